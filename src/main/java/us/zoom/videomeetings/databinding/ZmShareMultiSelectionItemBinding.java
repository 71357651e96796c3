/*
 * Wraps the zm_share_multi_selection_item layout, whose root is a ZMPrismLinearLayout holding an
 * avatar view and a name text view. inflate creates the tree and passes its root to bind. bind
 * finds the avatar, then the name, and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmShareMultiSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView zmItemAvatar;

  @NonNull
  public final ZMPrismTextView zmItemName;

  /**
   * Private, so instances come only from bind, which passes views it has checked for null.
   */
  private ZmShareMultiSelectionItemBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismAvatarView zmItemAvatar, @NonNull ZMPrismTextView zmItemName) {
    this.rootView = rootView;
    this.zmItemAvatar = zmItemAvatar;
    this.zmItemName = zmItemName;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmShareMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmShareMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the inflated item, not the parent; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_share_multi_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmShareMultiSelectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.zm_item_avatar;
      // The avatar is looked up first. If both children are absent, the message names
      // zm_item_avatar.
      ZMPrismAvatarView zmItemAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmItemAvatar == null) {
        break missingId;
      }

      id = R.id.zm_item_name;
      ZMPrismTextView zmItemName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmItemName == null) {
        break missingId;
      }

      // The root must be a ZMPrismLinearLayout, since getRoot returns that narrower type; any
      // other root throws ClassCastException here.
      return new ZmShareMultiSelectionItemBinding((ZMPrismLinearLayout) rootView, zmItemAvatar,
          zmItemName);
    }
    // The name comes from the resource table, in the form package:id/entry, for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
