/*
 * Binds the chat list screen to typed fields: the title bar with its left and right panels, the
 * user's avatar and presence view, the action buttons, the connection alert, the chat RecyclerView
 * and three ViewStubs. inflate builds the screen from its layout resource and hands the root to
 * bind. bind looks up fourteen views in declaration order and stops at the first one it cannot
 * find. Only a complete set reaches the private constructor, which stores the views in final
 * fields for callers to use.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.ZmTrackLinearLayout;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.teamchat.chatlist.MMChatListRecyclerView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmMmChatsListBinding implements ViewBinding {
  /**
   * The screen root. bind casts the passed view to ZmTrackLinearLayout, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final ZmTrackLinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAicPlus;

  @NonNull
  public final ImageButton btnNewChat;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final MMChatListRecyclerView chatsListView;

  /**
   * Held as a ViewStub, so callers inflate it themselves when the disk-full alert is needed.
   */
  @NonNull
  public final ViewStub diskFullAlertViewStub;

  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ConstraintLayout panelTitleLeft;

  @NonNull
  public final LinearLayout panelTitleRight;

  /**
   * Like the other stubs, this field keeps the ViewStub object itself and is never updated to the
   * view it later inflates.
   */
  @NonNull
  public final ViewStub personalNoteViewStub;

  @NonNull
  public final ViewStub startNewChatViewStub;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ZMPrismAvatarView userAvatarView;

  @NonNull
  public final IMPresenceStateView userImgPresence;

  private ZmMmChatsListBinding(@NonNull ZmTrackLinearLayout rootView,
      @NonNull AppCompatImageView btnAicPlus, @NonNull ImageButton btnNewChat,
      @NonNull ImageButton btnSearch, @NonNull MMChatListRecyclerView chatsListView,
      @NonNull ViewStub diskFullAlertViewStub, @NonNull IMMMConnectAlertView panelConnectionAlert,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ConstraintLayout panelTitleLeft, @NonNull LinearLayout panelTitleRight,
      @NonNull ViewStub personalNoteViewStub, @NonNull ViewStub startNewChatViewStub,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ZMPrismAvatarView userAvatarView,
      @NonNull IMPresenceStateView userImgPresence) {
    this.rootView = rootView;
    this.btnAicPlus = btnAicPlus;
    this.btnNewChat = btnNewChat;
    this.btnSearch = btnSearch;
    this.chatsListView = chatsListView;
    this.diskFullAlertViewStub = diskFullAlertViewStub;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleLeft = panelTitleLeft;
    this.panelTitleRight = panelTitleRight;
    this.personalNoteViewStub = personalNoteViewStub;
    this.startNewChatViewStub = startNewChatViewStub;
    this.txtTitle = txtTitle;
    this.userAvatarView = userAvatarView;
    this.userImgPresence = userImgPresence;
  }

  /**
   * Returns the tracked root layout; it is the view to set as a screen's content.
   */
  @Override
  @NonNull
  public ZmTrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here and done by hand below, so a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_chats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the tree as first inflated, because three lookups are typed ViewStub and need each
   * stub still in place, not yet replaced by the layout it inflates. The order of lookups decides
   * which missing view is reported; for example, with both btnSearch and txtTitle absent, only
   * btnSearch is named.
   */
  @NonNull
  public static ZmMmChatsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the view whose lookup returned
      // null.
      id = R.id.btnAicPlus;
      AppCompatImageView btnAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.btnNewChat;
      ImageButton btnNewChat = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chatsListView;
      MMChatListRecyclerView chatsListView = ViewBindings.findChildViewById(rootView, id);
      if (chatsListView == null) {
        break missingId;
      }

      id = R.id.diskFullAlertViewStub;
      ViewStub diskFullAlertViewStub = ViewBindings.findChildViewById(rootView, id);
      if (diskFullAlertViewStub == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleLeft;
      ConstraintLayout panelTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleLeft == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      // The two stubs after panelTitleRight are searched in the same way as ordinary views, so
      // their absence is just as fatal.
      id = R.id.personalNoteViewStub;
      ViewStub personalNoteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (personalNoteViewStub == null) {
        break missingId;
      }

      id = R.id.startNewChatViewStub;
      ViewStub startNewChatViewStub = ViewBindings.findChildViewById(rootView, id);
      if (startNewChatViewStub == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      ZMPrismAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userImgPresence;
      IMPresenceStateView userImgPresence = ViewBindings.findChildViewById(rootView, id);
      if (userImgPresence == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root of another class throws
      // ClassCastException at this cast.
      return new ZmMmChatsListBinding((ZmTrackLinearLayout) rootView, btnAicPlus, btnNewChat,
          btnSearch, chatsListView, diskFullAlertViewStub, panelConnectionAlert, panelTitleBar,
          panelTitleLeft, panelTitleRight, personalNoteViewStub, startNewChatViewStub, txtTitle,
          userAvatarView, userImgPresence);
    }
    // Reports the first missing view by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
