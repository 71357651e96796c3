/*
 * Holds a typed reference to a FrameLayout root with a single ZMTipLayer child, which bind finds
 * by id after either inflate overload. If the layout lacks the tip layer, bind throws a
 * NullPointerException with that id's resource name. Otherwise bind casts the root to FrameLayout
 * and stores both views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmMmImTipsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMTipLayer tipLayer;

  private ZmMmImTipsBinding(FrameLayout rootView, ZMTipLayer tipLayer) {
    this.rootView = rootView;
    this.tipLayer = tipLayer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmMmImTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  public static ZmMmImTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_im_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmImTipsBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws a ClassCastException.
      return new ZmMmImTipsBinding((FrameLayout) rootView, tipLayer);
    }
    // There is only one lookup, so id here is always R.id.tipLayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
