package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewBinding;
import binding.ViewFinder;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

/**
 * Holds typed references to the views of the zm_mm_comment_meta layout. Each field is set once,
 * and never to null, because bind throws instead of building a binding with a view missing.
 */
public final class ZmMmCommentMetaBinding implements ViewBinding {
  private final ZmTrackFrameLayout rootView;

  public final ZMAlertView alertView;

  public final ZMPrismButton btnAicPlus;

  public final ImageView btnCloseReminder;

  public final ZMPrismButton btnJump;

  public final ImageButton btnShortcutOne;

  public final ImageButton btnShortcutTwo;

  public final ImageView icExternal;

  public final ZMKeyboardDetector keyboardDetector;

  public final FrameLayout panelActions;

  public final View panelActionsSpace;

  public final LinearLayout panelBottomHint;

  public final ZMAlertView panelCSEHint;

  public final ZMAlertView panelE2EHint;

  public final LinearLayout panelExternalUser;

  public final LinearLayout panelPersonalNoteReminder;

  /**
   * The binding keeps the ViewStub itself. Once a stub is inflated it leaves the hierarchy, so
   * this reference does not reach the inflated content.
   */
  public final ViewStub subCommentsRecyclerView;

  /**
   * Same as subCommentsRecyclerView: this is the stub, not what it later inflates into.
   */
  public final ViewStub subConnectionAlert;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtAnnouncement;

  public final ZMPrismButton txtBottomHint;

  public final TextView txtDisableMsg;

  public final TextView txtExternalUser;

  public final ZMPrismButton txtMarkUnread;

  public final ZMPrismButton txtMention;

  public final TextView txtMioMsg;

  public final ZMPrismButton txtNewMsgMark;

  public final TextView txtReminder;

  public final TextView txtReminder2;

  private ZmMmCommentMetaBinding(ZmTrackFrameLayout rootView,
      ZMAlertView alertView, ZMPrismButton btnAicPlus,
      ImageView btnCloseReminder, ZMPrismButton btnJump,
      ImageButton btnShortcutOne, ImageButton btnShortcutTwo,
      ImageView icExternal, ZMKeyboardDetector keyboardDetector,
      FrameLayout panelActions, View panelActionsSpace,
      LinearLayout panelBottomHint, ZMAlertView panelCSEHint,
      ZMAlertView panelE2EHint, LinearLayout panelExternalUser,
      LinearLayout panelPersonalNoteReminder,
      ViewStub subCommentsRecyclerView, ViewStub subConnectionAlert,
      SwipeRefreshLayout swipeRefreshLayout, ZMPrismDefaultTopBar topBar,
      TextView txtAnnouncement, ZMPrismButton txtBottomHint,
      TextView txtDisableMsg, TextView txtExternalUser,
      ZMPrismButton txtMarkUnread, ZMPrismButton txtMention,
      TextView txtMioMsg, ZMPrismButton txtNewMsgMark,
      TextView txtReminder, TextView txtReminder2) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.btnAicPlus = btnAicPlus;
    this.btnCloseReminder = btnCloseReminder;
    this.btnJump = btnJump;
    this.btnShortcutOne = btnShortcutOne;
    this.btnShortcutTwo = btnShortcutTwo;
    this.icExternal = icExternal;
    this.keyboardDetector = keyboardDetector;
    this.panelActions = panelActions;
    this.panelActionsSpace = panelActionsSpace;
    this.panelBottomHint = panelBottomHint;
    this.panelCSEHint = panelCSEHint;
    this.panelE2EHint = panelE2EHint;
    this.panelExternalUser = panelExternalUser;
    this.panelPersonalNoteReminder = panelPersonalNoteReminder;
    this.subCommentsRecyclerView = subCommentsRecyclerView;
    this.subConnectionAlert = subConnectionAlert;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.txtAnnouncement = txtAnnouncement;
    this.txtBottomHint = txtBottomHint;
    this.txtDisableMsg = txtDisableMsg;
    this.txtExternalUser = txtExternalUser;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMention = txtMention;
    this.txtMioMsg = txtMioMsg;
    this.txtNewMsgMark = txtNewMsgMark;
    this.txtReminder = txtReminder;
    this.txtReminder2 = txtReminder2;
  }

  @Override
  public ZmTrackFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  public static ZmMmCommentMetaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmCommentMetaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so the binding's root is the
    // layout's own root and never the parent. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_comment_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Each ID must resolve to a view of the type it is cast to, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  public static ZmMmCommentMetaBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves its ID in id and jumps past the return to the throw below. Lookups
    // run in field order, so when several views are missing only the first one in this sequence is
    // named.
    missingId: {
      id = R.ViewIds.alertView;
      ZMAlertView alertView = (ZMAlertView) ViewFinder.findChildView(id, rootView);
      if (alertView == null) {
        break missingId;
      }

      id = R.ViewIds.btnAicPlus;
      ZMPrismButton btnAicPlus = (ZMPrismButton) ViewFinder.findChildView(id, rootView);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.ViewIds.btnCloseReminder;
      ImageView btnCloseReminder = (ImageView) ViewFinder.findChildView(id, rootView);
      if (btnCloseReminder == null) {
        break missingId;
      }

      id = R.ViewIds.btnJump;
      ZMPrismButton btnJump = (ZMPrismButton) ViewFinder.findChildView(id, rootView);
      if (btnJump == null) {
        break missingId;
      }

      id = R.ViewIds.btnShortcutOne;
      ImageButton btnShortcutOne = (ImageButton) ViewFinder.findChildView(id, rootView);
      if (btnShortcutOne == null) {
        break missingId;
      }

      id = R.ViewIds.btnShortcutTwo;
      ImageButton btnShortcutTwo = (ImageButton) ViewFinder.findChildView(id, rootView);
      if (btnShortcutTwo == null) {
        break missingId;
      }

      id = R.ViewIds.icExternal;
      ImageView icExternal = (ImageView) ViewFinder.findChildView(id, rootView);
      if (icExternal == null) {
        break missingId;
      }

      id = R.ViewIds.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewFinder.findChildView(id, rootView);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.ViewIds.panelActions;
      FrameLayout panelActions = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (panelActions == null) {
        break missingId;
      }

      id = R.ViewIds.panelActionsSpace;
      // There is no cast here, so a view of any type with this ID is accepted.
      View panelActionsSpace = ViewFinder.findChildView(id, rootView);
      if (panelActionsSpace == null) {
        break missingId;
      }

      id = R.ViewIds.panelBottomHint;
      LinearLayout panelBottomHint = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.ViewIds.panelCSEHint;
      ZMAlertView panelCSEHint = (ZMAlertView) ViewFinder.findChildView(id, rootView);
      if (panelCSEHint == null) {
        break missingId;
      }

      id = R.ViewIds.panelE2EHint;
      ZMAlertView panelE2EHint = (ZMAlertView) ViewFinder.findChildView(id, rootView);
      if (panelE2EHint == null) {
        break missingId;
      }

      id = R.ViewIds.panelExternalUser;
      LinearLayout panelExternalUser = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (panelExternalUser == null) {
        break missingId;
      }

      id = R.ViewIds.panelPersonalNoteReminder;
      LinearLayout panelPersonalNoteReminder = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (panelPersonalNoteReminder == null) {
        break missingId;
      }

      id = R.ViewIds.subCommentsRecyclerView;
      // A stub that has already been inflated is normally gone from the tree, so binding after
      // that point can fail here.
      ViewStub subCommentsRecyclerView = (ViewStub) ViewFinder.findChildView(id, rootView);
      if (subCommentsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.subConnectionAlert;
      ViewStub subConnectionAlert = (ViewStub) ViewFinder.findChildView(id, rootView);
      if (subConnectionAlert == null) {
        break missingId;
      }

      id = R.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewFinder.findChildView(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.ViewIds.txtAnnouncement;
      TextView txtAnnouncement = (TextView) ViewFinder.findChildView(id, rootView);
      if (txtAnnouncement == null) {
        break missingId;
      }

      id = R.ViewIds.txtBottomHint;
      ZMPrismButton txtBottomHint = (ZMPrismButton) ViewFinder.findChildView(id, rootView);
      if (txtBottomHint == null) {
        break missingId;
      }

      id = R.ViewIds.txtDisableMsg;
      TextView txtDisableMsg = (TextView) ViewFinder.findChildView(id, rootView);
      if (txtDisableMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txtExternalUser;
      TextView txtExternalUser = (TextView) ViewFinder.findChildView(id, rootView);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.ViewIds.txtMarkUnread;
      ZMPrismButton txtMarkUnread = (ZMPrismButton) ViewFinder.findChildView(id, rootView);
      if (txtMarkUnread == null) {
        break missingId;
      }

      id = R.ViewIds.txtMention;
      ZMPrismButton txtMention = (ZMPrismButton) ViewFinder.findChildView(id, rootView);
      if (txtMention == null) {
        break missingId;
      }

      id = R.ViewIds.txtMioMsg;
      TextView txtMioMsg = (TextView) ViewFinder.findChildView(id, rootView);
      if (txtMioMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txtNewMsgMark;
      ZMPrismButton txtNewMsgMark = (ZMPrismButton) ViewFinder.findChildView(id, rootView);
      if (txtNewMsgMark == null) {
        break missingId;
      }

      id = R.ViewIds.txtReminder;
      TextView txtReminder = (TextView) ViewFinder.findChildView(id, rootView);
      if (txtReminder == null) {
        break missingId;
      }

      id = R.ViewIds.txtReminder2;
      TextView txtReminder2 = (TextView) ViewFinder.findChildView(id, rootView);
      if (txtReminder2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast only at this point, so a root
      // that is not a ZmTrackFrameLayout fails after every child has been found.
      return new ZmMmCommentMetaBinding((ZmTrackFrameLayout) rootView, alertView, btnAicPlus,
          btnCloseReminder, btnJump, btnShortcutOne, btnShortcutTwo, icExternal, keyboardDetector,
          panelActions, panelActionsSpace, panelBottomHint, panelCSEHint, panelE2EHint,
          panelExternalUser, panelPersonalNoteReminder, subCommentsRecyclerView, subConnectionAlert,
          swipeRefreshLayout, topBar, txtAnnouncement, txtBottomHint, txtDisableMsg, txtExternalUser,
          txtMarkUnread, txtMention, txtMioMsg, txtNewMsgMark, txtReminder, txtReminder2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
