/*
 * A Future that also offers deliver, taking a QueueWorker and a ResponseListener.
 */
package async;

import A1.ResponseListener;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
    void deliver(
            QueueWorker stream,
            ResponseListener listener
    );
}
