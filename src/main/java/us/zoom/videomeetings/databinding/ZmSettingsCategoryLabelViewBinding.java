/*
 * Wraps the root of the settings category label layout, which has no child references. Both
 * inflate overloads end in bind, which only checks that the root is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_settings_category_label_view.xml} to {@code R.layout.zm_settings_category_label_view}.
 */
public final class ZmSettingsCategoryLabelViewBinding implements ViewBinding {
  /**
   * The root is kept as a plain View with no cast, so a root of any type is accepted.
   */
  private final View rootView;

  private ZmSettingsCategoryLabelViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmSettingsCategoryLabelViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingsCategoryLabelViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_settings_category_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings with children, bind does no id lookups here. Only a null root fails, with
   * a NullPointerException whose message is "rootView".
   */
  public static ZmSettingsCategoryLabelViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmSettingsCategoryLabelViewBinding(rootView);
  }
}
