/*
 * Two tests drive login_activity through Robolectric. On setup, the activity starts the FirebaseUI
 * KickoffActivity for a result. Robolectric does not pass results between activities by itself, so
 * each test hands one back with receiveResult. A successful result must leave an approved user
 * document and a placeholder favourite in Firestore, then open MainActivity. A cancelled result
 * must open noInternet, whose close button returns home and finishes that screen.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Sign-in through the FirebaseUI flow, and the no-internet screen on failure. */
public class SignInTest extends ScreenTestBase {
    @Test
    public void signInSavesTheUserAndItsPlaceholderFavouriteThenReturnsHome() {
        login_activity login = Robolectric.buildActivity(login_activity.class).setup().get();
        // The sign-in flow is the first activity login_activity starts for a result, and its
        // intent is kept so the result can be matched back to it.
        ShadowActivity.IntentForResult flow = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(KickoffActivity.class.getName(), flow.intent.getComponent().getClassName());
        Activity kickoff = Robolectric.buildActivity(KickoffActivity.class, flow.intent).setup().get();
        // KickoffActivity must finish during setup, so its result code and result intent already
        // exist when they are forwarded.
        assertTrue(kickoff.isFinishing());
        // receiveResult looks up the request code that was started with flow.intent and delivers
        // the kickoff's own result under that code.
        shadowOf(login).receiveResult(flow.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        idle();
        String uid = FirebaseAuth.getInstance().getUid();
        assertEquals("Approved", doc("users", uid).get("accountstatus"));
        assertEquals(uid, doc("users", uid).get("doc_id"));
        assertEquals("favourite Post Will Show Here", doc("users", uid, "Favourite", "abc123").get("poetry"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSignInOpensNoInternetWhoseCloseReturnsHome() {
        login_activity login = Robolectric.buildActivity(login_activity.class).setup().get();
        ShadowActivity.IntentForResult flow = shadowOf(login).getNextStartedActivityForResult();
        // A cancelled result with null data is the failure case; nothing is written, and the next
        // started activity must be noInternet.
        shadowOf(login).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(noInternet.class.getName(), next.getComponent().getClassName());
        noInternet screen = Robolectric.buildActivity(noInternet.class, next).setup().get();
        screen.findViewById(R.id.btn_close).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
