/*
 * Context entry that can report the key it is stored under.
 */
package app.coroutine.context;

public interface ContextElement2 extends CoroutineContext {
    Key getKey();
}
