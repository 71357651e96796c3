/*
 * Registers the device as a test device from a deep link, and keeps test in-app rules in local
 * storage. handleDeeplink checks the link, then sendAddTestDevice posts a request built by
 * getBaseUrl, buildEndPoint and buildRequestParams. The reply comes back to this object's
 * onResponseSuccess or onResponseFailure. processTestDeviceInfo uses isTestDevice to decide
 * whether to store the rules that list this device or to delete earlier test rules. The only state
 * is the weakly held context, and each step that needs it is skipped or falls back once it has
 * been cleared.
 */
package com.pritanor.android.testdevice

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pritanor.android.Smartech
import com.pritanor.android.actions.ActionParser
import com.pritanor.android.actions.DateConverter
import com.pritanor.android.appinfo.SdkInfoProvider
import com.pritanor.android.appinfo.ToastHelper
import com.pritanor.android.contentpz.ContentPzStorage
import com.pritanor.android.event.SMTEventCommonDataDump
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.preference.SMTGUIDPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holding the context weakly means any method may find it gone, so each one checks before using
 * preferences or storage.
 */
internal class TestDeviceHandler constructor(context: WeakReference<Context?>) : SMTResponseListener {
    private val contextRef = context
    private val tag: String = "a"

    /**
     * Returns true only when the link's host is smartech_sdk_td and authKey, appId and osName all
     * pass isValidTestRequest; any exception or other host gives false.
     */
    fun handleDeeplink(intent: Intent?): Boolean {
        try {
            intent?.data?.toString()?.let {
                // Only the part before '?' is logged, which keeps the query parameters out of the
                // log.
                SMTLogger.v(tag, "Smartech deeplink data:: ${it.substringBefore('?')}")
                val uri = Uri.parse(it)

                val host: String? = uri.host
                SMTLogger.v(tag, "Smartech deeplinkhost: $host")
                if (host == "smartech_sdk_td") {
                    val authKey = uri.getQueryParameter("authKey")
                    val osName = uri.getQueryParameter("osName")
                    val appId = uri.getQueryParameter("appId")

                    // The key itself is printed only when it is null or empty; any real value is
                    // shown as "****".
                    SMTLogger.v(tag, "authkey=${if (authKey.isNullOrEmpty()) authKey else "****"} - osName=$osName - appId=$appId")
                    val isValidTestRequest = isValidTestRequest(authKey, appId, osName)
                    if (isValidTestRequest) {
                        SMTLogger.internal(tag, "data valid, making api call..")
                        // If the context is already gone no request is sent, yet true is still
                        // returned because the link was valid.
                        contextRef.get()?.let { context ->
                            sendAddTestDevice(authKey, 1, SMTCommonUtility.getClientId(context))
                        }
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        
        return false
    }

    /**
     * A clientId of zero or less stops here with an error log and a toast; otherwise a POST is
     * queued, and its result is delivered to this object's response callbacks.
     */
    internal fun sendAddTestDevice(authKey: String?, tdSrc: Int, clientId: Int) {
        if (clientId > 0) {
            val requestBuilder = SMTRequest.Builder()
                .setHttpMethod(SMTEnumHttpMethodType.POST)
                .setBaseUrl(getBaseUrl())
                .setEndPoint(buildEndPoint())
                .setParams(buildRequestParams(authKey, tdSrc, clientId))
                .setApiId(SMTRequest.SMTApiTypeID.ADD_TO_TEST_DEVICE)
                .setResponseListener(this)

            SMTNetworkManager.getInstance(SMTRequestQueue.getInstance()).processRequest(requestBuilder.build())
        } else {
            SMTLogger.e(tag, "client id missing on appinit json")
            ToastHelper.showToast("client id missing on appinit json")
        }
    }

    /**
     * Appends the common URL parameters to the path, and falls back to the bare path if the
     * context is gone or building them throws.
     */
    private fun buildEndPoint(): String {
        try {
            contextRef.get()?.let {
                return "v3/test_device/add?" + SMTEventCommonDataDump(it).getURLParameters()
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        
        return "v3/test_device/add"
    }

    /**
     * A null array only logs, and an empty one clears smtTestIamIds. For other arrays, each rule
     * whose guids contain this device is stored, and every other rule is deleted by its id. The
     * appIds of the stored rules are saved as a list.
     */
    private fun storeTestIamIds(rules_iam: JSONArray?) {
        try {
            rules_iam?.let {
                if (rules_iam.length() > 0) {
                    val deviceUniqueId = Smartech.getInstance(contextRef).deviceUniqueId
                    // Collects the stored test rule ids as a quoted, comma-separated list in parentheses
                    val message = StringBuilder()
                    message.append("(")
                    for (i in 0 until rules_iam.length()) {
                        val testObject = rules_iam.optJSONObject(i)
                        val guids = testObject?.optJSONArray("guids")
                        if (SMTCommonUtility.checkGuidPresentInTestList(deviceUniqueId, guids)) {
                            SMTLogger.internal(tag, "TestDevice guid present in test list.")
                            // The flag is written before conversion, so the stored session states
                            // carry it.
                            testObject.put("tc", 1)
                            val actionParser = ActionParser()
                            val sessionStates = actionParser.toSessionStates(testObject)
                            ContentPzStorage.getInstance(contextRef).insert(sessionStates)
                            // A comma is added only when an entry already follows "(", so a first
                            // match at index 1 still gets none. Matches at indexes 0 and 2 with
                            // appIds A and C give "('A','C')", and no match gives "()".
                            if (i > 0 && message.length > 1) {
                                // Only the first converted state's appId is used; an empty
                                // conversion result would throw, and the catch below would then
                                // skip the remaining rules and the preference write.
                                message.append(",'" + sessionStates[0].appId + "'")
                            } else {
                                message.append("'" + sessionStates[0].appId + "'")
                            }
                        } else {
                            SMTLogger.internal(tag, "TestDevice not present in test list.")
                            val id = testObject.optString("id")
                            removeFromTestList(id)
                        }
                    }
                    message.append(")")
                    // The list is saved only if the context is still present.
                    contextRef.get()?.let {
                        SMTPreferenceHelper.getAppPreferenceInstance(it, null).setString("smtTestIamIds", message.toString())
                    }
                } else {
                    contextRef.get()?.let {
                        SMTPreferenceHelper.getAppPreferenceInstance(it, null).setString("smtTestIamIds", "")
                    }
                }
            } ?: run {
                SMTLogger.internal(tag, "Test in app rules are null")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * The checks run in a fixed order: a non-empty authKey, then an appId equal to the locally
     * known one, then osName exactly "android". The first check that fails shows its own toast and
     * log and returns false. If no local appId is known, the link is rejected like a mismatch.
     */
    private fun isValidTestRequest(authKey: String?, appId: String?, osName: String?): Boolean {
        if (authKey != null && authKey.isNotEmpty()) {
            var appIdLocal = ""
            SdkInfoProvider.getInstance(contextRef).appInfo?.contextHolder?.appId?.let {
                appIdLocal = it
            }
            if (appId != null && appId.isNotEmpty() && appIdLocal.isNotEmpty() && appId == appIdLocal) {
                if (osName != null && osName.isNotEmpty() && osName == "android") {
                    return true
                } else {
                    ToastHelper.showToast("osName is empty or not valid")
                    SMTLogger.e(tag, "osName is either empty or not valid")
                }
            } else {
                ToastHelper.showToast("appId is either empty or not valid")
                SMTLogger.e(tag, "appId is either empty or not valid")
            }
        } else {
            ToastHelper.showToast("auth key is empty")
            SMTLogger.e(tag, "auth key is empty")
        }
        
        return false
    }

    /**
     * Builds a one-element array holding a single object. Device or app fields that are unknown
     * become "NA", and the object stays empty if the context has been cleared.
     */
    private fun buildRequestParams(authKey: String?, tdSrc: Int, clientId: Int): JSONArray {
        val param = hashMapOf<String, Any?>()
        val jsonArr = JSONArray()
        val sdkInfo = SdkInfoProvider.getInstance(contextRef)
        
        contextRef.get()?.let { context ->
            param["appId"] = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("app_id")
            param["authKey"] = authKey
            param["tdSrc"] = tdSrc
            param["cid"] = clientId
            param["guid"] =
                SMTGUIDPreferenceHelper.getAppPreferenceInstance(context, null).getString("smt_guid", "")
            param["oldGuid"] =
                SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("oldGuid", "")
            param["osName"] = "android"
            param["osVersion"] = sdkInfo.deviceInfo?.osVersion ?: "NA"
            param["appVersion"] = sdkInfo.appInfo?.versionName ?: "NA"
            param["sdkVersion"] = sdkInfo.appInfo?.sdkVersion ?: "NA"
            param["deviceMake"] = sdkInfo.deviceInfo?.deviceMake ?: "NA"
            param["deviceModel"] = sdkInfo.deviceInfo?.deviceModel ?: "NA"
        }

        jsonArr.put(JSONObject(param as Map<*, *>?))
        return jsonArr
    }

    /**
     * A test device gets the flag set to 1, a toast and its matching rules stored. Any other
     * device gets the flag set to 0, the ids from DateConverter.getTestIds deleted when non-empty,
     * and smtTestIamIds reset. Null ids leave storage and that preference untouched.
     */
    internal fun processTestDeviceInfo(array: JSONArray?) {
        try {
            contextRef.get()?.let { context ->
                if (isTestDevice()) {
                    SMTPreferenceHelper.getAppPreferenceInstance(context, null).setInt("isThisDeviceTestDevice", 1)
                    SMTLogger.v(tag, "This is a test device")
                    ToastHelper.showToastOnUiThread("This is a test device")
                    storeTestIamIds(array)
                } else {
                    SMTPreferenceHelper.getAppPreferenceInstance(context, null).setInt("isThisDeviceTestDevice", 0)
                    val ids: String? = DateConverter.getTestIds(context)
                    if (ids != null) {
                        if (ids.isNotEmpty()) ContentPzStorage.getInstance(contextRef).deleteByIds(ids)
                        SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("smtTestIamIds", "")
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Storage is opened with the application context in a fresh weak reference, not with
     * contextRef.
     */
    private fun removeFromTestList(id: String?) {
        contextRef.get()?.let { context ->
            ContentPzStorage.getInstance(WeakReference(context.applicationContext)).deleteById(id)
        }
    }

    /**
     * Reads the "guids" preference as a JSON array and checks this device's id against it. A
     * missing or unparsable value throws, is logged, and yields false, as does a cleared context.
     */
    fun isTestDevice(): Boolean {
        try {
            contextRef.get()?.let { context ->
                val guidsStr = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("guids")
                val guidsArray = JSONArray(guidsStr)
                val deviceUniqueId = Smartech.getInstance(contextRef).deviceUniqueId
                return SMTCommonUtility.checkGuidPresentInTestList(deviceUniqueId, guidsArray)
            }
        } catch (e: Throwable) {
            SMTLogger.e(tag, e.message.toString())
        }
        return false
    }

    /**
     * An empty string is returned when the context is gone.
     */
    private fun getBaseUrl(): String {
        contextRef.get()?.let { context ->
            return SMTPreferenceHelper.getAppPreferenceInstance(context.applicationContext, null).getString("SMT_BASE_URL_ADD_TEST_DEVICE")
        }
        return ""
    }

    /**
     * The server message is logged and shown, and the test-device flag is left unchanged.
     */
    override fun onResponseFailure(response: SMTResponse) {
        try {
            SMTLogger.e(tag, "Add Test Device failure :: " + response.message.toString())
            ToastHelper.showToastOnUiThread(response.message)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * A successful registration marks the device as a test device before the message is shown.
     */
    override fun onResponseSuccess(response: SMTResponse) {
        try {
            SMTLogger.v(tag, "Add Test Device success :: " + response.message)
            contextRef.get()?.let { context ->
                SMTPreferenceHelper.getAppPreferenceInstance(context, null).setInt("isThisDeviceTestDevice", 1)
            }
            ToastHelper.showToastOnUiThread(response.message)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }
}
