/*
 * Wraps the zm_manage_starred_list layout, typing its ZMPrismLinearLayout root and six required
 * children, among them a RecyclerView and an empty-state view. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all are present, otherwise throwing with the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmManageStarredListBinding implements ViewBinding {
  /**
   * Typed as ZMPrismLinearLayout, so getRoot returns that type and bind casts the given root to
   * it, failing with a ClassCastException for any other root type.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Both empty-state views are required to build the binding; this class never sets their
   * visibility, so showing or hiding them is left to the caller.
   */
  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final ZMPrismTextView zmManageStarredAdd;

  @NonNull
  public final ZMPrismTextView zmManageStarredRemove;

  /**
   * Called only from bind. The add and remove text views share a type, so swapping them compiles
   * silently; the order must match the call in bind.
   */
  private ZmManageStarredListBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull LinearLayout emptyLinear, @NonNull RecyclerView recyclerView,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtEmptyView,
      @NonNull ZMPrismTextView zmManageStarredAdd,
      @NonNull ZMPrismTextView zmManageStarredRemove) {
    this.rootView = rootView;
    this.emptyLinear = emptyLinear;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.txtEmptyView = txtEmptyView;
    this.zmManageStarredAdd = zmManageStarredAdd;
    this.zmManageStarredRemove = zmManageStarredRemove;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmManageStarredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmManageStarredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root rather than the parent; a
    // given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.zm_manage_starred_list, parent, false);
    // A true attachToParent requires a non-null parent; the root is added before bind checks the
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmManageStarredListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the earliest absent id: with recyclerView
      // and topBar both missing, bind stops at recyclerView.
      id = R.id.emptyLinear;
      LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // The ids here are snake_case while the fields are camel case, so the layout id, not the
      // field name, is what must stay in step with the layout.
      id = R.id.zm_manage_starred_add;
      ZMPrismTextView zmManageStarredAdd = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmManageStarredAdd == null) {
        break missingId;
      }

      id = R.id.zm_manage_starred_remove;
      ZMPrismTextView zmManageStarredRemove = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmManageStarredRemove == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast only at this point, after the
      // child lookups.
      return new ZmManageStarredListBinding((ZMPrismLinearLayout) rootView, emptyLinear,
          recyclerView, topBar, txtEmptyView, zmManageStarredAdd, zmManageStarredRemove);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
