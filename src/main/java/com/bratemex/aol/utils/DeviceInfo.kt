package com.bratemex.aol.utils

import android.content.Context
import android.os.Build
import com.bratemex.aol.data.local.PrefManager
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

    fun buildDeviceInfo(): String = getDeviceInfoJson()

    fun buildDeviceJson(): String = getDeviceInfoJson()

    fun getHardwareSpecsJsonString(): String = getDeviceInfoJson()

    /** The location looked up for this device at sign-in (countryCode, phoneCode, city, ...), or null. */
    fun buildLocationJson(): String? = PrefManager(context).getPrefData("country_data").ifEmpty { null }

    fun getLocationJson(): String? = buildLocationJson()

    fun getNetworkInfo1(): String? = buildLocationJson()

    companion object {
        @JvmStatic
        fun buildDeviceInfoJson(deviceInfo: DeviceInfo): String = deviceInfo.getDeviceInfoJson()
    }
}
