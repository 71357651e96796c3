/*
 * Wraps the subgroup "more" list layout, whose LinearLayout root contains a back button, a title
 * bar and title, a selection edit field, an alert panel and the full groups list. inflate turns
 * the layout resource into a view tree and passes it to bind. bind checks for six children in
 * order and, on the first gap, throws a NullPointerException that names the missing resource. Any
 * bound instance therefore has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.SubgroupAllListView;

public final class ZmMeetingSubgroupMoreListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike in the other bindings here, no public field refers to it.
   */
  private final LinearLayout rootView;

  public final Button btnBack;

  public final ZMEditText edtSelected;

  public final SubgroupAllListView groupsListView;

  public final ZMAlertView panelInviteMaxAlert;

  public final LinearLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  /**
   * Reached only from bind once all six lookups have returned non-null views.
   */
  private ZmMeetingSubgroupMoreListBinding(LinearLayout rootView, Button btnBack,
      ZMEditText edtSelected, SubgroupAllListView groupsListView,
      ZMAlertView panelInviteMaxAlert, LinearLayout panelTitleBar,
      ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSelected = edtSelected;
    this.groupsListView = groupsListView;
    this.panelInviteMaxAlert = panelInviteMaxAlert;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to add the root to a
   * container.
   */
  public static ZmMeetingSubgroupMoreListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingSubgroupMoreListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind always receives the layout's own root
    // view; parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and the casts require exact child types such as ZMEditText
   * and SubgroupAllListView, or a ClassCastException is thrown.
   */
  public static ZmMeetingSubgroupMoreListBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      ZMEditText edtSelected = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.groupsListView;
      SubgroupAllListView groupsListView = (SubgroupAllListView) ViewBindings.findChildViewById(rootView, id);
      if (groupsListView == null) {
        break missingId;
      }

      id = R.id.panelInviteMaxAlert;
      ZMAlertView panelInviteMaxAlert = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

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

      return new ZmMeetingSubgroupMoreListBinding((LinearLayout) rootView, btnBack, edtSelected,
          groupsListView, panelInviteMaxAlert, panelTitleBar, txtTitle);
    }
    // id holds whichever lookup broke out first, so for example a missing groupsListView is
    // reported even if panelTitleBar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
