// Stand-in for androidx.core.app.NotificationCompat.Builder (shrunk names): fields and build() over Notification.Builder.
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.IconCompat;

public class s_2 {
    public final Context context;
    public final String channelId;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public int j;
    q_2 style;
    boolean autoCancel;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setStyle. */
    public s_2 d(q_2 style) {
        this.style = style;
        return this;
    }

    /** setAutoCancel. */
    public s_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** build. */
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon).setWhen(s.when).setContentTitle(e).setContentText(f)
                .setContentIntent(g).setAutoCancel(autoCancel).setPriority(j);
        if (h != null && h.b instanceof Bitmap) builder.setLargeIcon((Bitmap) h.b);
        if (style != null) builder.setStyle(style.toFramework(this));
        return builder.build();
    }
}
