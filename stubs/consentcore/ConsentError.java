// Stand-in for com.google.android.ump.FormError; never produced here (no form is shown).
package consentcore;

public final class ConsentError {}
