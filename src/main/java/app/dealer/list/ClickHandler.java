/*
 * A single Function1 serves as the click or item callback for several unrelated screens, and the
 * kind fixed at construction picks one branch of invoke. Each branch casts target and payload to
 * the types it expects and reads the argument as the clicked View, except kind 4, which gets a
 * list item, and kind 5, which gets an Integer. Branches either forward the captured payload to an
 * adapter callback, or check form input before starting an activity or submitting, move a grid's
 * single selection, or launch a coroutine. A handler built with objects that do not match its kind
 * throws ClassCastException when invoked, and every branch returns Unit.
 */
package app.dealer.list;

import app.carinfo.CarInfo;

import app.feed.ListItem;
import app.feed.ItemListFragment;

import app.notice.NoticeFileAdapter;

import app.review.ReviewDocumentDownloadCoroutine;

import app.splash.ApiCallCoroutine;

import app.ui.sheet.CheckableView;

import app.input.InputValidator;

import binding.QnaWriteBinding;
import binding.SellCarInputBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ui.parts.RecentHistoryAdapter;

import qnawrite.QnaWriteViewModel;

import notice.NoticeListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RadioGridLayout;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write.QnaWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data.SellCarInputDataActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements Function1 {
    /**
     * Selects the branch in invoke. Any value without its own case, such as 2 or 10, runs the
     * RecentHistoryAdapter branch under default.
     */
    public final int kind;
    /**
     * Receiver the branch acts on, for example an adapter, an activity, a grid layout or a
     * binding, depending on kind.
     */
    public final Object target;
    /**
     * Value captured when the handler was built and used each time it is invoked, for example the
     * row's DTO or a second screen object.
     */
    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the field order, so callers
     * must pass the kind second.
     */
    public ClickHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Kinds 0, 7, 8 and the default branch share one pattern: the view is only
                // null-checked and the row's captured DTO goes to the adapter's callback.
                DealerAdapter dealerAdapter = (DealerAdapter) target;
                JoinsCom0204Dto joinsCom0204Dto = (JoinsCom0204Dto) payload;
                Intrinsics.checkNotNullParameter((View) arg, "v");
                dealerAdapter.callback.invoke(joinsCom0204Dto);
                return unit;
            case 1:
                SellCarInputDataActivity sellCarInputDataActivity = (SellCarInputDataActivity) target;
                SellCarInputBinding sellCarInputBinding = (SellCarInputBinding) payload;
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // The checks read the activity's current binding, while the extras below read the
                // binding captured as payload.
                SellCarInputBinding sellCarInputBinding2 = (SellCarInputBinding) sellCarInputDataActivity.getBinding();
                final RadioGroup driveGroup = sellCarInputBinding2.driveGroup;
                final TextView sigunguView = sellCarInputBinding2.sigunguView;
                TextView sidoView = sellCarInputBinding2.sidoView;
                CharSequence text = sidoView.getText();
                // Checks run in a fixed order and stop at the first failure, so only one message
                // is shown per tap. Null text, blank text, or the untouched
                // placeholder all count as no selection.
                if (text == null || StringsKt.isBlank(text) || Intrinsics.areEqual(sidoView.getText(), "시/도 선택")) {
                    sellCarInputDataActivity.getViewModel().showMessage("시/도를 선택해주세요.");
                } else {
                    CharSequence text2 = sigunguView.getText();
                    if (text2 == null || StringsKt.isBlank(text2) || Intrinsics.areEqual(sigunguView.getText(), "시/군/구 선택")) {
                        sellCarInputDataActivity.getViewModel().showMessage("시/군/구를 선택해주세요.");
                    } else if (driveGroup.getCheckedRadioButtonId() == View.NO_ID) {
                        sellCarInputDataActivity.getViewModel().showMessage("운행 여부를 선택해주세요.");
                    } else {
                        // The reason field is checked only when "not drivable" is chosen. A failed
                        // check returns at once without showing one of this method's messages, and
                        // the remaining groups are not checked.
                        if (driveGroup.getCheckedRadioButtonId() == R.id.drive_no) {
                            if (!InputValidator.validateInput(sellCarInputDataActivity, sellCarInputBinding2.nonDriveDetail.getText().toString(), "운행 불가 사유", 0, 56)) {
                                return unit;
                            }
                        }
                        if (sellCarInputBinding2.earlyScrapGroup.getCheckedRadioButtonId() == View.NO_ID) {
                            sellCarInputDataActivity.getViewModel().showMessage("조기폐차 여부를 선택해주세요.");
                        } else if (sellCarInputBinding2.apGroup.getCheckedRadioButtonId() == View.NO_ID) {
                            sellCarInputDataActivity.getViewModel().showMessage("압류/저당 여부를 선택해주세요.");
                        } else if (sellCarInputBinding2.overAgeGroup.getCheckedRadioButtonId() == View.NO_ID) {
                            sellCarInputDataActivity.getViewModel().showMessage("차령초과 여부를 선택해주세요.");
                        } else {
                            // All seven checks have passed at this point. For example, with sido
                            // and sigungu chosen, drive_yes, early_s_crap_no, ap_yes and
                            // over_age_no, the extras are drive_flag "Y", early_s_crap_flag "N",
                            // ap_flag "Y" and over_age_flag "N".
                            Intent intent = new Intent(sellCarInputDataActivity, (Class<?>) SellCarLastStepActivity.class);
                            intent.putExtra("cs_no", (String) sellCarInputDataActivity.csNo.getValue());
                            intent.putExtra("area_sido", ((SellCarInputBinding) sellCarInputDataActivity.getBinding()).sidoView.getText().toString());
                            intent.putExtra("area_sigungu", ((SellCarInputBinding) sellCarInputDataActivity.getBinding()).sigunguView.getText().toString());
                            // A checked id that is neither the yes id nor the no id maps to "Q"
                            // for ap_flag and to "X" for the other three flags.
                            intent.putExtra("ap_flag", sellCarInputBinding.apGroup.getCheckedRadioButtonId() == R.id.ap_yes ? "Y" : sellCarInputBinding.apGroup.getCheckedRadioButtonId() == R.id.ap_no ? "N" : "Q");
                            intent.putExtra("drive_flag", sellCarInputBinding.driveGroup.getCheckedRadioButtonId() == R.id.drive_yes ? "Y" : sellCarInputBinding.driveGroup.getCheckedRadioButtonId() == R.id.drive_no ? "N" : "X");
                            // This extra is sent even when driving is possible, in which case it
                            // carries whatever text the field holds, possibly empty.
                            intent.putExtra("non_drive_detail", sellCarInputBinding.nonDriveDetail.getText().toString());
                            intent.putExtra("early_s_crap_flag", sellCarInputBinding.earlyScrapGroup.getCheckedRadioButtonId() == R.id.early_s_crap_yes ? "Y" : sellCarInputBinding.earlyScrapGroup.getCheckedRadioButtonId() == R.id.early_s_crap_no ? "N" : "X");
                            intent.putExtra("over_age_flag", sellCarInputBinding.overAgeGroup.getCheckedRadioButtonId() == R.id.over_age_yes ? "Y" : sellCarInputBinding.overAgeGroup.getCheckedRadioButtonId() == R.id.over_age_no ? "N" : "X");
                            sellCarInputDataActivity.startActivity(intent);
                        }
                    }
                }
                return unit;
            case 3:
                RadioGridLayout radioGridLayout = (RadioGridLayout) target;
                CheckableView checkableView = (CheckableView) payload;
                View it2 = (View) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Tapping the view that is already selected does nothing, so the listener fires
                // only when the selection really changes.
                if (!Intrinsics.areEqual(radioGridLayout.selectedTextView, checkableView)) {
                    // The previous selection is null before the first tap, so there is nothing to
                    // uncheck then.
                    CheckableView checkableView2 = radioGridLayout.selectedTextView;
                    if (checkableView2 != null) {
                        checkableView2.setChecked(false);
                    }
                    checkableView.setChecked(true);
                    // Single selection is kept by unchecking the old view, checking the new one
                    // and then storing it. For example, if index 1 is selected and index 3 is
                    // tapped, index 1 is unchecked, index 3 is checked, and the listener gets that
                    // view and 3.
                    radioGridLayout.selectedTextView = checkableView;
                    Function2 selectionListener = radioGridLayout.selectionListener;
                    if (selectionListener != null) {
                        // indexOfChild gives the view's position among the grid's children, which
                        // is -1 if it is not a direct child.
                        selectionListener.invoke(checkableView, radioGridLayout.indexOfChild(checkableView));
                    }
                }
                return unit;
            case 4:
                Fragment fragment = (ItemListFragment) target;
                CorpInfoActivity corpInfoActivity = (CorpInfoActivity) payload;
                ListItem item = (ListItem) arg;
                Intrinsics.checkNotNullParameter(item, "item");
                // The intent uses the activity as its context but is started through the fragment.
                // from_flag "corp_info" tells CarInfoActivity which screen opened it.
                Intent intent2 = new Intent(corpInfoActivity, (Class<?>) CarInfoActivity.class);
                intent2.putExtra("m_no", item.id);
                intent2.putExtra("from_flag", "corp_info");
                fragment.startActivity(intent2);
                return unit;
            case 5:
                CorpInfoActivity corpInfoActivity2 = (CorpInfoActivity) target;
                String str = (String) payload;
                ((Integer) arg).getClass();
                // Reloads with the current member key and the string captured when the handler was
                // built.
                corpInfoActivity2.getViewModel().load(corpInfoActivity2, corpInfoActivity2.getMemberKey(), str);
                return unit;
            case 6:
                ReviewWriteActivity reviewWriteActivity = (ReviewWriteActivity) target;
                CarInfo carInfo = (CarInfo) payload;
                View it3 = (View) arg;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Saving runs in ReviewDocumentDownloadCoroutine with the captured carInfo. The clicked
                // view is only checked for null.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reviewWriteActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewDocumentDownloadCoroutine(reviewWriteActivity, carInfo, null));
                return unit;
            case 7:
                NoticeFileAdapter noticeAdapter = (NoticeFileAdapter) target;
                Pair intentExtras = (Pair) payload;
                Intrinsics.checkNotNullParameter((View) arg, "v");
                noticeAdapter.callback.invoke(intentExtras);
                return unit;
            case 8:
                NoticeListAdapter noticeListAdapter = (NoticeListAdapter) target;
                JoinsCom0501Dto joinsCom0501Dto = (JoinsCom0501Dto) payload;
                Intrinsics.checkNotNullParameter((View) arg, "v");
                noticeListAdapter.callback.invoke(joinsCom0501Dto);
                return unit;
            case 9:
                QnaWriteBinding qnaWriteBinding = (QnaWriteBinding) target;
                QnaWriteActivity qnaWriteActivity = (QnaWriteActivity) payload;
                View it4 = (View) arg;
                Intrinsics.checkNotNullParameter(it4, "it");
                String title = qnaWriteBinding.editTitle.getText().toString();
                String content = qnaWriteBinding.editContent.getText().toString();
                // && makes the content check run only after the title passes, so nothing is
                // submitted unless both pass.
                if (InputValidator.validateInput(qnaWriteActivity, title, "제목", 3, 48) && InputValidator.validateInput(qnaWriteActivity, content, "문의 내용", 10, 48)) {
                    QnaWriteViewModel viewModel = qnaWriteActivity.getViewModel();
                    String memberKey = qnaWriteActivity.getMemberKey();
                    // Mode 0 is Context.MODE_PRIVATE. The phone number is read from this
                    // preferences file at submit time.
                    SharedPreferences sharedPreferences = qnaWriteActivity.getSharedPreferences("joinsauto_prefs", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // userHp is null when no USER_HP entry is stored, and it is passed on as null.
                    String userHp = sharedPreferences.getString("USER_HP", null);
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(content, "content");
                    // The request runs as an ApiCallCoroutine that carries the member key, title,
                    // content and phone number, and it is handed to the view model's submit
                    // together with its submitter.
                    viewModel.submit(viewModel.submitter, new ApiCallCoroutine(viewModel, memberKey, title, content, userHp, null, 1));
                }
                return unit;
            default:
                // Any kind without its own case lands here.
                RecentHistoryAdapter recentHistoryAdapter = (RecentHistoryAdapter) target;
                JoinsCom0201Dto joinsCom0201Dto = (JoinsCom0201Dto) payload;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                recentHistoryAdapter.callback.invoke(joinsCom0201Dto);
                return unit;
        }
    }
}
