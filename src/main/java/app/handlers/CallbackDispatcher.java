/*
 * Dispatches one callback to one of many unrelated UI receivers by switching on kind, then casting
 * target and argument to the types that branch needs. The click-style branches take a View, check
 * that it is non-null and forward to a task, a button, a listener or a dismiss call. The
 * request-state branches react to Loading, Loaded and Error results for the splash,
 * review-writing, question-writing and notification-settings screens. The splash branch stores two
 * values from the startup response, compares the installed and store versions, and either offers
 * an update dialog or waits out the splash, turning error codes into alert text. Each branch that
 * completes returns Unit.
 */
package app.handlers;

import app.util.StringJoins;
import app.joins.intent.CallbackTask;

import app.sell.ListItemAdapter;
import app.sell.SellCarExtraReader;

import app.splash.SplashAction;

import app.webview.ActionRunner;

import prefs.PrefsUtils;

import binding.MapBinding;
import binding.PhotoViewBinding;
import binding.ReviewWriteBinding;
import binding.SettingNotificationBinding;
import binding.CarInfoBinding;

import app.ui.Loaded;
import app.ui.RequestState;
import app.ui.Error;
import app.ui.Loading;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.feed.ListItem;

import app.common.dialog.ConfirmDialog;

import app.ui.sheet.ContentSheetDialogFragment;

import app.mainstate.MainStateHolder;
import app.mainstate.StateCallback;

import app.carinfo.CarInfoImageFragment;

import app.main.BaseActivity;

import app.feed.ItemListFragment;

import app.search.SearchFragment;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import uk.co.senab.photoview.PhotoViewAttacher;

import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0000Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0300Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write.QnaWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti.SettingNotificationActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

// One-argument callback whose behaviour is chosen by kind.
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects which branch of invoke runs. Kinds 0 to 16 have their own cases, and every other value,
     * including negative ones, falls to the settings-screen branch.
     */
    public final int kind;
    /**
     * The receiver of the callback. Its runtime type must match what the kind's branch casts it
     * to, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores kind and target without checking that they match, so a wrong pairing shows up only
     * later, as a ClassCastException inside invoke.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The meaning of argument depends on kind: a View, an Integer, a Drawable, a list item or a UI
     * event. The caller must pass the type that kind's branch casts to.
     */
    @Override
    public final Object invoke(Object argument) {
        // Returned by every branch that completes, because a Kotlin Function1 of this shape hands
        // Unit back to its caller.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CallbackTask callbackTask = (CallbackTask) target;
                View view = (View) argument;
                // Kotlin's non-null parameter check throws NullPointerException on a null View,
                // even though the view itself is never used afterwards.
                Intrinsics.checkNotNullParameter(view, "it");
                callbackTask.invoke();
                return unit;
            case 2:
                // The adapter's host is later cast to SellCarExtraReader, so a host of any other
                // type throws ClassCastException.
                ListItemAdapter listItemAdapter = (ListItemAdapter) target;
                View view2 = (View) argument;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((SellCarExtraReader) listItemAdapter.host).invoke();
                return unit;
            case 3:
                SplashActivity splashActivity = (SplashActivity) target;
                RequestState requestState = (RequestState) argument;
                // Loading does nothing, and the splash waits for a later Loaded or Error state.
                if (requestState instanceof Loading) {
                    return unit;
                }
                if (requestState instanceof Loaded) {
                    Loaded loaded = (Loaded) requestState;
                    // Both startup values are saved before the version check, so they stay stored
                    // even when that check throws and falls to the catch.
                    PrefsUtils.putValue(splashActivity, "MOBILE_MKEY", ((JoinsCom0000Dto) loaded.data).getMOBILE_MKEY());
                    PrefsUtils.putValue(splashActivity, "STORE_APP_VERSION", ((JoinsCom0000Dto) loaded.data).getSTORE_VERSION());
                    try {
                        Integer installedMinor = null;
                        // Reads the versionName of this app's own package, with flags 0 so that no
                        // extra package data is requested.
                        String installedVersion = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0).versionName;
                        if (installedVersion != null) {
                            // Index 1 of the dot split is the minor part: "2.5.1" gives "5" and
                            // installedMinor 5. A versionName with no dot throws
                            // IndexOutOfBoundsException here, which the catch turns into a normal
                            // wait.
                            String minorVersion = (String) StringsKt.split(installedVersion, new String[]{"."}, false, 0).get(1);
                            if (minorVersion != null) {
                                installedMinor = Integer.valueOf(Integer.parseInt(minorVersion));
                            }
                        }
                        // The major parts are compared first, then the minor ones: installed "2.5.1"
                        // and store "3.4.0" offer an update, and so do "2.4.1" and "2.5.0". The patch
                        // part is ignored.
                        List storeParts = StringsKt.split(((JoinsCom0000Dto) loaded.data).getSTORE_VERSION(), new String[]{"."}, false, 0);
                        // For store "3.4.0", storeParts is ["3", "4", "0"], so storeMinor is "4"
                        // and storeMajor becomes 3.
                        String storeMinor = (String) storeParts.get(1);
                        // installedMinor is still null when versionName was null.
                        Intrinsics.checkNotNull(installedMinor);
                        // A non-numeric major part makes parseInt throw NumberFormatException,
                        // which the catch below also absorbs.
                        int storeMajor = Integer.parseInt((String) storeParts.get(0));
                        int installedMajor = Integer.parseInt((String) StringsKt.split(installedVersion, new String[]{"."}, false, 0).get(0));
                        // Offer an update when the store's version is newer than the installed one.
                        if (storeMajor > installedMajor || storeMajor == installedMajor && Integer.parseInt(storeMinor) > installedMinor.intValue()) {
                            // Two actions bound to the activity, with kinds 2 and 3, are passed to
                            // the dialog. ConfirmDialog decides which button runs which of them.
                            SplashAction splashAction = new SplashAction(splashActivity, 2);
                            SplashAction splashAction2 = new SplashAction(splashActivity, 3);
                            ConfirmDialog confirmDialog = new ConfirmDialog(splashActivity, "새로운 기능이 추가되고 기존 기능이 개선되었습니다.\n더 나은 사용 환경을 위해 최신 버전으로 업데이트 하시겠습니까?", null, null, "예", "아니오", true, false, splashAction, null, splashAction2, 524);
                            confirmDialog.show();
                        } else {
                            // When the store version is not newer, the splash goes on after its
                            // minimum display time.
                            splashActivity.waitMinimumDuration();
                        }
                    } catch (Exception e) {
                        // Any failure in this block skips the update prompt instead of blocking
                        // startup. That covers a missing package, a version with too few parts, an
                        // unparsable number, or a null installedMinor.
                        splashActivity.waitMinimumDuration();
                    }
                } else if (requestState instanceof Error) {
                    Error error = (Error) requestState;
                    int code = error.code;
                    // Code 3000 is handled apart from the HTTP statuses. The error's own message
                    // is shown after each escaped "\n" sequence is turned into a real line break.
                    if (code == 3000) {
                        BaseActivity.showAlert(splashActivity, StringsKt.replace(error.message, "\\n", "\n", false), new SplashAction(splashActivity, 4), 86);
                    } else {
                        String description;
                        // Every other code maps to fixed text. Statuses 400, 401, 403 to 405, 408,
                        // 429, 500 and 502 to 504 each get their own description.
                        if (code != 400) {
                            if (code != 401) {
                                if (code != 408) {
                                    if (code != 429) {
                                        if (code != 500) {
                                            switch (code) {
                                                case 403:
                                                    description = "권한 없음 (Forbidden)";
                                                    break;
                                                case 404:
                                                    description = "리소스를 찾을 수 없음 (Not Found)";
                                                    break;
                                                case 405:
                                                    description = "허용되지 않은 메소드 (Method Not Allowed)";
                                                    break;
                                                default:
                                                    switch (code) {
                                                        case 502:
                                                            description = "게이트웨이 오류 (Bad Gateway)";
                                                            break;
                                                        case 503:
                                                            description = "서비스 불가 (Service Unavailable)";
                                                            break;
                                                        case 504:
                                                            description = "게이트웨이 시간 초과 (Gateway Timeout)";
                                                            break;
                                                        default:
                                                            // Codes outside that list, such as 418, get a
                                                            // generic description that StringJoins.wrap builds
                                                            // from the code number.
                                                            description = StringJoins.wrap(code, "알 수 없는 오류 (code: ", ")");
                                                            break;
                                                    }
                                            }
                                        } else {
                                            description = "서버 내부 오류 (Internal Server Error)";
                                        }
                                    } else {
                                        description = "요청이 너무 많습니다 (Too Many Requests)";
                                    }
                                } else {
                                    description = "요청 시간 초과 (Request Timeout)";
                                }
                            } else {
                                description = "인증 필요 (Unauthorized)";
                            }
                        } else {
                            description = "잘못된 요청 (Bad Request)";
                        }
                        // This is the same alert call as the 3000 case, but it passes a
                        // SplashAction of kind 5 instead of 4.
                        BaseActivity.showAlert(splashActivity, description, new SplashAction(splashActivity, 5), 94);
                    }
                } else {
                    // Any state that is not Loading, Loaded or Error throws, which makes the
                    // three-way check exhaustive.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 5:
                SearchFragment searchFragment = (SearchFragment) target;
                View view3 = (View) argument;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The fragment's binding field can be null, and checkNotNull throws if it has been
                // cleared before the click arrives.
                ViewBinding binding = searchFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The cast assumes the fragment's binding is a MapBinding. The map view's selected
                // text decides which path runs next.
                String selectedText = ((MapBinding) binding).mapView.getSelectedText();
                if (selectedText != null) {
                    // Only a non-null selection reaches the fragment's callback. A null selection
                    // shows a short toast instead.
                    searchFragment.callback.invoke(selectedText);
                } else {
                    Toast.makeText(searchFragment.requireContext(), "지역을 선택해 주세요.", Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 6:
                PhotoViewBinding photoViewBinding = (PhotoViewBinding) target;
                Drawable drawable = (Drawable) argument;
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                // Images at least as wide as they are tall use CENTER_INSIDE and shrink to fit,
                // while taller ones use CENTER at their natural size. For example, 800x600 gives
                // CENTER_INSIDE and 600x800 gives CENTER. The PhotoViewAttacher is then updated so
                // that it picks up the new scale type.
                photoViewBinding.photo.setScaleType(drawable.getIntrinsicWidth() >= drawable.getIntrinsicHeight() ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER);
                ((PhotoViewAttacher) photoViewBinding.photo.getIPhotoViewImplementation()).update();
                return unit;
            case 7:
                CarInfoBinding carInfoBinding = (CarInfoBinding) target;
                View view4 = (View) argument;
                Intrinsics.checkNotNullParameter(view4, "it");
                // Forwards the click by firing the download button's own listener, so both views
                // end up in one handler.
                carInfoBinding.downloadButton.callOnClick();
                return unit;
            case 8:
                CarInfoImageFragment carInfoImageFragment = (CarInfoImageFragment) target;
                View view5 = (View) argument;
                Intrinsics.checkNotNullParameter(view5, "it");
                // onImageClick is optional, and when no runner is set the click is ignored.
                ActionRunner actionRunner = carInfoImageFragment.onImageClick;
                if (actionRunner != null) {
                    actionRunner.invoke();
                }
                return unit;
            case 9:
                ItemListFragment itemListFragment = (ItemListFragment) target;
                ListItem listItem = (ListItem) argument;
                Intrinsics.checkNotNullParameter(listItem, "carItem");
                // The item is passed on unchanged to the fragment's listener, if one is set. With
                // no listener, nothing happens.
                Function1 onItemClick = itemListFragment.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(listItem);
                }
                return unit;
            case 10:
                CarListView carListView = (CarListView) target;
                Integer value = (Integer) argument;
                // The unboxed value is discarded. The call's only effect is a NullPointerException
                // on a null argument, before onRefresh is reached.
                value.intValue();
                Function1 onRefresh = carListView.getOnRefresh();
                if (onRefresh != null) {
                    onRefresh.invoke(value);
                }
                return unit;
            case 11:
                ContentSheetDialogFragment contentSheetDialogFragment = (ContentSheetDialogFragment) target;
                View view6 = (View) argument;
                Intrinsics.checkNotNullParameter(view6, "it");
                // Any click on the bound view closes the sheet.
                contentSheetDialogFragment.dismiss();
                return unit;
            case 12:
                MainStateHolder mainStateHolder = (MainStateHolder) target;
                View view7 = (View) argument;
                Intrinsics.checkNotNullParameter(view7, "it");
                // With no state callback set, the click does nothing.
                StateCallback stateCallback = mainStateHolder.stateCallback;
                if (stateCallback != null) {
                    stateCallback.trigger();
                }
                return unit;
            case 14:
                ReviewWriteBinding reviewWriteBinding = (ReviewWriteBinding) target;
                View view8 = (View) argument;
                Intrinsics.checkNotNullParameter(view8, "it");
                // Routes the click through the close button's own listener, so closing follows a
                // single path.
                reviewWriteBinding.closeButton.callOnClick();
                return unit;
            case 15:
                ReviewWriteActivity reviewWriteActivity = (ReviewWriteActivity) target;
                RequestState requestState2 = (RequestState) argument;
                // An Error clears the loading flag and shows the error's message, and the screen
                // is left open.
                if (requestState2 instanceof Error) {
                    reviewWriteActivity.getViewModel().setLoading(false);
                    reviewWriteActivity.getViewModel().showMessage(((Error) requestState2).message);
                } else if (Intrinsics.areEqual(requestState2, Loading.INSTANCE)) {
                    reviewWriteActivity.getViewModel().setLoading(true);
                } else if (requestState2 instanceof Loaded) {
                    reviewWriteActivity.getViewModel().setLoading(false);
                    // Success clears loading and shows a completion dialog, handing it an
                    // ActionRunner of kind 12 bound to the activity.
                    new ConfirmDialog(reviewWriteActivity, "후기 작성이 완료되었습니다.\n차마당 서비스를 이용해주셔서 감사합니다.", "후기 작성 완료", null, "확인", null, false, false, null, new ActionRunner(12, reviewWriteActivity), null, 1448).show();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 16:
                QnaWriteActivity qnaWriteActivity = (QnaWriteActivity) target;
                RequestState requestState3 = (RequestState) argument;
                // Loaded and Error both clear loading, show a message and finish the screen. Any
                // other state, such as Loading, changes nothing, not even the loading flag.
                if (requestState3 instanceof Loaded) {
                    qnaWriteActivity.getViewModel().setLoading(false);
                    qnaWriteActivity.getViewModel().showMessage("문의가 완료되었습니다.");
                    qnaWriteActivity.finish();
                } else if (requestState3 instanceof Error) {
                    qnaWriteActivity.getViewModel().setLoading(false);
                    qnaWriteActivity.getViewModel().showMessage("게시글 정보를 불러올 수 없습니다");
                    qnaWriteActivity.finish();
                }
                return unit;
            // Kinds 1, 4 and 13 have no case, so they also run this settings branch, as do
            // negative values and values above 16.
            default:
                SettingNotificationActivity settingNotificationActivity = (SettingNotificationActivity) target;
                RequestState requestState4 = (RequestState) argument;
                if (requestState4 instanceof Loaded) {
                    settingNotificationActivity.getViewModel().setLoading(false);
                    boolean isChecked = ((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm1Switch.isChecked();
                    JoinsCom0300Dto data = (JoinsCom0300Dto) ((Loaded) requestState4).data;
                    // Each switch is set only when it differs from the server value. A value of 1
                    // means on and any other value means off, so a switch already in the right
                    // state is left untouched.
                    if (isChecked != (data.getUserSetting().getAlarm1() == 1)) {
                        ((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm1Switch.setChecked(data.getUserSetting().getAlarm1() == 1);
                    }
                    if (((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm2Switch.isChecked() != (data.getUserSetting().getAlarm2() == 1)) {
                        ((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm2Switch.setChecked(data.getUserSetting().getAlarm2() == 1);
                    }
                    // The flag is cleared only after both switches are set, so anything that reads
                    // it during those setChecked calls still sees true.
                    settingNotificationActivity.isInitialized = false;
                } else if (requestState4 instanceof Error) {
                    settingNotificationActivity.getViewModel().setLoading(false);
                    settingNotificationActivity.getViewModel().showMessage(((Error) requestState4).message);
                    // An Error shows its message and then closes the settings screen.
                    settingNotificationActivity.finish();
                } else {
                    // Any state other than Loaded or Error, such as Loading, marks the screen as
                    // initializing and turns the loading indicator on.
                    settingNotificationActivity.isInitialized = true;
                    settingNotificationActivity.getViewModel().setLoading(true);
                }
                return unit;
        }
    }
}
