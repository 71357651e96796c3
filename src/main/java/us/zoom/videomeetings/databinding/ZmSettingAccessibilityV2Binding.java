/*
 * Holds typed references into the zm_setting_accessibility_v2 layout. It uses the same four IDs as
 * the first accessibility binding but expects the optionDimScreenShareVideo row to be a
 * ZMPrismLinearLayout. inflate creates the tree, optionally attaches it, and delegates to bind.
 * bind resolves each ID in a fixed order and either returns a fully populated binding or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingAccessibilityV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView checkDimScreenShareVideo;

  /**
   * This field is typed as ZMPrismLinearLayout, so a layout whose view with this ID is a plain
   * LinearLayout fails with a ClassCastException at the cast in bind.
   */
  public final ZMPrismLinearLayout optionDimScreenShareVideo;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  private ZmSettingAccessibilityV2Binding(LinearLayout rootView,
      ZMCheckedTextView checkDimScreenShareVideo,
      ZMPrismLinearLayout optionDimScreenShareVideo, ScrollView panelOptions,
      ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.checkDimScreenShareVideo = checkDimScreenShareVideo;
    this.optionDimScreenShareVideo = optionDimScreenShareVideo;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingAccessibilityV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingAccessibilityV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so a passed parent still shapes the
    // root's layout parameters. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_setting_accessibility_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingAccessibilityV2Binding bind(View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both panelOptions and topBar
      // are absent, only panelOptions is reported.
      id = R.id.checkDimScreenShareVideo;
      ZMCheckedTextView checkDimScreenShareVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkDimScreenShareVideo == null) {
        break missingId;
      }

      id = R.id.optionDimScreenShareVideo;
      ZMPrismLinearLayout optionDimScreenShareVideo = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDimScreenShareVideo == null) {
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

      // The root cast runs only after all four lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ZmSettingAccessibilityV2Binding((LinearLayout) rootView, checkDimScreenShareVideo,
          optionDimScreenShareVideo, panelOptions, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
