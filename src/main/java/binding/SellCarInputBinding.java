/*
 * Holds the views of sell step 3 so its screen can show the chosen region and district, read the
 * four radio groups and the non-drivable reason, and move on through nextButton. The constructor
 * stores the eleven views passed in, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;

import androidx.viewbinding.ViewBinding;

/**
 * Sell step 3: region and district labels, the four yes/no groups, the non-drivable reason and
 * the early-scrap info text.
 */
public final class SellCarInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final EditText nonDriveDetail;

    /**
     * getCheckedRadioButtonId on each of these groups returns -1 while nothing in that group is
     * checked, so code reading the four answers must handle -1 before using the id.
     */
    @NonNull
    public final RadioGroup overAgeGroup;

    @NonNull
    public final RadioGroup apGroup;

    @NonNull
    public final RadioGroup driveGroup;

    @NonNull
    public final RadioGroup earlyScrapGroup;

    @NonNull
    public final CommonTopView topBar;

    @NonNull
    public final TextView tvScrapInfo;

    /**
     * The region and district are shown in TextViews rather than typed by the user; their values
     * come from whatever code sets the text.
     */
    @NonNull
    public final TextView sidoView;

    @NonNull
    public final TextView sigunguView;

    public SellCarInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton nextButton, @NonNull EditText nonDriveDetail, @NonNull RadioGroup overAgeGroup, @NonNull RadioGroup apGroup, @NonNull RadioGroup driveGroup, @NonNull RadioGroup earlyScrapGroup, @NonNull CommonTopView topBar, @NonNull TextView tvScrapInfo, @NonNull TextView sidoView, @NonNull TextView sigunguView) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.nonDriveDetail = nonDriveDetail;
        this.overAgeGroup = overAgeGroup;
        this.apGroup = apGroup;
        this.driveGroup = driveGroup;
        this.earlyScrapGroup = earlyScrapGroup;
        this.topBar = topBar;
        this.tvScrapInfo = tvScrapInfo;
        this.sidoView = sidoView;
        this.sigunguView = sigunguView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
