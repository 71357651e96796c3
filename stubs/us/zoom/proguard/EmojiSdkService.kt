package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's emoji settings service (not in this tree): whether the host provides it, whether
 * emojis animate and the emoji version it asks for. The host that sets them is not here.
 */
class EmojiSdkService {
    var isAvailable: Boolean = false
    var isEmojiAnimationEnabled: Boolean = false
    var emojiVersionForSDK: String = ""
}
