// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that creates, binds and lays out every item's
// ViewHolder from its Adapter through its LayoutManager, and scrolls over them (drag, fling, scrollBy).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layout;
    final List<ViewHolder> holders = new ArrayList<>();
    private final SparseArray<List<ViewHolder>> pool = new SparseArray<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final OverScroller scroller;
    private final int touchSlop;
    private VelocityTracker velocity;
    private float lastX, lastY;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean bindPending;
    private int firstVisible = NO_POSITION, lastVisible = NO_POSITION;
    int contentWidth, contentHeight;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    /**
     * Ignored here; the library uses it to skip re-measuring itself when adapter changes keep its
     * size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {}

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        // A LayoutManager already attached to another RecyclerView is silently taken over here;
        // the library throws IllegalArgumentException.
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observers.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.observers.add(this);
        removeAllViews();
        holders.clear();
        pool.clear();
        scrollTo(0, 0);
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    void dataChanged() {
        bindPending = true;
        requestLayout();
        invalidate();
    }

    /** Re-binds a holder for every adapter position, reusing holders of the same view type. */
    private void bindAll() {
        // Every adapter position gets a bound, attached view, so each item costs one view; the
        // library creates and binds only the items near the viewport and recycles the rest.
        bindPending = false;
        for (ViewHolder holder : holders) {
            List<ViewHolder> free = pool.get(holder.itemViewType);
            if (free == null) pool.put(holder.itemViewType, free = new ArrayList<>());
            free.add(holder);
        }
        holders.clear();
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            List<ViewHolder> free = pool.get(type);
            ViewHolder holder = free != null && !free.isEmpty() ? free.remove(free.size() - 1)
                    : adapter.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            holder.position = position;
            holder.owner = this;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            LayoutParams lp = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (bindPending) bindAll();
        if (layout == null) {
            setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
            return;
        }
        layout.measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (bindPending) {
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        if (layout != null) layout.layoutChildren();
        scrollTo(clamp(getScrollX(), horizontalRange()), clamp(getScrollY(), verticalRange()));
        int first = layout == null ? NO_POSITION : layout.findFirstVisibleItemPosition();
        int last = layout == null ? NO_POSITION : layout.findLastVisibleItemPosition();
        if (first != firstVisible || last != lastVisible) {
            firstVisible = first;
            lastVisible = last;
            post(() -> dispatchScrolled(0, 0));
        }
    }

    private int verticalRange() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private int horizontalRange() {
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    public void scrollBy(int dx, int dy) {
        // Moves the View's own scroll offset; the library's scrollTo only logs a warning, and it
        // scrolls by offsetting item views, leaving getScrollX and getScrollY at 0.
        int x = clamp(getScrollX() + dx, horizontalRange());
        int y = clamp(getScrollY() + dy, verticalRange());
        int movedX = x - getScrollX(), movedY = y - getScrollY();
        if (movedX == 0 && movedY == 0) return;
        scrollTo(x, y);
        dispatchScrolled(movedX, movedY);
    }

    public void scrollToPosition(int position) {
        // Always aligns the item to the top or left edge as far as the scroll range allows; the
        // library's LinearLayoutManager scrolls only as far as needed to make it visible.
        if (position < 0 || position >= holders.size()) return;
        View view = holders.get(position).itemView;
        scrollBy(view.getLeft() - getPaddingLeft() - getScrollX(), view.getTop() - getPaddingTop() - getScrollY());
    }

    private void dispatchScrolled(int dx, int dy) {
        firstVisible = layout == null ? NO_POSITION : layout.findFirstVisibleItemPosition();
        lastVisible = layout == null ? NO_POSITION : layout.findLastVisibleItemPosition();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
    }

    private void setScrollState(int state) {
        if (state == scrollState) return;
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, state);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return contentWidth;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private boolean vertical() {
        // With no LayoutManager set, touches scroll vertically here; the library's onTouchEvent
        // returns false until one is set.
        return layout == null || layout.canScrollVertically();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float d = vertical() ? lastY - event.getY() : lastX - event.getX();
            boolean canScroll = vertical() ? canScrollVertically((int) Math.signum(d)) : canScrollHorizontally((int) Math.signum(d));
            if (Math.abs(d) > touchSlop && canScroll) {
                lastX = event.getX();
                lastY = event.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Every move scrolls at once here; the library waits until the movement exceeds
                // the touch slop before it starts dragging.
                setScrollState(SCROLL_STATE_DRAGGING);
                if (vertical()) scrollBy(0, (int) (lastY - event.getY()));
                else scrollBy((int) (lastX - event.getX()), 0);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any non-zero velocity starts a fling here; the library ignores velocities below
                // the platform's minimum fling velocity and caps them at the maximum.
                velocity.computeCurrentVelocity(1000);
                int vx = vertical() ? 0 : (int) -velocity.getXVelocity();
                int vy = vertical() ? (int) -velocity.getYVelocity() : 0;
                velocity.recycle();
                velocity = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && (vx != 0 || vy != 0)) {
                    scroller.fling(getScrollX(), getScrollY(), vx, vy, 0, horizontalRange(), 0, verticalRange());
                    setScrollState(SCROLL_STATE_SETTLING);
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
        }
        return false;
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SETTLING) return;
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.getCurrX() - getScrollX(), scroller.getCurrY() - getScrollY());
            postInvalidateOnAnimation();
        } else {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Plain MarginLayoutParams here; the library uses RecyclerView.LayoutParams supplied by
        // its LayoutManager and accepts only those in checkLayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : observers) rv.dataChanged();
        }

        /**
         * Each item-level notification rebinds the whole list here, like notifyDataSetChanged; the
         * library updates only the given range and animates it.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /** The holder's position in the adapter, or NO_POSITION once its item is gone or a re-bind is pending. */
        public final int getAdapterPosition() {
            return owner == null || owner.bindPending || !owner.holders.contains(this) ? NO_POSITION : position;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    /** Measures and places the children; positions are in content coordinates, the view scrolls over them. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        abstract void measureChildren(int widthSpec, int heightSpec);

        abstract void layoutChildren();

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        /** Number of item views currently on screen. */
        public int getChildCount() {
            int first = findFirstVisibleItemPosition();
            return first == NO_POSITION ? 0 : findLastVisibleItemPosition() - first + 1;
        }

        public View findViewByPosition(int position) {
            RecyclerView rv = recyclerView;
            // Returns the view for any bound position here; the library returns null for items
            // that are not currently laid out.
            return rv == null || position < 0 || position >= rv.holders.size() ? null : rv.holders.get(position).itemView;
        }

        private int find(boolean first, boolean completely) {
            RecyclerView rv = recyclerView;
            if (rv == null) return NO_POSITION;
            int top = rv.getScrollY() + rv.getPaddingTop(), bottom = rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom();
            int left = rv.getScrollX() + rv.getPaddingLeft(), right = rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
            int n = rv.holders.size();
            for (int k = 0; k < n; k++) {
                int i = first ? k : n - 1 - k;
                View v = rv.holders.get(i).itemView;
                boolean visible = completely
                        ? v.getTop() >= top && v.getBottom() <= bottom && v.getLeft() >= left && v.getRight() <= right
                        : v.getBottom() > top && v.getTop() < bottom && v.getRight() > left && v.getLeft() < right;
                if (visible) return i;
            }
            return NO_POSITION;
        }

        public int findFirstVisibleItemPosition() {
            return find(true, false);
        }

        public int findLastVisibleItemPosition() {
            return find(false, false);
        }

        public int findFirstCompletelyVisibleItemPosition() {
            return find(true, true);
        }

        public int findLastCompletelyVisibleItemPosition() {
            return find(false, true);
        }
    }
}
