// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: a toolbar navigation button that opens and
// closes the start drawer and shows a menu icon whose bars follow the drawer's slide.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout mDrawerLayout;
    public final Delegate mActivityImpl;
    public final Drawable mSlider;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    private final MenuArrow arrow;

    /** Shows the toggle's indicator in the action bar. */
    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }

    /**
     * Unlike AndroidX's constructor, this one takes no open and close description resources. Both
     * stay 0, so the navigation description is cleared.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
        mOpenDrawerContentDescRes = 0;
        mCloseDrawerContentDescRes = 0;
        float density = activity.getResources().getDisplayMetrics().density;
        // The icon is always black at 24 dp, whereas AndroidX's DrawerArrowDrawable takes its
        // colour and size from the theme's drawerArrowStyle.
        arrow = new MenuArrow(density, 0xFF000000);
        mSlider = arrow;
        mActivityImpl = new Delegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setActionBarUpIndicator(Drawable upDrawable, int contentDesc) {
                toolbar.setNavigationIcon(upDrawable);
                if (contentDesc != 0) toolbar.setNavigationContentDescription(contentDesc);
                else toolbar.setNavigationContentDescription(null);
            }
        };
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    private void toggle() {
        View start = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (start == null) return;
        // The drawer's lock mode is ignored here, while AndroidX checks it before opening or
        // closing.
        if (DrawerLayout.isDrawerOpen(start)) mDrawerLayout.closeDrawer(Gravity.START);
        else mDrawerLayout.openDrawer(Gravity.START);
    }

    public void setPosition(float position) {
        // AndroidX also mirrors the arrow at position 1 and unmirrors it at 0.
        arrow.progress = Math.max(0f, Math.min(1f, position));
        arrow.invalidateSelf();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {}

    /** Three bars that turn into a back arrow as the drawer opens. */
    static final class MenuArrow extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final float size;
        float progress;

        MenuArrow(float density, int color) {
            size = 24 * density;
            paint.setColor(color);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX(), cy = getBounds().exactCenterY(), half = size * 0.375f, gap = size * 0.25f;
            float tip = cx - half;
            float shrink = half * progress;
            canvas.drawLine(cx - half + shrink * 0.6f, cy, cx + half, cy, paint);
            canvas.drawLine(cx - half + shrink, cy - gap + gap * progress * 0.2f, cx + half - shrink, cy - gap, paint);
            canvas.drawLine(cx - half + shrink, cy + gap - gap * progress * 0.2f, cx + half - shrink, cy + gap, paint);
            if (progress > 0f) {
                canvas.drawLine(tip, cy, tip + half * progress, cy - half * progress, paint);
                canvas.drawLine(tip, cy, tip + half * progress, cy + half * progress, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) size;
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
