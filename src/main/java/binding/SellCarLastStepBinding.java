/*
 * Holds the views of the final sell step so the screen can fill the photo RecyclerView, read the
 * condition and remarks text, check the agree box and submit through btnNextStep. The constructor
 * stores the eight views given, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;

import androidx.viewbinding.ViewBinding;

/**
 * Sell step 4: the photo strip, the condition and remarks fields, the agree box with its row,
 * and the submit button.
 */
public final class SellCarLastStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNextStep;

    /**
     * isChecked gives the agreement state; nothing here links the box to btnNextStep, so any rule
     * that submitting needs the box checked lives in the caller.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final EditText carConditionInput;

    @NonNull
    public final EditText remarksInput;

    /**
     * The caller must give recyclerView both an adapter and a layout manager; until both are set,
     * it shows no photos.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTopView topBar;

    public SellCarLastStepBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNextStep, @NonNull CheckBox checkBox, @NonNull LinearLayout detailLayout, @NonNull EditText carConditionInput, @NonNull EditText remarksInput, @NonNull RecyclerView recyclerView, @NonNull CommonTopView topBar) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.checkBox = checkBox;
        this.detailLayout = detailLayout;
        this.carConditionInput = carConditionInput;
        this.remarksInput = remarksInput;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
