package us.zoom.proguard

import us.zoom.libtools.storage.PreferenceUtil

/**
 * Stand-in for the meeting engine's video aspect-ratio setting: the chosen ratio (its index among
 * the choices, 0 the original ratio) kept in the app's shared preferences.
 */
object AspectRatioSettingUtils {
    private const val KEY = "zm_video_aspect_ratio"

    @JvmStatic
    fun getAspectRatio(): Int = PreferenceUtil.readIntValue(KEY, 0)

    @JvmStatic
    fun setAspectRatio(ratio: Int) = PreferenceUtil.saveIntValue(KEY, ratio)
}
