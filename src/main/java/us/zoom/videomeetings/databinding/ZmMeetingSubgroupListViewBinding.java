/*
 * Binds the subgroup list layout and exposes its create-group and show-all controls, divider,
 * labels and subgroup recycler view as fields. inflate builds the tree from the layout resource
 * and always ends in bind. bind resolves eight children one by one, stops at the first one that is
 * absent, and throws a NullPointerException carrying that child's resource name. The root
 * ConstraintLayout is both the value of getRoot and the linearLayout field, so the two refer to
 * one object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.mm.MeetingSubgroupRecyclerView;

public final class ZmMeetingSubgroupListViewBinding implements ViewBinding {
  /**
   * Same object as linearLayout. getRoot returns it as a ConstraintLayout, narrowing the
   * ViewBinding return type.
   */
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

  /**
   * Private, and bind invokes it only after every lookup succeeds, so none of the nine fields is
   * ever null.
   */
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
   * Shortcut for inflating with no container and no attachment, so the root is left without
   * container layout params until added somewhere.
   */
  public static ZmMeetingSubgroupListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingSubgroupListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root, not parent; parent
    // still lets the inflater produce its layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each found child must have the type it is cast to,
   * else a ClassCastException escapes.
   */
  public static ZmMeetingSubgroupListViewBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the failing id in place for
      // the message.
      id = R.id.btnCreateGroup;
      AppCompatImageView btnCreateGroup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btnShowAllGroups;
      AppCompatImageView btnShowAllGroups = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllGroups == null) {
        break missingId;
      }

      id = R.id.createGroup;
      ConstraintLayout createGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any widget type carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself stands in as linearLayout, and id keeps the divider's value because no
      // lookup happens.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.newChat;
      TextView newChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newChat == null) {
        break missingId;
      }

      id = R.id.showAllGroups;
      ConstraintLayout showAllGroups = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (showAllGroups == null) {
        break missingId;
      }

      id = R.id.subgroupRecyclerView;
      MeetingSubgroupRecyclerView subgroupRecyclerView = (MeetingSubgroupRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subgroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtShowAllGroups;
      TextView txtShowAllGroups = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllGroups == null) {
        break missingId;
      }

      return new ZmMeetingSubgroupListViewBinding((ConstraintLayout) rootView, btnCreateGroup,
          btnShowAllGroups, createGroup, divider, linearLayout, newChat, showAllGroups,
          subgroupRecyclerView, txtShowAllGroups);
    }
    // Only the first missing child in lookup order is reported; for example, a tree lacking both
    // newChat and txtShowAllGroups names only newChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
