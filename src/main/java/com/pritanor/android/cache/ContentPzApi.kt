/*
 * Fetches ContentPz rules over HTTP, stores the result and tells the widget layer that the app is
 * ready. A single lazily created instance holds the Context weakly. fetchContentPz checks the
 * stored preferences, builds a GET request and passes it to the network manager with this object
 * as listener. The network layer then calls back one of two methods. On failure, stored data is
 * cleared. On success, rule ids, matching test-device rules and the rules are saved, the app is
 * marked ready, and then either the list-and-segment API starts or pending widgets are flushed.
 */
package com.pritanor.android.cache

import android.content.Context
import com.pritanor.android.Smartech
import com.pritanor.android.contentpz.ContentPzStorage
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.model.ContentPzResponse
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference

/**
 * Because the Context is held weakly, hasRequiredConfig and buildContentPzUrl return false or an
 * empty string once it has been collected.
 */
class ContentPzApi private constructor(private val contextRef: WeakReference<Context>) : SMTResponseListener {

    private val tag: String = "a"

    companion object {
        /**
         * Volatile lets the unlocked read in getInstance see an instance that another thread
         * published.
         */
        @Volatile
        private var instance: ContentPzApi? = null

        private fun getInstance() = instance

        private fun setInstance(value: ContentPzApi?) {
            instance = value
        }

        /**
         * Double-checked locking: the outer read skips the lock once an instance exists, and the
         * inner read stops two threads from both creating one. Once an instance exists, the
         * context passed on later calls is ignored.
         */
        fun getInstance(context: WeakReference<Context>): ContentPzApi {
            return getInstance() ?: synchronized(this) {
                getInstance() ?: ContentPzApi(context).also {
                    setInstance(it)
                }
            }
        }
    }

    /**
     * The request is skipped when the context is gone, when the base URL or app id is empty, or
     * when the client id is 0.
     */
    private fun hasRequiredConfig(): Boolean {
        val context = contextRef.get() ?: return false
        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        return !(pref.getString("SMT_BASE_URL_APP_CONTENT_PZ_DISPLAY").isEmpty()
                || pref.getString("app_id").isEmpty()
                || SMTCommonUtility.getClientId(context) == 0)
    }

    /**
     * For base URL B, client id 42 and app id "abc", the result is B + "42/abc_v1.json". The base
     * URL is joined as is, so it must carry its own trailing separator. Returns "" if the context
     * is gone or any step throws.
     */
    private fun buildContentPzUrl(): String {
        val context = contextRef.get() ?: return ""
        return try {
            val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val baseUrl = pref.getString("SMT_BASE_URL_APP_CONTENT_PZ_DISPLAY")
            val appId = pref.getString("app_id")
            baseUrl + SMTCommonUtility.getClientId(context) + "/" + appId + "_v1.json"
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            ""
        }
    }

    fun fetchContentPz() {
        try {
            // The config is checked first, so the URL is only built when all of its parts are
            // present.
            if (hasRequiredConfig()) {
                val httpMethodType = SMTEnumHttpMethodType.GET
                val content_PZ = SMTRequest.SMTApiTypeID.CONTENT_PZ
                val requestBuilder = SMTRequest.Builder()
                    .setHttpMethod(httpMethodType)
                    .setBaseUrl(buildContentPzUrl())
                    .setApiId(content_PZ)
                    .setResponseListener(this)
                val requestQueue = SMTRequestQueue.getInstance()
                SMTNetworkManager.getInstance(requestQueue).processRequest(requestBuilder.build())
            } else {
                SMTLogger.internal(tag, "ContentPz - Cannot make API call due to missing appI or client ID.")
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    override fun onResponseFailure(response: SMTResponse) {
        SMTLogger.internal(tag, "ContentPz - API call failed: ${response.response}")
        // The app is marked ready on failure as well as on success, after the stored data is
        // cleared.
        ContentPzStorage.getInstance(contextRef).clearContentPzData()
        WidgetManager.getInstance(contextRef).setAppReady(true)
    }

    override fun onResponseSuccess(response: SMTResponse) {
        try {
            SMTLogger.internal(tag, "ContentPz - API call successful: $response")
            // The cast relies on the network layer producing a ContentPzResponse for the
            // CONTENT_PZ api id. If the cast fails, the outer catch logs it and nothing is saved
            // or marked ready.
            val result = response as ContentPzResponse

            // Rule ids 7 and 9 give "('7', '9')". An empty rule list gives "()".
            val ruleString = result.rules.joinToString(", ", "(", ")") { rule ->
                "'${rule.ruleId}'"
            }

            ContentPzStorage.getInstance(contextRef).saveRuleIds(ruleString)

            // This is a separate try, so an error while checking test devices does not stop the
            // rules from being saved or the app from being marked ready.
            try {
                if (SMTCommonUtility.isThisTestDevice(contextRef)) {
                    val deviceUniqueId = Smartech.getInstance(contextRef).deviceUniqueId
                    for (whereTo in result.testRules) {
                        if (SMTCommonUtility.checkGuidPresentInTestList(deviceUniqueId, whereTo.whomTo?.guids)) {
                            ContentPzStorage.getInstance(contextRef).addTestDeviceRule(whereTo)
                        }
                    }
                }
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
            }

            ContentPzStorage.getInstance(contextRef).saveRules(result.rules)
            WidgetManager.getInstance(contextRef).setAppReady(true)

            // The list-and-segment API starts only if it is neither running nor already
            // successful, and its finished flag is reset first. Pending widgets are flushed here
            // only when no list or segment data is present.
            if (result.isListAndSegmentPresent()) {
                if (!Smartech.isListAndSegmentApiInProgress() && !Smartech.isListAndSegmentAPISuccess()) {
                    Smartech.setListAndSegmentApiFinished(false)
                    SMTLogger.internal(tag, "ContentPz - Calling List and Segment API after ContentPz API success")
                    Smartech.getInstance(contextRef).callListAndSegmentAPI()
                }
            } else {
                WidgetManager.getInstance(contextRef).flushPendingWidgets()
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }
}
