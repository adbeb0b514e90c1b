/*
 * Runs one of several deferred jobs chosen by an integer type code, so a single Callable class can
 * wrap different targets for an executor. Each branch of call() casts the stored target to the
 * class that its code expects. A mismatched pair of target and type fails with a
 * ClassCastException only when call() runs.
 */
package app.ads;

import android.net.Uri;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.internal.measurement.zzt;

import java.util.concurrent.Callable;

import measurement.ClientService;
import measurement.Components;
import measurement.EventData;
import measurement.ParamsHolder;
import measurement.Worker;
import services.Registry;
import signals.ViewSignalSource;
import tasks.BackgroundJob;

public final class BackgroundTask implements Callable {

    /**
     * Selects the branch in call(): 0 loads a Uri, 1 reads view signals, 2 wraps params, 3 runs
     * the client-side checks, and any other value runs a BackgroundJob.
     */
    public final int type;

    public final Object target;

    public BackgroundTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                // Static reads that make sure the shared state is loaded first.
                SharedState sharedState = AppUtils.sharedState;
                AppUtils appUtils = Registry.instance.appUtils;
                return AppUtils.loadUri((Uri) this.target);
            case 1:
                return ((ViewSignalSource) this.target).getViewSignals();
            case 2:
                return new zzt(((ParamsHolder) this.target).params);
            case 3:
                ClientService service = (ClientService) this.target;
                service.core.ensureReady();
                Worker worker = service.core.worker;
                Components.requireInitialized(worker);
                worker.checkThread();
                // Case 3 never returns a value: after the readiness and thread checks it always
                // throws.
                throw new IllegalStateException("Unexpected call on client side");
            default:
                BackgroundJob job = (BackgroundJob) this.target;
                job.invoked.set(true);
                try {
                    // 10 is Android's background thread priority, so the job yields CPU to
                    // foreground work.
                    Process.setThreadPriority(10);
                    job.work.execute();
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // On failure the flag is set and the error rethrown, and the finally block
                    // still posts a null result, so a result is posted on both paths.
                    try {
                        job.failed.set(true);
                        throw th;
                    } finally {
                        job.postResult(null);
                    }
                }
                job.postResult(null);
                return null;
        }
    }

    /**
     * Fixes the type at 3 and keeps only the service as the target.
     */
    public BackgroundTask(ClientService service, EventData eventData, String str) {
        this.type = 3;
        this.target = service;
    }
}
