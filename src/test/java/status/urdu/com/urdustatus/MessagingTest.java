/*
 * Checks the app's startup class and how MessagingService handles pushes. A data-only message
 * posts nothing. A message carrying the gcm.n title and body keys posts notification 125 on
 * MessagingService.CHANNEL_ID with that title and text. The notification's tap intent leads to
 * MainActivity, and starting MainActivity with it must cancel the notification.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import status.urdu.com.urdustatus.adapter.MessagingService;

/** MyApplication at start; a push with a notification posts notification 125, whose tap opens MainActivity. */
public class MessagingTest extends ScreenTestBase {
    @Test
    public void notificationPushIsShownAndOpeningMainActivityClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The notification permission is granted up front, so posting does not depend on a
        // permission prompt.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MessagingService service = Robolectric.setupService(MessagingService.class);

        Bundle dataOnly = new Bundle();
        dataOnly.putString("key", "value");
        // Without gcm.n keys the RemoteMessage has no notification part, so nothing may be posted.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(0, shadowOf(manager).size());

        Bundle push = new Bundle();
        push.putString("gcm.n.title", "New poetry");
        push.putString("gcm.n.body", "Read today's poem");
        service.onMessageReceived(new RemoteMessage(push));
        // Runs anything the service queued on the main looper before the notification is looked
        // up.
        idle();
        Notification notification = shadowOf(manager).getNotification(125);
        assertEquals("New poetry", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read today's poem", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MessagingService.CHANNEL_ID, notification.getChannelId());

        // Reads the Intent wrapped in the notification's PendingIntent, without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        opens(tap, "MainActivity");
        start(MainActivity.class, tap);
        assertNull(shadowOf(manager).getNotification(125));
    }
}
