/*
 * Feeds Note_menu_new entries into a list-style view through ArrayAdapter, using the same
 * layout_main_menu row as adapterMenu. getView reuses recycled row views and keeps their looked-up
 * TextViews in a HolderView stored as the view's tag, so findViewById runs only when a row is
 * first inflated.
 */
package status.urdu.com.urdustatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import status.urdu.com.urdustatus.R;

public class adapterMenuNew extends ArrayAdapter<Note_menu_new> {

    public adapterMenuNew(Context context, ArrayList<Note_menu_new> notes) {

        // The resource id 0 is never used for inflation, because getView builds its own rows.
        super(context, 0, notes);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HolderView holder = null;

        // A null convertView means no recycled row is available. A new one is inflated and its
        // holder attached as the tag, which the else branch later reads back.
        if (convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_menu, parent, false);

            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }

        // getItem reads from the ArrayAdapter's backing list, which is the notes list passed to
        // the constructor.
        Note_menu_new item = getItem(position);

        holder.icon.setText(item.getIcon());
        holder.categoryNameUrdu.setText(item.getCategoryNameUrdu());


        return convertView;

    }

    public static class HolderView {

        private final TextView icon;
        private final TextView categoryNameUrdu;

        public HolderView(View view) {

            icon = view.findViewById(R.id.iv_icon);
            categoryNameUrdu = view.findViewById(R.id.tv_category_name);
        }
    }
}
