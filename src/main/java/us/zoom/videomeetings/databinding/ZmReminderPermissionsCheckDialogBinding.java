package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

/**
 * Four option rows, each with its own ZMTextButton, plus the trouble-shoot text. bind requires all
 * nine child views, so removing any one from the layout makes bind throw.
 */
public final class ZmReminderPermissionsCheckDialogBinding implements a_2 {
  private final LinearLayout rootView;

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

  public static ZmReminderPermissionsCheckDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned root is the layout's LinearLayout, never parent. attachToParent true with a null
   * parent throws at addView.
   */
  public static ZmReminderPermissionsCheckDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_reminder_permissions_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmReminderPermissionsCheckDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // All four rows are checked before any button. If a row and a button are both absent, the
      // row's ID is the one reported.
      id = R.ViewIds.selectOptionAllowReminderNoti;
      LinearLayout selectOptionAllowReminderNoti = (LinearLayout) b_2.a(id, rootView);
      if (selectOptionAllowReminderNoti == null) {
        break missingId;
      }

      id = R.ViewIds.selectOptionAllowUpdateNoti;
      LinearLayout selectOptionAllowUpdateNoti = (LinearLayout) b_2.a(id, rootView);
      if (selectOptionAllowUpdateNoti == null) {
        break missingId;
      }

      id = R.ViewIds.selectOptionAutoRun;
      LinearLayout selectOptionAutoRun = (LinearLayout) b_2.a(id, rootView);
      if (selectOptionAutoRun == null) {
        break missingId;
      }

      id = R.ViewIds.selectOptionIgnoreBattery;
      LinearLayout selectOptionIgnoreBattery = (LinearLayout) b_2.a(id, rootView);
      if (selectOptionIgnoreBattery == null) {
        break missingId;
      }

      // These casts require the custom ZMTextButton type. A plain view under one of these IDs
      // fails with ClassCastException, not the missing-view error.
      id = R.ViewIds.txtOptionAllowReminderNoti;
      ZMTextButton txtOptionAllowReminderNoti = (ZMTextButton) b_2.a(id, rootView);
      if (txtOptionAllowReminderNoti == null) {
        break missingId;
      }

      id = R.ViewIds.txtOptionAllowUpdateNoti;
      ZMTextButton txtOptionAllowUpdateNoti = (ZMTextButton) b_2.a(id, rootView);
      if (txtOptionAllowUpdateNoti == null) {
        break missingId;
      }

      id = R.ViewIds.txtOptionAutoRun;
      ZMTextButton txtOptionAutoRun = (ZMTextButton) b_2.a(id, rootView);
      if (txtOptionAutoRun == null) {
        break missingId;
      }

      id = R.ViewIds.txtOptionIgnoreBattery;
      ZMTextButton txtOptionIgnoreBattery = (ZMTextButton) b_2.a(id, rootView);
      if (txtOptionIgnoreBattery == null) {
        break missingId;
      }

      id = R.ViewIds.txtTroubleShootSupport;
      ZMCommonTextView txtTroubleShootSupport = (ZMCommonTextView) b_2.a(id, rootView);
      if (txtTroubleShootSupport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ZmReminderPermissionsCheckDialogBinding((LinearLayout) rootView,
          selectOptionAllowReminderNoti, selectOptionAllowUpdateNoti, selectOptionAutoRun,
          selectOptionIgnoreBattery, txtOptionAllowReminderNoti, txtOptionAllowUpdateNoti,
          txtOptionAutoRun, txtOptionIgnoreBattery, txtTroubleShootSupport);
    }
    // id holds the first of the nine IDs, in the order above, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
