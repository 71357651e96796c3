/*
 * Holds typed references to the child views of the inflated subgroup item layout, so callers reach
 * each view through a field. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child in a fixed order and builds the instance only when every one is
 * present. The root ConstraintLayout is reachable both through getRoot and as subgroupItemView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class ZmMeetingSubgroupItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in subgroupItemView.
   */
  private final ConstraintLayout rootView;

  public final AvatarView DMgroupAvatar;

  public final LinearLayout groupAvatar;

  public final AppCompatImageView groupSelected;

  public final AppCompatImageView normalGroupAvatar;

  public final ConstraintLayout subgroupItemView;

  public final TextView txtGroupName;

  public final TextView unreadMsgCount;

  /**
   * Only bind calls this, and only after all six looked-up views are non-null, so none of the
   * public fields can hold null.
   */
  private ZmMeetingSubgroupItemViewBinding(ConstraintLayout rootView,
      AvatarView DMgroupAvatar, LinearLayout groupAvatar,
      AppCompatImageView groupSelected, AppCompatImageView normalGroupAvatar,
      ConstraintLayout subgroupItemView, TextView txtGroupName,
      TextView unreadMsgCount) {
    this.rootView = rootView;
    this.DMgroupAvatar = DMgroupAvatar;
    this.groupAvatar = groupAvatar;
    this.groupSelected = groupSelected;
    this.normalGroupAvatar = normalGroupAvatar;
    this.subgroupItemView = subgroupItemView;
    this.txtGroupName = txtGroupName;
    this.unreadMsgCount = unreadMsgCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container, and the view
   * stays detached.
   */
  public static ZmMeetingSubgroupItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingSubgroupItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params; attaching is done by
    // hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each child must match its cast, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  public static ZmMeetingSubgroupItemViewBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.DMgroupAvatar;
      AvatarView DMgroupAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (DMgroupAvatar == null) {
        break missingId;
      }

      id = R.id.groupAvatar;
      LinearLayout groupAvatar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.groupSelected;
      AppCompatImageView groupSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupSelected == null) {
        break missingId;
      }

      id = R.id.normalGroupAvatar;
      AppCompatImageView normalGroupAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (normalGroupAvatar == null) {
        break missingId;
      }

      // This view is the root itself rather than a lookup, so id is not updated and can never be
      // reported for it.
      ConstraintLayout subgroupItemView = (ConstraintLayout) rootView;

      id = R.id.txtGroupName;
      TextView txtGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.unreadMsgCount;
      TextView unreadMsgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCount == null) {
        break missingId;
      }

      return new ZmMeetingSubgroupItemViewBinding((ConstraintLayout) rootView, DMgroupAvatar,
          groupAvatar, groupSelected, normalGroupAvatar, subgroupItemView, txtGroupName,
          unreadMsgCount);
    }
    // Reached only through a break. For example, if a tree has the first four children but lacks
    // txtGroupName, id still holds R.id.txtGroupName, so the message names that resource and
    // unreadMsgCount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
