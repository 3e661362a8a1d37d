/*
 * Keyed coroutine context contract: lookup, removal, combining and folding over its elements.
 */
package app.coroutine.context;

import functions.SelectionListener;

public interface CoroutineContext {
    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    Object fold(Object obj, SelectionListener selectionListener);

    ContextElement2 get(Key key);
}
