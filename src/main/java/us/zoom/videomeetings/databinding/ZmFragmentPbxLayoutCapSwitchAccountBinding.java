/*
 * Binds the zm_fragment_pbx_layout_cap_switch_account layout. inflate builds the tree from the
 * resource and passes its root to bind, which finds btnSave, switchAccountView and topBar by id in
 * that order and casts each to its field type. When all three are present they go to the private
 * constructor together with the root, cast to ConstraintLayout. The first one missing stops the
 * lookup and raises an exception naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.switchcap.PhoneCAPSwitchAccountView;

public final class ZmFragmentPbxLayoutCapSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnSave;

  /**
   * bind casts this id to PhoneCAPSwitchAccountView, so the layout must declare it with that class
   * or a subclass, or the cast throws a ClassCastException.
   */
  @NonNull
  public final PhoneCAPSwitchAccountView switchAccountView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  private ZmFragmentPbxLayoutCapSwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton btnSave, @NonNull PhoneCAPSwitchAccountView switchAccountView,
      @NonNull ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.switchAccountView = switchAccountView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxLayoutCapSwitchAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout parameters from parent without being attached by the inflater; addView is
   * called only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ZmFragmentPbxLayoutCapSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_layout_cap_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxLayoutCapSwitchAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.btnSave;
      ZMPrismButton btnSave = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.switchAccountView;
      PhoneCAPSwitchAccountView switchAccountView = (PhoneCAPSwitchAccountView) ViewBindings.findChildViewById(rootView, id);
      if (switchAccountView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ZmFragmentPbxLayoutCapSwitchAccountBinding((ConstraintLayout) rootView, btnSave,
          switchAccountView, topBar);
    }
    // id holds the id of the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
