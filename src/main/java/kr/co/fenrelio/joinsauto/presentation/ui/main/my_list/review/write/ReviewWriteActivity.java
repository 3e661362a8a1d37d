/*
 * Screen for writing a dealer review. It reads a bid record and a car record from the launching
 * intent, fills a dealer card and the car's document image, and wires up a swipe rating bar, a
 * text input, and the close and submit buttons. The view model is created lazily on the first
 * getViewModel call, and its state LiveData is observed with this activity as lifecycle owner. The
 * score field starts at 0 and is written by the rating bar only when a touch on it ends with a
 * finger lift.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ClickHandler;
import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import binding.CorpCardBinding;
import binding.ReviewWriteBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import app.main.BaseActivity;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.task.ReviewWriteListener;

import app.handlers.CallbackDispatcher;

import focus.FocusChangeHandler;

import kotlin.Pair;

import app.joins.intent.IntentExtras;

import app.carinfo.CarInfo;

import app.review.ActivityProvider;
import app.review.ConsumeTouchListener;
import app.review.ReviewWriteViewModel;
import app.review.SubmitClickListener;

import app.util.CompatHelper;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.collections.ArraysKt;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.api.ServerUrls;

import kotlin.jvm.internal.Reflection;

public final class ReviewWriteActivity extends BaseActivity {

    /**
     * Resolved on first getValue. The ActivityProvider with argument 1 is passed as
     * ViewModelLazy's store producer, and the one with argument 0 as its factory producer.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Last rating released on the bar, 1 to 10 in half-star steps. SwipeRatingBar writes it on
     * ACTION_UP through the ReviewWriteListener set in setupViews, and it stays 0 until then.
     */
    public int score;

    public ReviewWriteActivity() {
        ActivityProvider factoryProvider = new ActivityProvider(this, 0);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewWriteViewModel.class), new ActivityProvider(this, 1), factoryProvider);
    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated with no parent and without attaching, so the root ConstraintLayout becomes the
        // binding root.
        View inflate = getLayoutInflater().inflate(R.layout.review_write, null, false);

        // id is set before each lookup, so when a lookup returns null the exception below names
        // exactly that view. container and title are only checked for presence and are not kept in
        // the binding.
        int id = R.id.closeButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        if (imageButton != null) {
            id = R.id.submitButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.submitButton);
            if (materialButton != null) {
                id = R.id.container;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
                    id = R.id.ratingBar;
                    SwipeRatingBar swipeRatingBar = (SwipeRatingBar) ViewBindings.findChildViewById(inflate, R.id.ratingBar);
                    if (swipeRatingBar != null) {
                        id = R.id.reviewInput;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.reviewInput);
                        if (editText != null) {
                            id = R.id.title;
                            if (((CommonHeaderView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                id = R.id.view_crop_dealer;
                                View dealerView = ViewBindings.findChildViewById(inflate, R.id.view_crop_dealer);
                                if (dealerView != null) {
                                    // The included dealer card is bound as its own
                                    // CorpCardBinding, which supplies the name, area, memo, image,
                                    // trade count and rating views used in setupViews.
                                    CorpCardBinding dealerCard = CorpCardBinding.bind(dealerView);
                                    id = R.id.view_crop_darimg;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.view_crop_darimg);
                                    if (imageView != null) {
                                        id = R.id.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                        if (scrollView != null) {
                                            return new ReviewWriteBinding((ConstraintLayout) inflate, imageButton, materialButton, swipeRatingBar, editText, dealerCard, imageView, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view was missing; id still holds that view's resource
        // id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void handlePendingNavigation() {
    }

    @Override
    public void setupObservers() {
        // LiveData drops this observer once the activity is destroyed, so no manual removal is
        // needed.
        LiveData state = getViewModel().state;
        CallbackDispatcher dispatcher = new CallbackDispatcher(15, this);
        state.observe(this, new ObserverFunctionWrapper(dispatcher, 12));
    }

    @Override
    public ReviewWriteViewModel getViewModel() {
        return (ReviewWriteViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
        CorpInfoDto bidInfo;
        CarInfo carInfo;

        ReviewWriteBinding binding = (ReviewWriteBinding) getBinding();
        EditText editText = binding.reviewInput;
        ImageView imageView = binding.photo;
        CorpCardBinding corpCard = binding.photoSection;

        // API 33+ reads the extras through the typed accessors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Pair extras = new Pair(IntentExtras.getBidInfo(getIntent()), IntentExtras.getCarInfo(getIntent()));
            bidInfo = (CorpInfoDto) extras.getFirst();
            carInfo = (CarInfo) extras.getSecond();
        } else {
            // Below API 33 the untyped getParcelableExtra is read with the keys bid_info and
            // car_info, and the results are cast.
            Pair extras = new Pair(getIntent().getParcelableExtra("bid_info"), getIntent().getParcelableExtra("car_info"));
            bidInfo = (CorpInfoDto) extras.getFirst();
            carInfo = (CarInfo) extras.getSecond();
        }

        // If either record is missing, an error is shown and the screen finishes. The return stops
        // the wiring below, which dereferences both records.
        if (bidInfo == null || carInfo == null) {
            getViewModel().showError("필요한 데이터를 확인할 수 없습니다.");
            finish();
            return;
        } else if (carInfo.docImgName == null) {
            getViewModel().showError("말소증이 확인되지 않습니다.\n관리자에게 문의해주세요.");
            finish();
            return;
        }

        corpCard.nameText.setText(bidInfo.getCorpName());
        // Null area parts are dropped before the two areas are joined with a space, so a dealer
        // with only a first area shows just that.
        corpCard.areaText.setText(CompatHelper.joinNonBlank(" ", ArraysKt.filterNotNull(new String[]{bidInfo.getCorpArea(), bidInfo.getCorpArea2()})));
        corpCard.memoText.setText(bidInfo.getCorpMemo());
        ViewUtils.loadImage(corpCard.image, ServerUrls.imageUrl("dealer", bidInfo.getCorpImg()), null);
        // The trade count uses Korean-locale grouping, so 12345 is shown as 12,345. The average
        // rating below is shown unformatted through String.valueOf.
        corpCard.tradeCountText.setText(NumberFormat.getNumberInstance(Locale.KOREA).format(Integer.valueOf(bidInfo.getAucResultCount())));
        corpCard.ratingText.setText(String.valueOf(bidInfo.getAucResultAvg()));
        // The document image URL uses the user category with the path memberId/docImgName.
        ViewUtils.loadImage(imageView, ServerUrls.imageUrl("user", carInfo.memberId + "/" + carInfo.docImgName), null);

        // The listener targets this activity, which is how the bar writes the released score into
        // the score field.
        binding.ratingBar.setOnTouchActionListener(new ReviewWriteListener(9, this));

        editText.setOnFocusChangeListener(new FocusChangeHandler(2, binding));
        editText.setOnTouchListener(new ConsumeTouchListener());

        ViewUtils.setClickAction(imageView, new CallbackDispatcher(14, binding));
        // Close gets the car record, and submit gets both the car record and the binding, which
        // holds the input and rating views.
        ViewUtils.setClickAction(binding.closeButton, new ClickHandler(this, 6, carInfo));
        ViewUtils.setClickAction(binding.submitButton, new SubmitClickListener(this, carInfo, binding));
    }
}
