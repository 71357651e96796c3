/*
 * Binds the R.layout.zm_directory_cate_expand_item tree to typed fields: six child views found by
 * id, plus rlGroup, which is the root itself. Either inflate overload builds the tree and hands it
 * to bind. bind checks the children in declaration order and stops at the first one it cannot
 * find. Otherwise it passes everything to the private constructor.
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

public final class ZmDirectoryCateExpandItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnRefresh;

  public final LinearLayout contactCountLayout;

  public final ImageView imgCateExpand;

  /**
   * Holds the same object as rootView, so changes made through rlGroup and through getRoot()
   * affect one layout.
   */
  public final RelativeLayout rlGroup;

  public final ZMSimpleEmojiTextView txtCateName;

  public final TextView txtCount;

  public final TextView txtUnreadCount;

  private ZmDirectoryCateExpandItemBinding(RelativeLayout rootView,
      ImageView btnRefresh, LinearLayout contactCountLayout,
      ImageView imgCateExpand, RelativeLayout rlGroup,
      ZMSimpleEmojiTextView txtCateName, TextView txtCount,
      TextView txtUnreadCount) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.contactCountLayout = contactCountLayout;
    this.imgCateExpand = imgCateExpand;
    this.rlGroup = rlGroup;
    this.txtCateName = txtCateName;
    this.txtCount = txtCount;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmDirectoryCateExpandItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ZmDirectoryCateExpandItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the addView call below, not through the inflater. A true
    // value with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.zm_directory_cate_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDirectoryCateExpandItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.contactCountLayout;
      LinearLayout contactCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactCountLayout == null) {
        break missingId;
      }

      id = R.id.imgCateExpand;
      ImageView imgCateExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCateExpand == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // inside the root's children and would never return the root. A root that is not a
      // RelativeLayout throws ClassCastException here.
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

      id = R.id.txtUnreadCount;
      TextView txtUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      return new ZmDirectoryCateExpandItemBinding((RelativeLayout) rootView, btnRefresh,
          contactCountLayout, imgCateExpand, rlGroup, txtCateName, txtCount, txtUnreadCount);
    }
    // id still holds the identifier of the lookup that failed, so the message names that resource.
    // For example, it holds R.id.txtCount when btnRefresh, contactCountLayout, imgCateExpand and
    // txtCateName were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
