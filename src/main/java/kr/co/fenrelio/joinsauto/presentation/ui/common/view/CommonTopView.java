/*
 * Builds a top section by inflating a layout with a card, a back icon, an icon and a title,
 * verifying that all four exist and binding them, then styling them from the CommonTopView
 * attributes. The title text, an optional icon resource, the card color and the back icon's
 * visibility come from XML. The back icon gets a CloseAction as its click action at construction.
 * setOnBackClickListener wraps a Function0 in an OptionalActionClickListener and sets it on the
 * binding's image view.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view;

import job.CloseAction;


import binding.ImageCardBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.carinfo.OptionalActionClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kr.co.fenrelio.joinsauto.R;

public final class CommonTopView extends ConstraintLayout {

  public final ImageCardBinding binding;

  public final void setOnBackClickListener(Function0 listener) {
    ImageView backView = binding.image;
    OptionalActionClickListener clickListener = new OptionalActionClickListener(listener, 1);
    ViewUtils.setClickAction(backView, clickListener);
  }

  public CommonTopView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View view = LayoutInflater.from(context).inflate(R.layout.common_top, this, false);
    addView(view);
    // This follows the same pattern as the header: missingId is advanced before each lookup, so a
    // null result leaves the missing view's ID for the exception.
    int missingId = R.id.card;
    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
    if (cardView != null) {
      missingId = R.id.back;
      ImageView backView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
      if (backView != null) {
        missingId = R.id.top_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.top_icon);
        if (iconView != null) {
          missingId = R.id.top_title;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.top_title);
          if (titleView != null) {
            this.binding = new ImageCardBinding((ConstraintLayout) view, cardView, backView, iconView, titleView);
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonTopView, 0, 0);
            try {
              String title = array.getString(R.styleable.CommonTopView_topTitle);
              titleView.setText(title == null ? "" : title);
              // 0 is the getter's fallback for an unset attribute and is not a valid resource ID.
              // It becomes null, so the icon from the inflated layout is left in place.
              int iconResId = array.getResourceId(R.styleable.CommonTopView_topIcon, 0);
              Number icon = iconResId;
              if (iconResId == 0) {
                icon = null;
              }
              if (icon != null) {
                iconView.setImageResource(icon.intValue());
              }
              // The color attribute is read only on API 23 and later. Below that a fixed resource
              // color is used and topCardColor is ignored.
              cardView.setCardBackgroundColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? array.getColor(R.styleable.CommonTopView_topCardColor, ContextCompat.getColor(context, R.color.top_card))
                  : context.getResources().getColor(R.color.top_card));
              // The back icon stays hidden unless topVisibleBack is true.
              ViewUtils.setVisibilityDeferred(backView, array.getBoolean(R.styleable.CommonTopView_topVisibleBack, false), false);
              // Installed on every instance, whatever topVisibleBack says.
              ViewUtils.setClickAction(backView, new CloseAction(1));
            } finally {
              array.recycle();
            }
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    // A missing view aborts construction with its resource name, for example the name of
    // R.id.top_icon when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
