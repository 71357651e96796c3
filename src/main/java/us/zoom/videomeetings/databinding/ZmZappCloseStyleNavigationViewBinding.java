package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

/**
 * When built through inflate, the root is the parent passed in rather than a view of this layout,
 * so getRoot() returns that parent.
 */
public final class ZmZappCloseStyleNavigationViewBinding implements ViewBinding {
  private final View rootView;

  public final ZMTextButton zmZappCloseButton;

  private ZmZappCloseStyleNavigationViewBinding(View rootView,
      ZMTextButton zmZappCloseButton) {
    this.rootView = rootView;
    this.zmZappCloseButton = zmZappCloseButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate zm zapp close style navigation view binding into the given parent.
   *
   * @param inflater the inflater
   * @param root     the parent the layout is attached to
   * @return the zm zapp close style navigation view binding
   */
  public static ZmZappCloseStyleNavigationViewBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Rejected up front because inflating into a null parent would leave the new views detached
    // from the view handed to bind.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to root, which is why root is bound
    // instead of the returned view.
    inflater.inflate(R.layout.zm_zapp_close_style_navigation_view, root);
    return bind(root);
  }

  /**
   * Bind zm zapp close style navigation view binding.
   *
   * @param rootView the root view
   * @return the zm zapp close style navigation view binding
   */
  public static ZmZappCloseStyleNavigationViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.zm_zapp_close_button;
      ZMTextButton zmZappCloseButton = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (zmZappCloseButton == null) {
        break missingId;
      }

      return new ZmZappCloseStyleNavigationViewBinding(rootView, zmZappCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
