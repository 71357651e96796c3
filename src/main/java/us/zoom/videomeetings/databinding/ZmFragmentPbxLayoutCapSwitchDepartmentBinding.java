/*
 * Binds the zm_fragment_pbx_layout_cap_switch_department layout. inflate creates the tree and
 * hands the root to bind, which resolves recycleViewDepartment, topBar and txtChooseDepartment by
 * id in that order. Each found view is cast to its field type, and all three go with the root to
 * the private constructor, so a returned binding never holds a null field. The first id not found
 * ends bind with an exception naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxLayoutCapSwitchDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView is bound here; no adapter or layout manager is attached, so it stays
   * empty until a caller sets them.
   */
  @NonNull
  public final ZMPrismRecyclerView recycleViewDepartment;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView txtChooseDepartment;

  private ZmFragmentPbxLayoutCapSwitchDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismRecyclerView recycleViewDepartment, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView txtChooseDepartment) {
    this.rootView = rootView;
    this.recycleViewDepartment = recycleViewDepartment;
    this.topBar = topBar;
    this.txtChooseDepartment = txtChooseDepartment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching, so the root's layout_
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static ZmFragmentPbxLayoutCapSwitchDepartmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxLayoutCapSwitchDepartmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_layout_cap_switch_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxLayoutCapSwitchDepartmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id set
    // to the failed lookup.
    missingId: {
      id = R.id.recycleViewDepartment;
      ZMPrismRecyclerView recycleViewDepartment = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDepartment == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtChooseDepartment;
      ZMPrismTextView txtChooseDepartment = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChooseDepartment == null) {
        break missingId;
      }

      return new ZmFragmentPbxLayoutCapSwitchDepartmentBinding((ConstraintLayout) rootView,
          recycleViewDepartment, topBar, txtChooseDepartment);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
