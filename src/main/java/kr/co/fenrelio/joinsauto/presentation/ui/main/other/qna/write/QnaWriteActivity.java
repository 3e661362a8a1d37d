/*
 * Lets the member write a question with a title and a body and submit it with one button, whose
 * click handler receives the binding and this activity. Observations of the view model's items go
 * to a callback dispatcher bound to this activity. Leaving with any text typed first asks for
 * confirmation in a dialog, and an empty form closes at once.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ClickHandler;
import app.dealer.list.ObserverFunctionWrapper;

import binding.QnaWriteBinding;

import app.ui.ViewUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.BaseActivity;

import app.handlers.CallbackDispatcher;

import com.google.android.material.button.MaterialButton;

import app.common.dialog.ConfirmDialog;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.webview.ActionRunner;

import qnawrite.QnaWriteSupplier;
import qnawrite.QnaWriteViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

public final class QnaWriteActivity extends BaseActivity {
    /**
     * ViewModelLazy builds the QnaWriteViewModel on first access and reuses it afterwards.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QnaWriteViewModel.class), new QnaWriteSupplier(this, 1), new QnaWriteSupplier(this, 0));


    @Override
    public final ViewBinding inflateBinding() {
        // The root is cast to ConstraintLayout below, so the layout root must be that type.
        View view = getLayoutInflater().inflate(R.layout.qna_write, null, false);
        // id tracks each lookup in turn, so the exception message names the first required view
        // that is missing.
        int id = R.id.nextButton;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nextButton);
        if (button != null) {
            id = R.id.editTitle;
            EditText titleEdit = (EditText) ViewBindings.findChildViewById(view, R.id.editTitle);
            if (titleEdit != null) {
                id = R.id.editContent;
                EditText contentEdit = (EditText) ViewBindings.findChildViewById(view, R.id.editContent);
                if (contentEdit != null) {
                    id = R.id.headerView;
                    // The header and the two labels are only checked for presence; the binding
                    // keeps just the button and the two edit fields.
                    if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                        id = R.id.titleLabel;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.titleLabel) != null) {
                            id = R.id.contentLabel;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.contentLabel) != null) {
                                return new QnaWriteBinding((ConstraintLayout) view, button, titleEdit, contentEdit);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void setupViews() {
        QnaWriteBinding binding = (QnaWriteBinding) getBinding();
        // The handler is given the binding itself, which gives it access to the title and content
        // fields when the button is tapped.
        ViewUtils.setClickAction(binding.button, new ClickHandler(binding, 9, this));
    }

    @Override
    public final void setupObservers() {
        getViewModel().items.observe(this, new ObserverFunctionWrapper(new CallbackDispatcher(16, this), 17));
    }

    @Override
    public final QnaWriteViewModel getViewModel() {
        return (QnaWriteViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void closeScreen() {
        // Both fields are read as raw text with no trimming, so whitespace counts as input: a
        // title of two spaces has length 2 and brings up the dialog.
        final String content = ((QnaWriteBinding) getBinding()).editContent.getText().toString();
        final String title = ((QnaWriteBinding) getBinding()).editTitle.getText().toString();

        // Check if there's any content
        if (content.length() > 0 || title.length() > 0) {
            // The message warns that leaving the page discards what was typed and asks whether to
            // leave anyway; "취소" is the cancel label.
            new ConfirmDialog(this,
                    "페이지를 나가면 입력한 내용이 사라집니다.\n그래도 나가시겠습니까?",
                    null, null, null, "취소",
                    true, false,
                    new ActionRunner(17, this), null, null, 1692).show();
        } else {
            // With both fields empty nothing would be lost, so the screen closes without asking.
            finish();
        }
    }
}
