/*
 * Binds the phone call message layout, whose views are inflated directly into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's contents to the parent
 * and then calls bind on that parent. bind finds nine required child views by ID and stores them,
 * with the parent as root, through the private constructor. Because there is no detached inflate,
 * the binding's root is whatever container the caller passes in, and each child must be reachable
 * below it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessagePhoneCallBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the container passed to bind or inflate, not a fixed layout
   * root; getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView imgCallType;

  @NonNull
  public final AdaptWidthLinearLayout noAccessWarningLayout;

  @NonNull
  public final LinearLayout panelMessage;

  @NonNull
  public final LinearLayout panelMessageBody;

  @NonNull
  public final FrameLayout previewCardContainer;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView vmCardDisabledTipLabel;

  private ZmMessagePhoneCallBinding(@NonNull View rootView, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ImageView imgCallType, @NonNull AdaptWidthLinearLayout noAccessWarningLayout,
      @NonNull LinearLayout panelMessage, @NonNull LinearLayout panelMessageBody,
      @NonNull FrameLayout previewCardContainer, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull TextView txtMessage, @NonNull TextView vmCardDisabledTipLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgCallType = imgCallType;
    this.noAccessWarningLayout = noAccessWarningLayout;
    this.panelMessage = panelMessage;
    this.panelMessageBody = panelMessageBody;
    this.previewCardContainer = previewCardContainer;
    this.subMsgMetaView = subMsgMetaView;
    this.txtMessage = txtMessage;
    this.vmCardDisabledTipLabel = vmCardDisabledTipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessagePhoneCallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, leaving id at that view's
    // ID. For example, if avatarView and imgCallType exist but no_access_warning_layout does not,
    // the exception names no_access_warning_layout. A view found under the right ID but with a
    // different class throws ClassCastException instead.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgCallType;
      ImageView imgCallType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCallType == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase; the same holds for
      // preview_card_container and vm_card_disabled_tip_label.
      id = R.id.no_access_warning_layout;
      AdaptWidthLinearLayout noAccessWarningLayout = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noAccessWarningLayout == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.panelMessageBody;
      LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageBody == null) {
        break missingId;
      }

      id = R.id.preview_card_container;
      FrameLayout previewCardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewCardContainer == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.vm_card_disabled_tip_label;
      TextView vmCardDisabledTipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vmCardDisabledTipLabel == null) {
        break missingId;
      }

      return new ZmMessagePhoneCallBinding(rootView, avatarView, imgCallType, noAccessWarningLayout,
          panelMessage, panelMessageBody, previewCardContainer, subMsgMetaView, txtMessage,
          vmCardDisabledTipLabel);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZmMessagePhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming parent, rather than inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so after this call they are
    // children of parent and bind can find them by searching from parent.
    inflater.inflate(R.layout.zm_message_phone_call, parent);
    // Binding the parent rather than the inflated result makes parent the root that getRoot
    // reports.
    return bind(parent);
  }
}
