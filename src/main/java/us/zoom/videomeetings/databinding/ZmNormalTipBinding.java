/*
 * Wraps the zm_normal_tip layout, whose FrameLayout root must contain a TextView with id tip. bind
 * returns a binding holding both, or throws a NullPointerException naming the tip id when it is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmNormalTipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tip;

  private ZmNormalTipBinding(FrameLayout rootView, TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmNormalTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is inflated unattached
   * and then added by hand.
   */
  public static ZmNormalTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_normal_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNormalTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching getRoot's return type.
      return new ZmNormalTipBinding((FrameLayout) rootView, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
