/*
 * Exposes a JavaScript bridge that an in-app HTML message calls to read app and device data and to
 * report user actions back to native code. The page reads data through getAppData and
 * getSmartechSDKData, which build their strings once and cache them in fields. It reports actions
 * through trackInAppAction, which parses a JSON message of the form {actionId, data} and
 * dispatches on actionId. Clicks go through handleHtmlClick, which records attribution, notifies
 * the custom HTML listener, sends a deeplink broadcast and dismisses the message, while
 * personalization requests go through trackEventNames, which answers via
 * callback.sendPersonalizationData. The campaign and every listener are nullable, so each call
 * through them is skipped when it is null.
 */
package com.pritanor.android.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.pritanor.android.Smartech
import com.pritanor.android.contentpz.ContentPzStorage
import com.pritanor.android.appinfo.SdkInfoProvider
import com.pritanor.android.crypto.AttributeCipher
import com.pritanor.android.deeplink.SMTDeepLinkHandler
import com.pritanor.android.inapp.InAppCustomHTMLListener
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.model2.SessionState
import com.pritanor.android.optindialog.OptInActions
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

/**
 * The campaign session drives click attribution and custom-payload merging; when it is null, a
 * click still dismisses the message, but no event is recorded and no broadcast is sent.
 */
class InAppJsBridge constructor(
    private val context: Context,
    private var campaign: SessionState?,
    private val permissionListener: OptInActions?,
    private val callback: InAppCallback?,
    private val htmlClickListener: InAppCustomHTMLListener?
) {

    private val tag: String = InAppJsBridge::class.java.simpleName
    private var clickInProgress = true
    /**
     * Filled in place by prepareSdkData; the same map is reused, so values written on one call
     * stay until overwritten.
     */
    private var smartechData = HashMap<String, Any?>()
    /**
     * Serialized cache for getSmartechSDKData; an empty string means it has not been built yet.
     */
    private var smartechSdkData = ""
    /**
     * Cache for getAppData, with the same empty-means-unread rule.
     */
    private var appData = ""

    private val callbackId = "SMTPersonalizationCallback"

    /*
    ----------------------------------------------
    Constants for action IDs
     */
    private val inAppClickAction = "SMTInAppClick"
    /**
     * Matched exactly against the actionId field in handleInAppAction; a page must send these
     * strings verbatim.
     */
    private val inAppCloseAction = "SMTInAppClose"
    private val trackEventAction = "SMTInAppTrackEventViaSDK"
    private val profilePushAction = "SMTInAppProfilePushViaSDK"
    private val showInSdkAction = "SMTInAppShowMessageInSDK"
    private val personalizationAction = "SMTInAppGetPersonalizationPayload"
    private val invalidAction = "SMTInAppInvalidAction"

    // double opt Action
    private val doubleOptInAction = "SMTPushNotificationDoubleOptIn"
    private val doubleOptOutAction = "SMTPushNotificationDoubleOptOut"
    private val openSettingsAction = "SMTOpenAppDeviceSettings"
    private val showNativePromptAction = "SMTShowNativeNotificationPrompt"

    /*
    -------------------------------------------------
    Smartech SDK Data
     */

    private fun prepareSdkData(): HashMap<String, Any?> {

        // A throw from any step below skips all later keys through this outer catch, so the map
        // can hold only the keys written before the failure, and that partial map is still
        // returned and then cached by getSmartechSDKData.
        try {

            // Each info section may be null, so the ?. chains below store null for a missing
            // section instead of throwing.
            val deviceInfo = SdkInfoProvider.getInstance(WeakReference(context))
            val instance = Smartech.getInstance(WeakReference(context))

            val appPreferenceInstance = SMTPreferenceHelper.getAppPreferenceInstance(context, null)


            smartechData["smtSrc"] = "smartech"
            smartechData["platform"] = "app"
            smartechData["appJsSdkBuildCode"] = 1

            try {
                // The flag is true for any stored level other than 7; with nothing stored, the
                // default 7 makes it false. The inner catch keeps a failed read from stopping the
                // rest of the map.
                val logLevel =
                    appPreferenceInstance.getInt("smt_debug_level", 7)
                smartechData["enableJavaScriptLogsInSDK"] =
                    (logLevel != 7)
            } catch (err: Throwable) {
                SMTLogger.printStackTrace(err)
            }
            smartechData["identity"] = instance.userIdentity
            smartechData["osName"] = deviceInfo.getDeviceInfo()?.getOsName()
            smartechData["osVersion"] = deviceInfo.getDeviceInfo()?.getOsVersion()
            smartechData["deviceMake"] = deviceInfo.getDeviceInfo()?.getDeviceMake()
            smartechData["deviceModel"] = deviceInfo.getDeviceInfo()?.getDeviceModel()
            smartechData["guid"] = instance.deviceUniqueId
            smartechData["pushToken"] =
                appPreferenceInstance.getString("push_token_current")
            smartechData["appId"] = instance.appID
            smartechData["appVersion"] = deviceInfo.getAppInfo()?.getVersionName()
            smartechData["appBuild"] = deviceInfo.getAppInfo()?.getVersionCode()
            smartechData["appBundleId"] = deviceInfo.getAppInfo()?.getPackageName()
            smartechData["sdkVersion"] = deviceInfo.getAppInfo()?.getSdkVersion()
            smartechData["advertiserId"] = deviceInfo.getDeviceInfo()?.getAdvertiserId()
            smartechData["countryCode"] = deviceInfo.getNetworkInfo()?.getCountryCode()
            smartechData["deviceWidth"] = deviceInfo.getDeviceInfo()?.getDeviceWidth()
            smartechData["deviceHeight"] = deviceInfo.getDeviceInfo()?.getDeviceHeight()
            smartechData["deviceLocale"] = deviceInfo.getDeviceInfo()?.getDeviceLocale()
            smartechData["timeZone"] = deviceInfo.getDeviceInfo()?.getTimeZone()
            smartechData["lat"] = deviceInfo.getDeviceInfo()?.getLatitude()
            smartechData["lng"] = deviceInfo.getDeviceInfo()?.getLongitude()
            smartechData["screenOrientation"] = deviceInfo.getDeviceInfo()?.getScreenOrientation()
            smartechData["bod"] = SMTCommonUtility.getBOD(context)
        } catch (err: Throwable) {
            SMTLogger.printStackTrace(err)
        }

        return smartechData
    }


    /*
    ---------------------------------------------
    Handle async event callback
     */

    private fun trackEventNames(eventList: String?) {
        // Null or empty input returns without replying at all, unlike the parse-failure path
        // below, which replies with an empty object.
        if (eventList == null || eventList.isEmpty()) return

        try {
            val eventsArray = JSONArray(eventList)
            val resultEvents = JSONArray()

            for (i in 0 until eventsArray.length()) {
                // Every element must be a string. Any other value, JSON null included, makes this
                // cast throw, which aborts the whole loop into the outer catch, so only an empty
                // object is sent. Empty names are skipped.
                val eventName = eventsArray[i] as String?
                if (eventName.isNullOrEmpty()) continue

                // This one name is answered from the encrypted "user_attributes" preference
                // instead of from ContentPzStorage; a failure inside this block drops only this
                // event.
                if (eventName == UserAttributeManager.getEventName()) {
                    try {

                        val str = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                            .getString("user_attributes", "")

                        val instance = UserAttributeManager.getInstance(WeakReference(context))
                        val list = instance.getAttributesCipherKey(context)

                        // The first entry of the key list is used; an empty decrypted string gives
                        // an empty payload object rather than a parse error.
                        val userAttributes = AttributeCipher.decrypt(str, list[0])
                        val attributesJson = if (userAttributes.isNotEmpty()) {
                            JSONObject(userAttributes)
                        } else {
                            JSONObject()
                        }

                        val eventObject = JSONObject()
                        eventObject.put("eventName", UserAttributeManager.getEventName())
                        eventObject.put("payload", attributesJson)
                        resultEvents.put(eventObject)
                    } catch (err: Throwable) {
                        SMTLogger.printStackTrace(err)
                    }
                } else {
                    // Other names are looked up in storage, and an unknown name adds nothing. The
                    // reply uses the stored record's own name and the inner "payload" object of
                    // its stored JSON, which may be null when that key is absent.
                    val record =
                        ContentPzStorage.getInstance(WeakReference(context)).getEventByName(eventName)
                    record?.let {
                        val eventType = it.getEventName()
                        val payload = JSONObject(it.getEventPayload()).optJSONObject("payload")

                        val eventObject = JSONObject()
                        eventObject.put("eventName", eventType)
                        eventObject.put("payload", payload)
                        resultEvents.put(eventObject)
                    }
                }
            }

            // Example: input ["a","b"] with only "a" stored gives
            // {"callbackId":"SMTPersonalizationCallback","data":{"events":[{"eventName":"a","payload":{...}}]}};
            // with no matches, "events" is [].
            val responseObject = JSONObject()
            responseObject.put("callbackId", callbackId)

            val dataObject = JSONObject()
            dataObject.put(
                "events",
                if (resultEvents.length() > 0) resultEvents else JSONArray()
            )
            responseObject.put("data", dataObject)

            callback?.sendPersonalizationData(responseObject)
            // Returning here means the empty-object reply below is sent only after an exception.
            return
        } catch (error: Throwable) {
            SMTLogger.printStackTrace(error)
        }

        callback?.sendPersonalizationData(JSONObject())
    }


    /*
    --------------------------------------------
    Handle JS bridge actions
     */

    private fun handleInAppAction(inAppData: String) {
        try {
            // A body that is not a JSON object throws into the catch, and nothing is dispatched.
            // Missing fields become empty strings or empty objects, so the branches below never
            // receive null data.
            val jsonObject = JSONObject(inAppData)
            val actionId = jsonObject.optString("actionId")
            val dataObject = jsonObject.optJSONObject("data")

            val deeplink = dataObject?.optString("deeplink") ?: ""
            val deeplinkData = dataObject?.optJSONObject("deeplinkData") ?: JSONObject()
            val eventName = dataObject?.optString("eventName") ?: ""
            SMTLogger.v(tag, "trackInAppAction called with action: $actionId")
            val payload = dataObject?.optJSONObject("payload") ?: JSONObject()

            // Any id not listed, including the empty string from a missing actionId, falls to the
            // else branch and dismisses the message.
            when (actionId) {
                // Routes to handleHtmlClick with the payload as a JSON string, which is handed on
                // unchanged to the listener and the broadcast.
                inAppClickAction -> {
                    // Handle in-app click
                    handleHtmlClick(deeplink, deeplinkData, payload.toString())
                }

                inAppCloseAction -> {
                    // close inapp
                    callback?.dismiss(true, deeplinkData)
                }

                // Both the callback and the permission listener are told, each only if present.
                showInSdkAction -> {
                    // Show message in SDK
                    callback?.showMessageInSdk()
                    permissionListener?.onShowMessageInSdk()
                }

                trackEventAction -> {
                    // track SmartechSDK event via JS
                    val instance = Smartech.getInstance(WeakReference(context))
                    // Payload values pass through jsonToMap, so nested objects and arrays reach
                    // trackEvent as org.json objects.
                    instance.trackEvent(eventName, jsonToMap(payload))
                }

                profilePushAction -> {
                    // Push profile to Smartech
                    val instance = Smartech.getInstance(WeakReference(context))
                    instance.updateUserProfile(jsonToMap(payload))
                }

                // A missing "eventNames" becomes "[]", which trackEventNames parses to an empty
                // list and answers with "events": [].
                personalizationAction -> {
                    // Async event callback listener
                    val eventNames = payload.optJSONArray("eventNames") ?: JSONArray()
                    trackEventNames(eventNames.toString())
                }

                doubleOptInAction -> {
                    onAllowClicked(context)
                }

                doubleOptOutAction -> {
                    onDontAllowClicked(context)
                }

                openSettingsAction -> {
                    openNotificationSettings(context)
                }

                showNativePromptAction -> {
                    askNotificationPermission(context)
                }

                else -> {
                    callback?.dismiss(true, deeplinkData)
                }
            }

        } catch (error: Throwable) {
            SMTLogger.printStackTrace(error)
            SMTLogger.e(tag, "Opt in Parsing Error: ${error.message}")
        }
    }


    private fun askNotificationPermission(context: Context) {
        SMTLogger.v(tag, "askSmartechPNPermission called")
        permissionListener?.askPermission(context)
    }


    /*
    ---------------------------------------------
    Utility to convert JSON to HashMap
     */

    private fun jsonToMap(jsonObject: JSONObject?): HashMap<String, Any> {
        // Values are kept exactly as org.json returns them: nested JSONObject, JSONArray and
        // JSONObject.NULL are not converted. A null input gives an empty map.
        val map = HashMap<String, Any>()
        jsonObject?.keys()?.forEach { key ->
            map[key] = jsonObject.get(key)
        }
        return map
    }


    /*
    --------------------------------------------
    In-app click handling
     */

    private fun handleHtmlClick(
        deeplinkUrl: String,
        deeplinkData: JSONObject,
        inAppData: String
    ) {
        SMTLogger.v(
            tag,
            "IAM clicked payload: $inAppData  && deeplinkUrl: $deeplinkUrl && deeplinkData: $deeplinkData"
        )

        val clickedUrl = deeplinkData.optString("clickedUrl", "")
        var deeplink = if (clickedUrl.isEmpty()) {
            deeplinkUrl
        } else clickedUrl

        // With both values blank, the click is only logged and dismiss is not called, so the
        // message stays open.
        if (deeplink.isNotEmpty()) {
            try {
                // Called with the original deeplinkUrl rather than the chosen deeplink; its own
                // catch lets the click flow go on after a failure.
                attributeAndNotifyClick(deeplinkUrl, deeplinkData)

                // Example: "sms:12345&body=hi" matches, since [0-9]* takes "1234" and the dot
                // takes "5". The replace then gives "sms:12345?body=hi"; the backslash makes the
                // replacement a literal question mark.
                val SMS_DEEPLINK_REGEX = "sms:[0-9]*.&body=(?s:.)*"
                if (SMS_DEEPLINK_REGEX.toRegex().containsMatchIn(deeplink)) {
                    deeplink = deeplink.replace("&body".toRegex(), "\\?body")
                }
                try {
                    // The listener gets deeplinkUrl and the raw payload string; a failure here is
                    // caught on its own, so the broadcast below still happens.
                    htmlClickListener?.run {
                        this.onCustomHtmlInAppClick(deeplinkUrl, inAppData)
                        DateConverter.notifyCustomPayload(htmlClickListener, inAppData)
                    }

                } catch (t: Throwable) {
                    SMTLogger.printStackTrace(t)
                }
                try {
                    SMTLogger.i(tag, "IAM Custom payload from html: $inAppData")

                    // The campaign's custom payload is updated from deeplinkData before it is
                    // merged into the broadcast below.
                    campaign?.let { session ->
                        DateConverter.applyCustomPayload(session, deeplinkData, deeplinkUrl)
                        SMTLogger.i(tag, "IAM Custom payload from Inapp rule: ${session.getPayload().getCustomPayload()}")
                    }

                    // In the SDK-handled case, the broadcast carries a null deeplink and the
                    // chosen deeplink is opened here. Otherwise the broadcast carries the
                    // deeplink, and nothing is opened in this class.
                    if (DateConverter.isDeeplinkHandledBySdk(context) || DateConverter.isSdkDeeplink(deeplink)) {
                        SMTLogger.internal(tag, "IAM deeplink handle by SDK")
                        campaign?.let { session ->
                            SMTDeepLinkHandler.smtSendBroadcast(
                                context,
                                SMTDeepLinkHandler.getSmtDeeplinkBroadcastIntent(
                                    context,
                                    null,
                                    DateConverter.mergeCustomPayload(inAppData, session.getPayload().getCustomPayload()),
                                    null,
                                    "InAppMessage"
                                ),
                                "InAppMessage"
                            )
                        }

                        // open the deeplink shortly after the broadcast, on the main thread
                        val handler = Handler(Looper.getMainLooper())
                        // The task still runs after the message is dismissed, because dismiss
                        // below is called at once, before the 50 ms delay elapses.
                        handler.postDelayed(
                            { runDeepLink(deeplink, this) },
                            50L
                        )
                    } else {
                        campaign?.let { session ->
                            SMTDeepLinkHandler.smtSendBroadcast(
                                context,
                                SMTDeepLinkHandler.getSmtDeeplinkBroadcastIntent(
                                    context,
                                    deeplink,
                                    DateConverter.mergeCustomPayload(inAppData, session.getPayload().getCustomPayload()),
                                    null,
                                    "InAppMessage"
                                ),
                                "InAppMessage"
                            )
                        }
                    }


                } catch (t: Throwable) {
                    SMTLogger.printStackTrace(t)
                }

            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
            }

            // Reached even when a step above threw, so a non-blank click always ends with
            // dismiss(false, ...), unlike the close action, which passes true.
            clickInProgress = false
            callback?.dismiss(false, deeplinkData)
        } else {
            clickInProgress = false
            SMTLogger.w(tag, "IAM click not performed as the deeplink value is blank.")
        }
    }

    private fun attributeAndNotifyClick(deeplinkUrl: String, deeplinkData: JSONObject) {
        try {
            SMTCommonUtility.updateAttributionParams(context, deeplinkUrl)
            campaign?.let {
                // Recorded only when a campaign is present; the number and the raw deeplinkUrl are
                // passed to the callback as they are.
                callback?.recordEvent(10054, it, deeplinkUrl, deeplinkData)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }


    /*
    ------------------------------------------
    Permission handling
     */
    private fun onAllowClicked(context: Context) {
        // These three forwarders do nothing but log when no permission listener was given.
        SMTLogger.v(tag, "Allow Button clicked")
        permissionListener?.onAllow(context)
    }

    private fun onDontAllowClicked(context: Context) {
        SMTLogger.v(tag, "dont allow Button")
        permissionListener?.onDontAllow(context)
    }

    private fun openNotificationSettings(context: Context) {
        SMTLogger.v(tag, "openNotificationSetting called")
        permissionListener?.openSettings(context)
    }

    /*
    ------------------------------------------------------
    Js Bridge Methods
     */

    @JavascriptInterface
    fun getAppData(): String {
        SMTLogger.internal(tag, "getAppData called")
        try {
            // Once a non-empty value is cached, later changes to the preference are not seen; an
            // empty stored value is read again on every call.
            if (appData.isEmpty()) {
                appData = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                    .getString("smt_inapp_app_data", "")
            }
        } catch (ex: Throwable) {
            SMTLogger.printStackTrace(ex)
        }

        SMTLogger.internal(tag, "AppData passed to JS : $appData")
        return appData

    }

    @JavascriptInterface
    fun getSmartechSDKData(): String {
        SMTLogger.internal(tag, "getSmartechSDKData called")
        try {
            // Built at most once from the shared map; if the build throws before assignment, the
            // field stays empty and the next call tries again.
            if (smartechSdkData.isEmpty()) {
                smartechSdkData = JSONObject(prepareSdkData()).toString()
            }

        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
            SMTLogger.e(tag, "Smartech Error: ${th.message}")
        }

        SMTLogger.internal(tag, "Smartech SDK data passed to JS : $smartechSdkData")
        return smartechSdkData
    }

    @JavascriptInterface
    fun trackInAppAction(inAppData: String?) {
        // A null argument from the page is logged and ignored.
        SMTLogger.v(tag, "trackInAppClick called with inApp data: $inAppData")
        inAppData?.let {
            handleInAppAction(it)
        }

    }

    companion object {
        /**
         * The deeplink is encoded only when DateConverter.needsEncoding says so. It is opened as
         * an ACTION_VIEW intent from the current activity, and nothing is opened when there is
         * none. Failures from startActivity, such as no matching handler, are caught and logged.
         */
        private fun openDeepLink(deeplink: String, inAppJavaScriptMethods: InAppJsBridge) {
            try {
                var finalDeeplink = deeplink
                SMTLogger.internal(inAppJavaScriptMethods.tag, "IAM deeplink before encoding: $finalDeeplink")
                if (DateConverter.needsEncoding(deeplink)) {
                    finalDeeplink = DateConverter.encodeDeeplink(deeplink)
                }
                SMTLogger.internal(inAppJavaScriptMethods.tag, "IAM final deeplink after encoding: $finalDeeplink")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalDeeplink))
                DateConverter.getCurrentActivity()?.startActivity(intent)
            } catch (th: Throwable) {
                SMTLogger.printStackTrace(th)
            }
        }
        /**
         * Public entry for the delayed task posted in handleHtmlClick; the bridge is passed only
         * so its tag can be used in the log lines.
         */
        fun runDeepLink(deeplink: String, inAppJavaScriptMethods: InAppJsBridge) {
            openDeepLink(deeplink, inAppJavaScriptMethods)
        }
    }


}
