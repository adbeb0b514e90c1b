/*
 * Checks paging in four list screens. seed writes two full pages plus three more documents.
 * pagesThrough then scrolls the list to its end three times: the first two scrolls load the second
 * page and the short third page, and the third scroll must load nothing more. Each test fixes one
 * page size and the screen that uses it, and signs in first wherever the list filters by the
 * current user.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The next page loads when a list is scrolled to its end, and a short page ends the list
 * (TaskDispatcher types 1, 3, 4 and 6, started by the scroll listener PageEndScrollListener).
 */
public class PagingTest extends ScreenTestBase {
    /** Two full pages and three more, by the signed-in user (if any), newest last. */
    private static void seed(int pageSize, String... path) {
        // For example, pageSize 8 writes 19 documents, p0 to p18, so the list should show 8, then
        // 16, then 19.
        for (int i = 0; i < 2 * pageSize + 3; i++) {
            Map<String, Object> doc = poem("p" + i, 1000 + i);
            // The current uid replaces poem's "u1", so lists filtered by user match; when signed
            // out, user_id is null.
            doc.put("user_id", FirebaseAuth.getInstance().getUid());
            // Appends the document name to the collection path, because put needs alternating
            // collection and document names.
            String[] at = Arrays.copyOf(path, path.length + 1);
            at[path.length] = "p" + i;
            put(doc, at);
        }
    }

    private static int scrollToEnd(Activity activity) {
        RecyclerView list = list(activity);
        // A distance far beyond any list height lands on the last row, which starts the next page
        // load.
        list.scrollBy(0, 1_000_000);
        idle();
        // Calls list() again so the added rows are laid out before they are counted.
        return list(activity).getAdapter().getItemCount();
    }

    private static void pagesThrough(Activity activity, int pageSize) {
        assertEquals(pageSize, list(activity).getAdapter().getItemCount());
        assertEquals(2 * pageSize, scrollToEnd(activity));
        // The load of a further page is announced with the "please wait" toast.
        assertEquals(activity.getString(R.string.pleaseWaitDownloadingMore), ShadowToast.getTextOfLatestToast());
        assertEquals(2 * pageSize + 3, scrollToEnd(activity));
        // After the short third page, a further scroll must show no new toast and add no rows.
        int toasts = ShadowToast.shownToastCount();
        assertEquals(2 * pageSize + 3, scrollToEnd(activity));
        assertEquals("the short page ended the list", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void categoryListPagesByEight() {
        seed(8, "poetry");
        pagesThrough(CategoryListTest.open(null, null), 8);
    }

    @Test
    public void favouritesPageByTwenty() {
        String uid = signIn();
        seed(20, "users", uid, "Favourite");
        pagesThrough(UserPostsTest.open(favourite.class), 20);
    }

    @Test
    public void myPostsPageByTen() {
        signIn();
        seed(10, "poetry");
        pagesThrough(UserPostsTest.open(myAllPost.class), 10);
    }

    @Test
    public void postStatusPagesByTen() {
        signIn();
        seed(10, "poetry");
        pagesThrough(UserPostsTest.open(myPostStatus.class), 10);
    }
}
