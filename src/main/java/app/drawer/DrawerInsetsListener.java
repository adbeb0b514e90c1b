/*
 * Insets listener for a DrawerLayout. It stores the insets in the layout's L field and whether a
 * top system inset exists in M. It then requests layout and returns the insets with system window
 * insets consumed.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean hasTopInset = systemWindowInsetTop > 0;
        drawerLayout.L = windowInsets;
        drawerLayout.M = hasTopInset;
        // Drawing is skipped only when there is no top inset and no background.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
