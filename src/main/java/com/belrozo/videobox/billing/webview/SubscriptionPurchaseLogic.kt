/*
 * Hosts a subscription purchase web page in a hybrid web view and connects it to native billing.
 * On navigation it builds the purchase URL, adds deep-link query parameters and client headers,
 * then loads it. Messages from the page enter through interceptSinkJs, and handleJsMessage turns
 * them into view-model subscribe, upgrade or tracking calls. Billing updates arrive as listener
 * callbacks that feed the view model and retitle the screen. A view-bound flow combines a
 * generation counter with the view model's state and plan payload, and pushes plan, free-trial or
 * not-eligible notifications back to the page.
 */
package com.belrozo.videobox.billing.webview

import android.graphics.Bitmap
import android.net.Uri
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
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.AppVersion
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.InAppSubscriptionListener
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.JsClient
import us.zoom.proguard.JsEscaper
import us.zoom.proguard.JsResponse
import us.zoom.proguard.LanguageUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageController
import us.zoom.proguard.PurchaseCallback
import us.zoom.proguard.PurchasePayload
import us.zoom.proguard.PurchaseSuccessCallback
import us.zoom.proguard.PurchaseViewModel
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.ServerUrlProvider
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.SubscriptionTracker
import us.zoom.proguard.UniteUi
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.videomeetings.R

/**
 * Fragment logic with the default UI, whose factory sets the initial title resource; fromLocation
 * is copied into location by the init block below.
 */
class SubscriptionPurchaseLogic(
    fragment: SubscriptionPurchaseWebviewFragment,
    purchaseSuccessDialogCallback: PurchaseSuccessCallback,
    fromLocation: Int
) : UniteFragmentLogic<SubscriptionPurchaseWebviewFragment>(
    fragment,
    UniteDefaultUi(
        fragment,
        UniteDialogHelper.UniteFragmentLogicFactory(fragment).apply {
            /**
             * Initial title only; updateTitle swaps it for the pro plus title when a pro or pro
             * plus subscription is reported.
             */
            titleConfig.titleRes = R.string.zm_subscription_title_378649
        }
    )
), InAppSubscriptionListener {
    companion object {
        private const val TAG = "SubscriptionPurchaseLogic"
        private const val WEBVIEW_NAME = "webview"
    }

    // Stays empty until the page sends event_pageVersion, so purchase and plan-selection events
    // tracked before that carry an empty context.
    private var trackingContext: String = ""
    // The default is always overwritten in init by the constructor's fromLocation; the value is
    // only read when trackPageShown runs.
    var location: Int = 41
    // Key of the nested Bundle in the fragment arguments whose string entries are appended to the
    // purchase URL as query parameters.
    private val tabExtraKey = "mInitTabExtraInHome"
    // Zero means the page has not asked for plan data, and the observer emits nothing. Each
    // increment produces a distinct snapshot, so the current plan data is sent again even if
    // nothing else changed. It is reset to zero whenever the view is created or destroyed.
    private val generation = MutableStateFlow(0)
    // Scoped to the fragment's viewModelStore rather than the view, so purchase token, account id
    // and plan payload survive view recreation; first access needs the fragment to be attached.
    private val viewModel: Lazy<PurchaseViewModel> = lazy {
        ViewModelProvider(
            mAttachedFragment.viewModelStore,
            mAttachedFragment.defaultViewModelProviderFactory,
            mAttachedFragment.defaultViewModelCreationExtras
        )[PurchaseViewModel::class.java]
    }

    // Looked up in onCreate and null if the locator returns none, in which case the safe calls
    // below skip registration and refresh.
    private var mainService: IMainService? = null
    private var signService: IZmSignService? = null

    // Called only on a successful purchase, with true when the bought product is in the plan list
    // under the fixed category code checked by hasMatchingPlan.
    var purchaseSuccessCallback: PurchaseSuccessCallback = purchaseSuccessDialogCallback
    // Passed to the view model's subscribe, upgrade and handleSubscriptionUpdate calls and
    // released in onDestroy; it is never assigned in this class.
    var controller: PageController? = null

    init {
        location = fromLocation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        // Registration is what delivers onInAppSubscriptionUpdate here; onDestroy removes the same
        // listener so updates stop after the logic is destroyed.
        mainService?.addInAppSubscriptionListener(this)
        signService?.loginApp?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.release()
        mainService?.removeInAppSubscriptionListener(this)
    }

    override fun getUniteName(): String = "PurchaseWebview"

    // The returned client never overrides URL loading, so every navigation stays inside this web
    // view.
    override fun getNewWebClient(): HybridWebClient =
        PurchaseWebClient(this, mUi)

    override fun createJsClient(): JsClient {
        val jsClient = JsClient.JsClientBuilder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .build()
        return jsClient
    }

    // A true filter result marks the message as consumed here; unrecognised or malformed messages
    // return false and are left to the wrapper.
    override fun interceptSinkJs(request: ZmJsRequest): SafeWebViewWrapper.FilterResult {
        Logger4.debug(TAG, "request.getJsonMsg(): ${request.message}")
        if (handleJsMessage(request.message)) {
            Logger4.debug(TAG, "handled js")
            return SafeWebViewWrapper.FilterResult(true, null)
        }
        return SafeWebViewWrapper.FilterResult(false, null)
    }

    override fun executeBusinessForNavigate() {
        // The web view layout must exist before loadPurchaseUrl asks the view model to navigate.
        createAndInitWebViewLayout()
        loadPurchaseUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset before the view is built, so the new view sends nothing until the page reports
        // event_planMessagingScreenDisplayed again.
        generation.value = 0
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run after super.onCreateView, because the observer uses viewLifecycleOwner, which
        // is only available once the view exists.
        observeWebPlanPayload()
        return view
    }

    override fun onDestroyView() {
        // Clears the counter so a value from the old view cannot trigger a dispatch before the
        // next page reports ready.
        generation.value = 0
        super.onDestroyView()
    }

    // Stores the account id and the first subscription's purchase token, or an empty string when
    // the list is empty; that token later selects upgrade over subscribe. If the fragment has no
    // context, the state is still stored and the title updated, but handleSubscriptionUpdate is
    // skipped.
    override fun onInAppSubscriptionUpdate(appBilling: PTAppProtos.InAppBilling) {
        Logger4.info(TAG, "appBilling:$appBilling")
        getViewModel().setObfuscatedAccountId(appBilling.obfuscatedAccountId)
        getViewModel().setPurchaseToken(appBilling.purchasedAccountSubscriptionList.firstOrNull()?.purchaseToken ?: "")
        updateTitle()
        getFragment().context?.let {
            getViewModel().handleSubscriptionUpdate(
                it,
                controller,
                appBilling
            )
        }
    }

    override fun onInAppBillingPushNotification(appBillingPush: PTAppProtos.InAppBillingPush) {
    }

    // Always reports the back press as handled: it steps back in web history when possible,
    // otherwise it dismisses the UI.
    fun onbackpressed(): Boolean {
        val view = safeWebViewWrapper.getWebView()
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            mUi.dismiss()
        }
        return true
    }

    private fun appendDeeplinkParams(url: String, params: Bundle?): String {
        // Null or empty extras return the URL untouched, as does any exception while rebuilding it
        // below.
        if (params == null || params.isEmpty) {
            return url
        }
        return try {
            val uri = Uri.parse(url).buildUpon()
            for (k in params.keySet()) {
                val v = params.getString(k)
                if (!StringUtils.isEmptyOrNull(k) && v != null) {
                    uri.appendQueryParameter(k, v)
                    Logger4.debug(TAG, "appendQueryParameter key=%s,value=%s", k, v)
                }
            }
            uri.build().toString()
        } catch (e: Exception) {
            Logger4.error(TAG, "appendDeeplinkParams failed: %s", e.message)
            url
        }
    }

    private fun postMsgToJs(response: JsResponse) {
        val js: String? = response.jsContent
        Logger4.info(TAG, "postMsgToJs: response:%s", js.toString())
        // A null or empty jsContent is dropped without executing anything, so a response built
        // without content sends nothing.
        if (!StringUtils.isEmptyOrNull(js)) {
            Logger4.debug(TAG, "postMsgToJs, js is not empty")
            getUniteViewModel().executeJs(js!!)
        }
    }

    private fun hasMatchingPlan(productId: String): Boolean {
        // Trimming means " p1 " matches a plan with productId "p1"; a blank id never matches. A
        // match also needs the plan's categoryCode to equal the fixed code.
        val normalizedProductId = productId.trim()
        if (normalizedProductId.isEmpty()) {
            return false
        }
        return getViewModel().planPayload.value.planList.any {
            StringUtils.isSameString(it.productId, normalizedProductId) &&
                    StringUtils.isSameString(it.categoryCode, "ZONEPROPZVU")
        }
    }

    // Returns true only for the five recognised function names. An empty message, unknown name,
    // missing functionName (getString throws) or invalid JSON returns false.
    private fun handleJsMessage(jsMsg: String?): Boolean {
        if (StringUtils.isEmptyOrNull(jsMsg)) {
            return false
        }
        try {
            val jsonObject = JSONObject(jsMsg!!)
            val functionName: String = jsonObject.getString("functionName")
            Logger4.debug(TAG, "PurchaseLogic jsonObject is %s", jsMsg)
            val params = jsonObject.optJSONObject("params")

            when (functionName) {
                "purchaseButtonTapped" -> {
                    // params is optional; when it is absent the productId is empty and is still
                    // passed on to subscribe or upgrade.
                    val productId = params?.optString("productId", "") ?: ""
                    Logger4.info(TAG, "purchaseButtonTapped productId=%s", productId)
                    SubscriptionTracker.trackEvent(
                        139,
                        trackingContext,
                        "404"
                    )
                    // Every outcome, whether success, failure or cancel, ends with
                    // purchaseFinished sent to the page; only failure forwards the message to the
                    // view model.
                    val callback = object : PurchaseCallback {
                        override fun onPurchaseSuccess() {
                            purchaseSuccessCallback.onSubscriptionSuccess(hasMatchingPlan(productId))
                            sendPurchaseFinished()
                        }

                        override fun onPurchaseFailed(errorMessage: String) {
                            viewModel.value.onPurchaseError(errorMessage)
                            sendPurchaseFinished()
                        }

                        override fun onPurchaseCanceled() {
                            sendPurchaseFinished()
                        }
                    }
                    // A non-empty token, set by the last billing update, means an existing
                    // subscription, so the upgrade flow is used instead of a new subscription.
                    if (getViewModel().purchaseToken.isNotEmpty()) {
                        Logger4.info(TAG, "purchaseButtonTapped use upgrade flow")
                        getViewModel().upgrade(controller, productId, callback)
                    } else {
                        Logger4.info(TAG, "purchaseButtonTapped use subscribe flow")
                        getViewModel().subscribe(controller, productId, callback)
                    }
                    return true
                }

                "event_annualPlanSelected" -> {
                    Logger4.debug(TAG, "event_annualPlanSelected")
                    getViewModel().trackPlanSelected(true, trackingContext)
                    return true
                }

                "event_monthlyPlanSelected" -> {
                    Logger4.debug(TAG, "event_monthlyPlanSelected")
                    getViewModel().trackPlanSelected(false, trackingContext)
                    return true
                }

                "event_pageVersion" -> {
                    val eventContext: String = params?.optString("eventContext", "") ?: ""
                    // Free trial counts as available when either the introductory or the regular
                    // trial day count is positive.
                    val hasFreeTrial = getViewModel().uiState.value.introductoryTrialDays > 0 ||
                            getViewModel().uiState.value.freeTrialDays > 0
                    // Example: eventContext "v2" with a trial gives "free_trial webview v2";
                    // without one the prefix is "no_free_trail".
                    trackingContext = if (hasFreeTrial) {
                        "free_trial $WEBVIEW_NAME $eventContext"
                    } else {
                        "no_free_trail $WEBVIEW_NAME $eventContext"
                    }
                    SubscriptionTracker.trackPageShown(
                        location,
                        hasFreeTrial,
                        trackingContext
                    )
                    return true
                }

                "event_planMessagingScreenDisplayed" -> {
                    // Bumping the counter makes the observer combine a fresh snapshot and push
                    // plan data to the page.
                    incrementGeneration()
                    return true
                }
            }
        } catch (e: JSONException) {
            // JSON errors are only logged, and the method falls through to return false.
            Logger4.error(TAG, "handleJsMsgForSubscriptionPurchase => json error:", e.message)
        }

        return false
    }

    private fun observeWebPlanPayload() {
        val viewLifecycleOwner = mAttachedFragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start;
            // the current values are combined again, but distinctUntilChanged works within one
            // collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    generation,
                    getViewModel().uiState,
                    getViewModel().planPayload
                ) { generation, purchaseState, payload ->
                    if (generation <= 0 || purchaseState.isLoading) {
                        null
                    } else {
                        PurchaseDispatchSnapshot(
                            generation = generation,
                            isError = purchaseState.isError,
                            payload = payload,
                            canFreeTrial = purchaseState.introductoryTrialDays > 0 || purchaseState.freeTrialDays > 0
                        )
                    }
                }.distinctUntilChanged().filterNotNull().collect { snapshot ->
                    if (snapshot.isError) {
                        sendProNotEligible()
                    } else {
                        // These senders read the view model's current values rather than the
                        // snapshot's fields.
                        sendPlanInfoUpdated()
                        sendFreeTrialStatus()
                    }
                }
            }
        }
    }

    private fun loadPurchaseUrl() {
        val arguments = mAttachedFragment.arguments
        // Without a context or arguments the page is never loaded.
        if (mAttachedFragment.context == null || arguments == null) {
            return
        }
        val dsZak = InternalLinkChecker.getInstance().getConfig().getDigitalSignageZak()
        val purchaseUrl = SubscriptionManager.purchaseUrl().let {
            // A null or empty configured URL falls back to the built-in relative path.
            if (StringUtils.isEmptyOrNull(it)) {
                "/billingclient/inapp/free_upgrade"
            } else {
                it
            }
        }
        // Absolute http or https URLs are used as they are; anything else is treated as a path and
        // prefixed with the base server URL, e.g. "/x" becomes base + "/x".
        val fullUrl = when {
            purchaseUrl.startsWith("http://") || purchaseUrl.startsWith("https://") -> purchaseUrl
            else -> "${ServerUrlProvider.getBaseUrl()}$purchaseUrl"
        }
        val fullUrlWithParams = appendDeeplinkParams(
            fullUrl,
            arguments.getBundle(tabExtraKey)
        )

        val param = ZmHybridProtos.NavigateParam.newBuilder().apply {
            url = fullUrlWithParams
        }.also {
            it.headers = ZmHybridProtos.HttpsHeaders.newBuilder().apply {
                putHeaders("clientVersion", AppVersion.getVersionName())
                // A null digital signage token is sent as an empty header rather than leaving the
                // header out.
                putHeaders("zak", dsZak ?: "")
                putHeaders("deviceOs", "android")
                putHeaders(
                    "deviceType",
                    if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone"
                )
                // The device's default time zone id, such as "Europe/Paris", lets the page show
                // times in local time.
                putHeaders("timezone", TimeZone.getDefault().id)
                putHeaders(
                    "globalLang", LanguageUtils.getIdWithCountry()
                )
                putHeaders(
                    "_zm_lang", LanguageUtils.getIdWithCountry()
                )
            }.build()
            it.headers = it.headers
        }.build()
        getUniteViewModel().navigate(param)
    }

    // Each bump lets the combined plan payload be dispatched to the page again.
    private fun incrementGeneration() {
        // Compare-and-set retry loop: if another writer changes the value between the read and the
        // set, it reads again, so no concurrent increment is lost.
        while (true) {
            val currentGeneration = generation.value
            if (generation.compareAndSet(currentGeneration, currentGeneration + 1)) {
                break
            }
        }
    }

    private fun updateTitle() {
        // Either a pro or a pro plus subscription selects the pro plus title.
        val hasProSubscription = SubscriptionManager.hasProSubscription() || SubscriptionManager.hasProPlusSubscription()
        val title = if (hasProSubscription) {
            R.string.zm_subscription_pro_plus_title_1194732
        } else {
            R.string.zm_subscription_title_378649
        }
        Logger4.debug(
            TAG,
            "updateTitleBySubscription hasProSubscription=%s,title=%s",
            hasProSubscription,
            mAttachedFragment.getString(title)
        )
        val unite = mUi
        // Only a UniteDefaultUi can be retitled here; any other UI keeps its current title.
        if (unite is UniteDefaultUi<*>) {
            unite.setTitle2(mAttachedFragment.getString(title))
        }
    }

    private fun getViewModel(): PurchaseViewModel = viewModel.value

    // Sends
    // {"jsCallId":"","returnCode":0,"result":{"notification":"freeTrialStatusUpdated","params":{"canFreeTrial":bool}}},
    // escaped before posting; JSON errors are reported instead of thrown.
    fun sendFreeTrialStatus() {
        val responseBuilder = JsResponse.JsResponseBuilder()
        try {
            val responseJson = JSONObject().apply {
                put("jsCallId", "")
                put("returnCode", 0)
            }
            responseJson.put("result", JSONObject().apply {
                val paramsJson = JSONObject().apply {
                    put(
                        "canFreeTrial",
                        getViewModel().uiState.value.freeTrialDays > 0 ||
                                getViewModel().uiState.value.introductoryTrialDays > 0
                    )
                }
                put("notification", "freeTrialStatusUpdated")
                put("params", paramsJson)
            })
            val data: String = JsEscaper.escape(responseJson.toString())
            responseBuilder.setData(data)
            postMsgToJs(responseBuilder.build())
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    // Same envelope as the free-trial message, but the result carries only the proNotEligible
    // notification and no params.
    fun sendProNotEligible() {
        val responseBuilder = JsResponse.JsResponseBuilder()
        try {
            val responseJson = JSONObject().apply {
                put("jsCallId", "")
                put("returnCode", 0)
            }
            responseJson.put("result", JSONObject().apply {
                put("notification", "proNotEligible")
            })
            val data: String = JsEscaper.escape(responseJson.toString())
            responseBuilder.setData(data)
            postMsgToJs(responseBuilder.build())
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    // Serialises the view model's current plan payload: currency, zak, IAP-to-web flag, the
    // current subscription and one object per plan. It logs each stage before escaping and posting
    // under the planInfoUpdated notification.
    fun sendPlanInfoUpdated() {
        val responseBuilder = JsResponse.JsResponseBuilder()
        try {
            val responseJson = JSONObject().apply {
                put("jsCallId", "")
                put("returnCode", 0)
            }
            val resultJson = JSONObject()
            val paramsJson = JSONObject().apply {
                val value = getViewModel().planPayload.value
                put("currency", value.currency)
                put("zak", value.zak)
                put("isIapToWebAvailable", value.isIapToWebAvailable)
                put("subscription", JSONObject().apply {
                    put("categoryCode", value.subscription.categoryCode)
                    put("productId", value.subscription.productId)
                    put("renewDate", value.subscription.renewDate)
                    put("subscriptionStatus", value.subscription.subscriptionStatus)
                })
                put("planList", JSONArray().apply {
                    value.planList.forEach {
                        put(JSONObject().apply {
                            put("categoryCode", it.categoryCode)
                            put("productId", it.productId)
                            put("price", it.price)
                            put("billingCycle", it.billingCycle)
                            // The page receives this key as "freetrialDays", filled from each
                            // plan's freeTrialDays.
                            put("freetrialDays", it.freeTrialDays)
                        })
                    }
                })
            }
            resultJson.put("notification", "planInfoUpdated")
            resultJson.put("params", paramsJson)
            responseJson.put("result", resultJson)
            Logger4.info(TAG, "sendPlanInfoUpdatedNotification params=%s", paramsJson.toString())
            Logger4.info(TAG, "sendPlanInfoUpdatedNotification result=%s", resultJson.toString())
            Logger4.info(TAG, "sendPlanInfoUpdatedNotification data=%s", responseJson.toString())
            val data: String = JsEscaper.escape(responseJson.toString())
            Logger4.info(TAG, "sendPlanInfoUpdatedNotification escapedData=%s", data)
            responseBuilder.setData(data)
            postMsgToJs(responseBuilder.build())
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    // Sent after every purchase outcome; this envelope carries jsCallId and the purchaseFinished
    // notification but no returnCode.
    fun sendPurchaseFinished() {
        val responseBuilder = JsResponse.JsResponseBuilder()
        try {
            val responseJson = JSONObject().apply {
                put("jsCallId", "")
            }
            responseJson.put("result", JSONObject().apply {
                put("notification", "purchaseFinished")
            })
            val data: String = JsEscaper.escape(responseJson.toString())
            responseBuilder.setData(data)
            postMsgToJs(responseBuilder.build())
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    // Compared by distinctUntilChanged through data-class equality; because generation is a field,
    // a new generation always counts as a change even when the payload and flags are the same.
    data class PurchaseDispatchSnapshot(
        val generation: Int,
        val isError: Boolean,
        val payload: PurchasePayload,
        val canFreeTrial: Boolean
    )

    // Web client for the purchase page: URL loading is never overridden, and page start is logged
    // after the base handling.
    class PurchaseWebClient(logic: UniteBaseLogic2<*>, uniteUi: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, uniteUi, false) {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning false lets the web view load every requested URL itself.
            return false
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStart(view, url, favicon)
            Logger4.debug(
                TAG,
                "onPageStarted() called with: view = [$view], url = [$url], favicon = [$favicon]"
            )
        }
    }
}
