/*
 * Takes two roles, picked by kind. As an insets listener, it pads the app bar held in target and
 * the view the insets arrive on. As a row-click listener, onItemClick does nothing, so taps on
 * rows are ignored.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Merged by the shrinker; the kind picks the role. Kind 1 (target: the AppBarLayout) is
 * ActivityOnlineCategory's insets listener: the app bar is padded below the status bar and the
 * root above the navigation bar. Kind 2 is ActivityQA's row-click listener: a Q&A row has no tap
 * action.
 */
public final class AppBarOffsetListener implements PoemListAdapter.ItemClickListener, OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public AppBarOffsetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, int action) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the top of these insets goes to the app bar, while the sides and bottom go to the
        // view.
        Insets bars = insets.getInsets(135);
        View appBar = (View) target;
        if (appBar != null) {
            // The app bar's left, right and bottom padding are kept, and only its top is replaced.
            appBar.setPadding(appBar.getPaddingLeft(), bars.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
        }
        // The view's top padding is set to 0 so the status-bar gap is not added twice, once here
        // and once on the app bar.
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        // Returning CONSUMED stops these insets from being passed on to the children.
        return WindowInsetsCompat.CONSUMED;
    }
}
