/*
 * List adapter for subscription plans. It inflates each row from one fixed layout and wraps that
 * row's binding in a PackageItemBinder, which keeps a reference back to this adapter.
 * PlanClickListener writes selectedIndex and selectedPackage when a row is tapped.
 */
package app.subscription.plans;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.model.subscriptionplan.PackageListItem;

import java.util.ArrayList;

import app.databinding.BasePriceBinding;
import app.launcher.BindingAdapter;

public final class PlanListAdapter extends BindingAdapter {
    @Override
    public final int getLayoutId() {
        return R.layout.subscripton_plan_item;
    }

    @Override
    public final BindingAdapter.BindingViewHolder createViewHolder(ViewDataBinding dataBinding) {
        // The cast expects the layout above to produce a BasePriceBinding. A layout with another
        // binding type would throw ClassCastException here.
        return new PackageItemBinder((BasePriceBinding) dataBinding, this);
    }

    public int selectedIndex;
    public final ArrayList<PackageListItem> packageList;
    public PackageListItem selectedPackage;
    public final Context context;

    public PlanListAdapter(Context context, ArrayList<PackageListItem> packageList) {
        super(packageList);
        this.context = context;
        this.packageList = packageList;
        // -1 means nothing is picked yet, so no row matches selectedIndex until the first tap.
        this.selectedIndex = -1;
    }
}
