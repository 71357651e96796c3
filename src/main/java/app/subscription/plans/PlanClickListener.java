/*
 * Click handler for one row of a plan list. A tap moves the adapter's single selection to this row
 * and records this row's package as the chosen one, so the adapter's selection state always
 * reflects the last tap.
 */
package app.subscription.plans;

import android.view.View;

import com.bratemex.aol.model.subscriptionplan.PackageListItem;

public final class PlanClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The old and new rows are both redrawn so that only one row shows as selected. Tapping
        // the row that is already selected skips the redraw.
        if (position != adapter.selectedIndex) {
            int prev = adapter.selectedIndex;
            adapter.selectedIndex = position;
            adapter.notifyItemChanged(prev);
            adapter.notifyItemChanged(position);
        }
        adapter.selectedPackage = item;
    }

    public final PlanListAdapter adapter;
    public final int position;
    public final PackageListItem item;

    public PlanClickListener(PlanListAdapter adapter, int position, PackageListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
