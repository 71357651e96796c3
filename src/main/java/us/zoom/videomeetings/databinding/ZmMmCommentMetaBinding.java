/*
 * Binds the zm_mm_comment_meta layout to typed view references, so callers can reach its children
 * without repeated ID lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds each of the twenty-nine child views by ID and
 * passes them, with the root cast to ZmTrackFrameLayout, to the private constructor. The resulting
 * fields are final and set once, so a binding keeps pointing at the tree it was built from. If any
 * child is missing from the tree, bind throws a NullPointerException naming that ID and returns no
 * binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, so every public field holds a non-null view that was found under
 * the root at bind time.
 */
public final class ZmMmCommentMetaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ZmTrackFrameLayout to match the cast that
   * bind applies to the root view.
   */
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

  /**
   * Declared as plain View, so bind stores it without a cast and accepts any view type under this
   * ID.
   */
  public final View panelActionsSpace;

  public final LinearLayout panelBottomHint;

  public final ZMAlertView panelCSEHint;

  public final ZMAlertView panelE2EHint;

  public final LinearLayout panelExternalUser;

  public final LinearLayout panelPersonalNoteReminder;

  /**
   * Holds the ViewStub itself, not the view it inflates. After ViewStub.inflate() the stub is
   * removed from the hierarchy and this reference no longer points at a displayed view, so callers
   * must keep the view returned by that call.
   */
  public final ViewStub subCommentsRecyclerView;

  /**
   * The same ViewStub rule applies as for subCommentsRecyclerView: inflating replaces the stub in
   * its parent, while this field still refers to the stub.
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

  /**
   * Only assigns fields; bind runs every lookup and null check before this, so every argument is
   * expected to be non-null.
   */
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
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes from XML are not applied until the root is added to a parent.
   */
  public static ZmMmCommentMetaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmCommentMetaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is used only to generate layout params,
    // and the call returns the layout's own root instead of the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.zm_mm_comment_meta, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; passing attachToParent true requires a non-null
      // parent, because a null one fails here.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs, so a
    // missing child throws while the view stays attached.
    return bind(root);
  }

  public static ZmMmCommentMetaBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the error path, with id still set to the ID that was not found.
    missingId: {
      id = R.id.alertView;
      // Each cast assumes the layout declares this type under the ID; a view of another type
      // throws ClassCastException instead of the missing-view error.
      ZMAlertView alertView = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.btnAicPlus;
      ZMPrismButton btnAicPlus = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.btnCloseReminder;
      ImageView btnCloseReminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseReminder == null) {
        break missingId;
      }

      id = R.id.btnJump;
      ZMPrismButton btnJump = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btnShortcutOne;
      ImageButton btnShortcutOne = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutOne == null) {
        break missingId;
      }

      id = R.id.btnShortcutTwo;
      ImageButton btnShortcutTwo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutTwo == null) {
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
      View panelActionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (panelActionsSpace == null) {
        break missingId;
      }

      id = R.id.panelBottomHint;
      LinearLayout panelBottomHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.id.panelCSEHint;
      ZMAlertView panelCSEHint = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelCSEHint == null) {
        break missingId;
      }

      id = R.id.panelE2EHint;
      ZMAlertView panelE2EHint = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelE2EHint == null) {
        break missingId;
      }

      id = R.id.panelExternalUser;
      LinearLayout panelExternalUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelExternalUser == null) {
        break missingId;
      }

      id = R.id.panelPersonalNoteReminder;
      LinearLayout panelPersonalNoteReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPersonalNoteReminder == null) {
        break missingId;
      }

      id = R.id.subCommentsRecyclerView;
      ViewStub subCommentsRecyclerView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subCommentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subConnectionAlert;
      ViewStub subConnectionAlert = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subConnectionAlert == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.txtNewMsgMark;
      ZMPrismButton txtNewMsgMark = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (txtNewMsgMark == null) {
        break missingId;
      }

      id = R.id.txtReminder;
      TextView txtReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      id = R.id.txtReminder2;
      TextView txtReminder2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminder2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ZmTrackFrameLayout.
      return new ZmMmCommentMetaBinding((ZmTrackFrameLayout) rootView, alertView, btnAicPlus,
          btnCloseReminder, btnJump, btnShortcutOne, btnShortcutTwo, icExternal, keyboardDetector,
          panelActions, panelActionsSpace, panelBottomHint, panelCSEHint, panelE2EHint,
          panelExternalUser, panelPersonalNoteReminder, subCommentsRecyclerView, subConnectionAlert,
          swipeRefreshLayout, topBar, txtAnnouncement, txtBottomHint, txtDisableMsg, txtExternalUser,
          txtMarkUnread, txtMention, txtMioMsg, txtNewMsgMark, txtReminder, txtReminder2);
    }
    // id holds the last ID tried, which is the missing one. For example, if alertView, btnAicPlus
    // and btnCloseReminder are found but btnJump is not, the break happens with id = R.id.btnJump,
    // and getResourceName returns a package-qualified name ending in id/btnJump.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind callers are not forced to handle it; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
