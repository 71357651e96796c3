/*
 * Binds a layout whose only view is an ImageView root with no children. bind therefore needs no id
 * lookups and no missing-view path.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class ZmIndicatorCircleBinding implements ViewBinding {
  private final ImageView rootView;

  private ZmIndicatorCircleBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ZmIndicatorCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmIndicatorCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_indicator_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings that search for children, this one checks the root for null itself and
   * throws a NullPointerException whose message is just "rootView".
   */
  public static ZmIndicatorCircleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; any other root type fails this cast with a
    // ClassCastException.
    return new ZmIndicatorCircleBinding((ImageView) rootView);
  }
}
