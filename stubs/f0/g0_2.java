// Stand-in for androidx.core.app.NotificationManagerCompat (shrunk names): holds the system NotificationManager.
package f0;

import android.app.NotificationManager;
import android.content.Context;

public class g0_2 {
    public static final Object e = new Object();
    public static f0_2 f;
    public final NotificationManager a;

    public g0_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
