/*
 * Runs deferred work for a Task with a stored time. Kind 0 casts the task to TaskHandler and
 * passes it the time. Any other kind casts it to ScheduledTaskState, reports the time to its
 * scheduler's tracker and then clears pendingTask.
 */
package app.task;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final long time;
    public final Task task;

    public DelayedTask(Task task, long time, int i) {
        this.kind = i;
        this.time = time;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TaskHandler) this.task).handle(this.time);
                return;
            default:
                ScheduledTaskState scheduledTaskState = (ScheduledTaskState) this.task;
                ((Scheduler) scheduledTaskState.scheduler).getTracker().track(this.time);
                // Clearing comes after tracking, so pendingTask is still set while the time is
                // recorded.
                scheduledTaskState.pendingTask = null;
                return;
        }
    }
}
