/*
 * Copies one launcher's x and y onto every other registered launcher with a different chatRoot,
 * then relays each one out.
 */
package launcher

import android.view.WindowManager

internal fun syncOtherLaunchers(state: LauncherManager.LauncherState, params: WindowManager.LayoutParams) {
    // Loops over a copy of the entries, so changes to launcherStates during the loop do not affect
    // it.
    for (entry in LauncherManager.launcherStates.entries.toList()) {
        val otherState = entry.value
        val chatRoot = otherState.chatRoot
        if (chatRoot == null || chatRoot == state.chatRoot) continue
        val lp = chatRoot.layoutParams as? WindowManager.LayoutParams
        if (lp != null) {
            lp.x = params.x
            lp.y = params.y
        }
        // Runs even when the params are not WindowManager params; the position is then left
        // unchanged.
        LauncherManager.updateLauncherLayout(otherState)
    }
}
