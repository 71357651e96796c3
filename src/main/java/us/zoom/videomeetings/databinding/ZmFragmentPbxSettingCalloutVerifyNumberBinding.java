/*
 * Wraps the verify-number layout's root LinearLayout and ten named child views in one holder, so
 * callers reach each widget through a final field instead of repeated lookups. Callers get an
 * instance only through inflate or bind: inflate builds the view tree from the layout resource and
 * passes its root to bind, and bind resolves every child or throws. Because the constructor is
 * private and bind checks each lookup, every field of a returned instance is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingCalloutVerifyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so a
   * reference read early stays the same for this binding.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ZMSettingsCategory catRadioGroupVerify;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final RadioButton radioCallMe;

  @NonNull
  public final RadioGroup radioGroupVerifyType;

  @NonNull
  public final RadioButton radioTextMe;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtCallMeTips;

  @NonNull
  public final TextView txtPhoneSecurity;

  @NonNull
  public final TextView txtSecurityPhoneNumber;

  /**
   * Private so that bind is the only way in; its arguments are views bind has already found, in
   * field order.
   */
  private ZmFragmentPbxSettingCalloutVerifyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ZMSettingsCategory catRadioGroupVerify,
      @NonNull ScrollView panelOptions, @NonNull RadioButton radioCallMe,
      @NonNull RadioGroup radioGroupVerifyType, @NonNull RadioButton radioTextMe,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtCallMeTips,
      @NonNull TextView txtPhoneSecurity, @NonNull TextView txtSecurityPhoneNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.catRadioGroupVerify = catRadioGroupVerify;
    this.panelOptions = panelOptions;
    this.radioCallMe = radioCallMe;
    this.radioGroupVerifyType = radioGroupVerifyType;
    this.radioTextMe = radioTextMe;
    this.topBar = topBar;
    this.txtCallMeTips = txtCallMeTips;
    this.txtPhoneSecurity = txtPhoneSecurity;
    this.txtSecurityPhoneNumber = txtSecurityPhoneNumber;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached and the caller
   * decides where it goes.
   */
  @NonNull
  public static ZmFragmentPbxSettingCalloutVerifyNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ZmFragmentPbxSettingCalloutVerifyNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type without adding the view; the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_verify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException even after
   * every lookup succeeds.
   */
  @NonNull
  public static ZmFragmentPbxSettingCalloutVerifyNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label and the local String below can share the name missingId because Java keeps
    // statement labels apart from variable names; each break skips the return and lands on the
    // error path.
    missingId: {
      id = R.id.btnContinue;
      // The cast assumes the layout declares this id on a Button or subclass; a different class
      // throws ClassCastException here.
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.catRadioGroupVerify;
      ZMSettingsCategory catRadioGroupVerify = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catRadioGroupVerify == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.radioCallMe;
      RadioButton radioCallMe = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCallMe == null) {
        break missingId;
      }

      id = R.id.radioGroupVerifyType;
      RadioGroup radioGroupVerifyType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVerifyType == null) {
        break missingId;
      }

      id = R.id.radioTextMe;
      RadioButton radioTextMe = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTextMe == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCallMeTips;
      TextView txtCallMeTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallMeTips == null) {
        break missingId;
      }

      id = R.id.txtPhoneSecurity;
      TextView txtPhoneSecurity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSecurity == null) {
        break missingId;
      }

      id = R.id.txtSecurityPhoneNumber;
      TextView txtSecurityPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityPhoneNumber == null) {
        break missingId;
      }

      return new ZmFragmentPbxSettingCalloutVerifyNumberBinding((LinearLayout) rootView, btnContinue,
          catRadioGroupVerify, panelOptions, radioCallMe, radioGroupVerifyType, radioTextMe, topBar,
          txtCallMeTips, txtPhoneSecurity, txtSecurityPhoneNumber);
    }
    // id still holds the last id tried, so if btnContinue is found but catRadioGroupVerify is not,
    // getResourceName's package:type/entry string ends in id/catRadioGroupVerify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
