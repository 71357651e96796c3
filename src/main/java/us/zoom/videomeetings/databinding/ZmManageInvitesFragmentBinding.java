/*
 * Wraps the zm_manage_invites_fragment layout, typing its LinearLayout root and eight required
 * children. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all are found.
 * Three field names are camel-case forms of snake_case ids, so searching R.id for the field name
 * will not find them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmManageInvitesFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the given view to that type only after
   * every child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * Bound to the id invite_link_url; resetLink and yourChannelLink follow the same
   * snake_case-to-camel-case naming.
   */
  @NonNull
  public final TextView inviteLinkUrl;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView resetLink;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView yourChannelLink;

  /**
   * Called only from bind. inviteLinkUrl, resetLink and yourChannelLink are all TextView, so
   * swapping them compiles silently; the order must match the call in bind.
   */
  private ZmManageInvitesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull TextView inviteLinkUrl,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView resetLink, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView yourChannelLink) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.inviteLinkUrl = inviteLinkUrl;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.resetLink = resetLink;
    this.txtTitle = txtTitle;
    this.yourChannelLink = yourChannelLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmManageInvitesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ZmManageInvitesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; a given
    // parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.zm_manage_invites_fragment, parent, false);
    // The root is added to the parent before bind checks the children, so a missing child throws
    // while the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmManageInvitesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the earliest absent id: with btnClose and
      // reset_link both missing, bind stops at btnClose.
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The id is snake_case while the field is camel case, so renaming the id in the layout
      // breaks this reference, not the field name.
      id = R.id.invite_link_url;
      TextView inviteLinkUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteLinkUrl == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // If a view with this id exists but is not a ZMIOSStyleTitlebarLayout, the cast throws
      // ClassCastException rather than the missing-view error.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.reset_link;
      TextView resetLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetLink == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.your_channel_link;
      TextView yourChannelLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourChannelLink == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root is cast to LinearLayout here.
      return new ZmManageInvitesFragmentBinding((LinearLayout) rootView, btnBack, btnClose,
          inviteLinkUrl, leftButton, panelTitleBar, resetLink, txtTitle, yourChannelLink);
    }
    // Reached only through a break, with id holding the failed lookup; the resource name it
    // resolves to is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
