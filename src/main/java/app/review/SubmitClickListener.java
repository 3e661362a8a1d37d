package app.review;

import app.carinfo.CarInfo;
import app.input.InputValidator;

import binding.ReviewWriteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;

/**
 * The review form's submit: a rating must have been given (score 1 to 10, 0 until the first touch)
 * and the review text must pass InputValidator; then the review of the car's buyer is sent.
 */
public final class SubmitClickListener implements Function1 {
    public final ReviewWriteActivity activity;
    public final CarInfo carInfo;
    public final ReviewWriteBinding binding;

    public SubmitClickListener(ReviewWriteActivity activity, CarInfo carInfo, ReviewWriteBinding binding) {
        this.activity = activity;
        this.carInfo = carInfo;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view) {
        int score = activity.score;
        if (score < 1 || score > 10) {
            activity.getViewModel().showError("별점을 선택해주세요.");
            return Unit.INSTANCE;
        }
        String memo = binding.reviewInput.getText().toString();
        if (!InputValidator.validateInput(activity, memo, "거래 후기", 10, 48)) {
            return Unit.INSTANCE;
        }
        activity.getViewModel().write(activity.getMemberKey(), carInfo.number, carInfo.buyerInfo.getCorpMId(), score, memo);
        return Unit.INSTANCE;
    }
}
