/*
 * Gives the view the outline of the chip's ChipDrawable. With no drawable, the outline's alpha is
 * set to zero.
 */
package chip.support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, android.graphics.Outline outline) {
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // Outline alpha scales the opacity of the shadow it casts, so zero leaves no visible
            // shadow.
            outline.setAlpha(0.0f);
        }
    }
}
