/*
 * Binds the zm_assign_host_item layout, a LinearLayout root holding an avatar, a selection image,
 * a nested LinearLayout and a user-name text view. The inflate overloads inflate it and pass the
 * root to bind. bind resolves the four children in that order before the private constructor runs,
 * so every public field of a returned binding is set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;



import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmAssignHostItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ImageView imUserSelect;

  /**
   * A LinearLayout found by id below the root, separate from rootView, which is what getRoot
   * returns.
   */
  public final LinearLayout llUserItem;

  public final ZMCommonTextView tvUserName;

  private ZmAssignHostItemBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, ImageView imUserSelect,
      LinearLayout llUserItem, ZMCommonTextView tvUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imUserSelect = imUserSelect;
    this.llUserItem = llUserItem;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmAssignHostItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAssignHostItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the returned view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_assign_host_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAssignHostItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imUserSelect;
      ImageView imUserSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imUserSelect == null) {
        break missingId;
      }

      id = R.id.llUserItem;
      LinearLayout llUserItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserItem == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      ZMCommonTextView tvUserName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ZmAssignHostItemBinding((LinearLayout) rootView, avatarView, imUserSelect,
          llUserItem, tvUserName);
    }
    // Example: if avatarView and imUserSelect are found and llUserItem is missing, id is
    // R.id.llUserItem here. tvUserName is never searched, so it is not reported even if it is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
