/*
 * Binds zm_prism_menu_header_layout, whose root is cast to ZMPrismLinearLayout and whose one
 * required child is the header text view. inflate creates the view tree and passes its root to
 * bind, which resolves the child or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismMenuHeaderLayoutBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismTextView header;

  public static ZmPrismMenuHeaderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPrismMenuHeaderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; when attachToParent is true
    // the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_prism_menu_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmPrismMenuHeaderLayoutBinding(ZMPrismLinearLayout rootView,
      ZMPrismTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  public static ZmPrismMenuHeaderLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches beneath rootView, so the root itself never matches; id is set
      // first so that a miss can report it.
      ZMPrismTextView header = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ZmPrismMenuHeaderLayoutBinding((ZMPrismLinearLayout) rootView, header);
    }
    // getResourceName turns the missing id into its full name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
