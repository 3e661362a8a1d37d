/*
 * Shows the result of a sell-car lookup: the car number as title, maker, model, year, first and
 * registration dates, color with displacement, fuel with gearbox, and a grid of option groups.
 * inflateBinding checks that every required view exists and builds the binding. setupViews fills
 * the text views from the lazily supplied detail DTO and then calls addOptions to rebuild the
 * option grid. initListener wires the next button, and setupObservers hands view-model UI events
 * to a callback. The car number, info JSON and detail are lazies, each computed once on its first
 * getValue and then cached.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.search_result;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import searchresult.ActivityCallback;
import searchresult.ActivityProducer;
import searchresult.LazyProvider;
import searchresult.SellCarSearchViewModel;

import option.OptionGroup;
import option.OptionGroups;

import optionview.OptionViewFactory;

import binding.SellCarSearchResultBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.main.BaseActivity;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import app.util.CompatHelper;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class SellCarSearchResultActivity extends BaseActivity {

    /**
     * The view model is created or fetched on the first getViewModel call; later calls return the
     * same instance.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(SellCarSearchViewModel.class), new ActivityProducer(this, 1), new ActivityProducer(this, 0));
    /**
     * Supplies the title text in setupViews.
     */
    public final Lazy carNumber = LazyKt.lazy(new LazyProvider(this, 0));
    public final Lazy carInfoJson = LazyKt.lazy(new LazyProvider(this, 1));
    /**
     * Gates all of setupViews; addOptions reads it again and relies on it being non-null.
     */
    public final Lazy carDetail = LazyKt.lazy(new LazyProvider(this, 2));

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and without attaching, so the inflated root itself becomes the
        // binding root, cast to ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_sell_car_search_result, null, false);
        // id always holds the view being looked up, so a failed lookup reports that view; for
        // example, if the option grid is absent, id is R.id.option_grid when the throw is reached.
        int id = R.id.nextButton;
        MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nextButton);
        if (btnNext != null) {
            id = R.id.infoBox1;
            // The info boxes, guideline, header and result labels are only checked for presence
            // and are not kept in the binding.
            if (((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.infoBox1)) != null) {
                id = R.id.sellInfoBox;
                if (((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.sellInfoBox)) != null) {
                    id = R.id.infoBox2;
                    if (((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.infoBox2)) != null) {
                        id = R.id.infoBox3;
                        if (((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.infoBox3)) != null) {
                            id = R.id.guideline;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                                id = R.id.option_grid;
                                GridLayout optionGrid = (GridLayout) ViewBindings.findChildViewById(view, R.id.option_grid);
                                if (optionGrid != null) {
                                    id = R.id.headerView;
                                    if (((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView)) != null) {
                                        id = R.id.colorText;
                                        TextView tvColor = (TextView) ViewBindings.findChildViewById(view, R.id.colorText);
                                        if (tvColor != null) {
                                            id = R.id.first_date_text;
                                            TextView tvFirstDate = (TextView) ViewBindings.findChildViewById(view, R.id.first_date_text);
                                            if (tvFirstDate != null) {
                                                id = R.id.fuelText;
                                                TextView tvFuelGearbox = (TextView) ViewBindings.findChildViewById(view, R.id.fuelText);
                                                if (tvFuelGearbox != null) {
                                                    id = R.id.modelText;
                                                    TextView tvModelName = (TextView) ViewBindings.findChildViewById(view, R.id.modelText);
                                                    if (tvModelName != null) {
                                                        id = R.id.yearText;
                                                        TextView tvModelYear = (TextView) ViewBindings.findChildViewById(view, R.id.yearText);
                                                        if (tvModelYear != null) {
                                                            id = R.id.makerText;
                                                            TextView tvMakerName = (TextView) ViewBindings.findChildViewById(view, R.id.makerText);
                                                            if (tvMakerName != null) {
                                                                id = R.id.carNumberText;
                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.carNumberText);
                                                                if (tvTitle != null) {
                                                                    id = R.id.result_label1;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.result_label1)) != null) {
                                                                        id = R.id.result_label2;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.result_label2)) != null) {
                                                                            id = R.id.result_label3;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.result_label3)) != null) {
                                                                                id = R.id.result_label4;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.result_label4)) != null) {
                                                                                    id = R.id.regDateText;
                                                                                    TextView tvRegDate = (TextView) ViewBindings.findChildViewById(view, R.id.regDateText);
                                                                                    if (tvRegDate != null) {
                                                                                        // Reached only after all 20 lookups succeed; the
                                                                                        // binding keeps the root plus 10 of the views.
                                                                                        return new SellCarSearchResultBinding((ConstraintLayout) view, btnNext, optionGrid, tvColor, tvFirstDate, tvFuelGearbox, tvModelName, tvModelYear, tvMakerName, tvTitle, tvRegDate);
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
        // Names the first missing view, in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Each UI event from the view model goes to ActivityCallback with index 0, wrapped with
        // the value 4.
        getViewModel().uiEvent.observe(this, new ObserverFunctionWrapper(new ActivityCallback(this, 0), 4));
    }

    @Override
    public final SellCarSearchViewModel getViewModel() {
        return (SellCarSearchViewModel) this.viewModel.getValue();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void setupViews() {
        try {
            // With no detail, nothing is filled: the title, texts and option grid keep their
            // inflated state.
            if ((JoinsCus0101Dto) this.carDetail.getValue() != null) {
                JoinsCus0101Dto carDetail = (JoinsCus0101Dto) this.carDetail.getValue();
                SellCarSearchResultBinding binding = (SellCarSearchResultBinding) this.getBinding();
                binding.tvTitle.setText((String) this.carNumber.getValue()); // 타이틀 텍스트

                binding.tvMakerName.setText(carDetail.getBoName()); // 제조사
                // Model text is the two name parts joined with a space through
                // CompatHelper.joinNonBlank.
                binding.tvModelName.setText(CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{
                        carDetail.getBsName(),
                        carDetail.getBdName()
                }))); // 차명
                // The year is inserted into the model_year_format string resource.
                binding.tvModelYear.setText(getString(R.string.model_year_format, carDetail.getCsYear())); // 연식

                // Input must be year-month-day with dashes; the output keeps four-digit years but
                // drops zero padding on month and day. A string that does not match throws
                // ParseException, which the catch below rethrows. When the date is null the view
                // keeps its layout text.
                if (carDetail.getCsFirstDate() != null) {
                    TextView textView = binding.tvFirstDate;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy년 M월 d일", Locale.getDefault());

                    textView.setText(outputFormat.format(inputFormat.parse(carDetail.getCsFirstDate())));
                } // 등록

                // Displacement goes through the thousands_format resource and gets "cc" appended
                // before being joined with the color by a slash.
                binding.tvColor.setText(CompatHelper.joinNonBlank("/", CollectionsKt.listOf(new String[]{
                        carDetail.getCsColor(),
                        getString(R.string.thousands_format, carDetail.getCsDisplacement()) + "cc"
                }))); // 색상 및 배기량

                binding.tvFuelGearbox.setText(CompatHelper.joinNonBlank("/", CollectionsKt.listOf(new String[]{
                        carDetail.getCsFuel(),
                        carDetail.getCsGearbox()
                }))); // 연료 및 변속기

                if (carDetail.getCsRegDate() != null) {
                    TextView textView = binding.tvRegDate;
                    // Input also needs the time to the second; the output shows unpadded month and
                    // day, two-digit hour and minute, and ends with the lookup suffix.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy년 M월 d일 HH시 mm분", Locale.getDefault());
                    textView.setText(outputFormat.format(inputFormat.parse(carDetail.getCsRegDate())) + " 조회");
                }

                // Runs only inside the non-null branch, which addOptions needs because it
                // dereferences the detail without a check.
                addOptions();
            }
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unwrapped, so a ParseException leaves setupViews
            // although none is declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds one frame per option group and marks whether the car has any option in that group.
     */
    private void addOptions() {
        JoinsCus0101Dto carDetail = (JoinsCus0101Dto) this.carDetail.getValue();

        GridLayout optionGrid = ((SellCarSearchResultBinding) getBinding()).optionGrid;
        // Clears old frames so a repeated call does not duplicate them.
        optionGrid.removeAllViews();

        Iterable<OptionGroup> groups = (Iterable<OptionGroup>) OptionGroups.all;
        // Capacity is the group count when the groups form a collection, otherwise 10.
        ArrayList<View> groupFrames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

        // Every group gets a frame, in the order of OptionGroups.all, whether or not it matches;
        // only the flag passed to the factory differs.
        for (OptionGroup group : groups) {
            Context context = optionGrid.getContext();
            Iterable<OptionTableDto> optionTableList = carDetail.getCsOptionTable();

            // true when any option of the car belongs to this group
            boolean hasOptionItem = false;
            // Linear scan that stops at the first matching option; an empty option table leaves
            // every group unflagged.
            for (OptionTableDto option : optionTableList) {
                if (group.matches(option)) {
                    hasOptionItem = true;
                    break;
                }
            }

            groupFrames.add(OptionViewFactory.createOptionView(group, context, hasOptionItem));
        }

        // Frames are added only after all have been built, keeping group order in the grid.
        for (View groupFrame : groupFrames) {
            optionGrid.addView(groupFrame);
        }
    }

    @Override
    public final void initListener() {
        // A click on the next button runs ActivityCallback with index 1.
        ViewUtils.setClickAction(((SellCarSearchResultBinding) getBinding()).btnNext, new ActivityCallback(this, 1));
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the same object; the declared return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
