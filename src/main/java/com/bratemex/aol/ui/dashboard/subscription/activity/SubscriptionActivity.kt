/*
 * Hosts the subscription navigation graph. It copies launch extras into the static pendingBundle
 * and passes Razorpay payment results to PaymentResultRelay's registered listener. After a granted
 * storage request, it starts the invoice download again. init clears and refills pendingBundle,
 * and onDestroy replaces it.
 */
package com.bratemex.aol.ui.dashboard.subscription.activity

import android.content.ContentValues.TAG
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment

import com.razorpay.PaymentResultListener
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.ui.dashboard.subscription.model.SubscriptionViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils

import app.launcher.BaseFragment
import app.databinding.SubscriptionNavBinding
import app.network.AppState
import actions.MyNotesRefreshAction
import payment.PaymentResultRelay

class SubscriptionActivity : BaseActivity2<SubscriptionNavBinding, SubscriptionViewModel>(), BaseFragment.OnFragmentInteractionListener,
    PaymentResultListener {

    var source:String? = null
    var contentType: String? = null
    var contentId: String? = null



    /**
     * onRequestPermissionsResult acts only on this code and ignores results for any other code.
     */
    val permissionRequestCode = 1234

    /**
     * pendingBundle is static, so its contents stay after this instance until init clears it or
     * onDestroy replaces it.
     */
    companion object{
        @JvmField
        var pendingBundle = Bundle()
    }


    override fun setupBinding(binding: SubscriptionNavBinding) {

    }

    override fun getLayoutId(): Int = R.layout.subscription_activity

    override fun setupViewModel(viewModel: SubscriptionViewModel) {

    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> =
        SubscriptionViewModel::class.java

    override fun init() {

        onBackPressedDispatcher.addCallback(this, onBackPressed = MyNotesRefreshAction(this, 0))

        // Extras may be nested under DEFAULT_ACTIVITY_BUNDLE. Otherwise the top-level extras are
        // used, and an empty Bundle if there are none, so the getters below never run on null.
        val bundle = intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE") ?: intent.extras ?: Bundle()
        val isFromProfile = bundle.getBoolean("isFromProfile", false)
            // This drops values left by an earlier launch before the new ones are written.
            pendingBundle.clear()
        val isPromotion = bundle.getString("promotion_detail")
        // When promotion_detail is absent, fromJson gets null and returns null, so
        // promotionDetailResponse is null.
        val promotionDetailResponse = AppUtils.getGson()?.fromJson(isPromotion, PlansItem::class.java)

        source = bundle.getString("from")
        contentType = bundle.getString("contentType")
        contentId = bundle.getString("content_id")
        val downloadEligibility = bundle.getString("data")
        val downloadEligibilityResponse = AppUtils.getGson()?.fromJson(downloadEligibility, IfAllowedResponse::class.java)
        // Without a promotion, the prime flag comes straight from subscriptionType. With a
        // promotion, it is true only when packageMode equals "PRIME", ignoring case. For example,
        // "prime" gives true, while a missing package gives null, which compares false.
        val isPrimePlanFlow = if (isPromotion.isNullOrEmpty()) {
            bundle.getBoolean("subscriptionType", false)
        } else {
            pendingBundle.putString("promotion_detail", isPromotion)
            promotionDetailResponse?.jsonMemberPackage?.packageMode.equals("PRIME", true)
        }


            // The download-eligibility data is re-serialized into pendingBundle only on the prime
            // path without a promotion.
            if (isPromotion.isNullOrEmpty() && isPrimePlanFlow) {
            pendingBundle.putString("data", AppUtils.getGson()?.toJson(downloadEligibilityResponse))
        }

        pendingBundle.putBoolean(
            "subscriptionType",
            isPrimePlanFlow
        )
        pendingBundle.putBoolean(
            "isFromStacking",
            bundle.getBoolean("isFromStacking", false))
        pendingBundle.putBoolean("isFromProfile",isFromProfile)
        pendingBundle.putString("from",source)

        Log.e(TAG, "init: $promotionDetailResponse from=$source" )

        // The cast throws if the nav_host_subs_fragment container is missing or does not hold a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_subs_fragment) as NavHostFragment
        navHostFragment.navController

    }
    override fun onDestroy() {
        // A new empty Bundle replaces the shared one, so the next launch starts from nothing.
        pendingBundle = Bundle()
        super.onDestroy()
    }

    override fun onPaymentSuccess(paymentId: String?) {
        // A null payment id becomes an empty string. Nothing happens when no listener is
        // registered.
        PaymentResultRelay.getInstance().listener?.onPaymentVerified(paymentId.orEmpty())

    }

    override fun onPaymentError(code: Int, response: String?) {
        PaymentResultRelay.getInstance().listener?.onPaymentCallback(code, response.orEmpty())

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {

            // An empty grantResults counts as a denial. On a grant, AppState.activePlan handles
            // the download if it is set; otherwise AppState.subscriptionPlan does.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppState.activePlan?.onDownloadInvoiceClick() ?: AppState.subscriptionPlan?.onDownloadRequested()
            } else {

                ToastUtils.showCustomToast(this, "Permission Not Allowed", 0)
            }
        }
    }

}
