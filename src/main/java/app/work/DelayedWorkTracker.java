/*
 * Holds what delayed-work tracking needs: a TaskScheduler, an EventBatch logger, a DebugTask and a
 * pending-work map, all fixed at construction.
 */
package app.work;

import java.util.HashMap;

import workrun.TaskScheduler;

import worklog.LogTags;
import worklog.EventBatch;

public final class DelayedWorkTracker {
    public static final String TAG = LogTags.create("DelayedWorkTracker");
    public final EventBatch logger;
    public final DebugTask insetsHandler;
    public final TaskScheduler scheduler;
    /**
     * Starts empty for each tracker; the raw HashMap declares no key or value types.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(DebugTask alarmManager, TaskScheduler taskScheduler, EventBatch eventBatch) {
        this.insetsHandler = alarmManager;
        this.scheduler = taskScheduler;
        this.logger = eventBatch;
        this.pendingWork = new HashMap();
    }
}
