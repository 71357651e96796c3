/*
 * Wraps a layout whose root is a RelativeLayout and which exposes no child views, so the binding
 * gives typed access to that root alone.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import us.zoom.videomeetings.R;

public final class ZmConfToolbarDividerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ZmConfToolbarDividerBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmConfToolbarDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfToolbarDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_toolbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmConfToolbarDividerBinding bind(View rootView) {
    // With no children to look up, a null root is the only case checked, and it is reported with
    // the fixed message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ZmConfToolbarDividerBinding((RelativeLayout) rootView);
  }
}
