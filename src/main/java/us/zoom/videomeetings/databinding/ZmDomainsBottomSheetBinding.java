/*
 * Holds typed references to the R.layout.zm_domains_bottom_sheet tree: a RelativeLayout root and
 * six children located by id. Among the children are a ZMRecyclerView and a nested RelativeLayout
 * named top. The inflate overloads create the tree and pass it to bind. bind checks each child in
 * order and constructs the binding only when all six exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmDomainsBottomSheetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout's btnClose must be a TextView or a subclass of it, or bind
   * throws ClassCastException.
   */
  public final TextView btnClose;

  public final ZMRecyclerView list;

  public final ZMTextView title;

  public final ZMTextView titleBtn;

  public final ImageView titleIcon;

  /**
   * Unlike the root, top is found by id among the root's descendants. It is a separate view and
   * never the same object as rootView.
   */
  public final RelativeLayout top;

  private ZmDomainsBottomSheetBinding(RelativeLayout rootView, TextView btnClose,
      ZMRecyclerView list, ZMTextView title, ZMTextView titleBtn,
      ImageView titleIcon, RelativeLayout top) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.title = title;
    this.titleBtn = titleBtn;
    this.titleIcon = titleIcon;
    this.top = top;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmDomainsBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDomainsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself. Attaching, when asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_domains_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDomainsBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      ZMRecyclerView list = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      ZMTextView title = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBtn;
      ZMTextView titleBtn = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ZmDomainsBottomSheetBinding((RelativeLayout) rootView, btnClose, list, title,
          titleBtn, titleIcon, top);
    }
    // If list is absent, for instance, id is R.id.list at the break and the message names that
    // resource. btnClose, checked earlier, must have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
