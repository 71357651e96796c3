/*
 * Assigns and clears the six @BindView fields of FlyersCategoryActivity. The one-argument
 * constructor searches the window's decor view, so setContentView must have run first. Each
 * findRequiredViewAsType lookup throws when its id is missing or the view has another type. unbind
 * nulls all six fields and throws IllegalStateException on a second call.
 */
package com.velrino.aol.flyers.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class FlyersCategoryActivity_ViewBinding implements Unbinder {
  private FlyersCategoryActivity target;

  public FlyersCategoryActivity_ViewBinding(FlyersCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlyersCategoryActivity_ViewBinding(FlyersCategoryActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFylersMsg = Utils.findRequiredViewAsType(source, R.id.textView_flyers, "field 'mFylersMsg'", TextView.class);
    // Only the RecyclerView is found here; the activity sets its layout manager and adapter.
    target.rvFlyersCategory = Utils.findRequiredViewAsType(source, R.id.flyersCategoryRecyclerview, "field 'rvFlyersCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlyersCategoryActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mFylersMsg = null;
    target.rvFlyersCategory = null;
  }
}
