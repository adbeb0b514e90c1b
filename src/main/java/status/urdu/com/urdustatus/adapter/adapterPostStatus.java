/*
 * Lists posts with their poem, category label, status note and reason, and reports row taps by
 * position. onCreateViewHolder inflates layout_post_status, passes the current listener to each
 * holder and also stores that holder in evh. A tap runs through dispatchItemClick to
 * notifyItemClick, which needs a listener and a valid position before calling onItemClick.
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

public class adapterPostStatus extends RecyclerView.Adapter {

    List<Note_Categories> list;
    private OnItemClickListener mListener;
    /**
     * Points only at the most recently created holder and is overwritten on every
     * onCreateViewHolder call. It is not tied to any particular row or position.
     */
    ProductViewHolder evh;



    public adapterPostStatus(ArrayList<Note_Categories> notes) {
        this.list = notes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The cast holds because this adapter only creates ProductViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ProductViewHolder) holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    /**
     * All four values are set straight from the item. Unlike adapterFavPost and adapterMyPost, a
     * null poem gets no placeholder.
     */
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        Note_Categories cu = list.get(position);


        holder.textViewPoetry.setText(cu.getPoetry());
        holder.textViewCategoryName.setText(cu.getUser_suggestion());
        holder.poetryStatus.setText(cu.getPoetry_status_note());
        holder.textViewReason.setText(cu.getReason());
    }

    /**
     * The listener is captured once per holder here, so setOnItemClickListener must run before
     * rows are created.
     */
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_status,
                parent, false);
        this.evh = new ProductViewHolder(v, mListener);
        return evh;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewPoetry, textViewCategoryName, poetryStatus, textViewReason;

        public ProductViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);


            textViewPoetry = itemView.findViewById(R.id.textViewPoetry);
            textViewCategoryName = itemView.findViewById(R.id.text_view_category_name);
            poetryStatus = itemView.findViewById(R.id.poetry_status);
            textViewReason = itemView.findViewById(R.id.text_view_reason);



            itemView.setOnClickListener(v -> dispatchItemClick(this,listener,v));
        }

        private static void dispatchItemClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyItemClick(listener, v);
        }

        /**
         * Skips the call when there is no listener or the row's position is NO_POSITION.
         */
        private void notifyItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            }
        }
    }
}
