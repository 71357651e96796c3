package us.zoom.proguard

import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the reaction menu's controller (not in this tree), with the members its menu calls:
 * [staticReactionType] the selected static reaction, [menuState] which panels show, [feedbackState] the non-verbal
 * and hand state, [dynamicReactionType] the dynamic reaction's animation type; the rest send one reaction each (see
 * [ReactionRepository]).
 */
interface ReactionController {
    fun staticReactionType(): StateFlow<Int>
    fun menuState(): StateFlow<ReactionMenuState>
    fun feedbackState(): StateFlow<ReactionFeedbackState>
    fun dynamicReactionType(): StateFlow<Int>

    /** Dynamic reactions: balloon, heart, joy, rocket, tada, thumbs up. */
    fun sendDynamicBalloon()
    fun sendDynamicHeart()
    fun sendDynamicJoy()
    fun sendDynamicRocket()
    fun sendDynamicTada()
    fun sendDynamicThumbup()

    /** Non-verbal feedback: coffee, fast, no, slow, yes. */
    fun toggleFeedbackCoffee()
    fun toggleFeedbackFast()
    fun toggleFeedbackNo()
    fun toggleFeedbackSlow()
    fun toggleFeedbackYes()

    /** Normal reactions: clap, heart, joy, open mouth, tada, thumbs up. */
    fun sendNormalClap()
    fun sendNormalHeart()
    fun sendNormalJoy()
    fun sendNormalOpenMouth()
    fun sendNormalTada()
    fun sendNormalThumbup()

    /** Raise or lower my hand. */
    fun toggleRaiseHand()
}
