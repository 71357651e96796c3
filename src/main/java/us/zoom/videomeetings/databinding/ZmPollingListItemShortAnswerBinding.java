/*
 * Binds the short answer row: a ConstraintLayout root holding a text view, a divider and an edit
 * text, all required. inflate and bind follow the same sequence as the other row bindings here,
 * with bind resolving available, divider and shortAnswer in that order.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPollingListItemShortAnswerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView available;

  public final View divider;

  public final EditText shortAnswer;

  public static ZmPollingListItemShortAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPollingListItemShortAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added through parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.zm_polling_list_item_short_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmPollingListItemShortAnswerBinding(ConstraintLayout rootView,
      TextView available, View divider, EditText shortAnswer) {
    this.rootView = rootView;
    this.available = available;
    this.divider = divider;
    this.shortAnswer = shortAnswer;
  }

  /**
   * Each failed lookup breaks out with id still set, so the message names the first missing view;
   * for example, with available and divider present but shortAnswer absent, it reports
   * shortAnswer.
   */
  public static ZmPollingListItemShortAnswerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.available;
      // A view found under this ID that is not a TextView fails the cast with ClassCastException
      // rather than the missing-view exception.
      TextView available = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shortAnswer;
      EditText shortAnswer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (shortAnswer == null) {
        break missingId;
      }

      return new ZmPollingListItemShortAnswerBinding((ConstraintLayout) rootView, available,
          divider, shortAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
