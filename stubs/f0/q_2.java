// Stand-in for androidx.core.app.NotificationCompat.Style (shrunk group): kind 1 is the big-text style.
package f0;

import android.app.Notification;

public class q_2 {
    private final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    Notification.Style toFramework(s_2 builder) {
        return kind == 1 ? new Notification.BigTextStyle().bigText(builder.f) : null;
    }
}
