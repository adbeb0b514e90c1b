/*
 * Keeps only the kind it was built with, and adds no overrides to the AdListener it extends.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

/** The native-ad loader's listener of ActivityOfflineCategory (kind 1); a failed load changes nothing. */
public final class AdLoadListener extends AdListener {
    public final int kind;

    public AdLoadListener(int kind) {
        this.kind = kind;
    }
}
