/*
 * Shows a width-limited confirm dialog that holds either a title with an optional message or a
 * caller-supplied view. It has a confirm button, plus a cancel button only when the dialog is
 * cancelable and has cancel text. All building happens in onCreate, which inflates the binding
 * before any view is touched. The danger or normal color scheme is applied through applyColors
 * only on the two-button path, and each button runs its optional callback and then dismisses the
 * dialog.
 */
package app.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.VisibilityRunnable
import app.ui.ViewUtils
import binding.ConfirmDialogBinding
import kr.co.fenrelio.joinsauto.R

class ConfirmDialog(
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val customView: ConstraintLayout? = null,
    private val confirmText: String = "확인",
    private val cancelText: String? = null,
    private val cancelable: Boolean = true,
    private val useDangerStyle: Boolean = false,
    var onPrimaryClick: (() -> Unit)? = null,
    private val onSecondaryClick: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) : Dialog(context) {

    // The Java callers' shape: the actions by slot and the mask of the arguments left at their
    // defaults. The first or second slot is the confirm button's action, the third the cancel
    // button's.
    constructor(
        context: Context, title: String?, message: String?, customView: ConstraintLayout?,
        confirmText: String?, cancelText: String?, cancelable: Boolean, useDangerStyle: Boolean,
        onConfirm: (() -> Unit)?, onConfirmAlso: (() -> Unit)?, onCancel: (() -> Unit)?, mask: Int
    ) : this(
        context, title, message, customView, if (mask and 16 != 0 || confirmText == null) "확인" else confirmText,
        cancelText, if (mask and 64 != 0) true else cancelable, useDangerStyle, onConfirm ?: onConfirmAlso, onCancel
    )

    /**
     * Set in onCreate; applyColors reads it, so it may run only after inflation, as it does from
     * within onCreate.
     */
    private lateinit var binding: ConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = ConfirmDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 다이얼로그 너비 설정
        val params = window?.attributes
        val displayMetrics = context.resources.displayMetrics
        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives 864 px; the
        // result is written back into the window attributes below.
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        params?.width = width
        window?.attributes = params

        // 다이얼로그 설정
        setCancelable(cancelable)

        // 커스텀 뷰가 있는 경우 처리
        if (customView != null) {
            // These visibility changes for the layout and title are posted, so they run on the UI
            // thread after onCreate returns.
            binding.layout.post(VisibilityRunnable(binding.layout, false, false));
            binding.title.post(VisibilityRunnable(binding.title, false, false));
            
            // 커스텀 뷰를 담을 컨테이너 생성
            val contentContainer = FrameLayout(context).apply {
                // A generated id lets the button constraints below refer to this container; a view
                // with no id cannot be a constraint target.
                id = View.generateViewId()
                // customView must not have a parent yet, or addView throws IllegalStateException,
                // so one instance cannot be shown in two dialogs.
                addView(customView)
            }
            
            // 레이아웃 파라미터 설정
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Stretches the container from the parent's top down to the confirm button, while
                // both buttons are pinned below it, stacking the content above the buttons.
                bottomToTop = binding.confirmButton.id
            }
            
            contentContainer.layoutParams = layoutParams
            
            // 버튼 레이아웃 파라미터 수정
            (binding.cancelButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = contentContainer.id
            }
            
            (binding.confirmButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = contentContainer.id
            }
            
            binding.contentLayout.addView(contentContainer)
        }
        else {
            // The title is set even when null, which leaves it empty; the message view only gets
            // its visibility change and text when a message is given.
            binding.title.text = title
            
            if (message != null) {
                binding.message.post(VisibilityRunnable(binding.message, true, false));
                binding.message.text = message
            }
        }
        
        // 확인 버튼 설정
        binding.confirmButton.text = confirmText
        // Reads onPrimaryClick at click time, so a handler assigned after construction still runs;
        // the dialog is dismissed after the handler returns.
        ViewUtils.setClickAction(binding.confirmButton, lis@{
            onPrimaryClick?.invoke()
            dismiss()
        })
        
        // 취소 버튼 설정
        if (cancelable && cancelText != null) {
            ViewUtils.setVisibilityDeferred(binding.cancelButton, true, false);

            // The danger style and the circle colors are applied only when a cancel button shows;
            // with one button the layout's own colors stay.
            if (useDangerStyle) {
                // 위험 스타일 적용
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Context.getColorStateList(int) exists from API 23; older versions fall back
                    // to a flat background color.
                    binding.confirmButton.backgroundTintList = context.getColorStateList(R.color.danger);
                } else {
                    binding.confirmButton.setBackgroundColor(context.resources.getColor(R.color.danger))
                }

                applyColors(R.color.danger_circle, R.color.danger_circle_light, R.color.danger)
            } else {
                applyColors(R.color.confirm_circle, R.color.confirm_circle_light, R.color.confirm_icon);
            }

            binding.cancelButton.text = cancelText
            // The cancel button runs onSecondaryClick, which the Java-shaped constructor fills
            // from its onCancel argument.
            ViewUtils.setClickAction(binding.cancelButton, lis@{
                onSecondaryClick?.invoke()
                dismiss()
            })
        } else {
            ViewUtils.setVisibilityDeferred(binding.cancelButton, false, false);
        }
    }

    /**
     * Tints the outer circle, makes the inner circle visible and tints it, then tints the icon.
     * Each step uses the API 23 Context getters, or the deprecated Resources ones below that.
     */
    private fun applyColors(
        @ColorRes circleColor: Int,
        @ColorRes circleLightColor: Int,
        @ColorRes icon: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            binding.circle.setCircleColor(context.getColor(circleColor));
        }
        else
        {
            @Suppress("DEPRECATION")
            binding.circle.setCircleColor(context.resources.getColor(circleColor));
        }

        binding.circle2.post(VisibilityRunnable(binding.circle2, true, false));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            binding.circle2.setCircleColor(context.getColor(circleLightColor));
        }
        else
        {
            @Suppress("DEPRECATION")
            binding.circle2.setCircleColor(context.resources.getColor(circleLightColor));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // API 23 이상
        {
            binding.icon.imageTintList = context.getColorStateList(icon);
        }
        else { // API 23 미만
            binding.icon.setColorFilter(context.resources.getColor(icon));
        }
    }
}
