/*
 * Base view model that gives subclasses a one-shot message stream, LiveData signals for reset, a
 * boolean flag and text, and helpers that launch work in the view model scope. postText emits into
 * the shared flow. triggerReset and setBoolSignal write LiveData. observeState and observeLiveData
 * start coroutines that pair a source with an action.
 */
package app.main;

import app.runner.DispatchRunnable;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import common.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BaseViewModel extends ViewModel {

    /**
     * There is no replay and no extra buffer. With no collector, an emitted message is dropped.
     * With collectors, emit waits until each of them has taken the message.
     */
    public final MutableSharedFlow messageFlow;
    public final SharedFlow messages;
    public final MutableLiveData alertFlow = new MutableLiveData();
    public final MutableLiveData resetSignal;
    public final MutableLiveData resetSignalLive;
    public final MutableLiveData boolSignal;
    public final MutableLiveData boolSignalLive;
    public final MutableLiveData textSignal;

    public BaseViewModel() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.messageFlow = flow;
        this.messages = FlowKt.asSharedFlow(flow);
        this.resetSignal = new MutableLiveData();
        // This is the same object as resetSignal, and boolSignalLive is likewise the same object
        // as boolSignal, so writes through either name reach the same observers.
        this.resetSignalLive = resetSignal;
        this.boolSignal = new MutableLiveData();
        this.boolSignalLive = boolSignal;
        this.textSignal = new MutableLiveData();
    }

    public final void observeState(Flow state, Function1 action) {
        Intrinsics.checkNotNullParameter(state, "state");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendRequestToChannel(state, action, this).invoke(continuation));
    }

    public final void observeLiveData(MutableLiveData liveData, Function1 action) {
        Intrinsics.checkNotNullParameter(liveData, "state");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendRequestWithResponse(liveData, action, this).invoke(continuation));
    }

    public final void triggerReset() {
        // A new Event is made each time, so observers are notified even when resets repeat, and
        // each Event can be marked handled on its own.
        Event signal = new Event();
        // setValue must run on the main thread.
        resetSignal.setValue(signal);
    }

    public final void setBoolSignal(boolean value) {
        boolSignal.setValue(Boolean.valueOf(value));
    }

    public final void postText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitMessage(this, text).invoke(continuation));
    }

    /**
     * Runs the report on a new thread and waits at most 1500 ms. After that the caller continues
     * while the thread may still be running. An interrupt during join is rethrown unchecked.
     */
    public static void logExceptionAsync(Exception e) {
        try {
            Thread thread = new Thread(new DispatchRunnable(21, e));
            thread.start();
            thread.join(1500L);
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
