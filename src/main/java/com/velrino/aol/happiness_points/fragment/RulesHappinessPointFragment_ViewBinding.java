/*
 * Assigns and releases the fragment's tvCurrency field for ButterKnife. The constructor looks the
 * view up by id inside the inflated source view as a required TextView, and unbind drops the field
 * again.
 */
package com.velrino.aol.happiness_points.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class RulesHappinessPointFragment_ViewBinding implements Unbinder {
  private RulesHappinessPointFragment target;

  @UiThread
  public RulesHappinessPointFragment_ViewBinding(RulesHappinessPointFragment target,
      View source) {
    this.target = target;

    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesHappinessPointFragment target = this.target;
    // Because target is cleared before the field, a second unbind call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrency = null;
  }
}
