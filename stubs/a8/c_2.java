// Stand-in for com.google.android.ump.ConsentForm.OnConsentFormDismissedListener.
package a8;

import consentcore.ConsentError;

public interface c_2 {
    void onConsentFormDismissed(ConsentError formError);
}
