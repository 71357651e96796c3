package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's webinar reaction track (not in this tree): the sine sway an emoji
 * follows as it rises, as `ZmWebinarReactionAnimationState` sets it up: its amplitude (the
 * emoji's size), its wavelength (half the canvas width), its phase and the centre line it sways
 * around.
 */
data class ReactionEmojiPosition(
    val amplitude: Float,
    val wavelength: Float,
    val phase: Float,
    val centerX: Float,
)
