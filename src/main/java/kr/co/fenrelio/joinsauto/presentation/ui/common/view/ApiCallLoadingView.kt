/*
 * A full-screen overlay, hidden at first, that plays an animated image and takes in every touch so
 * views beneath it cannot be used while it shows. show() starts the animation and makes the
 * overlay visible.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import binding.ImageCardBinding
import kr.co.fenrelio.joinsauto.R

class ApiCallLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImageCardBinding
    lateinit var drawable: AnimatedVectorDrawable

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.image_card,
            this,
            false
        )
        addView(view)

        binding = ImageCardBinding.bind(view)

        // Fills the parent in both directions so the overlay covers it completely.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        visibility = GONE
        isClickable = true
        isFocusable = true
    }

    fun show() {
        // Taken from the image on the first show and reused afterwards; the image's drawable must
        // be an AnimatedVectorDrawable or this cast throws.
        if (!::drawable.isInitialized)
            drawable = binding.image.drawable as AnimatedVectorDrawable
        drawable.start()
        visibility = VISIBLE
    }

    /**
     * Returns true for every event so no touch reaches views below; only ACTION_UP counts as a
     * click.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

}
