/*
 * Sealed set of the on/off video effect options, each holding the string resource shown as its
 * title.
 */
package us.zoom.feature.videoeffects.ui

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

/**
 * Each option is a singleton object, so it works as a stable key in the setting status map.
 */
sealed class VideoEffectSetting(@StringRes val titleResId: Int) {
    object MirrorVideoSetting : VideoEffectSetting(R.string.zm_video_effects_mirror_my_video_210764)
    object ApplyBackgroundSetting : VideoEffectSetting(R.string.zm_video_effects_apply_background_to_all_meeting_428914)
    object ApplyFilterSetting : VideoEffectSetting(R.string.zm_video_effects_apply_filter_to_all_meeting_428914)
    object ApplyAvatarSetting: VideoEffectSetting(R.string.zm_video_effects_apply_turn_on_my_avatar_1100031)
}
