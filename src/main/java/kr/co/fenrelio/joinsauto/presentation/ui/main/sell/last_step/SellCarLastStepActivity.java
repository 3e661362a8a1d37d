package kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step;

import lifecycle.ViewModelLazy;

import viewbinding.ViewBinding;

import app.sell2.AttachmentViewModel;
import app.sell2.ListItemAdapter;
import app.sell2.ObserverDelegate;
import app.sell2.SellCarExtraReader;
import laststep.SellCarLoadBlock;
import app.sell2.SellCarLastStepHandler;
import app.sell2.SellStepProvider;
import app.sell2.CheckedChangeHandler;

import bindingutil.ViewBindings;

import app.ui.ViewUtils;

import app.common.dialog.ConfirmDialog;
import coroutines.CoroutineHelper;
import app.main.BaseActivity;

import databinding.SellCarLastStepBinding;

import text.TextChecks;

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

import lazy.LazyAdapter;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;

import jvm.Intrinsics;
import jvm.Reflection;

/**
 * Final step of the sell flow. It reads values passed in from the previous step, shows a
 * horizontal item list and two text fields, and confirms before discarding input.
 */
public final class SellCarLastStepActivity extends BaseActivity {

    public final ViewModelLazy viewModel;
    public ListItemAdapter adapter;
    public static final int REQUEST_CODE = 0;

    public final LazyAdapter valueLazy1;
    public final LazyAdapter valueLazy2;
    public final LazyAdapter valueLazy3;
    public final LazyAdapter valueLazy4;
    public final LazyAdapter valueLazy5;
    public final LazyAdapter valueLazy7;
    public final LazyAdapter valueLazy8;
    public final LazyAdapter valueLazy6;

    public SellCarLastStepActivity() {
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AttachmentViewModel.class),
                new SellStepProvider(this, 1),
                new SellStepProvider(this, 0),
                new SellStepProvider(this, 2)
        );
        // Each lazy reads one value through SellCarExtraReader with its own code, and nothing is
        // read before getValue(). Field names do not follow code order: valueLazy6 uses 8,
        // valueLazy7 uses 9 and valueLazy8 uses 10.
        this.valueLazy1 = new LazyAdapter(new SellCarExtraReader(this, 0));
        this.valueLazy2 = new LazyAdapter(new SellCarExtraReader(this, 4));
        this.valueLazy3 = new LazyAdapter(new SellCarExtraReader(this, 5));
        this.valueLazy4 = new LazyAdapter(new SellCarExtraReader(this, 6));
        this.valueLazy5 = new LazyAdapter(new SellCarExtraReader(this, 7));
        this.valueLazy6 = new LazyAdapter(new SellCarExtraReader(this, 8));
        this.valueLazy7 = new LazyAdapter(new SellCarExtraReader(this, 9));
        this.valueLazy8 = new LazyAdapter(new SellCarExtraReader(this, 10));
    }

    @Override
    public final ViewBinding createBinding() {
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

    @Override
    public final void onInitComplete() {
    }

    @Override
    public final boolean isLoadingRequired() {
        return false;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void observeViewModel() {
        // itemList is observed before the load coroutine starts, and eventList after it.
        getViewModel().itemList.observe(this, new ObserverDelegate(new SellCarLastStepHandler(this, 5), 0));

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        CoroutineHelper.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                new SellCarLoadBlock(this, null),
                3);

        getViewModel().eventList.observe(this, new ObserverDelegate(new SellCarLastStepHandler(this, 6), 0));
    }

    @Override
    public final void setupListeners() {
        SellCarLastStepBinding binding = (SellCarLastStepBinding) getBinding();

        // 이전 단계에서 넘어온 값이 없으면 안내 후 화면을 닫는다
        if ((String) this.valueLazy1.getValue() == null || (String) this.valueLazy2.getValue() == null || (String) this.valueLazy3.getValue() == null || (String) this.valueLazy4.getValue() == null || (String) this.valueLazy5.getValue() == null || (String) this.valueLazy7.getValue() == null || (String) this.valueLazy8.getValue() == null) {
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

        Editable editableText = binding.byte2Edit.getText();
        // A null Editable counts as blank.
        boolean z = editableText == null || TextChecks.isBlank(editableText);
        Editable editableText2 = binding.byte1Edit.getText();
        boolean z2 = editableText2 == null || TextChecks.isBlank(editableText2);
        boolean isEmpty = getViewModel().getFileNames().isEmpty();
        if (!z || !z2 || !isEmpty) {
            // finish() is not called on this path. Closing is left to the action given to the
            // dialog.
            new ConfirmDialog(this, getString(2131820682), null, null, getString(2131820577), getString(2131820616), true, true, null, new SellCarExtraReader(this, 3), null, 1292).show();
        } else {
            finish();
        }
    }

    @Override
    public final void onBackAction() {
        // Back goes through the same entered-data check as confirmExit.
        confirmExit();
    }
}
