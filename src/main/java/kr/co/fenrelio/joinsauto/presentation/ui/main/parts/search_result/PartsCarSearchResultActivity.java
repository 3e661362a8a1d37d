/*
 * Shows the details of one searched car and, when other cars of the same kind exist, their count
 * and a button to continue. The launching intent supplies the car number, an optional "bo_no" that
 * is stored on the shared CarSearchViewModel, and a JSON string "car_info_dto" that Gson turns
 * into a JoinsCom0202Dto. loadData copies that DTO's fields into the bound text views, and its
 * same-car count decides which badges, texts and button are visible. A button tap goes to
 * SearchResultCallback(this, 1), and each emission of the view model's areaCounts LiveData goes to
 * SearchResultCallback(this, 0).
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.parts.search_result;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import searchresult.SearchResultCallback;
import searchresult.ActivityProducer;
import app.sell.remote.CarSearchViewModel;

import com.google.gson.Gson;

import binding.ActivityPartsCarSearchResultBinding;

import androidx.viewbinding.ViewBindings;

import com.google.gson.reflect.TypeToken;

import app.ui.ViewUtils;

import app.util.CompatHelper;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.BaseActivity;
import app.main.MainViewModel;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.collections.ArraysKt;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0202Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class PartsCarSearchResultActivity extends BaseActivity {

    /**
     * A lazily created CarSearchViewModel kept for the activity's life, with
     * ActivityProducer(this, 1) as the store producer and ActivityProducer(this, 0) as the factory
     * producer. loadData, setupObservers and getViewModel all reach this same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CarSearchViewModel.class), new ActivityProducer(this, 1), new ActivityProducer(this, 0));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_parts_car_search_result, null, false);
        int i = R.id.constAgreementEnter;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constAgreementEnter) != null) {
            i = R.id.nextButton;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nextButton);
            if (button != null) {
                i = R.id.infoBox1;
                if ((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.infoBox1) != null) {
                    i = R.id.infoBox2;
                    if ((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.infoBox2) != null) {
                        i = R.id.infoBox3;
                        if ((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.infoBox3) != null) {
                            i = R.id.sameCarBox;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sameCarBox) != null) {
                                i = R.id.headerView;
                                if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                                    i = R.id.circleView;
                                    if ((CircleView) ViewBindings.findChildViewById(view, R.id.circleView) != null) {
                                        i = R.id.colorText;
                                        TextView colorText = (TextView) ViewBindings.findChildViewById(view, R.id.colorText);
                                        if (colorText != null) {
                                            i = R.id.fuelText;
                                            TextView fuelText = (TextView) ViewBindings.findChildViewById(view, R.id.fuelText);
                                            if (fuelText != null) {
                                                i = R.id.modelText;
                                                TextView modelText = (TextView) ViewBindings.findChildViewById(view, R.id.modelText);
                                                if (modelText != null) {
                                                    i = R.id.yearText;
                                                    TextView yearText = (TextView) ViewBindings.findChildViewById(view, R.id.yearText);
                                                    if (yearText != null) {
                                                        i = R.id.makerText;
                                                        TextView boNameText = (TextView) ViewBindings.findChildViewById(view, R.id.makerText);
                                                        if (boNameText != null) {
                                                            i = R.id.carNumberText;
                                                            TextView carNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.carNumberText);
                                                            if (carNumberText != null) {
                                                                i = R.id.singleBadge;
                                                                TextView singleBadge = (TextView) ViewBindings.findChildViewById(view, R.id.singleBadge);
                                                                if (singleBadge != null) {
                                                                    i = R.id.resultLabel;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.resultLabel) != null) {
                                                                        i = R.id.regDateText;
                                                                        TextView regDateText = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.regDateText);
                                                                        if (regDateText != null) {
                                                                            i = R.id.sameCarCountText;
                                                                            TextView sameCarCountText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.sameCarCountText);
                                                                            if (sameCarCountText != null) {
                                                                                i = R.id.sameCarText;
                                                                                TextView sameCarLayout = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.sameCarText);
                                                                                if (sameCarLayout != null) {
                                                                                    i = R.id.sameCarBadge;
                                                                                    TextView sameCarBadge = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.sameCarBadge);
                                                                                    if (sameCarBadge != null) {
                                                                                        return new ActivityPartsCarSearchResultBinding((ConstraintLayout) view, button,
                                                                                                colorText, fuelText, modelText, yearText, boNameText,
                                                                                                carNumberText, singleBadge, regDateText, sameCarCountText, sameCarLayout,
                                                                                                sameCarBadge);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        String[] modelLines;
        String gearboxLine;
        String string;
        // The whole body sits in one try so that the checked ParseException from
        // SimpleDateFormat.parse, and anything else thrown, leaves the method unwrapped through
        // sneakyThrow.
        try {
            ((ActivityPartsCarSearchResultBinding) getBinding()).carNumberText.setText(getIntent().getStringExtra("car_number"));
            // An absent bo_no leaves the view model's value as it was.
            String stringExtra = getIntent().getStringExtra("bo_no");
            if (stringExtra != null) {
                ((CarSearchViewModel) this.viewModel.getValue()).boNo = stringExtra;
            }
            Gson signParser = new Gson();
            String stringExtra2 = getIntent().getStringExtra("car_info_dto");
            // Gson.fromJson returns null for a null string, so a missing "car_info_dto" extra
            // makes the next line throw a NullPointerException, while malformed JSON throws from
            // fromJson itself.
            JoinsCom0202Dto joinsCom0202Dto = (JoinsCom0202Dto) signParser.fromJson(stringExtra2, TypeToken.get(JoinsCom0202Dto.class));
            ((ActivityPartsCarSearchResultBinding) getBinding()).boNameText.setText(joinsCom0202Dto.getCarInfo().getBoName());
            TextView textView = ((ActivityPartsCarSearchResultBinding) getBinding()).modelText;
            // The model line is these two names passed to joinNonBlank with a single space as the
            // separator.
            modelLines = new String[]{joinsCom0202Dto.getCarInfo().getBsName(), joinsCom0202Dto.getCarInfo().getBdName()};
            textView.setText(CompatHelper.joinNonBlank(" ", ArraysKt.asList(modelLines)));
            ((ActivityPartsCarSearchResultBinding) getBinding()).yearText.setText(getString(R.string.model_year_format, joinsCom0202Dto.getCarInfo().getYear()));
            TextView textView2 = ((ActivityPartsCarSearchResultBinding) getBinding()).colorText;
            String[] strArr = new String[2];
            strArr[0] = joinsCom0202Dto.getCarInfo().getColorName();
            // The displacement is formatted with the thousands_format resource and gets "cc"
            // appended, then it is joined to the colour name with "/".
            string = getString(R.string.thousands_format, Integer.valueOf(joinsCom0202Dto.getCarInfo().getDisplacement()));
            strArr[1] = string + "cc";
            textView2.setText(CompatHelper.joinNonBlank("/", ArraysKt.asList(strArr)));
            TextView textView3 = ((ActivityPartsCarSearchResultBinding) getBinding()).fuelText;
            String[] strArr2 = new String[2];
            strArr2[0] = joinsCom0202Dto.getCarInfo().getFuel();
            // Fuel and gearbox are joined with "/" in the same way to fill the fuel line.
            gearboxLine = joinsCom0202Dto.getCarInfo().getGearbox();
            strArr2[1] = gearboxLine;
            textView3.setText(CompatHelper.joinNonBlank("/", ArraysKt.asList(strArr2)));
            TextView singleBadge = ((ActivityPartsCarSearchResultBinding) getBinding()).singleBadge;
            // The five visibility calls split on sameCarCount. A count of 0 shows only
            // singleBadge, and any other value hides it and shows sameCarBadge, sameCarText, the
            // count text and the button. For example, a count of 3 shows those four same-car
            // views, and the block below fills the count text from parts_same_car_count with 3.
            ViewUtils.setVisibilityDeferred(singleBadge, joinsCom0202Dto.getSameCarCount() == 0, false);
            TextView sameCarBadge = ((ActivityPartsCarSearchResultBinding) getBinding()).sameCarBadge;
            ViewUtils.setVisibilityDeferred(sameCarBadge, joinsCom0202Dto.getSameCarCount() != 0, false);
            TextView sameCarLayout = ((ActivityPartsCarSearchResultBinding) getBinding()).sameCarLayout;
            ViewUtils.setVisibilityDeferred(sameCarLayout, joinsCom0202Dto.getSameCarCount() != 0, false);
            TextView sameCarCountText = ((ActivityPartsCarSearchResultBinding) getBinding()).sameCarCountText;
            ViewUtils.setVisibilityDeferred(sameCarCountText, joinsCom0202Dto.getSameCarCount() != 0, false);
            MaterialButton button = ((ActivityPartsCarSearchResultBinding) getBinding()).button;
            ViewUtils.setVisibilityDeferred(button, joinsCom0202Dto.getSameCarCount() != 0, false);
            // The count text is filled only when it is visible; at 0 it keeps its inflated text.
            if (joinsCom0202Dto.getSameCarCount() != 0) {
                ((ActivityPartsCarSearchResultBinding) getBinding()).sameCarCountText.setText(getString(R.string.parts_same_car_count, Integer.valueOf(joinsCom0202Dto.getSameCarCount())));
            }
            // A present date must be in yyyy-MM-dd form. It is reprinted with the literal year,
            // month and day suffixes from the pattern, whatever the default locale, and with no
            // leading zeros on month or day, so month 03 prints as 3. Text that does not parse
            // throws ParseException, which reaches the catch below, and a null date hides the date
            // view.
            String regDate = joinsCom0202Dto.getCarInfo().getRegDate();
            if (regDate != null) {
                ((ActivityPartsCarSearchResultBinding) getBinding()).regDateText.setText(new SimpleDateFormat("yyyy년 M월 d일", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(regDate)));
            } else {
                TextView regDateText = ((ActivityPartsCarSearchResultBinding) getBinding()).regDateText;
                ViewUtils.setVisibilityDeferred(regDateText, false, false);
            }
        } catch (Throwable th) {
            // The throwable is rethrown as it is, not wrapped. The throw keyword here only marks
            // the branch as ending, because sneakyThrow itself never returns.
            throw sneakyThrow(th);
        }
    }

    public final void initExtras() {
    }

    @Override
    public final void setupViews() {
        // A tap runs SearchResultCallback(this, 1); the button is visible only when sameCarCount
        // is non-zero.
        ViewUtils.setClickAction(((ActivityPartsCarSearchResultBinding) getBinding()).button, new SearchResultCallback(this, 1));
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    /**
     * Each emission of areaCounts goes to SearchResultCallback(this, 0) while the activity is at
     * least started, and observation ends when the activity is destroyed.
     */
    @Override
    public final void setupObservers() {
        ((CarSearchViewModel) this.viewModel.getValue()).areaCounts.observe(this, new ObserverFunctionWrapper(new SearchResultCallback(this, 0), 1));
    }

    @Override
    public final MainViewModel getViewModel() {
        // Returns the same lazily created instance that loadData writes to, so the boNo stored
        // there is seen by callers of getViewModel.
        return (CarSearchViewModel) this.viewModel.getValue();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the original
        // throwable propagates. Checked exceptions are enforced only in source, not by the
        // runtime, so a checked exception can leave a method that declares none.
        throw (T) thrown;
    }
}
