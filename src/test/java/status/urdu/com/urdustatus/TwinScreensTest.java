/*
 * These tests check three screens against a Firestore holding documents written by the local doc
 * helper. Activity_questionAnswer must show questions newest first, twenty to a page.
 * ActivityPostStatus must show only the signed-in user's posts, fifteen to a page, or an empty
 * view when nobody is signed in. The Activitycom editor must run each tool: backgrounds, size,
 * colour, alignment, rotation, text edit, image pick, save, share, WhatsApp and copy. row reads a
 * text field from a laid-out row, so every assertion through it needs the list laid out from the
 * top.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The fuller twins the home screen opens: Q&A, post status and the image editor. */
public class TwinScreensTest extends ScreenTestBase {
    /**
     * Writes one document whose id is "d" plus the time, with a timestamp of that many
     * milliseconds and fields given as alternating name, value pairs. For example, doc("QA",
     * 3000L, "question", "q3") gives document d3000 with question q3. An odd number of varargs
     * throws at fields[i + 1], and a repeated time in one collection overwrites the earlier
     * document.
     */
    private static void doc(String collection, long time, Object... fields) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("timestamp", new Date(time));
        for (int i = 0; i < fields.length; i += 2) doc.put((String) fields[i], fields[i + 1]);
        FirebaseFirestore.getInstance().collection(collection).document("d" + time).set(doc);
    }

    private static String row(RecyclerView list, int position, int id) {
        // getChildAt indexes the row views now attached, not adapter positions, so the two agree
        // only while the first row sits at the top and the asked-for row has been laid out.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void questionsListNewestFirstTwentyAPageAndTheNextOnScrollingToTheEnd() {
        // 25 questions with timestamps 0 to 24000 ms, so q24 is the newest and q0 the oldest.
        for (int i = 0; i < 25; i++) doc("QA", i * 1000L, "question", "q" + i, "answer", "a" + i);
        idle();
        Activity_questionAnswer activity = Robolectric.buildActivity(Activity_questionAnswer.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 25 documents split into a first page of 20 and a second page of 5.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("q24", row(list, 0, R.id.text_view_question));
        assertEquals("a24", row(list, 0, R.id.text_view_answer));
        // Scrolling to index 19, the last loaded row, must fetch the second page, which brings the
        // count to 25 and puts the oldest question last.
        list.scrollToPosition(19);
        idle();
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("q0", row(list, 24, R.id.text_view_question));
    }

    private static ActivityPostStatus postStatus() throws Exception {
        ActivityPostStatus activity = Robolectric.buildActivity(ActivityPostStatus.class).setup().get();
        // An empty task is submitted and awaited so that background work queued earlier can run
        // before idle() and the assertions. This relies on the executor running its tasks in
        // submission order.
        activity.executor.submit(() -> { }).get();
        idle();
        return activity;
    }

    @Test
    public void postStatusListsTheUsersPostsWithNoteAndReasonFifteenAPageOrEmptyWhenSignedOut() throws Exception {
        // Before signIn there is no user, so the empty view must be visible.
        assertEquals(View.VISIBLE, postStatus().findViewById(R.id.tvEmpty).getVisibility());
        String uid = signIn();
        for (int i = 0; i < 17; i++) {
            // 17 posts of the signed-in user, p0 to p16 at 0 to 16000 ms, each with a status note
            // and a reason.
            doc("poetry", i * 1000L, "user_id", uid, "poetry", "p" + i, "poetry_status_note", "note" + i, "reason", "why" + i);
        }
        // Another user's post at 99000 ms is the newest in the collection, so if the user filter
        // were dropped it would take row 0 instead of p16.
        doc("poetry", 99000L, "user_id", "someone else", "poetry", "other");
        idle();
        ActivityPostStatus activity = postStatus();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        // 17 posts give a page of 15 and then a page of 2.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("p16", row(list, 0, R.id.textViewPoetry));
        assertEquals("note16", row(list, 0, R.id.poetry_status));
        assertEquals("why16", row(list, 0, R.id.text_view_reason));
        list.scrollToPosition(14);
        // The next page is loaded through the executor as well, so the test waits on it again
        // before idling.
        activity.executor.submit(() -> { }).get();
        idle();
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("p0", row(list, 16, R.id.textViewPoetry));
    }

    private static int drawableRes(ImageView view) {
        // Gives the resource id the drawable was inflated from, which Robolectric's shadow
        // records.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void editorShowsThePoemAndItsToolsWork() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activitycom.class)
                .putExtra("poetry_text", "poem").putExtra("activity_name", "اداس");
        Activitycom activity = Robolectric.buildActivity(Activitycom.class, intent).setup().get();
        TextView poem = activity.findViewById(R.id.text_view_poetry);
        ImageView background = activity.findViewById(R.id.editimage);
        assertEquals("poem", poem.getText().toString());
        // Each tap on the background moves to the next picture: s1 after the first tap and s2
        // after the second.
        background.performClick();
        assertEquals(R.drawable.s1, drawableRes(background));
        background.performClick();
        assertEquals(R.drawable.s2, drawableRes(background));

        activity.Start_textsize(null);
        assertEquals(View.VISIBLE, activity.toolsLayout.getVisibility());
        // Progress maps one to one onto pixels, so 30 must give a text size of 30 px.
        activity.sizeSeekBar.setProgress(30);
        assertEquals(30f, poem.getTextSize(), 0.01f);

        activity.Start_textcolor(null);
        View picker = activity.colorPicker;
        assertEquals(View.VISIBLE, picker.getVisibility());
        // The main looper is advanced 100 ms before the touch, so anything the picker posted when
        // shown runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The colour is the bitmap pixel under the touch with alpha forced opaque; a pixel of
        // 0x80112233 would give 0xFF112233.
        assertEquals(activity.pickerBitmap.getPixel(5, 5) | 0xFF000000, poem.getCurrentTextColor());
        // A move to (-5, -5) falls outside the picker bitmap, and the text colour must then become
        // white.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, -5, -5, 0));
        assertEquals(Color.WHITE, poem.getCurrentTextColor());

        int[] gravities = new int[6];
        for (int i = 0; i < 6; i++) {
            activity.Start_textalign(null);
            gravities[i] = poem.getGravity();
        }
        // These are Gravity sums. Pressing once gives 49 (TOP 48 + CENTER_HORIZONTAL 1), and each
        // later press gives TOP|RIGHT 53, CENTER_VERTICAL|RIGHT 21, BOTTOM|RIGHT 85,
        // BOTTOM|CENTER_HORIZONTAL 81, and finally CENTER 17.
        assertArrayEquals(new int[]{49, 53, 21, 85, 81, 17}, gravities);

        activity.Start_rotate(null);
        // One second of looper time lets the rotation run to its end value of 90 degrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(90f, background.getRotation(), 0.01f);

        activity.Start_edittext(null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).setText("edited");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("edited", poem.getText().toString());

        activity.Start_addimage(null);
        // The pick request is wrapped in a chooser, so the GET_CONTENT intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "UrduStatus");
        activity.Start_download(null);
        File[] saved = folder.listFiles();
        // The Pictures/UrduStatus folder must hold exactly one file after one save.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("IMG" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date())));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved file must be a JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The save must also broadcast a media-scanner request for the new file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        activity.Start_share(null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image goes out as a content URI under the app's provider authority, not as a
        // file URI.
        assertEquals("status.urdu.com.urdustatus.provider", image.getAuthority());
        activity.Start_whatsapp(null);
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
        activity.Start_copy(null);
        // The copy entry is the first of the chooser's EXTRA_INITIAL_INTENTS, and it carries the
        // same image URI as its data.
        Intent copy = (Intent) shadowOf(activity).getNextStartedActivity().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(image, copy.getData());
        // The chooser's copy entry is an activity Android can create; it puts the image on the clipboard.
        assertTrue(Robolectric.buildActivity(Activitycom.CopyImageActivity.class, copy).setup().get().isFinishing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Image", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        // read() >= 0 means at least one byte could be read through the URI on the clipboard.
        assertTrue(activity.getContentResolver().openInputStream(clipboard.getPrimaryClip().getItemAt(0).getUri()).read() >= 0);
    }
}
