/*
 * Extends GridLayout to hold a selected CheckableView and a two-argument selection callback, with
 * a getter and setter for the callback and a reader for the selected text.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

import app.ui.sheet.CheckableView;

import kotlin.jvm.functions.Function2;

public final class RadioGridLayout extends GridLayout {

  public CheckableView selectedTextView;
  public Function2 selectionListener;

  public RadioGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public final Function2 getOnSelectionChanged() {
    return selectionListener;
  }

  /**
   * Returns null when nothing is selected or its text is null. Otherwise it reads the selected
   * view as a TextView and turns each newline into a space, so "Front\nSeat" gives "Front Seat".
   */
  public final String getSelectedText() {
    Object result;
    resolved: {
      CharSequence text;
      textRead: {
        CheckableView selected = (CheckableView) selectedTextView;
        if (selected != null) {
          TextView textView = (TextView)selected;
          if (textView != null) {
            text = textView.getText();
            break textRead;
          }
        }

        text = null;
      }

      CharSequence chars = text;
      if (text != null) {
        String raw;
        raw = chars.toString();
        if (raw != null) {
          result = raw.replace("\n", " ");
          break resolved;
        }
      }

      result = null;
    }

    return (String)result;
  }

  public final void setOnSelectionChanged(Function2 listener) {
    // Replaces any earlier callback, and passing null clears it.
    this.selectionListener = listener;
  }

}
