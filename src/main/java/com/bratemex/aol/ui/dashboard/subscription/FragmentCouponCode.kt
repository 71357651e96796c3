/*
 * Runs the coupon and checkout step of a plan purchase: it reads the chosen plan from the fragment
 * arguments, lets the user check a coupon, creates an order, opens Razorpay checkout and finishes
 * by polling order status and opening the success screen. onViewReady fills price, description and
 * coupon controls. onClick sends coupon checks and order requests through the view model, which
 * gets this fragment through setViewRef; answers come back through the overridden SubscriptionView
 * callbacks (onCouponResponse, showCouponError, openCheckout, onPaymentSuccess and the error
 * callbacks). The payment result arrives through PaymentResultRelay as onPaymentVerified or
 * onPaymentCallback. Shared fields carry state between these steps: planPrice and
 * appliedCouponCode set the price shown and the coupon sent, and createOrderResponse, stored in
 * openCheckout, feeds every later step.
 */
package com.bratemex.aol.ui.dashboard.subscription

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.kofigyan.stateprogressbar.StateProgressBar
import com.razorpay.Checkout
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsHelper
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.ErrorMessage.ErrorMessageResponse
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.model.subscriptionplan.CompleteOrderResponse
import com.bratemex.aol.model.subscriptionplan.CreateOrderResponse
import com.bratemex.aol.model.subscriptionplan.PackageListItem
import com.bratemex.aol.model.subscriptionplan.ResponseCouponCode
import com.bratemex.aol.model.subscriptionplan.ResponseSubscriptionPlan
import com.bratemex.aol.ui.dashboard.subscription.model.CouponSubscriptionViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import com.bratemex.aol.utils.ToastUtils
import com.zoho.pagesense.android.PageSense

import app.launcher.BaseFragment
import app.databinding.CouponBaseBinding as FragmentCouponCodeBinding
import payment.PaymentResultRelay
import app.analytics.FacebookEvents
import views.SubscriptionView

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Serves as the screen itself, the click listener for its buttons, the PaymentResultRelay listener
 * for checkout results and the SubscriptionView that receives server results; BaseFragment
 * supplies binding and view model through setBinding and setViewModel.
 */
class FragmentCouponCode : BaseFragment<FragmentCouponCodeBinding, CouponSubscriptionViewModel>(),
    View.OnClickListener,
    PaymentResultRelay.Listener, SubscriptionView {

    /**
     * Assigned in setViewModel; it also owns statusPollingJob, so only one status poll runs at a
     * time.
     */
    private lateinit var viewModel: CouponSubscriptionViewModel
    internal lateinit var binding: FragmentCouponCodeBinding
    /**
     * Comes from whichever argument path onViewReady takes; while null, coupon validation stops at
     * once in onClick.
     */
    private var packageId: String? = null
    /**
     * Kept as raw text and parsed with toSafePriceValue where needed, so a missing or non-numeric
     * price counts as 0.
     */
    private var planPrice: String? = null
    /**
     * Only the packageData path in onViewReady sets it; onPaymentSuccess uses it as the last
     * currency fallback before an empty string.
     */
    private var currencySymbol: String? = null
    private var discountText: String? = null
    /**
     * Null until openCheckout runs; verification, callbacks, success handling and
     * navigateToSuccess read it and fall back to other sources while it is null.
     */
    private var createOrderResponse: CreateOrderResponse? = null
    /**
     * Null at start, "" after a failed check and the trimmed coupon text after a valid one;
     * startPayment sends no coupon when it is null or empty.
     */
    private var appliedCouponCode: String? = null
    lateinit var firebaseAnalytics : FirebaseAnalytics
    private lateinit var prefManager: PrefManager
    private var packageItem: PackageListItem? = null
    /**
     * A value of 1 hides the coupon controls, forces an empty coupon_code and makes checkout use
     * subscription_id instead of order_id.
     */
    private var autoRenew: Int? = null
    /**
     * Reused across calls; put replaces existing keys, so each startPayment overwrites the
     * previous values.
     */
    private val orderParams = HashMap<String, String>()
    /**
     * Filled in onPaymentVerified and cleared on success, payment error and order error, so a
     * later poll never carries stale values.
     */
    private val statusParams = HashMap<String, String>()

    override fun getViewModelClass(): Class<CouponSubscriptionViewModel> =
        CouponSubscriptionViewModel::class.java

    override fun getScreenName(): String = resources.getString(R.string.coupon_referral_code)

    override fun setViewModel(viewModel: CouponSubscriptionViewModel) {
        this.viewModel = viewModel
    }
    override fun getLayoutId(): Int = R.layout.fragment_coupon_code

    /**
     * Order matters: the view model gets this view reference and the relay listener is set before
     * any click or checkout can produce a callback.
     */
    override fun onViewReady() {
        viewModel.setViewRef(this)
        prefManager = PrefManager(requireContext())
        firebaseAnalytics = Firebase.analytics
        setupToolbarWithTitle(binding.description.toolbar, binding.description.toolbarActionText, R.string.coupon_referral_code)
        PaymentResultRelay.getInstance().listener = this
        // Stores the collapsed line count from the layout before the toggle changes maxLines, so
        // the toggle can switch back to it.
        val maxLines = binding.packageMode.maxLines
        // The expand toggle is only useful when the description fills the collapsed lines
        binding.packageMode.viewTreeObserver.addOnGlobalLayoutListener {
            // A global layout listener runs after every layout pass, so the toggle's visibility
            // follows the text whenever the description changes.
            binding.layoutToolbar.isVisible = binding.packageMode.lineCount >= maxLines
        }
        binding.layoutToolbar.setOnClickListener {
            // Switches between the collapsed count and no limit; any value other than the stored
            // count collapses again.
            binding.packageMode.maxLines =
                if (binding.packageMode.maxLines == maxLines) Int.MAX_VALUE else maxLines
        }
        binding.cardLayout.doAfterTextChanged {
            // Any edit to the coupon field hides the message that showCouponError or the fallback
            // branch of onCouponResponse put there.
            binding.couponPayment.visibility = View.GONE
        }
        binding.price.setOnClickListener(this)
        binding.couponAppliedLayout.setOnClickListener(this)
        binding.invalidCouponCode.setOnClickListener(this)
        binding.couponCodeCheck.setOnClickListener(this)
        // Without arguments nothing below runs, so packageId stays null and no price is shown.
        arguments?.let { bundle ->

            val planDetailJson = bundle.getString("promotion_detail")
            val gson: Gson? = AppUtils.getGson()
            // If AppUtils.getGson returns null, planDetail is null too and only the shared button
            // setup below has any effect.
            val planDetail = gson?.fromJson(planDetailJson, PlansItem::class.java)
            Log.e(TAG, "planDetail: $planDetail")

            // The "promotion_detail" JSON wins whenever it is non-empty; otherwise the plan comes
            // from the "packageData" JSON.
            if (!planDetailJson.isNullOrEmpty()) {
                autoRenew = planDetail?.jsonMemberPackage?.autoRenew
                // Country code "IN" in any letter case picks the domestic price; any other code
                // picks the rOW price.
                planPrice = if (AppUtils.getCountryData(requireContext()).countryCode.equals("IN", true)){
                    planDetail?.jsonMemberPackage?.price
                }else{
                    planDetail?.jsonMemberPackage?.rOWPrice
                }

                packageId = planDetail?.jsonMemberPackage?.id
                planDetail?.let { item ->
                    if(AppUtils.getCountryData(requireContext()).countryCode.equals("IN", true)){
                        binding.percentage.text = "${item.jsonMemberPackage?.currency} ${item.jsonMemberPackage?.price}"
                    }else{
                        binding.percentage.text = "${item.jsonMemberPackage?.rOWCurrency} ${item.jsonMemberPackage?.rOWPrice}"
                    }

                    showDescription(item.description)
                    binding.green.text = item.title
                    // The promotion path hides the description toolbar; the package path shows it.
                    binding.description.toolbar.visibility = View.GONE
                }

            } else {
                val packageDataJson = bundle.getString("packageData")
                val packageData = AppUtils.getGson()?.fromJson(packageDataJson, PackageListItem::class.java)
                planPrice = packageData?.sPackage?.pPrice
                packageId = packageData?.sPackage?.packageId
                packageItem = packageData
                autoRenew = packageData?.sPackage?.autoRenew

                packageItem?.let {
                    // Maps the package currency code to a display symbol, for example "USD" to "$"
                    // and "INR" to "₹"; any other non-empty code uses the country check, which
                    // here is case-sensitive, and a null or empty code gives "₹".
                    currencySymbol = it.sPackage?.curCode
                        ?.takeIf { code -> code.isNotEmpty() }
                        ?.let { _ ->
                            when (it.sPackage?.curCode.toString()) {
                                "USD", "$" -> "$"
                                "INR", "₹" -> "₹"
                                else -> {
                                    if (AppUtils.getCountryData(requireContext()).countryCode.equals("IN", ignoreCase = false)) {
                                        "₹"
                                    } else {
                                        "$"
                                    }
                                }
                            }
                        } ?: run { "₹" }
                    showDescription(it.sPackage?.description)
                    binding.percentage.text = "$currencySymbol ${it.sPackage?.pPrice}"
                    binding.green.text = it.sPackage?.pName
                    binding.description.toolbar.visibility = View.VISIBLE
                }
            }

            // Only autoRenew equal to 1 turns coupon entry off; null or any other value leaves it
            // on.
            val isApplyEnabled = (autoRenew == null || autoRenew != 1)

            binding.apply {
                cardLayout.isVisible = isApplyEnabled
                couponAppliedLayout.isVisible = isApplyEnabled
                couponPayment.isVisible = false
                appliedCouponAmount.isVisible = false
                radioGroup.isVisible = true
                // The main button reads "proceed without coupon" while coupons are allowed and
                // "pay now" for auto-renew plans.
                price.text = if (isApplyEnabled) {
                    getString(R.string.proceed_without_coupon_code)
                } else {
                    getString(R.string.pay_now)
                }
                price.setBackgroundResource(R.drawable.shape_button)

                // Clears any coupon text and state for auto-renew plans so nothing from an earlier
                // check reaches the order.
                if (!isApplyEnabled) {
                    cardLayout.setText("")
                    appliedCouponCode = null
                    discountText = null
                }
            }
        }

        // Marks the second step in the purchase progress bar.
        binding.llOuterLine.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
    }
    companion object {
        /**
         * Returns the discount as an amount of money: with mode "percentage", a value of 20 on
         * base "499" gives 99.8; any other mode, null included, returns the value unchanged, so a
         * value of 50 gives 50 whatever the base.
         */
        private fun computeDiscount(response: ResponseCouponCode, basePriceRaw: String?): Double {
            // Prefers result.discountValue; otherwise reads the top-level value as a number or
            // numeric text, and anything else counts as 0.
            val discountValue = response.result?.discountValue ?: when (val value = response.value) {
                is Number -> value.toDouble()
                is String -> value.toDoubleOrNull() ?: 0.0
                else -> 0.0
            }
            // A null or non-numeric base counts as 0, so a percentage coupon on it yields 0.
            val basePrice = basePriceRaw?.toDoubleOrNull() ?: 0.0
            return if (response.result?.discountMode.equals("percentage", true)) {
                basePrice * discountValue / 100.0
            } else {
                discountValue
            }
        }

        /**
         * Whole values lose their decimals and others keep two: 100.0 gives "100", 99.8 gives
         * "99.80"; Locale.US keeps the dot as the decimal separator.
         */
        private fun formatAmount(value: Double): String {
            return if (value % 1.0 == 0.0) {
                value.toInt().toString()
            } else {
                "%.2f".format(Locale.US, value)
            }
        }

        /**
         * Adds the device parameter from ApiPathKeys set to "mobile" and the platform parameter
         * set to Platform.ANDROID's value; Uri.buildUpon keeps any query parameters already in the
         * URL.
         */
        private fun appendDeviceParams(baseUrl: String): String = Uri.parse(baseUrl)
            .buildUpon()
            .appendQueryParameter(ApiPathKeys.DEVICE.path, "mobile")
            .appendQueryParameter("platform", Platform.ANDROID.value)
            .build()
            .toString()

        /**
         * Turns a price string into a number, with null or text such as "abc" giving 0.0.
         */
        private fun String?.toSafePriceValue(): Double = this?.toDoubleOrNull() ?: 0.0

        /**
         * Trims the value and treats empty text or the literal "null" in any case as absent: " 42
         * " gives "42", " null " gives null.
         */
        private fun String?.cleanNonBlankOrNull(): String? =
            this?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
    }

    override fun setBinding(binding: FragmentCouponCodeBinding) {
        this.binding = binding
    }

    /**
     * Dispatches on the clicked view's id; an id that matches no branch does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.couponCodeCheck -> {
                // An empty or blank field sets an error on the field and sends no request.
                val couponText = binding.cardLayout.trimmedText()
                if (couponText.isNullOrEmpty()) {
                    binding.cardLayout.error = getString(R.string.please_enter_coupon_code)
                    return
                }

                // Returns before the progress dialog is shown, so a missing package id produces no
                // visible response.
                val pkgId = packageId ?: return
                showProgressDialog()
                AppUtils.getUserData(requireContext()).id
                val location = DeviceInfo(requireContext()).buildLocationJson()
                if (location != null) {
                    JSONObject(location).getString("countryCode")
                }
                // Uses the "sms_access_token" preference when it is non-blank; otherwise uses
                // "token".
                val prefData = prefManager.getPrefData("sms_access_token")?.takeIf { it.isNotBlank() }
                    ?: prefManager.getPrefData("token")

                appendDeviceParams(AppUtils.getMasterData(requireContext()).result?.couponValidateSms.toString())
                val couponCode = binding.cardLayout.trimmedText()
                // Runs on the view model's scope, so the request is tied to the view model's
                // lifetime rather than the fragment's.
                viewModel.viewModelScope.launch {
                    viewModel.validateCoupon(prefData, pkgId, couponCode)
                }
            }

            // Pays with no coupon; startPayment turns the null into an empty coupon_code.
            R.id.withoutCoupon -> {
                showProgressDialog()
                startPayment(null)
            }

            // Logs the event, then resets the field and brings the plan options back;
            // appliedCouponCode keeps its value here.
            R.id.removeCoupon -> {
                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "apply_coupon",
                    planName = packageItem?.sPackage?.pName,
                    dateTime = AppUtils.getCurrentDateTime(),
                    couponAmount = appliedCouponCode,
                    couponCode = binding.cardLayout.trimmedText()
                )
                binding.cardLayout.setText("")
                binding.radioGroup.isVisible = true
                binding.appliedCouponAmount.isVisible = false
                binding.nestedScrollView.visibility = View.GONE
            }

            // Pays with the coupon stored by the last successful check; startPayment still drops
            // it for auto-renew plans or when it is empty.
            R.id.couponPayment -> {
                showProgressDialog()
                startPayment(appliedCouponCode)

            }
        }
    }

    /**
     * Builds the create-order request and launches it; a successful result reaches openCheckout,
     * and failures come back through the error callbacks.
     */
    private fun startPayment(couponCode: String?) {
        val url =
            appendDeviceParams(AppUtils.getMasterData(requireContext()).result?.createOrderSms.toString())
        val cId = AppUtils.getUserData(requireContext()).id.toString()

        // Example: autoRenew 1 with coupon "SAVE10" sends "", autoRenew 0 with "SAVE10" sends
        // "SAVE10", and null sends "".
        val appliedCoupon = if ((autoRenew != null && autoRenew == 1) || couponCode.isNullOrEmpty()) "" else couponCode
        // Produces a cart of one item, {"items":[{"id":<packageId>,"package_mode":"OTT"}]}; with
        // org.json, putting a null packageId leaves the id key out.
        val chart = JSONObject().apply {
            put("items", JSONArray().apply {
                put(JSONObject().apply {
                    put("id", packageId)
                    put("package_mode", "OTT")
                })
            })
        }.toString()
        orderParams.apply {
            put("paymentgateway", "razorpay")
            put("c_id", cId)
            put("cart", chart)
            put("region_type", "1")
            put("coupon_code", appliedCoupon)
            put("state", AppUtils.getCountryData(requireContext()).regionName ?: "")
            put("country", AppUtils.getCountryData(requireContext()).countryName ?: "")
            put("country_code", AppUtils.getCountryData(requireContext()).countryCode ?: "")
            put("location", DeviceInfo(requireContext()).buildLocationJson().toString())
            // A null autoRenew is sent as an empty string.
            put("autoRenew", autoRenew?.toString() ?: "")
        }
        // Order creation reads only the "token" preference, unlike coupon validation, which
        // prefers "sms_access_token".
        val token = prefManager.getPrefData("token")
        viewModel.viewModelScope.launch {
            viewModel.createOrder(url, token, orderParams)
        }
    }

    /**
     * Renders the HTML description in white: all existing foreground colour spans are removed and
     * one white span covers the whole text; a null description clears the view.
     */
    private fun showDescription(description: String?) {
        val textColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.packageMode.setTextColor(textColor)

        val spanned: Spanned? = description?.let {
            Html.fromHtml(it.trim(), Html.FROM_HTML_MODE_LEGACY)
        }

        binding.packageMode.text = spanned?.let { s ->
            SpannableStringBuilder(s).also { spannedCopy ->
                spannedCopy.getSpans(0, spannedCopy.length, ForegroundColorSpan::class.java)
                    .forEach { span ->
                        spannedCopy.removeSpan(span)
                    }
                // The inclusive flags let the white span also cover text added at either end
                // later.
                spannedCopy.setSpan(
                    ForegroundColorSpan(textColor),
                    0,
                    spannedCopy.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * Shows the server message in the couponPayment view and sets appliedCouponCode to "", so a
     * later payment goes ahead without a coupon.
     */
    override fun showCouponError(error: ErrorMessageResponse) {
        dismissProgressDialog()
        binding.couponPayment.visibility = View.VISIBLE
        binding.couponPayment.text = error.message
        appliedCouponCode = ""
    }

    /**
     * Chooses a branch by response code in order: code 1, then code 2 or result.isValid, then code
     * 3, then everything else; a code 3 response with isValid true therefore takes the second
     * branch.
     */
    @SuppressLint("SetTextI18n")
    override fun onCouponResponse(responseCouponCode: ResponseCouponCode) {
        when {
            // Code 1 skips checkout and goes straight to the success screen with no order
            // response.
            responseCouponCode.code == 1 -> {
                dismissProgressDialog()
                discountText = responseCouponCode.value.toString()

                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "apply_coupon",
                    planName = responseCouponCode.data?.title,
                    planType = responseCouponCode.data?.packageMode,
                    couponAmount = discountText,
                    couponCode = binding.cardLayout.trimmedText()
                )
                // With a null response and usually no createOrderResponse, the success screen gets
                // its ids from the package fields.
                navigateToSuccess(null)
                ToastUtils.showCustomToast(requireActivity(), getString(R.string.coupon_redeem), 0)
            }

            // Valid coupon: hides the plan options, shows the applied amount and stores the
            // trimmed code for couponPayment.
            responseCouponCode.code == 2 || responseCouponCode.result?.isValid == true -> {
                binding.radioGroup.isVisible = false
                binding.appliedCouponAmount.isVisible = true
                binding.couponPayment.isVisible = false
                appliedCouponCode = binding.cardLayout.trimmedText()

                binding.couponAmountLabel.apply {
                    // Shows the original price with a strike-through next to the discounted
                    // amount.
                    text = planPrice
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                // Example: planPrice "500" with a flat 100 gives discount 100, final 400 and 20%
                // off; percentage 20 on "499" gives discount 99.8, final 399.2 and 20% off.
                val discountValue = computeDiscount(responseCouponCode, planPrice)
                val finalAmount = (planPrice.toSafePriceValue() - discountValue)
                val basePriceValue = planPrice.toSafePriceValue()
                // A base of 0 or an unparseable price gives 0% and avoids dividing by zero.
                val percentageOff = if (basePriceValue > 0) {
                    if (responseCouponCode.result?.discountMode.equals("percentage", ignoreCase = true)) {
                        (responseCouponCode.result?.discountValue ?: when (val value = responseCouponCode.value) {
                            is Number -> value.toDouble()
                            is String -> value.toDoubleOrNull() ?: 0.0
                            else -> 0.0
                        }).roundToInt()
                    } else {
                        ((discountValue / basePriceValue) * 100).roundToInt()
                    }
                } else 0

                // Replaces the raw value stored by code 1 handling with the computed amount, such
                // as "99.80".
                discountText = formatAmount(discountValue)

                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "apply_coupon",
                    planName = responseCouponCode.data?.title,
                    planType = responseCouponCode.data?.packageMode,
                    couponAmount = discountText,
                    couponCode = binding.cardLayout.trimmedText()
                )

                binding.heading.apply {
                    // Clamps the final amount at zero, so a discount of 600 on a price of 500
                    // shows "0"; the heading gets the percentage text but stays hidden.
                    binding.couponDes.text = formatAmount(finalAmount.coerceAtLeast(0.0))
                    text = "($percentageOff% Off)"
                    visibility = View.GONE
                }
                binding.couponCode.text = binding.cardLayout.text.toString().trim()

                dismissProgressDialog()
            }

            responseCouponCode.code == 3 -> {
                // Falls back to a fixed message when the server sends none.
                showCouponError(ErrorMessageResponse(responseCouponCode.msg ?: "Coupon is not applicable to this plan"))
            }

            else -> {
                // Shows the couponPayment view without setting new text and clears the stored
                // coupon.
                binding.couponPayment.visibility = View.VISIBLE
                appliedCouponCode = ""
                dismissProgressDialog()
            }
        }
    }

    /**
     * Stores the order response for the later steps, checks it holds a checkout key and a gateway
     * order id, then opens Razorpay checkout with amount, currency, prefill and notes.
     */
    override fun openCheckout(response: CreateOrderResponse) {
        dismissProgressDialog()

        createOrderResponse = response

        // Amount wins over subTotal, and subTotal over total; when all three are null the "amount"
        // option is null.
        val rawAmount = response.amount ?: response.subTotal ?: response.total
        // Razorpay expects the amount in the smallest currency unit
        val amountInPaise = rawAmount?.let { (it.toFloat() * 100).roundToInt() }
        val rzrpyTransId = response.razorpayCheckoutKey()

        // A blank key shows a toast and stops, so no checkout opens.
        if (rzrpyTransId.isNullOrBlank()) {
            dismissProgressDialog()
            ToastUtils.showCustomToast(requireActivity(), "Razorpay key missing in create order response", 1)
            return
        }

        // The gateway order id wins over the gateway ref id; a blank result stops with a toast.
        val gatewaysPay = response.gatewayOrderId ?: response.gatewayRefId
        if (gatewaysPay.isNullOrBlank()) {
            dismissProgressDialog()
            ToastUtils.showCustomToast(requireActivity(), "Payment order id unavailable", 1)
            return
        }

        val checkout = Checkout().apply {
            setKeyID(rzrpyTransId)
            setImage(R.drawable.ic_logo_black)
        }

        // Maps the response currency to a checkout code: "$" or "USD" gives USD, "₹" or "INR"
        // gives INR, other codes follow the country check, and null or empty gives INR; the outer
        // when turns anything not INR into USD.
        val currencyForSdk = when (
            response.currency?.takeIf { it.isNotEmpty() }?.let { responseCurrency ->
                when (responseCurrency) {
                    "USD", "$" -> "USD"
                    "INR", "₹" -> "INR"
                    else -> if (AppUtils.getCountryData(requireContext()).countryCode == "IN") "INR" else "USD"
                }
            } ?: "INR"
        ) {
            "INR" -> "INR"
            else -> "USD"
        }
        // This local value hides the packageId field and comes only from packageItem, so on the
        // promotion path it is the text "null".
        val packageId = packageItem?.packageId.toString()
        val planValue = planPrice?.toDoubleOrNull() ?: 0.0
        val planType = packageItem?.sPackage?.packageMode

        FacebookEvents.logInitiatedCheckout(
            packageId,
            currencyForSdk,
            planValue,
            response.discountAmount.toString(),
            planType.orEmpty()
        )

        val options = JSONObject().apply {
            put("name", resources.getString(R.string.app_name))
            put("description", response.orderId ?: response.id)

            // Auto-renew plans pass the gateway id as subscription_id; all other plans pass it as
            // order_id.
            if (autoRenew != null && autoRenew == 1) {
                put("subscription_id", gatewaysPay)
            } else {
                put("order_id", gatewaysPay)
            }
            // Masking drops the alpha byte so only six hex digits remain, for example 0xFF1E88E5
            // becomes "#1E88E5".
            put("theme.color", "#%06X".format(Locale.US, 0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.blue_color)))
            put("currency", currencyForSdk)
            put("amount", amountInPaise)
            put("prefill.contact", AppUtils.getUserData(requireContext()).contactNo)
            put("prefill.email", AppUtils.getUserData(requireContext()).email)
            put("notes", JSONObject().apply {
                put("Plan Name", binding.green.text.trim().toString())
                put("Plan value", planPrice)
                // The discount notes follow whatever is in the coupon field now, not
                // appliedCouponCode; an empty field writes "--" for both entries.
                if (binding.cardLayout.text.toString().trim().isNotEmpty()) {
                    put("Discount coupon code", binding.cardLayout.text.toString().trim())
                    put("Discount value", response.discountAmount)
                }else{
                    put("Discount coupon code", "--")
                    put("Discount value", "--")
                }
                put("Platform", "android")
            })
        }
        checkout.open(requireActivity(), options)
    }

    /**
     * Builds the status request from the stored order response and the id given by the relay, logs
     * a PageSense purchase event, then starts polling unless a poll is already running.
     */
    override fun onPaymentVerified(orderId: String) {
        showProgressDialog()

        val user = AppUtils.getUserData(requireContext())
        // With no stored order token an empty string is sent.
        val orderToken = createOrderResponse?.orderToken ?: ""

        statusParams.apply {
            put("orderToken", orderToken)
            put("c_id", user.id.toString())
            // Calling toString on a null chain result sends the text "null".
            put("subscription_id", (createOrderResponse?.gatewayOrderId ?:createOrderResponse?.gatewayRefId).toString())
            put("paymentgateway", "razorpay")
            put("order_id", (createOrderResponse?.orderId ?: createOrderResponse?.id).toString())
            put("trans_id", orderId)
            put("status", "1")
            put("device", "android")
            put("pg_ref_id", (createOrderResponse?.rzrpyTransId?:createOrderResponse?.gatewayOrderId).toString())
            put("state", user.state.toString())
            put("country", user.country.toString())
            put("location", DeviceInfo(requireContext()).buildLocationJson().toString())
        }
        // The analytics block is wrapped in try/catch so a failure there cannot stop polling from
        // starting below.
        try {
            val currency = createOrderResponse?.currency
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    when (createOrderResponse?.currency.toString()) {
                        "USD", "$" -> "USD"
                        "INR", "₹" -> "INR"
                        else -> if (AppUtils.getCountryData(requireContext()).countryCode == "IN") "INR" else "USD"
                    }
                } ?: "INR"

            val eventData = HashMap<String, Any>()
            eventData["userId"] = AppUtils.getUserData(requireContext()).id.toString()
            eventData["itemName"] = createOrderResponse?.pgName.toString()
            eventData["price"] = createOrderResponse?.subTotal.toString()
            eventData["currency"] = currency

            PageSense.addEvent("PurchaseCompleted", eventData)
            Log.d("PurchaseCompleted:::", "PurchaseCompleted    "+eventData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val url = appendDeviceParams(AppUtils.getMasterData(requireContext()).result?.orderStatusSms.toString())
        val token = prefManager.getPrefData("token")
        // Only one order-status polling job may run at a time
        if (viewModel.statusPollingJob?.isActive == true) {
            Timber.tag("RazorpayStatus").d("Razorpay order-status polling already active")
        } else {
            // The job is stored on the view model so that later calls can see it is active and
            // onDestroyView can cancel it.
            viewModel.statusPollingJob = viewModel.viewModelScope.launch {
                viewModel.pollOrderStatus(statusParams, url, token)
            }
        }
    }

    /**
     * A success value of 0 is treated as a cancel; any other value is treated as a failure. The
     * payment-failed event at the end is logged on both paths.
     */
    override fun onPaymentCallback(success: Int, message: String) {
        dismissProgressDialog()
        // Returns once the fragment is detached, since everything below needs its context and
        // activity; the dialog has already been dismissed.
        if (!isAdded) return
        val user = AppUtils.getUserData(requireContext())

        if (success == 0) {
            try {
                // Each analytics call sits in its own try/catch so one failing logger does not
                // skip the others or the toast.
                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "purchase_cancel",
                    userId = user.id.toString(),
                    planName = packageItem?.sPackage?.pName,
                    transactionId = createOrderResponse?.gatewayRefId.toString(),
                    orderTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {

                val currency = createOrderResponse?.currency
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        when (createOrderResponse?.currency.toString()) {
                            "USD", "$" -> "USD"
                            "INR", "₹" -> "INR"
                            else -> if (AppUtils.getCountryData(requireContext()).countryCode == "IN") "INR" else "USD"
                        }
                    } ?: "INR"

                val eventData = HashMap<String, Any>()
                eventData["userId"] = AppUtils.getUserData(requireContext()).id.toString()
                eventData["itemName"] = createOrderResponse?.pgName.toString()
                eventData["price"] = createOrderResponse?.subTotal.toString()
                eventData["currency"] = currency

                PageSense.addEvent("PurchaseCancel", eventData)
                Log.d("PurchaseCompleted:::", "PurchaseCancel    "+eventData)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ToastUtils.showCustomToast(requireActivity(),  getString(R.string.your_payment_has_been_Cancelled), 0)


        } else {
            try {
                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "purchase_failed",
                    planName = packageItem?.sPackage?.pName,
                    transactionId = createOrderResponse?.transId.toString(),
                    orderTime = AppUtils.getCurrentDateTime()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {

                val currency = createOrderResponse?.currency
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        when (createOrderResponse?.currency.toString()) {
                            "USD", "$" -> "USD"
                            "INR", "₹" -> "INR"
                            else -> if (AppUtils.getCountryData(requireContext()).countryCode == "IN") "INR" else "USD"
                        }
                    } ?: "INR"

                val eventData = HashMap<String, Any>()
                eventData["userId"] = AppUtils.getUserData(requireContext()).id.toString()
                eventData["itemName"] = createOrderResponse?.pgName.toString()
                eventData["price"] = createOrderResponse?.subTotal.toString()
                eventData["currency"] = currency

                PageSense.addEvent("PurchaseFailed", eventData)
                Log.d("PurchaseCompleted:::", "PurchaseFailed    "+eventData)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ToastUtils.showCustomToast(requireActivity(),  getString(R.string.your_payment_has_been_failed), 0)

        }

        // Currency mapping as elsewhere: "$" or "USD" gives USD, "₹" or "INR" gives INR, other
        // codes follow the country check, and null or empty gives INR.
        val currency = createOrderResponse?.currency
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                when (createOrderResponse?.currency.toString()) {
                    "USD", "$" -> "USD"
                    "INR", "₹" -> "INR"
                    else -> if (AppUtils.getCountryData(requireContext()).countryCode == "IN") "INR" else "USD"
                }
            } ?: "INR"

        FacebookEvents.logPaymentFailed(
            packageItem?.sPackage?.pName.orEmpty(),
            packageItem?.packageId,
            packageItem?.sPackage?.packageMode.orEmpty(),
            createOrderResponse?.gatewayRefId.toString(),
            user.id.toString(),
            LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
            currency,
            createOrderResponse?.total?.toDouble() ?: 0.0,
            createOrderResponse?.discountAmount?.toDouble() ?: 0.0
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button pops this screen off the navigation back stack; every other item
        // reports unhandled.
        if (item.itemId == android.R.id.home) {
            requireView().findNavController().popBackStack()
            return true
        }
        return false
    }

    /**
     * Records the subscription in preferences, logs purchase analytics with values gathered from
     * both server responses, then opens the success screen.
     */
    override fun onPaymentSuccess(completeOrderResponse: CompleteOrderResponse) {
        dismissProgressDialog()
        statusParams.clear()

        // Takes the first usable package id: example, a null complete-order id and a
        // createOrderResponse id of "null" are both skipped, so packageItem's ids are tried next.
        val subscribedPackageId = completeOrderResponse.packageId
            ?.toString()
            .cleanNonBlankOrNull()
            ?: createOrderResponse?.packageId.cleanNonBlankOrNull()
            ?: packageItem?.sPackage?.packageId.cleanNonBlankOrNull()
            ?: packageItem?.packageId.cleanNonBlankOrNull()
            ?: packageId.cleanNonBlankOrNull()
        // Subscription preferences are only written when some package id was found.
        if (subscribedPackageId != null) {
            val packageMode = completeOrderResponse.packageMode
                ?: packageItem?.sPackage?.packageMode
                ?: "OTT"
            prefManager.setPrefData("user_subscribe", "1")

            // "PRIME" in any letter case stores under "package_id_prime"; any other mode, "OTT" by
            // default, stores under "package_id".
            if (packageMode.equals("PRIME", ignoreCase = true)) {
                prefManager.setPrefData("package_id_prime", subscribedPackageId)
            } else {
                prefManager.setPrefData("package_id", subscribedPackageId)
            }
        }
        val user = AppUtils.getUserData(requireContext())
        // The complete-order currency wins; otherwise the create-order currency, then the display
        // symbol, then "".
        val currencyCode =
            completeOrderResponse.currency ?: createOrderResponse?.currency ?: currencySymbol ?: ""
        // Uses the create-order amount when there is one; otherwise the completed order's price,
        // then the parsed plan price.
        val purchaseAmount = createOrderResponse?.amount?.let {
            if (createOrderResponse != null) {
                it.toDouble()
            } else {
                completeOrderResponse.price?.toDouble() ?: planPrice.toSafePriceValue()
            }
        } ?: completeOrderResponse.price?.toDouble() ?: planPrice.toSafePriceValue()
        // Takes the first positive create-order discount, then the server's discounted price,
        // then, if a coupon was applied, the base price minus the amount paid: 500 minus 400 gives
        // "100", while a difference of 0 or less gives null.
        val discountedPrice = createOrderResponse?.discountAmount?.toDouble()
            ?.takeIf { it > 0 }
            ?.let { formatAmount(it) }
            ?: completeOrderResponse.discountedPrice
            ?: appliedCouponCode
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    val base = planPrice.toSafePriceValue()
                    val diff = base - purchaseAmount
                    if (diff > 0) formatAmount(diff) else null
                }
        // The gateway ref id from the completed order wins; an empty string is the final fallback.
        val txnId =
            completeOrderResponse.pgRefId
                ?: createOrderResponse?.gatewayOrderId
                ?: createOrderResponse?.orderId
                ?: ""
        val planType = completeOrderResponse.packageMode
            ?: packageItem?.sPackage?.packageMode
            ?: ""

        try {
            AnalyticsHelper.logEvent(
                firebaseAnalytics,
                "purchase",
                value = purchaseAmount,
                currency = currencyCode,
                userId = user.id.toString(),
                planName = packageItem?.sPackage?.pName,
                planType = planType,
                transactionId = txnId,
                appliedCouponCode = appliedCouponCode,
                paymentType = completeOrderResponse.pgName
                    ?: createOrderResponse?.pgName
                    ?: createOrderResponse?.gateway
                    ?: "razorpay",
                paymentStatus = completeOrderResponse.status ?: "pass",
                packageEndDate = completeOrderResponse.subscriptionEnd,
                packageType = completeOrderResponse.packageType?.toString() ?: planType,
                packageMode = planType,
                discountedPrice = discountedPrice,
                planStartDate = completeOrderResponse.subscriptionDate
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FacebookEvents.logPurchase(
            packageItem?.sPackage?.packageId,
            packageItem?.sPackage?.pName,
            planType,
            txnId,
            currencyCode,
            purchaseAmount,
            user.id,
            discountedPrice?.toDoubleOrNull() ?: 0.0
        )
        val planName = completeOrderResponse.packageName ?: packageItem?.sPackage?.pName ?: ""
        val subscribedUser = AppUtils.getUserData(requireContext())
        // Runs on a standalone IO scope, so the tracking call is not cancelled when the fragment
        // goes away.
        CoroutineScope(Dispatchers.IO).launch {
            AnalyticsHelper.trackSubscription(subscribedUser, planName, getScreenName())
        }

        // Navigates only after every analytics step, so navigation still happens even when those
        // calls throw and are caught.
        navigateToSuccess(completeOrderResponse)
    }

    /**
     * Clears the status parameters and shows the error only while the fragment is still attached.
     */
    override fun onPaymentError(error: String?) {
        dismissProgressDialog()
        statusParams.clear()
        if (isAdded) {
            ToastUtils.showCustomToast(requireActivity(), error, 1)
        }
    }

    /**
     * Unlike the payment and order error callbacks, this one leaves statusParams untouched.
     */
    override fun onError(statusCode: Int, message: String?) {
        dismissProgressDialog()
        if (isAdded) {
            ToastUtils.showCustomToast(requireActivity(), message, 1)
        }
    }

    override fun onOrderError(message: String?) {
        dismissProgressDialog()
        statusParams.clear()
        if (isAdded) {
            ToastUtils.showCustomToast(requireActivity(), message, 1)
        }
    }

    /**
     * Left empty; this screen does not handle the plan list callback.
     */
    override fun onSubscriptionPlan(response: ResponseSubscriptionPlan) {
    }

    /**
     * Each key takes the first non-null value in its chain; putString accepts null, so a key can
     * end up holding null.
     */
    private fun navigateToSuccess(response: CompleteOrderResponse?) {
        val bundle = Bundle().apply {
            // The create-order order id wins over the completed order's id, which is the reverse
            // of the transaction id and package id chains below.
            putString(
                "purchased_order_id",
                createOrderResponse?.orderId
                    ?: response?.orderId?.toString()
                    ?: createOrderResponse?.id?.toString()
            )

            putString(
                "purchased_transaction_id",
                response?.pgRefId
                    ?: createOrderResponse?.gatewayOrderId
                    ?: createOrderResponse?.gatewayRefId
                    ?: createOrderResponse?.transId
            )

            putString(
                "purchased_package_id",
                response?.packageId?.toString()
                    ?: createOrderResponse?.packageId
                    ?: packageItem?.sPackage?.packageId
                    ?: packageItem?.packageId
                    ?: packageId
            )

            putString(
                "purchased_package_mode",
                response?.packageMode
                    ?: packageItem?.sPackage?.packageMode
                    ?: "OTT"
            )
        }

        // Uses the view's NavController, so the fragment must still have a view when this runs.
        requireView().findNavController().navigate(R.id.couponToActiveSuccessPlan, bundle, null)
    }

    /**
     * Returns the field text without leading or trailing spaces; an empty field gives "" and not
     * null.
     */
    private fun EditText.trimmedText(): String? = text?.trim()?.toString()

    /**
     * Cancels any running status poll so it cannot call back into a destroyed view.
     */
    override fun onDestroyView() {
        viewModel.statusPollingJob?.cancel(null)
        viewModel.statusPollingJob = null
        // Clears the relay listener only if it still points at this fragment, so a listener set by
        // another screen is left in place.
        if (PaymentResultRelay.getInstance().listener === this) {
            PaymentResultRelay.getInstance().listener = null
        }
        super.onDestroyView()
    }

}
