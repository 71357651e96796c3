package us.zoom.proguard

import android.content.res.Resources
import android.os.Build

/** Stand-in for the meeting SDK's device checks (not in this tree). */
object DeviceUtil {
    /** Whether this is a Meta (Oculus) Quest headset. */
    @JvmStatic
    fun isQuestDevice(): Boolean =
        Build.MANUFACTURER.equals("Oculus", ignoreCase = true) && Build.MODEL.contains("Quest", ignoreCase = true)

    /** Whether this device is a tablet: its smallest screen width is 600dp or more (as `ZmDeviceUtils.isTabletNew`). */
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /** Whether this device has no notification settings for the app to send the user to; no list of such devices is here. */
    @JvmStatic
    fun shouldHideNotificationOptions(): Boolean = false

    /** Whether this client build has the optional feature [name] (such as "intune"); none is built in here. */
    @JvmStatic
    fun hasFeature(name: String): Boolean = false

    /** Whether this device decodes WebP images with transparency (Android 4.3 and later). */
    @JvmStatic
    fun isWebpSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
}
