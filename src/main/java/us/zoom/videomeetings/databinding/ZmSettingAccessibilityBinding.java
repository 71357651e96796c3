/*
 * Binds the zm_setting_accessibility layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up four
 * required child views by ID and builds the binding. The fields are set once in the private
 * constructor, so callers get an instance only through inflate or bind, and a missing view ends in
 * an exception rather than a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingAccessibilityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView checkDimScreenShareVideo;

  public final LinearLayout optionDimScreenShareVideo;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  private ZmSettingAccessibilityBinding(LinearLayout rootView,
      ZMCheckedTextView checkDimScreenShareVideo,
      LinearLayout optionDimScreenShareVideo, ScrollView panelOptions,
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

  public static ZmSettingAccessibilityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ZmSettingAccessibilityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below, so attaching depends only on attachToParent
    // while a non-null parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.zm_setting_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingAccessibilityBinding bind(View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.checkDimScreenShareVideo;
      ZMCheckedTextView checkDimScreenShareVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkDimScreenShareVideo == null) {
        break missingId;
      }

      id = R.id.optionDimScreenShareVideo;
      LinearLayout optionDimScreenShareVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      return new ZmSettingAccessibilityBinding((LinearLayout) rootView, checkDimScreenShareVideo,
          optionDimScreenShareVideo, panelOptions, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
