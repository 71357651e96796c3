/*
 * kind picks one of six bodies. Kinds 0 and 2 to 4 and the fallback cast target and p1 and forward
 * them to another method. Kind 1 handles an ActivePlanResponse for a MainFragment: it logs the
 * response, stores subscriber and prime flags plus package details in prefManager, and sets the
 * subscription button's visibility from shouldShowHomeSubscription and the user's stacking
 * settings. Finally it saves the whole response as Gson JSON. Any kind other than 0 to 4 goes to
 * the PBXSpeedDialFragment branch.
 */
package androidx.compose.material3.internal

import android.util.Log
import androidx.compose.ui.layout.p1_2
import com.google.gson.Gson
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.model.subscriptionplan.shouldShowHomeSubscription
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.utils.AppUtils
import com.belrozo.videobox.ptapp.PTAppProtos
import r3.j0_2
import us.zoom.component.features.fusion.component.actions.ActionsComponent
import us.zoom.proguard.fp4
import us.zoom.proguard.r92
import us.zoom.proguard.tw8
import us.zoom.proguard.ui2
import us.zoom.proguard.vu5
import us.zoom.zphone.zpbx.ui.speeddial.PBXSpeedDialFragment

// Runs one of several lambda bodies, selected by kind, against the captured target.
class b3_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts to its own types and throws on a mismatch; only kind 1 admits a null p1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1_2.a_2.q(p1 as p1_2.a_2, target as p1_2, 0, 0)
            Unit
        }

        1 -> {
            val fragment = target as MainFragment
            // With a null response, every ?. read yields null: the logs print null, both flags are
            // stored as null, and the outer else branch blanks package_id and
            // subscription_expiry_date.
            val response = p1 as ActivePlanResponse?
            val logTag = fragment.logTag
            val code = response?.code
            val msg = response?.msg
            val isSubscriber = response?.result?.isSubscriber
            val isPrime = response?.result?.isPrime
            val expireDays = response?.result?.expireDays
            val packageCount = response?.result?.packagesList?.size ?: 0
            Log.e(logTag, "Active plan response code=" + code + " msg=" + msg + " isSubscriber=" + isSubscriber + " isPrime=" + isPrime + " expireDays=" + expireDays + " packages=" + packageCount)
            val packages = response?.result?.packagesList ?: emptyList()
            // Each entry becomes "#index(id=..., ...)", with null fields for a null entry, and
            // joinToString separates them with ", ".
            val packageInfo = packages.mapIndexed { index, item ->
                "#" + index + "(id=" + item?.packageId + ", mode=" + item?.packageMode + ", status=" + item?.status +
                    ", end=" + item?.endDate + ", subscriptionEnd=" + item?.subscriptionEnd + ")"
            }
            Log.e(
                logTag,
                "Active packages=" + packageInfo.joinToString()
            )

            // prefManager is a lateinit property on the Fragment.
            val prefManager1 = fragment.prefManager
            // The flags are stored as received, possibly null, before any check on result.
            prefManager1.setPrefData("user_subscribe", response?.result?.isSubscriber)
            val prefManager2 = fragment.prefManager
            prefManager2.setPrefData("PRIME", response?.result?.isPrime)

            if (response?.result != null && response.result?.packagesList?.isNotEmpty() == true) {
                // Only the first entry with status "2" whose packageMode equals PRIME, ignoring
                // case, sets package_id_prime. If none matches, that key is not written.
                if (response.result?.isPrime == "1") {
                    for (idx in 0 until response.result!!.packagesList!!.size) {
                        if (response.result!!.packagesList!![idx]?.status == "2") {
                            if (response.result!!.packagesList!![idx]?.packageMode.equals("PRIME", true)) {
                                val prefManager3 = fragment.prefManager
                                prefManager3.setPrefData("package_id_prime", response.result!!.packagesList!![idx]?.packageId)
                                break
                            }
                        }
                    }
                }

                // Non-subscribers get package_id and subscription_expiry_date blanked;
                // subscription_expiry_date_time and download_limit are not written here.
                if (response.result?.isSubscriber != "1") {
                    val prefManager5 = fragment.prefManager
                    prefManager5.setPrefData("package_id", "")
                    val prefManager6 = fragment.prefManager
                    prefManager6.setPrefData("subscription_expiry_date", "")
                } else {
                    // Example: with entries PRIME/status "2" and "ott"/status "2", isPrime "1" and
                    // isSubscriber "1", entry 0 sets package_id_prime and entry 1 sets the four
                    // keys below. If no OTT entry has status "2", none of the four keys is
                    // written.
                    for (idx in 0 until response.result!!.packagesList!!.size) {
                        if (response.result!!.packagesList!![idx]?.status == "2") {
                            if (response.result!!.packagesList!![idx]?.packageMode.equals("OTT", true)) {
                                val prefManager4 = fragment.prefManager
                                prefManager4.setPrefData("package_id", response.result!!.packagesList!![idx]?.packageId)
                                val prefManager5 = fragment.prefManager
                                prefManager5.setPrefData("subscription_expiry_date", response.result!!.packagesList!![idx]?.endDate)
                                val prefManager6 = fragment.prefManager
                                prefManager6.setPrefData("subscription_expiry_date_time", response.result!!.packagesList!![idx]?.subscriptionEnd)
                                val prefManager7 = fragment.prefManager
                                prefManager7.setPrefData("download_limit", response.result!!.packagesList!![idx]?.downloadLimit)
                                break
                            }
                        }
                    }
                }
            } else {
                val prefManager3 = fragment.prefManager
                prefManager3.setPrefData("package_id", "")
                val prefManager4 = fragment.prefManager
                prefManager4.setPrefData("subscription_expiry_date", "")
            }

            val others = AppUtils.getUserData(fragment.requireContext()).others
            val stackingParams = others?.packageStacking
            val subscribedParams = stackingParams?.subscribed
            // The first argument is true only when both packageStacking.isAllow and
            // subscribed.isAllow equal 1; subscribed.days is passed regardless, or null if
            // subscribed is missing.
            val showSubscribe = response.shouldShowHomeSubscription(
                stackingParams != null && stackingParams.isAllow == 1 && subscribedParams != null && subscribedParams.isAllow == 1,
                subscribedParams?.days
            )

            // currentUserSubscribePref is read back after the user_subscribe write above.
            Log.e(
                logTag,
                "Validation packageStacking.isAllow=" + stackingParams?.isAllow +
                    " subscribed.isAllow=" + subscribedParams?.isAllow +
                    " stackingDays=" + subscribedParams?.days +
                    " expireDays=" + response?.result?.expireDays +
                    " isSubscriber=" + response?.result?.isSubscriber +
                    " currentUserSubscribePref=" + fragment.prefManager.getPrefData("user_subscribe") +
                    " shouldShowSubscribe=" + showSubscribe
            )

            // binding is a lateinit property on the Fragment.
            val binding2 = fragment.binding
            // 0 and 8 are View.VISIBLE and View.GONE; the log below reports any value other than 0
            // as GONE.
            if (showSubscribe) {
                binding2.contentLayout.subscriptionButton.visibility = 0
            } else {
                binding2.contentLayout.subscriptionButton.visibility = 8
            }

            val binding3 = fragment.binding
            Log.e(
                logTag,
                "Final subscription button visibility=" + (if (binding3.contentLayout.subscriptionButton.visibility == 0) {
                    "VISIBLE"
                } else {
                    "GONE"
                })
            )

            // A new PrefManager on the fragment's context, not fragment.prefManager, stores the
            // full response under user_package_data.
            val user_data = PrefManager(fragment.requireContext())
            user_data.setPrefData("user_package_data", Gson().toJson(response))
            Log.e("ContentValues", "getLiveData: ")
            Unit
        }

        // These branches return whatever the called method returns, unlike kinds 0 and 1, which
        // return Unit.
        2 -> ActionsComponent.l(target as String, p1 as j0_2)
        3 -> fp4.h(target as fp4, p1 as tw8)
        4 -> vu5.g(target as ui2, p1 as r92)
        else -> PBXSpeedDialFragment.X(target as PBXSpeedDialFragment, p1 as PTAppProtos.UCSDialContactProto)
    }
}
