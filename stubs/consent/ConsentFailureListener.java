// Stand-in for com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener.
package consent;

import consentcore.ConsentError;

public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
