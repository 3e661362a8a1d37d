package app.sell2;

import binding.SellCarLastStepBinding;

import android.content.Intent;
import android.view.View;

import app.messaging.MessageHandler;
import app.task.TaskCallable;
import app.util2.CompatHelper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import http.CallContext;
import http.CallbackDispatcher;
import http.CallImpl;
import http.HttpResponse;

import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

import tasks.CompletionSource;
import tasks.Task;

import runtime.Intrinsics;

import emoji.EmojiInitParams;
import emoji.EmojiLoadCallback;
import emoji.EmojiProvider;
import emoji.EmojiProviderHolder;
import emoji.EmojiProviderState;

import loader.ViewBindings;

import reporting.ResultListener;

import fragment.AnimationInfo;
import fragment.AnimationState;
import fragment.TransitionHost;

/**
 * Runs one of several unrelated jobs chosen by taskType. taskType also fixes what first, second
 * and third must be, because each case casts them without checking.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ListItem listItem = (ListItem) this.first;
                ListItem listItem2 = (ListItem) this.second;
                SellCarLastStepActivity sellCarLastStepActivity = (SellCarLastStepActivity) this.third;
                int defaultInt = SellCarLastStepActivity.DEFAULT_INT;
                // Does nothing when the new item is null or equal to the previous one, so the
                // posted work only runs on a real change.
                if (listItem == null || listItem.equals(listItem2)) {
                    return;
                }
                SellCarLastStepBinding sellCarLastStepBinding = (SellCarLastStepBinding) sellCarLastStepActivity.getBinding();
                // Posted to the content view, so the work runs later on the view's message queue
                // rather than inside this call.
                sellCarLastStepBinding.contentView.post(new app.runner.DispatchRunnable(3, sellCarLastStepActivity));
                return;
            case 1:
                MessageHandler messageHandler = (MessageHandler) this.first;
                Intent intent = (Intent) this.second;
                CompletionSource completionSource = (CompletionSource) this.third;
                try {
                    messageHandler.handle(intent);
                    return;
                } finally {
                    completionSource.release(null);
                }
            case 2:
                EmojiInitParams emojiInitParams = (EmojiInitParams) this.first;
                ViewBindings viewBindings = (ViewBindings) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiProviderHolder providerHolder = CompatHelper.createProviderHolder(emojiInitParams.context);
                    if (providerHolder == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiProviderState emojiProviderState = (EmojiProviderState) ((EmojiProvider) providerHolder.provider);
                    // The executor is set under the provider's own lock, and before load is
                    // started.
                    synchronized (emojiProviderState.lock) {
                        emojiProviderState.executor = threadPoolExecutor;
                    }
                    ((EmojiProvider) providerHolder.provider).load(new EmojiLoadCallback(viewBindings, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    viewBindings.fail(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 3:
                TransitionHost transitionHost = (TransitionHost) this.first;
                View view = (View) this.second;
                AnimationState animationState = (AnimationInfo) this.third;
                Intrinsics.checkNotNullParameter(transitionHost, "this$0");
                Intrinsics.checkNotNullParameter(animationState, "$animationInfo");
                // The container's view transition is ended before the animation state is finished.
                transitionHost.container.endViewTransition(view);
                animationState.finish();
                return;
            case 4:
                TaskCallable taskCallable = (TaskCallable) this.first;
                Executor executor = (Executor) this.second;
                CompletionSource completionSource2 = (CompletionSource) this.third;
                try {
                    ((Task) taskCallable.call()).addListener(executor, new ResultListener(completionSource2, 2));
                    return;
                } catch (Exception e) {
                    completionSource2.delegate.fail(e);
                    return;
                }
            case 5:
                CallContext callContext = (CallContext) this.first;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.second;
                HttpResponse httpResponse = (HttpResponse) this.third;
                CallImpl callImpl = (CallImpl) callContext.call;
                // Cancellation takes priority: a cancelled call reports an IOException "Canceled"
                // even when a response has arrived.
                if (callImpl.canceler.isCanceled()) {
                    callbackDispatcher.onFailure(callImpl, new IOException("Canceled"));
                    return;
                } else {
                    callbackDispatcher.onResponse(callImpl, httpResponse);
                    return;
                }
            // Every taskType outside 0 to 5 delivers a failure, so third must be a Throwable.
            default:
                CallContext callContext2 = (CallContext) this.first;
                CallbackDispatcher callbackDispatcher2 = (CallbackDispatcher) this.second;
                Throwable th2 = (Throwable) this.third;
                callbackDispatcher2.onFailure((CallImpl) callContext2.call, th2);
                return;
        }
    }
}
