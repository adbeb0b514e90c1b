// Stand-in for androidx.core.view.ViewCompat: the window-insets listener hook on the framework View, and one of its
// static view maps (a, shrunk name), which callers read to load the class.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private ViewCompat() {}

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
        view.requestApplyInsets();
    }
}
