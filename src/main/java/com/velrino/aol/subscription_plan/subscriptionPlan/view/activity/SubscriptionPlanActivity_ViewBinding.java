/*
 * Assigns the subscription plan screen's toolbar widgets, tab layout and view pager to the
 * activity's fields, looking each one up by id under a root view, and clears them again on unbind.
 * No click listeners are attached, so unbind only has fields to null.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.tabs.TabLayout;

public class SubscriptionPlanActivity_ViewBinding implements Unbinder {
  private SubscriptionPlanActivity target;

  @UiThread
  public SubscriptionPlanActivity_ViewBinding(SubscriptionPlanActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionPlanActivity_ViewBinding(SubscriptionPlanActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Each lookup checks that the view exists and that it has the expected class. If
    // subscription_plan_tablayout or viewpager_subsription_plan ever names another widget type,
    // the failure shows up here rather than at first use.
    target.mtabLayout = Utils.findRequiredViewAsType(source, R.id.subscription_plan_tablayout, "field 'mtabLayout'", TabLayout.class);
    target.mviewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_subsription_plan, "field 'mviewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mtabLayout = null;
    target.mviewPager = null;
  }
}
