/*
 * Binds the action-sheet list item layout, whose root is a ZMPrismLinearLayout holding an action
 * text view and a leadingIcon image view. inflate creates the tree and hands its root to bind.
 * bind finds both children and then builds the binding; if either is missing it fails with a
 * NullPointerException that names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismActionSheetListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView action;

  @NonNull
  public final ZMPrismImageView leadingIcon;

  /**
   * Called only from bind, once both views are known to exist.
   */
  private ZmPrismActionSheetListItemLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView action, @NonNull ZMPrismImageView leadingIcon) {
    this.rootView = rootView;
    this.action = action;
    this.leadingIcon = leadingIcon;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismActionSheetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismActionSheetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root stays the item layout itself; attachment, if asked
    // for, follows via addView.
    View root = inflater.inflate(R.layout.zm_prism_action_sheet_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismActionSheetListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the error path reports action or leadingIcon,
    // whichever failed first.
    missingId: {
      id = R.id.action;
      ZMPrismTextView action = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      ZMPrismImageView leadingIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      return new ZmPrismActionSheetListItemLayoutBinding((ZMPrismLinearLayout) rootView, action,
          leadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
