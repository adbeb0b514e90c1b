/*
 * Drives MainActivity under Robolectric and checks each way off the home screen: the eleven
 * category grids, the special list built from mainMenu documents, the four buttons and the drawer
 * items. Tests that need data write it to Firestore and idle before starting the activity. Tests
 * that need a user call signIn() and then start a fresh activity. The helpers opened and select
 * tap a view and return what the activity started next, so each assertion consumes one entry from
 * the shadow's queue of started intents. ScreenTestBase.reset clears Firestore and signs out after
 * each test, so seeded documents and users never carry over.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home screen: category grids, the special list, the four buttons and the drawer. */
public class HomeTest extends ScreenTestBase {
    /**
     * An empty Intent is enough because the home screen reads no extras in these tests.
     */
    private static MainActivity start() {
        return start(MainActivity.class, new Intent());
    }

    @Test
    public void gridsShowTheCategoriesAndATapOpensItsPoetry() {
        MainActivity activity = start();
        int[] grids = {R.id.gridViewIslamic, R.id.gridViewLove, R.id.gridViewSad, R.id.gridViewSANJEDA, R.id.gridViewHASAS,
                R.id.gridViewRelation, R.id.gridViewMOSAM, R.id.gridViewPARDES, R.id.gridViewYearly, R.id.gridViewQuotes, R.id.gridViewFunny};
        for (int id : grids) {
            // Every grid must have at least one cell; only the Islamic grid's count is pinned
            // exactly below.
            assertTrue(((GridView) activity.findViewById(id)).getAdapter().getCount() > 0);
        }
        GridView islamic = activity.findViewById(R.id.gridViewIslamic);
        assertEquals(6, islamic.getAdapter().getCount());
        // A null view, position 0 and id 0 fire the grid's item listener as a tap on the first
        // cell.
        islamic.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(poetryAllCategories.class.getName(), intent.getComponent().getClassName());
        // The extras are keyed by string resources, so the test reads both keys and values through
        // getString rather than literals.
        assertEquals(activity.getString(R.string.textEng_dua), intent.getStringExtra(activity.getString(R.string.activity_name)));
        assertEquals(activity.getString(R.string.textUrduStatus_dua), intent.getStringExtra(activity.getString(R.string.activity_header_name)));
        assertEquals(activity.getString(R.string.text_islamic_categories), intent.getStringExtra(activity.getString(R.string.category)));
        // The same tap must also have requested a permission with request code 125.
        assertEquals(125, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    /**
     * Writes one mainMenu document whose header and database fields derive from name; for example,
     * name "second" gives database_name "second_field", which the special-list test expects as the
     * activity_name extra.
     */
    private static void menuDoc(String id, String group, boolean show, long time, String name) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("group_name", group);
        doc.put("show_status", show);
        doc.put("timestamp", new Date(time));
        doc.put("category_name", name);
        doc.put("category_header", name + " header");
        doc.put("database_name", name + "_field");
        put(doc, "mainMenu", id);
    }

    @Test
    public void specialListShowsShownSpecialItemsInTimeOrder() {
        // Written out of time order ("b" at 2000 before "a" at 1000), so the row order on screen
        // proves sorting by timestamp and not by insertion; "c" is hidden and "d" is in another
        // group, so only two rows should appear.
        menuDoc("b", "special", true, 2000, "second");
        menuDoc("a", "special", true, 1000, "first");
        menuDoc("c", "special", false, 500, "hidden");
        menuDoc("d", "other", true, 100, "other");
        idle();
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv_special);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 0 is "first" (timestamp 1000) even though it was written after "second".
        assertEquals("first", ((TextView) list.getChildAt(0).findViewById(R.id.tv_category_name)).getText().toString());
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(poetryAllCategories.class.getName(), intent.getComponent().getClassName());
        assertEquals("second_field", intent.getStringExtra(activity.getString(R.string.activity_name)));
        assertEquals("special", intent.getStringExtra(activity.getString(R.string.category)));
    }

    /**
     * Taps the button and returns the class of the next started activity; the call pops that
     * intent, so consecutive calls each see their own start.
     */
    private static String opened(MainActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheirScreensBehindSignIn() {
        MainActivity activity = start();
        assertEquals(poetryAllCategories.class.getName(), opened(activity, R.id.btn_poetry_general));
        assertEquals(img.class.getName(), opened(activity, R.id.btn_write_poetry));
        // Signed out, favourites and adding a post both lead to login_activity instead.
        assertEquals(login_activity.class.getName(), opened(activity, R.id.open_fav));
        assertEquals(login_activity.class.getName(), opened(activity, R.id.add_poetry));
        signIn();
        // A new activity is started after sign-in, so the buttons are checked on a screen created
        // with a signed-in user.
        activity = start();
        assertEquals(favourite.class.getName(), opened(activity, R.id.open_fav));
        assertEquals(addNewPost.class.getName(), opened(activity, R.id.add_poetry));
    }

    /**
     * Taps a drawer row the way a user would: it finds the row by the menu item's title text,
     * clicks the first match, idles so the resulting work runs, and returns the next started
     * intent, or null when nothing was started.
     */
    private static Intent select(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.navigationView);
        MenuItem item = nav.getMenu().findItem(itemId);
        ArrayList<View> rows = new ArrayList<>();
        nav.findViewsWithText(rows, item.getTitle(), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsDoWhatHandleMenuItemSays() {
        MainActivity activity = start();
        assertEquals(login_activity.class.getName(), select(activity, R.id.btnFavorite).getComponent().getClassName());
        // Empties anything still queued, so the star item's intent is read on its own.
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(select(activity, R.id.btnStar).getDataString().endsWith(activity.getPackageName()));
        // Choosing star started only one intent.
        assertEquals(null, next(activity));
        signIn();
        activity = start();
        assertEquals(ActivityPostStatus.class.getName(), select(activity, R.id.viewPost).getComponent().getClassName());
        assertEquals(myAllPost.class.getName(), select(activity, R.id.viewMyPost).getComponent().getClassName());
        assertEquals(favourite.class.getName(), select(activity, R.id.btnFavorite).getComponent().getClassName());
        assertEquals(Activity_questionAnswer.class.getName(), select(activity, R.id.btnQA).getComponent().getClassName());
        assertEquals(activity.getString(R.string.privacy_policy_link), select(activity, R.id.btnPrivacyPolicy).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, select(activity, R.id.btnShare).getAction());
        assertTrue(select(activity, R.id.btnStar).getDataString().endsWith(activity.getPackageName()));
        // Sign-out must both clear the Firebase user and show its toast.
        select(activity, R.id.btnSignOut);
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Sign Out Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAccountRemovesTheUserDocumentTheirFavouritesAndTheUserOrSaysNobodyIsSignedIn() {
        MainActivity activity = start();
        // With nobody signed in, delete only shows a toast.
        select(activity, R.id.btnDeleteAccount);
        assertEquals("You are not Sign-in yet", ShadowToast.getTextOfLatestToast());
        String uid = signIn();
        // Seeds the user's document and one favourite beneath it, so the assertions below can see
        // that delete removed both.
        put(new HashMap<>(Map.of("doc_id", uid)), "users", uid);
        put(new HashMap<>(Map.of("doc_id", "p1")), "users", uid, "Favourite", "p1");
        activity = start();
        select(activity, R.id.btnDeleteAccount);
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(doc("users", uid).exists());
        // The favourites subcollection is read separately, because removing a parent document
        // alone would leave its subcollection in place.
        assertTrue(read("users", uid, "Favourite").isEmpty());
    }
}
