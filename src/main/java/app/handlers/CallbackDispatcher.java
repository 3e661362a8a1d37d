package app.handlers;

import app.util.StringJoins;
import app.joins.intent.CallbackTask;

import app.sell2.ListItemAdapter;
import app.sell2.SellCarExtraReader;

import app.splash.SplashAction;

import app.webview.ActionRunner;

import prefs.PrefsUtils;

import binding.MapBinding;
import binding.PhotoViewBinding;
import binding.ReviewWriteBinding;
import binding.SettingNotificationBinding;
import binding.CarInfoBinding;

import app.ui.NotificationLoadedEvent;
import app.ui.NotificationUiEvent;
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
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write.QnaWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti.SettingNotificationActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

// One-argument callback whose behaviour is chosen by kind.
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects which branch of j runs. Kinds 0 to 16 have their own cases, and every other value,
     * including negative ones, falls to the settings-screen branch.
     */
    public final int kind;
    /**
     * The receiver of the callback. Its runtime type must match what the kind's branch casts it
     * to, or j throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The meaning of obj depends on kind: a View, an Integer, a Drawable, a list item or a UI
     * event. The caller must pass the type that kind's branch casts to.
     */
    @Override
    public final Object invoke(Object obj) {
        // Branches that exist only for their side effects return this shared value.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                CallbackTask callbackTask = (CallbackTask) obj2;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                callbackTask.invoke();
                return unit;
            case 2:
                ListItemAdapter listItemAdapter = (ListItemAdapter) obj2;
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((SellCarExtraReader) listItemAdapter.host).invoke();
                return unit;
            case 3:
                SplashActivity splashActivity = (SplashActivity) obj2;
                NotificationUiEvent notificationUiEvent = (NotificationUiEvent) obj;
                int i = SplashActivity.DEFAULT_INDEX;
                if (notificationUiEvent instanceof Loading) {
                    return unit;
                }
                if (notificationUiEvent instanceof NotificationLoadedEvent) {
                    NotificationLoadedEvent notificationLoadedEvent = (NotificationLoadedEvent) notificationUiEvent;
                    PrefsUtils.putValue(splashActivity, "MOBILE_MKEY", ((JoinsCom0000Dto) notificationLoadedEvent.data).getMOBILE_MKEY());
                    PrefsUtils.putValue(splashActivity, "STORE_APP_VERSION", ((JoinsCom0000Dto) notificationLoadedEvent.data).getSTORE_VERSION());
                    try {
                        Integer num = null;
                        String str = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0).versionName;
                        if (str != null) {
                            // This takes the second dot-separated part of the installed version. A
                            // name with no dot throws here, and the catch below handles it.
                            String minorVersion = (String) StringsKt.split(str, new String[]{"."}, false, 0).get(1);
                            if (minorVersion != null) {
                                num = Integer.valueOf(Integer.parseInt(minorVersion));
                            }
                        }
                        // The major parts are compared first, then the minor ones: installed "2.5.1"
                        // and store "3.4.0" offer an update, and so do "2.4.1" and "2.5.0". The patch
                        // part is ignored.
                        List storeParts = StringsKt.split(((JoinsCom0000Dto) notificationLoadedEvent.data).getSTORE_VERSION(), new String[]{"."}, false, 0);
                        String str2 = (String) storeParts.get(1);
                        // num is still null when versionName was null.
                        Intrinsics.checkNotNull(num);
                        int storeMajor = Integer.parseInt((String) storeParts.get(0));
                        int installedMajor = Integer.parseInt((String) StringsKt.split(str, new String[]{"."}, false, 0).get(0));
                        // Offer an update when the store's version is newer than the installed one.
                        if (storeMajor > installedMajor || storeMajor == installedMajor && Integer.parseInt(str2) > num.intValue()) {
                            SplashAction splashAction = new SplashAction(splashActivity, 2);
                            SplashAction splashAction2 = new SplashAction(splashActivity, 3);
                            ConfirmDialog confirmDialog = new ConfirmDialog(splashActivity, "새로운 기능이 추가되고 기존 기능이 개선되었습니다.\n더 나은 사용 환경을 위해 최신 버전으로 업데이트 하시겠습니까?", null, null, "예", "아니오", true, false, splashAction, null, splashAction2, 524);
                            confirmDialog.show();
                        } else {
                            splashActivity.waitMinimumDuration();
                        }
                    } catch (Exception e) {
                        // Any failure while reading or parsing either version skips the update
                        // prompt and continues the normal splash wait.
                        splashActivity.waitMinimumDuration();
                    }
                } else if (notificationUiEvent instanceof Error) {
                    Error error = (Error) notificationUiEvent;
                    int i2 = error.code;
                    // Code 3000 shows the server's own message. Every other code gets a fixed
                    // description keyed by its HTTP status.
                    if (i2 == 3000) {
                        BaseActivity.showAlert(splashActivity, StringsKt.replace(error.message, "\\n", "\n", false), new SplashAction(splashActivity, 4), 86);
                    } else {
                        String str2;
                        if (i2 != 400) {
                            if (i2 != 401) {
                                if (i2 != 408) {
                                    if (i2 != 429) {
                                        if (i2 != 500) {
                                            switch (i2) {
                                                case 403:
                                                    str2 = "권한 없음 (Forbidden)";
                                                    break;
                                                case 404:
                                                    str2 = "리소스를 찾을 수 없음 (Not Found)";
                                                    break;
                                                case 405:
                                                    str2 = "허용되지 않은 메소드 (Method Not Allowed)";
                                                    break;
                                                default:
                                                    switch (i2) {
                                                        case 502:
                                                            str2 = "게이트웨이 오류 (Bad Gateway)";
                                                            break;
                                                        case 503:
                                                            str2 = "서비스 불가 (Service Unavailable)";
                                                            break;
                                                        case 504:
                                                            str2 = "게이트웨이 시간 초과 (Gateway Timeout)";
                                                            break;
                                                        default:
                                                            // Any code not listed above gets a generic
                                                            // description that includes the number.
                                                            str2 = StringJoins.wrap(i2, "알 수 없는 오류 (code: ", ")");
                                                            break;
                                                    }
                                            }
                                        } else {
                                            str2 = "서버 내부 오류 (Internal Server Error)";
                                        }
                                    } else {
                                        str2 = "요청이 너무 많습니다 (Too Many Requests)";
                                    }
                                } else {
                                    str2 = "요청 시간 초과 (Request Timeout)";
                                }
                            } else {
                                str2 = "인증 필요 (Unauthorized)";
                            }
                        } else {
                            str2 = "잘못된 요청 (Bad Request)";
                        }
                        BaseActivity.showAlert(splashActivity, str2, new SplashAction(splashActivity, 5), 94);
                    }
                } else {
                    // An event type other than Loading, loaded or Error is rejected here and not
                    // ignored.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 5:
                SearchFragment searchFragment = (SearchFragment) obj2;
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                ViewBinding binding = searchFragment.binding;
                Intrinsics.checkNotNull(binding);
                String selectedText = ((MapBinding) binding).mapView.getSelectedText();
                // Null means no region is selected on the map. The user gets a toast and the
                // callback is not called.
                if (selectedText != null) {
                    searchFragment.callback.invoke(selectedText);
                } else {
                    Toast.makeText(searchFragment.requireContext(), "지역을 선택해 주세요.", 0).show();
                }
                return unit;
            case 6:
                PhotoViewBinding photoViewBinding = (PhotoViewBinding) obj2;
                Drawable drawable = (Drawable) obj;
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                // Images that are wider than tall, or square, use CENTER_INSIDE. For example,
                // 800x600 gives CENTER_INSIDE and 600x800 gives CENTER.
                photoViewBinding.photo.setScaleType(drawable.getIntrinsicWidth() >= drawable.getIntrinsicHeight() ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER);
                ((PhotoViewAttacher) photoViewBinding.photo.getIPhotoViewImplementation()).update();
                return unit;
            case 7:
                CarInfoBinding carInfoBinding = (CarInfoBinding) obj2;
                View view4 = (View) obj;
                int i4 = CarInfoActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view4, "it");
                carInfoBinding.downloadButton.callOnClick();
                return unit;
            case 8:
                CarInfoImageFragment carInfoImageFragment = (CarInfoImageFragment) obj2;
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                ActionRunner actionRunner = carInfoImageFragment.imageLoader;
                if (actionRunner != null) {
                    actionRunner.invoke();
                }
                return unit;
            case 9:
                ItemListFragment itemListFragment = (ItemListFragment) obj2;
                ListItem listItem = (ListItem) obj;
                Intrinsics.checkNotNullParameter(listItem, "carItem");
                Function1 function1 = itemListFragment.onItemClick;
                if (function1 != null) {
                    function1.invoke(listItem);
                }
                return unit;
            case 10:
                CarListView carListView = (CarListView) obj2;
                Integer value = (Integer) obj;
                // Unboxing here makes a null value throw before onRefresh is reached.
                value.intValue();
                Function1 function12 = carListView.getOnRefresh();
                if (function12 != null) {
                    function12.invoke(value);
                }
                return unit;
            case 11:
                ContentSheetDialogFragment contentSheetDialogFragment = (ContentSheetDialogFragment) obj2;
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                contentSheetDialogFragment.dismiss();
                return unit;
            case 12:
                MainStateHolder mainStateHolder = (MainStateHolder) obj2;
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                StateCallback stateCallback = mainStateHolder.stateCallback;
                if (stateCallback != null) {
                    stateCallback.trigger();
                }
                return unit;
            case 14:
                ReviewWriteBinding reviewWriteBinding = (ReviewWriteBinding) obj2;
                View view8 = (View) obj;
                int i5 = ReviewWriteActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view8, "it");
                reviewWriteBinding.closeButton.callOnClick();
                return unit;
            case 15:
                ReviewWriteActivity reviewWriteActivity = (ReviewWriteActivity) obj2;
                NotificationUiEvent notificationUiEvent2 = (NotificationUiEvent) obj;
                int i6 = ReviewWriteActivity.DEFAULT_STATE;
                // Error is checked first. Loading is matched by equality with the singleton, not
                // by type.
                if (notificationUiEvent2 instanceof Error) {
                    reviewWriteActivity.getViewModel().setLoading(false);
                    reviewWriteActivity.getViewModel().showMessage(((Error) notificationUiEvent2).message);
                } else if (Intrinsics.areEqual(notificationUiEvent2, Loading.INSTANCE)) {
                    reviewWriteActivity.getViewModel().setLoading(true);
                } else if (notificationUiEvent2 instanceof NotificationLoadedEvent) {
                    reviewWriteActivity.getViewModel().setLoading(false);
                    new ConfirmDialog(reviewWriteActivity, "후기 작성이 완료되었습니다.\n차마당 서비스를 이용해주셔서 감사합니다.", "후기 작성 완료", null, "확인", null, false, false, null, new ActionRunner(12, reviewWriteActivity), null, 1448).show();
                } else {
                    // Event types outside the three handled ones throw.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 16:
                QnaWriteActivity qnaWriteActivity = (QnaWriteActivity) obj2;
                NotificationUiEvent notificationUiEvent3 = (NotificationUiEvent) obj;
                int i7 = QnaWriteActivity.DEFAULT_STATE;
                // Success and Error both clear loading and close the screen. Any other event, such
                // as Loading, is ignored.
                if (notificationUiEvent3 instanceof NotificationLoadedEvent) {
                    qnaWriteActivity.getViewModel().setLoading(false);
                    qnaWriteActivity.getViewModel().showMessage("문의가 완료되었습니다.");
                    qnaWriteActivity.finish();
                } else if (notificationUiEvent3 instanceof Error) {
                    qnaWriteActivity.getViewModel().setLoading(false);
                    qnaWriteActivity.getViewModel().showMessage("게시글 정보를 불러올 수 없습니다");
                    qnaWriteActivity.finish();
                }
                return unit;
            default:
                SettingNotificationActivity settingNotificationActivity = (SettingNotificationActivity) obj2;
                NotificationUiEvent notificationUiEvent4 = (NotificationUiEvent) obj;
                int i8 = SettingNotificationActivity.DEFAULT_STATE;
                if (notificationUiEvent4 instanceof NotificationLoadedEvent) {
                    settingNotificationActivity.getViewModel().setLoading(false);
                    boolean isChecked = ((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm1Switch.isChecked();
                    JoinsCom0300Dto data = (JoinsCom0300Dto) ((NotificationLoadedEvent) notificationUiEvent4).data;
                    // A server value of 1 means on. A switch is changed only when it differs from
                    // the server value.
                    if (isChecked != (data.getUserSetting().getAlarm1() == 1)) {
                        ((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm1Switch.setChecked(data.getUserSetting().getAlarm1() == 1);
                    }
                    if (((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm2Switch.isChecked() != (data.getUserSetting().getAlarm2() == 1)) {
                        ((SettingNotificationBinding) settingNotificationActivity.getBinding()).alarm2Switch.setChecked(data.getUserSetting().getAlarm2() == 1);
                    }
                    settingNotificationActivity.getViewModel();
                    // The flag is cleared once the server values are applied. The else branch
                    // below sets it while loading.
                    settingNotificationActivity.isInitialized = false;
                } else if (notificationUiEvent4 instanceof Error) {
                    settingNotificationActivity.getViewModel().setLoading(false);
                    settingNotificationActivity.getViewModel().showMessage(((Error) notificationUiEvent4).message);
                    settingNotificationActivity.finish();
                } else {
                    settingNotificationActivity.isInitialized = true;
                    settingNotificationActivity.getViewModel().setLoading(true);
                }
                return unit;
        }
    }
}
