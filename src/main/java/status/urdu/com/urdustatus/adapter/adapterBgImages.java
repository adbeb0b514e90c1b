/*
 * Shows the editor's background thumbnails as fixed-size square cells. Each cell is created in
 * code rather than inflated, and is filled from the NoteImage's small uri. A tap looks up the
 * row's current position and passes that NoteImage's large uri to the listener. The list is held
 * as given, so the caller's list and the rows are the same data.
 */
package status.urdu.com.urdustatus.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The editor's background thumbnails (NoteImage uri); a tap passes the image's large uri to the
 * listener. Images are set by uri on a plain ImageView (no image loader is in the app).
 */
public class adapterBgImages extends RecyclerView.Adapter<adapterBgImages.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(String uribig);
    }

    private final List<NoteImage> images;
    private final OnItemClickListener listener;

    public adapterBgImages(List<NoteImage> images, OnItemClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Sixty-four density-independent pixels converted to pixels; at density 2.75 that is 176
        // px on each side.
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time, so it is still correct after rows move. Taps
            // during a layout change, when there is no position, are ignored.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(images.get(position).getUribig());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String uri = images.get(position).getUri();
        ((ImageView) holder.itemView).setImageURI(uri == null ? null : Uri.parse(uri));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
