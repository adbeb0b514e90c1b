// Stand-in for FCM's MessagingAnalytics: logs nothing.
package com.google.firebase.messaging;

import android.content.Intent;

public final class g0_2 {
    public static void b(Intent intent) {}
}
