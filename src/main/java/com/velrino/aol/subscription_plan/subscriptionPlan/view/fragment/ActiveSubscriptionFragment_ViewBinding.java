/*
 * Binds ActiveSubscriptionFragment's tvCurrency to the tv_currency view inside the given root and
 * clears it again on unbind; ButterKnife.bind in the fragment creates this binder.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ActiveSubscriptionFragment_ViewBinding implements Unbinder {
    private ActiveSubscriptionFragment target;

    public ActiveSubscriptionFragment_ViewBinding(ActiveSubscriptionFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted field name is used
        // in that error message.
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiveSubscriptionFragment target = this.target;
        // unbind can run only once, because the first call nulls target and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrency = null;
    }
}
