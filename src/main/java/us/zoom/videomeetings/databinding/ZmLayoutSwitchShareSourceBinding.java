/*
 * Holds typed references to the views of the switch-share-source layout: a LinearLayout root, a
 * text view for share info and an avatar view for the sharing user. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or pass an already inflated root
 * straight to bind. Either path returns a binding whose fields are set, or it throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutSwitchShareSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView shareInfo;

  @NonNull
  public final ZMPrismAvatarView shareUserAvatar;

  private ZmLayoutSwitchShareSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView shareInfo, @NonNull ZMPrismAvatarView shareUserAvatar) {
    this.rootView = rootView;
    this.shareInfo = shareInfo;
    this.shareUserAvatar = shareUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutSwitchShareSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutSwitchShareSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's layout
    // params from it. Attaching is a separate step, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.zm_layout_switch_share_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutSwitchShareSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.shareInfo;
      ZMCommonTextView shareInfo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.shareUserAvatar;
      ZMPrismAvatarView shareUserAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (shareUserAvatar == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The root cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new ZmLayoutSwitchShareSourceBinding((LinearLayout) rootView, shareInfo,
          shareUserAvatar);
    }
    // id still holds the last id tried. So if shareInfo is present but shareUserAvatar is absent,
    // the message names the shareUserAvatar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
