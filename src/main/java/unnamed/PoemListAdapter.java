package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.NoteCategories;

/**
 * The app's list adapter (merged by the shrinker; kind picks the list). Kind 6: post-status rows
 * (poem, category, status note, reason), with native ads in between. A row tap goes to
 * itemClickListener with action 0.
 */
public final class PoemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;

    public interface ItemClickListener {
        void onItemClick(int position, int action);
    }

    public final List data;
    public final int kind;
    public ItemClickListener itemClickListener;

    public PoemListAdapter(ArrayList items, int kind) {
        this.data = items;
        this.kind = kind;
    }

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof NativeAd ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // The ad stand-in serves no ad, so an ad row is an empty slot.
            return new Holder(new FrameLayout(parent.getContext()));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_status, parent, false);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position, 0);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) return;
        NoteCategories note = (NoteCategories) data.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.textViewPoetry)).setText(note.getPoetry());
        ((TextView) row.findViewById(R.id.text_view_category_name)).setText(note.getUser_suggestion());
        ((TextView) row.findViewById(R.id.poetry_status)).setText(note.getPoetry_status_note());
        ((TextView) row.findViewById(R.id.text_view_reason)).setText(note.getReason());
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
