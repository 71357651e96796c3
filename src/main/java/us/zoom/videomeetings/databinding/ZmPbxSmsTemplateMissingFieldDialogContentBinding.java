/*
 * Binds the missing-field template dialog content, a FrameLayout root with a scroll view, a
 * message text and a sub-message text. Both inflate overloads end in bind. bind resolves the three
 * ids in the order message, sub-message, scroll view, and throws naming the first one that is
 * absent. Apart from the added sub-message, the lookups match those of the template detail dialog
 * content binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPbxSmsTemplateMissingFieldDialogContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertDialogMsg;

  @NonNull
  public final TextView alertDialogSubMsg;

  @NonNull
  public final ScrollView scrollView;

  private ZmPbxSmsTemplateMissingFieldDialogContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertDialogMsg, @NonNull TextView alertDialogSubMsg,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertDialogMsg = alertDialogMsg;
    this.alertDialogSubMsg = alertDialogSubMsg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsTemplateMissingFieldDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsTemplateMissingFieldDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent lends layout params only and bind gets the
    // layout's own root. addView then attaches the root, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_template_missing_field_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsTemplateMissingFieldDialogContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.alert_dialog_msg;
      TextView alertDialogMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_msg);
      if (alertDialogMsg == null) {
        break missingId;
      }

      // If only the sub-message is absent, the message lookup has already passed and id now holds
      // alert_dialog_sub_msg, so the error names that view.
      id = R.id.alert_dialog_sub_msg;
      TextView alertDialogSubMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_sub_msg);
      if (alertDialogSubMsg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast to FrameLayout comes last, so
      // a root of the wrong type shows up as ClassCastException, not as a missing view.
      return new ZmPbxSmsTemplateMissingFieldDialogContentBinding((FrameLayout) rootView, alertDialogMsg,
          alertDialogSubMsg, scrollView);
    }
    // The stored id becomes its full resource name in the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
