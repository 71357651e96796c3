/*
 * Holds typed references to the views of the channel preview bottom sheet: a LinearLayout root
 * containing an avatar, close and join buttons, title and info text, a content area and a
 * recent-messages list each paired with a progress bar and an error text, and a members area with
 * a RecyclerView. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or from bind directly on a root they already inflated. bind resolves every view by
 * id before the private constructor runs, so every public field is non-null once an instance
 * exists, and none is reassigned afterwards.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.videomeetings.R;

/**
 * The constructor is private, so bind is the only way to create an instance and every instance has
 * passed its full set of lookups.
 */
public final class ZmChannelPreviewBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to LinearLayout, so
   * this layout must keep a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView channelPreviewContentError;

  @NonNull
  public final LinearLayout channelPreviewContentLinear;

  @NonNull
  public final ProgressBar channelPreviewContentProgress;

  @NonNull
  public final TextView channelPreviewInfo;

  @NonNull
  public final LinearLayout channelPreviewInfoLinear;

  @NonNull
  public final TextView channelPreviewMembers;

  @NonNull
  public final FrameLayout channelPreviewMembersLayout;

  @NonNull
  public final RecyclerView channelPreviewMembersListview;

  @NonNull
  public final ZMChildListView channelPreviewRecentMessages;

  @NonNull
  public final TextView channelPreviewRecentMessagesError;

  @NonNull
  public final ProgressBar channelPreviewRecentMessagesProgress;

  @NonNull
  public final TextView channelPreviewTitle;

  /**
   * Only assigns fields; all lookups, null checks and casts happen in bind before this is called.
   */
  private ZmChannelPreviewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatar, @NonNull Button btnClose, @NonNull Button btnJoin,
      @NonNull TextView channelPreviewContentError,
      @NonNull LinearLayout channelPreviewContentLinear,
      @NonNull ProgressBar channelPreviewContentProgress, @NonNull TextView channelPreviewInfo,
      @NonNull LinearLayout channelPreviewInfoLinear, @NonNull TextView channelPreviewMembers,
      @NonNull FrameLayout channelPreviewMembersLayout,
      @NonNull RecyclerView channelPreviewMembersListview,
      @NonNull ZMChildListView channelPreviewRecentMessages,
      @NonNull TextView channelPreviewRecentMessagesError,
      @NonNull ProgressBar channelPreviewRecentMessagesProgress,
      @NonNull TextView channelPreviewTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.channelPreviewContentError = channelPreviewContentError;
    this.channelPreviewContentLinear = channelPreviewContentLinear;
    this.channelPreviewContentProgress = channelPreviewContentProgress;
    this.channelPreviewInfo = channelPreviewInfo;
    this.channelPreviewInfoLinear = channelPreviewInfoLinear;
    this.channelPreviewMembers = channelPreviewMembers;
    this.channelPreviewMembersLayout = channelPreviewMembersLayout;
    this.channelPreviewMembersListview = channelPreviewMembersListview;
    this.channelPreviewRecentMessages = channelPreviewRecentMessages;
    this.channelPreviewRecentMessagesError = channelPreviewRecentMessagesError;
    this.channelPreviewRecentMessagesProgress = channelPreviewRecentMessagesProgress;
    this.channelPreviewTitle = channelPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ZmChannelPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChannelPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return
    // parent instead of the layout root and bind would then search the wrong view; parent is still
    // passed so the root receives layout params that fit it.
    View root = inflater.inflate(R.layout.zm_channel_preview_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true therefore needs a non-null parent; with null this line throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a missing view throws
    // after the view tree has been modified.
    return bind(root);
  }

  @NonNull
  public static ZmChannelPreviewBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; the block
    // itself can only end in the return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.avatar;
      // The cast runs before the null check, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if btnClose and
      // channel_preview_title were both absent, the message would name btnClose only.
      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.channel_preview_content_error;
      TextView channelPreviewContentError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContentError == null) {
        break missingId;
      }

      id = R.id.channel_preview_content_linear;
      LinearLayout channelPreviewContentLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContentLinear == null) {
        break missingId;
      }

      id = R.id.channel_preview_content_progress;
      ProgressBar channelPreviewContentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContentProgress == null) {
        break missingId;
      }

      id = R.id.channel_preview_info;
      TextView channelPreviewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewInfo == null) {
        break missingId;
      }

      id = R.id.channel_preview_info_linear;
      LinearLayout channelPreviewInfoLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewInfoLinear == null) {
        break missingId;
      }

      id = R.id.channel_preview_members;
      TextView channelPreviewMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewMembers == null) {
        break missingId;
      }

      id = R.id.channel_preview_members_layout;
      FrameLayout channelPreviewMembersLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewMembersLayout == null) {
        break missingId;
      }

      id = R.id.channel_preview_members_listview;
      RecyclerView channelPreviewMembersListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewMembersListview == null) {
        break missingId;
      }

      id = R.id.channel_preview_recent_messages;
      ZMChildListView channelPreviewRecentMessages = (ZMChildListView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewRecentMessages == null) {
        break missingId;
      }

      id = R.id.channel_preview_recent_messages_error;
      TextView channelPreviewRecentMessagesError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewRecentMessagesError == null) {
        break missingId;
      }

      id = R.id.channel_preview_recent_messages_progress;
      ProgressBar channelPreviewRecentMessagesProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewRecentMessagesProgress == null) {
        break missingId;
      }

      id = R.id.channel_preview_title;
      TextView channelPreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast of rootView to LinearLayout
      // is the last check and throws ClassCastException for a different root type.
      return new ZmChannelPreviewBottomSheetBinding((LinearLayout) rootView, avatar, btnClose,
          btnJoin, channelPreviewContentError, channelPreviewContentLinear,
          channelPreviewContentProgress, channelPreviewInfo, channelPreviewInfoLinear,
          channelPreviewMembers, channelPreviewMembersLayout, channelPreviewMembersListview,
          channelPreviewRecentMessages, channelPreviewRecentMessagesError,
          channelPreviewRecentMessagesProgress, channelPreviewTitle);
    }
    // id still holds the value of the lookup that broke out; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
