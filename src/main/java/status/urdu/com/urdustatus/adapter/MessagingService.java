/*
 * Turns each incoming Firebase Cloud Messaging push that has a notification payload into a local
 * notification which opens MainActivity when tapped. onMessageReceived builds the notification and
 * calls createNotificationChannel so the channel exists before posting. It posts only when
 * POST_NOTIFICATIONS is granted. Delivery goes either to the system notification manager or, when
 * the built notification's extras ask for it, to NotificationManagerCompat's shared side-channel
 * manager, which is created lazily under that class's lock.
 */
package status.urdu.com.urdustatus.adapter;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationManagerCompat.NotifyTask;
import f0.q_2;
import androidx.core.app.NotificationManagerCompat.SideChannelManager;

import androidx.core.content.ContextCompat;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.R;

public class MessagingService extends FirebaseMessagingService {

    /**
     * Shared by the builder and createNotificationChannel; the two must match, or the notification
     * names a channel that was never registered.
     */
    public static final String CHANNEL_ID = "urdu_status_channel";
    /**
     * Every message uses this one ID, so a new notification replaces the one already shown instead
     * of stacking; the side-channel branch cancels this same ID.
     */
    public static final int NOTIFICATION_ID = 125;

    @Override
    public void onNewToken(String token) {
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages that carry a notification payload are shown.
        if (remoteMessage.getNotification() != null) {
            String title = (String) remoteMessage.getNotification().title;
            String message = (String) remoteMessage.getNotification().body;

            // NEW_TASK together with CLEAR_TASK makes a tap discard the app's existing task and
            // start MainActivity as its new root, so the back stack starts empty.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            int INTENT_REQUEST_CODE = 100;
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 100 before
            // this one is made; FLAG_IMMUTABLE stops other apps from filling in the intent and is
            // required when targeting Android 12 or later.
            int PENDING_INTENT_FLAG = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    INTENT_REQUEST_CODE,
                    intent,
                    PENDING_INTENT_FLAG
            );

            // decodeResource returns null when the resource cannot be decoded as a bitmap. The
            // branch below then leaves the large icon unset.
            Bitmap picture = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                getApplicationContext(),
                CHANNEL_ID
            );
            // Icon, title and text are written straight into the builder's fields; the text goes
            // through limitCharSequenceLength first so overly long strings are cut to the
            // builder's limit.
            notificationBuilder.mNotification.icon = R.drawable.ic_favorite_red;
            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(message);
            notificationBuilder.setStyle(new q_2(1));
            notificationBuilder.mContentIntent = pendingIntent;
            IconCompat largeIcon;
            if (picture == null) {
                largeIcon = null;
            } else {
                largeIcon = new IconCompat(1);
                largeIcon.mObj1 = picture;
            }
            notificationBuilder.mLargeIcon = largeIcon;
            // 0 is the default priority, matching the channel's IMPORTANCE_DEFAULT on devices that
            // rank by priority instead of channels.
            notificationBuilder.mPriority = 0;
            notificationBuilder.setAutoCancel(true);

            // Runs on every message; registering a channel whose ID already exists does not add a
            // second channel.
            createNotificationChannel();

            // Without the permission the message is dropped silently and nothing is kept for
            // later.
            if (ContextCompat.checkSelfPermission(
               this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            {
                Context context = getApplicationContext();

                NotificationManagerCompat manager = new NotificationManagerCompat(context);
                // The notification is built before extras are read because the side-channel choice
                // comes from the finished notification.
                Notification notification = notificationBuilder.build();

                Bundle extras = notification.extras;
                // Notifications flagged for the side channel are delivered through it instead of the system manager
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    NotifyTask task =
                            new NotifyTask(
                                    context.getPackageName(),
                                    notification
                            );
                    // The check and the assignment are both inside the lock, so sSideChannelManager is created
                    // at most once even when messages arrive on several threads.
                    synchronized (NotificationManagerCompat.sLock) {
                        if (NotificationManagerCompat.sSideChannelManager == null) {
                            NotificationManagerCompat.sSideChannelManager = new SideChannelManager(context.getApplicationContext());
                        }
                        NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
                    }
                    // Once the side channel has the notification, any system notification with the
                    // same ID is removed so the message is not also left showing through the
                    // system manager.
                    manager.mNotificationManager.cancel(null, NOTIFICATION_ID);
                }
                else {
                    manager.mNotificationManager.notify(null, NOTIFICATION_ID, notification);
                }
            }
       }
    }

    /**
     * Registers the CHANNEL_ID channel with default importance and badges enabled; if
     * getSystemService returns null, no channel is made.
     */
    private void createNotificationChannel() {

        String channelName = "Urdu Poetry Notification";
        String channelDescription = "Daily Notification Updates";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        notificationChannel.setShowBadge(true);

        notificationChannel.setDescription(channelDescription);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

}
