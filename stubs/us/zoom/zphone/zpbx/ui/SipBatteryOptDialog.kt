package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.os.Build
import android.os.PowerManager
import us.zoom.proguard.AppContextProvider
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the phone's battery optimization prompt (in no file): it is due while the system
 * still optimizes this app's battery use. Its page that leads to the system setting is the SDK's,
 * so the dialog shows nothing.
 */
class SipBatteryOptDialog : ZMDialogFragment() {
    companion object {
        @JvmStatic
        fun shouldShow(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
            val context = AppContextProvider.getAppContext()
            val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
            return !power.isIgnoringBatteryOptimizations(context.packageName)
        }

        @JvmStatic
        fun newInstance(): SipBatteryOptDialog = SipBatteryOptDialog()
    }
}
