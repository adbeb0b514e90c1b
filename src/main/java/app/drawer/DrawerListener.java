/*
 * Callbacks for a drawer closing, opening or sliding; onDrawerSlide receives only the offset, not
 * the drawer view.
 */
package app.drawer;

import android.view.View;

public interface DrawerListener {
    void onDrawerClosed(View drawerView);

    void onDrawerOpened(View drawerView);

    void onDrawerSlide(float slideOffset);
}
