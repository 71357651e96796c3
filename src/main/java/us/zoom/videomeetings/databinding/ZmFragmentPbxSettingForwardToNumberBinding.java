/*
 * Binds the views of layout zm_fragment_pbx_setting_forward_to_number to typed public fields, so
 * callers reach them without repeated ID lookups. Either inflate overload builds the view tree
 * from that layout and passes it to bind. bind can also be called directly on a tree inflated
 * elsewhere; it resolves every required child by ID and builds an immutable holder through the
 * private constructor. getRoot exposes the top-level LinearLayout for a fragment or container to
 * display. If any of the eleven required IDs is absent, bind throws a NullPointerException rather
 * than returning a binding with null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingForwardToNumberBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot. bind casts the inflated root to LinearLayout,
   * so the layout's top element must be one.
   */
  private final LinearLayout rootView;

  public final ZMPrismButton btnSave;

  public final LinearLayout btnSelectCountryCode;

  public final ZMSettingsCategory catDescItem;

  public final EditText editDesc;

  public final EditText editNumber;

  public final ZMPrismTextView idDescTxt;

  public final ZMPrismTextView numberErrorTips;

  public final ZMPrismTextView numberTitle;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtCountryCode;

  private ZmFragmentPbxSettingForwardToNumberBinding(LinearLayout rootView,
      ZMPrismButton btnSave, LinearLayout btnSelectCountryCode,
      ZMSettingsCategory catDescItem, EditText editDesc,
      EditText editNumber, ZMPrismTextView idDescTxt,
      ZMPrismTextView numberErrorTips, ZMPrismTextView numberTitle,
      ScrollView panelOptions, ZMPrismDefaultTopBar topBar,
      TextView txtCountryCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelectCountryCode = btnSelectCountryCode;
    this.catDescItem = catDescItem;
    this.editDesc = editDesc;
    this.editNumber = editNumber;
    this.idDescTxt = idDescTxt;
    this.numberErrorTips = numberErrorTips;
    this.numberTitle = numberTitle;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached to anything and gets no layout
   * params from a parent.
   */
  public static ZmFragmentPbxSettingForwardToNumberBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxSettingForwardToNumberBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_forward_to_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in a fixed order and stops at the first one missing, so only that ID is
   * reported. For example, if editDesc and topBar are both absent, the message names editDesc.
   */
  public static ZmFragmentPbxSettingForwardToNumberBinding bind(View rootView) {
    // Holds the ID being looked up, so the code after the labeled block knows which lookup failed.
    int id;
    // Each break leaves this block early, skipping the return and falling through to the throw
    // below.
    missingId: {
      id = R.id.btnSave;
      ZMPrismButton btnSave = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectCountryCode;
      LinearLayout btnSelectCountryCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.catDescItem;
      ZMSettingsCategory catDescItem = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catDescItem == null) {
        break missingId;
      }

      id = R.id.editDesc;
      EditText editDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.idDescTxt;
      ZMPrismTextView idDescTxt = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (idDescTxt == null) {
        break missingId;
      }

      id = R.id.numberErrorTips;
      ZMPrismTextView numberErrorTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberErrorTips == null) {
        break missingId;
      }

      id = R.id.numberTitle;
      ZMPrismTextView numberTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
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

      id = R.id.txtCountryCode;
      TextView txtCountryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ZmFragmentPbxSettingForwardToNumberBinding((LinearLayout) rootView, btnSave,
          btnSelectCountryCode, catDescItem, editDesc, editNumber, idDescTxt, numberErrorTips,
          numberTitle, panelOptions, topBar, txtCountryCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
