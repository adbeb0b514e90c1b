/*
 * Exercises the row buttons of the category list on a single seeded poem "a". Copy must fill the
 * clipboard, share and the named messaging package must receive the text, the image and report
 * buttons must carry the post's fields as extras, and favourite must either send a signed-out user
 * to login or write the poem once under the user's favourites. Each tap goes through
 * ScreenTestBase.tap, which idles, so Firestore results and toasts are ready before the asserts.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The row actions of the category list (PoetryClickListener), favourite saving through TaskCompletionHandler. */
public class PostActionsTest extends ScreenTestBase {
    /**
     * Seeds poem "a" and opens the category list with no extras.
     */
    private static poetryAllCategories openWithOnePoem() {
        put(poem("a", 1000), "poetry", "a");
        return CategoryListTest.open(null, null);
    }

    @Test
    public void copyShareWhatsappImageAndReportCarryThePost() {
        poetryAllCategories activity = openWithOnePoem();
        tap(activity, 0, R.id.btnCopy);
        assertEquals("poem a", clip(activity));
        assertEquals(activity.getString(R.string.postCopyText), ShadowToast.getTextOfLatestToast());

        tap(activity, 0, R.id.btnSharePic);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, which carries the poem text.
        assertEquals("poem a", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        tap(activity, 0, R.id.btnWhatsappPic);
        Intent whatsapp = next(activity);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("poem a", whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        // Makes Robolectric refuse starts that no installed activity can handle; the named package
        // is not installed, so the second tap takes the not-installed path and shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity, 0, R.id.btnWhatsappPic);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        // Turned back off so later starts are recorded again instead of being refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        tap(activity, 0, R.id.btn_image);
        Intent image = next(activity);
        // Either screen name is accepted.
        opens(image, "img", "Activitycom");
        assertEquals("poem a", image.getStringExtra(activity.getString(R.string.poetry_text)));
        assertEquals("cat", image.getStringExtra(activity.getString(R.string.activity_name)));
        assertEquals("catEng", image.getStringExtra(activity.getString(R.string.user_suggestion_eng)));

        tap(activity, 0, R.id.reportPost);
        Intent report = next(activity);
        opens(report, "postReportActivity");
        // The report extras carry the poem's name, text, id, author and category, which ReportTest
        // feeds back into postReportActivity.
        assertEquals("poet a", report.getStringExtra("User_name"));
        assertEquals("poem a", report.getStringExtra("User_poetry"));
        assertEquals("a", report.getStringExtra("User_doc_id"));
        assertEquals("u1", report.getStringExtra("User_user_id"));
        assertEquals("cat", report.getStringExtra("User_user_suggestion"));
    }

    @Test
    public void favouriteIsSavedOnceWhenSignedInAndOpensSignInWhenNot() {
        poetryAllCategories signedOut = openWithOnePoem();
        // Signed out, favourite only opens sign-in.
        tap(signedOut, 0, R.id.btn_favourite);
        opens(next(signedOut), "login_activity");

        String uid = signIn();
        poetryAllCategories activity = CategoryListTest.open(null, null);
        tap(activity, 0, R.id.btn_favourite);
        assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast());
        // The favourite is stored under users/uid/Favourite with the poem's id as its document id.
        List<DocumentSnapshot> saved = read("users", uid, "Favourite");
        assertEquals(1, saved.size());
        assertEquals("a", saved.get(0).getId());
        assertEquals("poem a", saved.get(0).getString("poetry"));
        assertEquals("catEng", saved.get(0).getString("user_suggestion_eng"));

        // A second tap must find the existing document, toast, and leave the count at one.
        tap(activity, 0, R.id.btn_favourite);
        assertEquals("Already in favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, read("users", uid, "Favourite").size());
    }
}
