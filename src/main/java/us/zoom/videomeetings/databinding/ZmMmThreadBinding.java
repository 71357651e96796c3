/*
 * Holds typed references to the views of the zm_mm_thread layout, so callers can reach them
 * without their own findViewById calls. Either inflate method inflates the layout and hands the
 * root to bind. Bind looks up each required child by id and stops at the first one that is absent.
 * If all are present, it passes them and the root to the private constructor. Every reference is
 * final and set once, so views that are later replaced or removed from the tree are not reflected
 * here. Many fields are ViewStub placeholders rather than the content those stubs later inflate.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ZMScheduledMessageBannerView;
import us.zoom.zmsg.view.threadsview.ThreadsAlertViewGroup;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code treat this object like any
 * other binding; instances come only from bind, since the constructor is private.
 */
public final class ZmMmThreadBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot, which returns it
   * with its concrete ZmTrackFrameLayout type.
   */
  @NonNull
  private final ZmTrackFrameLayout rootView;

  @NonNull
  public final ThreadsAlertViewGroup alertViewGroup;

  @NonNull
  public final ImageView btnCloseReminder;

  @NonNull
  public final Button btnInviteE2EChat;

  /**
   * Like every ViewStub field here, this holds the placeholder itself. Once the stub is inflated,
   * Android removes it from the tree and puts the inflated layout in its place, so this reference
   * then points to a detached stub and the new content must be taken from the inflate result.
   */
  @NonNull
  public final ViewStub channelStub;

  @NonNull
  public final ViewStub cmcGuideViewStub;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout e2eIconOverlay;

  /**
   * Typed as plain View, so bind stores it without a cast and only View methods are reachable
   * through it.
   */
  @NonNull
  public final View imageListTransitionCenterAnchor;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final FrameLayout panelActions;

  @NonNull
  public final View panelActionsSpace;

  @NonNull
  public final LinearLayout panelBottomHint;

  @NonNull
  public final ViewStub panelCannotChatStub;

  @NonNull
  public final ViewStub panelConvertLanguageStub;

  @NonNull
  public final ViewStub panelExternalUserStub;

  @NonNull
  public final ViewStub panelMsgContextEmptyViewStub;

  @NonNull
  public final LinearLayout panelPersonalNoteReminder;

  @NonNull
  public final LinearLayout panelSearch;

  @NonNull
  public final ConstraintLayout reminderConstraintLayout;

  @NonNull
  public final ViewStub scheduleTipLayoutStub;

  @NonNull
  public final ZMScheduledMessageBannerView scheduledMessageBannerView;

  @NonNull
  public final ViewStub subMMThreadsRecyclerView;

  @NonNull
  public final ViewStub subReminder2;

  @NonNull
  public final ViewStub subReminderName;

  @NonNull
  public final ViewStub subReminderNote;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZMTipLayer teamChatTipLayer;

  @NonNull
  public final LinearLayout threadsContainer;

  @NonNull
  public final ZMTipLayer tipMoreGroupOpt;

  @NonNull
  public final ViewStub tipsViewStub;

  @NonNull
  public final TextView txtAnnouncement;

  @NonNull
  public final ZMPrismButton txtBottomHint;

  @NonNull
  public final ViewStub txtDisableMsgStub;

  @NonNull
  public final ZMPrismButton txtMarkUnread;

  @NonNull
  public final ZMPrismButton txtMention;

  @NonNull
  public final TextView txtMioMsg;

  @NonNull
  public final ZMPrismButton txtNewMsgMark;

  @NonNull
  public final TextView txtTyping;

  @NonNull
  public final TextView txtTypingName;

  @NonNull
  public final LinearLayout typingLinear;

  /**
   * Stores the references exactly as given, with no checks; it relies on bind having already
   * rejected any missing view, which is what makes the NonNull annotations on the fields hold.
   */
  private ZmMmThreadBinding(@NonNull ZmTrackFrameLayout rootView,
      @NonNull ThreadsAlertViewGroup alertViewGroup, @NonNull ImageView btnCloseReminder,
      @NonNull Button btnInviteE2EChat, @NonNull ViewStub channelStub,
      @NonNull ViewStub cmcGuideViewStub, @NonNull LinearLayout container,
      @NonNull FrameLayout e2eIconOverlay, @NonNull View imageListTransitionCenterAnchor,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull FrameLayout panelActions,
      @NonNull View panelActionsSpace, @NonNull LinearLayout panelBottomHint,
      @NonNull ViewStub panelCannotChatStub, @NonNull ViewStub panelConvertLanguageStub,
      @NonNull ViewStub panelExternalUserStub, @NonNull ViewStub panelMsgContextEmptyViewStub,
      @NonNull LinearLayout panelPersonalNoteReminder, @NonNull LinearLayout panelSearch,
      @NonNull ConstraintLayout reminderConstraintLayout,
      @NonNull ViewStub scheduleTipLayoutStub,
      @NonNull ZMScheduledMessageBannerView scheduledMessageBannerView,
      @NonNull ViewStub subMMThreadsRecyclerView, @NonNull ViewStub subReminder2,
      @NonNull ViewStub subReminderName, @NonNull ViewStub subReminderNote,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZMTipLayer teamChatTipLayer,
      @NonNull LinearLayout threadsContainer, @NonNull ZMTipLayer tipMoreGroupOpt,
      @NonNull ViewStub tipsViewStub, @NonNull TextView txtAnnouncement,
      @NonNull ZMPrismButton txtBottomHint, @NonNull ViewStub txtDisableMsgStub,
      @NonNull ZMPrismButton txtMarkUnread, @NonNull ZMPrismButton txtMention,
      @NonNull TextView txtMioMsg, @NonNull ZMPrismButton txtNewMsgMark,
      @NonNull TextView txtTyping, @NonNull TextView txtTypingName,
      @NonNull LinearLayout typingLinear) {
    // The parameter order is what bind must match argument for argument; since many parameters
    // share a type, such as the ViewStubs and TextViews, swapping two of the same type would
    // compile but wire the wrong views to the fields.
    this.rootView = rootView;
    this.alertViewGroup = alertViewGroup;
    this.btnCloseReminder = btnCloseReminder;
    this.btnInviteE2EChat = btnInviteE2EChat;
    this.channelStub = channelStub;
    this.cmcGuideViewStub = cmcGuideViewStub;
    this.container = container;
    this.e2eIconOverlay = e2eIconOverlay;
    this.imageListTransitionCenterAnchor = imageListTransitionCenterAnchor;
    this.keyboardDetector = keyboardDetector;
    this.panelActions = panelActions;
    this.panelActionsSpace = panelActionsSpace;
    this.panelBottomHint = panelBottomHint;
    this.panelCannotChatStub = panelCannotChatStub;
    this.panelConvertLanguageStub = panelConvertLanguageStub;
    this.panelExternalUserStub = panelExternalUserStub;
    this.panelMsgContextEmptyViewStub = panelMsgContextEmptyViewStub;
    this.panelPersonalNoteReminder = panelPersonalNoteReminder;
    this.panelSearch = panelSearch;
    this.reminderConstraintLayout = reminderConstraintLayout;
    this.scheduleTipLayoutStub = scheduleTipLayoutStub;
    this.scheduledMessageBannerView = scheduledMessageBannerView;
    this.subMMThreadsRecyclerView = subMMThreadsRecyclerView;
    this.subReminder2 = subReminder2;
    this.subReminderName = subReminderName;
    this.subReminderNote = subReminderNote;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamChatTipLayer = teamChatTipLayer;
    this.threadsContainer = threadsContainer;
    this.tipMoreGroupOpt = tipMoreGroupOpt;
    this.tipsViewStub = tipsViewStub;
    this.txtAnnouncement = txtAnnouncement;
    this.txtBottomHint = txtBottomHint;
    this.txtDisableMsgStub = txtDisableMsgStub;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMention = txtMention;
    this.txtMioMsg = txtMioMsg;
    this.txtNewMsgMark = txtNewMsgMark;
    this.txtTyping = txtTyping;
    this.txtTypingName = txtTypingName;
    this.typingLinear = typingLinear;
  }

  /**
   * Narrows the ViewBinding return type from View to ZmTrackFrameLayout, so callers can use that
   * class's methods without casting.
   */
  @Override
  @NonNull
  public ZmTrackFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root that need a parent
   * are not turned into layout parameters; the three-argument form should be used when the parent
   * is known.
   */
  @NonNull
  public static ZmMmThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent even when attachToParent is false lets the inflater build layout parameters
   * for the root that match the parent's type.
   */
  @NonNull
  public static ZmMmThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching by hand afterwards keeps root pointing at the view that bind needs.
    View root = inflater.inflate(R.layout.zm_mm_thread, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // The root is appended after the parent's existing children, keeping the layout parameters
      // built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree. Views are looked up in a fixed order, and
   * the first id not found ends the search, so only that one id is reported even if several are
   * absent. A view whose id matches but whose class differs from the field type fails with
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static ZmMmThreadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every break out of this labelled block skips the return and falls through to the error path
    // below, with id still set to the lookup that failed; the block itself can only end in its
    // return.
    missingId: {
      id = R.id.alertViewGroup;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing carries the id.
      ThreadsAlertViewGroup alertViewGroup = (ThreadsAlertViewGroup) ViewBindings.findChildViewById(rootView, id);
      if (alertViewGroup == null) {
        break missingId;
      }

      id = R.id.btnCloseReminder;
      ImageView btnCloseReminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseReminder == null) {
        break missingId;
      }

      id = R.id.btnInviteE2EChat;
      Button btnInviteE2EChat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInviteE2EChat == null) {
        break missingId;
      }

      id = R.id.channelStub;
      ViewStub channelStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (channelStub == null) {
        break missingId;
      }

      id = R.id.cmcGuideViewStub;
      ViewStub cmcGuideViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cmcGuideViewStub == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.e2eIconOverlay;
      FrameLayout e2eIconOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (e2eIconOverlay == null) {
        break missingId;
      }

      // The resource id is in snake case while the field is in camel case:
      // image_list_transition_center_anchor becomes imageListTransitionCenterAnchor, and
      // scheduled_message_banner_view maps the same way.
      id = R.id.image_list_transition_center_anchor;
      View imageListTransitionCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageListTransitionCenterAnchor == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.panelActions;
      FrameLayout panelActions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelActionsSpace;
      View panelActionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (panelActionsSpace == null) {
        break missingId;
      }

      id = R.id.panelBottomHint;
      LinearLayout panelBottomHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.id.panelCannotChatStub;
      ViewStub panelCannotChatStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (panelCannotChatStub == null) {
        break missingId;
      }

      id = R.id.panelConvertLanguageStub;
      ViewStub panelConvertLanguageStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (panelConvertLanguageStub == null) {
        break missingId;
      }

      id = R.id.panelExternalUserStub;
      ViewStub panelExternalUserStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (panelExternalUserStub == null) {
        break missingId;
      }

      id = R.id.panelMsgContextEmptyViewStub;
      ViewStub panelMsgContextEmptyViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (panelMsgContextEmptyViewStub == null) {
        break missingId;
      }

      id = R.id.panelPersonalNoteReminder;
      LinearLayout panelPersonalNoteReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPersonalNoteReminder == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      LinearLayout panelSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.reminderConstraintLayout;
      ConstraintLayout reminderConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scheduleTipLayoutStub;
      ViewStub scheduleTipLayoutStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipLayoutStub == null) {
        break missingId;
      }

      id = R.id.scheduled_message_banner_view;
      ZMScheduledMessageBannerView scheduledMessageBannerView = (ZMScheduledMessageBannerView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageBannerView == null) {
        break missingId;
      }

      id = R.id.subMMThreadsRecyclerView;
      ViewStub subMMThreadsRecyclerView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subMMThreadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subReminder2;
      ViewStub subReminder2 = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subReminder2 == null) {
        break missingId;
      }

      id = R.id.subReminderName;
      ViewStub subReminderName = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subReminderName == null) {
        break missingId;
      }

      id = R.id.subReminderNote;
      ViewStub subReminderNote = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subReminderNote == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teamChatTipLayer;
      ZMTipLayer teamChatTipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (teamChatTipLayer == null) {
        break missingId;
      }

      id = R.id.threadsContainer;
      LinearLayout threadsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threadsContainer == null) {
        break missingId;
      }

      id = R.id.tipMoreGroupOpt;
      ZMTipLayer tipMoreGroupOpt = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipMoreGroupOpt == null) {
        break missingId;
      }

      id = R.id.tipsViewStub;
      ViewStub tipsViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (tipsViewStub == null) {
        break missingId;
      }

      id = R.id.txtAnnouncement;
      TextView txtAnnouncement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncement == null) {
        break missingId;
      }

      id = R.id.txtBottomHint;
      ZMPrismButton txtBottomHint = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (txtBottomHint == null) {
        break missingId;
      }

      id = R.id.txtDisableMsgStub;
      ViewStub txtDisableMsgStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (txtDisableMsgStub == null) {
        break missingId;
      }

      id = R.id.txtMarkUnread;
      ZMPrismButton txtMarkUnread = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (txtMarkUnread == null) {
        break missingId;
      }

      id = R.id.txtMention;
      ZMPrismButton txtMention = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (txtMention == null) {
        break missingId;
      }

      id = R.id.txtMioMsg;
      TextView txtMioMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMioMsg == null) {
        break missingId;
      }

      id = R.id.txtNewMsgMark;
      ZMPrismButton txtNewMsgMark = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (txtNewMsgMark == null) {
        break missingId;
      }

      id = R.id.txtTyping;
      TextView txtTyping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTyping == null) {
        break missingId;
      }

      id = R.id.txtTypingName;
      TextView txtTypingName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypingName == null) {
        break missingId;
      }

      id = R.id.typingLinear;
      LinearLayout typingLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typingLinear == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The root is cast to ZmTrackFrameLayout
      // after the child lookups, so a root of another class passes every lookup and then fails
      // with ClassCastException here.
      return new ZmMmThreadBinding((ZmTrackFrameLayout) rootView, alertViewGroup, btnCloseReminder,
          btnInviteE2EChat, channelStub, cmcGuideViewStub, container, e2eIconOverlay,
          imageListTransitionCenterAnchor, keyboardDetector, panelActions, panelActionsSpace,
          panelBottomHint, panelCannotChatStub, panelConvertLanguageStub, panelExternalUserStub,
          panelMsgContextEmptyViewStub, panelPersonalNoteReminder, panelSearch,
          reminderConstraintLayout, scheduleTipLayoutStub, scheduledMessageBannerView,
          subMMThreadsRecyclerView, subReminder2, subReminderName, subReminderNote,
          swipeRefreshLayout, teamChatTipLayer, threadsContainer, tipMoreGroupOpt, tipsViewStub,
          txtAnnouncement, txtBottomHint, txtDisableMsgStub, txtMarkUnread, txtMention, txtMioMsg,
          txtNewMsgMark, txtTyping, txtTypingName, typingLinear);
    }
    // getResourceName gives the full name in package:type/entry form; if typingLinear were the
    // first absent view, the message would end with a name of the form <package>:id/typingLinear.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
