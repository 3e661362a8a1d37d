/*
 * Runs submitted tasks through a delegate executor while keeping them in one queue, which also
 * serves as the lock for state and runSequence. Those two values decide whether a new task submits
 * the QueueWorker again or simply joins the queue.
 */
package app.executor;

import task.ExecutionTask;

import async.QueueWorker;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
  public final Executor delegate;
  public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  public int state = 1;
  public long runSequence = 0;
  public final QueueWorker worker = new QueueWorker(this);

  public SequentialExecutor(Executor executor) {
    R1.v_2.h(executor);
    this.delegate = executor;
  }

  @Override
  public void execute(Runnable runnable) {
    R1.v_2.h(runnable);
    long j;
    ExecutionTask executionTask;
    synchronized (this.queue) {
      // In state 3 or 4, the runnable is queued as is and execute returns without submitting the
      // worker.
      if (this.state == 4 || this.state == 3) {
        this.queue.add(runnable);
        return;
      }
      // runSequence is captured so that the later move to state 3 happens only if it is still
      // unchanged.
      j = this.runSequence;
      executionTask = new ExecutionTask(runnable, 3);
      this.queue.add(executionTask);
      this.state = 2;
    }
    try {
      this.delegate.execute(this.worker);
      if (this.state == 2) {
        synchronized (this.queue) {
          if (this.runSequence == j && this.state == 2) {
            this.state = 3;
          }
        }
      }
    } catch (RuntimeException | Error e) {
      ArrayDeque<Runnable> arrayDeque = this.queue;
      synchronized (arrayDeque) {
        // On failure, the wrapper is removed only while state is 1 or 2. A
        // RejectedExecutionException is swallowed only after that removal succeeds; every other
        // error is rethrown.
        boolean remove = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(executionTask);
        if (!(e instanceof RejectedExecutionException) || remove) {
          throw e;
        }
      }
    }
  }

  public final String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
  }
}
