// Stand-in for androidx.core.view.ViewCompat's static view map (shrunk name): read by callers to load the class.
package s0;

import android.view.View;
import java.util.WeakHashMap;

public final class n0 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private n0() {}
}
