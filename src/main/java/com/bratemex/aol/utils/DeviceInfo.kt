package com.bratemex.aol.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.bratemex.aol.data.local.PrefManager
import org.json.JSONObject

/** The device details that the sign-in, playback and payment calls send along. */
class DeviceInfo(private val context: Context) {

    /** Model, maker, system and app version and the device id, as JSON text. */
    fun buildDeviceInfo(): String = JSONObject()
        .put("device_id", AppUtils.getAndroidId(context))
        .put("device_type", if (isTablet()) "tablet" else "mobile")
        .put("device_os", "android")
        .put("os_version", Build.VERSION.RELEASE)
        .put("device_make", Build.MANUFACTURER)
        .put("device_model", Build.MODEL)
        .put("app_version", appVersion())
        .toString()

    fun getDeviceInfoJson(): String = buildDeviceInfo()

    fun buildDeviceJson(): String = buildDeviceInfo()

    fun getHardwareSpecsJsonString(): String = buildDeviceInfo()

    /** The location looked up for this device at sign-in (country, city, ip, ...), or null. */
    fun buildLocationJson(): String? = PrefManager(context).getPrefData("country_data").ifEmpty { null }

    fun getLocationJson(): String? = buildLocationJson()

    fun getNetworkInfo1(): String? = buildLocationJson()

    private fun isTablet(): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    private fun appVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        @JvmStatic
        fun buildDeviceInfoJson(deviceInfo: DeviceInfo): String = deviceInfo.buildDeviceInfo()
    }
}
