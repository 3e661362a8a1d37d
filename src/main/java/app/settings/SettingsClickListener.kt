/*
 * Turns one settings-screen event into an action picked by the index fixed at construction, so a
 * separate listener instance serves each button or state observer. Most indices start an activity
 * or the dialer through the host fragment, and index 8 compares a stored store version with the
 * installed one. Index 2 and the fallback branch read view-model state and act only once it is
 * Loaded. Withdrawal spans two instances: the fallback branch opens a confirm dialog and stores it
 * on the host, and the index 0 instance, fed request states, toggles the activity's loading
 * indicator and dismisses that dialog on Loaded.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.common.dialog.ConfirmDialog
import app.common.util.SharedPrefs
import app.main.ContentPrefetcher
import app.util.Launcher
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0002Dto
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0003Dto
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.open_license.OpenLicenseActivity
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti.SettingNotificationActivity
import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity
import app.ui.RequestState
import app.ui.Loading
import app.ui.Loaded
import app.main.BaseActivity
import app.json.PageLoaderFactory

/**
 * 설정 화면의 클릭 및 탈퇴 상태 처리 리스너
 */
class SettingsClickListener(
    private val host: SettingsFragment,
    private val caseIndex: Int
) : (Any) -> Unit {
    /**
     * The casts to BaseActivity assume the host activity is one. requireActivity and
     * requireContext throw IllegalStateException if the fragment is not attached.
     */
    override fun invoke(it: Any) {
        // caseIndex is fixed at construction and picks the action. Only case 0 reads the argument,
        // and it must be a RequestState.
        when (caseIndex) {
            0 -> {
                val state = it as RequestState
                // Loading and Loaded are checked separately, so any other RequestState passes
                // through without changing the indicator.
                if (state is Loading) {
                    (host.requireActivity() as BaseActivity).setLoading(true)
                }
                if (state is Loaded) {
                    (host.requireActivity() as BaseActivity).setLoading(false)
                    // withdrawDialog is set by the else branch before withdrawUser runs, so it
                    // exists by the time Loaded arrives.
                    host.withdrawDialog.dismiss()
                    // Only MB_FLAG "3" and "2" produce a message; any other value, including null,
                    // still reaches finishWithdraw below.
                    if ((state.data as JoinsCus0002Dto).MB_FLAG == "3") {
                        host.viewModel.showMessage("탈퇴 처리 되었습니다.\n새로운 계정으로 로그인 합니다")
                    } else if ((state.data as JoinsCus0002Dto).MB_FLAG == "2") {
                        host.viewModel.showMessage("탈퇴 요청되었습니다.")
                    }
                    // Runs after the dialog is dismissed and any message is shown, whatever the
                    // flag held.
                    host.viewModel.finishWithdraw()
                }
            }

            1 -> {
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed.
                val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + "0000-0000")
                )
                host.startActivity(callIntent)
            }

            2 -> {
                // Settings open only once notiInfoState holds Loaded. Its data must be Parcelable
                // to be passed as "noti_info".
                if (host.viewModel.notiInfoState.value is Loaded) {
                    val intent = Intent(
                        host.requireContext(),
                        SettingNotificationActivity::class.java
                    )
                    // The state is read again here rather than reused from the check, so the
                    // Loaded cast relies on the value not changing between the two reads.
                    intent.putExtra(
                        "noti_info",
                        (host.viewModel.notiInfoState.value as Loaded).data as Parcelable
                    )
                    host.startActivity(intent)
                } else {
                    // The message is shown even when a stored key starts a retry below.
                    host.viewModel.showMessage("데이터를 불러올 수 없습니다.\n잠시후 다시 시도해주십시요")
                    val memberKey =
                        SharedPrefs.read(host.binding.root.context)
                    // Without a stored value, only the message is shown. With one,
                    // ContentPrefetcher is launched into notiInfoState.
                    if (memberKey != null) {
                        val vm = host.viewModel
                        // The result lands in notiInfoState, so a later tap on this index can find
                        // it Loaded and open the settings screen.
                        vm.launchWith(vm.notiInfoState, ContentPrefetcher(vm, memberKey))
                    }
                }
            }

            3 -> {
                val intent =
                    Intent(
                        host.requireContext(),
                        QnaListActivity::class.java
                    )
                host.startActivity(intent)
            }

            4 -> {
                val intent = Intent(
                    host.requireContext(),
                    NoticeListActivity::class.java
                )
                host.startActivity(intent)
            }

            5 -> {
                val intent =
                    Intent(
                        host.requireContext(),
                        WebViewActivity::class.java
                    )
                intent.putExtra("page_title", "이용 약관")
                // The path is appended with no separator, so the URL is well formed only if
                // baseUrl ends with a slash.
                intent.putExtra("url", PageLoaderFactory.baseUrl() + "rules/terms.html")
                host.startActivity(intent)
            }

            6 -> {
                val intent =
                    Intent(
                        host.requireContext(),
                        WebViewActivity::class.java
                    )
                intent.putExtra("page_title", "개인정보 처리방침")
                intent.putExtra("url", PageLoaderFactory.baseUrl() + "rules/policy.html")
                host.startActivity(intent)
            }

            7 -> {
                val intent = Intent(
                    host.requireContext(),
                    OpenLicenseActivity::class.java
                )
                host.startActivity(intent)
            }

            8 -> {
                val prefs = host.requireContext()
                    .getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE)
                val storeVersion = prefs.getString(
                    "STORE_APP_VERSION",
                    null
                )
                // A missing STORE_APP_VERSION skips the whole check, so neither the dialog nor the
                // message appears.
                storeVersion?.let {
                    // 스토어 버전과 현재 버전을 점으로 나눈 숫자끼리 앞에서부터 비교 ("3.10.0" > "3.9.1")
                    val storeParts = storeVersion.split(".").map { part -> part.toInt() }
                    val installedParts = "3.2.5".split(".").map { part -> part.toInt() }
                    val newer = storeParts.zip(installedParts).firstOrNull { (store, installed) -> store != installed }
                        ?.let { (store, installed) -> store > installed } ?: (storeParts.size > installedParts.size)
                    if (newer) {
                        ConfirmDialog(
                            host.requireContext(),
                            message = "PlayStore로 이동하시겠습니까?",
                            cancelText = "취소",
                            cancelable = true,
                            onPrimaryClick = {
                                Launcher.openPlayStore(
                                    host.requireContext(),
                                    it
                                )
                            }
                        ).show()
                    } else {
                        host.viewModel.showMessage("최신버전입니다.")
                    }
                }
            }

            else -> {
                // Nothing happens unless profileState already holds Loaded.
                if (host.viewModel.profileState.value is Loaded) {
                    // Only memerFlag 2 shows the in-progress message; every other value opens the
                    // confirmation dialog.
                    if (((host.viewModel.profileState.value as Loaded)
                            .data as JoinsCus0003Dto).memerFlag == 2
                    ) {
                        (host.requireActivity() as BaseActivity).showMessage(
                            "탈퇴 진행중입니다."
                        )
                    } else {
                        val dialog =
                            ConfirmDialog(
                                host.requireContext(),
                                message = "회원 탈퇴시 데이터를 복구할 수 없습니다.\n탈퇴하시겠습니까?",
                                title = "회원 탈퇴는 관리자의 승인시 처리됩니다.",
                                cancelText = "취소",
                                cancelable = true,
                                useDangerStyle = true
                            )
                        // Kept on the host so the Loaded branch of case 0 can dismiss it.
                        host.withdrawDialog = dialog
                        // Assigned after construction; pressing the primary button starts
                        // withdrawUser on the view model.
                        dialog.onPrimaryClick = {
                            host.viewModel.withdrawUser()
                        }
                        dialog.show()
                    }
                }
            }
        }
    }
}
