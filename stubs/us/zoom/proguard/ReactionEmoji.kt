package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's reaction emoji (not in this tree): one emoji a webinar attendee
 * sent, with its skin-tone category.
 */
data class ReactionEmoji(val unicode: String, val skinToneCategory: Int)
