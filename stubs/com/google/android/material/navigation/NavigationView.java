// Stand-in for com.google.android.material.navigation.NavigationView: inflates its app:menu into a scrolling list of
// clickable rows (a divider between groups) and reports a tapped row's MenuItem to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Takes any attribute named menu, whatever its namespace; header, icon and item
            // styling attributes are ignored, and rows are plain text.
            if ("menu".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
        }
        if (menuRes != 0) inflateMenu(menuRes);
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        // Rows are a snapshot of the menu at this call: later changes through getMenu()
        // (visibility, titles, added items, checked state) are not shown, whereas the real view
        // tracks its menu.
        rows.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        int lastGroup = 0;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            if (i > 0 && item.getGroupId() != lastGroup) {
                View divider = new View(getContext());
                divider.setBackgroundColor(0x1F000000);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) dp));
                lp.setMargins(0, (int) (8 * dp), 0, (int) (8 * dp));
                rows.addView(divider, lp);
            }
            lastGroup = item.getGroupId();
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(0xDE000000);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            row.setMinHeight((int) (48 * dp));
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> {
                // The listener's return value is ignored, so, unlike the real view, no row is ever
                // marked checked.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
