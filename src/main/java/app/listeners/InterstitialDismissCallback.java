package app.listeners;

import status.urdu.com.urdustatus.MainActivity;

/**
 * Every method behaves the same for all indexes, so actionIndex has no effect here.
 */
public final class InterstitialDismissCallback extends p4.m_2 {
    public final int actionIndex;

    public final MainActivity activity;

    public InterstitialDismissCallback(MainActivity activity, int actionIndex) {
        super();
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void b() {
        switch (actionIndex) {
            case 0 -> {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.openCategoryPoetry();
            }
            default -> {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.openCategoryPoetry();
            }
        }
    }

    @Override
    public final void a() {
        switch (actionIndex) {
            case 0 -> {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.openCategoryPoetry();
            }
            default -> {
                int flag = MainActivity.DEFAULT_FLAG;
                activity.openCategoryPoetry();
            }
        }
    }

    @Override
    public final void c() {
        switch (actionIndex) {
            case 0 -> {
                activity.interstitialAd = null;
            }
            default -> {
                activity.interstitialAd = null;
            }
        }
    }
}
