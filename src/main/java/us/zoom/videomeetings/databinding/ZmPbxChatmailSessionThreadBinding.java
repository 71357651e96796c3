/*
 * Binds the layout zm_pbx_chatmail_session_thread, rooted in a ZMPrismLinearLayout, to typed
 * references for its buttons, avatar, title text, divider, panels, a RecyclerView and a
 * PBXChatMailVoiceRecordView. Both inflate overloads inflate the view detached, attach it on
 * request with addView, and then call bind. bind resolves twelve child IDs in the order of the
 * constructor arguments and passes them on only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID. Each field is final, so a binding reflects the
 * views found at bind time.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailVoiceRecordView;

public final class ZmPbxChatmailSessionThreadBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnAIC;

  @NonNull
  public final ZMPrismButton btnBack;

  @NonNull
  public final ZMPrismButton btnMeeting;

  /**
   * Held as a plain View: bind does no cast for it, so a view of any class with this ID satisfies
   * the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ConstraintLayout panelTitleCenter;

  @NonNull
  public final ZMPrismLinearLayout panelTitleRight;

  @NonNull
  public final PBXChatMailVoiceRecordView recordView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as a button whatever its name suggests; bind casts the found view to ZMPrismButton.
   */
  @NonNull
  public final ZMPrismButton tvInfo;

  @NonNull
  public final ZMPrismTextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ZmPbxChatmailSessionThreadBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismButton btnAIC,
      @NonNull ZMPrismButton btnBack, @NonNull ZMPrismButton btnMeeting, @NonNull View divider,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ConstraintLayout panelTitleCenter,
      @NonNull ZMPrismLinearLayout panelTitleRight, @NonNull PBXChatMailVoiceRecordView recordView,
      @NonNull RecyclerView rvData, @NonNull ZMPrismButton tvInfo, @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAIC = btnAIC;
    this.btnBack = btnBack;
    this.btnMeeting = btnMeeting;
    this.divider = divider;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleRight = panelTitleRight;
    this.recordView = recordView;
    this.rvData = rvData;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxChatmailSessionThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxChatmailSessionThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent; parent still supplies LayoutParams, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_session_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxChatmailSessionThreadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Jumping out of this labeled block on the first null skips the constructor and keeps id at
    // the ID that failed.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAIC;
      ZMPrismButton btnAIC = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAIC == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ZMPrismButton btnBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMeeting;
      ZMPrismButton btnMeeting = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed here because the field type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      ConstraintLayout panelTitleCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      ZMPrismLinearLayout panelTitleRight = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.recordView;
      // The cast requires the view with ID recordView to be a PBXChatMailVoiceRecordView; any
      // other class throws ClassCastException rather than being reported missing.
      PBXChatMailVoiceRecordView recordView = (PBXChatMailVoiceRecordView) ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      ZMPrismButton tvInfo = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ZMPrismLinearLayout, so binding a view with another root type fails
      // here even when all twelve children were found.
      return new ZmPbxChatmailSessionThreadBinding((ZMPrismLinearLayout) rootView, avatarView,
          btnAIC, btnBack, btnMeeting, divider, panelTitleBar, panelTitleCenter, panelTitleRight,
          recordView, rvData, tvInfo, tvTitle);
    }
    // Example: if avatarView through divider are found but panelTitleBar is missing, id is
    // R.id.panelTitleBar and the remaining six IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
