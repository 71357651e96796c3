/*
 * Wraps one inflated layout in an object holding typed references to nineteen of its child views,
 * among them a Chronometer, a BillingHoursTimePicker and two EditText inputs. Either inflate
 * overload builds the tree and passes the root to bind. bind searches for each required id in
 * declaration order and throws on the first one it cannot find. When all are present, the private
 * constructor stores them in final fields, and getRoot exposes the LinearLayout root that bind was
 * given.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.billing.view.BillingHoursTimePicker;

/**
 * The only constructor is private and is called solely from bind after every lookup succeeded, so
 * all nineteen references in an instance are non-null.
 */
public final class ZmFragmentBillingDetailsEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so the layout's top
   * element must be a LinearLayout or bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final Chronometer billableHours;

  public final BillingHoursTimePicker billingHoursTimePicker;

  public final ZMPrismButton btAddToContact;

  public final Button btCancel;

  public final ZMPrismButton btCreateContact;

  public final Button btSave;

  public final EditText etBillingNotes;

  public final EditText etClientCode;

  public final ImageView imgBillToArrow;

  public final ConstraintLayout layoutBillTo;

  public final RelativeLayout layoutBillableHours;

  public final LinearLayout layoutBillingDetails;

  public final ConstraintLayout layoutContactBanner;

  public final TextView tagBillTo;

  public final ZMIOSStyleTitlebarLayout titleBar;

  public final TextView tvTitle;

  public final TextView txtBillToTarget;

  public final TextView txtUnknownContactWarning;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast, and the
   * layout can change that widget's class without breaking the binding.
   */
  public final View viewRight;

  /**
   * Inflates with no parent and no attaching. The returned root is detached, and its layout_
   * attributes are not resolved against any container.
   */
  public static ZmFragmentBillingDetailsEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentBillingDetailsEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root and not the parent;
    // attaching happens by hand below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.zm_fragment_billing_details_edit, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first failure is reported. Example: if
   * billable_hours and billing_hours_time_picker are found but bt_add_to_contact is absent, id
   * holds R.id.bt_add_to_contact at the break. The message names that resource, and the sixteen
   * later lookups never run.
   */
  public static ZmFragmentBillingDetailsEditBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below;
    // completing normally is impossible, since the block ends in a return.
    missingId: {
      id = R.id.billable_hours;
      Chronometer billableHours = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (billableHours == null) {
        break missingId;
      }

      id = R.id.billing_hours_time_picker;
      // Casting to this custom picker type requires the layout to declare this id with that exact
      // class or a subclass; otherwise ClassCastException is raised before the null check.
      BillingHoursTimePicker billingHoursTimePicker = (BillingHoursTimePicker) ViewBindings.findChildViewById(rootView, id);
      if (billingHoursTimePicker == null) {
        break missingId;
      }

      id = R.id.bt_add_to_contact;
      ZMPrismButton btAddToContact = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddToContact == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_create_contact;
      ZMPrismButton btCreateContact = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btCreateContact == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_billing_notes;
      EditText etBillingNotes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBillingNotes == null) {
        break missingId;
      }

      id = R.id.et_client_code;
      EditText etClientCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etClientCode == null) {
        break missingId;
      }

      id = R.id.imgBillToArrow;
      ImageView imgBillToArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBillToArrow == null) {
        break missingId;
      }

      id = R.id.layout_bill_to;
      ConstraintLayout layoutBillTo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillTo == null) {
        break missingId;
      }

      id = R.id.layout_billable_hours;
      RelativeLayout layoutBillableHours = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillableHours == null) {
        break missingId;
      }

      id = R.id.layout_billing_details;
      LinearLayout layoutBillingDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingDetails == null) {
        break missingId;
      }

      id = R.id.layout_contact_banner;
      ConstraintLayout layoutContactBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContactBanner == null) {
        break missingId;
      }

      id = R.id.tagBillTo;
      TextView tagBillTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagBillTo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBillToTarget;
      TextView txtBillToTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillToTarget == null) {
        break missingId;
      }

      id = R.id.txtUnknownContactWarning;
      TextView txtUnknownContactWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnknownContactWarning == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // No cast here, so only a missing view, not a type change, can fail this lookup.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. Argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and
      // would compile if swapped.
      return new ZmFragmentBillingDetailsEditBinding((LinearLayout) rootView, billableHours,
          billingHoursTimePicker, btAddToContact, btCancel, btCreateContact, btSave, etBillingNotes,
          etClientCode, imgBillToArrow, layoutBillTo, layoutBillableHours, layoutBillingDetails,
          layoutContactBanner, tagBillTo, titleBar, tvTitle, txtBillToTarget,
          txtUnknownContactWarning, viewRight);
    }
    // The numeric id is turned into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigns each reference once into its final field, with no checks of its own; bind has already
   * rejected any missing view.
   */
  private ZmFragmentBillingDetailsEditBinding(LinearLayout rootView,
      Chronometer billableHours, BillingHoursTimePicker billingHoursTimePicker,
      ZMPrismButton btAddToContact, Button btCancel,
      ZMPrismButton btCreateContact, Button btSave,
      EditText etBillingNotes, EditText etClientCode,
      ImageView imgBillToArrow, ConstraintLayout layoutBillTo,
      RelativeLayout layoutBillableHours, LinearLayout layoutBillingDetails,
      ConstraintLayout layoutContactBanner, TextView tagBillTo,
      ZMIOSStyleTitlebarLayout titleBar, TextView tvTitle,
      TextView txtBillToTarget, TextView txtUnknownContactWarning,
      View viewRight) {
    this.rootView = rootView;
    this.billableHours = billableHours;
    this.billingHoursTimePicker = billingHoursTimePicker;
    this.btAddToContact = btAddToContact;
    this.btCancel = btCancel;
    this.btCreateContact = btCreateContact;
    this.btSave = btSave;
    this.etBillingNotes = etBillingNotes;
    this.etClientCode = etClientCode;
    this.imgBillToArrow = imgBillToArrow;
    this.layoutBillTo = layoutBillTo;
    this.layoutBillableHours = layoutBillableHours;
    this.layoutBillingDetails = layoutBillingDetails;
    this.layoutContactBanner = layoutContactBanner;
    this.tagBillTo = tagBillTo;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.txtBillToTarget = txtBillToTarget;
    this.txtUnknownContactWarning = txtUnknownContactWarning;
    this.viewRight = viewRight;
  }

  /**
   * Hands back the same LinearLayout instance every call, the view a caller places in its
   * hierarchy.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
