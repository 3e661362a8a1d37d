/*
 * Empty coroutine context, used as the identity for combining contexts. Adding any context returns
 * that context, and removing any key returns this same object. Lookup always yields null, and
 * folding returns the initial value without calling the operation. The hash code and string form
 * are fixed for the shared instance.
 */
package app.coroutine.context;

import java.io.Serializable;

import functions.SelectionListener;

import runtime.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The empty context contributes nothing, so the other side is the whole result.
        return context;
    }

    public final int hashCode() {
        // Constant, so every instance hashes the same.
        return 0;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final Object fold(Object obj, SelectionListener selectionListener) {
        // There are no elements, so the operation is never invoked.
        return obj;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final ContextElement2 get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
