/*
 * Adapts a one-argument Kotlin function to a LiveData Observer: onChanged passes each value
 * straight to the wrapped function, and getFunctionDelegate hands that function back. equals and
 * hashCode are both taken from the wrapped function, so wrappers built around the same function
 * count as one observer in any collection that goes by equals and hashCode. Every branch of every
 * switch does the same thing, so classId changes no result.
 */
package app.dealer.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

// Wraps a function as a LiveData observer; classId tells the call sites apart
public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    /**
     * Stored only to pick a switch branch; equals does not compare it, so wrappers of one function
     * with ids 0 and 7 are equal.
     */
    public final int classId;
    /**
     * Must not be null: onChanged, equals and hashCode call it with no check, and the constructor
     * does not check either.
     */
    public final Function1 target;

    /**
     * Both fields are final, so a wrapper keeps the same function and id for its whole life.
     */
    public ObserverFunctionWrapper(Function1 function, int classId) {
        this.classId = classId;
        this.target = function;
    }

    /**
     * Other wrappers read this in their equals, and it returns the very reference passed to the
     * constructor, the same one hashCode is based on.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // Any classId, including negative ones or ones above 18, lands on a branch that returns
        // target.
        switch (this.classId) {
            case 0:
                return this.target;
            case 1:
                return this.target;
            case 2:
                return this.target;
            case 3:
                return this.target;
            case 4:
                return this.target;
            case 5:
                return this.target;
            case 6:
                return this.target;
            case 7:
                return this.target;
            case 8:
                return this.target;
            case 9:
                return this.target;
            case 10:
                return this.target;
            case 11:
                return this.target;
            case 12:
                return this.target;
            case 13:
                return this.target;
            case 14:
                return this.target;
            case 15:
                return this.target;
            case 16:
                return this.target;
            case 17:
                return this.target;
            case 18:
                return this.target;
            default:
                return this.target;
        }
    }

    /**
     * Called by LiveData with each new value; the value is passed on unchanged, including null,
     * and the function's return value is dropped.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Branch choice makes no difference here: ids 0, 18 and 42 all reach one invoke on target.
        switch (this.classId) {
            case 0:
                this.target.invoke(obj);
                return;
            case 1:
                this.target.invoke(obj);
                return;
            case 2:
                this.target.invoke(obj);
                return;
            case 3:
                this.target.invoke(obj);
                return;
            case 4:
                this.target.invoke(obj);
                return;
            case 5:
                this.target.invoke(obj);
                return;
            case 6:
                this.target.invoke(obj);
                return;
            case 7:
                this.target.invoke(obj);
                return;
            case 8:
                this.target.invoke(obj);
                return;
            case 9:
                this.target.invoke(obj);
                return;
            case 10:
                this.target.invoke(obj);
                return;
            case 11:
                this.target.invoke(obj);
                return;
            case 12:
                this.target.invoke(obj);
                return;
            case 13:
                this.target.invoke(obj);
                return;
            case 14:
                this.target.invoke(obj);
                return;
            case 15:
                this.target.invoke(obj);
                return;
            case 16:
                this.target.invoke(obj);
                return;
            case 17:
                this.target.invoke(obj);
                return;
            case 18:
                this.target.invoke(obj);
                return;
            // Exceptions thrown by the wrapped function are not caught and reach whoever
            // dispatched the value.
            default:
                this.target.invoke(obj);
                return;
        }
    }

    /**
     * Compares by wrapped function: for f wrapped as (f, 0) and (f, 5), equals returns true, while
     * a wrapper of g gives false unless f.equals(g) is true.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // null or any object that is not both an Observer and a FunctionAdapter is never equal.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // The other side may be any Observer that is also a FunctionAdapter, not just this
                // class; a null delegate there gives false.
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
            // Unlisted ids compare the same way as listed ones, so the id never decides equality.
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Only this side's target decides: a foreign adapter class is judged by
                // target.equals on its delegate, not by its own equals, so a.equals(b) and
                // b.equals(a) can differ when b is not this class.
                return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Two wrappers of this class that are equal hold equal functions, so their hashes match as
     * long as the function's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        // Reads target on every call and keeps no cache, so the result follows target's own
        // hashCode.
        switch (this.classId) {
            case 0:
                return this.target.hashCode();
            case 1:
                return this.target.hashCode();
            case 2:
                return this.target.hashCode();
            case 3:
                return this.target.hashCode();
            case 4:
                return this.target.hashCode();
            case 5:
                return this.target.hashCode();
            case 6:
                return this.target.hashCode();
            case 7:
                return this.target.hashCode();
            case 8:
                return this.target.hashCode();
            case 9:
                return this.target.hashCode();
            case 10:
                return this.target.hashCode();
            case 11:
                return this.target.hashCode();
            case 12:
                return this.target.hashCode();
            case 13:
                return this.target.hashCode();
            case 14:
                return this.target.hashCode();
            case 15:
                return this.target.hashCode();
            case 16:
                return this.target.hashCode();
            case 17:
                return this.target.hashCode();
            case 18:
                return this.target.hashCode();
            default:
                // A wrapper hashes the same as the function it holds, so the two share a hash
                // bucket.
                return this.target.hashCode();
        }
    }
}
