package app.sell2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * Suspend block with arity 2 (scope, continuation) that carries the submission fields through to
 * an ErrorStateCollector.
 */
public final class SubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $conversionCode;
    public final String $dealerIntro;
    public final String $dealerName;
    public final String $dealerTel;
    public final String $fuelType;
    public final String $memberId;
    public final String $modelCarCode;
    public final String $modelDetailCarCode;
    public final String $modelGradeCode;
    public final String $modelGradeDetailCode;
    public final String $modelYear;
    public final String $optionSale;
    public final AttachmentViewModel viewModel;

    public SubmitCoroutine(AttachmentViewModel attachmentViewModel, String memberId, String dealerName, String dealerTel, String dealerIntro, String modelCarCode, String modelDetailCarCode, String modelYear, String modelGradeCode, String modelGradeDetailCode, String conversionCode, String fuelType, String optionSale, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = attachmentViewModel;
        this.$memberId = memberId;
        this.$dealerName = dealerName;
        this.$dealerTel = dealerTel;
        this.$dealerIntro = dealerIntro;
        this.$modelCarCode = modelCarCode;
        this.$modelDetailCarCode = modelDetailCarCode;
        this.$modelYear = modelYear;
        this.$modelGradeCode = modelGradeCode;
        this.$modelGradeDetailCode = modelGradeDetailCode;
        this.$conversionCode = conversionCode;
        this.$fuelType = fuelType;
        this.$optionSale = optionSale;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        return new SubmitCoroutine(this.viewModel, this.$memberId, this.$dealerName, this.$dealerTel, this.$dealerIntro, this.$modelCarCode, this.$modelDetailCarCode, this.$modelYear, this.$modelGradeCode, this.$modelGradeDetailCode, this.$conversionCode, this.$fuelType, this.$optionSale, continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs it once with Unit. It returns Unit directly rather than
        // a suspension result.
        SubmitCoroutine submitCoroutine = (SubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        submitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only registers a collector on events, passing every submission field along. Nothing here
        // waits for that collector to run.
        this.viewModel.observeLiveData(this.viewModel.events, new ErrorStateCollector(this.viewModel, this.$memberId, this.$dealerName, this.$dealerTel, this.$dealerIntro, this.$modelCarCode, this.$modelDetailCarCode, this.$modelYear, this.$modelGradeCode, this.$modelGradeDetailCode, this.$conversionCode, this.$fuelType, this.$optionSale, null));
        return Unit.INSTANCE;
    }
}
