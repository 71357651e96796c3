/*
 * Binds one subscription package row. It reads the package from the adapter's packageList by
 * position and fills in the name, price, device limit, currency symbol and plain-text description.
 * The row is shown as selected when its position equals the adapter's selectedIndex. Taps reach
 * PackageClickListener, created per item, and a PlanClickListener set on the price view.
 */
package app.subscription.plans

import android.text.Html
import android.view.View
import app.databinding.BasePriceBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.subscriptionplan.PackageListItem
import com.bratemex.aol.utils.AppUtils

class PackageItemBinder(
    binding: BasePriceBinding, val adapter: PlanListAdapter
) : BindingAdapter.BindingViewHolder<BasePriceBinding, PackageListItem>(binding) {

    override fun bindClickHandler(
        clickHandler: BindingAdapter.BindingClickHandler<*, *>,
        binding: BasePriceBinding,
        item: PackageListItem
    ) {
    }

    override fun bindItem(
        binding: BasePriceBinding?, item: PackageListItem, position: Int
    ) {
        AppUtils.getLocale(adapter.context).country

        val package1 = adapter.packageList[position]

        binding?.green?.text = package1?.sPackage?.pName
        binding?.title?.text = package1?.sPackage?.pPrice
        package1?.sPackage?.deviceRestriction?.let {
            var device = it
            binding?.description?.visibility = View.VISIBLE
            // Only a number of 2 or more is pluralised: "3" becomes "3 Devices", while "1" or
            // "abc" becomes "Single Device".
            device = if (device.toIntOrNull() != null && device.toInt() >= 2) {
                "$device Devices"
            } else {
                "Single Device"
            }
            binding?.description?.text = device
        }

        // Empty, "INR" or "₹" map to ₹, and "$" or "USD" map to $. Any other code falls back to
        // the country code, so "EUR" in country "IN" shows ₹.
        if (package1?.sPackage?.pCurrency.isNullOrEmpty() || package1?.sPackage?.pCurrency.toString() == "INR" || package1?.sPackage?.pCurrency.toString() == "₹") {

            binding?.heading?.text = "₹"
        } else if (package1?.sPackage?.pCurrency.toString() == "$" || package1?.sPackage?.pCurrency.toString() == "USD") {
            binding?.heading?.text = "$"
        } else {
            if (AppUtils.getCountryData(adapter.context).countryCode == "IN") {
                binding?.heading?.text = "₹"
            } else {
                binding?.heading?.text = "$"
            }
        }
        binding?.green?.text = package1?.sPackage?.pName
        // HTML is parsed in legacy mode, then trimmed, so "<b>Annual</b> " shows as "Annual".
        binding?.currency?.text =
            Html.fromHtml(package1?.sPackage?.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY).toString()
                .trim()
        binding?.price?.setOnClickListener(PlanClickListener(adapter, position, item))
        binding?.green?.isClickable = false
        binding?.green?.isFocusable = false
        // The checked state and border colour both follow selectedIndex.
        binding?.green?.isChecked = position == adapter.selectedIndex
        if (position == adapter.selectedIndex) {
            binding?.price?.setBackgroundResource(R.drawable.border_orange)
        } else {
            binding?.price?.setBackgroundResource(R.drawable.border_gray)
        }

    }

    override fun prepareItem(item: PackageListItem?) {
    }

    override fun createClickHandler(
        itemBinding: BasePriceBinding, item: PackageListItem, position: Int
    ): BindingAdapter.BindingClickHandler<BasePriceBinding, PackageListItem> {
        // Passing the holder lets the listener read its position at click time.
        return PackageClickListener(item, adapter, this)
    }

}
