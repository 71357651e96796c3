/*
 * Clears the launcher's bottom-side flag and refreshes the launcher, but only when the position is
 * near the bottom and lastPosition is true.
 */
package launcher

import android.content.SharedPreferences
import session.ChatSessionState

internal class LauncherPositionResetJob(
    @JvmField val owner: LauncherManager,
    @JvmField val currentPosition: Int,
    @JvmField val lastPosition: Boolean
) {
    fun run() {
        if (LauncherManager.isNearBottom(currentPosition) && lastPosition) {
            val prefs = ChatSessionState.getPreferences()
            val editor: SharedPreferences.Editor? = prefs?.edit()
            // If the preferences are null, the write is skipped but the refresh below still runs.
            editor?.putBoolean("is_launcher_in_bottom_side", false)?.commit()
            LauncherManager.refreshLauncher(true)
        }
    }
}
