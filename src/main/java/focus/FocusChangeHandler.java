package focus;

import android.view.View;

import binding.ReviewWriteBinding;

/**
 * Focus listeners chosen by kind. Kind 2: when the review text gets the focus, the form scrolls
 * to it.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final ReviewWriteBinding binding;

    public FocusChangeHandler(int kind, ReviewWriteBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, view.getTop()));
        }
    }
}
