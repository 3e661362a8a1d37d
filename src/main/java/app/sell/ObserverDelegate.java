/*
 * Adapts a Kotlin Function1 to an androidx Observer that also implements FunctionAdapter. A
 * LiveData change reaches onChanged, and onChanged passes it straight to the wrapped function. The
 * wrapper's identity is tied to that function: getFunctionDelegate exposes it, and equals and
 * hashCode use it. Two wrappers around the same function can therefore stand in for each other
 * when an observer is removed or looked up. observerType is stored but does not change the result
 * of any method.
 */
package app.sell;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a Function1 to an Observer. observerType changes nothing, because every case behaves the
 * same.
 */
public final class ObserverDelegate implements Observer, FunctionAdapter {
    /**
     * Set once in the constructor; every switch below returns or does the same thing for every
     * value, including negatives and values above 4.
     */
    public final int observerType;
    /**
     * The single piece of state that onChanged, equals and hashCode all read; final, so a
     * wrapper's hash cannot change while it sits in a hashed collection.
     */
    public final Function1 function;

    /**
     * The function comes first and the type second, the reverse of the field order above.
     */
    public ObserverDelegate(Function1 function, int observerType) {
        this.observerType = observerType;
        this.function = function;
    }

    /**
     * Other adapters call this from their own equals, so it must return the wrapped function
     * itself for equality to work both ways.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // Each case, including default, yields the same function object.
        switch (this.observerType) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Runs once for each value the observed source delivers, with no filtering of null or repeated
     * values.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                // The emitted value is passed to the function unchanged.
                this.function.invoke(value);
                return;
            case 1:
                this.function.invoke(value);
                return;
            case 2:
                this.function.invoke(value);
                return;
            case 3:
                this.function.invoke(value);
                return;
            case 4:
                this.function.invoke(value);
                return;
            default:
                this.function.invoke(value);
                return;
        }
    }

    /**
     * A null argument fails both instanceof checks and gives false in every case.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        switch (this.observerType) {
            case 0:
                // Equality depends only on the wrapped function. Any Observer that is also a
                // FunctionAdapter with an equal function counts as equal, whatever its
                // observerType, so collections that compare observers treat them as one.
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    equal = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    equal = false;
                }
                return equal;
            case 1:
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    equal = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    equal = false;
                }
                return equal;
            case 2:
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    equal = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    equal = false;
                }
                return equal;
            case 3:
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    equal = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    equal = false;
                }
                return equal;
            case 4:
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    equal = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    equal = false;
                }
                return equal;
            default:
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    equal = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    equal = false;
                }
                return equal;
        }
    }

    /**
     * For example, two wrappers around one function object with types 0 and 3 return the same
     * hash, matching their equals result.
     */
    @Override
    public final int hashCode() {
        // The hash depends only on function, which keeps it consistent with equals.
        switch (this.observerType) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
