/*
 * Hosts a subscription plan management web page and bridges it to native in-app billing. Lifecycle
 * callbacks fetch the main and sign services, create a PageController and register for
 * subscription updates; each update is passed into a PurchaseViewModel. Messages from the page
 * arrive through interceptSinkJs: a screen-shown event raises refreshCounter, and a purchase tap
 * starts a purchase whose result is sent back as a purchaseFinished notification. A view-scoped
 * flow combines refreshCounter, the view model's loading state and its plan payload, and pushes a
 * planInfoUpdated notification to the page once loading has finished and the page has reported
 * itself shown.
 */
package com.belrozo.videobox.billing.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.billing.SubscriptionManager
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.TimeZone
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.AppVersion
import us.zoom.proguard.InAppSubscriptionListener
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.JsClient
import us.zoom.proguard.JsEscaper
import us.zoom.proguard.JsResponse
import us.zoom.proguard.SafeWebViewWrapper.FilterResult
import us.zoom.proguard.LanguageUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageController
import us.zoom.proguard.PurchaseCallback
import us.zoom.proguard.PurchasePayload
import us.zoom.proguard.PurchaseViewModel
import us.zoom.proguard.ServerUrlProvider
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UniteUi
import us.zoom.proguard.HybridWebClient
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.videomeetings.R

class SubscriptionManageLogic(fragment: SubscriptionManageWebviewFragment) :
    UniteFragmentLogic<SubscriptionManageWebviewFragment>(
        fragment,
        UniteDefaultUi(
            fragment,
            UniteDialogHelper.UniteFragmentLogicFactory(fragment).apply {
                /**
                 * The title shown by the default UI is configured on the factory before it is
                 * handed to the base class.
                 */
                titleConfig.titleRes = R.string.zm_subscription_manage_plan_title_287238
            }
        )
    ), InAppSubscriptionListener {

    // region Companion
    companion object {
        private const val TAG = "SubscriptionManageLogic"
    }
    // endregion

    // region ViewModel Setup
    private val viewModel: PurchaseViewModel by lazy { createViewModel() }
    
    // endregion

    private var signService: IZmSignService? = null
    // Counts how many times the page has reported its plan screen as shown; zero means nothing has
    // been reported since the view was created, so plan info is held back.
    private val refreshCounter = MutableStateFlow(0)
    // Created in onCreate when a context exists, and otherwise created on first need by the update
    // and purchase paths; released and cleared in onDestroy.
    private var billingClient: PageController? = null
    private var mainService: IMainService? = null

    // region Callbacks
    private val purchaseCallback = object : PurchaseCallback {
        // Each purchase outcome ends in a purchaseFinished notification to the page: success sends
        // succeed true, while failure and cancellation both send false.
        override fun onPurchaseSuccess() {
            sendPurchaseFinishedNotification(true)
        }

        override fun onPurchaseFailed(errorMessage: String) {
            sendPurchaseFinishedNotification(false)
        }

        override fun onPurchaseCanceled() {
            sendPurchaseFinishedNotification(false)
        }
    }
    // endregion
    private fun getTypedUi(): UniteDefaultUi<*>? =
        mUi as? UniteDefaultUi<*>

    // update applies the increment atomically, so every event yields a new value and the plan-info
    // flow sees a change even when the payload is the same.
    private fun incrementRefreshCounter() {
        refreshCounter.update { it + 1 }
    }

    // Called when the subscription state changes; returns early with no fragment context, because
    // the controller and the view model need one.
    override fun onInAppSubscriptionUpdate(appBilling: PTAppProtos.InAppBilling) {
        Logger4.info(TAG, "onInAppSubscriptionUpdate")
        val context = mAttachedFragment.context ?: return
        // Reuses the stored controller or creates and stores one, covering the case where onCreate
        // ran without a context.
        val billingClient = billingClient ?: PageController(context).also {
            billingClient = it
        }

        viewModel.setObfuscatedAccountId(appBilling.obfuscatedAccountId)
        // Only the first purchased subscription's token is used; an empty list or a missing token
        // leaves the view model with an empty string.
        val purchaseToken = appBilling.purchasedAccountSubscriptionList
            .firstOrNull()
            ?.purchaseToken
        viewModel.setPurchaseToken(purchaseToken ?: "")
        viewModel.handleSubscriptionUpdate(context, billingClient, appBilling)
    }

    override fun onInAppBillingPushNotification(appBillingPush: PTAppProtos.InAppBillingPush) {
    }


    // Back first steps back through the WebView's history and dismisses the UI only when no
    // earlier page is left; it returns true in both cases, so back is always consumed here.
    fun onBackPressed(): Boolean {
        val view = safeWebViewWrapper.webView
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            mUi.dismiss()
        }
        return true
    }

    // Registration order: services are looked up first, so the listener registration and the login
    // refresh are skipped when a service lookup returns null.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        mAttachedFragment.context?.let {
            billingClient = PageController(it)
        }
        mainService?.addInAppSubscriptionListener(this)
        signService?.loginApp?.refresh()
    }

    // Unregisters before releasing the controller, then clears the field so any later path creates
    // a new one rather than using a released controller.
    override fun onDestroy() {
        mainService?.removeInAppSubscriptionListener(this)
        billingClient?.release()
        billingClient = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resetting the counter means a recreated view sends no plan info until the page reports
        // its screen as shown again.
        refreshCounter.value = 0
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The back button in the default UI goes through the same history-aware back handling as
        // onBackPressed.
        getTypedUi()?.setBackOnClickAction(Runnable { onBackPressed() });
        observeWebPlanPayload()
        return view
    }

    override fun onDestroyView() {
        // Clears the back action so the UI does not keep calling into this logic after its view is
        // gone.
        getTypedUi()?.setBackOnClickAction(null);
        refreshCounter.value = 0
        super.onDestroyView()
    }

    // The first flag of FilterResult carries whether handleJsMessage recognised and handled the
    // message.
    override fun interceptSinkJs(request: ZmJsRequest): FilterResult {
        Logger4.debug(TAG, "interceptSinkJs request=%s", request.message)
        return if (handleJsMessage(request.message)) {
            FilterResult(true, null)
        } else {
            FilterResult(false, null)
        }
    }

    /**
     * Handles messages sent from JavaScript to native
     */
    private fun handleJsMessage(jsMsg: String?): Boolean {
        // Null or empty messages are reported as unhandled without being parsed.
        if (StringUtils.isEmpty(jsMsg)) {
            return false
        }

        try {
            // The message is expected to be a JSON object with a functionName string and an
            // optional params object; text that does not parse lands in the JSONException branch
            // and is reported as unhandled.
            val jsonData = JSONObject(jsMsg!!)
            val params = jsonData.optJSONObject("params")
            val functionName = jsonData.optString("functionName")

            if (functionName == "event_planMessagingScreenDisplayed") {
                Logger4.info(TAG, "event_planMessagingScreenDisplayed")
                incrementRefreshCounter()
                return true
            }

            if (functionName == "purchaseButtonTapped") {
                // A missing params object or productId field gives an empty product id, which is
                // still passed on to the purchase.
                val productId = params?.optString("productId", "") ?: ""
                Logger4.info(TAG, "purchaseButtonTapped productId=%s", productId)
                // Without a context the tap is reported as unhandled and no purchase starts.
                val context = mAttachedFragment.context ?: return false
                val billingClient = billingClient ?: PageController(context).also {
                    billingClient = it
                }
                // 触发支付
                viewModel.purchase(billingClient, productId, purchaseCallback)
                return true
            }

            // Any other function name is reported as unhandled.
            return false
        } catch (e: JSONException) {
            Logger4.error(TAG, "handleJs json error=%s", e.message)
            return false
        }
    }

    /**
     * Sends plan info update notification to JavaScript
     */
    private fun sendPlanInfoUpdatedNotification(purchasePayload: PurchasePayload) {
        try {
            // The category code is passed through SubscriptionManager's mapping only when the
            // payload asks for it; otherwise it is sent unchanged.
            val category = if (purchasePayload.needsCategoryMapping) {
                SubscriptionManager.mapCategoryCode(
                    purchasePayload.subscription.categoryCode
                )
            } else {
                purchasePayload.subscription.categoryCode
            }

            val subscriptionObj = JSONObject().apply {
                put("categoryCode", category!!)
                put("productId", purchasePayload.subscription.productId)
                put("renewDate", purchasePayload.subscription.renewDate)
                put("subscriptionStatus", purchasePayload.subscription.subscriptionStatus)
            }

            // Each plan becomes one array entry with the same five fields, in the payload's order;
            // an empty plan list sends an empty array.
            val planListArray = JSONArray().apply {
                purchasePayload.planList.forEach {
                    val planObj = JSONObject().apply {
                        put("categoryCode", it.categoryCode)
                        put("productId", it.productId)
                        put("price", it.price)
                        put("billingCycle", it.billingCycle)
                        put("freetrialDays", it.freeTrialDays)
                    }
                    put(planObj)
                }
            }

            val paramsObj = JSONObject().apply {
                put("currency", purchasePayload.currency)
                put("subscription", subscriptionObj)
                put("planList", planListArray)
            }

            val notificationObj = JSONObject().apply {
                put("notification", "planInfoUpdated")
                put("params", paramsObj)
            }

            // The envelope has the shape jsCallId, returnCode, result, where result holds
            // notification and params; jsCallId is empty because this is a push, not a reply to a
            // call from the page.
            val rootObj = JSONObject().apply {
                put("jsCallId", "")
                put("returnCode", 0)
                put("result", notificationObj)
            }

            Logger4.info(TAG, "sendPlanInfoUpdatedNotification data=%s", rootObj.toString())

            // The JSON text is escaped before it is wrapped into a script, and the script is then
            // run in the page by sendJsResponse.
            val response = JsResponse.JsResponseBuilder()
                .setData(JsEscaper.escape(rootObj.toString()))
                .build()
            sendJsResponse(response)

        } catch (e: JSONException) {
            Logger4.error(TAG, "sendPlanInfoUpdatedNotification json error=%s", e.message)
        }
    }

    /**
     * Sends purchase finished notification to JavaScript
     */
    private fun sendPurchaseFinishedNotification(success: Boolean) {
        try {
            val notificationObj = JSONObject().apply {
                put("notification", "purchaseFinished")
                put("params", JSONObject().put("succeed", success))
            }

            // Unlike the plan-info envelope, this one carries no returnCode field.
            val rootObj = JSONObject().apply {
                put("jsCallId", "")
                put("result", notificationObj)
            }

            Logger4.info(TAG, "sendPurchaseFinishedNotification data=%s", rootObj.toString())

            val response = JsResponse.JsResponseBuilder()
                .setData(JsEscaper.escape(rootObj.toString()))
                .build()
            sendJsResponse(response)

        } catch (e: JSONException) {
            Logger4.error(TAG, "sendPurchaseFinishedNotification json error=%s", e.message)
        }
    }

    // repeatOnLifecycle on the view lifecycle stops collecting below STARTED and restarts on
    // return, so notifications are only sent while the view is visible.
    private fun observeWebPlanPayload() {
        val owner = mAttachedFragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine waits until all three flows have emitted once. Example: counter 0 maps
                // to null and is dropped; after the screen-shown event, counter 1 with loading
                // false emits (1, payload) and sends it; a second event emits (2, payload) and
                // resends it. If loading then goes true and back to false, the sequence (2,
                // payload), null, (2, payload) has no equal neighbours, so the payload is sent
                // again.
                combine(
                    refreshCounter,
                    viewModel.uiState.map { it.isLoading }.distinctUntilChanged(),
                    viewModel.planPayload
                ) { counter, isLoading, purchasePayload ->
                    // Forward the plan info only after the plan screen was shown and loading is over
                    if (counter > 0 && !isLoading) counter to purchasePayload else null
                }.distinctUntilChanged().filterNotNull().collect { (_, purchasePayload) ->
                    sendPlanInfoUpdatedNotification(purchasePayload)
                }
            }
        }
    }

    /**
     * Sends response back to JavaScript
     */
    private fun sendJsResponse(response: JsResponse) {
        // An empty script is skipped rather than handed to the view model to run.
        val jsCode = response.jsContent
        if (!StringUtils.isEmpty(jsCode)) {
            getUniteViewModel().executeJs(jsCode!!)
        }
    }

    /**
     * Loads the plan manage URL into WebView
     */
    private fun loadPlanUrl() {
        // Nothing is loaded without a context.
        mAttachedFragment.context ?: return
        val args = mAttachedFragment.arguments
        // URL choice: the KEY_URL argument wins, then SubscriptionManager's URL; if both are
        // missing or empty, the fixed plan_manage path is used.
        val tempUrl =
            args?.getString("KEY_URL") ?: SubscriptionManager.getPlanManageUrl()
        val filterUrl = tempUrl?.takeUnless {
            StringUtils.isEmpty(it)
        } ?: "/billingclient/inapp/plan_manage"
        val completeUrl = if (filterUrl.startsWith("http://") ||
            filterUrl.startsWith("https://")
        ) {
            filterUrl
        } else {
            ServerUrlProvider.getBaseUrl() + filterUrl
        }
        // A null zak from the link checker config is sent as an empty header value, so the header
        // is always present.
        val digitalSignageZak = InternalLinkChecker.getInstance().getConfig().getDigitalSignageZak() ?: ""
        val headers = ZmHybridProtos.HttpsHeaders.newBuilder().apply {
            putHeaders("clientVersion", AppVersion.getVersionName())
            putHeaders("zak", digitalSignageZak)
            putHeaders("deviceOs", "android")
            putHeaders("deviceType", if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone")
            putHeaders("timezone", TimeZone.getDefault().id)
            // globalLang and _zm_lang carry the same language-with-country value.
            putHeaders("globalLang", LanguageUtils.getIdWithCountry())
            putHeaders("_zm_lang", LanguageUtils.getIdWithCountry())
        }.build()

        // Navigation goes through the unite view model, so the page loads with the headers built
        // above.
        getUniteViewModel().navigate(
            ZmHybridProtos.NavigateParam.newBuilder().setUrl(completeUrl).setHeaders(headers)
                .build()
        )
    }
    // region JsClient
    override fun createJsClient(): JsClient {
        // The JS client is bound to this logic's WebView wrapper and to the attached fragment.
        return JsClient.JsClientBuilder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .build()
    }
    // endregion

    // region UniteBaseLogic
    /**
     * Loads the plan manage URL
     */
    override fun executeBusinessForNavigate() {
        // The WebView layout is created before the URL is loaded, so the navigation has a WebView
        // to load into.
        createAndInitWebViewLayout()
        loadPlanUrl()
    }

    override fun getUniteName(): String {
        return "ManageSubscription"
    }

    override fun getNewWebClient(): HybridWebClient {
        return SubscriptionWebClient(this, mUi)
    }

    class SubscriptionWebClient(
        logic: UniteBaseLogic2<*>,
        ui: UniteUi
    ) : UniteBaseLogic.UniteWebClient(logic, ui, false) {
        /**
         * Returning false lets the WebView load every navigation itself instead of handing it to
         * the base client's handling.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return false
        }
    }

    private fun createViewModel(): PurchaseViewModel {
        val owner = mAttachedFragment

        // Uses the fragment's own store, factory and creation extras, so the instance lives as
        // long as the fragment's ViewModelStore; the fragment must be attached when viewModel is
        // first read.
        val viewModelProvider = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, owner.defaultViewModelCreationExtras)

        val viewModelClass = PurchaseViewModel::class
        // The key follows ViewModelProvider's default key format for a class, so this returns the
        // same instance that a plain get with PurchaseViewModel::class would give from this store.
        return viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:${(viewModelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels"))}", viewModelClass]
    }
    // endregion
}
