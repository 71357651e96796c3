/*
 * When run, tells the given listener to hide its custom launcher.
 */
package launcher

import com.zoho.livechat.android.listeners.SalesIQListener

internal class HideLauncherJob(@JvmField val listener: SalesIQListener) {
    fun run() {
        listener.handleCustomLauncherVisibility(false)
    }
}
