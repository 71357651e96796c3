/*
 * Runs the payment screen for a single package bought through Razorpay. It builds the screen from
 * SubscriptionActivity.pendingBundle, which holds either a promotion plan or an if-allowed package
 * response, and shows the price and description. It lets the user validate a coupon, creates the
 * order through a create-order action, and opens Razorpay Checkout from onOrderCreated. After the
 * relay reports a verified payment, it polls order status; when the order completes it saves
 * subscription prefs, logs analytics and navigates on. The fields packageId, price, couponCode,
 * packageDetail and createOrderResponse carry state between these steps, and onOrderCreated must
 * store createOrderResponse before the payment and completion callbacks read it.
 */
package com.bratemex.aol.ui.dashboard.subscription

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Paint
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.launcher.BaseFragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.razorpay.Checkout
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsHelper
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.ErrorMessage.ErrorMessageResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.model.subscriptionplan.CompleteOrderResponse
import com.bratemex.aol.model.subscriptionplan.CreateOrderResponse
import com.bratemex.aol.model.subscriptionplan.ResponseCouponCode
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.dashboard.subscription.model.RentalViewModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import com.bratemex.aol.utils.ToastUtils

import app.databinding.BaseCouponBinding
import app.dialog2.RegisterDialog
import app.analytics.FacebookEvents
import app.subscription.coroutines.PaymentStatusPoller2
import app.subscription.coroutines.SmsCouponValidateAction
import app.subscription.coroutines.SmsCreateOrderAction

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.math.roundToInt
import kotlinx.coroutines.launch

import payment.PaymentResultRelay
import view.PaymentView

import org.json.JSONArray
import org.json.JSONObject

import callbacks.MessengerFactory

import app.rental.AttachmentClickListener
import app.rental.DescriptionToggleListener
import app.rental.ResponsePurchaseTracker
import app.rental.PlanPurchaseTracker
import app.rental.RentalLineCountListener
import app.rental.TrimmedTextReader

/**
 * Serves as the PaymentView that the view model actions report back to. It also acts as the sole
 * listener of the MessengerFactory and PaymentResultRelay singletons, both registered in
 * onViewReady.
 */
class RentalFragment : BaseFragment<ViewDataBinding, RentalViewModel>(), View.OnClickListener, PaymentView, MessengerFactory.Listener,
    PaymentResultRelay.Listener {
    /**
     * Injected by BaseFragment through setViewModel before onViewReady uses it.
     */
    private lateinit var viewModel: RentalViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Cast from the generic binding in setBinding.
     */
    lateinit var binding: BaseCouponBinding
    /**
     * Assigned only in the subscriptionType branch of onViewReady, and only when the JSON parsed;
     * createOrder checks isInitialized before reading it.
     */
    lateinit var packageDetail: IfAllowedResponse
    /**
     * Set only from the promotion branch; createOrder falls back to it for autoRenew when
     * packageDetail is not initialized.
     */
    var selectedPlan: PlansItem? = null
    /**
     * Package id sent in the cart and coupon check, and the last fallback in onOrderCompleted.
     */
    var packageId: String? = null
    /**
     * Stored at the end of onOrderCreated whenever the response is non-null; onPaymentVerified,
     * onPaymentCallback and onOrderCompleted all read it.
     */
    lateinit var createOrderResponse: CreateOrderResponse
    lateinit var prefManager: PrefManager
    /**
     * Filled from the input when a coupon is accepted and reset to empty on rejection or order
     * error; the couponPayment click passes it to createOrder.
     */
    var couponCode: String? = null
    /**
     * Raw price string of the shown plan, parsed to a double for the discount math, the notes and
     * the analytics.
     */
    var price: String? = null

    /**
     * Request fields for create-order; each createOrder call puts the same keys again, so the last
     * call's values win.
     */
    val orderParams = hashMapOf<String, String>()
    /**
     * Fields for order-status polling, cleared when the order completes, fails or the coupon check
     * errors.
     */
    val paymentResultParams = hashMapOf<String, String>()
    override fun getLayoutId(): Int = R.layout.rental_fragment
    override fun getScreenName() = "Rental"

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        val toolbar = binding.descriptionBinding.toolbar
        val toolbarTitle = binding.descriptionBinding.toolbarActionText
        setupToolbarWithTitle(toolbar, toolbarTitle, R.string.payment)
        viewModel.setViewRef(this)
        firebaseAnalytics = Firebase.analytics
        prefManager = PrefManager(requireContext())
        // A static bundle staged by SubscriptionActivity, read once here instead of fragment
        // arguments.
        val bundle = SubscriptionActivity.pendingBundle

        // Promotion path: the plan arrives as a JSON string of PlansItem.
        if (bundle.containsKey("promotion_detail")) {
            // Get the JSON string from the Bundle
            val promotionDetailJson = bundle.getString("promotion_detail")
            val gson = AppUtils.getGson()
            // Deserialize the JSON string into a PlansItem object
            val promotionDetail = gson?.fromJson(promotionDetailJson, PlansItem::class.java)
            Log.e("ContentValues", "init:$promotionDetail ")

            selectedPlan = promotionDetail
            packageId = promotionDetail?.jsonMemberPackage?.id

            if (!promotionDetail?.title.isNullOrEmpty()) {
                // The title may contain HTML markup, so it is rendered rather than set as plain
                // text.
                binding.toolbarText.text = Html.fromHtml(promotionDetail?.title, 0)
            } else {
                binding.toolbarText.text = ""
            }

            if (!promotionDetail?.description.isNullOrEmpty()) {
                binding.couponCodeCheckText.isVisible = true
                setDescriptionHtml(promotionDetail?.description)
            } else {
                binding.couponCodeCheckText.isVisible = false
            }

            binding.descriptionBinding.toolbar.isVisible = false

            val countryData = AppUtils.getCountryData(requireContext())
            // The ISO country code decides which price pair is shown; for example "in" also
            // matches because the compare ignores case, giving the INR currency and price instead
            // of the ROW pair.
            val isIndia = countryData.countryCode.equals("IN", ignoreCase = true)

            if (isIndia) {
                // The shown text and the price field use the same pair, so the discount math later
                // works in the displayed currency.
                binding.nestedText.text =
                    promotionDetail?.jsonMemberPackage?.currency + " " + promotionDetail?.jsonMemberPackage?.price
                price = promotionDetail?.jsonMemberPackage?.price
            } else {
                binding.nestedText.text =
                    promotionDetail?.jsonMemberPackage?.rOWCurrency + " " + promotionDetail?.jsonMemberPackage?.rOWPrice
                price = promotionDetail?.jsonMemberPackage?.rOWPrice
            }

            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch { PlanPurchaseTracker(this@RentalFragment, promotionDetail).track() }

        } else if (bundle.containsKey("subscriptionType") && bundle.getBoolean(
                "subscriptionType", false
            ).toString() == "true"
        ) {
            // If-allowed path: the package arrives as a JSON string of IfAllowedResponse under
            // "data".
            val data = bundle.getString("data")

            val gson = AppUtils.getGson()
            val response = gson?.fromJson(data, IfAllowedResponse::class.java)
            packageId = response?.result?.packageId
            // Assigned only on a successful parse, so a failed parse leaves packageDetail
            // uninitialized.
            response?.let {
                packageDetail = it  // store package detail
            }
            if (!response?.result?.packageName.isNullOrEmpty()) {
                binding.invalidCouponText.isGone = true
                binding.invalidCouponText.text =
                    Html.fromHtml(response?.result?.packageName, 0)
            } else {
                binding.invalidCouponText.isGone = true
            }
            if (!response?.result?.packageName.isNullOrEmpty()) {
                binding.toolbarText.text = Html.fromHtml(response?.result?.packageName, 0)
            } else {
                binding.toolbarText.text = ""
            }
            price = response?.result?.price
            // A missing price hides the price view. Otherwise the currency symbol is chosen from
            // the currency field: "INR" or "₹" gives "₹ 499", "USD" or "$" gives "$ 499", and any
            // other value such as "EUR" falls back to the device country.
            if (!response?.result?.price.isNullOrEmpty()) {
                binding.nestedText.isVisible = true
                if (response?.result?.currency.isNullOrEmpty()) {
                    binding.nestedText.text = response?.result?.price
                } else {
                    if (response?.result?.currency.equals("INR") || response?.result?.currency.equals(
                            "₹"
                        )
                    ) {
                        binding.nestedText.text = "₹ " + response?.result?.price
                    } else if (response?.result?.currency.equals("$") || response?.result?.currency.equals(
                            "USD"
                        )
                    ) {
                        binding.nestedText.text = "$ " + response?.result?.price
                    } else if (AppUtils.getCountryData(requireContext()).countryCode == "IN") {
                        binding.nestedText.text = "₹ " + response?.result?.price
                    } else {
                        binding.nestedText.text = "$ " + response?.result?.price
                    }
                }
            } else {
                binding.nestedText.isGone = true
            }
            // Description is preferred; subsDuration is shown in its place when the description is
            // empty.
            if (!response?.result?.description.isNullOrEmpty()) {
                binding.couponCodeCheckText.isVisible = true
                setDescriptionHtml(response?.result?.description)
            } else if (!response?.result?.subsDuration.isNullOrEmpty()) {
                binding.couponCodeCheckText.isVisible = true
                setDescriptionHtml(response?.result?.subsDuration)
            } else {
                binding.couponCodeCheckText.isVisible = false
            }
            // Only this path shows the coupon input and its apply control, plus the toolbar that
            // the promotion path hides.
            binding.cardInput.isVisible = true
            binding.cardText.isVisible = true
            binding.descriptionBinding.toolbar.isVisible = true

            // Tracks the package view in the same lifecycle-bound scope as the promotion path.
            lifecycleScope.launch { ResponsePurchaseTracker(this@RentalFragment, response).track() }
        } else {
            // Neither recognised shape, so there is nothing to pay for.
            activity?.finish()
        }


        // Watches the coupon input as it is edited.
        binding.cardInput.addTextChangedListener(AttachmentClickListener(this))
        binding.couponCodeText.setOnClickListener(this)
        binding.cardText.setOnClickListener(this)
        binding.packageModeText.setOnClickListener(this)
        binding.couponAmountText.setOnClickListener(this)

        // These singletons hold one listener each, so registering replaces any earlier screen's
        // listener.
        MessengerFactory.getInstance().listener = this
        PaymentResultRelay.getInstance().listener = this

        // The layout's initial maxLines is captured so the line-count and toggle listeners can
        // collapse the text back to it.
        val maxLine = binding.couponCodeCheckText.maxLines
        binding.couponCodeCheckText.viewTreeObserver.addOnGlobalLayoutListener(
            RentalLineCountListener(
                this, maxLine
            )
        )

        binding.packageNameText.setOnClickListener(
            DescriptionToggleListener(
                this, maxLine
            )
        )

    }

    /**
     * Tells BaseFragment which ViewModel class to create.
     */
    override fun getViewModelClass(): Class<RentalViewModel> {
        return RentalViewModel::class.java
    }

    override fun setViewModel(mViewModel: RentalViewModel) {
        // Stores the instance that BaseFragment creates.
        viewModel = mViewModel

    }

    override fun setBinding(mViewDataBinding: ViewDataBinding) {
        // Throws ClassCastException if the layout's binding is not a BaseCouponBinding.
        binding = mViewDataBinding as BaseCouponBinding

    }


    @SuppressLint("SetTextI18n")
    fun setDescriptionHtml(htmlText: String?) {
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        binding.couponCodeCheckText.setTextColor(color)
        // Input is trimmed before parsing so surrounding whitespace does not add blank lines.
        val spanned: Spanned? = Html.fromHtml(htmlText?.trim(), 0)
        binding.couponCodeCheckText.text = spanned?.let {
            SpannableStringBuilder(it).apply {
                // Get all spans of type ForegroundColorSpan
                val spans = getSpans(0, length, ForegroundColorSpan::class.java)

                // Remove all existing foreground color spans
                for (span in spans) {
                    removeSpan(span)
                }

                // Apply the desired foreground color span
                setSpan(
                    ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * Builds the create-order request for the one package and launches the create-order action
     * with the view model. A null coupon is sent as an empty string. The progress dialog is shown
     * right after the launch.
     */
    fun createOrder(couponCode: String?) {
        // Endpoint comes from cached master data, with the device and platform query parameters
        // added.
        val baseUrl = AppUtils.getMasterData(requireContext()).result?.createOrderSms
        val finalUrl = baseUrl.toString().addPlatformParams()

        val userId = AppUtils.getUserData(requireContext()).id.toString()
        val couponSafe = couponCode ?: ""

        // Only one package
        val cartJson = JSONObject().apply {
            put("items", JSONArray().apply {
                put(JSONObject().apply {
                    put("id", packageId)
                    put("package_mode", "PRIME")
                })
            })
        }.toString()

        orderParams.apply {
            put("paymentgateway", "razorpay")
            put("c_id", userId)
            put("cart", cartJson)
            // Region type and gateway are fixed values for every order from this screen.
            put("region_type", "1")
            put("coupon_code", couponSafe)
            // State, country and country code all come from the same cached country data; missing
            // values become empty strings.
            put("state", AppUtils.getCountryData(requireContext()).regionName ?: "")
            put("country", AppUtils.getCountryData(requireContext()).countryName ?: "")
            put("country_code", AppUtils.getCountryData(requireContext()).countryCode ?: "")
            put("location", DeviceInfo(requireContext()).buildLocationJson().toString())
            // autoRenew comes from packageDetail when set, otherwise from the promotion plan, and
            // is an empty string when neither has it.
            put(
                "autoRenew", if (::packageDetail.isInitialized) {
                    packageDetail.result?.autoRenew?.toString()
                } else {
                    selectedPlan?.jsonMemberPackage?.autoRenew?.toString()
                } ?: ""
            )
        }

        val token = prefManager.getPrefData("token")
        // Launched in viewModelScope, so the request outlives the fragment view until the
        // ViewModel is cleared.
        viewModel.viewModelScope.launch(
            block = { SmsCreateOrderAction(viewModel, finalUrl, token.orEmpty(), orderParams).invoke(this) }
        )
        showProgressDialog()
    }


    override fun onCouponError(message: String?) {
        // Coupon validation failed: the dialog closes and any pending status params are dropped.
        dismissProgressDialog()
        paymentResultParams.clear()
        // isAdded guards requireActivity, which throws once the fragment is detached.
        if (isAdded) ToastUtils.showCustomToast(requireActivity(), message, Toast.LENGTH_LONG)
    }

    override fun onCouponResponse(responseCouponCode: ResponseCouponCode) {
        // Code 1 means already redeemed and only shows a toast. Code 2, or a valid result with any
        // other code except 1, applies the coupon. Anything else shows the error line.
        dismissProgressDialog()

        if (responseCouponCode.code != 1 && (responseCouponCode.code == 2 || responseCouponCode.result?.isValid == true)) {
            binding.percentageLayout.isVisible = false
            binding.appliedCouponAmountLayout.isVisible = true
            binding.couponPaymentText.isGone = true

            // Saved so the couponPayment click creates the order with this code.
            couponCode = TrimmedTextReader.readTrimmedText(binding.cardInput)
            // The header keeps the original price struck through, next to the discounted total.
            binding.headerText.text = price
            binding.headerText.paintFlags =
                binding.headerText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val orgPrice = price
            var couponPrice = 0.0

            // discountValue falls back to value, which may be a number or a string
            val anyDiscountValue: Any? =
                responseCouponCode.result?.discountValue ?: responseCouponCode.value

            // A number is used as is, a numeric string is parsed, and anything else, such as "abc"
            // or null, counts as 0.
            couponPrice = when (anyDiscountValue) {
                is Number -> anyDiscountValue.toDouble()
                is String -> anyDiscountValue.toDoubleOrNull() ?: 0.0
                else -> 0.0
            }

            val orgPriceDouble = orgPrice?.toDoubleOrNull() ?: 0.0

            // In percentage mode the value is a percent of the price; e.g. price "500" at 20 gives
            // a discount of 100.
            if (responseCouponCode.result?.discountMode.equals("percentage", ignoreCase = true)) {
                couponPrice = (orgPriceDouble * couponPrice) / 100
            }

            // Flat discounts larger than the price clamp to zero; e.g. price 500 minus 600 shows
            // "0".
            val finalPrice = ((price?.toDoubleOrNull() ?: 0.0) - couponPrice).coerceAtLeast(0.0)

            // Shown via formatAmount, so 400.0 reads "400" and 399.5 reads "399.50".
            binding.couponDescriptionText.text = finalPrice.formatAmount()
            binding.couponAppliedText.text = binding.cardInput.text.toString().trim()

            // The event carries the original price as couponAmount, not the discounted one.
            AnalyticsHelper.logEvent(
                firebaseAnalytics,
                "apply_coupon",
                planName = responseCouponCode.data?.title,
                planType = responseCouponCode.data?.packageMode,
                couponAmount = price,
                couponCode = TrimmedTextReader.readTrimmedText(binding.cardInput)
            )

        } else if (responseCouponCode.code == 1) {
            AnalyticsHelper.logEvent(
                firebaseAnalytics,
                "apply_coupon",
                planName = responseCouponCode.data?.title,
                planType = responseCouponCode.data?.packageMode,
                couponAmount = price,
                couponCode = TrimmedTextReader.readTrimmedText(binding.cardInput)
            )
            ToastUtils.showCustomToast(
                requireActivity(),
                getString(R.string.coupon_redeem),
                Toast.LENGTH_LONG
            )

        } else {
            // Only the first rejection clears couponCode; while the error line is already visible,
            // nothing changes.
            if (!binding.couponPaymentText.isVisible) {
                binding.couponPaymentText.isVisible = true
                couponCode = ""
            }
        }
    }

    /**
     * Opens Razorpay Checkout only when the response has both a checkout key and a gateway order
     * id, and shows a toast for whichever is missing. The response is stored afterwards in every
     * case where it is non-null.
     */
    override fun onOrderCreated(data: CreateOrderResponse?) {
        dismissProgressDialog()
        dismissProgressDialog()
        // Amount falls back from amount to subTotal to total.
        val amount = data?.amount ?: data?.subTotal ?: data?.total
        // Converted to the smallest unit, e.g. "499.5" becomes 49950; it stays null when none of
        // the amount fields is present.
        val amountInPaise = amount?.let { (it.toFloat() * 100).roundToInt() }

        val razorpayKey = data?.razorpayCheckoutKey().orEmpty()
        if (razorpayKey.isBlank()) {
            ToastUtils.showCustomToast(requireActivity(), "Razorpay key missing in create order response", Toast.LENGTH_LONG)
        } else {
            val gatewayOrderId = data?.gatewayOrderId ?: data?.gatewayRefId
            if (gatewayOrderId.isNullOrBlank()) {
                ToastUtils.showCustomToast(requireActivity(), "Payment order id unavailable", Toast.LENGTH_LONG)
            } else {
                val co = Checkout()
                co.setKeyID(razorpayKey)
                co.setImage(R.drawable.ic_logo_black)
                val userData = AppUtils.getUserData(requireContext())
                // A symbol or code maps to "INR" or "USD", an unknown code follows the user's
                // country, and a missing currency defaults to "INR".
                val currency = when {
                    !data?.currency.isNullOrEmpty() -> when (data?.currency.toString()) {
                        "₹", "INR" -> "INR"
                        "$", "USD" -> "USD"
                        else -> {
                            if (userData.country.toString() == "IN") "INR"
                            else "USD"
                        }
                    }
                    else -> "INR"
                }

                // Values for the checkout-initiated event are read from packageDetail and from the
                // discount on the response.
                val packageId = packageDetail.result?.packageId.toString()
                val packageAmount = price?.toDoubleOrNull() ?: 0.0
                val packageMode = packageDetail.result?.packageMode
                val fbDiscount = data?.discountAmount.toString()
                FacebookEvents.logInitiatedCheckout(packageId, currency, packageAmount, fbDiscount, packageMode.orEmpty())

                // Checkout options use dotted keys such as "theme.color" and "prefill.email" for
                // nested settings.
                try {
                    val options = JSONObject()
                    options.put("name", getString(R.string.app_name))
                    options.put(
                        "description",
                        data?.orderId ?: data?.id
                    )
                    options.put("order_id", gatewayOrderId)
                    // The alpha byte is masked off and the colour written as six hex digits, e.g.
                    // 0xFF1E88E5 becomes "#1E88E5".
                    options.put("theme.color", "#%06X".format(Locale.US, 0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.blue_color)))
                    options.put("currency", currency)
                    options.put("amount", amountInPaise)
                    options.put("prefill.contact", AppUtils.getUserData(requireContext()).contactNo)
                    options.put("prefill.email", AppUtils.getUserData(requireContext()).email)
                    val notesObj = JSONObject()
                    // Free-form notes sent with the payment: plan name, plan value, coupon and
                    // platform.
                    notesObj.put(
                        "Plan Name",
                        binding.invalidCouponText.text.trim().toString()
                    )
                    notesObj.put(
                        "Plan value",
                        price
                    )
                    // With no coupon, both discount notes read "--" instead of being left out.
                    if (!couponCode.isNullOrEmpty()) {
                        notesObj.put("Discount coupon code", couponCode)
                        notesObj.put("Discount value", data?.discountAmount)
                    } else {
                        notesObj.put("Discount coupon code", "--")
                        notesObj.put("Discount value", "--")
                    }
                    notesObj.put("Platform", "android")
                    options.put("notes", notesObj)
                    co.open(requireActivity(), options)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }

        if (data != null) {
            // Stored even when checkout was not opened, so later callbacks still have the order.
            createOrderResponse = data
        }
    }

    override fun onOrderError(errorMessageResponse: ErrorMessageResponse) {
        // The server's order error is shown inline, and the coupon is dropped so the next order is
        // sent without it.
        dismissProgressDialog()
        binding.couponPaymentText.isVisible = true
        binding.couponPaymentText.text = errorMessageResponse.message
        couponCode = ""
    }

    override fun onFailure(message: String?) {
        // Same handling as a coupon error: close the dialog, drop the status params and toast
        // while attached.
        dismissProgressDialog()
        paymentResultParams.clear()
        if (isAdded) ToastUtils.showCustomToast(requireActivity(), message, Toast.LENGTH_LONG)
    }

    override fun exitScreen() {
        // As the task root, the dashboard is opened and finishAffinity used so the user is not
        // left with an empty task; otherwise the activity just finishes.
        val activity = activity
        if (activity != null && activity.isTaskRoot) {
            openDashboard(DashboardActivity::class.java)
            activity.finishAffinity()
        } else {
            activity?.finish()
        }
    }

    override fun onPaymentVerified(trnId: String?) {
        // Builds the status-check params from the stored order and starts one polling job. Ids
        // fall back between the gateway order id, the gateway ref id and the order id; "null" is
        // sent where both are missing. trans_id is added only when the relay supplied one.
        showProgressDialog()
        Log.e("Payment", "successPayment: $trnId")
        val userData = AppUtils.getUserData(requireContext())
        paymentResultParams.apply {
            put("orderToken", createOrderResponse.orderToken ?: "")
            put("c_id", userData.id.toString())
            put(
                "subscription_id",
                (createOrderResponse.gatewayOrderId ?: createOrderResponse.gatewayRefId).toString()
            )
            put("paymentgateway", "razorpay")
            put("order_id", (createOrderResponse.orderId ?: createOrderResponse.id).toString())
            trnId?.let { put("trans_id", it) }
            put("status", "1")
            put("device", "android")
            put("pg_ref_id", (createOrderResponse.rzrpyTransId ?: createOrderResponse.gatewayOrderId).toString())
            put("state", AppUtils.getCountryData(requireContext()).regionName ?: "")
            put("country", AppUtils.getCountryData(requireContext()).countryName ?: "")
            put("location", DeviceInfo(requireContext()).buildLocationJson().toString())
        }
        val baseurl = AppUtils.getMasterData(requireContext()).result?.orderStatusSms
        val finalUrl = baseurl.toString().addPlatformParams()
        val token = prefManager.getPrefData("token")
        // Only one order-status polling job may run at a time
        val job = viewModel.razorpayStatusJob
        // If a poller is still active this call returns without starting another, leaving the
        // progress dialog shown above still open.
        if (job != null && job.isActive) {
            val logger = timber.log.Timber.Forest
            logger.tag("RazorpayStatus")
            logger.d("Razorpay order-status polling already active")
            return
        }
        // The job is kept on the view model so onDestroyView can cancel it.
        viewModel.razorpayStatusJob = viewModel.viewModelScope.launch(
            block = { PaymentStatusPoller2(paymentResultParams, viewModel, finalUrl, token.orEmpty()).run(this) }
        )
    }

    override fun onPaymentCallback(code: Int, message: String?) {
        // Every payment error or cancel logs a payment-failed event; code 0 additionally logs a
        // purchase_cancel event.
        Log.e("Payment", "errorPayment: $message")
        dismissProgressDialog()
        // Returns before requireContext when detached, so no events are logged then.
        if (!isAdded) return
        val userData = AppUtils.getUserData(requireContext())
        if (code == 0) {
            // The cancel event is wrapped so a failure in reading the order or package fields does
            // not stop the failed-payment event below.
            try {
                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "purchase_cancel",
                    userId = userData.id.toString(),
                    planName = packageDetail.result?.packageName,
                    transactionId = createOrderResponse.gatewayRefId.toString(),
                    orderTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same currency mapping as checkout, except that an unknown code follows the cached
        // country data instead of the user's country.
        val currency = when {
            !createOrderResponse.currency.isNullOrEmpty() -> {
                when (createOrderResponse.currency.toString()) {
                    "₹", "INR" -> "INR"
                    "$", "USD" -> "USD"
                    else -> {
                        if (AppUtils.getCountryData(requireContext()).countryCode == "IN") "INR"
                        else "USD"
                    }
                }
            }
            else -> "INR"
        }

        val packageName = packageDetail.result?.packageName
        val gatewayRefId = createOrderResponse.gatewayRefId.toString()
        val userId = userData.id.toString()
        val time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
        // Missing totals or discounts are logged as 0.0.
        val total = createOrderResponse.total?.toDouble() ?: 0.0
        val discount = createOrderResponse.discountAmount?.toDouble() ?: 0.0
        val packageMode = packageDetail.result?.packageMode
        FacebookEvents.logPaymentFailed(
            packageName.orEmpty(), packageDetail.result?.packageId, packageMode.orEmpty(), gatewayRefId,
            userId, time, currency, total, discount
        )
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.couponCodeCheck -> {
                // An empty or blank input sets an error on the field and sends nothing.
                if (binding.cardInput.text.toString().trim().isEmpty() || binding.cardInput.text.toString().trim().length <= 0) {
                    binding.cardInput.error = getString(R.string.please_enter_coupon_code)
                } else {
                    val packageId = this.packageId
                    // Without a package id nothing is sent and no dialog is shown.
                    if (packageId != null) {
                        showProgressDialog()
                        val userData = AppUtils.getUserData(requireContext())
                        val userId = userData.id

                        val locationJsonStr = DeviceInfo(requireContext()).buildLocationJson()
                        val countryCode = locationJsonStr
                            ?.let { JSONObject(it).getString("countryCode") }

                        // The SMS access token is preferred; a blank one counts as missing and the
                        // general token is used instead.
                        var token: String? = prefManager.getPrefData("sms_access_token")
                        if (token.isNullOrBlank()) token = null
                        if (token == null) token = prefManager.getPrefData("token")
                        val baseUrl = AppUtils.getMasterData(requireContext()).result?.couponValidateSms
                        val finalUrl = baseUrl.toString().addPlatformParams()

                        val couponText = TrimmedTextReader.readTrimmedText(binding.cardInput)

                        // The coupon check runs in viewModelScope; its outcome arrives through
                        // onCouponResponse or onCouponError.
                        viewModel.viewModelScope.launch(
                            block = { SmsCouponValidateAction(viewModel, token.orEmpty(), packageId, couponText).invoke(this) }
                        )
                    }
                }
            }

            R.id.withoutCoupon -> {
                // A logged-in user orders at once with no coupon; a logged-out user gets the
                // register dialog.
                if (prefManager.getLogin("login")) createOrder(null)
                else {
                    // The dialog's static isShowing flag keeps repeated taps from stacking
                    // dialogs.
                    if (!RegisterDialog.isShowing) {
                        RegisterDialog().show(requireContext(), "home", object : RegisterDialog.RegisterDialogCallback {
                            override fun onSignInRequested(dialog: AlertDialog) {
                                dialog.dismiss()
                                // Only sign-in does anything; sign-up and close leave the dialog
                                // to handle itself.
                                startActivityWithBundle(null, LoginActivity::class.java)
                            }

                            override fun onSignUpRequested(dialog: AlertDialog) {
                            }

                            override fun onCloseRequested(dialog: AlertDialog) {
                            }
                        })
                    }
                }
            }

            R.id.couponPayment -> {
                // Orders with whatever coupon was last accepted, or an empty or null code if none
                // was.
                showProgressDialog()
                createOrder(couponCode)
            }

            R.id.removeCoupon -> {
                // The removal is logged under the same "apply_coupon" event name before the input
                // is cleared.
                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "apply_coupon",
                    planName = packageDetail.result?.packageName,
                    couponAmount = price,
                    couponCode = TrimmedTextReader.readTrimmedText(binding.cardInput),
                    dateTime = AppUtils.getCurrentDateTime()
                )
                // Clearing the text and swapping the layouts back restores the pre-coupon view.
                binding.cardInput.setText("")
                binding.percentageLayout.isVisible = true
                binding.appliedCouponAmountLayout.isVisible = false
            }
        }
    }

    override fun getMessage(message: String?) {
        // A message from the messenger is toasted and the screen closes, but only while attached.
        dismissProgressDialog()
        if (isAdded) {
            ToastUtils.showCustomToast(requireActivity(), message, Toast.LENGTH_LONG)
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        // Cancelling the poller first keeps it from reporting into a destroyed view; clearing the
        // field lets a later verification start a fresh one.
        val job = viewModel.razorpayStatusJob
        job?.cancel()
        viewModel.razorpayStatusJob = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the activity; other items are left unhandled.
        when (item.itemId) {
            android.R.id.home -> {
                activity?.finish()
                return true
            }
        }
        return false
    }

    @SuppressLint("DefaultLocale", "ObsoleteSdkInt")
    override fun onOrderCompleted(data: CompleteOrderResponse?) {
        dismissProgressDialog()
        paymentResultParams.clear()

        val rawPackageId = data?.packageId?.toString()
        var finalPackageId: String? = rawPackageId?.trimToNull()

        if (finalPackageId == null) {
            finalPackageId = createOrderResponse.packageId?.trimToNull()
        }

        if (finalPackageId == null) {
            finalPackageId = packageDetail.result?.packageId?.trimToNull()
        }

        if (finalPackageId == null) {
            finalPackageId = packageId?.trimToNull()
        }

        if (finalPackageId != null) {
            val resolvedPackageMode =
                data?.packageMode ?: packageDetail.result?.packageMode ?: "PRIME"

            prefManager.setPrefData("user_subscribe", "1")
            // A missing mode counts as PRIME; PRIME and non-PRIME ids are saved under different
            // keys.
            if (resolvedPackageMode.equals("PRIME", ignoreCase = true)) {
                prefManager.setPrefData("package_id_prime", finalPackageId)
            } else {
                prefManager.setPrefData("package_id", finalPackageId)
            }
        }

        // Analytics and navigation need a context, so they run only while attached; the prefs
        // above are saved either way.
        if (isAdded) {
            val userData = AppUtils.getUserData(requireContext())

            // Currency (final)
            val currency = data?.currency ?: createOrderResponse.currency.orEmpty()

            // Amount final: order amount > completed price > plan price
            val amountDouble: Double = createOrderResponse.amount?.toDouble()
                ?: data?.price?.toDouble()
                ?: price?.toDoubleOrNull()
                ?: 0.0

            // Discount final
            val resolvedDiscountAmount: String? = createOrderResponse.discountAmount
                ?.toDouble()
                ?.takeIf { it > 0 }
                ?.formatAmount()
                ?: data?.discountedPrice
                ?: run {
                    val cc = couponCode
                    if (!cc.isNullOrBlank()) {
                        val base = price?.toDoubleOrNull() ?: 0.0
                        val final = amountDouble
                        (base - final).takeIf { it > 0.0 }?.formatAmount()
                    } else null
                }

            // subId final: pgRefId > gatewayOrderId > orderId
            val subId: String =
                data?.pgRefId
                    ?: createOrderResponse.gatewayOrderId
                    ?: createOrderResponse.orderId
                    ?: ""

            // packageMode final: data > packageDetail
            val resolvedPackageMode =
                data?.packageMode ?: packageDetail.result?.packageMode

            // Wrapped so an analytics failure cannot stop the purchase event, toast and navigation
            // below.
            try {
                AnalyticsHelper.logEvent(
                    firebaseAnalytics,
                    "purchase",
                    value = amountDouble,
                    currency = currency,
                    userId = userData.id.toString(),
                    planName = packageDetail.result?.packageName,
                    planType = resolvedPackageMode,
                    transactionId = subId,
                    couponCode = couponCode,
                    paymentType = data?.pgName ?: createOrderResponse.pgName ?: createOrderResponse.gateway ?: "razorpay",
                    paymentStatus = data?.status ?: "pass",
                    packageEndDate = data?.subscriptionEnd,
                    packageType = data?.packageType?.toString() ?: resolvedPackageMode,
                    packageMode = resolvedPackageMode,
                    discountedPrice = resolvedDiscountAmount,
                    planStartDate = data?.subscriptionDate
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Currency final for the purchase event
            val convertedCurrency = if (currency.isNotEmpty()) {
                when (currency) {
                    "₹", "INR" -> "INR"
                    "$", "USD" -> "USD"
                    else -> if (userData.country.toString() == "IN") "INR" else "USD"
                }
            } else "INR"

            FacebookEvents.logPurchase(
                packageDetail.result?.packageId,
                packageDetail.result?.packageName,
                resolvedPackageMode.orEmpty(),
                subId,
                convertedCurrency,
                amountDouble,
                userData.id,
                resolvedDiscountAmount?.toDoubleOrNull() ?: 0.0
            )

            // The toast appears before navigation starts.
            ToastUtils.showCustomToast(requireActivity(), getString(R.string.order_completed), Toast.LENGTH_SHORT)

            // ---- navigation / redirect ----
            val activity = activity
            // The return target comes from SubscriptionActivity; under any other activity all
            // three are null and the user goes to the dashboard.
            val subsActivity = activity as? SubscriptionActivity
            val (source, contentType, contentId) =
                subsActivity?.let { Triple(it.source, it.contentType, it.contentId) } ?: Triple(null, null, null)

            // Only "shareUrl" and "detailsPage" sources lead back to a content page.
            val isSourceValid = !source.isNullOrEmpty() && (source == "shareUrl" || source == "detailsPage")

            // For example, source "shareUrl" with contentType "audio" opens AudioDetailsActivity,
            // while contentType "podcast" or a missing source opens the dashboard.
            val destinationActivity = when {
                isSourceValid && contentType != null -> when (contentType) {
                    "ebook" -> EbookDetailsActivity::class.java
                    "audio" -> AudioDetailsActivity::class.java
                    "video" -> VideoDetailsActivity::class.java
                    else -> DashboardActivity::class.java
                }

                else -> DashboardActivity::class.java
            }

            // The content id is added with putString; the source and type go in through bundleOf.
            val bundle = bundleOf(
                "from" to source,
                "contentType" to contentType
            ).also { it.putString("content_id", contentId) }

            startActivityWithBundle(bundle, destinationActivity)

            // A details page replaces only this activity; the dashboard clears the whole affinity
            // so the payment screens do not remain.
            if (isSourceValid && destinationActivity != DashboardActivity::class.java) {
                activity?.finish()
            } else {
                activity?.finishAffinity()
            }
        }
    }

    fun String.trimToNull(): String? {
        // Example: "  12 " gives "12", while "", "   " and " NULL " all give null.
        val t = this.trim()
        return if (t.isEmpty() || t.equals("null", true)) null else t
    }

    companion object {
        fun Double.formatAmount(): String {
            // Whole numbers drop the decimals, e.g. 100.0 gives "100", and others keep two, e.g.
            // 99.5 gives "99.50". Locale.US keeps the decimal point a dot on every device.
            return if (this % 1.0 == 0.0) {
                toInt().toString()
            } else {
                String.format(Locale.US, "%.2f", this)
            }
        }

        // Appends the device and platform query parameters to an API url
        fun String.addPlatformParams(): String {
            // Appends the device key from ApiPathKeys with "mobile", plus "platform", keeping any
            // existing query and encoding the values.
            return Uri.parse(this).buildUpon()
                .appendQueryParameter(ApiPathKeys.DEVICE.path, "mobile")
                .appendQueryParameter("platform", Platform.ANDROID.value)
                .build()
                .toString()
        }
    }
}
