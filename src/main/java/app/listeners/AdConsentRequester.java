/*
 * Starts ad SDK initialization through AdsInitializer once the activity's consent information
 * allows ad requests, both on direct calls and when the consent form is dismissed.
 */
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
        // Short-circuiting leaves the flag untouched while consent is lacking, so a later call can
        // still initialize; once allowed, getAndSet lets just one call through.
        if (activity.consentInformation.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            AdsInitializer.getInstance().initialize(activity, null);
        }
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        requestAds();
    }
}
