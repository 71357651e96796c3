package us.zoom.proguard

import us.zoom.libtools.storage.PreferenceUtil

/**
 * Stand-in for the meeting engine's virtual-background setting: how long a chosen background stays
 * (its index among the choices, 0 all meetings), kept in the app's shared preferences.
 */
object VirtualBackgroundUtils {
    private const val KEY = "zm_virtual_background_lifecycle"

    @JvmStatic
    fun getLifecycleSetting(): Int = PreferenceUtil.readIntValue(KEY, 0)

    @JvmStatic
    fun setLifecycleSetting(setting: Int) = PreferenceUtil.saveIntValue(KEY, setting)
}
