/*
 * Base class for a single coroutine-context element holding its own key. The element acts as a
 * one-entry context: lookup matches only its key, and folding applies the operation once to the
 * initial value and this element. Adding another context folds that context onto this element, and
 * removing by key is delegated to Bindings.minusKey.
 */
package app.coroutine.context;

import app.dealer.list.DiffComparator;

import functions.SelectionListener;

import runtime.Intrinsics;

import support.Bindings;

public abstract class ContextElement implements ContextElement2 {
    /**
     * Set once in the constructor; getKey and get both compare against it.
     */
    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override // app.coroutine.context.CoroutineContext
    public CoroutineContext minusKey(Key element) {
        return Bindings.minusKey(this, element);
    }

    @Override // app.coroutine.context.ContextElement2
    public final Key getKey() {
        return this.key;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty addend is the identity, so the element is returned unchanged and no fold is
        // run.
        if (context == EmptyContext.instance) {
            return this;
        }
        return (CoroutineContext) context.fold(this, new DiffComparator(15));
    }

    @Override // app.coroutine.context.CoroutineContext
    public final Object fold(Object initial, SelectionListener operation) {
        // One element means exactly one operation call, with the initial value as the accumulator.
        return operation.invoke(initial, this);
    }

    @Override // app.coroutine.context.CoroutineContext
    public ContextElement2 get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses areEqual, so any key equal to this one matches, not only the same instance.
        if (Intrinsics.areEqual(getKey(), key)) {
            return this;
        }
        return null;
    }
}
