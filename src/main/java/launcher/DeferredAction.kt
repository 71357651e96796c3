/*
 * A Runnable that acts on its kind: kind 0 clears a touch listener's animating flag, and any other
 * kind hides a PipController's action panel, refreshes the panel and logs the new flag.
 */
package launcher

import com.davemorrissey.labs.subscaleview.b_2
import sw.PipController
import us.zoom.proguard.hh6

internal class DeferredAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // target must match kind, or the cast throws ClassCastException.
                val h = target as LauncherManager.LauncherTouchListener
                h.animating = false
            }
            else -> {
                val controller = target as PipController
                controller.stateShowActionPanel = false
                controller.updateActionPanel()
                hh6.a("PipController", b_2.b("dismissActionPanel() called, stateShowActionPanel=", controller.stateShowActionPanel))
            }
        }
    }
}
