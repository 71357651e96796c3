/*
 * Looks up the plan-details screen's toolbar, its notification and search icons, and its title
 * view, and stores them in the activity's fields; unbind sets them back to null. The recycler view
 * is not bound here because the activity finds it itself.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class GiftSubscriptionPlanDetailsActivity_ViewBinding implements Unbinder {
  private GiftSubscriptionPlanDetailsActivity target;

  @UiThread
  public GiftSubscriptionPlanDetailsActivity_ViewBinding(GiftSubscriptionPlanDetailsActivity target) {
    // Defaults the search root to the decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftSubscriptionPlanDetailsActivity_ViewBinding(GiftSubscriptionPlanDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view has a different type.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSubscriptionPlanDetailsActivity target = this.target;
    // Throws if unbind runs a second time, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
