/*
 * Finds the seven child views of the speed-dial screen layout under a ZMPrismLinearLayout root and
 * keeps them as public final fields. Both inflate overloads create the view from
 * zm_pbx_speed_dial_fragment and send it through bind. bind is the only place instances are made,
 * because the constructor is private. bind resolves the children in a fixed order and fails fast
 * on the first absent one, so a returned binding always has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.emptystate.ZMPrismEmptyStateView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmPbxSpeedDialFragmentBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot, which returns the layout class rather
   * than plain View.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnAddContact;

  @NonNull
  public final ZMPrismButton btnOperation;

  @NonNull
  public final ZMPrismEmptyStateView emptyStateView;

  @NonNull
  public final ZMPrismLinearLayout layoutToolBar;

  @NonNull
  public final ZMPrismRecyclerView listView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView tvContactCount;

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build layout params
   * from, and the view is left unattached.
   */
  @NonNull
  public static ZmPbxSpeedDialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so layout params come from the
   * parent. The view is then added only if asked. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ZmPbxSpeedDialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_speed_dial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSpeedDialFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // A break jumps past the return to the throw below. Example: btnAddContact through
    // layoutToolBar are found but listView is not. Then id still equals R.id.listView when the
    // block exits, the message names that id, and topBar and tvContactCount are never looked up.
    missingId: {
      id = R.id.btnAddContact;
      ZMPrismButton btnAddContact = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btnOperation;
      ZMPrismButton btnOperation = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      ZMPrismEmptyStateView emptyStateView = (ZMPrismEmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      ZMPrismLinearLayout layoutToolBar = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.listView;
      ZMPrismRecyclerView listView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvContactCount;
      ZMPrismTextView tvContactCount = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactCount == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. So a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ZmPbxSpeedDialFragmentBinding((ZMPrismLinearLayout) rootView, btnAddContact,
          btnOperation, emptyStateView, layoutToolBar, listView, topBar, tvContactCount);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmPbxSpeedDialFragmentBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton btnAddContact, @NonNull ZMPrismButton btnOperation,
      @NonNull ZMPrismEmptyStateView emptyStateView, @NonNull ZMPrismLinearLayout layoutToolBar,
      @NonNull ZMPrismRecyclerView listView, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView tvContactCount) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnOperation = btnOperation;
    this.emptyStateView = emptyStateView;
    this.layoutToolBar = layoutToolBar;
    this.listView = listView;
    this.topBar = topBar;
    this.tvContactCount = tvContactCount;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }
}
