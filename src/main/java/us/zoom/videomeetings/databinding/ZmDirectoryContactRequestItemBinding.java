/*
 * Gives typed access to the R.layout.zm_directory_contact_request_item tree: five children located
 * by id, plus rlGroup, which aliases the RelativeLayout root. The two inflate overloads build the
 * tree and route it into bind. bind checks each child in turn and constructs the binding only when
 * all five are present. Otherwise it throws with the name of the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmDirectoryContactRequestItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contactCountLayout;

  /**
   * Required like every other child: bind fails if no view with this id exists below the root.
   */
  public final ImageView dot;

  public final ImageView imgCateExpand;

  public final RelativeLayout rlGroup;

  public final ZMSimpleEmojiTextView txtCateName;

  public final TextView txtCount;

  private ZmDirectoryContactRequestItemBinding(RelativeLayout rootView,
      LinearLayout contactCountLayout, ImageView dot,
      ImageView imgCateExpand, RelativeLayout rlGroup,
      ZMSimpleEmojiTextView txtCateName, TextView txtCount) {
    this.rootView = rootView;
    this.contactCountLayout = contactCountLayout;
    this.dot = dot;
    this.imgCateExpand = imgCateExpand;
    this.rlGroup = rlGroup;
    this.txtCateName = txtCateName;
    this.txtCount = txtCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmDirectoryContactRequestItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and a false flag, the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ZmDirectoryContactRequestItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_directory_contact_request_item, parent, false);
    // The inflater was told not to attach, so attaching happens here. With a null parent, this
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDirectoryContactRequestItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contactCountLayout;
      LinearLayout contactCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactCountLayout == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.imgCateExpand;
      ImageView imgCateExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCateExpand == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup only searches the root's descendants. No id
      // is set before this line, so a failure here is a ClassCastException, not the missing-view
      // message.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.txtCateName;
      ZMSimpleEmojiTextView txtCateName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCateName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new ZmDirectoryContactRequestItemBinding((RelativeLayout) rootView,
          contactCountLayout, dot, imgCateExpand, rlGroup, txtCateName, txtCount);
    }
    // If dot and imgCateExpand are both absent, the message names only dot, since dot is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
