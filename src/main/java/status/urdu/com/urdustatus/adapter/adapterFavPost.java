/*
 * Shows a list of Note_Categories entries as poetry cards, each with delete, copy, share, image
 * and WhatsApp buttons, and reports taps back to the owner by list position. onCreateViewHolder
 * inflates layout_post_fav and hands the current listener to each new ProductViewHolder. Each
 * click runs through a static dispatch method to a private notify method, which reads the holder's
 * adapter position at click time and calls the matching OnItemClickListener method. A holder keeps
 * the listener it was given, so setOnItemClickListener must run before rows are created.
 * removeItem and the owner share the same list instance.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.R;

public class adapterFavPost extends RecyclerView.Adapter {

    /**
     * Holds the caller's ArrayList itself, not a copy, so any change the owner makes to it must be
     * followed by a notify call or the shown rows drift from the data.
     */
    public List<Note_Categories> list;
    /**
     * Stays null until setOnItemClickListener is called. Holders built while it is null keep null,
     * and their clicks are dropped.
     */
    private OnItemClickListener mListener;

    public adapterFavPost(ArrayList<Note_Categories> notes) {
        this.list = notes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * RecyclerView calls this raw-typed override. The cast holds because onCreateViewHolder only
     * ever returns ProductViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ProductViewHolder) holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onBtnShareClick(int position);
        void onBtnCopyClick(int position);
        void onBtnDeleteClick(int position);
        void onBtnImageClick(int position);
        void onBtnWhatsappClick(int position);
    }

    /**
     * Removes the entry and animates the row away. Later rows shift up one position: after
     * removing index 2 from five items, the row that was at 3 then reports 2 on click. An index
     * outside 0..size-1 makes List.remove throw IndexOutOfBoundsException.
     */
    public void removeItem(int position){

        list.remove(position);
        notifyItemRemoved(position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    /**
     * A null poem shows the placeholder "A". All five buttons are enabled on every bind, so a
     * recycled row never carries a disabled state over from the item it showed before.
     */
    public void onBindViewHolder(adapterFavPost.ProductViewHolder holder, int position) {

        Note_Categories cu = list.get(position);

        if(cu.getPoetry() != null){
            holder.textViewPoetry.setText(cu.getPoetry());
        }else{
            holder.textViewPoetry.setText("A");
        }
        holder.btnDelete.setEnabled(true);
        holder.btnCopy.setEnabled(true);
        holder.btnShare.setEnabled(true);
        holder.btnImage.setEnabled(true);
        holder.btnWhatsapp.setEnabled(true);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself. The listener is
     * read here, once per holder, not on each bind.
     */
    @Override
    public adapterFavPost.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_fav,
                parent, false);
        return new adapterFavPost.ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, textViewPoetry;
        Button btnShare, btnCopy, btnDelete, btnImage, btnWhatsapp;

        /**
         * Finds the row's views once per holder and wires every click target. The lambdas pass
         * this holder along so the position can be read when the tap happens.
         */
        public ProductViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);

            textViewName = itemView.findViewById(R.id.textViewName);
            textViewPoetry = itemView.findViewById(R.id.textViewPoetry);
            btnCopy = (Button) itemView.findViewById(R.id.btnCopy);
            btnShare = (Button) itemView.findViewById(R.id.btnSharePic);
            btnDelete = (Button) itemView.findViewById(R.id.btn_delete);
            btnImage = (Button) itemView.findViewById(R.id.btn_image);
            btnWhatsapp = (Button) itemView.findViewById(R.id.btnWhatsappPic);


            itemView.setOnClickListener(v -> dispatchItemClick(this, listener, v));
            btnCopy.setOnClickListener(v -> dispatchCopyClick(this, listener, v));
            btnShare.setOnClickListener(v -> dispatchShareClick(this, listener, v));
            btnDelete.setOnClickListener(v -> dispatchDeleteClick(this, listener, v));
            btnImage.setOnClickListener(v -> dispatchImageClick(this, listener, v));
            btnWhatsapp.setOnClickListener(v -> dispatchWhatsappClick(this, listener, v));
        }

        /**
         * The dispatch methods only forward to the holder's private notify methods, so every click
         * target follows the same path.
         */
        static void dispatchItemClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyItemClick(listener, v);
        }

        static void dispatchCopyClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyCopyClick(listener, v);
        }

        static void dispatchShareClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyShareClick(listener, v);
        }

        static void dispatchDeleteClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyDeleteClick(listener, v);
        }

        static void dispatchImageClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyImageClick(listener, v);
        }

        static void dispatchWhatsappClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyWhatsappClick(listener, v);
        }

        /**
         * Does nothing when no listener is set, or when the position is NO_POSITION, as for a row
         * already removed but still on screen. Reading the position at click time keeps it right
         * after removals, where a position saved at bind time would be stale.
         */
        private void notifyItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            }
        }

        /**
         * Same listener and position guards as notifyItemClick, applied to the copy button.
         */
        private void notifyCopyClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnCopyClick(position);
                }
            }
        }
        private void notifyShareClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnShareClick(position);
                }
            }
        }

        /**
         * With the same guards, hands the delete tap to the owner; removing the entry is left to
         * the listener, for instance through removeItem.
         */
        private void notifyDeleteClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnDeleteClick(position);
                }
            }
        }
        private void notifyImageClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnImageClick(position);
                }
            }
        }
        private void notifyWhatsappClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnWhatsappClick(position);
                }
            }
        }

    }
}
