/*
 * ButterKnife binding for RulesRewardsFragment. The constructor finds tv_currency in the inflated
 * source and assigns it to tvCurrency as a TextView. unbind nulls that field and the stored
 * target, so calling unbind a second time throws IllegalStateException.
 */
package com.velrino.aol.activityRewards.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class RulesRewardsFragment_ViewBinding implements Unbinder {
  private RulesRewardsFragment target;

  public RulesRewardsFragment_ViewBinding(RulesRewardsFragment target, View source) {
    this.target = target;

    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    RulesRewardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrency = null;
  }
}
