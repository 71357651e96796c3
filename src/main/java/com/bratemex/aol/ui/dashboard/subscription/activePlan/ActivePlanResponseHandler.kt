/*
 * Works as one function object whose behaviour is picked by `caseIndex`. Case 0 takes an
 * `ActivePlanResponse` for `PurchaseSuccessFragment`: it stops loading, publishes the response and
 * stores subscriber and prime flags in `PrefManager`. It then picks an OTT plan and a PRIME plan
 * and saves their details only when the matching flag is "1" and the package id is valid. The
 * other indices cast the target and value and return what a static member of the target's class
 * returns.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import us.zoom.feature.mmchat.uicomm.list.CommListFragment
import us.zoom.proguard.jf3
import us.zoom.proguard.ni1
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment
import us.zoom.zphone.zpbx.ui.efax.i_2

class ActivePlanResponseHandler(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = target as PurchaseSuccessFragment
                val response = value as ActivePlanResponse?

                fragment.setLoading(false)
                // Published before the preferences are written, so observers see the response even
                // if nothing is saved below.
                fragment.activePlanState.value = response

                val pref = PrefManager(fragment.requireContext())

                // Stores the raw flag, which may be null when the response or result is missing.
                pref.setPrefData("user_subscribe", response?.result?.isSubscriber)
                pref.setPrefData("PRIME", response?.result?.isPrime)

                /* ---------------- OTT OR PRIME BASED ---------------- */

                val matchedPlan =
                    fragment.findPurchasedPlan(response)


                /* ---------------- FALLBACK PLAN SELECTION ---------------- */

                val ottPlan =
                    matchedPlan?.takeIf { it.packageMode.equals("OTT", true) }
                        ?: response?.result?.packagesList.orEmpty().filterNotNull().firstOrNull {
                            // Fallback when the purchased plan is absent or of the other mode: the
                            // first non-null package with status "2" and mode "OTT", ignoring
                            // case. For example, a matched PRIME plan leaves `ottPlan` to come
                            // from this search.
                            it.status == "2" && it.packageMode.equals("OTT", true)
                        }

                val primePlan =
                    matchedPlan?.takeIf { it.packageMode.equals("PRIME", true) }
                        ?: response?.result?.packagesList.orEmpty().filterNotNull().firstOrNull {
                            it.status == "2" && it.packageMode.equals("PRIME", true)
                        }

                /* ---------------- OTT SAVE ---------------- */

                if (response?.result?.isSubscriber == "1" && ottPlan != null) {
                    val savedOttPlan =
                        ottPlan.takeIf { PurchaseSuccessFragment.validPackageId(it.packageId) != null }
                    // An invalid package id skips all four writes, so expiry and download limit
                    // never go with a different package id.
                    if (savedOttPlan != null) {
                        pref.setPrefData("package_id", savedOttPlan.packageId)
                        pref.setPrefData("subscription_expiry_date", savedOttPlan.endDate)
                        pref.setPrefData("subscription_expiry_date_time", savedOttPlan.subscriptionEnd)
                        pref.setPrefData("download_limit", savedOttPlan.downloadLimit)
                    }
                }

                /* ---------------- PRIME SAVE ---------------- */

                if (response?.result?.isPrime == "1" && primePlan != null) {
                    val savedPrimePlan =
                        primePlan.takeIf { PurchaseSuccessFragment.validPackageId(it.packageId) != null }
                    if (savedPrimePlan != null) {
                        pref.setPrefData("package_id_prime", savedPrimePlan.packageId)
                    }
                }
                return Unit
            }
            1 -> return CommListFragment.U(target as CommListFragment, value as ni1)
            2 -> return MMPinHistoryFragment.E0(target as MMPinHistoryFragment, value as jf3)
            else -> return i_2.b(target as i_2, value as Int)
        }
    }
}
