/*
 * Routes a click on a row or one of its buttons to the matching handler of
 * adapterAllCategories.ProductViewHolder, so one class serves all seven click targets. The holder
 * creates one instance per target with a fixed action code. onClick switches on that code and
 * passes the holder, the row listener and the clicked view through.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 5 select row, copy, share, favourite, image and WhatsApp. Any other value, such
     * as the 6 the report button gets, falls to the report handler.
     */
    public final int action;
    public final adapterAllCategories.ProductViewHolder holder;
    public final adapterAllCategories.OnItemClickListener listener;

    public ViewHolderClickListener(adapterAllCategories.ProductViewHolder holder, adapterAllCategories.OnItemClickListener listener, int i) {
        this.action = i;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                adapterAllCategories.ProductViewHolder.invokeItemClick(holder, listener, view);
                return;
            case 1:
                adapterAllCategories.ProductViewHolder.invokeBtnCopyClick(holder, listener, view);
                return;
            case 2:
                adapterAllCategories.ProductViewHolder.invokeBtnShareClick(holder, listener, view);
                return;
            case 3:
                adapterAllCategories.ProductViewHolder.invokeBtnFavouriteClick(holder, listener, view);
                return;
            case 4:
                adapterAllCategories.ProductViewHolder.invokeBtnImageClick(holder, listener, view);
                return;
            case 5:
                adapterAllCategories.ProductViewHolder.invokeBtnWhatsappClick(holder, listener, view);
                return;
            default:
                adapterAllCategories.ProductViewHolder.invokeBtnReportClick(holder, listener, view);
                return;
        }
    }
}
