/*
 * Binds the zm_pbx_dialog_call_aic_enabled_list layout, whose only view is its root
 * ZMPrismRecyclerView, exposed through both getRoot and the recyclerView field. The inflate
 * overloads inflate the layout and delegate to bind, which casts the root rather than searching
 * for children.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmPbxDialogCallAicEnabledListBinding implements ViewBinding {
  @NonNull
  private final ZMPrismRecyclerView rootView;

  @NonNull
  public final ZMPrismRecyclerView recyclerView;

  private ZmPbxDialogCallAicEnabledListBinding(@NonNull ZMPrismRecyclerView rootView,
      @NonNull ZMPrismRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ZMPrismRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxDialogCallAicEnabledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxDialogCallAicEnabledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the view detached while letting
    // parent supply its layout params.
    View root = inflater.inflate(R.layout.zm_pbx_dialog_call_aic_enabled_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxDialogCallAicEnabledListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and recyclerView end up as the same instance; a root of another type makes this
    // cast throw ClassCastException.
    ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) rootView;

    return new ZmPbxDialogCallAicEnabledListBinding((ZMPrismRecyclerView) rootView, recyclerView);
  }
}
