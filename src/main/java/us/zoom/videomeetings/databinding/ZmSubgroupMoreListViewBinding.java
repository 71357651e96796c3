/*
 * Holds typed references to the FrameLayout root of the zm_subgroup_more_list_view layout and to
 * its one required child, a ZMKeyboardDetector. Both inflate overloads inflate the layout and pass
 * the root to bind, which finds the child and builds the holder through the private constructor,
 * or throws if the child is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmSubgroupMoreListViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMKeyboardDetector keyboardDetector;

  public static ZmSubgroupMoreListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSubgroupMoreListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only lends its layout params, and addView
    // does the attaching on request, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_subgroup_more_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmSubgroupMoreListViewBinding(FrameLayout rootView,
      ZMKeyboardDetector keyboardDetector) {
    this.rootView = rootView;
    this.keyboardDetector = keyboardDetector;
  }

  public static ZmSubgroupMoreListViewBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      // Reached only when the detector was found. A root that is not a FrameLayout then throws
      // ClassCastException instead of the missing-view error.
      return new ZmSubgroupMoreListViewBinding((FrameLayout) rootView, keyboardDetector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
