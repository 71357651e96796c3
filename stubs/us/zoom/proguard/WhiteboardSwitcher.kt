package us.zoom.proguard

import android.content.Context
import us.zoom.libtools.storage.PreferenceUtil

/**
 * Stand-in for the meeting SDK's switch between its classic and web whiteboards (not in this tree): the choice
 * and the switch tip's "don't show again" are kept in the SDK's preferences. The SDK's settings screen, where the
 * choice is made, is not in this build: opening it logs the path asked for.
 */
object WhiteboardSwitcher {
    private const val TAG = "WhiteboardSwitcher"
    private const val KEY_USE_CLASSIC = "zm_whiteboard_use_classic"
    private const val KEY_DONT_SHOW_SWITCH_TIP = "zm_whiteboard_switch_tip_dont_show"

    /** Where the whiteboard choice stands in the settings, as the switch tip names it. */
    @JvmStatic
    fun getSettingsPath(): String = "Settings > Meeting > Whiteboard"

    @JvmStatic
    fun openSettings(context: Context?, path: String) {
        Logger4.i(TAG, "openSettings: no settings screen in this build for $path")
    }

    @JvmStatic
    fun setDontShowAgain() {
        PreferenceUtil.saveBooleanValue(KEY_DONT_SHOW_SWITCH_TIP, true)
    }

    @JvmStatic
    fun switchToClassicWhiteboard() {
        PreferenceUtil.saveBooleanValue(KEY_USE_CLASSIC, true)
    }
}
