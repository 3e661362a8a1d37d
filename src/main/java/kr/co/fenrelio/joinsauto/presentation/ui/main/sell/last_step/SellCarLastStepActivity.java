/*
 * Runs the last step of the sell-car flow. The constructor sets up lazy values for the earlier
 * steps' answers, each read by a SellCarExtraReader with its own selector. setupViews closes the
 * screen when a required value is null, then wires the back and submit actions, a horizontal
 * attachment list backed by ListItemAdapter, and the agreement checkbox and row. setupObservers
 * watches the AttachmentViewModel's itemList and eventList and launches AgreeStateCollector in the
 * lifecycle scope. Close requests go through confirmExit, which prompts when remarks, condition
 * text or image paths are present.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import app.sell.AttachmentViewModel;
import app.sell.ListItemAdapter;
import app.sell.ObserverDelegate;
import app.sell.SellCarExtraReader;
import laststep.AgreeStateCollector;
import app.sell.SellCarLastStepHandler;
import app.sell.SellStepProvider;
import app.sell.CheckedChangeHandler;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import app.common.dialog.ConfirmDialog;
import kotlinx.coroutines.BuildersKt;
import app.main.BaseActivity;

import binding.SellCarLastStepBinding;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class SellCarLastStepActivity extends BaseActivity {

    /**
     * Resolved on the first getViewModel() call. SellStepProvider tagged 1 supplies the store and
     * SellStepProvider tagged 0 supplies the factory.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until setupViews assigns it; setupViews itself checks it before attaching it to the
     * RecyclerView.
     */
    public ListItemAdapter adapter;

    /**
     * Each of these values is computed once, on its first getValue(), by a SellCarExtraReader with
     * a distinct selector (0 and 4 to 10).
     */
    public final Lazy csNo;
    public final Lazy areaSido;
    public final Lazy areaSigungu;
    public final Lazy apFlag;
    public final Lazy driveFlag;
    public final Lazy earlyScrapFlag;
    public final Lazy overAgeFlag;
    public final Lazy nonDriveDetail;

    public SellCarLastStepActivity() {
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AttachmentViewModel.class),
                new SellStepProvider(this, 1),
                new SellStepProvider(this, 0)
        );
        this.csNo = LazyKt.lazy(new SellCarExtraReader(this, 0));
        this.areaSido = LazyKt.lazy(new SellCarExtraReader(this, 4));
        this.areaSigungu = LazyKt.lazy(new SellCarExtraReader(this, 5));
        this.apFlag = LazyKt.lazy(new SellCarExtraReader(this, 6));
        this.driveFlag = LazyKt.lazy(new SellCarExtraReader(this, 7));
        this.nonDriveDetail = LazyKt.lazy(new SellCarExtraReader(this, 8));
        this.earlyScrapFlag = LazyKt.lazy(new SellCarExtraReader(this, 9));
        this.overAgeFlag = LazyKt.lazy(new SellCarExtraReader(this, 10));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_sell_car_last_step, null, false);
        // id tracks the view being looked up, so the exception at the end names the first one
        // missing.
        int id = R.id.constAgreementEnter;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constAgreementEnter) != null) {
            id = R.id.submit_button;
            MaterialButton btnNextStep = (MaterialButton) ViewBindings.findChildViewById(root, R.id.submit_button);
            if (btnNextStep != null) {
                id = R.id.agree_check;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, R.id.agree_check);
                if (checkBox != null) {
                    id = R.id.agree_layout;
                    LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.agree_layout);
                    if (detailLayout != null) {
                        id = R.id.form_layout;
                        // form_layout, circleView and scroll_layout are only checked for presence
                        // and are not passed to the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.form_layout) != null) {
                            id = R.id.condition_input;
                            EditText conditionInput = (EditText) ViewBindings.findChildViewById(root, R.id.condition_input);
                            if (conditionInput != null) {
                                id = R.id.remarks_input;
                                EditText remarksInput = (EditText) ViewBindings.findChildViewById(root, R.id.remarks_input);
                                if (remarksInput != null) {
                                    id = R.id.circleView;
                                    if ((CircleView) ViewBindings.findChildViewById(root, R.id.circleView) != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            id = R.id.scroll_layout;
                                            if ((ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_layout) != null) {
                                                id = R.id.topView;
                                                CommonTopView topBar = (CommonTopView) ViewBindings.findChildViewById(root, R.id.topView);
                                                if (topBar != null) {
                                                    return new SellCarLastStepBinding((ConstraintLayout) root, btnNextStep, checkBox, detailLayout, conditionInput, remarksInput, recyclerView, topBar);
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
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final void onInitComplete() {
    }

    public final boolean isLoadingRequired() {
        return false;
    }

    public final void initViews() {
    }

    @Override
    public final void setupObservers() {
        // Each itemList value goes through ObserverDelegate to SellCarLastStepHandler tagged 5;
        // eventList below uses tag 6.
        getViewModel().itemList.observe(this, new ObserverDelegate(new SellCarLastStepHandler(this, 5), 0));

        // Launched in lifecycleScope, so the collector is cancelled when the activity is
        // destroyed. It receives null as its initial continuation.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AgreeStateCollector(this, null));

        getViewModel().eventList.observe(this, new ObserverDelegate(new SellCarLastStepHandler(this, 6), 0));
    }

    @Override
    public final void setupViews() {
        SellCarLastStepBinding binding = (SellCarLastStepBinding) getBinding();

        // 이전 단계에서 넘어온 값이 없으면 안내 후 화면을 닫는다
        if ((String) this.csNo.getValue() == null || (String) this.areaSido.getValue() == null || (String) this.areaSigungu.getValue() == null || (String) this.apFlag.getValue() == null || (String) this.driveFlag.getValue() == null || (String) this.earlyScrapFlag.getValue() == null || (String) this.overAgeFlag.getValue() == null) {
            getViewModel().postText("데이터를 불러오는데 실패하였습니다.");
            finish();
        }

        binding.topBar.setOnBackClickListener(new SellCarExtraReader(this, 1));
        ViewUtils.setClickAction(binding.btnNextStep, new SellCarLastStepHandler(this, 0));

        // The adapter gets three callbacks: SellCarExtraReader tagged 2 and SellCarLastStepHandler
        // tagged 1 and 2.
        this.adapter = new ListItemAdapter(new SellCarExtraReader(this, 2), new SellCarLastStepHandler(this, 1), new SellCarLastStepHandler(this, 2));

        ((SellCarLastStepBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Passes 12 and 0 to ViewUtils.addSpacing for this list.
        ViewUtils.addSpacing(((SellCarLastStepBinding) getBinding()).recyclerView, this, 12, 0);
        RecyclerView recyclerView = ((SellCarLastStepBinding) getBinding()).recyclerView;
        ListItemAdapter listItemAdapter = this.adapter;
        // adapter was just assigned above, so this check only throws if that assignment is ever
        // removed or moved.
        if (listItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(listItemAdapter);
        // Tapping the agreement row runs SellCarLastStepHandler tagged 3; the checkbox below has
        // its own CheckedChangeHandler.
        ViewUtils.setClickAction(((SellCarLastStepBinding) getBinding()).detailLayout, new SellCarLastStepHandler(this, 3));
        ((SellCarLastStepBinding) getBinding()).checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
    }

    @Override
    public final AttachmentViewModel getViewModel() {
        // The first call makes ViewModelLazy create or fetch the instance.
        return (AttachmentViewModel) this.viewModel.getValue();
    }

    public final void confirmExit() {
        SellCarLastStepBinding binding = (SellCarLastStepBinding) getBinding();

        Editable editableText = binding.remarksInput.getText();
        // A null or whitespace-only field counts as empty, both here and for the condition field
        // below.
        boolean z = editableText == null || StringsKt.isBlank(editableText);
        Editable editableText2 = binding.carConditionInput.getText();
        boolean z2 = editableText2 == null || StringsKt.isBlank(editableText2);
        // True when the view model holds no image paths.
        boolean isEmpty = getViewModel().getImagePaths().isEmpty();
        // Any non-empty input triggers the prompt. Example: both text fields are blank but one
        // image path is stored, so isEmpty is false and the dialog shows.
        if (!z || !z2 || !isEmpty) {
            // The same dialog layout as the input step, with SellCarExtraReader tagged 3 passed as
            // its callback.
            new ConfirmDialog(this, getString(R.string.exit_confirm_title), null, null, getString(R.string.exit_leave), getString(R.string.exit_stay), true, true, null, new SellCarExtraReader(this, 3), null, 1292).show();
        } else {
            // No remarks, condition text or images, so the screen closes without asking.
            finish();
        }
    }

    @Override
    public final void closeScreen() {
        // Every closeScreen call goes through the unsaved-input check in confirmExit.
        confirmExit();
    }
}
