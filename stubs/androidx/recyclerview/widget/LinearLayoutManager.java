// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: items in one column (VERTICAL) or one row (HORIZONTAL).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** The (Context, orientation, false) constructor with the unused Context left out. */
    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    int columns() {
        return 1;
    }

    @Override
    void measureChildren(int widthSpec, int heightSpec) {
        // Measures every item, not only those needed to fill the viewport as the library does, and
        // stores the summed size in contentWidth and contentHeight.
        RecyclerView rv = recyclerView;
        int padW = rv.getPaddingLeft() + rv.getPaddingRight(), padH = rv.getPaddingTop() + rv.getPaddingBottom();
        int cols = orientation == VERTICAL ? columns() : 1;
        int cellSpec = widthSpec;
        if (cols > 1 && View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED) {
            int cell = Math.max(0, View.MeasureSpec.getSize(widthSpec) - padW) / cols;
            cellSpec = View.MeasureSpec.makeMeasureSpec(cell + padW, View.MeasureSpec.EXACTLY);
        }
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int main = 0, cross = 0, row = 0;
        for (int i = 0; i < rv.holders.size(); i++) {
            View child = rv.holders.get(i).itemView;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int mw = lp.leftMargin + lp.rightMargin, mh = lp.topMargin + lp.bottomMargin;
            if (orientation == VERTICAL) {
                child.measure(ViewGroup.getChildMeasureSpec(cellSpec, padW + mw, lp.width),
                        ViewGroup.getChildMeasureSpec(free, 0, lp.height));
                row = Math.max(row, child.getMeasuredHeight() + mh);
                cross = Math.max(cross, (child.getMeasuredWidth() + mw) * cols);
                if (i % cols == cols - 1 || i == rv.holders.size() - 1) {
                    main += row;
                    row = 0;
                }
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(free, 0, lp.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, padH + mh, lp.height));
                main += child.getMeasuredWidth() + mw;
                cross = Math.max(cross, child.getMeasuredHeight() + mh);
            }
        }
        rv.contentWidth = orientation == VERTICAL ? cross : main;
        rv.contentHeight = orientation == VERTICAL ? main : cross;
    }

    @Override
    void layoutChildren() {
        // Lays out all items in content coordinates; the library positions only attached children
        // and moves them when scrolling.
        RecyclerView rv = recyclerView;
        int cols = orientation == VERTICAL ? columns() : 1;
        int cell = (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / cols;
        int x = rv.getPaddingLeft(), y = rv.getPaddingTop(), row = 0;
        int n = rv.holders.size();
        for (int k = 0; k < n; k++) {
            int i = reverseLayout ? n - 1 - k : k;
            View child = rv.holders.get(i).itemView;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (orientation == VERTICAL) {
                int left = rv.getPaddingLeft() + (k % cols) * cell + lp.leftMargin;
                child.layout(left, y + lp.topMargin, left + w, y + lp.topMargin + h);
                row = Math.max(row, h + lp.topMargin + lp.bottomMargin);
                if (k % cols == cols - 1) {
                    y += row;
                    row = 0;
                }
            } else {
                child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + w, y + lp.topMargin + h);
                x += w + lp.leftMargin + lp.rightMargin;
            }
        }
    }
}
