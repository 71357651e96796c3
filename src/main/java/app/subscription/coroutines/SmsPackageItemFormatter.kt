/*
 * Renders an SmsPackageItem as a one-line brace-delimited summary. Because it is a function type,
 * an instance can be passed straight to joinToString as its transform.
 */
package app.subscription.coroutines

import com.bratemex.aol.model.subscriptionplan.SmsPackageItem

class SmsPackageItemFormatter : (SmsPackageItem) -> String {
    override fun invoke(item: SmsPackageItem): String {
        return StringBuilder()
            .append("{")
            .append("id=").append(item.id)
            .append(", smsPackageId=").append(item.smsPackageId)
            .append(", clientPackageId=").append(item.clientPackageId)
            .append(", name=").append(item.packageName ?: item.title)
            .append(", price=").append(item.price)
            .append(", razorpayPlanId=").append(item.razorpayPlanId)
            .append(", planIds=").append(item.plans?.map { p -> p?.planId })
            .append("}")
            .toString()
    }
}
