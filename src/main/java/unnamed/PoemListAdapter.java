/*
 * Drives every list on the app's screens through one adapter. A raw list can mix data rows with
 * NativeAd objects, and the adapter chooses the view type for each position from the object stored
 * there. The kind, fixed at construction, chooses the row view, the fields bound and the button
 * wiring. Button taps read the row's current position at click time and pass it with an action
 * number to itemClickListener or actionHandler. Those fields are read when a tap happens, so the
 * screen may set them after the adapter is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.ActivityOfflineCategory;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.NoteCategories;
import status.urdu.com.urdustatus.adapter.NoteImage;
import status.urdu.com.urdustatus.adapter.NoteQA;
import status.urdu.com.urdustatus.room.PoetryEntity;

/**
 * The app's list adapter (merged by the shrinker; kind picks the list). Native ads may sit between
 * the rows; the ad stand-in serves none, so an ad row is an empty slot.
 * Kind 1: ActivityOfflineCategory's poems (text, category), no row actions.
 * Kind 4: ActivityOnlineCategory's posts (name, poem); image, favourite and copy go to
 * itemClickListener as actions 0, 1 and 2.
 * Kind 2: ActivityMyAllPost's posts (poem, category); image, share and copy go to actionHandler
 * as actions 0, 1 and 2. Kind 6: post-status rows (poem, category, status note, reason). Kind 7:
 * Q&A rows. Kind 9: ActivityImg's background thumbnails (NoteImage uri). For kinds 6, 7 and 9 a
 * row tap goes to itemClickListener with action 0.
 */
public final class PoemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    public static final int KIND_IMAGES = 9;

    public interface ItemClickListener {
        void onItemClick(int position, int action);
    }

    /**
     * This list is the caller's own, not a copy, so the screen changes it directly and then calls
     * refresh or another notify method.
     */
    public final List data;
    public final int kind;
    public ItemClickListener itemClickListener;
    public PostActionHandler actionHandler;

    public PoemListAdapter(ArrayList items, int kind) {
        this.data = items;
        this.kind = kind;
    }

    /** ActivityOfflineCategory: the adapter keeps its own list, which the screen refills. */
    public PoemListAdapter(ActivityOfflineCategory activity) {
        // The activity argument is not stored; the adapter starts with an empty list of kind 1.
        this(new ArrayList(), 1);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any NativeAd in the list becomes an ad row, whatever the kind.
        return data.get(position) instanceof NativeAd ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // An ad row is an empty FrameLayout, and onBindViewHolder puts nothing into it.
            return new Holder(new FrameLayout(parent.getContext()));
        }
        if (kind == KIND_IMAGES) {
            ImageView thumb = new ImageView(parent.getContext());
            // The thumbnail is 64 dp square. For example, at a density of 2.625 it is 168 px on
            // each side.
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            thumb.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Holder holder = new Holder(thumb);
            thumb.setOnClickListener(v -> click(holder, 0));
            return holder;
        }
        // Kinds 1 and 2 use layout_post_main, kind 4 uses layout_main_post and kind 7 uses
        // layout_qa. Every other kind, 6 among them, falls back to layout_post_status.
        int layout = kind == 1 || kind == 2 ? R.layout.layout_post_main : kind == 4 ? R.layout.layout_main_post
                : kind == 7 ? R.layout.layout_qa : R.layout.layout_post_status;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        Holder holder = new Holder(view);
        // Kind 2 sends its three buttons to actionHandler, while kind 4 sends its buttons to
        // itemClickListener. Kind 1 wires nothing, so its rows ignore taps.
        if (kind == 2) {
            view.findViewById(R.id.btn_image).setOnClickListener(v -> action(holder, 0));
            view.findViewById(R.id.btnSharePic).setOnClickListener(v -> action(holder, 1));
            view.findViewById(R.id.btnCopy).setOnClickListener(v -> action(holder, 2));
        } else if (kind == 4) {
            view.findViewById(R.id.btn_image).setOnClickListener(v -> click(holder, 0));
            view.findViewById(R.id.btn_favourite).setOnClickListener(v -> click(holder, 1));
            view.findViewById(R.id.btnCopy).setOnClickListener(v -> click(holder, 2));
        } else if (kind != 1) {
            view.setOnClickListener(v -> {
                // The position is read when the tap happens, not when the holder is created, so it
                // stays right after rows move.
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position, 0);
                }
            });
        }
        return holder;
    }

    private void click(Holder holder, int action) {
        // NO_POSITION means the row is being removed or the data is changing, so the tap is
        // dropped. With no listener set, every tap is dropped.
        int position = holder.getAdapterPosition();
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(position, action);
        }
    }

    private void action(Holder holder, int action) {
        int position = holder.getAdapterPosition();
        if (actionHandler != null && position != RecyclerView.NO_POSITION) {
            actionHandler.onAction(position, action);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An ad slot has nothing to bind.
        if (getItemViewType(position) == TYPE_AD) return;
        View row = holder.itemView;
        if (kind == KIND_IMAGES) {
            // A null uri clears the thumbnail, so a recycled view does not keep showing an earlier
            // image.
            String uri = ((NoteImage) data.get(position)).getUri();
            ((ImageView) row).setImageURI(uri == null ? null : Uri.parse(uri));
            return;
        }
        if (kind == 7) {
            NoteQA qa = (NoteQA) data.get(position);
            ((TextView) row.findViewById(R.id.text_view_question)).setText(qa.getQuestion());
            ((TextView) row.findViewById(R.id.text_view_answer)).setText(qa.getAnswer());
            return;
        }
        if (kind == 1) {
            PoetryEntity poem = (PoetryEntity) data.get(position);
            ((TextView) row.findViewById(R.id.textViewPoetry)).setText(poem.text);
            ((TextView) row.findViewById(R.id.text_view_category_name)).setText(poem.categoryName);
            return;
        }
        // Any row that reaches this line must be a NoteCategories; kinds 2, 4 and 6, and any kind
        // not handled above, end up here.
        NoteCategories note = (NoteCategories) data.get(position);
        ((TextView) row.findViewById(R.id.textViewPoetry)).setText(note.getPoetry());
        if (kind == 4) {
            ((TextView) row.findViewById(R.id.textViewName)).setText(note.getName());
            return;
        }
        ((TextView) row.findViewById(R.id.text_view_category_name)).setText(note.getUser_suggestion());
        // Only post-status rows, whose layout has these two views, show the status note and the
        // reason.
        if (kind == 6) {
            ((TextView) row.findViewById(R.id.poetry_status)).setText(note.getPoetry_status_note());
            ((TextView) row.findViewById(R.id.text_view_reason)).setText(note.getReason());
        }
    }

    /**
     * A bare holder; rows look up their views by id each time they are bound.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
