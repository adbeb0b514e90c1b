/*
 * Adds one entry to the menu lists that adapter_MenuArrayList builds: the general category, built
 * from string resources with a scroll emoji as its icon.
 */
package status.urdu.com.urdustatus.adapter;

import android.content.Context;

import java.util.ArrayList;

import status.urdu.com.urdustatus.R;

/**
 * The online home's category lists: adapter_MenuArrayList's lists plus the one general entry,
 * whose key is general_category.
 */
public class adapter_OnlineMenu extends adapter_MenuArrayList {

    public adapter_OnlineMenu(Context context) {
        super(context);
    }

    /** Exactly 1 entry: all approved posts (the general category). */
    public ArrayList<Note_menu_new> setMenuDataAllPost() {
        // A new list on every call, so callers may change it freely.
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();
        // The fields are filled from string resources in the current locale, and general_category
        // and general_HT are each passed twice.
        dataNew.add(new Note_menu_new("📜", context.getString(R.string.general_category), context.getString(R.string.general_HT), context.getString(R.string.general_HT), context.getString(R.string.general_category)));
        return dataNew;
    }
}
