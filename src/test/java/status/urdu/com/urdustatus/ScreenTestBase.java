/*
 * Shared support for the Robolectric screen tests. Firestore and FirebaseAuth deliver their
 * results through the main looper, so every helper that writes, reads or signs in idles the looper
 * before it returns, and the results are ready when the helper finishes. Paths are written as
 * alternating collection and document names, which ref turns into a DocumentReference. put and
 * read use the same paths, so a test can seed documents, start a screen with start, and check what
 * was written. list lays out the screen's RecyclerView so that rows exist for poetryAt and tap.
 */
package status.urdu.com.urdustatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the screen tests share: Firestore seeding and reading, sign-in, starting a screen, its list. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * Runs after every test, so no test sees the previous test's documents or user.
     */
    @After
    public void reset() {
        FirebaseFirestore.getInstance().clearPersistence();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Runs every task queued on the main looper, including Firebase callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the anonymous user's uid, or null if sign-in had not completed when the looper went
     * idle.
     */
    static String signIn() {
        FirebaseAuth.getInstance().signInAnonymously();
        idle();
        return FirebaseAuth.getInstance().getUid();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** An approved poem by user "u1" in category "cat", written at the given time. */
    static Map<String, Object> poem(String id, long time) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("doc_id", id);
        doc.put("name", "poet " + id);
        doc.put("poetry", "poem " + id);
        doc.put("user_id", "u1");
        doc.put("user_suggestion", "cat");
        doc.put("user_suggestion_eng", "catEng");
        doc.put("poetry_status", true);
        doc.put("poetry_status_note", "Approved");
        doc.put("timestamp", new Date(time));
        return doc;
    }

    /** Sets the document at a path of collection/document names. */
    static void put(Map<String, Object> doc, String... path) {
        // set replaces the whole document at the path.
        ref(path).set(doc);
        idle();
    }

    static DocumentReference ref(String... path) {
        // Path pairs go collection, document; for example, ("users", uid, "Favourite", "p1") gives
        // users/uid/Favourite/p1. An odd-length path runs past the end of the array.
        DocumentReference ref = FirebaseFirestore.getInstance().collection(path[0]).document(path[1]);
        for (int i = 2; i < path.length; i += 2) ref = ref.collection(path[i]).document(path[i + 1]);
        return ref;
    }

    /** One document as read now. */
    static DocumentSnapshot doc(String... path) {
        // The one-element array lets the listener lambda store the snapshot, because a captured
        // local must be effectively final.
        DocumentSnapshot[] out = new DocumentSnapshot[1];
        ref(path).get().addOnCompleteListener(task -> out[0] = task.getResult());
        idle();
        // Null if the get had not completed by the time the looper went idle.
        return out[0];
    }

    /** The documents of a collection (the last name of the path). */
    static List<DocumentSnapshot> read(String... path) {
        // A single name is a top-level collection; otherwise every name but the last is a document
        // path, for example ("users", uid, "Favourite").
        Query query = path.length == 1 ? FirebaseFirestore.getInstance().collection(path[0])
                : ref(java.util.Arrays.copyOf(path, path.length - 1)).collection(path[path.length - 1]);
        List<DocumentSnapshot> out = new ArrayList<>();
        // getResult throws if the query failed, so a failed read surfaces as an exception in the
        // test.
        query.get().addOnCompleteListener(task -> out.addAll(task.getResult().getDocuments()));
        idle();
        return out;
    }

    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An exact 1000x800 measure and layout creates only the rows that fit in that height, so
        // getChildAt returns null for rows beyond them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 800);
        return list;
    }

    static String poetryAt(Activity activity, int row) {
        // Reads the poem text of an attached row, counted from the first row laid out.
        return ((TextView) list(activity).getChildAt(row).findViewById(R.id.textViewPoetry)).getText().toString();
    }

    /** Taps a button of the given row. */
    static void tap(Activity activity, int row, int button) {
        list(activity).getChildAt(row).findViewById(button).performClick();
        idle();
    }

    static Intent next(Activity activity) {
        // Pops the next started intent, so repeated calls return later starts in order, and null
        // when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Checks that the intent starts one of the app's screens named (twins of issue 4 may take a caller). */
    static void opens(Intent intent, String... screens) {
        String name = intent.getComponent().getClassName();
        // Compares fully qualified class names in the app's package and passes on the first match.
        for (String screen : screens) if (name.equals("status.urdu.com.urdustatus." + screen)) return;
        throw new AssertionError("unexpected screen " + name);
    }

    static String clip(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the first item of the primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
