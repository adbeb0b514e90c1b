// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate (renamed): shows the toggle's indicator.
package ui;

import android.graphics.drawable.Drawable;

public interface ActionBarDelegate {
    boolean isNavigationVisible();

    /** setActionBarUpIndicator. */
    void setUpIndicator(Drawable upDrawable, int contentDescRes);
}
