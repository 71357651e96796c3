/*
 * Holds typed references to the views of a channel request row: a RelativeLayout root with an
 * avatar, a decline ImageView, a channel icon, a LinearLayout named systemNotificationLinear and
 * seven ZMCommonTextView labels for accept, channel, declined, description, external user, screen
 * name and status. inflate inflates the layout and passes the root to bind; bind looks up all
 * eleven ids in field order and either builds the binding or throws with the name of the first
 * missing id. Since the constructor is private and bind checks every view, each field of a
 * returned instance is non-null and fixed.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmChannelRequestItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package shown here, this root is a RelativeLayout, and bind
   * casts to that type, so changing the layout root to anything else breaks bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final ImageView icChannel;

  @NonNull
  public final LinearLayout systemNotificationLinear;

  @NonNull
  public final ZMCommonTextView txtAccept;

  @NonNull
  public final ZMCommonTextView txtChannel;

  @NonNull
  public final ZMCommonTextView txtDeclined;

  @NonNull
  public final ZMCommonTextView txtDescription;

  @NonNull
  public final ZMCommonTextView txtExternalUser;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  @NonNull
  public final ZMCommonTextView txtStatus;

  /**
   * Only stores the views; bind has already checked each one for null.
   */
  private ZmChannelRequestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ImageView btnDecline,
      @NonNull ImageView icChannel, @NonNull LinearLayout systemNotificationLinear,
      @NonNull ZMCommonTextView txtAccept, @NonNull ZMCommonTextView txtChannel,
      @NonNull ZMCommonTextView txtDeclined, @NonNull ZMCommonTextView txtDescription,
      @NonNull ZMCommonTextView txtExternalUser, @NonNull ZMCommonTextView txtScreenName,
      @NonNull ZMCommonTextView txtStatus) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnDecline = btnDecline;
    this.icChannel = icChannel;
    this.systemNotificationLinear = systemNotificationLinear;
    this.txtAccept = txtAccept;
    this.txtChannel = txtChannel;
    this.txtDeclined = txtDeclined;
    this.txtDescription = txtDescription;
    this.txtExternalUser = txtExternalUser;
    this.txtScreenName = txtScreenName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChannelRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating without a parent, so the root has no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChannelRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row root rather than parent; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.zm_channel_request_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChannelRequestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.avatarView;
      // A view with this id that is not a ZMPrismAvatarView throws ClassCastException here, before
      // the null check can report it as missing.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with btnDecline and txtStatus both absent only
      // btnDecline is named in the error.
      id = R.id.btnDecline;
      ImageView btnDecline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.icChannel;
      ImageView icChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icChannel == null) {
        break missingId;
      }

      id = R.id.systemNotificationLinear;
      LinearLayout systemNotificationLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationLinear == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      ZMCommonTextView txtAccept = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtChannel;
      ZMCommonTextView txtChannel = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txtDeclined;
      ZMCommonTextView txtDeclined = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeclined == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMCommonTextView txtDescription = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      ZMCommonTextView txtExternalUser = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ZMCommonTextView txtStatus = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the RelativeLayout cast is the final type
      // check on the root.
      return new ZmChannelRequestItemBinding((RelativeLayout) rootView, avatarView, btnDecline,
          icChannel, systemNotificationLinear, txtAccept, txtChannel, txtDeclined, txtDescription,
          txtExternalUser, txtScreenName, txtStatus);
    }
    // id holds the failing lookup's value; getResourceName renders it as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
