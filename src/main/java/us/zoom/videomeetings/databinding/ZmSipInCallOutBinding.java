/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its buttons, panels, text
 * fields, a stub, a fragment container and one nested binding as final fields. Callers either go
 * through inflate, which builds the view tree from the layout resource and then hands the root to
 * bind, or call bind on a tree they already hold. bind resolves every child by resource id once
 * and passes the results to the private constructor, so the fields are fixed for the binding's
 * lifetime. If any required child is absent, no binding is created and a NullPointerException
 * names the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zphone.zpbx.ui.SipInCallOutPanelView;

/**
 * Holds direct references to the layout's views so callers need no repeated findViewById calls;
 * every field is set once in the constructor and never reassigned.
 */
public final class ZmSipInCallOutBinding implements ViewBinding {
  /**
   * The layout root, the same object handed to bind, returned by getRoot for use as a content view
   * or for adding to a parent.
   */
  private final RelativeLayout rootView;

  public final ImageView btnEndCall;

  public final TextView btnHideKeyboard;

  public final ImageView btnMinimize;

  public final ImageView btnOneMore;

  public final ConstraintLayout linearOneDialState;

  public final LinearLayout linearTop;

  public final RelativeLayout mainTopLayout;

  public final View midOfLinearTop;

  public final View midOfPanelInCall;

  public final IMPresenceStateView onePresenceStateView;

  public final ConstraintLayout panelCallBtns;

  public final IMMMConnectAlertView panelConnectionAlert;

  /**
   * Kept as the ViewStub itself; once ViewStub.inflate() runs, the stub leaves the view hierarchy
   * and this field still points to the detached stub, not to the inflated content.
   */
  public final ViewStub panelEmergencyInfoStub;

  public final SipInCallOutPanelView panelInCall;

  public final ConstraintLayout panelMain;

  public final RelativeLayout panelOneBuddy;

  public final FrameLayout panelPopFragments;

  public final ZMAlertView panelSipError;

  /**
   * A nested binding rather than a view: the included layout's root is reachable through its
   * getRoot, and its children through its own fields.
   */
  public final ZmSnackbarToastBinding panelTips;

  public final RelativeLayout rlOneBuddyName;

  public final FragmentContainerView topStatusFragment;

  public final TextView txtOneBuddyName;

  public final TextView txtOneDialState;

  public final TextView txtOneE911DialState;

  public final TextView txtRegisterSipNo;

  /**
   * Private so that instances come only from bind, which has already checked that no view argument
   * is null.
   */
  private ZmSipInCallOutBinding(RelativeLayout rootView, ImageView btnEndCall,
      TextView btnHideKeyboard, ImageView btnMinimize,
      ImageView btnOneMore, ConstraintLayout linearOneDialState,
      LinearLayout linearTop, RelativeLayout mainTopLayout,
      View midOfLinearTop, View midOfPanelInCall,
      IMPresenceStateView onePresenceStateView,
      ConstraintLayout panelCallBtns,
      IMMMConnectAlertView panelConnectionAlert,
      ViewStub panelEmergencyInfoStub, SipInCallOutPanelView panelInCall,
      ConstraintLayout panelMain, RelativeLayout panelOneBuddy,
      FrameLayout panelPopFragments, ZMAlertView panelSipError,
      ZmSnackbarToastBinding panelTips, RelativeLayout rlOneBuddyName,
      FragmentContainerView topStatusFragment, TextView txtOneBuddyName,
      TextView txtOneDialState, TextView txtOneE911DialState,
      TextView txtRegisterSipNo) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnHideKeyboard = btnHideKeyboard;
    this.btnMinimize = btnMinimize;
    this.btnOneMore = btnOneMore;
    this.linearOneDialState = linearOneDialState;
    this.linearTop = linearTop;
    this.mainTopLayout = mainTopLayout;
    this.midOfLinearTop = midOfLinearTop;
    this.midOfPanelInCall = midOfPanelInCall;
    this.onePresenceStateView = onePresenceStateView;
    this.panelCallBtns = panelCallBtns;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelEmergencyInfoStub = panelEmergencyInfoStub;
    this.panelInCall = panelInCall;
    this.panelMain = panelMain;
    this.panelOneBuddy = panelOneBuddy;
    this.panelPopFragments = panelPopFragments;
    this.panelSipError = panelSipError;
    this.panelTips = panelTips;
    this.rlOneBuddyName = rlOneBuddyName;
    this.topStatusFragment = topStatusFragment;
    this.txtOneBuddyName = txtOneBuddyName;
    this.txtOneDialState = txtOneDialState;
    this.txtOneE911DialState = txtOneE911DialState;
    this.txtRegisterSipNo = txtRegisterSipNo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes have no parent to resolve
   * against and the caller must supply layout parameters when adding it somewhere.
   */
  public static ZmSipInCallOutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSipInCallOutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; the parent,
    // when given, only supplies matching LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_sip_in_call_out, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSipInCallOutBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the lookups run in field order, so only the first missing child is reported.
    missingId: {
      id = R.id.btnEndCall;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnHideKeyboard;
      TextView btnHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnHideKeyboard == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      ImageView btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.id.btnOneMore;
      ImageView btnOneMore = ViewBindings.findChildViewById(rootView, id);
      if (btnOneMore == null) {
        break missingId;
      }

      id = R.id.linearOneDialState;
      ConstraintLayout linearOneDialState = ViewBindings.findChildViewById(rootView, id);
      if (linearOneDialState == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.mainTopLayout;
      RelativeLayout mainTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.midOfLinearTop;
      View midOfLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (midOfLinearTop == null) {
        break missingId;
      }

      id = R.id.midOfPanelInCall;
      View midOfPanelInCall = ViewBindings.findChildViewById(rootView, id);
      if (midOfPanelInCall == null) {
        break missingId;
      }

      id = R.id.onePresenceStateView;
      IMPresenceStateView onePresenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (onePresenceStateView == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      ConstraintLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelEmergencyInfoStub;
      ViewStub panelEmergencyInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (panelEmergencyInfoStub == null) {
        break missingId;
      }

      id = R.id.panelInCall;
      SipInCallOutPanelView panelInCall = ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.panelMain;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelOneBuddy;
      RelativeLayout panelOneBuddy = ViewBindings.findChildViewById(rootView, id);
      if (panelOneBuddy == null) {
        break missingId;
      }

      id = R.id.panelPopFragments;
      FrameLayout panelPopFragments = ViewBindings.findChildViewById(rootView, id);
      if (panelPopFragments == null) {
        break missingId;
      }

      id = R.id.panelSipError;
      ZMAlertView panelSipError = ViewBindings.findChildViewById(rootView, id);
      if (panelSipError == null) {
        break missingId;
      }

      id = R.id.panelTips;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are then resolved by passing it to ZmSnackbarToastBinding.bind.
      View panelTips = ViewBindings.findChildViewById(rootView, id);
      if (panelTips == null) {
        break missingId;
      }
      ZmSnackbarToastBinding binding_panelTips = ZmSnackbarToastBinding.bind(panelTips);

      id = R.id.rlOneBuddyName;
      RelativeLayout rlOneBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (rlOneBuddyName == null) {
        break missingId;
      }

      id = R.id.topStatusFragment;
      FragmentContainerView topStatusFragment = ViewBindings.findChildViewById(rootView, id);
      if (topStatusFragment == null) {
        break missingId;
      }

      id = R.id.txtOneBuddyName;
      TextView txtOneBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (txtOneBuddyName == null) {
        break missingId;
      }

      id = R.id.txtOneDialState;
      TextView txtOneDialState = ViewBindings.findChildViewById(rootView, id);
      if (txtOneDialState == null) {
        break missingId;
      }

      id = R.id.txtOneE911DialState;
      TextView txtOneE911DialState = ViewBindings.findChildViewById(rootView, id);
      if (txtOneE911DialState == null) {
        break missingId;
      }

      id = R.id.txtRegisterSipNo;
      TextView txtRegisterSipNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterSipNo == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast then requires rootView to be a
      // RelativeLayout, and any other type throws ClassCastException instead of the missing-view
      // error.
      return new ZmSipInCallOutBinding((RelativeLayout) rootView, btnEndCall, btnHideKeyboard,
          btnMinimize, btnOneMore, linearOneDialState, linearTop, mainTopLayout, midOfLinearTop,
          midOfPanelInCall, onePresenceStateView, panelCallBtns, panelConnectionAlert,
          panelEmergencyInfoStub, panelInCall, panelMain, panelOneBuddy, panelPopFragments,
          panelSipError, binding_panelTips, rlOneBuddyName, topStatusFragment, txtOneBuddyName,
          txtOneDialState, txtOneE911DialState, txtRegisterSipNo);
    }
    // getResourceName turns the failing int id into package:type/entry form; for example, if
    // txtRegisterSipNo is absent after all earlier lookups succeed, the message ends in
    // id/txtRegisterSipNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching a specific error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
