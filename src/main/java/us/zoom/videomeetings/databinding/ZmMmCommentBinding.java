/*
 * Turns the view tree of the zm_mm_comment layout into one object with a typed, final reference to
 * each of 38 named descendants plus the root. The inflate overloads build the tree from the layout
 * resource, optionally attach it to a parent, and pass the root to bind. bind looks up each
 * descendant by id under that root, casts it to its declared type, and only when all are present
 * calls the private constructor, which stores them. No state is shared between instances, and none
 * of the members change the views they hold.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.button.ZMPrismAnchorButton;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.CSEAuthenticationAlertView;
import us.zoom.zmsg.view.mm.ZMScheduledMessageBannerView;

/**
 * Instances come only from bind, whether called directly or through inflate, so a caller holding
 * one knows every lookup succeeded. The fields are the binding's whole state and are never
 * reassigned.
 */
public final class ZmMmCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ZmTrackFrameLayout rather than
   * plain View.
   */
  @NonNull
  private final ZmTrackFrameLayout rootView;

  /**
   * Each public field is set once in the constructor. If code later removes or replaces the
   * matching view in the hierarchy, the field still points at the old instance, not at whatever
   * now carries that id.
   */
  @NonNull
  public final ZMAlertView alertView;

  @NonNull
  public final ZMPrismButton btnAicPlus;

  @NonNull
  public final ImageView btnCloseReminder;

  @NonNull
  public final ZMPrismButton btnJump;

  @NonNull
  public final ZMPrismAnchorButton btnScroll;

  @NonNull
  public final ImageButton btnShortcutOne;

  @NonNull
  public final ImageButton btnShortcutTwo;

  @NonNull
  public final ImageView convertArrow;

  @NonNull
  public final ZMPrismTextView convertDescriptionText;

  @NonNull
  public final ZMPrismTextView convertLanguageText;

  @NonNull
  public final CSEAuthenticationAlertView cseAlertView;

  @NonNull
  public final FrameLayout e2eIconOverlay;

  @NonNull
  public final ImageView icExternal;

  /**
   * Declared as plain View, so bind does no cast here and the layout may use any view class for
   * this id.
   */
  @NonNull
  public final View imageListTransitionCenterAnchor;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final FrameLayout panelActions;

  /**
   * Like imageListTransitionCenterAnchor, this is held as a plain View and is never cast.
   */
  @NonNull
  public final View panelActionsSpace;

  @NonNull
  public final LinearLayout panelBottomHint;

  @NonNull
  public final ZMAlertView panelCSEHint;

  @NonNull
  public final LinearLayout panelConvertLanguage;

  @NonNull
  public final ZMAlertView panelE2EHint;

  @NonNull
  public final LinearLayout panelExternalUser;

  @NonNull
  public final LinearLayout panelPersonalNoteReminder;

  @NonNull
  public final ZMScheduledMessageBannerView scheduledMessageBannerView;

  /**
   * This holds the ViewStub itself, not the view it inflates. Once ViewStub.inflate() runs, the
   * stub removes itself from its parent, so this reference is left detached; callers must keep the
   * view returned by inflate().
   */
  @NonNull
  public final ViewStub subCommentsRecyclerView;

  /**
   * The same stub rule holds here: after inflation, work with the returned view, not this field.
   */
  @NonNull
  public final ViewStub subConnectionAlert;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtAnnouncement;

  /**
   * Despite its txt prefix, bind casts this view to ZMPrismButton. A layout that puts a plain
   * TextView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ZMPrismButton txtBottomHint;

  @NonNull
  public final TextView txtDisableMsg;

  @NonNull
  public final TextView txtExternalUser;

  @NonNull
  public final ZMPrismButton txtMarkUnread;

  @NonNull
  public final ZMPrismButton txtMention;

  @NonNull
  public final TextView txtMioMsg;

  @NonNull
  public final ZMPrismButton txtNewMsgMark;

  @NonNull
  public final TextView txtReminder;

  @NonNull
  public final TextView txtReminder2;

  /**
   * The constructor is private and does no checks of its own. It relies on bind having confirmed
   * that every argument is non-null. The parameter order must match the argument order in bind's
   * single call, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ZmMmCommentBinding(@NonNull ZmTrackFrameLayout rootView,
      @NonNull ZMAlertView alertView, @NonNull ZMPrismButton btnAicPlus,
      @NonNull ImageView btnCloseReminder, @NonNull ZMPrismButton btnJump,
      @NonNull ZMPrismAnchorButton btnScroll, @NonNull ImageButton btnShortcutOne,
      @NonNull ImageButton btnShortcutTwo, @NonNull ImageView convertArrow,
      @NonNull ZMPrismTextView convertDescriptionText, @NonNull ZMPrismTextView convertLanguageText,
      @NonNull CSEAuthenticationAlertView cseAlertView, @NonNull FrameLayout e2eIconOverlay,
      @NonNull ImageView icExternal, @NonNull View imageListTransitionCenterAnchor,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull FrameLayout panelActions,
      @NonNull View panelActionsSpace, @NonNull LinearLayout panelBottomHint,
      @NonNull ZMAlertView panelCSEHint, @NonNull LinearLayout panelConvertLanguage,
      @NonNull ZMAlertView panelE2EHint, @NonNull LinearLayout panelExternalUser,
      @NonNull LinearLayout panelPersonalNoteReminder,
      @NonNull ZMScheduledMessageBannerView scheduledMessageBannerView,
      @NonNull ViewStub subCommentsRecyclerView, @NonNull ViewStub subConnectionAlert,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtAnnouncement, @NonNull ZMPrismButton txtBottomHint,
      @NonNull TextView txtDisableMsg, @NonNull TextView txtExternalUser,
      @NonNull ZMPrismButton txtMarkUnread, @NonNull ZMPrismButton txtMention,
      @NonNull TextView txtMioMsg, @NonNull ZMPrismButton txtNewMsgMark,
      @NonNull TextView txtReminder, @NonNull TextView txtReminder2) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.btnAicPlus = btnAicPlus;
    this.btnCloseReminder = btnCloseReminder;
    this.btnJump = btnJump;
    this.btnScroll = btnScroll;
    this.btnShortcutOne = btnShortcutOne;
    this.btnShortcutTwo = btnShortcutTwo;
    this.convertArrow = convertArrow;
    this.convertDescriptionText = convertDescriptionText;
    this.convertLanguageText = convertLanguageText;
    this.cseAlertView = cseAlertView;
    this.e2eIconOverlay = e2eIconOverlay;
    this.icExternal = icExternal;
    this.imageListTransitionCenterAnchor = imageListTransitionCenterAnchor;
    this.keyboardDetector = keyboardDetector;
    this.panelActions = panelActions;
    this.panelActionsSpace = panelActionsSpace;
    this.panelBottomHint = panelBottomHint;
    this.panelCSEHint = panelCSEHint;
    this.panelConvertLanguage = panelConvertLanguage;
    this.panelE2EHint = panelE2EHint;
    this.panelExternalUser = panelExternalUser;
    this.panelPersonalNoteReminder = panelPersonalNoteReminder;
    this.scheduledMessageBannerView = scheduledMessageBannerView;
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

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
   * ZmTrackFrameLayout without casting.
   */
  @Override
  @NonNull
  public ZmTrackFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container from which to create layout params for the
   * root, so the root's layout_* attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ZmMmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets layout params that fit it. Attaching
    // is always left to the next step, so the root View (not the parent) comes back here.
    View root = inflater.inflate(R.layout.zm_mm_comment, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups read the same tree the caller now displays.
    return bind(root);
  }

  /**
   * Succeeds only if every one of the 38 ids is found under rootView and each view has its
   * declared type. A missing id throws NullPointerException that names the id. A view of the wrong
   * type, or a root that is not a ZmTrackFrameLayout, throws ClassCastException.
   */
  @NonNull
  public static ZmMmCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // The labeled block serves as a single exit for all failures. Each break skips the constructor
    // call and lands after the block with id still holding the last id tried. For example, if
    // alertView and btnAicPlus are found but btnCloseReminder is not, id equals
    // R.id.btnCloseReminder when control reaches the error message.
    missingId: {
      id = R.id.alertView;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees. It
      // returns null when rootView is not a ViewGroup, so in that case the first lookup already
      // fails.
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

      id = R.id.btnScroll;
      ZMPrismAnchorButton btnScroll = (ZMPrismAnchorButton) ViewBindings.findChildViewById(rootView, id);
      if (btnScroll == null) {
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

      // The resource ids switch between camelCase and snake_case entries. The field names are
      // camelCase in both cases, so a renamed id in the layout must be matched here by its
      // resource name, not its field name.
      id = R.id.convert_arrow;
      ImageView convertArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (convertArrow == null) {
        break missingId;
      }

      id = R.id.convert_description_text;
      ZMPrismTextView convertDescriptionText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (convertDescriptionText == null) {
        break missingId;
      }

      id = R.id.convert_language_text;
      ZMPrismTextView convertLanguageText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (convertLanguageText == null) {
        break missingId;
      }

      id = R.id.cse_alert_view;
      CSEAuthenticationAlertView cseAlertView = (CSEAuthenticationAlertView) ViewBindings.findChildViewById(rootView, id);
      if (cseAlertView == null) {
        break missingId;
      }

      id = R.id.e2eIconOverlay;
      FrameLayout e2eIconOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (e2eIconOverlay == null) {
        break missingId;
      }

      id = R.id.icExternal;
      ImageView icExternal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icExternal == null) {
        break missingId;
      }

      id = R.id.image_list_transition_center_anchor;
      // No cast is needed because the field type is View, so this lookup fails only when the id is
      // absent.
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

      id = R.id.panelCSEHint;
      ZMAlertView panelCSEHint = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelCSEHint == null) {
        break missingId;
      }

      id = R.id.panel_convert_language;
      LinearLayout panelConvertLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConvertLanguage == null) {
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

      id = R.id.scheduled_message_banner_view;
      ZMScheduledMessageBannerView scheduledMessageBannerView = (ZMScheduledMessageBannerView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageBannerView == null) {
        break missingId;
      }

      id = R.id.subCommentsRecyclerView;
      // A stub is found only while it is still uninflated. Calling bind on a tree where this stub
      // was already inflated either finds nothing or finds the inflated view, and the ViewStub
      // cast then fails, so bind must run before either stub is inflated.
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
      // The lookups run in the same order as the fields are declared. That order decides which id
      // is reported when several are missing: only the first one found missing is named.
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

      // Reached only when all 38 lookups returned non-null. The root cast happens here, last, so a
      // layout whose root is not a ZmTrackFrameLayout passes every child check and then throws
      // ClassCastException.
      return new ZmMmCommentBinding((ZmTrackFrameLayout) rootView, alertView, btnAicPlus,
          btnCloseReminder, btnJump, btnScroll, btnShortcutOne, btnShortcutTwo, convertArrow,
          convertDescriptionText, convertLanguageText, cseAlertView, e2eIconOverlay, icExternal,
          imageListTransitionCenterAnchor, keyboardDetector, panelActions, panelActionsSpace,
          panelBottomHint, panelCSEHint, panelConvertLanguage, panelE2EHint, panelExternalUser,
          panelPersonalNoteReminder, scheduledMessageBannerView, subCommentsRecyclerView,
          subConnectionAlert, swipeRefreshLayout, topBar, txtAnnouncement, txtBottomHint,
          txtDisableMsg, txtExternalUser, txtMarkUnread, txtMention, txtMioMsg, txtNewMsgMark,
          txtReminder, txtReminder2);
    }
    // getResourceName turns the integer id into its full "package:type/entry" name. For a missing
    // txtReminder2, for example, the message ends in ":id/txtReminder2", which identifies the view
    // far more clearly than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception carries only the first missing id, so fixing one
    // absent view can expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
