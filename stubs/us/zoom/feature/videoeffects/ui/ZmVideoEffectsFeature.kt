package us.zoom.feature.videoeffects.ui

/**
 * Stand-in for the meeting SDK's list of video-effect features (not in this tree): each feature's
 * tag, by which a settings row asks the video-effects host to show that feature.
 */
enum class ZmVideoEffectsFeature(val tag: String) {
    VIRTUAL_BACKGROUNDS("virtual_backgrounds"),
    VIDEO_FILTERS("video_filters"),
    AVATARS("avatars"),
}
