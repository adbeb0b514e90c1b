// Stand-in for com.google.android.gms.common.GooglePlayServicesUtilLight's minimum version constant.
package playservices;

public final class PlayServicesInfo {
    public static final int minVersion = 12451000;
}
