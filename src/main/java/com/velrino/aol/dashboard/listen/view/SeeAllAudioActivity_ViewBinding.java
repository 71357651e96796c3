/*
 * Connects the activity's six view fields to views found by id and later clears them. Either
 * constructor looks up each view and assigns it to the target's field. unbind nulls those fields
 * and can run only once.
 */
package com.velrino.aol.dashboard.listen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SeeAllAudioActivity_ViewBinding implements Unbinder {
  private SeeAllAudioActivity target;

  public SeeAllAudioActivity_ViewBinding(SeeAllAudioActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SeeAllAudioActivity_ViewBinding(SeeAllAudioActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_read_all_books_fragment, "field 'mReadRecyclerView'", RecyclerView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.touractivity_shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SeeAllAudioActivity target = this.target;
    // A second unbind throws, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.mReadRecyclerView = null;
    target.mShimmerLayout = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
