// Stand-in for androidx.core.app.NotificationCompat: its Builder, with fields and build() over Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.IconCompat;
import f0.q_2;

public final class NotificationCompat {
    private NotificationCompat() {}

    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public IconCompat mLargeIcon;
        public int mPriority;
        q_2 mStyle;
        boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setStyle(q_2 style) {
            this.mStyle = style;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /**
         * Only the small icon, time, title, text, content intent, auto-cancel, priority, a Bitmap
         * large icon and the style are copied. The library's builder carries many more fields.
         */
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon).setWhen(mNotification.when).setContentTitle(mContentTitle)
                    .setContentText(mContentText).setContentIntent(mContentIntent).setAutoCancel(autoCancel)
                    .setPriority(mPriority);
            if (mLargeIcon != null && mLargeIcon.mObj1 instanceof Bitmap) builder.setLargeIcon((Bitmap) mLargeIcon.mObj1);
            if (mStyle != null) builder.setStyle(mStyle.toFramework(this));
            return builder.build();
        }
    }
}
