/*
 * Connects the activity's six view fields to views found by id, either in the window's decor view
 * or in a given root view, and later clears them again. unbind empties the fields and drops its
 * reference to the activity, so it can run only once; a second call throws IllegalStateException.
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

public class SeeAllBookActivity_ViewBinding implements Unbinder {
  private SeeAllBookActivity target;

  public SeeAllBookActivity_ViewBinding(SeeAllBookActivity target) {
    // Uses the window's whole decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public SeeAllBookActivity_ViewBinding(SeeAllBookActivity target, View source) {
    this.target = target;

    // Each lookup is keyed by id and cast to the field's type; the quoted field name identifies
    // the field if the lookup fails.
    target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_read_all_books_fragment, "field 'mReadRecyclerView'", RecyclerView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.touractivity_shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SeeAllBookActivity target = this.target;
    // target is null only after an earlier unbind.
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
