package app.listeners;

import status.urdu.com.urdustatus.MainActivity;

import initializer.AdsInitializer;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class AdConsentRequester implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public AdConsentRequester(MainActivity activity) {
        this.activity = activity;
    }

    public final void requestAds() {
        MainActivity mainActivity = this.activity;
        // Consent is checked first, so a refused call leaves the flag unset; getAndSet then lets
        // only the first allowed call through.
        if (mainActivity.consentInformation.canRequestAds() && !mainActivity.adsInitialized.getAndSet(true)) {
            AdsInitializer.getInstance().initialize(mainActivity, null);
        }
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        requestAds();
    }
}
