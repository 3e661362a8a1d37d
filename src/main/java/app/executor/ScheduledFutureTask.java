/*
 * A future that hands its scheduling to another ScheduledFuture, which also answers delay and
 * ordering queries.
 */
package app.executor;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask<V> extends t.h<V> implements ScheduledFuture<V> {
  public final ScheduledFuture<?> delegate;

  public ScheduledFutureTask(Scheduler scheduler) {
    // Schedules a TaskRunnable bound to this task, so the task runs whenever the Scheduler fires
    // it.
    this.delegate = scheduler.schedule(new TaskRunnable(0, this));
  }

  // Propagates cancellation to the scheduled delegate.
  @Override
  public final void c() {
    Object value = this.o;
    // The interrupt flag is true only when o holds a t.a_2 whose a field is true.
    this.delegate.cancel(value instanceof t.a_2 && ((t.a_2) value).a);
  }

  @Override
  public int compareTo(Delayed other) {
    return this.delegate.compareTo(other);
  }

  @Override
  public long getDelay(TimeUnit timeUnit) {
    return this.delegate.getDelay(timeUnit);
  }
}
