/*
 * Binds zm_prism_progress_toast_layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The parent therefore becomes the binding's root,
 * and bind finds loadingView and message beneath it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismProgressToastLayoutBinding implements ViewBinding {
  private final View rootView;

  public final ZMPrismImageView loadingView;

  public final ZMPrismTextView message;

  private ZmPrismProgressToastLayoutBinding(View rootView,
      ZMPrismImageView loadingView, ZMPrismTextView message) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.message = message;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmPrismProgressToastLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.loadingView;
      ZMPrismImageView loadingView = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message;
      ZMPrismTextView message = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever view was bound, typed only as View.
      return new ZmPrismProgressToastLayoutBinding(rootView, loadingView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmPrismProgressToastLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is inflated into it; no overload works without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent and returns it, which is why bind
    // receives parent rather than a separate layout root.
    inflater.inflate(R.layout.zm_prism_progress_toast_layout, parent);
    return bind(parent);
  }
}
