/*
 * Handles taps on a subscription package row. A tap on the subscription layout moves the adapter's
 * selected index to the holder's current position, redraws the old and new rows, and records the
 * item as selectedPackage.
 */
package app.subscription.plans

import android.view.View
import app.databinding.BasePriceBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.subscriptionplan.PackageListItem

class PackageClickListener(
    val item: PackageListItem,
    val adapter: PlanListAdapter,
    val holder: PackageItemBinder
) : BindingAdapter.BindingClickHandler<BasePriceBinding, PackageListItem>(item) {

    override fun onClick(view: View) {
        when (view.id) {
            R.id.subscriptionLayout -> {
                val position = holder.adapterPosition
                val lastSelectedPosition = adapter.selectedIndex
                // Tapping the already selected row skips the redraw but still sets
                // selectedPackage.
                if (position != lastSelectedPosition) {
                    adapter.selectedIndex = position
                    adapter.notifyItemChanged(lastSelectedPosition)
                    adapter.notifyItemChanged(position)
                }
                adapter.selectedPackage = item
            }
        }
    }
}
