/*
 * Gives typed access to the root and twelve child views of the zm_mm_session_members layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads produce a root view,
 * optionally add it to a parent, and hand it to bind, which resolves each child id under that
 * root. bind is the only way to get an instance: it either returns one with every field filled or
 * throws a NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.prism.topbar.ZMPrismSearchTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmSessionMembersBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, set once by the constructor and non-null in any instance,
   * because the only constructor call comes after bind's last null check.
   */
  public final ZMSearchBar edtSearchDummy;

  public final LinearLayout emptyLinear;

  public final ZMPrismButton inviteImg;

  public final FrameLayout listContainer;

  public final RecyclerView membersRecyclerView;

  public final IMMMConnectAlertView panelConnectionAlert;

  public final LinearLayout processLinear;

  public final ZMPrismSearchTopBar searchTopBar;

  public final FrameLayout sortPanel;

  public final TextView sortText;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtEmptyView;

  /**
   * Private, so every instance comes from bind; it only stores the views it is given, in parameter
   * order.
   */
  private ZmMmSessionMembersBinding(LinearLayout rootView,
      ZMSearchBar edtSearchDummy, LinearLayout emptyLinear,
      ZMPrismButton inviteImg, FrameLayout listContainer,
      RecyclerView membersRecyclerView, IMMMConnectAlertView panelConnectionAlert,
      LinearLayout processLinear, ZMPrismSearchTopBar searchTopBar,
      FrameLayout sortPanel, TextView sortText,
      ZMPrismDefaultTopBar topBar, TextView txtEmptyView) {
    this.rootView = rootView;
    this.edtSearchDummy = edtSearchDummy;
    this.emptyLinear = emptyLinear;
    this.inviteImg = inviteImg;
    this.listContainer = listContainer;
    this.membersRecyclerView = membersRecyclerView;
    this.panelConnectionAlert = panelConnectionAlert;
    this.processLinear = processLinear;
    this.searchTopBar = searchTopBar;
    this.sortPanel = sortPanel;
    this.sortText = sortText;
    this.topBar = topBar;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root is detached and the caller must add
   * it to a hierarchy.
   */
  public static ZmMmSessionMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmSessionMembersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater returns the parent
    // rather than the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.zm_mm_session_members, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmSessionMembersBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and leaving id set to
    // the id that failed; for example, if emptyLinear is absent, id holds R.id.emptyLinear and no
    // later lookup runs.
    missingId: {
      id = R.id.edtSearchDummy;
      ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.invite_img;
      ZMPrismButton inviteImg = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteImg == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.members_recycler_view;
      RecyclerView membersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert =
          (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.processLinear;
      LinearLayout processLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (processLinear == null) {
        break missingId;
      }

      id = R.id.searchTopBar;
      ZMPrismSearchTopBar searchTopBar = (ZMPrismSearchTopBar) ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.sortPanel;
      FrameLayout sortPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortPanel == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new ZmMmSessionMembersBinding((LinearLayout) rootView, edtSearchDummy, emptyLinear,
          inviteImg, listContainer, membersRecyclerView, panelConnectionAlert, processLinear,
          searchTopBar, sortPanel, sortText, topBar, txtEmptyView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends in id/emptyLinear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
