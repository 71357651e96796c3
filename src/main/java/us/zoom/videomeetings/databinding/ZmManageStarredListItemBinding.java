/*
 * Wraps one inflated list-item layout and hands out typed references to its avatar, name text and
 * selection icon views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind checks the three
 * children in a fixed order and either builds the holder or throws, so a returned instance has all
 * three views non-null.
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
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmManageStarredListItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView zmManageStarredAvatar;

  @NonNull
  public final ZMPrismTextView zmManageStarredName;

  @NonNull
  public final ZMPrismImageView zmManageStarredSelectIcon;

  private ZmManageStarredListItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismAvatarView zmManageStarredAvatar, @NonNull ZMPrismTextView zmManageStarredName,
      @NonNull ZMPrismImageView zmManageStarredSelectIcon) {
    this.rootView = rootView;
    this.zmManageStarredAvatar = zmManageStarredAvatar;
    this.zmManageStarredName = zmManageStarredName;
    this.zmManageStarredSelectIcon = zmManageStarredSelectIcon;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmManageStarredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmManageStarredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.zm_manage_starred_list_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmManageStarredListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // resource id being searched for, so the message names the first missing view; for example, if
    // the name view is absent, id is R.id.zm_manage_starred_name when the break runs.
    missingId: {
      id = R.id.zm_manage_starred_avatar;
      ZMPrismAvatarView zmManageStarredAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmManageStarredAvatar == null) {
        break missingId;
      }

      id = R.id.zm_manage_starred_name;
      ZMPrismTextView zmManageStarredName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmManageStarredName == null) {
        break missingId;
      }

      id = R.id.zm_manage_starred_select_icon;
      ZMPrismImageView zmManageStarredSelectIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmManageStarredSelectIcon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a
      // ZMPrismConstraintLayout.
      return new ZmManageStarredListItemBinding((ZMPrismConstraintLayout) rootView,
          zmManageStarredAvatar, zmManageStarredName, zmManageStarredSelectIcon);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "<package>:id/zm_manage_starred_name", which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
