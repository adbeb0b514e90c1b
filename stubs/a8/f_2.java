// Stand-in for com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener.
package a8;

public interface f_2 {
    void onConsentInfoUpdateSuccess();
}
