/*
 * Runs one app screen as a scripted session and prints what it shows. run starts the chosen
 * activity, then for each -Dtap value finds the view, taps it, and calls follow to move on to
 * whatever screen was started. follow idles the main looper, pops the started intents, starts the
 * named activity, and either makes it the current screen or returns its result to the caller. The
 * texts of the final screen and of any shown dialog are printed, and the decor view is drawn to a
 * PNG.
 */
package status.urdu.com.urdustatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the activity named by -Dactivity (the manifest's launcher by default) as Android would, taps the
 * views named by -Dtap (comma-separated id names or shown texts; `toolbar` is the toolbar's navigation button),
 * following each screen that opens (a dialog shown over it takes the taps), prints the texts on the screen and of a
 * shown dialog, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // An empty property means the launcher activity is used; a name without a dot is taken as
        // a class in the app's package.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name.contains(".") ? name : "status.urdu.com.urdustatus." + name);
        Activity activity = follow(start(intent));
        for (String tap : System.getProperty("tap", "").split(",")) {
            // Splitting an empty -Dtap yields one empty string, which is skipped.
            if (tap.isEmpty()) continue;
            // getIdentifier returns 0 when no id has that name, and the tap then falls back to
            // matching shown text.
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            View shown = dialog();
            View screen = shown != null ? shown : activity.getWindow().getDecorView();
            ArrayList<View> found = new ArrayList<>();
            // The text match is case-insensitive and by substring, and found.get(0) throws when no
            // view matches.
            screen.findViewsWithText(found, tap, View.FIND_VIEWS_WITH_TEXT);
            View view = tap.equals("toolbar") ? toolbarButton(activity.getWindow().getDecorView())
                    : id != 0 ? screen.findViewById(id) : found.get(0);
            System.out.println("> tap " + tap);
            View cell = view;
            while (cell.getParent() instanceof View && !(cell.getParent() instanceof AdapterView)) cell = (View) cell.getParent();
            if (cell.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) cell.getParent();
                list.performItemClick(cell, list.getPositionForView(cell), 0);
            } else {
                view.performClick();
            }
            // Each tap may open a screen, so the current activity is re-resolved before the next
            // tap.
            activity = follow(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        View shown = dialog();
        if (shown != null) {
            System.out.println("== dialog");
            printTexts(shown);
        }
        // createBitmap refuses a zero size, so an unlaid-out window still gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or the write throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs what the activity starts: a screen started for a result answers it; a plain start becomes the screen. */
    private static Activity follow(Activity activity) throws Exception {
        // One second of looper time lets posted and delayed work, such as timers, run before the
        // started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also queued as a plain start, so this entry is popped and discarded,
        // leaving both queues in step.
        shadowOf(activity).getNextStartedActivity();
        if (started == null) return activity;
        // An intent with no component, such as a chooser or view action, has no screen to open, so
        // it is printed and the next queued start is followed.
        if (started.intent.getComponent() == null) {
            System.out.println("> sends " + started.intent);
            return follow(activity);
        }
        System.out.println("> opens " + started.intent.getComponent().getClassName());
        Activity other = start(started.intent);
        // A negative request code marks a plain startActivity, so the new screen becomes the
        // current one and is followed in turn.
        if (started.requestCode < 0) return follow(other);
        // For a start for result, the caller gets the new screen's result code and data, and the
        // session stays on the caller.
        shadowOf(activity).receiveResult(started.intent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        return follow(activity);
    }

    private static Activity start(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The window of the dialog shown over the screen, which takes the taps; null when none is shown. */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The toolbar's navigation button (Up, or the drawer's menu button), which has no id. */
    private static View toolbarButton(View view) {
        // Matches only the framework Toolbar class, and returns its first ImageButton child.
        if (view instanceof android.widget.Toolbar) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i) instanceof android.widget.ImageButton) return ((ViewGroup) view).getChildAt(i);
            }
        }
        // Searches the tree depth first and returns the first toolbar button found, or null when
        // there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View button = toolbarButton(((ViewGroup) view).getChildAt(i));
            if (button != null) return button;
        }
        return null;
    }

    private static void printTexts(View view) {
        // Gone and invisible views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
