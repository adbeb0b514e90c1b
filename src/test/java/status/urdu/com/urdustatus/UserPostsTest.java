/*
 * These tests cover three screens that need a signed-in user: favourite, addNewPost and myAllPost.
 * Documents are put into Firestore first, then each screen is opened with open.
 * copyShareWhatsappImage checks the copy, share, WhatsApp and image buttons on row 0 and returns
 * the editor intent. Each test then checks the extras that differ between the favourite and
 * myAllPost screens. addNewPost is checked for its validation messages, the pending document it
 * saves and the navigation of its two buttons.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's screens: favourite, addNewPost, myAllPost. */
public class UserPostsTest extends ScreenTestBase {
    static <T extends Activity> T open(Class<T> screen) {
        // Starts the screen with a plain explicit intent and no extras. The method is
        // package-private, so other tests in this package can use it.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Copy, share and WhatsApp send the row's poem; image opens the editor with it. */
    private static Intent copyShareWhatsappImage(Activity activity, String poem) {
        // Every tap is on row 0, so the caller must have the expected poem there. Each tap that
        // starts an activity is read with next before the next tap.
        tap(activity, 0, R.id.btnCopy);
        assertEquals(poem, clip(activity));
        tap(activity, 0, R.id.btnSharePic);
        assertEquals(poem, next(activity).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        tap(activity, 0, R.id.btnWhatsappPic);
        Intent whatsapp = next(activity);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(poem, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        tap(activity, 0, R.id.btn_image);
        Intent image = next(activity);
        opens(image, "img", "Activitycom");
        // The poem reaches the editor under the key held in R.string.poetry_text.
        assertEquals(poem, image.getStringExtra(activity.getString(R.string.poetry_text)));
        return image;
    }

    @Test
    public void favouritesListNewestFirstAndDeleteRemovesDocumentAndRow() {
        String uid = signIn();
        for (String id : new String[] {"x", "y"}) {
            // y is written at 2000 ms after x at 1000 ms, so y must be listed first.
            Map<String, Object> fav = poem(id, id.equals("x") ? 1000 : 2000);
            // Favourite documents are stored without user_suggestion.
            fav.remove("user_suggestion");
            put(fav, "users", uid, "Favourite", id);
        }
        favourite activity = open(favourite.class);
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("poem y", poetryAt(activity, 0));
        Intent image = copyShareWhatsappImage(activity, "poem y");
        // The favourite screen passes the fav_text_urdu string as activity_name instead of a
        // category from the document.
        assertEquals(activity.getString(R.string.fav_text_urdu), image.getStringExtra(activity.getString(R.string.activity_name)));

        // Deleting row 0 must show the "Removed" toast, drop the row, and delete only document y
        // from users/uid/Favourite.
        tap(activity, 0, R.id.btn_delete);
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("poem x", poetryAt(activity, 0));
        List<DocumentSnapshot> left = read("users", uid, "Favourite");
        assertEquals(1, left.size());
        assertEquals("x", left.get(0).getId());
    }

    @Test
    public void newPostIsCheckedThenSavedPendingAndTheButtonsOpenTheUsersLists() {
        String uid = signIn();
        addNewPost activity = open(addNewPost.class);
        activity.findViewById(R.id.btnAllPost).performClick();
        opens(next(activity), "myAllPost");
        activity.findViewById(R.id.btnPostStatus).performClick();
        opens(next(activity), "myPostStatus", "ActivityPostStatus");

        EditText name = activity.findViewById(R.id.personName);
        EditText poetry = activity.findViewById(R.id.textPoetry);
        String urdu = "دل کی بات لبوں پر لانا مشکل ہے بہت مشکل ہے";
        // Each case is a name, a poem and the name of the expected error string. The cases are an
        // empty name, blank poetry, a line judged too short, and 33 Latin letters, which must be
        // refused as not Urdu.
        String[][] cases = {{"", urdu, "enterName"}, {"Ali", " ", "enterPoetry"}, {"Ali", "دل کی بات", "enterProperPoetry"},
                {"Ali", "abcdefghijabcdefghijabcdefghijabc", "enterUrduOnly"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            poetry.setText(c[1]);
            // Both errors are cleared before each click, so the assertion sees only the error this
            // click set.
            name.setError(null);
            poetry.setError(null);
            activity.findViewById(R.id.btnSendPoetry).performClick();
            idle();
            // Only an empty name puts the error on the name field; every other case puts it on the
            // poetry field.
            EditText wrong = c[0].isEmpty() ? name : poetry;
            // The expected message is looked up by resource name at runtime, which turns a case's
            // third column into its string id.
            int message = activity.getResources().getIdentifier(c[2], "string", activity.getPackageName());
            assertEquals(activity.getString(message), wrong.getError().toString());
        }
        // None of the four cases may write anything to poetry.
        assertEquals(0, read("poetry").size());

        // The name is still "Ali" from the last case, so only the poetry needs changing before a
        // valid send.
        poetry.setText(urdu);
        activity.findViewById(R.id.btnSendPoetry).performClick();
        idle();
        DocumentSnapshot saved = read("poetry").get(0);
        assertEquals("Ali", saved.getString("name"));
        assertEquals(urdu, saved.getString("poetry"));
        assertEquals(uid, saved.getString("user_id"));
        // doc_id must equal the document's own generated id, so the id is written back after the
        // document is created.
        assertEquals(saved.getId(), saved.getString("doc_id"));
        assertEquals(Boolean.FALSE, saved.getBoolean("poetry_status"));
        assertEquals("Pending..", saved.getString("poetry_status_note"));
        assertNotNull(saved.get("timestamp"));
        // After saving, the poetry field is cleared but the name is kept for the next post.
        assertEquals("", poetry.getText().toString());
        assertEquals("Ali", name.getText().toString());
    }

    @Test
    public void myPostsListsTheUsersApprovedPostsNewestFirstWithActions() {
        String uid = signIn();
        String[] ids = {"a", "b", "pending", "other"};
        for (int i = 0; i < ids.length; i++) {
            // a, b, pending and other get timestamps 1000 to 4000 ms, so pending is the user's
            // newest and other is the newest of all.
            Map<String, Object> doc = poem(ids[i], 1000 * (i + 1));
            doc.put("user_id", ids[i].equals("other") ? "someone" : uid);
            if (ids[i].equals("pending")) doc.put("poetry_status_note", "Pending..");
            put(doc, "poetry", ids[i]);
        }
        myAllPost activity = open(myAllPost.class);
        // Only a and b are listed. The pending post and the other user's post are both excluded,
        // and either one leaking in would take row 0.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("poem b", poetryAt(activity, 0));
        Intent image = copyShareWhatsappImage(activity, "poem b");
        // The row's category fields must reach the editor as activity_name and
        // user_suggestion_eng.
        assertEquals("cat", image.getStringExtra(activity.getString(R.string.activity_name)));
        assertEquals("catEng", image.getStringExtra(activity.getString(R.string.user_suggestion_eng)));
    }
}
