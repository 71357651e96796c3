/*
 * Fills GurudevToursActivity's six @BindView fields from a root view, checking that each view
 * exists and has the expected type, and clears them in unbind. None of the views get click
 * listeners here.
 */
package com.velrino.aol.connect_gurudev.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class GurudevToursActivity_ViewBinding implements Unbinder {
  private GurudevToursActivity target;

  public GurudevToursActivity_ViewBinding(GurudevToursActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public GurudevToursActivity_ViewBinding(GurudevToursActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.touractivity_shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_gurudev_tour_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GurudevToursActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShimmerViewContainer = null;
    target.recyclerView = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
