/*
 * Binds the six annotated view fields of SeeAllRecentVideoActivity to views looked up by id, and
 * clears them again on unbind.
 */
package com.velrino.aol.dashboard.yoga.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SeeAllRecentVideoActivity_ViewBinding implements Unbinder {
  private SeeAllRecentVideoActivity target;

  public SeeAllRecentVideoActivity_ViewBinding(SeeAllRecentVideoActivity target) {
    // Looks views up under the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SeeAllRecentVideoActivity_ViewBinding(SeeAllRecentVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the field in the message.
    target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_read_all_books_fragment, "field 'mReadRecyclerView'", RecyclerView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.touractivity_shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SeeAllRecentVideoActivity target = this.target;
    // A second unbind is rejected, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields, since each one is null.
    target.mReadRecyclerView = null;
    target.mShimmerLayout = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
