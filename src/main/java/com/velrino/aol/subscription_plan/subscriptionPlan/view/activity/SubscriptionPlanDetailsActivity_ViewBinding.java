/*
 * Looks up the plan details screen's four toolbar views by id under a root view, stores them in
 * the activity's fields and nulls them again on unbind. The activity's ButterKnife.bind(this) call
 * is what creates this binding, which is why the activity has to inflate its layout first.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class SubscriptionPlanDetailsActivity_ViewBinding implements Unbinder {
  private SubscriptionPlanDetailsActivity target;

  @UiThread
  public SubscriptionPlanDetailsActivity_ViewBinding(SubscriptionPlanDetailsActivity target) {
    // The decor view covers the whole window, so this works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionPlanDetailsActivity_ViewBinding(SubscriptionPlanDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or names a different widget class, so
    // a mismatch surfaces during onCreate rather than at first use.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionPlanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind fails at the check above.
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
