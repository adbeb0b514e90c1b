// Stand-in for androidx.recyclerview.widget.GridLayoutManager: vertical rows of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // Counts below 1 become 1 here; the library throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    /** The (Context, spanCount) constructor with the unused Context left out. */
    public GridLayoutManager(int spanCount) {
        this(null, spanCount);
    }

    /** The constructor with its constant span count of 2 folded in. */
    public GridLayoutManager() {
        this(null, 2);
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    int columns() {
        return spanCount;
    }
}
