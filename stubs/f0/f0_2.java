// Stand-in for NotificationManagerCompat's SideChannelManager (shrunk names): queues tasks for side-channel listener
// services; with no such listener enabled, the queued tasks are dropped as the library does.
package f0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f0_2 {
    public final Context context;
    public final Handler b;

    public f0_2(Context context) {
        this.context = context;
        b = new Handler(Looper.getMainLooper(), message -> true);
    }
}
