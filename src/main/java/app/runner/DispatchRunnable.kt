/*
 * Runs one UI action chosen by an integer kind against a target cast to the type that action
 * needs: showing the soft keyboard, resetting a list to its top, clearing the image disk cache,
 * logging an exception or clearing a pending flag.
 */
package app.runner

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bumptech.glide.Glide
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity

/**
 * kind selects the action and target must be the type that branch casts to, otherwise run throws
 * ClassCastException. Any other kind does nothing.
 */
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 2 only requests the keyboard implicitly; kind 16 below forces it.
            2 -> {
                val view = target as View
                val imm = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }

            3 -> {
                val host = target as SellCarLastStepActivity
                val viewer = (host.binding as binding.SellCarLastStepBinding).recyclerView
                // Returns to the first item, then recomputes decoration offsets and requests
                // layout so they are redrawn.
                viewer.scrollToPosition(0)
                viewer.invalidateItemDecorations()
                viewer.requestLayout()
            }

            // Glide requires clearDiskCache to run off the main thread, so this kind must be run
            // on a background thread.
            8 -> Glide.get(target as SplashActivity).clearDiskCache()

            16 -> {
                val view = target as EditText
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }

            21 -> {
                val error = target as Exception
                // A failure while logging is swallowed, so kind 21 never throws from run.
                try {
                    // The crash reporter the release build used can't be had: the error is logged.
                    Log.e("DispatchRunnable", "request failed", error)
                } catch (e: Exception) {
                }
            }

            24 -> (target as MainActivity).isPending = false

        }
    }

}
