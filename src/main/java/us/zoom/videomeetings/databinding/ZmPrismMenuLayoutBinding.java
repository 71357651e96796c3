/*
 * Binds zm_prism_menu_layout, a ZMPrismConstraintLayout root holding one required
 * ZMPrismRecyclerView called listView. Both inflate overloads end in bind, which is also the entry
 * point for a view tree built elsewhere.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmPrismMenuLayoutBinding implements ViewBinding {
  private final ZMPrismConstraintLayout rootView;

  public final ZMPrismRecyclerView listView;

  public static ZmPrismMenuLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  public static ZmPrismMenuLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_prism_menu_layout, parent, false);
    // addView runs after inflation because inflating with attachToRoot true would return parent,
    // and bind would then search for listView under the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  private ZmPrismMenuLayoutBinding(ZMPrismConstraintLayout rootView,
      ZMPrismRecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public static ZmPrismMenuLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.listView;
      ZMPrismRecyclerView listView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Returns only after listView was found, so the public field is never null.
      return new ZmPrismMenuLayoutBinding((ZMPrismConstraintLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
