/*
 * Shows favourite posts, each with a name and poetry text, from a list shared with the caller.
 * Each row wires four click targets to one helper with an action code. The helper reads the row's
 * current adapter position and calls the matching listener method. removeItem deletes from the
 * shared list and animates the row away, so later positions shift down by one.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import status.urdu.com.urdustatus.R;

/**
 * A smaller version of adapterFavPost: row tap, image, copy and delete, each reporting
 * the row's current position.
 */
public class adapter_FavPost extends RecyclerView.Adapter<adapter_FavPost.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onBtnImageClick(int position);
        void onBtnCopyClick(int position);
        void onBtnDeleteClick(int position);
    }

    private final List<Note_Categories> list;
    /**
     * Read at click time, so it can be set or replaced after rows exist. While it is null, clicks
     * are ignored.
     */
    private OnItemClickListener listener;

    public adapter_FavPost(List<Note_Categories> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The list is shared with the caller, so the row leaves it too. */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_fav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Note_Categories post = list.get(position);
        holder.textViewName.setText(post.getName());
        holder.textViewPoetry.setText(post.getPoetry());
    }

    /**
     * Not static, so the click helper can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewName;
        final TextView textViewPoetry;

        ViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewPoetry = itemView.findViewById(R.id.textViewPoetry);
            // Codes 0 to 3 stand for row tap, image, copy and delete, matching the switch in
            // click.
            itemView.setOnClickListener(v -> click(0));
            itemView.findViewById(R.id.btn_image).setOnClickListener(v -> click(1));
            itemView.findViewById(R.id.btnCopy).setOnClickListener(v -> click(2));
            itemView.findViewById(R.id.btn_delete).setOnClickListener(v -> click(3));
        }

        private void click(int action) {
            int position = getAdapterPosition();
            // No position means the row is being removed or laid out; the click is dropped.
            if (listener == null || position == RecyclerView.NO_POSITION) return;
            switch (action) {
                case 0 -> listener.onItemClick(position);
                case 1 -> listener.onBtnImageClick(position);
                case 2 -> listener.onBtnCopyClick(position);
                // Code 3, and any other code, reports a delete.
                default -> listener.onBtnDeleteClick(position);
            }
        }
    }
}
