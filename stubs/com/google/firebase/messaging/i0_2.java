// Stand-in for an FCM holder of a TaskCompletionSource.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i0_2 {
    public final TaskCompletionSource<Object> b = new TaskCompletionSource<>();
}
