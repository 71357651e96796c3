/*
 * Connects SeeAllRecentBookActivity's six view fields to views in its layout and later clears
 * them. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches a given root. Each lookup fails if its id is missing or the view has
 * the wrong type. unbind nulls the same six fields and may be called only once.
 */
package com.velrino.aol.dashboard.read.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SeeAllRecentBookActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private SeeAllRecentBookActivity target;

  public SeeAllRecentBookActivity_ViewBinding(SeeAllRecentBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeAllRecentBookActivity_ViewBinding(SeeAllRecentBookActivity target, View source) {
    this.target = target;

    target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_read_all_books_fragment, "field 'mReadRecyclerView'", RecyclerView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.touractivity_shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SeeAllRecentBookActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call dropped the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReadRecyclerView = null;
    target.mShimmerLayout = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
