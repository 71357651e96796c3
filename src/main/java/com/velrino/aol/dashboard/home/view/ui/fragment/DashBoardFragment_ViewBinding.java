/*
 * Binds the dashboard fragment's shimmer container and main list to its fields by id and type, and
 * unbind clears those fields.
 */
package com.velrino.aol.dashboard.home.view.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DashBoardFragment_ViewBinding implements Unbinder {
  private DashBoardFragment target;

  public DashBoardFragment_ViewBinding(DashBoardFragment target, View source) {
    this.target = target;

    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMain, "field 'recyclerViewMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DashBoardFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShimmerViewContainer = null;
    target.recyclerViewMain = null;
  }
}
