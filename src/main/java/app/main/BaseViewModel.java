package app.main;

import G4.y_2;

import J4.k_2;
import J4.n_2;
import J4.o_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import common.Event;

import functions.Function1;

import internal.Intrinsics;

import app.runner.DispatchRunnable;

import app.util.PlatformHelper;

public abstract class BaseViewModel extends ViewModel {

    public final n_2 stateFlow;
    public final PlatformHelper eventChannel;
    public final MutableLiveData resetSignal;
    public final MutableLiveData resetSignalLive;
    public final MutableLiveData boolSignal;
    public final MutableLiveData boolSignalLive;
    public final MutableLiveData textSignal;

    public BaseViewModel() {
        n_2 p = o_2.a(7);
        this.stateFlow = p;
        this.eventChannel = new PlatformHelper(6, p);
        this.resetSignal = new MutableLiveData();
        // resetSignalLive and boolSignalLive are the same objects as resetSignal and boolSignal. A
        // value set through either name reaches the same observers.
        this.resetSignalLive = resetSignal;
        this.boolSignal = new MutableLiveData();
        this.boolSignalLive = boolSignal;
        this.textSignal = new MutableLiveData();
    }

    public final void observeState(k_2 stateFlow, Function1 action) {
        Intrinsics.e(stateFlow, "state");
        y_2.k(Y_2.g(this), null, new StateCollectCoroutine(stateFlow, action, this, null), 3);
    }

    public final void observeLiveData(MutableLiveData liveData, Function1 action) {
        Intrinsics.e(liveData, "state");
        y_2.k(Y_2.g(this), null, new LiveDataCollectCoroutine(liveData, action, this, null), 3);
    }

    public final void triggerReset() {
        // A new Event is made on every call, so no two resets share handled state.
        Event signal = new Event();
        resetSignal.g(signal);
    }

    public final void setBoolSignal(boolean value) {
        boolSignal.g(Boolean.valueOf(value));
    }

    public final void postText(String text) {
        Intrinsics.e(text, "text");
        y_2.k(Y_2.g(this), null, new PostTextCoroutine(this, text, null), 3);
    }

    /**
     * Waits at most 1500 ms for the logging thread. After that the caller carries on while the
     * thread may still be running.
     */
    public static void logExceptionAsync(Exception e) {
        try {
            Thread thread = new Thread(new DispatchRunnable(21, e));
            thread.start();
            thread.join(1500L);
        } catch (Throwable throwable) {
            // An interrupt or other throwable from start or join is rethrown unchanged, even a
            // checked one.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable itself propagates and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
