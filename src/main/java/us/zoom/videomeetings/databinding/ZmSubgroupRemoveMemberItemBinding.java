/*
 * Binds the zm_subgroup_remove_member_item layout: a LinearLayout root holding an avatar view and
 * three TextViews. inflate delegates to bind, which checks the four children in a fixed order and
 * throws on the first one absent, naming its resource id. The root itself serves as btnMemberItem,
 * so getRoot() and btnMemberItem return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmSubgroupRemoveMemberItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final LinearLayout btnMemberItem;

  public final TextView txtIsActive;

  public final TextView txtRole;

  public final TextView txtScreenName;

  public static ZmSubgroupRemoveMemberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSubgroupRemoveMemberItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the explicit addView below is the single place the view is
    // attached. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_subgroup_remove_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmSubgroupRemoveMemberItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView,
      LinearLayout btnMemberItem, TextView txtIsActive, TextView txtRole,
      TextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnMemberItem = btnMemberItem;
    this.txtIsActive = txtIsActive;
    this.txtRole = txtRole;
    this.txtScreenName = txtScreenName;
  }

  public static ZmSubgroupRemoveMemberItemBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // No lookup is done here: btnMemberItem is the root itself, so it can never be reported
      // missing. A root that is not a LinearLayout fails at this cast with ClassCastException,
      // before the remaining checks run.
      LinearLayout btnMemberItem = (LinearLayout) rootView;

      // Checks run in this order, so if txtIsActive and txtRole are both absent, id still holds
      // R.id.txtIsActive at the break and the message names that view.
      id = R.id.txtIsActive;
      TextView txtIsActive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIsActive == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      TextView txtScreenName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      return new ZmSubgroupRemoveMemberItemBinding((LinearLayout) rootView, avatarView,
          btnMemberItem, txtIsActive, txtRole, txtScreenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
