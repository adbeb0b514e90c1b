/*
 * Shows the menu items as layout_main_menu cells, each with an icon and the Urdu category name.
 * Both are set as text. Each cell's click reads its current adapter position and passes the whole
 * Note_menu_new to the listener. The item list is held as given, not copied.
 */
package status.urdu.com.urdustatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import status.urdu.com.urdustatus.R;

/**
 * RecyclerView version of adapterMenuNew: one layout_main_menu cell per Note_menu_new (icon and Urdu
 * name); a tap passes the item.
 */
public class adapter_MenuNew extends RecyclerView.Adapter<adapter_MenuNew.HolderView> {

    public interface OnItemClickListener {
        void onItemClick(Note_menu_new item);
    }

    /**
     * Used to inflate cells instead of the parent's context, so its theme styles the cells.
     */
    private final Context context;
    private final ArrayList<Note_menu_new> items;
    /**
     * Optional and read at click time, so it can be set after the adapter is attached.
     */
    private OnItemClickListener listener;

    public adapter_MenuNew(Context context, ArrayList<Note_menu_new> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_menu, parent, false);
        HolderView holder = new HolderView(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Clicks before a listener is set, or while the row has no position, are ignored.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(HolderView holder, int position) {
        Note_menu_new item = items.get(position);
        // The icon view is a TextView, so the icon must be text, such as an emoji.
        holder.icon.setText(item.getIcon());
        holder.categoryNameUrdu.setText(item.getCategoryNameUrdu());
    }

    public static class HolderView extends RecyclerView.ViewHolder {
        final TextView icon;
        final TextView categoryNameUrdu;

        public HolderView(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            categoryNameUrdu = view.findViewById(R.id.tv_category_name);
        }
    }
}
