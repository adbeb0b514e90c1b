/*
 * Shows the user's own poetry posts as cards with copy, share, image and WhatsApp buttons, and
 * reports taps by list position. It follows the same flow as adapterFavPost without the delete
 * action: onCreateViewHolder inflates layout_post_main and gives each holder the current listener.
 * Each click goes through a static dispatch method to a notify method that reads the adapter
 * position at click time. setOnItemClickListener must be called before rows are created, or those
 * rows ignore taps.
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

public class adapterMyPost extends RecyclerView.Adapter {

    /**
     * The caller's ArrayList itself, not a copy. No removal method exists here, so changes made by
     * the owner need their own notify calls.
     */
    List<Note_Categories> list;
    /**
     * Null until set. Any holder built before then keeps null for its whole life.
     */
    private OnItemClickListener mListener;

    public adapterMyPost(ArrayList<Note_Categories> notes) {
        this.list = notes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Safe to cast because onCreateViewHolder returns only ProductViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ProductViewHolder) holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onBtnShareClick(int position);
        void onBtnCopyClick(int position);
        void onBtnImageClick(int position);
        void onBtnWhatsappClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    /**
     * A null poem shows the placeholder "A". The category label shows getUser_suggestion.
     * Re-enabling the four buttons on each bind stops a recycled row from keeping an earlier
     * disabled state.
     */
    public void onBindViewHolder(adapterMyPost.ProductViewHolder holder, int position) {

        Note_Categories cu = list.get(position);

        if(cu.getPoetry() != null){
            holder.textViewPoetry.setText(cu.getPoetry());
        }else{
            holder.textViewPoetry.setText("A");
        }

        holder.textViewCategoryName.setText(cu.getUser_suggestion());
        holder.btnCopy.setEnabled(true);
        holder.btnShare.setEnabled(true);
        holder.btnImage.setEnabled(true);
        holder.btnWhatsapp.setEnabled(true);
    }

    /**
     * Inflated with attachToRoot false so RecyclerView can attach the row. The listener is fixed
     * per holder at this point.
     */
    @Override
    public adapterMyPost.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_main,
                parent, false);
        return new adapterMyPost.ProductViewHolder(v, mListener);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewPoetry, textViewCategoryName;
        Button btnShare, btnCopy, btnImage, btnWhatsapp;

        /**
         * Finds the text and button views once, then routes the row and each button to its own
         * dispatch method, passing this holder so the position is read at tap time.
         */
        public ProductViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);


            textViewPoetry = itemView.findViewById(R.id.textViewPoetry);
            textViewCategoryName = itemView.findViewById(R.id.text_view_category_name);

            btnCopy = (Button) itemView.findViewById(R.id.btnCopy);
            btnShare = (Button) itemView.findViewById(R.id.btnSharePic);
            btnImage = (Button) itemView.findViewById(R.id.btn_image);
            btnWhatsapp = (Button) itemView.findViewById(R.id.btnWhatsappPic);


            itemView.setOnClickListener(v -> dispatchItemClick(this, listener, v));
            btnCopy.setOnClickListener(v -> dispatchCopyClick(this, listener, v));
            btnShare.setOnClickListener(v -> dispatchShareClick(this, listener, v));
            btnImage.setOnClickListener(v -> dispatchImageClick(this, listener, v));
            btnWhatsapp.setOnClickListener(v -> dispatchWhatsappClick(this, listener, v));
        }

        /**
         * The dispatch methods only forward to the matching notify method on the given holder.
         */
        private static void dispatchItemClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyItemClick(listener, v);
        }

        private static void dispatchCopyClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyCopyClick(listener, v);
        }

        private static void dispatchShareClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyShareClick(listener, v);
        }

        private static void dispatchImageClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyImageClick(listener, v);
        }

        private static void dispatchWhatsappClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyWhatsappClick(listener, v);
        }

        /**
         * No call is made without a listener, or when the position is NO_POSITION for a row no
         * longer in the adapter.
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
         * The copy, share, image and WhatsApp notify methods apply the same two guards before
         * calling their own listener method.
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
