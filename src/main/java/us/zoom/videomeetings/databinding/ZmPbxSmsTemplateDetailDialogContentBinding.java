/*
 * Binds the template detail dialog content, a FrameLayout root holding a scroll view and a message
 * text. The inflate overloads load the layout and pass the root to bind. bind finds the message
 * text and then the scroll view by id, and throws on the first one that is absent. The
 * missing-field dialog content binding resolves the same two ids in the same way.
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

public final class ZmPbxSmsTemplateDetailDialogContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertDialogMsg;

  @NonNull
  public final ScrollView scrollView;

  private ZmPbxSmsTemplateDetailDialogContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertDialogMsg, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertDialogMsg = alertDialogMsg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsTemplateDetailDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsTemplateDetailDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_template_detail_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsTemplateDetailDialogContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so if both views are missing, the error names
      // alert_dialog_msg, the one searched first.
      id = R.id.alert_dialog_msg;
      TextView alertDialogMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_msg);
      if (alertDialogMsg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded. The FrameLayout cast of the root is the
      // last check and throws ClassCastException for a root of another type.
      return new ZmPbxSmsTemplateDetailDialogContentBinding((FrameLayout) rootView, alertDialogMsg,
          scrollView);
    }
    // getResourceName turns the stored id into its full name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
