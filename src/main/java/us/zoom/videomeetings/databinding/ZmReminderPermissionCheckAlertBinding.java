/*
 * Binds the reminder permission-check alert. bind finds the close image and the message TextView
 * by id, and it treats the root LinearLayout itself as panelPermissionCheck. inflate builds
 * R.layout.zm_reminder_permission_check_alert, adds it to the parent by hand when asked, then
 * calls bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmReminderPermissionCheckAlertBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imClosePermissionCheck;

  public final LinearLayout panelPermissionCheck;

  public final TextView txtPermissionCheck;

  private ZmReminderPermissionCheckAlertBinding(LinearLayout rootView,
      AppCompatImageView imClosePermissionCheck,
      LinearLayout panelPermissionCheck, TextView txtPermissionCheck) {
    this.rootView = rootView;
    this.imClosePermissionCheck = imClosePermissionCheck;
    this.panelPermissionCheck = panelPermissionCheck;
    this.txtPermissionCheck = txtPermissionCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmReminderPermissionCheckAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmReminderPermissionCheckAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent only supplies layout params
    // during inflation. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_reminder_permission_check_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmReminderPermissionCheckAlertBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imClosePermissionCheck;
      AppCompatImageView imClosePermissionCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imClosePermissionCheck == null) {
        break missingId;
      }

      // The panel is the root view, not a looked-up child, so it has no null check and
      // panelPermissionCheck is the same object as getRoot(). If the root is not a LinearLayout,
      // this cast throws ClassCastException after the close icon was already found.
      LinearLayout panelPermissionCheck = (LinearLayout) rootView;

      // id is reassigned only for real lookups, so a break reports whichever of
      // imClosePermissionCheck or txtPermissionCheck is absent first.
      id = R.id.txtPermissionCheck;
      TextView txtPermissionCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionCheck == null) {
        break missingId;
      }

      return new ZmReminderPermissionCheckAlertBinding((LinearLayout) rootView,
          imClosePermissionCheck, panelPermissionCheck, txtPermissionCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
