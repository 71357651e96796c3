package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.mm.MeetingSubgroupRecyclerView;

/**
 * Binding for zm_meeting_subgroup_list_view. Fields are fixed at construction, and linearLayout is
 * the same object as the private rootView.
 */
public final class ZmMeetingSubgroupListViewBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnCreateGroup;

  public final AppCompatImageView btnShowAllGroups;

  public final ConstraintLayout createGroup;

  public final View divider;

  public final ConstraintLayout linearLayout;

  public final TextView newChat;

  public final ConstraintLayout showAllGroups;

  public final MeetingSubgroupRecyclerView subgroupRecyclerView;

  public final TextView txtShowAllGroups;

  private ZmMeetingSubgroupListViewBinding(ConstraintLayout rootView,
      AppCompatImageView btnCreateGroup, AppCompatImageView btnShowAllGroups,
      ConstraintLayout createGroup, View divider,
      ConstraintLayout linearLayout, TextView newChat,
      ConstraintLayout showAllGroups,
      MeetingSubgroupRecyclerView subgroupRecyclerView,
      TextView txtShowAllGroups) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.btnShowAllGroups = btnShowAllGroups;
    this.createGroup = createGroup;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.newChat = newChat;
    this.showAllGroups = showAllGroups;
    this.subgroupRecyclerView = subgroupRecyclerView;
    this.txtShowAllGroups = txtShowAllGroups;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is never attached and gets no parent layout params.
   */
  public static ZmMeetingSubgroupListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false and the root is added by hand, so bind
   * receives the inflated root whatever the flag says. With the flag true, parent must be
   * non-null.
   */
  public static ZmMeetingSubgroupListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMeetingSubgroupListViewBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.btnCreateGroup;
      // Each cast assumes the view under that id has that type. A view of another type gives
      // ClassCastException, not the missing-view error.
      AppCompatImageView btnCreateGroup = (AppCompatImageView) b_2.a(id, rootView);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.ViewIds.btnShowAllGroups;
      AppCompatImageView btnShowAllGroups = (AppCompatImageView) b_2.a(id, rootView);
      if (btnShowAllGroups == null) {
        break missingId;
      }

      id = R.ViewIds.createGroup;
      ConstraintLayout createGroup = (ConstraintLayout) b_2.a(id, rootView);
      if (createGroup == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = b_2.a(id, rootView);
      if (divider == null) {
        break missingId;
      }

      // linearLayout is the root itself, so it needs no id lookup and takes no part in the
      // missing-view check.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.newChat;
      TextView newChat = (TextView) b_2.a(id, rootView);
      if (newChat == null) {
        break missingId;
      }

      id = R.ViewIds.showAllGroups;
      ConstraintLayout showAllGroups = (ConstraintLayout) b_2.a(id, rootView);
      if (showAllGroups == null) {
        break missingId;
      }

      id = R.ViewIds.subgroupRecyclerView;
      MeetingSubgroupRecyclerView subgroupRecyclerView = (MeetingSubgroupRecyclerView) b_2.a(id, rootView);
      if (subgroupRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.txtShowAllGroups;
      TextView txtShowAllGroups = (TextView) b_2.a(id, rootView);
      if (txtShowAllGroups == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null.
      return new ZmMeetingSubgroupListViewBinding((ConstraintLayout) rootView, btnCreateGroup,
          btnShowAllGroups, createGroup, divider, linearLayout, newChat, showAllGroups,
          subgroupRecyclerView, txtShowAllGroups);
    }
    // If several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
