/*
 * Shows the poems found by a search of the offline store in a RecyclerView. setData replaces the
 * whole list and redraws it. Each row uses the layout_post_main layout, which PoemListAdapter also
 * uses, and shows the poem's text and its category name.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.room.PoetryEntity;

/** Search results from the offline store: each row shows the poem and its category. */
public class adapter_SearchPoetry extends RecyclerView.Adapter<adapter_SearchPoetry.ViewHolder> {

    /**
     * The adapter owns this list. setData copies the caller's items into it, so later changes to
     * the caller's list do not reach the rows.
     */
    private final List<PoetryEntity> data = new ArrayList<>();

    public adapter_SearchPoetry() {
    }

    /** Replaces the results. */
    public void setData(List<PoetryEntity> results) {
        // A null list would make addAll throw, so callers pass an empty list when nothing is
        // found.
        data.clear();
        data.addAll(results);
        // A full redraw is used because the new results have no relation to the old positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_main, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoetryEntity poem = data.get(position);
        holder.textViewPoetry.setText(poem.text);
        holder.textViewCategory.setText(poem.categoryName);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewPoetry;
        final TextView textViewCategory;

        ViewHolder(View itemView) {
            super(itemView);
            textViewPoetry = itemView.findViewById(R.id.textViewPoetry);
            textViewCategory = itemView.findViewById(R.id.text_view_category_name);
        }
    }
}
