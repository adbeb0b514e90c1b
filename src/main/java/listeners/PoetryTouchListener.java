/*
 * Scales and rotates the poem with two fingers. The starting distance and angle go into the shared
 * pinchStartDistance and pinchStartAngle fields on the activity, and this listener keeps the
 * view's own starting scale and rotation. Each move sets the view to the start value times the
 * distance ratio, plus the angle change. The result is also stored in textScale and textRotation.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import status.urdu.com.urdustatus.Activity_img;

/**
 * Two fingers on Activity_img's poem scale and rotate it from where the gesture began; a single
 * finger is left to the tap (the click listener).
 */
public final class PoetryTouchListener implements View.OnTouchListener {
    public final Activity_img activity;
    private float startScale = 1f;
    private float startRotation = 0f;

    public PoetryTouchListener(Activity_img activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN -> {
                // Only the second finger starts a gesture. A third finger returns true without
                // resetting the starting values.
                if (event.getPointerCount() == 2) {
                    activity.pinchStartDistance = Activity_img.pointerDistance(activity, event);
                    activity.pinchStartAngle = Activity_img.pointerAngle(activity, event);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                    activity.isGesturing = true;
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                // The distance check avoids dividing by zero. With one finger, false lets the view
                // handle the touch as a normal tap.
                if (activity.isGesturing && event.getPointerCount() >= 2 && activity.pinchStartDistance > 0) {
                    // If the fingers start 200 apart and are now 300 apart, a starting scale of
                    // 1.2 becomes 1.2 × 300 / 200 = 1.8.
                    activity.textScale = startScale * Activity_img.pointerDistance(activity, event) / activity.pinchStartDistance;
                    // If pointerAngle gave 30 at the start and 45 now, a starting rotation of 10
                    // becomes 25.
                    activity.textRotation = startRotation + Activity_img.pointerAngle(activity, event) - activity.pinchStartAngle;
                    view.setScaleX(activity.textScale);
                    view.setScaleY(activity.textScale);
                    view.setRotation(activity.textRotation);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                boolean wasGesturing = activity.isGesturing;
                // Lifting one of several fingers keeps the gesture active; only the final up or a
                // cancel ends it.
                if (event.getActionMasked() != MotionEvent.ACTION_POINTER_UP) {
                    activity.isGesturing = false;
                }
                // Returning true after a gesture consumes the final up, so the view's click does
                // not fire when the fingers are lifted.
                return wasGesturing;
            }
            default -> {
                return false;
            }
        }
    }
}
