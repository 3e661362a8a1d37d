/*
 * Callback that supplies a coroutine context and receives a resumed value.
 */
package app.coroutine.context;

public interface ContinuationCallback<T> {
    CoroutineContext getContext();

    void resume(Object obj);
}
