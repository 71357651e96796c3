/*
 * Wraps the list sheet layout, a ZMPrismLinearLayout root that holds one ZMPrismRecyclerView.
 * Inflating ends in bind, which requires the recycler view to be present under the root and
 * otherwise throws with its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmPrismListSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismRecyclerView recyclerView;

  private ZmPrismListSheetLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismListSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismListSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the binding's root is always this layout. When
    // attachToParent is true, a non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.zm_prism_list_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismListSheetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches only the views below rootView, so the recycler view must be a
      // descendant and cannot be the root itself.
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ZMPrismLinearLayout.
      return new ZmPrismListSheetLayoutBinding((ZMPrismLinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
