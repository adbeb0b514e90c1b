// Stand-in for androidx.core.app.NotificationCompat.Style (R8-merged group): kind 1 is the big-text style.
package f0;

import android.app.Notification;
import androidx.core.app.NotificationCompat;

public class q_2 {
    private final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    public Notification.Style toFramework(NotificationCompat.Builder builder) {
        return kind == 1 ? new Notification.BigTextStyle().bigText(builder.mContentText) : null;
    }
}
