/*
 * Binds the zm_polling_list_item_answer_precent layout: a LinearLayout root and one required
 * TextView, answerPercent. inflate inflates the layout, optionally attaches it to the parent, and
 * hands the root to bind. bind fails fast with the resource name in a NullPointerException when
 * answerPercent is absent, and otherwise returns a binding holding both views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPollingListItemAnswerPrecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerPercent;

  private ZmPollingListItemAnswerPrecentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerPercent) {
    this.rootView = rootView;
    this.answerPercent = answerPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingListItemAnswerPrecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingListItemAnswerPrecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; adding to it happens separately so bind
    // always receives the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.zm_polling_list_item_answer_precent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingListItemAnswerPrecentBinding bind(@NonNull View rootView) {
    int id = R.id.answerPercent;
    // A view with this id that is not a TextView or a subclass of one fails here with
    // ClassCastException before the null check runs.
    TextView answerPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (answerPercent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any class other than LinearLayout makes this cast throw, even though answerPercent
    // was found.
    return new ZmPollingListItemAnswerPrecentBinding((LinearLayout) rootView, answerPercent);
  }
}
