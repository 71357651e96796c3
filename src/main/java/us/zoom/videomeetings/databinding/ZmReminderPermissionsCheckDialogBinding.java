/*
 * Binds the reminder permissions-check dialog layout. Its four option rows each pair a
 * LinearLayout container (selectOption...) with a ZMTextButton label (txtOption...), and a
 * ZMCommonTextView holds the trouble-shoot support text. inflate builds
 * R.layout.zm_reminder_permissions_check_dialog and hands the tree to bind. bind looks up all nine
 * children by id and throws on the first one absent. The root LinearLayout is kept privately and
 * exposed through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmReminderPermissionsCheckDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Fields are assigned only by the private constructor, which bind calls after every lookup
   * succeeded, so none is null in a returned instance.
   */
  public final LinearLayout selectOptionAllowReminderNoti;

  public final LinearLayout selectOptionAllowUpdateNoti;

  public final LinearLayout selectOptionAutoRun;

  public final LinearLayout selectOptionIgnoreBattery;

  public final ZMTextButton txtOptionAllowReminderNoti;

  public final ZMTextButton txtOptionAllowUpdateNoti;

  public final ZMTextButton txtOptionAutoRun;

  public final ZMTextButton txtOptionIgnoreBattery;

  public final ZMCommonTextView txtTroubleShootSupport;

  private ZmReminderPermissionsCheckDialogBinding(LinearLayout rootView,
      LinearLayout selectOptionAllowReminderNoti,
      LinearLayout selectOptionAllowUpdateNoti, LinearLayout selectOptionAutoRun,
      LinearLayout selectOptionIgnoreBattery,
      ZMTextButton txtOptionAllowReminderNoti,
      ZMTextButton txtOptionAllowUpdateNoti, ZMTextButton txtOptionAutoRun,
      ZMTextButton txtOptionIgnoreBattery,
      ZMCommonTextView txtTroubleShootSupport) {
    this.rootView = rootView;
    this.selectOptionAllowReminderNoti = selectOptionAllowReminderNoti;
    this.selectOptionAllowUpdateNoti = selectOptionAllowUpdateNoti;
    this.selectOptionAutoRun = selectOptionAutoRun;
    this.selectOptionIgnoreBattery = selectOptionIgnoreBattery;
    this.txtOptionAllowReminderNoti = txtOptionAllowReminderNoti;
    this.txtOptionAllowUpdateNoti = txtOptionAllowUpdateNoti;
    this.txtOptionAutoRun = txtOptionAutoRun;
    this.txtOptionIgnoreBattery = txtOptionIgnoreBattery;
    this.txtTroubleShootSupport = txtTroubleShootSupport;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and stays detached.
   */
  public static ZmReminderPermissionsCheckDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmReminderPermissionsCheckDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is the addView below. That call throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zm_reminder_permissions_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmReminderPermissionsCheckDialogBinding bind(View rootView) {
    int id;
    // Lookups run containers first, then buttons, then the support text. id is set before each
    // search, so breaking out names the first absent view. For example, if both
    // selectOptionAutoRun and txtTroubleShootSupport are missing, the message names only
    // selectOptionAutoRun.
    missingId: {
      id = R.id.selectOptionAllowReminderNoti;
      LinearLayout selectOptionAllowReminderNoti = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectOptionAllowReminderNoti == null) {
        break missingId;
      }

      id = R.id.selectOptionAllowUpdateNoti;
      LinearLayout selectOptionAllowUpdateNoti = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectOptionAllowUpdateNoti == null) {
        break missingId;
      }

      id = R.id.selectOptionAutoRun;
      LinearLayout selectOptionAutoRun = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectOptionAutoRun == null) {
        break missingId;
      }

      id = R.id.selectOptionIgnoreBattery;
      LinearLayout selectOptionIgnoreBattery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectOptionIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.txtOptionAllowReminderNoti;
      // The cast checks the found view's class. A view with this id that is not a ZMTextButton
      // fails with ClassCastException rather than the missing-view message.
      ZMTextButton txtOptionAllowReminderNoti = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionAllowReminderNoti == null) {
        break missingId;
      }

      id = R.id.txtOptionAllowUpdateNoti;
      ZMTextButton txtOptionAllowUpdateNoti = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionAllowUpdateNoti == null) {
        break missingId;
      }

      id = R.id.txtOptionAutoRun;
      ZMTextButton txtOptionAutoRun = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionAutoRun == null) {
        break missingId;
      }

      id = R.id.txtOptionIgnoreBattery;
      ZMTextButton txtOptionIgnoreBattery = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.txtTroubleShootSupport;
      ZMCommonTextView txtTroubleShootSupport = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTroubleShootSupport == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new ZmReminderPermissionsCheckDialogBinding((LinearLayout) rootView,
          selectOptionAllowReminderNoti, selectOptionAllowUpdateNoti, selectOptionAutoRun,
          selectOptionIgnoreBattery, txtOptionAllowReminderNoti, txtOptionAllowUpdateNoti,
          txtOptionAutoRun, txtOptionIgnoreBattery, txtTroubleShootSupport);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
