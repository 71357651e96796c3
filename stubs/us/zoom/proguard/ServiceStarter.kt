package us.zoom.proguard

import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * The SDK's service starter (not in this tree), as its callers use it: a service started plainly, or, when
 * [foreground] is set, as a foreground service (Android 8+), which must then promote itself. [extra]'s callers
 * pass it false, and what it stands for can't be told from them: nothing reads it.
 */
object ServiceStarter {
    @JvmStatic
    fun startService(context: Context, intent: Intent, foreground: Boolean, extra: Boolean) {
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
