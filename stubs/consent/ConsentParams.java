// Stand-in for com.google.android.ump.ConsentRequestParameters: carries nothing.
package consent;

public final class ConsentParams {}
