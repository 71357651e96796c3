package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

/**
 * Holds the same three buttons and ids as the dark variant; only the inflated layout resource
 * differs.
 */
public final class ZmZappMultiOperationStyleMoreActionViewBinding implements ViewBinding {
  private final View rootView;

  public final ZMImageButton zmZappAicButton;

  public final ZMImageButton zmZappMoreButton;

  public final ZMImageButton zmZappSendButton;

  private ZmZappMultiOperationStyleMoreActionViewBinding(View rootView,
      ZMImageButton zmZappAicButton, ZMImageButton zmZappMoreButton,
      ZMImageButton zmZappSendButton) {
    this.rootView = rootView;
    this.zmZappAicButton = zmZappAicButton;
    this.zmZappMoreButton = zmZappMoreButton;
    this.zmZappSendButton = zmZappSendButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate zm zapp multi operation style more action view binding into the given parent.
   *
   * @param inflater the inflater
   * @param root     the parent the layout is attached to
   * @return the zm zapp multi operation style more action view binding
   */
  public static ZmZappMultiOperationStyleMoreActionViewBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Checked first, since inflating into a null parent would leave the buttons detached from the
    // view passed to bind.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached straight to root, so root is bound and becomes the binding's
    // root.
    inflater.inflate(R.layout.zm_zapp_multi_operation_style_more_action_view, root);
    return bind(root);
  }

  /**
   * Bind zm zapp multi operation style more action view binding.
   *
   * @param rootView the root view
   * @return the zm zapp multi operation style more action view binding
   */
  public static ZmZappMultiOperationStyleMoreActionViewBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // id tracks the current lookup, so after a break the exception names the first button that was
    // missing.
    missingId: {
      id = R.id.zm_zapp_aic_button;
      ZMImageButton zmZappAicButton = (ZMImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmZappAicButton == null) {
        break missingId;
      }

      id = R.id.zm_zapp_more_button;
      ZMImageButton zmZappMoreButton = (ZMImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmZappMoreButton == null) {
        break missingId;
      }

      id = R.id.zm_zapp_send_button;
      ZMImageButton zmZappSendButton = (ZMImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmZappSendButton == null) {
        break missingId;
      }

      return new ZmZappMultiOperationStyleMoreActionViewBinding(rootView, zmZappAicButton,
          zmZappMoreButton, zmZappSendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
