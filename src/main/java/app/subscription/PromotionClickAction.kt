/*
 * Handles a click on a promotion shown in PromotionDialog by checking four outcomes in a fixed
 * order. A user who is not logged in is sent to LoginActivity with the promotion id. Otherwise, a
 * required price under 1.0 sets the insufficient-balance state, and an already active PRIME
 * package sets the prime state. Any other case opens SubscriptionActivity with the plan serialized
 * to JSON. Both MutableState flags are only ever set to true in this class.
 */
package app.subscription

import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils

class PromotionClickAction(
    private val fragment: PromotionDialog,
    private val plansItem: PlansItem,
    private val context: Context,
    private val insufficientBalanceLiveData: MutableState<Boolean>,
    private val primeLiveData: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        // Not logged in: open the login screen, passing the promotion along
        if (!PrefManager(fragment.requireContext()).getLogin("login")) {

            val bundle = Bundle()
            bundle.putString("promotionId", fragment.planId)
            bundle.putString("promotion", "promotion")

            val intent = Intent(fragment.activity, LoginActivity::class.java)
            intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
            fragment.startActivity(intent)
            return
        }

        val walletData = AppUtils.getActivePlan(AppClass.getInstance())
        Log.e(TAG, "PromotionContent: $walletData")
        // Active packages matching this promotion with status "2"
        val list = walletData.result?.packagesList?.filter { item ->
            item?.packageId == fragment.planId && item?.status == "2"
        }

        val isIND = AppUtils.getCountryData(fragment.requireContext()).countryCode.equals(
            "IN",
            true
        )

        val packageItem = plansItem.jsonMemberPackage

        // Country code "IN" is matched ignoring case and uses price. All other countries use
        // rOWPrice.
        val required_balance = if (isIND) packageItem?.price else packageItem?.rOWPrice

        // A missing or unparsable price becomes 0.0 and takes the insufficient-balance branch. For
        // example, "0.5" and "abc" both stop here, while "1" passes.
        val actualBalance: Double = required_balance?.toDoubleOrNull() ?: 0.0

        if (actualBalance < 1.0) {
            insufficientBalanceLiveData.value = true
            return
        }

        // This branch needs both an active matching package and PRIME mode. A non-PRIME package
        // goes on to the subscription screen even when it is already active.
        if (!list.isNullOrEmpty() && packageItem?.packageMode.equals(
                "PRIME",
                true
            )
        ) {
            primeLiveData.value = true
            return
        }
        val bundle = Bundle()

        // The whole plan is passed as a Gson JSON string. If getGson returns null, the extra is
        // stored as null.
        bundle.putString("promotion_detail", AppUtils.getGson()?.toJson(plansItem))
        bundle.putString("from", "promotion")

        val intent = Intent(context, SubscriptionActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
