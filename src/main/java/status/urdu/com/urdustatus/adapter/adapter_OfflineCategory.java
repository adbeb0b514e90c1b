/*
 * Shows offline categories as layout_main_menu cells, each with the category's name only. The
 * adapter keeps its own list and fills it in setData. A cell's click looks up its current position
 * and hands that CategoryEntity to the listener.
 */
package status.urdu.com.urdustatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.room.CategoryEntity;

/** The offline category grid: one layout_main_menu cell per category; a tap passes the category. */
public class adapter_OfflineCategory extends RecyclerView.Adapter<adapter_OfflineCategory.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(CategoryEntity category);
    }

    private final Context context;
    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list are not
     * shown.
     */
    private final List<CategoryEntity> data = new ArrayList<>();
    private OnItemClickListener listener;

    public adapter_OfflineCategory(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the categories. */
    public void setData(List<CategoryEntity> categories) {
        data.clear();
        data.addAll(categories);
        // A full rebind, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_menu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Clicks with no listener, or on a row that has no position yet, do nothing.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(data.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the name is bound; the cell's icon view is left as inflated.
        holder.categoryName.setText(data.get(position).categoryName);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView categoryName;

        ViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
