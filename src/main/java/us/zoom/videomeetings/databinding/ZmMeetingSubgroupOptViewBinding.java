/*
 * Binds the subgroup options layout, a LinearLayout holding five TextViews for adding a member,
 * deleting, showing info, leaving and renaming. inflate creates the tree and forwards its root to
 * bind, which looks up the five views in order. It either returns a binding with all of them set
 * or throws a NullPointerException naming the first view not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMeetingSubgroupOptViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView btnAddGroupMember;

  public final TextView btnDeleteGroup;

  public final TextView btnGroupInfo;

  public final TextView btnLeaveChat;

  public final TextView btnRenameGroup;

  /**
   * bind is the only caller, and it calls only after all five lookups succeed.
   */
  private ZmMeetingSubgroupOptViewBinding(LinearLayout rootView,
      TextView btnAddGroupMember, TextView btnDeleteGroup,
      TextView btnGroupInfo, TextView btnLeaveChat,
      TextView btnRenameGroup) {
    this.rootView = rootView;
    this.btnAddGroupMember = btnAddGroupMember;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnGroupInfo = btnGroupInfo;
    this.btnLeaveChat = btnLeaveChat;
    this.btnRenameGroup = btnRenameGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without a parent's layout params.
   */
  public static ZmMeetingSubgroupOptViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingSubgroupOptViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so that root stays the layout root; this
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_opt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a LinearLayout or a found child is not a
   * TextView.
   */
  public static ZmMeetingSubgroupOptViewBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAddGroupMember;
      TextView btnAddGroupMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddGroupMember == null) {
        break missingId;
      }

      id = R.id.btnDeleteGroup;
      TextView btnDeleteGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btnGroupInfo;
      TextView btnGroupInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGroupInfo == null) {
        break missingId;
      }

      id = R.id.btnLeaveChat;
      TextView btnLeaveChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveChat == null) {
        break missingId;
      }

      id = R.id.btnRenameGroup;
      TextView btnRenameGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRenameGroup == null) {
        break missingId;
      }

      return new ZmMeetingSubgroupOptViewBinding((LinearLayout) rootView, btnAddGroupMember,
          btnDeleteGroup, btnGroupInfo, btnLeaveChat, btnRenameGroup);
    }
    // id names the first absent view in lookup order; views after it are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
