/*
 * Marker type joining zzcca with zzapz, adding no members.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzapz;
import com.google.android.gms.internal.ads.zzcca;

public final class NetworkRequest extends zzcca implements zzapz {
}
