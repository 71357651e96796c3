/*
 * Wraps an inflated R.layout.zm_sip_income_pop in an object whose public final fields give typed
 * access to its child views. Callers get an instance from either inflate overload, which inflates
 * the layout and passes the root to bind, or by calling bind on a view that is already inflated.
 * bind finds every child by ID before it builds the binding, so a returned instance never holds a
 * null view; if any child is absent it throws instead. The binding keeps no state beyond these
 * view references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zphone.zpbx.ui.SipIncomeAvatar;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot, while other code
 * reads the typed child fields directly.
 */
public final class ZmSipIncomePopBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object that was passed to
   * bind, cast to ZMPrismLinearLayout.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Every public child field is final and set once in the constructor, so it keeps pointing at the
   * view found during bind for the life of the binding.
   */
  @NonNull
  public final SipIncomeAvatar avatar;

  @NonNull
  public final ZMPrismTextBadgeImageView badgeCallType;

  @NonNull
  public final ZMPrismImageView btnAcceptCall;

  @NonNull
  public final ZMPrismButton btnDeclineWithMes;

  @NonNull
  public final ZMPrismImageView btnEndAcceptCall;

  @NonNull
  public final ZMPrismImageView btnEndCall;

  @NonNull
  public final ZMPrismImageView ivClose;

  @NonNull
  public final ZMPrismTextView lastFromLine;

  @NonNull
  public final ZMPrismLinearLayout panelAcceptCall;

  @NonNull
  public final ZMPrismLinearLayout panelCallBtns;

  @NonNull
  public final ZMPrismLinearLayout panelCallType;

  @NonNull
  public final ZMPrismLinearLayout panelEndAcceptCall;

  @NonNull
  public final ZMPrismLinearLayout panelEndCall;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ZMPrismTextView toLineName;

  @NonNull
  public final ZMPrismTextView toLineNumber;

  @NonNull
  public final ZMPrismTextView tvBuddyName;

  @NonNull
  public final ZMPrismTextView tvStatus;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public final ZMPrismTextView txtAccpetCall;

  @NonNull
  public final ZMPrismTextView txtEndAcceptCall;

  @NonNull
  public final ZMPrismTextView txtEndCall;

  @NonNull
  public final ZMPrismTextView txtOriginalCallee;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null when it arrives here.
   */
  private ZmSipIncomePopBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull SipIncomeAvatar avatar, @NonNull ZMPrismTextBadgeImageView badgeCallType,
      @NonNull ZMPrismImageView btnAcceptCall, @NonNull ZMPrismButton btnDeclineWithMes,
      @NonNull ZMPrismImageView btnEndAcceptCall, @NonNull ZMPrismImageView btnEndCall,
      @NonNull ZMPrismImageView ivClose, @NonNull ZMPrismTextView lastFromLine,
      @NonNull ZMPrismLinearLayout panelAcceptCall, @NonNull ZMPrismLinearLayout panelCallBtns,
      @NonNull ZMPrismLinearLayout panelCallType, @NonNull ZMPrismLinearLayout panelEndAcceptCall,
      @NonNull ZMPrismLinearLayout panelEndCall, @NonNull IMPresenceStateView presenceStateView,
      @NonNull ZMPrismTextView toLineName, @NonNull ZMPrismTextView toLineNumber,
      @NonNull ZMPrismTextView tvBuddyName, @NonNull ZMPrismTextView tvStatus,
      @NonNull ZMPrismTextView tvTitle, @NonNull ZMPrismTextView txtAccpetCall,
      @NonNull ZMPrismTextView txtEndAcceptCall, @NonNull ZMPrismTextView txtEndCall,
      @NonNull ZMPrismTextView txtOriginalCallee) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeCallType = badgeCallType;
    this.btnAcceptCall = btnAcceptCall;
    this.btnDeclineWithMes = btnDeclineWithMes;
    this.btnEndAcceptCall = btnEndAcceptCall;
    this.btnEndCall = btnEndCall;
    this.ivClose = ivClose;
    this.lastFromLine = lastFromLine;
    this.panelAcceptCall = panelAcceptCall;
    this.panelCallBtns = panelCallBtns;
    this.panelCallType = panelCallType;
    this.panelEndAcceptCall = panelEndAcceptCall;
    this.panelEndCall = panelEndCall;
    this.presenceStateView = presenceStateView;
    this.toLineName = toLineName;
    this.toLineNumber = toLineNumber;
    this.tvBuddyName = tvBuddyName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.txtAccpetCall = txtAccpetCall;
    this.txtEndAcceptCall = txtEndAcceptCall;
    this.txtEndCall = txtEndCall;
    this.txtOriginalCallee = txtOriginalCallee;
  }

  /**
   * Narrows the ViewBinding return type from View to ZMPrismLinearLayout, so callers need no cast
   * to use methods of that type.
   */
  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
   * itself; the root's layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static ZmSipIncomePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipIncomePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the call returns the layout root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.zm_sip_income_pop, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are checked in bind, after any attachment above; a layout that lacks a required
    // child therefore throws here with its root already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a ZMPrismLinearLayout and it
   * contains every required child ID.
   */
  @NonNull
  public static ZmSipIncomePopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with a single break,
    // while a full pass reaches the return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if avatar and badgeCallType are found but btnAcceptCall is not, id equals
      // R.id.btnAcceptCall when the message is built.
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, and returns null when no view has that ID.
      SipIncomeAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badgeCallType;
      ZMPrismTextBadgeImageView badgeCallType = ViewBindings.findChildViewById(rootView, id);
      if (badgeCallType == null) {
        break missingId;
      }

      id = R.id.btnAcceptCall;
      ZMPrismImageView btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCall == null) {
        break missingId;
      }

      id = R.id.btnDeclineWithMes;
      ZMPrismButton btnDeclineWithMes = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineWithMes == null) {
        break missingId;
      }

      id = R.id.btnEndAcceptCall;
      ZMPrismImageView btnEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndAcceptCall == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      ZMPrismImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // The layout IDs mix snake case (iv_close here) with camel case, while every field name is
      // camel case, so search by ID when matching fields to the XML.
      id = R.id.iv_close;
      ZMPrismImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.last_from_line;
      ZMPrismTextView lastFromLine = ViewBindings.findChildViewById(rootView, id);
      if (lastFromLine == null) {
        break missingId;
      }

      id = R.id.panelAcceptCall;
      ZMPrismLinearLayout panelAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (panelAcceptCall == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      ZMPrismLinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelCallType;
      ZMPrismLinearLayout panelCallType = ViewBindings.findChildViewById(rootView, id);
      if (panelCallType == null) {
        break missingId;
      }

      id = R.id.panelEndAcceptCall;
      ZMPrismLinearLayout panelEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (panelEndAcceptCall == null) {
        break missingId;
      }

      id = R.id.panelEndCall;
      ZMPrismLinearLayout panelEndCall = ViewBindings.findChildViewById(rootView, id);
      if (panelEndCall == null) {
        break missingId;
      }

      id = R.id.presence_state_view;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.to_line_name;
      ZMPrismTextView toLineName = ViewBindings.findChildViewById(rootView, id);
      if (toLineName == null) {
        break missingId;
      }

      id = R.id.to_line_number;
      ZMPrismTextView toLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (toLineNumber == null) {
        break missingId;
      }

      id = R.id.tvBuddyName;
      ZMPrismTextView tvBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ZMPrismTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAccpetCall;
      ZMPrismTextView txtAccpetCall = ViewBindings.findChildViewById(rootView, id);
      if (txtAccpetCall == null) {
        break missingId;
      }

      id = R.id.txtEndAcceptCall;
      ZMPrismTextView txtEndAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAcceptCall == null) {
        break missingId;
      }

      id = R.id.txtEndCall;
      ZMPrismTextView txtEndCall = ViewBindings.findChildViewById(rootView, id);
      if (txtEndCall == null) {
        break missingId;
      }

      id = R.id.txt_original_callee;
      ZMPrismTextView txtOriginalCallee = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalCallee == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ZmSipIncomePopBinding((ZMPrismLinearLayout) rootView, avatar, badgeCallType,
          btnAcceptCall, btnDeclineWithMes, btnEndAcceptCall, btnEndCall, ivClose, lastFromLine,
          panelAcceptCall, panelCallBtns, panelCallType, panelEndAcceptCall, panelEndCall,
          presenceStateView, toLineName, toLineNumber, tvBuddyName, tvStatus, tvTitle,
          txtAccpetCall, txtEndAcceptCall, txtEndCall, txtOriginalCallee);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
