/*
 * Wraps the zm_other_setting_setting_about_title layout, exposing only its FrameLayout root; no
 * child views are looked up or stored.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class ZmOtherSettingSettingAboutTitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ZmOtherSettingSettingAboutTitleBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmOtherSettingSettingAboutTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOtherSettingSettingAboutTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.zm_other_setting_setting_about_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOtherSettingSettingAboutTitleBinding bind(View rootView) {
    // This is bind's single check: a null root fails here with the message rootView, before the
    // FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmOtherSettingSettingAboutTitleBinding((FrameLayout) rootView);
  }
}
