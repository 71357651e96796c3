package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's custom-emoji service (not in this tree): whether the host provides it, whether custom
 * emojis are on, and the host's custom-emoji handler. The host that sets them is not here.
 */
class CustomEmojiService {
    var isAvailable: Boolean = false
    var isCustomEmojiEnable: Boolean = false
    var customEmojiHandler: Any? = null
}
