/*
 * Runs the sell-car data-entry screen. inflateBinding builds a SellCarInputBinding and checks that
 * every required child view exists. setupViews wires the back, area-row, radio-group and
 * next-button handlers, and setupObservers sends each resultState emission to a SellInputClick
 * callback. showAreaSelect opens one of two bottom sheets that hold AreaSelectFragment pickers;
 * the sido list comes from JSON saved in SharedPreferences. Every close request goes through
 * confirmExit, which asks before leaving only when some input differs from its initial state.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data;

import androidx.lifecycle.ViewModelLazy;


import sellinput.SellInputAction;
import sellinput.SellInputClick;
import listener.SellInputRadioListener;
import searchresult.ActivityProducer;
import sellinput.SellInputViewModel;
import sellinput.SidoListTypeToken;

import com.google.gson.Gson;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.common.dialog.ConfirmDialog;
import app.dealer.list.ClickHandler;
import app.dealer.list.ObserverFunctionWrapper;
import app.main.BaseActivity;
import app.ui.ViewUtils;
import app.ui.sheet.ContentSheetDialogFragment;

import binding.SellCarInputBinding;

import area.AreaSelectFragment;

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kr.co.fenrelio.joinsauto.data.dto.response.main.JoinsCom0001Sub1Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class SellCarInputDataActivity extends BaseActivity {

    /**
     * Resolved on the first getViewModel() call. Following the ViewModelLazy constructor order,
     * ActivityProducer tagged 1 supplies the ViewModelStore and ActivityProducer tagged 0 supplies
     * the factory.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until the first showAreaSelect(true) call builds it; later calls reuse the same sheet.
     * sigunguSheet follows the same rule for showAreaSelect(false).
     */
    public ContentSheetDialogFragment sidoSheet;
    public ContentSheetDialogFragment sigunguSheet;

    /**
     * Computed once by SellInputAction tagged 0 on its first getValue(), then cached.
     */
    public final Lazy csNo;
    /**
     * Field initializers, so both pickers exist before the constructor body runs. The title
     * strings match the placeholder labels that showAreaSelect and confirmExit compare against to
     * detect that nothing has been chosen.
     */
    public final AreaSelectFragment sidoPicker  = new AreaSelectFragment("시/도 선택", new SellInputClick(this, 1));
    public final AreaSelectFragment sigunguPicker = new AreaSelectFragment("시/군/구 선택", new SellInputClick(this, 2));

    public SellCarInputDataActivity() {
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SellInputViewModel.class),
                new ActivityProducer(this, 1),
                new ActivityProducer(this, 0)
        );
        this.csNo = LazyKt.lazy(new SellInputAction(this, 0));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_sell_car_input_data, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one. For example, if drive_no is absent, id is R.id.drive_no when the
        // chain falls through.
        int id = R.id.nextButton;
        MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.nextButton);
        if (nextButton != null) {
            id = R.id.form_layout;
            // form_layout, the individual radio buttons and scroll_layout are only checked for
            // presence; none of them is passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.form_layout) != null) {
                id = R.id.non_drive_detail;
                EditText nonDriveDetail = (EditText) ViewBindings.findChildViewById(root, R.id.non_drive_detail);
                if (nonDriveDetail != null) {
                    id = R.id.drive_yes;
                    if ((RadioButton) ViewBindings.findChildViewById(root, R.id.drive_yes) != null) {
                        id = R.id.drive_no;
                        if ((RadioButton) ViewBindings.findChildViewById(root, R.id.drive_no) != null) {
                            id = R.id.drive_unknown;
                            if ((RadioButton) ViewBindings.findChildViewById(root, R.id.drive_unknown) != null) {
                                id = R.id.early_s_crap_yes;
                                if ((RadioButton) ViewBindings.findChildViewById(root, R.id.early_s_crap_yes) != null) {
                                    id = R.id.early_s_crap_no;
                                    if ((RadioButton) ViewBindings.findChildViewById(root, R.id.early_s_crap_no) != null) {
                                        id = R.id.early_s_crap_unknown;
                                        if ((RadioButton) ViewBindings.findChildViewById(root, R.id.early_s_crap_unknown) != null) {
                                            id = R.id.ap_yes;
                                            if ((RadioButton) ViewBindings.findChildViewById(root, R.id.ap_yes) != null) {
                                                id = R.id.ap_no;
                                                if ((RadioButton) ViewBindings.findChildViewById(root, R.id.ap_no) != null) {
                                                    id = R.id.ap_unknown;
                                                    if ((RadioButton) ViewBindings.findChildViewById(root, R.id.ap_unknown) != null) {
                                                        id = R.id.over_age_yes;
                                                        if ((RadioButton) ViewBindings.findChildViewById(root, R.id.over_age_yes) != null) {
                                                            id = R.id.over_age_no;
                                                            if ((RadioButton) ViewBindings.findChildViewById(root, R.id.over_age_no) != null) {
                                                                id = R.id.over_age_unknown;
                                                                if ((RadioButton) ViewBindings.findChildViewById(root, R.id.over_age_unknown) != null) {
                                                                    id = R.id.over_age_group;
                                                                    RadioGroup overAgeGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.over_age_group);
                                                                    if (overAgeGroup != null) {
                                                                        id = R.id.ap_group;
                                                                        RadioGroup apGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.ap_group);
                                                                        if (apGroup != null) {
                                                                            id = R.id.drive_group;
                                                                            RadioGroup driveGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.drive_group);
                                                                            if (driveGroup != null) {
                                                                                id = R.id.early_scrap_group;
                                                                                RadioGroup earlyScrapGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.early_scrap_group);
                                                                                if (earlyScrapGroup != null) {
                                                                                    id = R.id.scroll_layout;
                                                                                    if ((ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_layout) != null) {
                                                                                        id = R.id.topView;
                                                                                        CommonTopView topBar = (CommonTopView) ViewBindings.findChildViewById(root, R.id.topView);
                                                                                        if (topBar != null) {
                                                                                            id = R.id.scrap_info_text;
                                                                                            TextView scrapInfoText = (TextView) ViewBindings.findChildViewById(root, R.id.scrap_info_text);
                                                                                            if (scrapInfoText != null) {
                                                                                                id = R.id.sido_text;
                                                                                                TextView sidoText = (TextView) ViewBindings.findChildViewById(root, R.id.sido_text);
                                                                                                if (sidoText != null) {
                                                                                                    id = R.id.sigungu_text;
                                                                                                    TextView sigunguText = (TextView) ViewBindings.findChildViewById(root, R.id.sigungu_text);
                                                                                                    if (sigunguText != null) {
                                                                                                        // Reached only when every lookup above returned
                                                                                                        // non-null. Only the views captured in locals are
                                                                                                        // handed to the binding.
                                                                                                        return new SellCarInputBinding((ConstraintLayout) root, nextButton, nonDriveDetail, overAgeGroup, apGroup, driveGroup, earlyScrapGroup, topBar, scrapInfoText, sidoText, sigunguText);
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
                    }
                }
            }
        }
        // Reached when any lookup in the chain returns null; getResourceName turns the tracked id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final void onInitComplete() {
    }

    public final void initViews() {
    }

    @Override
    public final void setupObservers() {
        // Observed with this activity as lifecycle owner. Each value is passed through
        // ObserverFunctionWrapper (tag 3) to SellInputClick tagged 0.
        getViewModel().resultState.observe(this, new ObserverFunctionWrapper(new SellInputClick(this, 0), 3));
    }

    @Override
    public final void setupViews() {
        // Valid only after inflateBinding has produced the binding, because the cast assumes a
        // SellCarInputBinding.
        SellCarInputBinding binding = (SellCarInputBinding) getBinding();
        binding.topBar.setOnBackClickListener(new SellInputAction(this, 1));
        // The sido and sigungu rows get SellInputClick tags 3 and 4; both share this activity with
        // the picker callbacks tagged 1 and 2.
        ViewUtils.setClickAction(binding.sidoView,    new SellInputClick(this, 3));
        ViewUtils.setClickAction(binding.sigunguView, new SellInputClick(this, 4));
        // Only driveGroup and earlyScrapGroup get change listeners. apGroup and overAgeGroup are read only in confirmExit.
        binding.driveGroup.setOnCheckedChangeListener(new SellInputRadioListener(0, binding));
        // Each SellInputRadioListener receives the whole binding, so a checked-change can update
        // other views in the form.
        binding.earlyScrapGroup.setOnCheckedChangeListener(new SellInputRadioListener(1, binding));
        // The next-button handler also receives the binding, so it can read all the form values
        // when tapped.
        ViewUtils.setClickAction(binding.nextButton, new ClickHandler(this, 1, binding));
    }

    @Override
    public final SellInputViewModel getViewModel() {
        // The first call triggers ViewModelLazy to create or fetch the instance; later calls
        // return the cached one.
        return (SellInputViewModel) this.viewModel.getValue();
    }

    /**
     * When isSido is true the sido sheet opens; when false, the sigungu sheet. Each sheet is built on
     * first use and reused after that.
     */
    public final void showAreaSelect(boolean isSido) {
        // The sido branch refreshes the picker's current selection from the screen before showing
        // it.
        if (isSido) {
            String selectedSido = ((SellCarInputBinding) getBinding()).sidoView.getText().toString();
            // The placeholder label means nothing is chosen yet, so the picker gets null instead
            // of the label text as its selection.
            if (Intrinsics.areEqual(selectedSido, "시/도 선택")) {
                selectedSido = null;
            }
            // The prefs list is read only when the sheet is first built. Later opens take the else
            // branch and update only the selection, so changes to SIDO_LIST after the first open
            // are not reflected.
            if (this.sidoSheet == null) {
                // 저장해 둔 시/도 목록(JSON)으로 선택 목록을 채운다
                Type type = new SidoListTypeToken().getType();
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = getSharedPreferences("joinsauto_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");


                // A missing SIDO_LIST key yields the shared empty list, which gives a picker with
                // zero items.
                String json = sharedPreferences.getString("SIDO_LIST", null);
                List list;
                if (json == null) {
                    list = EmptyList.INSTANCE;
                } else {
                    // Parsed with the type from SidoListTypeToken, so Gson builds a list of
                    // JoinsCom0001Sub1Dto. If Gson returns null, the check on the next line throws
                    // instead of continuing with null.
                    Object fromJson = new Gson().fromJson(json, type);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                    list = (List) fromJson;
                }

                // Presized to the source list's size, or 10 when the Iterable has no known size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));

                // Keeps only each DTO's sido string, in list order. For example, three DTOs give
                // three names in the same order.
                for (JoinsCom0001Sub1Dto dto : (Iterable<JoinsCom0001Sub1Dto>) list) {
                    arrayList.add(dto.getSido());
                }
                this.sidoPicker.items = arrayList;
                this.sidoPicker.selectedItem = selectedSido;
                // refresh() runs only when the picker already has a binding; before that, only its
                // items and selectedItem fields are set.
                if (this.sidoPicker.binding != null) {
                    this.sidoPicker.refresh();
                }
                // The sheet gets the area_select_title string, null for its second argument, and
                // the sido picker as its content.
                this.sidoSheet = new ContentSheetDialogFragment(getString(R.string.area_select_title), null, this.sidoPicker);
            } else {
                this.sidoPicker.selectedItem = selectedSido;
                if (this.sidoPicker.binding != null) {
                    this.sidoPicker.refresh();
                }
            }
            DialogFragment contentSheetDialogFragment = this.sidoSheet;
            // After either branch above, sidoSheet is non-null. This check throws
            // UninitializedPropertyAccessException only if that ever stops holding.
            if (contentSheetDialogFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("areaSelectView");
                throw null;
            }
            // Shown with tag "sido" through the activity's support FragmentManager.
            contentSheetDialogFragment.show(getSupportFragmentManager(), "sido");
        } else {
            // This branch does not set sigunguPicker's items or selection. It shows whatever the
            // adapter already holds.
            if (this.sigunguSheet == null) {
                // Built with the same title as the sido sheet but holding sigunguPicker, and kept
                // for reuse on later calls.
                this.sigunguSheet = new ContentSheetDialogFragment(getString(R.string.area_select_title), null, this.sigunguPicker);
            }
            DialogFragment sheet = this.sigunguSheet;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("areaDetailSelectView");
                throw null;
            }
            // Shown with tag "sigungu", separate from the sido sheet's tag.
            sheet.show(getSupportFragmentManager(), "sigungu");
        }
    }

    public final void confirmExit() {
        SellCarInputBinding binding = (SellCarInputBinding) getBinding();
        // These flags are true while each area row still shows its placeholder, meaning nothing
        // has been chosen.
        boolean areEqual = Intrinsics.areEqual(binding.sidoView.getText().toString(), "시/도 선택");
        boolean areEqual2 = Intrinsics.areEqual(binding.sigunguView.getText().toString(), "시/군/구 선택");
        // For a RadioGroup, getCheckedRadioButtonId returns -1 when no button is checked, so each
        // of these flags is true once its group has an answer.
        boolean z = binding.driveGroup.getCheckedRadioButtonId() != -1;
        boolean z2 = binding.earlyScrapGroup.getCheckedRadioButtonId() != -1;
        boolean z3 = binding.apGroup.getCheckedRadioButtonId() != -1;
        boolean z4 = binding.overAgeGroup.getCheckedRadioButtonId() != -1;
        Editable text = binding.nonDriveDetail.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Any one change is enough to trigger the dialog. Example: both area rows still show
        // placeholders, no radio is checked and nonDriveDetail holds only spaces, so the screen
        // closes at once; checking drive_yes alone sets z and shows the dialog.
        if (!areEqual || !areEqual2 || z || z2 || z3 || z4 || !StringsKt.isBlank(text)) {
            // The dialog uses the exit_confirm_title, exit_leave and exit_stay strings and
            // receives SellInputAction tagged 2 as a callback.
            new ConfirmDialog(this, getString(R.string.exit_confirm_title), null, null, getString(R.string.exit_leave), getString(R.string.exit_stay), true, true, null, new SellInputAction(this, 2), null, 1292).show();
        } else {
            // Nothing has been entered, so the screen closes without prompting.
            finish();
        }
    }

    @Override
    public final void closeScreen() {
        // Routes every closeScreen call through the unsaved-input check in confirmExit.
        confirmExit();
    }
}
