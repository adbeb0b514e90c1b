// Stand-in for androidx.core.app.NotificationManagerCompat: holds the system NotificationManager, and the side channel
// (SideChannelManager queues NotifyTasks for side-channel listener services; with no such listener enabled, the
// queued tasks are dropped as the library does).
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification queued for the side channel. */
    public static class NotifyTask {
        public final String packageName;
        public final Notification notif;

        public NotifyTask(String packageName, Notification notif) {
            this.packageName = packageName;
            this.notif = notif;
        }
    }

    public static class SideChannelManager {
        public final Context mContext;
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            this.mContext = context;
            // The callback swallows every message, so queued side-channel tasks are never
            // delivered. The library's manager binds the listener services and sends the tasks to
            // them.
            mHandler = new Handler(Looper.getMainLooper(), message -> true);
        }
    }
}
