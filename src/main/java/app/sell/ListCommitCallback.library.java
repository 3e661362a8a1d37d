// Left out of the build: the library half of app/sell/ListCommitCallback.java (kinds 1 to 5 and the
// default of an R8-merged runnable: firebase-messaging's intent handling, emoji2's font loader,
// fragment transitions, play-services-tasks and Retrofit's callback executor), cut verbatim from that
// file. Nothing in the app creates these kinds.
import android.content.Intent;
import android.view.View;

import app.messaging.MessageHandler;
import app.task.TaskCallable;
import app.util.CompatHelper;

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
