/*
 * Robolectric tests that start poetryAllCategories with a category key, a header and a category
 * name in its intent, then check what the screen builds from stored poems. One test covers order,
 * filtering and toolbar colour of the general list and of a keyed list. Another covers the default
 * poster for an empty name and a screen started without extras. The third covers the options menu
 * before and after sign-in.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** poetryAllCategories: the general and the keyed lists, the toolbar and header, the options menu. */
public class CategoryListTest extends ScreenTestBase {
    /** Opens the list for a category key (null: the general category). */
    static poetryAllCategories open(String key, String category) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Null selects the general category's key from resources, so both kinds of list are opened
        // the same way.
        if (key == null) key = app.getString(R.string.general_category);
        Intent intent = new Intent(app, poetryAllCategories.class)
                .putExtra(app.getString(R.string.activity_name), key)
                .putExtra(app.getString(R.string.activity_header_name), "Header " + key)
                .putExtra(app.getString(R.string.category), category);
        return start(poetryAllCategories.class, intent);
    }

    @Test
    public void generalListShowsApprovedPostsNewestFirstAndAKeyListItsTruePosts() {
        put(poem("a", 1000), "poetry", "a");
        put(poem("b", 3000), "poetry", "b");
        // c is pending and also carries textEng_dua true; it is expected in the keyed list but not
        // in the general one.
        Map<String, Object> pending = poem("c", 2000);
        pending.put("poetry_status", false);
        pending.put("poetry_status_note", "Pending..");
        pending.put("textEng_dua", true);
        put(pending, "poetry", "c");
        Map<String, Object> dua = poem("d", 500);
        dua.put("textEng_dua", true);
        put(dua, "poetry", "d");
        // e has the key set to false and must not appear in the keyed list.
        Map<String, Object> notDua = poem("e", 600);
        notDua.put("textEng_dua", false);
        put(notDua, "poetry", "e");

        String love = RuntimeEnvironment.getApplication().getString(R.string.text_love_categories);
        poetryAllCategories general = open(null, love);
        RecyclerView list = list(general);
        // Four of the five poems: only the pending c is left out.
        assertEquals(4, list.getAdapter().getItemCount());
        // b (3000) comes before a (1000): newest first.
        assertEquals("poem b", poetryAt(general, 0));
        assertEquals("poem a", poetryAt(general, 1));
        assertEquals(View.INVISIBLE, general.progressBar.getVisibility());
        assertEquals(Color.parseColor("#BD372D"), ((ColorDrawable) general.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals("Header general", ((TextView) general.findViewById(R.id.header_text)).getText().toString());

        poetryAllCategories keyed = open("textEng_dua", null);
        assertEquals(2, list(keyed).getAdapter().getItemCount());
        // c (2000) before d (500): the keyed list is also newest first, and it includes the
        // pending c.
        assertEquals("poem c", poetryAt(keyed, 0));
        assertEquals("poem d", poetryAt(keyed, 1));
        // The keyed list's toolbar colour differs from the general one checked above.
        assertEquals(Color.parseColor("#006064"), ((ColorDrawable) keyed.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    @Test
    public void aPostWithAnEmptyNameShowsTheDefaultPosterAndAListWithoutAKeyFetchesNothing() {
        Map<String, Object> nameless = poem("a", 1000);
        nameless.put("name", "");
        put(nameless, "poetry", "a");
        poetryAllCategories general = open(null, null);
        TextView dp = list(general).getChildAt(0).findViewById(R.id.textViewDp);
        // With an empty name the poster shows the text_a resource.
        assertEquals(general.getString(R.string.text_a), dp.getText().toString());

        // Started with no extras at all: without a key, the screen builds no query and sets no
        // adapter.
        poetryAllCategories keyless = start(poetryAllCategories.class, new Intent(RuntimeEnvironment.getApplication(), poetryAllCategories.class));
        assertEquals(null, keyless.query);
        assertEquals(null, list(keyless).getAdapter());
    }

    @Test
    public void menuOpensTheUsersScreensOrSignInWhenSignedOut() {
        poetryAllCategories activity = open(null, null);
        // Signed out, the first menu item leads to login_activity instead of its own screen.
        shadowOf(activity).clickMenuItem(R.id.btn_fav);
        assertEquals(login_activity.class.getName(), next(activity).getComponent().getClassName());
        signIn();
        int[] items = {R.id.btn_fav, R.id.new_post, R.id.viewPost, R.id.viewMyPost};
        String[] screens = {"favourite", "addNewPost", "myPostStatus", "myAllPost"};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            // For viewPost (i == 2) the second expected name is ActivityPostStatus rather than the
            // label myPostStatus.
            opens(next(activity), screens[i], i == 2 ? "ActivityPostStatus" : screens[i]);
        }
    }
}
