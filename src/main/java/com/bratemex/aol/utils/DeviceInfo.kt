package com.bratemex.aol.utils

import android.content.Context
import android.os.Build
import org.json.JSONObject

/**
 * Describes this device for the "otherdetails" part of the sign-in and sign-up requests.
 */
class DeviceInfo(private val context: Context) {

    fun getDeviceInfoJson(): String {
        return JSONObject()
            .put("deviceId", AppUtils.getAndroidId(context))
            .put("deviceType", "mobile")
            .put("platform", "android")
            .put("os", "Android")
            .put("osVersion", Build.VERSION.RELEASE)
            .put("makeModel", "${Build.MANUFACTURER} ${Build.MODEL}")
            .toString()
    }
}
