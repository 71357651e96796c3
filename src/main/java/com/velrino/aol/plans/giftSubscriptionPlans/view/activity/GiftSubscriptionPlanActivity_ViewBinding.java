/*
 * Looks up the plan screen's toolbar, toolbar icons and title, tab layout and view pager, and
 * stores them in the activity's fields; unbind later sets those fields back to null. Lookups start
 * from the given root view, which by default is the window's decor view. This binding has no click
 * listeners, so unbind only clears the fields.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.activity;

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

public class GiftSubscriptionPlanActivity_ViewBinding implements Unbinder {
  private GiftSubscriptionPlanActivity target;

  /**
   * Searches from the decor view, so the ids must appear somewhere in the activity's current
   * content view.
   */
  @UiThread
  public GiftSubscriptionPlanActivity_ViewBinding(GiftSubscriptionPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftSubscriptionPlanActivity_ViewBinding(GiftSubscriptionPlanActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong view type throws at once, naming the field
    // in the message.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The tab layout and view pager fetched here are the views that onCreate links together
    // immediately after binding.
    target.mtabLayout = Utils.findRequiredViewAsType(source, R.id.giftsubscription_plan_tablayout, "field 'mtabLayout'", TabLayout.class);
    target.mviewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_giftsubsription_plan, "field 'mviewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSubscriptionPlanActivity target = this.target;
    // Calling unbind again after the target has been cleared throws an IllegalStateException
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mtabLayout = null;
    target.mviewPager = null;
  }
}
