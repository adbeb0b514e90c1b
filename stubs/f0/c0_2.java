// Stand-in for NotificationManagerCompat's NotifyTask (shrunk names): a notification queued for the side channel.
package f0;

import android.app.Notification;

public class c0_2 {
    public final String packageName;
    public final Notification notification;

    public c0_2(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
