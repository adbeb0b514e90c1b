/*
 * Shows a list of Note_Categories posts in a RecyclerView, one layout_main_post row each, and
 * reports row and button clicks back by adapter position. onCreateViewHolder inflates a row and
 * builds a ProductViewHolder that attaches a ViewHolderClickListener to every clickable view. That
 * listener calls back into the holder, which checks its current position and forwards to the
 * OnItemClickListener. onBindViewHolder fills the name, initial, poetry and date from the post at
 * that position, using string resources when values are missing.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.R;

public class adapterAllCategories extends RecyclerView.Adapter<adapterAllCategories.ProductViewHolder> {

    /**
     * Set through setOnItemClickListener. Holders copy it when they are created, so a listener set
     * after rows exist reaches only holders created afterwards.
     */
    private OnItemClickListener mListener;

    /**
     * The caller's own list, not a copy; getItemCount and onBindViewHolder read it directly, so
     * after changing it the caller has to notify the adapter.
     */
    public List<Note_Categories> list;

    public adapterAllCategories(ArrayList<Note_Categories> posts) {
        this.list = posts;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Cycles through 0 to 4; position 7, for example, gives 2. onCreateViewHolder inflates the
        // same layout for every type, but RecyclerView keeps a separate recycled pool per type, so
        // a holder is reused only for positions with the same remainder.
        return position % 5;
    }

    /**
     * Each callback receives the adapter position of the clicked row; clicks arriving while the
     * position is NO_POSITION never reach it.
     */
    public interface OnItemClickListener {
        void onBtnCopyClick(int position);

        void onBtnFavouriteClick(int position);

        void onBtnImageClick(int position);

        void onBtnReportClick(int position);

        void onBtnShareClick(int position);

        void onBtnWhatsappClick(int position);

        void onItemClick(int position);
    }

    /**
     * Looks up the row's text views and buttons by ID once, so binding does not search the view
     * tree again.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, textViewPoetry, textViewDate, textViewDp;
        Button btnCopy, btnShare, btnFavourite, btnImage, btnWhatsapp, btnReport;

        /**
         * The listener given here is captured by every ViewHolderClickListener and never replaced,
         * so the holder keeps whatever listener the adapter had at creation, null included.
         */
        public ProductViewHolder(View view, final OnItemClickListener listener) {
            super(view);
            textViewName = view.findViewById(R.id.textViewName);
            textViewPoetry = view.findViewById(R.id.textViewPoetry);
            textViewDate = view.findViewById(R.id.postDate);
            textViewDp = view.findViewById(R.id.textViewDp);
            btnCopy = view.findViewById(R.id.btnCopy);
            btnShare = view.findViewById(R.id.btnSharePic);
            btnFavourite = view.findViewById(R.id.btn_favourite);
            btnImage = view.findViewById(R.id.btn_image);
            btnWhatsapp = view.findViewById(R.id.btnWhatsappPic);
            btnReport = view.findViewById(R.id.reportPost);


            // Set the OnClickListeners for the views

            view.setOnClickListener(new ViewHolderClickListener(this, listener, 0));

            // Set the OnClickListeners for the buttons
            btnCopy.setOnClickListener(new ViewHolderClickListener(this, listener, 1));
            btnShare.setOnClickListener(new ViewHolderClickListener(this, listener, 2));
            btnFavourite.setOnClickListener(new ViewHolderClickListener(this, listener, 3));
            btnImage.setOnClickListener(new ViewHolderClickListener(this, listener, 4));
            btnWhatsapp.setOnClickListener(new ViewHolderClickListener(this, listener, 5));
            // The report button gets code 6, which ViewHolderClickListener handles in its default
            // branch.
            btnReport.setOnClickListener(new ViewHolderClickListener(this, listener, 6));

        }

        /**
         * These static entry points let ViewHolderClickListener reach the private handle methods;
         * each one forwards to the holder passed in.
         */
        public static void invokeBtnShareClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleBtnShareClick(clickListener, view);
        }

        public static void invokeBtnImageClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleBtnImageClick(clickListener, view);
        }

        public static void invokeBtnCopyClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleBtnCopyClick(clickListener, view);
        }

        public static void invokeBtnReportClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleBtnReportClick(clickListener, view);
        }

        public static void invokeItemClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleItemClick(clickListener, view);
        }

        public static void invokeBtnFavouriteClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleBtnFavouriteClick(clickListener, view);
        }

        public static void invokeBtnWhatsappClick(ProductViewHolder holder, OnItemClickListener clickListener, View view) {
            holder.handleBtnWhatsappClick(clickListener, view);
        }

        /**
         * getAdapterPosition returns NO_POSITION while the item is being removed or the adapter
         * awaits a layout after a data change, so a click at that moment is ignored. A click with
         * a null listener is also ignored.
         */
        private void handleItemClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            }

        }

        /**
         * Like the rest of the button handlers below, this one repeats the null-listener and
         * NO_POSITION checks and differs only in the callback it calls.
         */
        private void handleBtnCopyClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnCopyClick(position);
                }
            }
        }

        private void handleBtnShareClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnShareClick(position);
                }
            }
        }

        private void handleBtnFavouriteClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnFavouriteClick(position);
                }
            }
        }

        private void handleBtnImageClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnImageClick(position);
                }
            }
        }

        private void handleBtnWhatsappClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnWhatsappClick(position);
                }
            }
        }

        private void handleBtnReportClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onBtnReportClick(position);
                }
            }
        }
    }

    @Override
    public adapterAllCategories.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout parameters are built from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_post, parent, false);
        adapterAllCategories.ProductViewHolder pvh = new adapterAllCategories.ProductViewHolder(view, mListener);

        return pvh;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Runs for every row shown, recycled holders included, so every branch sets each view; leaving
     * one unset would keep text from the post this holder showed before. A name such as "Poet"
     * shows in full with the initial "P", while a null or empty name shows the text_user and
     * text_a strings.
     */
    @Override
    public void onBindViewHolder(final adapterAllCategories.ProductViewHolder holder, final int position) {

        // Index of the current post
        final Note_Categories mycurrent = list.get(position);

        // [BEGIN] Poster name
        // Poster name
        if (mycurrent.getName() != null && !mycurrent.getName().isEmpty()) {
            // Name of the user posting the poetry
            holder.textViewName.setText(mycurrent.getName());

            // Text for the display picture
            holder.textViewDp.setText(mycurrent.getName().substring(0, 1));
        }
        else {
            // Name of the user posting the poetry
            holder.textViewName.setText(R.string.text_user);

            // Text for the display picture
            holder.textViewDp.setText(R.string.text_a);
        }
        // [END] Poster name

        // [BEGIN] Poetry text
        if (mycurrent.getPoetry() != null) {
            // The poetry
            holder.textViewPoetry.setText(mycurrent.getPoetry());
        }
        else {
            // Only null gets the fallback; an empty poetry string is shown as it is, leaving the
            // text blank.
            holder.textViewPoetry.setText(R.string.text_post_not_found);
        }
        // [END] Poetry text

        // [BEGIN] The poetry post date
        // The poetry post date
        if (mycurrent.getTimestamp() != null) {
            // Formats the date and time with the device's default locale, time zone and styles.
            holder.textViewDate.setText(
                DateFormat.getDateTimeInstance().format(mycurrent.getTimestamp())
            );
        }
        else {
            // A null timestamp, as on a locally written post whose server time has not been filled
            // in yet, shows text_today_new.
            holder.textViewDate.setText(R.string.text_today_new);
        }
        // [END] The poetry post date

        // Enable the post action buttons
        holder.btnCopy.setEnabled(true);
        // Recycled holders keep earlier button state, so these buttons are enabled again on every
        // bind.
        holder.btnReport.setEnabled(true);
        holder.btnShare.setEnabled(true);
        holder.btnImage.setEnabled(true);
        holder.btnWhatsapp.setEnabled(true);

    }
}
