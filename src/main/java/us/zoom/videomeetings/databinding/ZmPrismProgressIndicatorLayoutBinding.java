/*
 * Binds zm_prism_progress_indicator_layout, pairing a Material LinearProgressIndicator with a
 * ZMPrismView named stopDot under a ZMPrismFrameLayout root. The inflate overloads build the tree
 * detached, add it to parent on request, and call bind, which fails with a NullPointerException
 * naming the first missing child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.progressindicator.LinearProgressIndicator;

import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismProgressIndicatorLayoutBinding implements ViewBinding {
  private final ZMPrismFrameLayout rootView;

  public final LinearProgressIndicator progressBar;

  public final ZMPrismView stopDot;

  public static ZmPrismProgressIndicatorLayoutBinding inflate(LayoutInflater inflater) {
    // No parent: the tree is built without layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  public static ZmPrismProgressIndicatorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.zm_prism_progress_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  private ZmPrismProgressIndicatorLayoutBinding(ZMPrismFrameLayout rootView,
      LinearProgressIndicator progressBar, ZMPrismView stopDot) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stopDot = stopDot;
  }

  public static ZmPrismProgressIndicatorLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // stopDot is looked up only after progressBar succeeded; if progressBar is missing, its id
      // is the one reported even when stopDot is also gone.
      id = R.id.stopDot;
      ZMPrismView stopDot = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (stopDot == null) {
        break missingId;
      }

      return new ZmPrismProgressIndicatorLayoutBinding((ZMPrismFrameLayout) rootView, progressBar,
          stopDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
