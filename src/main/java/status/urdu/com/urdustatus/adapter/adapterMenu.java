/*
 * Shows menu categories as rows of a name and a text icon, and reports row taps by position.
 * onCreateViewHolder inflates layout_main_menu and gives each holder the listener current at that
 * moment. A tap goes from the row's click handler through dispatchItemClick to notifyItemClick,
 * which checks for a listener and a valid position before calling onItemClick.
 * setOnItemClickListener must therefore be called before rows are created.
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

public class adapterMenu extends RecyclerView.Adapter {

    /**
     * The same list object the caller passed in, with no copy. Changes to it need a matching
     * notify call.
     */
    List<Note_menu> list;
    private OnItemClickListener mListener;

    public adapterMenu(ArrayList<Note_menu> notes) {
        this.list = notes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The cast holds because onCreateViewHolder only builds ProductViewHolder.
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
     * The icon is set as text on a TextView looked up by iv_icon. Re-enabling itemView on every
     * bind clears any disabled state a recycled row could carry.
     */
    public void onBindViewHolder(adapterMenu.ProductViewHolder holder, int position) {

        Note_menu cu = list.get(position);
        holder.textView_category_name.setText(cu.getCategory_name());
        holder.textView_icon.setText(cu.getCategory_icon());
        holder.itemView.setEnabled(true);
    }

    /**
     * The listener is captured once here, so changing it later does not reach rows that already
     * exist.
     */
    @Override
    public adapterMenu.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_menu,
                parent, false);
        return new adapterMenu.ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textView_category_name, textView_icon;

        public ProductViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);

            textView_category_name = itemView.findViewById(R.id.tv_category_name);
            textView_icon = itemView.findViewById(R.id.iv_icon);

            itemView.setOnClickListener(v -> dispatchItemClick(this,listener,v));
        }

        private static void dispatchItemClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyItemClick(listener, v);
        }

        /**
         * Skips the call when no listener is set or the row has no adapter position, for example
         * while it is being removed.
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
