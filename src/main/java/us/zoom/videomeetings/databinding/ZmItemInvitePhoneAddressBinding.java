/*
 * Holds typed references to the views of the invite phone address item: an avatar image and a
 * screen-name text view under a LinearLayout root. Both inflate overloads create the layout and
 * end in bind, and a view inflated elsewhere can be passed to bind directly. bind resolves each
 * child once, so later code reads the public fields instead of searching the view tree again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemInvitePhoneAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  @NonNull
  public static ZmItemInvitePhoneAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemInvitePhoneAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_item_invite_phone_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmItemInvitePhoneAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.txtScreenName = txtScreenName;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemInvitePhoneAddressBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a lookup fails and the block is left, the
    // error names the first missing view. For example, if avatarView is found but txtScreenName is
    // absent, id is left at R.id.txtScreenName.
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      return new ZmItemInvitePhoneAddressBinding((LinearLayout) rootView, avatarView,
          txtScreenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
