// Stand-in for androidx.fragment.app.FragmentActivity: an activity that drives its FragmentManager's fragments.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/**
 * Fragment state is not saved, so a recreated activity starts with no fragments. The library
 * restores them.
 */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatch(true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatch(true, true);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatch(true, false);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatch(false, false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroyAll();
        super.onDestroy();
    }
}
