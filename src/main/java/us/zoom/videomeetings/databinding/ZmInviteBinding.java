/*
 * Binds the invite screen layout: a LinearLayout root with a title bar, back and invite buttons, a
 * search bar, an alert view and an invite buddy list. inflate produces the view tree and hands it
 * to bind. bind fetches seven children in a fixed order and builds the binding only when all are
 * found. The first missing child stops the lookup, and its resource name goes into a thrown
 * NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.InviteBuddyListView;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmInviteBinding implements ViewBinding {
  /**
   * Private root, returned with its concrete LinearLayout type by getRoot().
   */
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnInvite;

  public final InviteBuddyListView buddyListView;

  public final ZMSearchBar edtSelected;

  public final ZMAlertView panelInviteMaxAlert;

  public final LinearLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private ZmInviteBinding(LinearLayout rootView, Button btnBack,
      Button btnInvite, InviteBuddyListView buddyListView,
      ZMSearchBar edtSelected, ZMAlertView panelInviteMaxAlert,
      LinearLayout panelTitleBar, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.buddyListView = buddyListView;
    this.edtSelected = edtSelected;
    this.panelInviteMaxAlert = panelInviteMaxAlert;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the parent only supplies layout parameters. It is added
   * to the parent only when attachToParent is true.
   */
  public static ZmInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so a break leaves the first missing view's id in
   * id for the error path.
   */
  public static ZmInviteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.buddyListView;
      InviteBuddyListView buddyListView = (InviteBuddyListView) ViewBindings.findChildViewById(rootView, id);
      if (buddyListView == null) {
        break missingId;
      }

      // The search bar and the buddy list come from another package, but they are looked up and
      // null-checked exactly like the platform widgets.
      id = R.id.edtSelected;
      ZMSearchBar edtSelected = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.panelInviteMaxAlert;
      ZMAlertView panelInviteMaxAlert = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

      // panelTitleBar is typed LinearLayout here. The login binding uses the same id name for a
      // different view type, so each binding's cast must match its own layout.
      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root element type fails here with a
      // ClassCastException.
      return new ZmInviteBinding((LinearLayout) rootView, btnBack, btnInvite, buddyListView,
          edtSelected, panelInviteMaxAlert, panelTitleBar, txtTitle);
    }
    // Turns the missing numeric id into its resource name so the exception identifies the view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
