/*
 * Routes a click on a favourite-post row to one of six static dispatch methods on
 * adapterFavPost.ProductViewHolder, passing along the stored holder, the item listener and the
 * clicked view. Each instance gets a fixed index, so one class serves every button of the row.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.View;

public final class FavPostClickListener
implements View.OnClickListener {
    // Selects which view holder action this listener forwards to.
    public final int switchIndex;
    public final adapterFavPost.ProductViewHolder holder;
    public final adapterFavPost.OnItemClickListener listener;

    /**
     * All three fields are final, so a listener always forwards to the same action with the same
     * holder and listener.
     */
    public FavPostClickListener(adapterFavPost.ProductViewHolder productViewHolder, adapterFavPost.OnItemClickListener onItemClickListener, int index) {
        this.switchIndex = index;
        this.holder = productViewHolder;
        this.listener = onItemClickListener;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 hits the empty case and leaves the switch, reaching the item-click call after
        // it. Indexes 1 to 4 map to copy, share, delete and image. Any other value, such as 5 or
        // -1, falls to default and goes to the WhatsApp dispatch.
        switch (this.switchIndex) {
            default: {
                adapterFavPost.ProductViewHolder.dispatchWhatsappClick(this.holder, this.listener, view);
                return;
            }
            case 3: {
                adapterFavPost.ProductViewHolder.dispatchDeleteClick(this.holder, this.listener, view);
                return;
            }
            case 4: {
                adapterFavPost.ProductViewHolder.dispatchImageClick(this.holder, this.listener, view);
                return;
            }
            case 2: {
                adapterFavPost.ProductViewHolder.dispatchShareClick(this.holder, this.listener, view);
                return;
            }
            case 1: {
                adapterFavPost.ProductViewHolder.dispatchCopyClick(this.holder, this.listener, view);
                return;
            }
            case 0: 
        }
        adapterFavPost.ProductViewHolder.dispatchItemClick(this.holder, this.listener, view);
    }
}
