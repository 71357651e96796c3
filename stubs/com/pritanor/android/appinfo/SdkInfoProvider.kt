package com.pritanor.android.appinfo

import android.content.Context
import android.os.Build
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's device and app information source (absent from the tree): the app's
 * version (the SDK's AppVersionInfo) and the device's OS and make. Only the members the SDK's files call.
 */
class SdkInfoProvider private constructor(context: Context?) {

    val appInfo: AppVersionInfo? = context?.let { AppVersionInfo(it.applicationContext).apply { loadAppInfo() } }

    val deviceInfo: DeviceInfo? = context?.let { DeviceInfo() }

    class DeviceInfo {
        val osVersion: String = Build.VERSION.RELEASE ?: ""
        val deviceMake: String = Build.MANUFACTURER ?: ""
        val deviceModel: String = Build.MODEL ?: ""
    }

    companion object {
        @JvmStatic fun getInstance(context: WeakReference<out Context?>) = SdkInfoProvider(context.get())
    }
}
