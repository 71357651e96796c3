/*
 * Puts the launcher window back at the touch listener's last x and y and relays it out;
 * mainLayoutParams must be non-null, or the !! throws.
 */
package launcher

internal class RestoreLauncherPositionAction(val launcher: LauncherManager.LauncherState, val touchListener: LauncherManager.LauncherTouchListener) : () -> Unit {
    override fun invoke(): Unit {
        launcher.mainLayoutParams!!.y = touchListener.lastY
        launcher.mainLayoutParams!!.x = touchListener.lastX
        LauncherManager.updateLauncherLayout(launcher)
    }
}
