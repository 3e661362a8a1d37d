/*
 * A suspend block that holds twelve submission strings and an attachment view model, and hands
 * them to a new RegisterCarRequest when it runs. create copies every captured value into a fresh
 * instance bound to the given continuation. invoke runs that copy's invokeSuspend at once.
 * invokeSuspend registers the request as a collector on the view model's events and finishes
 * without waiting for any emission. The block keeps no state of its own between runs, because each
 * run works on a new copy.
 */
package app.sell;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * Suspend block with arity 2 (scope, continuation) that carries the submission fields through to
 * a RegisterCarRequest.
 */
public final class SubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $condition;
    public final String $areaSigungu;
    public final String $csNo;
    public final String $areaSido;
    public final String $remarks;
    public final String $mKey;
    public final String $apFlag;
    public final String $driveFlag;
    public final String $earlyScrapFlag;
    public final String $overAgeFlag;
    public final String $nonDriveDetail;
    public final String $imgPath;
    /**
     * The view model whose events the request collects; it is also passed into the request itself.
     */
    public final AttachmentViewModel viewModel;

    /**
     * The parameters come in a different order from the field declarations, so a new argument must
     * be added by name, not by position.
     */
    public SubmitCoroutine(AttachmentViewModel attachmentViewModel, String mKey, String csNo, String areaSido, String areaSigungu, String apFlag, String driveFlag, String nonDriveDetail, String earlyScrapFlag, String overAgeFlag, String condition, String remarks, String imgPath, Continuation continuationCallback) {
        // The arity 2 matches Function2, and continuationCallback becomes the completion that
        // receives this block's result.
        super(2, continuationCallback);
        this.viewModel = attachmentViewModel;
        this.$mKey = mKey;
        this.$csNo = csNo;
        this.$areaSido = areaSido;
        this.$areaSigungu = areaSigungu;
        this.$apFlag = apFlag;
        this.$driveFlag = driveFlag;
        this.$nonDriveDetail = nonDriveDetail;
        this.$earlyScrapFlag = earlyScrapFlag;
        this.$overAgeFlag = overAgeFlag;
        this.$condition = condition;
        this.$remarks = remarks;
        this.$imgPath = imgPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        // The value argument, the coroutine scope, is not stored; only the new continuation
        // differs from this instance.
        return new SubmitCoroutine(this.viewModel, this.$mKey, this.$csNo, this.$areaSido, this.$areaSigungu, this.$apFlag, this.$driveFlag, this.$nonDriveDetail, this.$earlyScrapFlag, this.$overAgeFlag, this.$condition, this.$remarks, this.$imgPath, continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs it once with Unit. It returns Unit directly rather than
        // a suspension result.
        SubmitCoroutine submitCoroutine = (SubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Passing Unit means throwOnFailure in invokeSuspend never throws on this path.
        submitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If result holds a failure, its exception is rethrown here and no collector is
        // registered.
        ResultKt.throwOnFailure(result);
        // Only registers a collector on events, passing every submission field along. Nothing here
        // waits for that collector to run.
        this.viewModel.observeLiveData(this.viewModel.events, new RegisterCarRequest(this.viewModel, this.$mKey, this.$csNo, this.$areaSido, this.$areaSigungu, this.$apFlag, this.$driveFlag, this.$nonDriveDetail, this.$earlyScrapFlag, this.$overAgeFlag, this.$condition, this.$remarks, this.$imgPath, null));
        // Returning Unit rather than a suspension marker tells the caller the block has completed
        // in one step.
        return Unit.INSTANCE;
    }
}
