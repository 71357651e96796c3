/*
 * Binds a speed-dial list row whose root is a ZMPrismSwipeLayout. It resolves the avatar, call and
 * delete buttons, drag handle and name text into public final fields. inflate builds the row from
 * zm_pbx_speed_dial_item and passes it to bind, the only creator of instances. bind checks the
 * five children in order and throws on the first one absent, so a binding never holds a null
 * field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismSwipeLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxSpeedDialItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismSwipeLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnCall;

  @NonNull
  public final ZMPrismButton btnDelete;

  @NonNull
  public final ZMPrismImageView ivDrag;

  @NonNull
  public final ZMTextView txtName;

  @NonNull
  public static ZmPbxSpeedDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the row gets the parent's layout params without being added. With
   * true it is added at once, and true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ZmPbxSpeedDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_speed_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSpeedDialItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Example: a layout with avatarView and btnCall but no btnDelete leaves id at R.id.btnDelete.
    // ivDrag and txtName are skipped, and the exception text ends with that entry's resource name.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ZMPrismButton btnCall = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ZMPrismButton btnDelete = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ZMPrismImageView ivDrag = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.txtName;
      // This is a ZMTextView cast. If the view carrying this id is some other type, the cast
      // throws ClassCastException rather than the missing-view message.
      ZMTextView txtName = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The swipe-layout root is cast last, after all five children were found.
      return new ZmPbxSpeedDialItemBinding((ZMPrismSwipeLayout) rootView, avatarView, btnCall,
          btnDelete, ivDrag, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmPbxSpeedDialItemBinding(@NonNull ZMPrismSwipeLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismButton btnCall,
      @NonNull ZMPrismButton btnDelete, @NonNull ZMPrismImageView ivDrag,
      @NonNull ZMTextView txtName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnCall = btnCall;
    this.btnDelete = btnDelete;
    this.ivDrag = ivDrag;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ZMPrismSwipeLayout getRoot() {
    return rootView;
  }
}
