/*
 * Exposes the zm_other_setting_about_clear_log layout, whose LinearLayout root is itself the
 * btnClearLog view. bind performs no lookups; it casts the root and stores it in both fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmOtherSettingAboutClearLogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); there is no separate child view behind this field.
   */
  public final LinearLayout btnClearLog;

  private ZmOtherSettingAboutClearLogBinding(LinearLayout rootView,
      LinearLayout btnClearLog) {
    this.rootView = rootView;
    this.btnClearLog = btnClearLog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmOtherSettingAboutClearLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOtherSettingAboutClearLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_other_setting_about_clear_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOtherSettingAboutClearLogBinding bind(View rootView) {
    // This is the only check in bind, since no id lookup would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout btnClearLog = (LinearLayout) rootView;

    return new ZmOtherSettingAboutClearLogBinding((LinearLayout) rootView, btnClearLog);
  }
}
