/*
 * Holds typed, final references to the views of the zm_mm_thread_new_mata layout so callers can
 * reach them without searching the hierarchy again. Both inflate overloads inflate that layout and
 * hand its root to bind. Bind looks up each required child by resource id, casts it to its
 * declared type and passes all of them to the private constructor, and it can also be used alone
 * on a view inflated elsewhere. If any child is absent, bind throws a NullPointerException naming
 * that id, so a returned binding never holds a null field. The root must be a ZmTrackFrameLayout,
 * which getRoot returns.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmMmThreadNewMataBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind,
   * cast to ZmTrackFrameLayout.
   */
  private final ZmTrackFrameLayout rootView;

  public final TextView btnCannotChat;

  public final ImageView btnCloseReminder;

  public final Button btnInviteE2EChat;

  public final FrameLayout comments;

  public final LinearLayout container;

  public final ImageView icExternal;

  public final ZMKeyboardDetector keyboardDetector;

  public final FrameLayout panelActions;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without a cast, and any
   * view type is accepted here.
   */
  public final View panelActionsSpace;

  public final LinearLayout panelBottomHint;

  public final LinearLayout panelCannotChat;

  public final LinearLayout panelExternalUser;

  public final LinearLayout panelMsgContextEmptyView;

  public final LinearLayout panelPersonalNoteReminder;

  public final LinearLayout panelSearch;

  public final LinearLayout panelWarnMsg;

  public final ConstraintLayout reminderConstraintLayout;

  /**
   * The three schedule tip fields use the same ids that ZmMmThreadScheduleTipBinding binds, but
   * here they are found as descendants of this layout's root.
   */
  public final ImageView scheduleTipIcImageview;

  public final ConstraintLayout scheduleTipLayout;

  public final TextView scheduleTipTextview;

  /**
   * The five ViewStub fields hold the stubs themselves; ViewStub.inflate removes a stub from its
   * parent and puts the inflated view in its place, so after inflation these fields still point at
   * the detached stub, not at the new content.
   */
  public final ViewStub subMMThreadsRecyclerView;

  public final ViewStub subReminder2;

  public final ViewStub subReminderName;

  public final ViewStub subReminderNote;

  public final ViewStub subgroupMMThreadsRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ZMTipLayer tipMoreGroupOpt;

  public final TextView txtAnnouncement;

  public final ZMPrismButton txtBottomHint;

  public final TextView txtCannotChat;

  public final TextView txtDisableMsg;

  public final TextView txtExternalUser;

  public final ZMPrismButton txtMarkUnread;

  public final ZMPrismButton txtMention;

  public final TextView txtMioMsg;

  public final TextView txtMsgContextContentLoading;

  public final TextView txtMsgContextLoadingError;

  public final ZMPrismButton txtNewMsgMark;

  public final TextView txtTyping;

  public final TextView txtTypingName;

  public final TextView txtWarnMsg;

  public final LinearLayout typingLinear;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the arguments are stored unchanged in the matching fields.
   */
  private ZmMmThreadNewMataBinding(ZmTrackFrameLayout rootView,
      TextView btnCannotChat, ImageView btnCloseReminder,
      Button btnInviteE2EChat, FrameLayout comments,
      LinearLayout container, ImageView icExternal,
      ZMKeyboardDetector keyboardDetector, FrameLayout panelActions,
      View panelActionsSpace, LinearLayout panelBottomHint,
      LinearLayout panelCannotChat, LinearLayout panelExternalUser,
      LinearLayout panelMsgContextEmptyView,
      LinearLayout panelPersonalNoteReminder, LinearLayout panelSearch,
      LinearLayout panelWarnMsg, ConstraintLayout reminderConstraintLayout,
      ImageView scheduleTipIcImageview, ConstraintLayout scheduleTipLayout,
      TextView scheduleTipTextview, ViewStub subMMThreadsRecyclerView,
      ViewStub subReminder2, ViewStub subReminderName,
      ViewStub subReminderNote, ViewStub subgroupMMThreadsRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ZMTipLayer tipMoreGroupOpt,
      TextView txtAnnouncement, ZMPrismButton txtBottomHint,
      TextView txtCannotChat, TextView txtDisableMsg,
      TextView txtExternalUser, ZMPrismButton txtMarkUnread,
      ZMPrismButton txtMention, TextView txtMioMsg,
      TextView txtMsgContextContentLoading, TextView txtMsgContextLoadingError,
      ZMPrismButton txtNewMsgMark, TextView txtTyping,
      TextView txtTypingName, TextView txtWarnMsg,
      LinearLayout typingLinear) {
    this.rootView = rootView;
    this.btnCannotChat = btnCannotChat;
    this.btnCloseReminder = btnCloseReminder;
    this.btnInviteE2EChat = btnInviteE2EChat;
    this.comments = comments;
    this.container = container;
    this.icExternal = icExternal;
    this.keyboardDetector = keyboardDetector;
    this.panelActions = panelActions;
    this.panelActionsSpace = panelActionsSpace;
    this.panelBottomHint = panelBottomHint;
    this.panelCannotChat = panelCannotChat;
    this.panelExternalUser = panelExternalUser;
    this.panelMsgContextEmptyView = panelMsgContextEmptyView;
    this.panelPersonalNoteReminder = panelPersonalNoteReminder;
    this.panelSearch = panelSearch;
    this.panelWarnMsg = panelWarnMsg;
    this.reminderConstraintLayout = reminderConstraintLayout;
    this.scheduleTipIcImageview = scheduleTipIcImageview;
    this.scheduleTipLayout = scheduleTipLayout;
    this.scheduleTipTextview = scheduleTipTextview;
    this.subMMThreadsRecyclerView = subMMThreadsRecyclerView;
    this.subReminder2 = subReminder2;
    this.subReminderName = subReminderName;
    this.subReminderNote = subReminderNote;
    this.subgroupMMThreadsRecyclerView = subgroupMMThreadsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipMoreGroupOpt = tipMoreGroupOpt;
    this.txtAnnouncement = txtAnnouncement;
    this.txtBottomHint = txtBottomHint;
    this.txtCannotChat = txtCannotChat;
    this.txtDisableMsg = txtDisableMsg;
    this.txtExternalUser = txtExternalUser;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMention = txtMention;
    this.txtMioMsg = txtMioMsg;
    this.txtMsgContextContentLoading = txtMsgContextContentLoading;
    this.txtMsgContextLoadingError = txtMsgContextLoadingError;
    this.txtNewMsgMark = txtNewMsgMark;
    this.txtTyping = txtTyping;
    this.txtTypingName = txtTypingName;
    this.txtWarnMsg = txtWarnMsg;
    this.typingLinear = typingLinear;
  }

  @Override
  public ZmTrackFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root element are
   * not turned into layout params; the caller must add getRoot() to a hierarchy itself.
   */
  public static ZmMmThreadNewMataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build layout params for the root from its layout_
   * attributes even though the view is not attached during inflation. Attaching, if asked, happens
   * afterwards with addView, so when attachToParent is true the parent must be non-null.
   */
  public static ZmMmThreadNewMataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent; bind needs that root, and attaching is handled just below instead.
    View root = inflater.inflate(R.layout.zm_mm_thread_new_mata, parent, false);
    if (attachToParent) {
      // Adding happens before binding, so if bind then throws, the view has already been added to
      // the parent.
      parent.addView(root);
    }
    // Bind runs on the fresh root, so a layout missing any required id fails right after
    // inflation.
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or one inflated elsewhere. It must be a
   * ZmTrackFrameLayout or the final cast throws ClassCastException. Every id below must exist
   * under it or a NullPointerException is thrown. Children are searched only below rootView, so an
   * id set on the root itself is not found.
   */
  public static ZmMmThreadNewMataBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: if both
      // btnCannotChat and typingLinear are absent, only btnCannotChat is named.
      id = R.id.btnCannotChat;
      // Each lookup is followed by a cast to the field's declared type; a view found under this id
      // but of another type throws ClassCastException here rather than being reported as missing.
      TextView btnCannotChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCannotChat == null) {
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

      id = R.id.comments;
      FrameLayout comments = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icExternal;
      ImageView icExternal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icExternal == null) {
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
      // Unlike the others, this result needs no cast because the field is a View, so only the null
      // check can fail it.
      View panelActionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (panelActionsSpace == null) {
        break missingId;
      }

      id = R.id.panelBottomHint;
      LinearLayout panelBottomHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.id.panelCannotChat;
      LinearLayout panelCannotChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCannotChat == null) {
        break missingId;
      }

      id = R.id.panelExternalUser;
      LinearLayout panelExternalUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelExternalUser == null) {
        break missingId;
      }

      id = R.id.panelMsgContextEmptyView;
      LinearLayout panelMsgContextEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMsgContextEmptyView == null) {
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

      id = R.id.panelWarnMsg;
      LinearLayout panelWarnMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelWarnMsg == null) {
        break missingId;
      }

      id = R.id.reminderConstraintLayout;
      ConstraintLayout reminderConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tip_ic_imageview;
      ImageView scheduleTipIcImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipIcImageview == null) {
        break missingId;
      }

      id = R.id.schedule_tip_layout;
      ConstraintLayout scheduleTipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tip_textview;
      TextView scheduleTipTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipTextview == null) {
        break missingId;
      }

      // The stubs must still be in the hierarchy when bind runs; once a stub has been inflated it
      // is no longer under rootView, and its lookup would fail.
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

      id = R.id.subgroupMMThreadsRecyclerView;
      ViewStub subgroupMMThreadsRecyclerView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subgroupMMThreadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tipMoreGroupOpt;
      ZMTipLayer tipMoreGroupOpt = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipMoreGroupOpt == null) {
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

      id = R.id.txtCannotChat;
      TextView txtCannotChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCannotChat == null) {
        break missingId;
      }

      id = R.id.txtDisableMsg;
      TextView txtDisableMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisableMsg == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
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

      id = R.id.txtMsgContextContentLoading;
      TextView txtMsgContextContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContextContentLoading == null) {
        break missingId;
      }

      id = R.id.txtMsgContextLoadingError;
      TextView txtMsgContextLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContextLoadingError == null) {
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

      id = R.id.txtWarnMsg;
      TextView txtWarnMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWarnMsg == null) {
        break missingId;
      }

      id = R.id.typingLinear;
      LinearLayout typingLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typingLinear == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is cast to ZmTrackFrameLayout here,
      // the last point at which bind can fail.
      return new ZmMmThreadNewMataBinding((ZmTrackFrameLayout) rootView, btnCannotChat,
          btnCloseReminder, btnInviteE2EChat, comments, container, icExternal, keyboardDetector,
          panelActions, panelActionsSpace, panelBottomHint, panelCannotChat, panelExternalUser,
          panelMsgContextEmptyView, panelPersonalNoteReminder, panelSearch, panelWarnMsg,
          reminderConstraintLayout, scheduleTipIcImageview, scheduleTipLayout, scheduleTipTextview,
          subMMThreadsRecyclerView, subReminder2, subReminderName, subReminderNote,
          subgroupMMThreadsRecyclerView, swipeRefreshLayout, tipMoreGroupOpt, txtAnnouncement,
          txtBottomHint, txtCannotChat, txtDisableMsg, txtExternalUser, txtMarkUnread, txtMention,
          txtMioMsg, txtMsgContextContentLoading, txtMsgContextLoadingError, txtNewMsgMark, txtTyping,
          txtTypingName, txtWarnMsg, typingLinear);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
