/*
 * Binds the address-book list item, rooted in a LinearLayout. inflate creates the row from the
 * layout resource. bind collects the avatar, the add-contact button, the check text, the email,
 * the call, bell and checked icons, two view stubs, the message and external-user texts, and the
 * recent badge. All twelve looked-up children are required, while addrItemLayout is the root
 * itself. Binding stops at the first missing id with a NullPointerException naming it, so every
 * field of a returned binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmAddrbookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. It is taken from the root by a cast that runs before any lookup.
   */
  @NonNull
  public final LinearLayout addrItemLayout;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnAddBuddy;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Holds the ViewStub itself. Inflating a stub replaces it in the hierarchy with its layout, so
   * this field and subwaitApproval keep referring to the stubs, not to the views they produce.
   */
  @NonNull
  public final ViewStub subScreenName;

  @NonNull
  public final ViewStub subwaitApproval;

  @NonNull
  public final TextView txtCustomMessage;

  @NonNull
  public final TextView txtExternalUser;

  @NonNull
  public final ZMPrismTextBadgeImageView txtRecent;

  @NonNull
  public static ZmAddrbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the item's own root. When
   * attachToParent is true, the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ZmAddrbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_addrbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAddrbookItemBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the last looked-up id is reported.
    int id;
    // The root is cast to LinearLayout first, so a wrongly typed root throws ClassCastException
    // before any lookup. Each break leaves id at the failed lookup. For example, with avatarView
    // present but btn_add_buddy missing, the message names R.id.btn_add_buddy and no later child
    // is looked up.
    missingId: {
      LinearLayout addrItemLayout = (LinearLayout) rootView;

      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_add_buddy;
      ZMPrismButton btnAddBuddy = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBuddy == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView check = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageCall;
      ImageView imageCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.subScreenName;
      ViewStub subScreenName = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subScreenName == null) {
        break missingId;
      }

      id = R.id.subwaitApproval;
      ViewStub subwaitApproval = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subwaitApproval == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      TextView txtCustomMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomMessage == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return below means all twelve children
      // were found.
      id = R.id.txtRecent;
      ZMPrismTextBadgeImageView txtRecent = (ZMPrismTextBadgeImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // rootView and addrItemLayout receive the same root object, cast once more here.
      return new ZmAddrbookItemBinding((LinearLayout) rootView, addrItemLayout, avatarView,
          btnAddBuddy, check, email, imageCall, imgBell, imgChecked, subScreenName, subwaitApproval,
          txtCustomMessage, txtExternalUser, txtRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmAddrbookItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addrItemLayout, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ZMPrismButton btnAddBuddy, @NonNull ZMCheckedTextView check,
      @NonNull TextView email, @NonNull ImageView imageCall, @NonNull ImageView imgBell,
      @NonNull ImageView imgChecked, @NonNull ViewStub subScreenName,
      @NonNull ViewStub subwaitApproval, @NonNull TextView txtCustomMessage,
      @NonNull TextView txtExternalUser, @NonNull ZMPrismTextBadgeImageView txtRecent) {
    this.rootView = rootView;
    this.addrItemLayout = addrItemLayout;
    this.avatarView = avatarView;
    this.btnAddBuddy = btnAddBuddy;
    this.check = check;
    this.email = email;
    this.imageCall = imageCall;
    this.imgBell = imgBell;
    this.imgChecked = imgChecked;
    this.subScreenName = subScreenName;
    this.subwaitApproval = subwaitApproval;
    this.txtCustomMessage = txtCustomMessage;
    this.txtExternalUser = txtExternalUser;
    this.txtRecent = txtRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
