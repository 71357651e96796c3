/*
 * Builds JSON request bodies from device, app, session and user details, posts them over HTTP with
 * one shared OkHttp client, and also offers a blocking image download. sendEvent, sendUserInfo and
 * sendIsLifeCycleEvent go through getRequestPostBody, which joins an "urd" device object, an
 * "events" array and the user attributes, and they post the result to the psmobile endpoint. The
 * push calls build their own "urd" object plus an "mperd" or "dtrd" object and post to
 * psmobilepush with a type query. Posts are enqueued asynchronously and their responses are only
 * closed, so callers get no result back. When a JSON error occurs, the exception is caught and the
 * body keeps whatever keys were already added.
 */
package com.zoho.pagesense.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class NetworkRequest {
    /**
     * Built once in init and shared by every request and image download, so its timeouts apply to
     * all of them.
     */
    internal val client: OkHttpClient
    /**
     * Copies each map entry into a JSONObject and stores each value as its toString form. A null
     * map gives an empty object, and keys are cast to String.
     */
    private fun eventCustomAttr(event_custom_attributes: HashMap<*, *>?): JSONObject {
        val eventCustomObject = JSONObject()
        if (event_custom_attributes != null) {
            for ((key, value1) in event_custom_attributes) {
                try {
                    eventCustomObject.put(key as String?, value1.toString())
                } catch (e: JSONException) {
                    Log.d("Debugging", e.toString())
                }

            }
        }
        return eventCustomObject
    }

    /**
     * Returns a one-element array holding the event. The array is empty when event_name is null,
     * which is the case for sendUserInfo, or when a put fails. When a name is given, time must be
     * non-null.
     */
    private fun getEventsArray(event_name: String?, attributes: HashMap<*, *>?, time: Long?, is_life_cycle_event: Boolean): JSONArray {
        val eventsArray = JSONArray()
        if (event_name != null) {
            try {
                val eventObject = JSONObject()
                eventObject.put("eventname", event_name)
                eventObject.put("time", time!!)
                eventObject.put("time_to_achieve_event", timeToAchieveEvent(time))
                eventObject.put("is_life_cycle_event", is_life_cycle_event)
                eventObject.put("event_custom_attributes", eventCustomAttr(attributes))
                eventsArray.put(eventObject)
                return eventsArray
            } catch (e: JSONException) {
                Log.d("Debugging", e.toString())
            }

        }
        return eventsArray
    }

    /**
     * Each nested builder catches its own errors, so the three keys are normally all present, even
     * when the inner objects are only partly filled.
     */
    private fun getRequestPostBody(event_name: String?, event_custom_attributes: HashMap<*, *>?, time: Long?, is_life_cycle_event: Boolean): String {
        var jsonObject = JSONObject()
        try {
            jsonObject!!.put("urd", getUtilInfoArray(event_name))
            jsonObject.put("events", getEventsArray(event_name, event_custom_attributes, time, is_life_cycle_event))
            jsonObject.put("user_custom_attributes", getUserInfoArray())
        } catch (e: JSONException) {
        }

        return jsonObject.toString()
    }

    /**
     * Reads the UserInfo singleton at the moment the body is built. String fields are added only
     * when they are non-null and non-empty. Each opt-in flag is added only when its matching
     * "updated" flag is set, so an opt-in that was never touched is left out rather than sent as
     * false.
     */
    private fun getUserInfoArray(): JSONObject {
        val userRelatedAttribObject = JSONObject()
        var userInfo: UserInfo
        userInfo = UserInfo.getInstance()
        //Adds the user info fields that are set
        try {
            if (userInfo.email != null && !userInfo.email!!.isEmpty()) {
                userRelatedAttribObject.put("email", userInfo.email)
            }
            if (userInfo.dob != null && !userInfo.dob!!.isEmpty()) {
                userRelatedAttribObject.put("dob", userInfo.dob)
            }
            if (userInfo.phone != null && !userInfo.phone!!.isEmpty()) {
                userRelatedAttribObject.put("phone", userInfo.phone)
            }
            if (userInfo.gender != null && !userInfo.gender!!.isEmpty()) {
                userRelatedAttribObject.put("gender", userInfo.gender)
            }
            if (userInfo.firstname != null && !userInfo.firstname!!.isEmpty()) {
                userRelatedAttribObject.put("firstname", userInfo.firstname)
            }
            if (userInfo.lastname != null && !userInfo.lastname!!.isEmpty()) {
                userRelatedAttribObject.put("lastname", userInfo.lastname)
            }
            if (userInfo.company != null && !userInfo.company!!.isEmpty()) {
                userRelatedAttribObject.put("company", userInfo.company)
            }
            if (userInfo.isEmailOptInValUpdated) {
                userRelatedAttribObject.put("email_opt_in", userInfo.isEmail_opt_in)
            }
            if (userInfo.isSMSOptInValUpdated) {
                userRelatedAttribObject.put("sms_opt_in", userInfo.isSms_opt_in)
            }
            if (userInfo.isPushOptInValUpdated) {
                userRelatedAttribObject.put("push_opt_in", userInfo.isPush_opt_in)
            }

            //Puts all the custom attributes present in the hashmap
            for ((key, value1) in userInfo.customField) {
                // The inner try skips only the failing entry, and the remaining custom fields are
                // still added.
                try {
                    userRelatedAttribObject.put(key, value1.toString())
                } catch (e: JSONException) {
                    Log.d("Debugging", e.toString())
                }

            }
        } catch (e: JSONException) {
            Log.d("Debugging", e.toString())
        }

        return userRelatedAttribObject
    }

    //region JsonRequestObjects
    private fun getUtilInfoArray(event_name: String?): JSONObject {
        val dataArray = JSONObject()

        try {
            dataArray.put("osversion", PSUtil.getOSVersion())
            dataArray.put("os", "android")
            dataArray.put("frameworkversion", "ANDROID_PAGESENSE_NOTIFICATION_RELEASE_04")
            dataArray.put("referrer", PreferenceUtil.getReferrer())
            dataArray.put("model", PSUtil.getDeviceModel())
            dataArray.put("device_type", PSUtil.getDeviceType())
            dataArray.put("regioncode", PSUtil.getRegionCode())
            dataArray.put("batterylevel", PSUtil.getBatteryPercentage())
            dataArray.put("device_uuid", PSUtil.getDeviceId())
            dataArray.put("currencycode", PSUtil.getCurrencyCode())
            dataArray.put("app_version", PSUtil.getAppVersion())
            dataArray.put("app_name", PSUtil.getAppName())
            dataArray.put("app_bundle_identifier", PSUtil.getAppIdentifier())
            dataArray.put("app_id", PageSense.appId)
            dataArray.put("sessionid", PreferenceUtil.getSessionId())
            if (PSUtil.getExperimentId(event_name) != -1L) {
                dataArray.put("experimentid", PSUtil.getExperimentId(event_name))
            }
        } catch (e: JSONException) {
        }

        return dataArray
    }

    /* Json Object For api/mobilepush */
    fun getPSMobilePushEventPostBody(push_status: String?, experiment_id: String?, sent_time: String?): String {
        val jsonObject = JSONObject()
        val urdObject = JSONObject()
        val mperdObject = JSONObject()

        try {
            urdObject.put("osversion", PSUtil.getOSVersion())
            urdObject.put("os", "android")
            urdObject.put("frameworkversion", "1.0")
            urdObject.put("model", PSUtil.getDeviceModel())
            urdObject.put("regioncode", PSUtil.getRegionCode())
            urdObject.put("batterylevel", PSUtil.getBatteryPercentage())
            urdObject.put("device_type", PSUtil.getDeviceType())
            urdObject.put("device_uuid", PSUtil.getDeviceId())
            urdObject.put("currencycode", PSUtil.getCurrencyCode())
            urdObject.put("app_version", PSUtil.getAppVersion())
            urdObject.put("app_name", PSUtil.getAppName())
            urdObject.put("app_bundle_identifier", PSUtil.getAppIdentifier())
            urdObject.put("app_id", PageSense.appId)

            mperdObject.put("experimentid", experiment_id)
            mperdObject.put("time", System.currentTimeMillis())
            mperdObject.put("sent_time", sent_time)
            mperdObject.put("pushstatus", push_status)

            jsonObject.put("urd", urdObject)
            jsonObject.put("mperd", mperdObject)
        } catch (e: JSONException) {
        }

        return jsonObject.toString()
    }

    /* Json Object For api/mobilepush */
    fun getPSMobilePushTokenPostBody(deviceToken: String?): String {
        val jsonObject = JSONObject()
        val urdObject = JSONObject()
        val dtrdObject = JSONObject()

        try {
            urdObject.put("os", "android")
            urdObject.put("osversion", PSUtil.getOSVersion())
            urdObject.put("device_type", PSUtil.getDeviceType())
            urdObject.put("model", PSUtil.getDeviceModel())
            urdObject.put("regioncode", PSUtil.getRegionCode())
            urdObject.put("device_uuid", PSUtil.getDeviceId())
            urdObject.put("currencycode", PSUtil.getCurrencyCode())
            urdObject.put("app_name", PSUtil.getAppName())
            urdObject.put("app_id", PageSense.appId)

            dtrdObject.put("device_token", deviceToken)

            jsonObject.put("urd", urdObject)
            jsonObject.put("dtrd", dtrdObject)
        } catch (e: JSONException) {
        }

        return jsonObject.toString()
    }

    /**
     * Returns the whole seconds elapsed since the stored OPEN lifecycle time, and 0 if either
     * value is 0. For example, time 125,800 with OPEN at 60,000 gives 65,800 / 1000 = 65, because
     * integer division truncates.
     */
    private fun timeToAchieveEvent(time: Long): Long {
        val appInitTime = PreferenceUtil.getIsLifeCycleEventDet("OPEN")

        return if (time == 0L || appInitTime == 0L) {
            0
        } else (time - appInitTime) / 1000

    }

    //endregion
    fun downloadImage(url: String): Bitmap? {
        // Runs synchronously through execute(), so it blocks the calling thread, and Android
        // rejects network calls on the main thread. It returns null on an IOException or a non-2xx
        // status, and also when the bytes are not an image that BitmapFactory can decode. A
        // missing body becomes an empty array, which also decodes to null.
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val request = requestBuilder.build()
        try {
            // use closes the response on both the early return and the throw.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                //Downloads the image as bytes and then converts it to bitmap
                val responseBodyBytes = if (response.body != null) response.body!!.bytes() else ByteArray(0)
                return BitmapFactory.decodeByteArray(responseBodyBytes, 0, responseBodyBytes.size)
            }
        } catch (e: IOException) {
            Log.d("Debugging", e.toString())
            return null
        }

    }

    /**
     * Every upload goes through this method. It enqueues the call on OkHttp's dispatcher and
     * returns at once, without waiting for the result.
     */
    private fun sendRequest(url: String, postBody: String) {

        val formattedPostBody = postBody.toRequestBody(JSON)
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.method("POST", formattedPostBody)
        val request = requestBuilder.build()
        //Creates the call object which can be used to execute the request
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures are only logged. Nothing is retried or reported to the caller.
                Log.d("Debugging", e.toString())
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The status is not checked. Closing the response releases its connection back to
                // the client's pool.
                response.close()
            }
        })
    }

    private fun sendEventApi(postBody: String) {
        // All three event kinds (named events, lifecycle events and the user info sync) post to
        // this one endpoint under the data-center base URL.
        sendRequest(PSUtil.getDcUrl() + "/pagesense/api/psmobile", postBody)
    }

    /**
     * Runs after the property declarations. client is a val with no initializer, so it must be
     * assigned here before any send method can run.
     */
    init {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        client = builder.build()
    }

    /*
     *  methods to send push notification api
     */

    fun sendPSMobilePushToken(deviceToken: String?) {
        val postBody = getPSMobilePushTokenPostBody(deviceToken)
        // The type query is the only thing that tells the server a token post apart from a push
        // event post.
        sendRequest(PSUtil.getDcUrl() + "/pagesense/api/psmobilepush?type=devicetoken", postBody)
    }

    fun sendPSMobilePushEvent(push_status: String?, experiment_id: String?, sent_time: String?) {
        val postBody = getPSMobilePushEventPostBody(push_status, experiment_id, sent_time)
        sendRequest(PSUtil.getDcUrl() + "/pagesense/api/psmobilepush?type=event", postBody)
    }

    fun sendUserInfo() {
        // A null name yields an empty events array, so this body carries only the device info and
        // the user attributes.
        sendEventApi(getRequestPostBody(null, null, System.currentTimeMillis(), false))
    }

    fun sendEvent(event_name: String?, eventCustomAttributes: HashMap<*, *>?) {
        // The timestamp is taken when this method is called, not when the queued request actually
        // goes out.
        sendEventApi(getRequestPostBody(event_name, eventCustomAttributes, System.currentTimeMillis(), false))
    }

    fun sendIsLifeCycleEvent(event_name: String?, time: Long?) {
        // Uses the time supplied by the caller instead of the current clock, and always sends
        // empty custom attributes.
        sendEventApi(getRequestPostBody(event_name, null, time, true))
    }

    companion object {
        /**
         * The media type set on every POST body that sendRequest builds.
         */
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
