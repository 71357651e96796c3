/*
 * Shows the subscription plan list and leads the user toward checkout. onViewReady logs a view
 * event and reads the launch bundle and fragment arguments. When a promotion is passed in, it goes
 * straight to the coupon screen, then asks the view model for plans, and onPlansLoaded fills the
 * list adapter. A buy tap sends guests to login; signed-in users go either to startCheckout or,
 * when stacking confirmation is requested, through a dialog whose three listeners share the chosen
 * plan through an AudioSheetHolder. The purchaseInProgress and stackingDialogShown flags stop
 * repeated taps from starting more than one checkout or dialog.
 */
package com.bratemex.aol.ui.dashboard.subscription

import app.subscription.plans.PlanListAdapter
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.databinding.DataBindingUtil
import app.databinding.PurchaseDialogBinding
import app.rental.SubscriptionPackageHolder
import app.databinding.SubscriptionsBaseBinding
import callbacks.MessengerFactory
import views.SubscriptionView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kofigyan.stateprogressbar.StateProgressBar
import com.bratemex.aol.R
import com.bratemex.aol.R.id as ViewIds
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.ErrorMessage.ErrorMessageResponse
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.model.subscriptionplan.CompleteOrderResponse
import com.bratemex.aol.model.subscriptionplan.CreateOrderResponse
import com.bratemex.aol.model.subscriptionplan.PackageListItem
import com.bratemex.aol.model.subscriptionplan.ResponseCouponCode
import com.bratemex.aol.model.subscriptionplan.ResponseSubscriptionPlan
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.dashboard.subscription.model.SubscriptionViewModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import app.dialog2.AudioSheetHolder
import app.dialog2.PlanSwitchCancelListener
import app.dialog2.PlanSwitchDialogListener
import app.dialog2.PlanSwitchSubscribeListener
import app.launcher.BaseFragment
import kotlinx.coroutines.launch
import org.json.JSONObject

class SubscriptionFragment : BaseFragment<SubscriptionsBaseBinding, SubscriptionViewModel>(),
    View.OnClickListener, SubscriptionView,
    MessengerFactory.Listener {
    /**
     * lateinit, so any use before setViewModel has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SubscriptionViewModel
    private lateinit var binding: SubscriptionsBaseBinding
    /**
     * Created in onPlansLoaded and null until plans arrive; while it is null, a buy tap from a
     * signed-in user returns without doing anything.
     */
    private var planAdapter: PlanListAdapter? = null
    /**
     * Holds the non-null entries of the loaded package list, or null when the response carries no
     * list.
     */
    private var packageItems: ArrayList<PackageListItem>? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Taken from the "from" key of SubscriptionActivity.pendingBundle; passed to the toolbar setup
     * and written to the promotion log line.
     */
    private var fromSource: String? = null

    /** True when a plan-stacking confirmation is required before checkout. */
    private var requiresStacking = false
    /**
     * Comes from the "activePlanName" argument and fills the stacking dialog text; a null or blank
     * name falls back to the generic confirmation string.
     */
    private var activePlanName: String? = null
    /**
     * Reset when the dialog is dismissed, so only one stacking dialog is open at a time.
     */
    private var stackingDialogShown = false

    // Set while navigation to checkout is in progress.
    private var purchaseInProgress = false
    override fun getLayoutId(): Int = R.layout.fragment_subscription
    override fun getScreenName(): String = resources.getString(R.string.subscription_plans)

    override fun setViewModel(viewModel: SubscriptionViewModel) {
        this.viewModel = viewModel
    }

    override fun onViewReady() {
        // Hands this fragment, as its SubscriptionView, to the view model before any plan request
        // is made.
        viewModel.setViewRef(this)
        // Must be assigned here, before the promotion branch below or startCheckout logs with it,
        // because the property is lateinit.
        firebaseAnalytics = Firebase.analytics

        val params = mapOf("source" to "app")
        AnalyticsLogger.trackEventSimpleDefaults(
            eventName = "view_sub",
            params = params,
            analyticsUserId = AppUtils.getUserData(requireContext()).id?.toString(),
            location = AppUtils.getUserData(requireContext()).location
        )

        // countryCode is null when no location JSON is available, and JSONObject.getString throws
        // if the parsed JSON has no "countryCode" key.
        val deviceInfoJson = DeviceInfo(requireContext()).getLocationJson()
        val countryCode = deviceInfoJson?.let { JSONObject(it).getString("countryCode") }

        // The activity-level pending bundle is checked for both "from" and "promotion_detail",
        // independently of this fragment's own arguments.
        val bundle = SubscriptionActivity.pendingBundle
        if (bundle.containsKey("from")) {
            fromSource = bundle.getString("from")
        }

        // Missing arguments or a missing key both leave stacking confirmation off.
        requiresStacking = arguments?.getBoolean("requiresStackingConfirmation", false) ?: false
        activePlanName = arguments?.getString("activePlanName")

        // Promotion path: the plan is parsed from JSON, purchase_start is logged, and the plan is
        // re-serialized under the same key for the coupon screen. onViewReady does not return
        // after this, so the toolbar setup and the plan fetch below still run.
        if (bundle.containsKey("promotion_detail")) {
            val plansItem =
                AppUtils.getGson()?.fromJson(
                    bundle.getString("promotion_detail"),
                    PlansItem::class.java
                )
            val source = fromSource
            Log.e("ContentValues", "init:$plansItem . sdefg $source ")
            // Example: a countryCode of "in" matches "IN" ignoring case, so price and currency are
            // used; "US" or null picks rOWPrice and rOWCurrency. A missing price is logged as 0.0.
            val trackingPrice: Double = if (countryCode.equals("IN", ignoreCase = true)) {
                plansItem?.jsonMemberPackage?.price?.toDouble() ?: 0.0
            } else {
                plansItem?.jsonMemberPackage?.rOWPrice?.toDouble() ?: 0.0
            }
            val trackingCurrency: String? = if (countryCode.equals("IN", ignoreCase = true)) {
                plansItem?.jsonMemberPackage?.currency
            } else {
                plansItem?.jsonMemberPackage?.rOWCurrency
            }
            // Failures while reading the user or logging are only printed, so the navigation below
            // still happens.
            try {
                val userResponse: SignInUserResponse = AppUtils.getUserData(requireContext())
                AnalyticsLogger.logEvent(
                    analytics = firebaseAnalytics,
                    rowPrice = trackingPrice,
                    itemId = plansItem?.jsonMemberPackage?.id,
                    itemName = plansItem?.title,
                    itemCategory = plansItem?.jsonMemberPackage?.packageMode,
                    itemCategory2 = null,
                    itemCategory3 = null,
                    currencyCode = trackingCurrency,
                    eventFrom = null,
                    userId = userResponse.id.toString(),
                    campaignName = null,
                    paymentGateway = "razorpay",
                    deviceId = null,
                    deviceModel = null,
                    appVersion = null,
                    source = null,
                    userPhoneType = null,
                    eventType = "purchase_start",
                    actionOrigin = null,
                    actionStatus = null,
                    errorMessage = null,
                    purchaseType = plansItem?.jsonMemberPackage?.packageMode,
                    bundleOffer = plansItem?.jsonMemberPackage?.packageMode
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            val sendData = Bundle().apply {
                putString("promotion_detail", AppUtils.getGson()?.toJson(plansItem))
            }
            requireView().findNavController().navigate(
                ViewIds.subscriptionToCoupon, sendData, null
            )
        }

        with(binding) {
            setupToolbarForActivity(
                this@SubscriptionFragment,
                subscribeButton.toolbar,
                subscribeButton.toolbarActionText,
                R.string.subscription_plans,
                fromSource
            )
            // The title view reports to onClick, which acts only when the clicked view's id is
            // buySubscription.
            titleView.setOnClickListener(this@SubscriptionFragment)
        }
        val manager = PrefManager(requireContext())
        // The progress dialog stays up until onPlansLoaded dismisses it.
        showProgressDialog()
        manager.getPrefData("token")
        val result = AppUtils.getMasterData(requireContext()).result
        val builder = Uri.parse(result?.getPackagesSms.toString()).buildUpon()
        ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
        builder.appendPath(Platform.ANDROID.value)
        builder.toString()
        // Plans are requested for the country stored in the saved location details, not for the
        // device JSON country used for tracking above.
        val planCountryCode = AppUtils.getLocationDetails(requireContext()).countryCode
        // Runs in viewModelScope, so the fetch is tied to the view model's lifetime rather than to
        // this view.
        viewModel.viewModelScope.launch {
            viewModel.fetchSubscriptionPlans(planCountryCode)
        }
        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)
        // Sets this fragment as the listener on the shared MessengerFactory instance.
        MessengerFactory.getInstance().listener = this
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> =
        SubscriptionViewModel::class.java

    override fun setBinding(binding: SubscriptionsBaseBinding) {
        this.binding = binding
    }

    /**
     * Navigates to checkout for the given plan when the plan screen is the current destination.
     */
    fun startCheckout(plan: PackageListItem) {
        // A second call while a navigation is pending returns at once; the flag is cleared in
        // onResume or when navigate throws.
        if (purchaseInProgress) return
        val navController = requireView().findNavController()
        // Returns when the controller has already left the plan screen, for example when an
        // earlier tap has already moved on to the coupon screen.
        if (navController.currentDestination?.id != ViewIds.subscriptionPlan) return

        // Set before logging and navigating, so any re-entry during this call is rejected by the
        // first guard.
        purchaseInProgress = true
        try {
            val userResponse = AppUtils.getUserData(requireContext())
            AnalyticsLogger.logEvent(
                analytics = firebaseAnalytics,
                itemId = plan.packageId,
                itemName = plan.sName,
                itemCategory = plan.sPackage?.packageMode,
                itemCategory2 = null,
                itemCategory3 = null,
                rowPrice = plan.sPackage?.pPrice?.toDouble() ?: 0.0,
                currencyCode = plan.sPackage?.curCode,
                userId = userResponse.id.toString(),
                paymentGateway = "razorpay",
                eventType = "purchase_start",
                purchaseType = plan.sPackage?.packageType,
                bundleOffer = plan.sPackage?.packageMode
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The plan is passed as JSON under "packageData", while the promotion path in onViewReady
        // uses "promotion_detail" for the same destination.
        val args = Bundle().apply {
            putString("packageData", AppUtils.getGson()?.toJson(plan))
        }
        // Only a thrown navigate resets the flag here, so the buy button can be tapped again right
        // away.
        try {
            navController.navigate(ViewIds.subscriptionToCoupon, args, null)
        } catch (e: Throwable) {
            purchaseInProgress = false
            Log.e("ContentValues", "Unable to navigate to subscription checkout", e)
        }
    }

    /**
     * When this activity is its task's root, the dashboard is opened first and then every activity
     * of the affinity is finished; otherwise only this activity finishes.
     */
    override fun exitScreen() {
        val activity = activity
        if (activity?.isTaskRoot == true) {
            openDashboard(DashboardActivity::class.java)
            activity.finishAffinity()
        } else {
            activity?.finish()
        }
    }

    override fun onOrderCompleted(completeOrderResponse: CompleteOrderResponse) {}

    override fun onCouponApplied(responseCouponCode: ResponseCouponCode) {}

    override fun onOrderCreated(response: CreateOrderResponse) {}

    override fun onError(response: ErrorMessageResponse) {}

    /**
     * Dismisses the progress dialog and drops null entries from the list. The adapter gets its own
     * ArrayList copy, so later changes to packageItems do not reach it, and a null list gives an
     * empty adapter.
     */
    override fun onPlansLoaded(plan: ResponseSubscriptionPlan) {
        dismissProgressDialog()

        packageItems = plan.packageList?.filterNotNullTo(ArrayList())
        planAdapter = PlanListAdapter(requireContext(), ArrayList(packageItems ?: emptyList()))
        binding.subscriptionsList.adapter = planAdapter
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Clicks from any view other than the buy button are ignored.
        if (id != ViewIds.buySubscription) {
            return
        }

        // Not logged in: the host is cast to SubscriptionActivity to read its source, content type
        // and content id, which are handed to LoginActivity with isFromProfile set to true.
        if (!PrefManager(requireContext()).getLogin("login")) {
            val activity = context as SubscriptionActivity

            val source = activity.source
            val contentType = activity.contentType
            val contentId = activity.contentId

            val args = bundleOf(
                "from" to when {
                    source.isNullOrEmpty() || source == "shareUrl" -> source
                    source == "detailsPage" -> source
                    else -> source
                },
                "content_id" to contentId
            ).apply {
                putString("contentType", contentType)
                putBoolean("isFromProfile", true)
            }

            startActivityWithBundle(
                args, LoginActivity::class.java
            )
        } else {
            // Returns silently when plans have not loaded; with an adapter but no selected plan, a
            // toast asks the user to pick one.
            val adapter = planAdapter ?: return
            val selectedPlan = adapter.selectedPackage
            if (selectedPlan == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_a_subscription_plan),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Without stacking confirmation the selected plan goes straight to checkout.
            if (!requiresStacking) {
                startCheckout(selectedPlan)
                return
            }

            // Plan-stacking confirmation.
            if (!stackingDialogShown && !purchaseInProgress) {
                stackingDialogShown = true
                // The holder carries a SubscriptionPackageHolder built from this fragment and the
                // selected plan, and all three click listeners receive it together with the
                // dialog.
                val audioSheetHolder = AudioSheetHolder()
                val activity = requireContext()
                val planName = activePlanName
                audioSheetHolder.sheet = SubscriptionPackageHolder(this, selectedPlan)
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogBinding = DataBindingUtil.inflate<PurchaseDialogBinding>(inflater, R.layout.alert_switch_coupon, null, false)
                val messageText = dialogBinding.messageText
                val dialog = AlertDialog.Builder(activity).apply {
                    setView(dialogBinding.root)
                    // Not cancelable, so the back key and outside touches do not close it.
                    setCancelable(false)
                }.create()
                dialog.setOnDismissListener { stackingDialogShown = false }
                // Makes the window background transparent so only the inflated layout's own
                // background shows.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // Example: an activePlanName of "Gold" fills the placeholder in
                // active_plan_purchase_confirmation; a null or whitespace-only name uses the
                // generic string.
                dialogBinding.closeText.text =
                    if (planName != null && !planName.isBlank()) {
                        activity.getString(R.string.active_plan_purchase_confirmation, planName)
                    } else {
                        activity.getString(R.string.active_plan_purchase_confirmation_generic)
                    }
                dialogBinding.purchaseText.setOnClickListener(
                    PlanSwitchCancelListener(
                        audioSheetHolder,
                        dialog
                    )
                )
                dialogBinding.iconImage.setOnClickListener(
                    PlanSwitchDialogListener(
                        audioSheetHolder,
                        dialog
                    )
                )
                messageText.apply {
                    setOnClickListener(
                        PlanSwitchSubscribeListener(
                            audioSheetHolder,
                            dialog
                        )
                    )
                    isSelected = true
                    requestFocus()
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home/up finishes the host activity; every other item is reported as unhandled by
        // returning false.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Clears purchaseInProgress when the screen becomes visible again, so after backing out of
        // checkout the buy button can start a new one.
        purchaseInProgress = false
    }
}
