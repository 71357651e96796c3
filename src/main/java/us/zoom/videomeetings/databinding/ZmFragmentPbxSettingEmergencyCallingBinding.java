/*
 * Holds the emergency calling screen's root LinearLayout and eighteen named children: a top bar,
 * two settings categories, two blocks and five option rows, an icon, and seven text views. inflate
 * turns the layout resource into a view tree and passes its root to bind, which looks up each
 * child by id in a fixed order and either builds an instance or throws, naming the first id it
 * could not find. The constructor is private, so every instance comes from bind and has all
 * eighteen fields non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingEmergencyCallingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies ViewBinding with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The block and option fields are all LinearLayout references; bind casts each lookup to
   * LinearLayout, so the layout must use that class or a subclass for these ids.
   */
  @NonNull
  public final LinearLayout blockDisplayLocation;

  @NonNull
  public final LinearLayout blockNetwork;

  @NonNull
  public final ZMSettingsCategory catDisplayLocation;

  @NonNull
  public final ZMSettingsCategory catNetworkInfo;

  @NonNull
  public final ImageView iconDisplayLocation;

  @NonNull
  public final LinearLayout optionBSSID;

  @NonNull
  public final LinearLayout optionDisplayLocation;

  @NonNull
  public final LinearLayout optionIPAddress;

  @NonNull
  public final LinearLayout optionWifiName;

  @NonNull
  public final LinearLayout optionWifiStatus;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtBSSID;

  @NonNull
  public final TextView txtDesc;

  /**
   * txtDesc and txtDescNoWiFi are two distinct required views; bind fails if either id is absent
   * from the layout.
   */
  @NonNull
  public final TextView txtDescNoWiFi;

  @NonNull
  public final TextView txtDisplayLocation;

  @NonNull
  public final TextView txtIPAddress;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final TextView txtWifiStatus;

  /**
   * Takes views in the same order bind looks them up; since many arguments share a type, swapping
   * two same-typed ones here would compile but bind the wrong fields.
   */
  private ZmFragmentPbxSettingEmergencyCallingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockDisplayLocation, @NonNull LinearLayout blockNetwork,
      @NonNull ZMSettingsCategory catDisplayLocation, @NonNull ZMSettingsCategory catNetworkInfo,
      @NonNull ImageView iconDisplayLocation, @NonNull LinearLayout optionBSSID,
      @NonNull LinearLayout optionDisplayLocation, @NonNull LinearLayout optionIPAddress,
      @NonNull LinearLayout optionWifiName, @NonNull LinearLayout optionWifiStatus,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtBSSID, @NonNull TextView txtDesc,
      @NonNull TextView txtDescNoWiFi, @NonNull TextView txtDisplayLocation,
      @NonNull TextView txtIPAddress, @NonNull TextView txtWifiName,
      @NonNull TextView txtWifiStatus) {
    this.rootView = rootView;
    this.blockDisplayLocation = blockDisplayLocation;
    this.blockNetwork = blockNetwork;
    this.catDisplayLocation = catDisplayLocation;
    this.catNetworkInfo = catNetworkInfo;
    this.iconDisplayLocation = iconDisplayLocation;
    this.optionBSSID = optionBSSID;
    this.optionDisplayLocation = optionDisplayLocation;
    this.optionIPAddress = optionIPAddress;
    this.optionWifiName = optionWifiName;
    this.optionWifiStatus = optionWifiStatus;
    this.topBar = topBar;
    this.txtBSSID = txtBSSID;
    this.txtDesc = txtDesc;
    this.txtDescNoWiFi = txtDescNoWiFi;
    this.txtDisplayLocation = txtDisplayLocation;
    this.txtIPAddress = txtIPAddress;
    this.txtWifiName = txtWifiName;
    this.txtWifiStatus = txtWifiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, returning a detached root the caller must place
   * itself.
   */
  @NonNull
  public static ZmFragmentPbxSettingEmergencyCallingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxSettingEmergencyCallingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so parent only shapes layout params;
    // attaching happens below, and only if asked.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_emergency_calling, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include all eighteen ids; any absence or
   * type mismatch ends in an exception rather than a partial binding.
   */
  @NonNull
  public static ZmFragmentPbxSettingEmergencyCallingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The order below decides which id is reported: with both optionBSSID and txtBSSID absent, the
    // break at optionBSSID fires first, so only optionBSSID is named.
    missingId: {
      id = R.id.blockDisplayLocation;
      LinearLayout blockDisplayLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockDisplayLocation == null) {
        break missingId;
      }

      id = R.id.blockNetwork;
      LinearLayout blockNetwork = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockNetwork == null) {
        break missingId;
      }

      id = R.id.catDisplayLocation;
      ZMSettingsCategory catDisplayLocation = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catDisplayLocation == null) {
        break missingId;
      }

      id = R.id.catNetworkInfo;
      ZMSettingsCategory catNetworkInfo = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catNetworkInfo == null) {
        break missingId;
      }

      id = R.id.iconDisplayLocation;
      // iconDisplayLocation is the one ImageView; its cast fails if the layout declares an
      // unrelated view class for this id.
      ImageView iconDisplayLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDisplayLocation == null) {
        break missingId;
      }

      id = R.id.optionBSSID;
      LinearLayout optionBSSID = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionBSSID == null) {
        break missingId;
      }

      id = R.id.optionDisplayLocation;
      LinearLayout optionDisplayLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDisplayLocation == null) {
        break missingId;
      }

      id = R.id.optionIPAddress;
      LinearLayout optionIPAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionIPAddress == null) {
        break missingId;
      }

      id = R.id.optionWifiName;
      LinearLayout optionWifiName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionWifiName == null) {
        break missingId;
      }

      id = R.id.optionWifiStatus;
      LinearLayout optionWifiStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionWifiStatus == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is cast to ZMPrismDefaultTopBar, so the layout must declare that class or a
      // subclass for R.id.topBar.
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtBSSID;
      TextView txtBSSID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBSSID == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescNoWiFi;
      TextView txtDescNoWiFi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescNoWiFi == null) {
        break missingId;
      }

      id = R.id.txtDisplayLocation;
      TextView txtDisplayLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayLocation == null) {
        break missingId;
      }

      id = R.id.txtIPAddress;
      TextView txtIPAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIPAddress == null) {
        break missingId;
      }

      id = R.id.txtWifiName;
      TextView txtWifiName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.txtWifiStatus;
      TextView txtWifiStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWifiStatus == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the root cast to LinearLayout
      // is the last step that can fail.
      return new ZmFragmentPbxSettingEmergencyCallingBinding((LinearLayout) rootView,
          blockDisplayLocation, blockNetwork, catDisplayLocation, catNetworkInfo, iconDisplayLocation,
          optionBSSID, optionDisplayLocation, optionIPAddress, optionWifiName, optionWifiStatus,
          topBar, txtBSSID, txtDesc, txtDescNoWiFi, txtDisplayLocation, txtIPAddress, txtWifiName,
          txtWifiStatus);
    }
    // id holds the id of the failed lookup, and getResourceName renders it as package:type/entry,
    // ending in id/txtWifiStatus when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
