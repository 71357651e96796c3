/*
 * Hosts a booking web page in a web view and bridges messages between that page and native code.
 * navigateTo sends the page a URL with device and locale headers, or keeps the URL until
 * executeBusinessForNavigate has created the web view and then navigates to it. Page messages
 * arrive through interceptSinkJs and go to handleBridgeMessage, which dispatches on functionName
 * and answers the call. Every native-to-page message goes through postToJs as a
 * window.zoomSdk.native2js call. Auth results from PendingUrlStore are forwarded while the
 * coroutine scope lives, and onDestroyView cancels that scope and unregisters the web view.
 */
package us.zoom.booking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONException
import org.json.JSONObject

import us.zoom.booking.jni.ZMBookingApp
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.BookingSession
import us.zoom.proguard.JsClient
import us.zoom.proguard.LanguageUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PendingUrlStore
import us.zoom.proguard.ServiceDelegate
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZmBookingService
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * Provides logic handling for [ZmBookingFragment]
 */
class ZmBookingLogic(fragment: ZmBookingFragment) :
    UniteFragmentLogic<ZmBookingFragment>(fragment, UniteDefaultUi(fragment)) {

    /**
     * Resolved through ServiceDelegate and nullable, so every use below goes through a safe call.
     */
    private val bookingApi: ZmBookingService? by ServiceDelegate(
        BookingSession::class,
        ZmBookingService::class
    )

    /**
     * Read again on each access; when the service is absent, registering the web view and looking
     * up the load URL both do nothing.
     */
    private val bookingApp: ZMBookingApp?
        get() = bookingApi?.getApp()

    /**
     * Holds a URL that was requested before the web view existed; executeBusinessForNavigate uses
     * it and then clears it.
     */
    private var pendingUrl: String? = null
    /**
     * Main.immediate runs collectors on the main thread, and SupervisorJob keeps one failing child
     * from cancelling the rest; onDestroyView cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Without a web view the URL is only stored, so a later call before creation replaces an
     * earlier one.
     */
    fun navigateTo(bookingUrl: String) {
        Logger4.e(getUniteName(), "navigateTo: $bookingUrl")
        if (safeWebViewWrapper.webView == null) {
            pendingUrl = bookingUrl
            Logger4.w(getUniteName(), "webview is not ready!!")
            return
        }

        val navigateParam = ZmHybridProtos.NavigateParam.newBuilder().apply {
            setUrl(bookingUrl)
            val httpsHeader = ZmHybridProtos.HttpsHeaders.newBuilder().apply {
                val os = "android"
                val device = if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone"
                putHeaders("deviceOs", os)
                putHeaders("deviceName", device)
                putHeaders("timezone", TimeZone.getDefault().id)
                // The same language id is sent under two header names.
                putHeaders("globalLang", LanguageUtils.getIdWithCountry())
                putHeaders("_zm_lang", LanguageUtils.getIdWithCountry())
            }
            setHeaders(httpsHeader.build())
            setHeaders(headers)
        }
        getUniteViewModel().navigate(navigateParam.build())
    }

    /**
     * An empty jsCallId marks an unsolicited event, for example
     * {"jsCallId":"","result":{"notification":"onShow"}}; onResume sends it on every resume.
     */
    fun notifyOnShow() {
        val onShow = JSONObject().apply {
            put("notification", "onShow")
        }
        val js2Native = JSONObject().apply {
            put("jsCallId", "")
            put("result", onShow)
        }
        postToJs(js2Native)
    }

    private fun openAuthPage(params: JSONObject?) {
        val url = params?.optString("url")
        if (url.isNullOrEmpty()) {
            notifyAuthResult("Missing url", "-1")
            return
        }
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            notifyAuthResult("Only http/https is allowed", "-1")
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            ActivityLauncher2.startActivity(mAttachedFragment.requireContext(), intent)
        } catch (t: Throwable) {
            // A failure to start the activity is also reported to the page rather than thrown.
            notifyAuthResult(t.message ?: "Unable to open auth page", "-1")
        }
    }

    /**
     * Returns true only for a recognised functionName. An empty name, an unknown name or
     * unparsable JSON returns false, so interceptSinkJs falls back to its default handling.
     * Example: {"functionName":"closePage","jsCallId":"7"} closes the page and replies with
     * jsCallId "7".
     */
    private fun handleBridgeMessage(jsMessage: String): Boolean {
        return try {
            val request = JSONObject(jsMessage)
            val functionName = request.optString("functionName")
            if (functionName.isEmpty()) {
                false
            } else {
                // When jsCallId is absent it defaults to "0".
                val jsCallId = request.optString("jsCallId", "0")
                val params = request.optJSONObject("params")

                when (functionName) {
                    "openAuthPage" -> openAuthPage(params)
                    "openPage" -> openPage(params)
                    "closePage" -> closePage()
                    else -> return false
                }

                // Sent after every recognised call; openAuthPage outcomes reach the page
                // separately through notifyAuthResult.
                replyToCall(jsCallId)
                true
            }
        } catch (t: JSONException) {
            Logger4.w(getUniteName(), "Failed to parse booking bridge message", t)
            false
        }
    }

    /**
     * The reply has the shape {"jsCallId":id,"returnCode":"0","result":{"result":"success"}}.
     */
    private fun replyToCall(jsCallId: String) {
        val result = JSONObject().apply {
            put("jsCallId", jsCallId)
            put("returnCode", "0")
            val result = JSONObject().apply {
                put("result", "success")
            }
            put("result", result)

        }
        postToJs(result)
    }

    /**
     * A missing or empty URL is ignored. The other two values are passed on as strings and become
     * "" when absent.
     */
    private fun openPage(params: JSONObject?) {
        val url = params?.optString("url")
        if (!url.isNullOrEmpty()) {
            val transitionType = params.optString("transitionType")
            val isHiddenNavigation = params.optString("isHiddenNavigation")
            mAttachedFragment.openPushPage(url, transitionType, isHiddenNavigation)
        }
    }

    /**
     * callback carries either an error text or the value from PendingUrlStore; the code here
     * passes "0" for success and "-1" for failure.
     */
    fun notifyAuthResult(callback: String, returnCode: String) {
        val notification = JSONObject().apply {
            put("jsCallId", "")
            put("result",
                JSONObject().apply {
                    put("notification", "openAuthResult")
                    put("callback", callback)
                    put("returnCode", returnCode)
                })
        }
        postToJs(notification)
    }

    private fun closePage() {
        mAttachedFragment.closePushPage()
    }

    private fun postToJs(payload: JSONObject) {
        Logger4.e("Booking","postNative2Js: $payload")
        // The payload's JSON text is placed directly into the script as an object literal
        // argument.
        getUniteViewModel().executeJs("window.zoomSdk.native2js($payload)")
    }

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    /**
     * The web view is created and registered only when none exists yet. A pending URL takes
     * precedence over the app's load URL, and clearing it afterwards keeps it from being replayed.
     */
    override fun executeBusinessForNavigate() {
        setAutoErrorBelowOS9()

        Logger4.e(getUniteName(), "executeBusinessForNavigate")

        if (safeWebViewWrapper.webView == null) {
            // create webview
            createAndInitWebViewLayout()
            bookingApp?.registerUnifyWebView(safeWebViewWrapper.guid)
        }

        val url = pendingUrl ?: bookingApp?.bookingLoadURL
        if (url != null) {
            navigateTo(url)
        }
        pendingUrl = null
    }

    override fun getModuleType(): Int = 16

    override fun getUniteName(): String = "Booking"

    init {
        // Forward each pending auth result to the page once, consuming it first
        PendingUrlStore.observe()
            .onEach {
                // Collection starts when this object is built, before any view exists; each value
                // goes to the page with returnCode "0".
                PendingUrlStore.consume()
                notifyAuthResult(it, "0")
            }
            .launchIn(scope)
    }

    /**
     * Empty bodies and messages the bridge does not handle go to the default handling; handled
     * messages are answered here with FilterResult(true, null).
     */
    override fun interceptSinkJs(request: ZmJsRequest): SafeWebViewWrapper.FilterResult {
        val body = request.message
        if (StringUtils.isEmpty(body)) return super.interceptSinkJs(request)
        if (!handleBridgeMessage(body)) return super.interceptSinkJs(request)
        return SafeWebViewWrapper.FilterResult(true, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops auth-result forwarding, and unregistering uses the same guid that
        // executeBusinessForNavigate registered.
        scope.cancel()
        bookingApp?.unregisterUnifyWebView(safeWebViewWrapper.guid)
    }

    override fun onResume() {
        super.onResume()
        notifyOnShow()
    }
}
