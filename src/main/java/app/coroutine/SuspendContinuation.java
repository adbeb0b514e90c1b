/*
 * Continuation frame holding a suspending call's state across resumption. invokeSuspend stores the
 * resumed value, sets the top bit of label, and passes this frame as the last argument to a_2.r,
 * returning that call's result.
 */
package app.coroutine;

import androidx.activity.g0_2;

import async.Completion;

import continuation.ContinuationTask;

import data.Session;

public final class SuspendContinuation extends ContinuationTask {
    public boolean isCancelled;
    public g0_2 handler;
    public Session session;
    public Object result;
    public int label;
    public SuspendContinuation(Completion completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set, so the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return android.support.v4.media.session.a_2.r(null, false, null, this);
    }
}
