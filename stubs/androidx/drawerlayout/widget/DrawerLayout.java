// Stand-in for androidx.drawerlayout.widget.DrawerLayout: the first child is the content, children with a start/end
// layout_gravity are drawers that slide in over it (animated, with a scrim; a tap on the scrim closes them).
package androidx.drawerlayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drawers open only through calls here. There is no edge swipe or drag, and no dragging state,
 * unlike the library.
 */
public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    private final List<DrawerListener> listeners = new ArrayList<>();
    private final Map<View, Float> offsets = new HashMap<>();

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        listeners.remove(listener);
    }

    private int absoluteGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawer(View child) {
        int g = absoluteGravity(child);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    /** The drawer at START (8388611), END, LEFT or RIGHT. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && absoluteGravity(child) == wanted) return child;
        }
        return null;
    }

    /**
     * This is static here and casts the parent. The library's instance method throws
     * IllegalArgumentException for a view that is not a drawer.
     */
    public static boolean isDrawerOpen(View drawer) {
        DrawerLayout parent = (DrawerLayout) drawer.getParent();
        return parent.offset(drawer) == 1f;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    float offset(View drawer) {
        Float value = offsets.get(drawer);
        return value == null ? 0f : value;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        animateTo(drawer, 1f);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        animateTo(drawer, 0f);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) animateTo(getChildAt(i), 0f);
        }
    }

    private void animateTo(View drawer, float target) {
        float from = offset(drawer);
        if (from == target) return;
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerStateChanged(STATE_SETTLING);
        // The duration is a fixed 250 ms, whereas the library's settle time varies with distance.
        ValueAnimator animator = ValueAnimator.ofFloat(from, target).setDuration(250);
        animator.addUpdateListener(a -> setOffset(drawer, (Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setOffset(drawer, target);
                for (DrawerListener l : new ArrayList<>(listeners)) {
                    if (target == 1f) l.onDrawerOpened(drawer);
                    else l.onDrawerClosed(drawer);
                    l.onDrawerStateChanged(STATE_IDLE);
                }
            }
        });
        animator.start();
    }

    private void setOffset(View drawer, float offset) {
        if (offset(drawer) == offset) return;
        offsets.put(drawer, offset);
        placeDrawer(drawer);
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerSlide(drawer, offset);
        invalidate();
    }

    private void placeDrawer(View drawer) {
        float hidden = (1f - offset(drawer)) * drawer.getWidth();
        drawer.setTranslationX(absoluteGravity(drawer) == Gravity.LEFT ? -hidden : hidden);
        drawer.setVisibility(offset(drawer) > 0f ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) placeDrawer(getChildAt(i));
        }
    }

    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && offset(child) > 0f) return child;
        }
        return null;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        View drawer = openDrawer();
        if (drawer != null && !isDrawer(child)) {
            canvas.drawColor(((int) (0x99 * offset(drawer)) << 24));
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View drawer = openDrawer();
        return drawer != null && !hits(drawer, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View drawer = openDrawer();
        if (drawer == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !hits(drawer, event)) closeDrawers();
        return true;
    }

    private static boolean hits(View view, MotionEvent event) {
        float x = event.getX() - view.getTranslationX();
        return x >= view.getLeft() && x < view.getRight() && event.getY() >= view.getTop() && event.getY() < view.getBottom();
    }
}
