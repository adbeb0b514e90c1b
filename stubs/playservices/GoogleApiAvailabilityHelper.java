// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight: Play services count as available.
package playservices;

import android.content.Context;

public final class GoogleApiAvailabilityHelper {
    public static final GoogleApiAvailabilityHelper instance = new GoogleApiAvailabilityHelper();

    public int checkAvailability(Context context, int minVersion) {
        return 0;
    }
}
