/*
 * Turns an integer device-type code into an icon and a label for a switch-call row. Codes are
 * matched against the ordinals of SwitchCallDevice, so the enum's declaration order defines what
 * each number means. Each lookup is logged with its code. Codes outside the enum fall back to the
 * mobile icon and the text "On an unknown device".
 */
package us.zoom.zphone.zpbx.ui.switchcall

import android.content.Context
import android.graphics.drawable.Drawable


import androidx.core.content.ContextCompat

import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

object SwitchCallUtils {

    private const val TAG = "SwitchCallUtils"

    /**
     * Order is significant because callers pass ordinals: DEVICE_UNKNOWN is 0, DEVICE_ZPA 1, and
     * so on up to DEVICE_ESIM at 17. Inserting or reordering constants changes how every stored
     * code is read.
     */
    enum class SwitchCallDevice {
        DEVICE_UNKNOWN,
        DEVICE_ZPA,
        DEVICE_WINDOWS,
        DEVICE_MAC,
        DEVICE_LINUX,
        DEVICE_WEB,
        DEVICE_ANDROID,
        DEVICE_IOS,
        DEVICE_ANDROID_PAD,
        DEVICE_IOS_PAD,
        DEVICE_IPAD,
        DEVICE_WINDOWS_ZR,
        DEVICE_MAC_ZR,
        DEVICE_IPAD_ZR,
        DEVICE_ANDROID_PAD_ZR,
        DEVICE_POLYCOM,
        DEVICE_YEALINK,
        DEVICE_ESIM
    }

    /**
     * Returns null when the context is null; otherwise every code, including out-of-range ones
     * such as 99, selects some drawable.
     */
    fun getDeviceIcon(type: Int, context: Context?): Drawable? {
        Logger4.log(TAG, "getDeviceIcon : type ->>>> " + type)
        return context?.run {
            // Mobile and tablet devices share the mobile icon, desk phones share one icon,
            // desktops share the laptop icon, and room systems share the room icon.
            when (type) {
                SwitchCallDevice.DEVICE_UNKNOWN.ordinal,
                SwitchCallDevice.DEVICE_ANDROID.ordinal,
                SwitchCallDevice.DEVICE_IOS.ordinal,
                SwitchCallDevice.DEVICE_ANDROID_PAD.ordinal,
                SwitchCallDevice.DEVICE_IOS_PAD.ordinal,
                SwitchCallDevice.DEVICE_IPAD.ordinal,
                SwitchCallDevice.DEVICE_ESIM.ordinal -> ContextCompat.getDrawable(this, R.drawable.zm_pbx_switch_call_mobile)
                SwitchCallDevice.DEVICE_ZPA.ordinal,
                SwitchCallDevice.DEVICE_POLYCOM.ordinal,
                SwitchCallDevice.DEVICE_YEALINK.ordinal -> ContextCompat.getDrawable(this, R.drawable.zm_pbx_switch_call_zpa)
                SwitchCallDevice.DEVICE_LINUX.ordinal,
                SwitchCallDevice.DEVICE_WINDOWS.ordinal,
                SwitchCallDevice.DEVICE_MAC.ordinal -> ContextCompat.getDrawable(this, R.drawable.zm_pbx_switch_call_laptop)
                SwitchCallDevice.DEVICE_WEB.ordinal -> ContextCompat.getDrawable(this, R.drawable.zm_pbx_switch_call_web)
                SwitchCallDevice.DEVICE_WINDOWS_ZR.ordinal,
                SwitchCallDevice.DEVICE_MAC_ZR.ordinal,
                SwitchCallDevice.DEVICE_IPAD_ZR.ordinal,
                SwitchCallDevice.DEVICE_ANDROID_PAD_ZR.ordinal -> ContextCompat.getDrawable(this, R.drawable.zm_pbx_switch_call_room)
                else -> ContextCompat.getDrawable(this, R.drawable.zm_pbx_switch_call_mobile)
            }
        }
    }

    /**
     * Only the unknown type reads a string resource, so it alone needs the context and yields null
     * without one; every other label is a fixed English string. For example, code 5 gives "On Web
     * App" and code 18 gives "On an unknown device".
     */
    fun getDeviceText(type: Int, context: Context?): String? {
        Logger4.log(TAG, "getDeviceText : type ->>>> " + type)
        return when (type) {
            SwitchCallDevice.DEVICE_UNKNOWN.ordinal -> context?.getString(R.string.zm_single_switch_call_switch_type_unknown_247529)
            SwitchCallDevice.DEVICE_ZPA.ordinal -> "On ZPA"
            SwitchCallDevice.DEVICE_WINDOWS.ordinal -> "On Windows"
            SwitchCallDevice.DEVICE_MAC.ordinal -> "On Mac"
            SwitchCallDevice.DEVICE_LINUX.ordinal -> "On Linux"
            SwitchCallDevice.DEVICE_WEB.ordinal -> "On Web App"
            SwitchCallDevice.DEVICE_ANDROID.ordinal -> "On Android"
            SwitchCallDevice.DEVICE_IOS.ordinal -> "On iPhone"
            // Android and iOS tablets share one label, while DEVICE_IPAD has its own.
            SwitchCallDevice.DEVICE_ANDROID_PAD.ordinal,
            SwitchCallDevice.DEVICE_IOS_PAD.ordinal -> "On Pad"
            SwitchCallDevice.DEVICE_IPAD.ordinal -> "On iPad"
            SwitchCallDevice.DEVICE_WINDOWS_ZR.ordinal,
            SwitchCallDevice.DEVICE_MAC_ZR.ordinal,
            SwitchCallDevice.DEVICE_IPAD_ZR.ordinal,
            SwitchCallDevice.DEVICE_ANDROID_PAD_ZR.ordinal -> "On Zoom Rooms"
            SwitchCallDevice.DEVICE_POLYCOM.ordinal,
            SwitchCallDevice.DEVICE_YEALINK.ordinal -> "On IP Phone"
            SwitchCallDevice.DEVICE_ESIM.ordinal -> "On Mobile"
            else -> "On an unknown device"
        }
    }
}
