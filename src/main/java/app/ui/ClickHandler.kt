/*
 * Click listeners. ClickHandler ignores clicks within 600 ms of its last accepted click, writes
 * the view's class, id name, text and image resource or URL to ClickLog.message, then runs its
 * block. HeaderCopyClickListener copies the header title to the clipboard and shows one toast on
 * success, another when there is nothing to copy.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.log.ClickLog
import app.main.BaseActivity
import android.content.Context
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView
import kr.co.fenrelio.joinsauto.R

class ClickHandler( private val block: (View) -> Unit ) : View.OnClickListener {

    override fun onClick(view: View) {

        val now = System.currentTimeMillis()

        // lastClickTime belongs to this listener, so a click 599 ms after the last accepted one is
        // dropped without logging or running the block, while one at 600 ms passes.
        if (now - lastClickTime < 600L) return

        lastClickTime = now

        val ctx = view.context

        // A view with no id, or an id whose entry name cannot be found, is logged as no_id.
        val idName = if (view.id != View.NO_ID) {
            try {
                ctx.resources.getResourceEntryName(view.id)
            } catch (_: Exception) {
                "no_id"
            }
        } else {
            "no_id"
        }

        val viewType = view.javaClass.simpleName

        // 텍스트가 있는 뷰는 내용도 붙여주기
        val textPart = when (view) {
            is TextView -> view.text.let { t -> " text=\"$t\"" }
            is Button -> view.text.let { t -> " text=\"$t\"" }
            else -> ""
        }

        // 이미지 리소스 정보 붙이기
        val imagePart = if (view is ImageView) {
            var resId: Int? = null
            val d: Drawable? = view.drawable

            // 1) Drawable 내부 resource id 를 최대한 뽑아보기
            if (d != null) {
                try {
                    val cs = d.constantState
                    // 구현에 따라 mResId 필드가 있을 수 있음
                    val field = cs?.javaClass?.getDeclaredField("mResId")
                    field?.isAccessible = true
                    // The mResId field is read from the constant state by reflection; if it is
                    // absent or unreadable, resId stays null and the tag check below is used.
                    resId = field?.getInt(d.constantState)
                } catch (_: Exception) {
                    // 실패해도 치명적이진 않으니 무시
                }
            }

            when {
                // 2) 가능한 경우 R.drawable.xxx 에 가까운 이름 얻기
                resId != null && resId != 0 -> {
                    try {
                        val resName = ctx.resources.getResourceEntryName(resId)
                        " image=res:$resName"
                    } catch (_: Exception) {
                        " image=resId:$resId"
                    }
                }
                // 3) resource id 는 못 얻었지만 tag/url 이 있는 경우
                else -> {
                    // View tag 에 URL 을 넣어두는 패턴도 지원
                    val tag = view.getTag(android.R.id.icon)
                    // Only a String tag under android.R.id.icon is logged as a URL; any other tag,
                    // or no tag, adds nothing.
                    when (tag) {
                        is String -> " image=url:$tag"
                        else -> ""
                    }
                }
            }
        } else {
            ""
        }

        // For example, a TextView with id title and text Hi logs Clicked: TextView(id=title)
        // text="Hi".
        ClickLog.message = "Clicked: ${viewType}(id=$idName)$textPart$imagePart"

        block( view )
    }

    private var lastClickTime = 0L
}

// 헤더 제목 텍스트를 클립보드로 복사
class HeaderCopyClickListener(
    private val headerView: CommonHeaderView,
    private val activity: BaseActivity
) : View.OnClickListener {

    override fun onClick(view: View) {

        // A missing title view or null text becomes an empty string and takes the nothing-to-copy
        // branch.
        val text = headerView.findViewById<TextView>(R.id.title)?.text?.toString() ?: ""

        if (text.length > 0) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
            activity.showToast("\ubcf5\uc0ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4.")
        } else {
            activity.showToast("\ubcf5\uc0ac\ud560 \ub0b4\uc6a9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
        }
    }
}
