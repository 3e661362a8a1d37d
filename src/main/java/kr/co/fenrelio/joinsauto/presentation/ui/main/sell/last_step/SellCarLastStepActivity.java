package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import app.sell2.AttachmentViewModel;
import app.sell2.ListItemAdapter;
import app.sell2.ObserverDelegate;
import app.sell2.SellCarExtraReader;
import laststep.SellCarLoadBlock;
import app.sell2.SellCarLastStepHandler;
import app.sell2.SellStepProvider;
import app.sell2.CheckedChangeHandler;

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

/**
 * Final step of the sell flow. It reads values passed in from the previous step, shows a
 * horizontal item list and two text fields, and confirms before discarding input.
 */
public final class SellCarLastStepActivity extends BaseActivity {

    public final ViewModelLazy viewModel;
    public ListItemAdapter adapter;
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_INT = 0;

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
        // Each lazy reads one value through SellCarExtraReader with its own code, and nothing is
        // read before getValue(). Field names do not follow code order: valueLazy6 uses 8,
        // valueLazy7 uses 9 and valueLazy8 uses 10.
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
        // The same lookup pattern is used here: `id` tracks the view being checked, so the
        // exception names the first missing one.
        View root = getLayoutInflater().inflate(2131492914, null, false);
        int id = 2131296348;
        // This layout, the second LinearLayout, the CircleView and the ScrollView are checked for
        // presence only. They are not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296348) != null) {
            id = 2131296387;
            MaterialButton btnNextStep = (MaterialButton) ViewBindings.findChildViewById(root, 2131296387);
            if (btnNextStep != null) {
                id = 2131296419;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, 2131296419);
                if (checkBox != null) {
                    id = 2131296431;
                    LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131296431);
                    if (detailLayout != null) {
                        id = 2131296491;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296491) != null) {
                            id = 2131296559;
                            EditText byte1Edit = (EditText) ViewBindings.findChildViewById(root, 2131296559);
                            if (byte1Edit != null) {
                                id = 2131296560;
                                EditText byte2Edit = (EditText) ViewBindings.findChildViewById(root, 2131296560);
                                if (byte2Edit != null) {
                                    id = 2131296623;
                                    if ((CircleView) ViewBindings.findChildViewById(root, 2131296623) != null) {
                                        id = 2131296827;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296827);
                                        if (recyclerView != null) {
                                            id = 2131296861;
                                            if ((ScrollView) ViewBindings.findChildViewById(root, 2131296861) != null) {
                                                id = 2131296964;
                                                CommonTopView topBar = (CommonTopView) ViewBindings.findChildViewById(root, 2131296964);
                                                if (topBar != null) {
                                                    return new SellCarLastStepBinding((ConstraintLayout) root, btnNextStep, checkBox, detailLayout, byte1Edit, byte2Edit, recyclerView, topBar);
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
        // itemList is observed before the load coroutine starts, and eventList after it.
        getViewModel().itemList.observe(this, new ObserverDelegate(new SellCarLastStepHandler(this, 5), 0));

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SellCarLoadBlock(this, null));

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

        this.adapter = new ListItemAdapter(new SellCarExtraReader(this, 2), new SellCarLastStepHandler(this, 1), new SellCarLastStepHandler(this, 2));

        ((SellCarLastStepBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ViewUtils.addSpacing(((SellCarLastStepBinding) getBinding()).recyclerView, this, 12, 0);
        RecyclerView recyclerView = ((SellCarLastStepBinding) getBinding()).recyclerView;
        ListItemAdapter listItemAdapter = this.adapter;
        // adapter was assigned just above, so this check does not fail here.
        if (listItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(listItemAdapter);
        ViewUtils.setClickAction(((SellCarLastStepBinding) getBinding()).detailLayout, new SellCarLastStepHandler(this, 3));
        ((SellCarLastStepBinding) getBinding()).checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
    }

    @Override
    public final AttachmentViewModel getViewModel() {
        return (AttachmentViewModel) this.viewModel.getValue();
    }

    /**
     * Non-blank text in either field, or any file name held by the view model, brings up a
     * confirmation dialog. Otherwise the screen closes.
     */
    public final void confirmExit() {
        SellCarLastStepBinding binding = (SellCarLastStepBinding) getBinding();

        Editable editableText = binding.remarksInput.getText();
        // A null Editable counts as blank.
        boolean z = editableText == null || StringsKt.isBlank(editableText);
        Editable editableText2 = binding.carConditionInput.getText();
        boolean z2 = editableText2 == null || StringsKt.isBlank(editableText2);
        boolean isEmpty = getViewModel().getImagePaths().isEmpty();
        if (!z || !z2 || !isEmpty) {
            // finish() is not called on this path. Closing is left to the action given to the
            // dialog.
            new ConfirmDialog(this, getString(2131820682), null, null, getString(2131820577), getString(2131820616), true, true, null, new SellCarExtraReader(this, 3), null, 1292).show();
        } else {
            finish();
        }
    }

    @Override
    public final void closeScreen() {
        // Back goes through the same entered-data check as confirmExit.
        confirmExit();
    }
}
