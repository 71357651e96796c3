/*
 * Connects the activity's @BindView fields to views found under a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source, so it
 * must be called after setContentView. Every lookup is required, so a missing id or a wrong view
 * type fails with an exception that names the field.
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

public class SeeAllRecentAudioActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear this same activity's fields. It becomes null after the first unbind.
   */
  private SeeAllRecentAudioActivity target;

  public SeeAllRecentAudioActivity_ViewBinding(SeeAllRecentAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeAllRecentAudioActivity_ViewBinding(SeeAllRecentAudioActivity target, View source) {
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
    SeeAllRecentAudioActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.mReadRecyclerView = null;
    target.mShimmerLayout = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
