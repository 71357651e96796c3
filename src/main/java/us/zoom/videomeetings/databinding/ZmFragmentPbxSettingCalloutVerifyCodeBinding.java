/*
 * Binds the views of the zm_fragment_pbx_setting_callout_verify_code layout, namely a confirm
 * button, a code input field, a scroll panel, the top bar and a text view, to final fields over a
 * LinearLayout root. inflate builds the tree detached, attaches it to the parent on request and
 * passes it to bind. bind resolves the five ids in a fixed order and either returns a binding with
 * no null fields or throws, naming the first id that is absent. The binding stores only view
 * references; any text the user types stays in editVerifyCode.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingCalloutVerifyCodeBinding implements ViewBinding {
  public final Button btnConfirm;

  public final EditText editVerifyCode;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  private final LinearLayout rootView;

  public final TextView txtPhoneSecurity;

  /**
   * Private, so bind is the only caller, and it passes each view only after its null check.
   */
  private ZmFragmentPbxSettingCalloutVerifyCodeBinding(LinearLayout rootView,
      Button btnConfirm, EditText editVerifyCode,
      ScrollView panelOptions, ZMPrismDefaultTopBar topBar,
      TextView txtPhoneSecurity) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editVerifyCode = editVerifyCode;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.txtPhoneSecurity = txtPhoneSecurity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentPbxSettingCalloutVerifyCodeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called in that
   * case.
   */
  public static ZmFragmentPbxSettingCalloutVerifyCodeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_verify_code, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only txtPhoneSecurity is missing, the first four checks pass and the block breaks
   * at the fifth, so the message names txtPhoneSecurity.
   */
  public static ZmFragmentPbxSettingCalloutVerifyCodeBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editVerifyCode;
      EditText editVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtPhoneSecurity;
      TextView txtPhoneSecurity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSecurity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout, even
      // after all five lookups succeed.
      return new ZmFragmentPbxSettingCalloutVerifyCodeBinding((LinearLayout) rootView, btnConfirm,
          editVerifyCode, panelOptions, topBar, txtPhoneSecurity);
    }
    // getResourceName turns the failing id into its package:type/entry name and throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
