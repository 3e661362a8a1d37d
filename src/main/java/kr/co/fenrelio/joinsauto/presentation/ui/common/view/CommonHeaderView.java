/*
 * Builds a header bar by inflating a layout with back, close and copy icons and a title, checking
 * that each is present and holding them in a binding. Constructor attributes set the title text,
 * which icons are visible, the bar's background and the tints of the back and close icons; the
 * copy icon is not tinted. Afterwards, callers change the title or attach click listeners through
 * the binding, and each listener is wrapped in a ClickForwarder before it is set on its icon.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view;


import binding.HeaderBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import android.content.Context;
import android.graphics.Color;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.sheet.ClickForwarder;
import kr.co.fenrelio.joinsauto.R;

public final class CommonHeaderView extends ConstraintLayout {

  public final HeaderBinding binding;

  public CommonHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Passing this view as root with attachToRoot false lets the inflated root get
    // ConstraintLayout params from its XML before addView attaches it.
    View view = LayoutInflater.from(context).inflate(R.layout.common_header, this, false);
    addView(view);
    // missingId always holds the ID about to be looked up, so the first lookup that returns null
    // leaves its ID for the exception below. For example, if close is absent, the message names
    // close.
    int missingId = R.id.back;
    ImageView backView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
    if (backView != null) {
      missingId = R.id.close;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
      if (closeView != null) {
        missingId = R.id.copy;
        ImageView copyView = (ImageView) ViewBindings.findChildViewById(view, R.id.copy);
        if (copyView != null) {
          ConstraintLayout layout = (ConstraintLayout) view;
          missingId = R.id.title;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
          if (titleView != null) {
            // The inflated root fills two of the binding's slots.
            this.binding = new HeaderBinding(layout, backView, closeView, copyView, layout, titleView);
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonHeaderView, 0, 0);
            try {
              String title = array.getString(R.styleable.CommonHeaderView_headerText);
              boolean showBack = array.getBoolean(R.styleable.CommonHeaderView_headerVisibleBack, false);
              boolean showClose = array.getBoolean(R.styleable.CommonHeaderView_headerVisibleClose, false);
              boolean showCopy = array.getBoolean(R.styleable.CommonHeaderView_headerVisibleCopy, false);
              // The background defaults to opaque white, and both tints default to opaque
              // black.
              int backgroundColor = array.getColor(R.styleable.CommonHeaderView_headerBackground, Color.WHITE);
              int backTint = array.getColor(R.styleable.CommonHeaderView_headerBackTint, Color.BLACK);
              int closeTint = array.getColor(R.styleable.CommonHeaderView_headerCloseTint, Color.BLACK);
              // An unset headerText reads as null and is shown as an empty title.
              titleView.setText(title == null ? "" : title);
              ViewUtils.setVisibilityDeferred(backView, showBack, false);
              ViewUtils.setVisibilityDeferred(closeView, showClose, false);
              ViewUtils.setVisibilityDeferred(copyView, showCopy, false);
              // The background goes on this outer view, while the padding below goes on the
              // inflated layout inside it.
              this.setBackgroundColor(backgroundColor);
              backView.setColorFilter(backTint);
              closeView.setColorFilter(closeTint);
            } finally {
              array.recycle();
            }
            // Extra top padding below the status bar on API 30 and later.
            int topPadding = Build.VERSION.SDK_INT < 30 ? ViewUtils.dpToPx(context, 10) : ViewUtils.dpToPx(context, 45);
            // Left 15, right 25 and bottom 15 dp apply on every API level; only the top varies.
            layout.setPadding(ViewUtils.dpToPx(context, 15), topPadding, ViewUtils.dpToPx(context, 25), ViewUtils.dpToPx(context, 15));
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    // Reached only when one of the four views is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void setTitle(String title) {
    binding.title.setText(title);
  }

  public final void setOnBackClickListener(View.OnClickListener listener) {
    ImageView backView = binding.back;
    // Each of the three listener setters passes its own integer to ClickForwarder: 2 for back, 1
    // for close and 0 for copy.
    ClickForwarder forwarder = new ClickForwarder(listener, 2);
    ViewUtils.setClickAction(backView, forwarder);
  }

  public final void setOnCloseClickListener(View.OnClickListener listener) {
    ViewUtils.setClickAction(binding.close, new ClickForwarder(listener, 1));
  }

  public final void setOnCopyClickListener(View.OnClickListener listener) {
    ViewUtils.setClickAction(binding.copy, new ClickForwarder(listener, 0));
  }

}
