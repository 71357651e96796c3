package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting's reaction repository (not in this tree), the reaction menu's controller: the engine
 * sends reactions to the meeting, and it is not here, so a sent reaction is logged. What the menu shows is kept:
 * the normal reactions and the hand; the last normal reaction chosen; one non-verbal feedback at a time (choosing
 * the shown one clears it); my hand, as [RaiseHandHelper] holds it.
 */
class ReactionRepository(private val sdk: ConfSdk, private val context: Context) : ReactionController {
    private val staticType = MutableStateFlow(REACTION_NONE)
    private val menuState = MutableStateFlow(ReactionMenuState())
    private val feedbackState = MutableStateFlow(ReactionFeedbackState(handRaised = RaiseHandHelper.isHandRaised()))
    private val dynamicType = MutableStateFlow(REACTION_NONE)

    override fun staticReactionType(): StateFlow<Int> = staticType
    override fun menuState(): StateFlow<ReactionMenuState> = menuState
    override fun feedbackState(): StateFlow<ReactionFeedbackState> = feedbackState
    override fun dynamicReactionType(): StateFlow<Int> = dynamicType

    override fun sendDynamicBalloon() = sendDynamic("balloon")
    override fun sendDynamicHeart() = sendDynamic("heart")
    override fun sendDynamicJoy() = sendDynamic("joy")
    override fun sendDynamicRocket() = sendDynamic("rocket")
    override fun sendDynamicTada() = sendDynamic("tada")
    override fun sendDynamicThumbup() = sendDynamic("thumbup")

    override fun toggleFeedbackCoffee() = setFeedback(ReactionFeedbackState(coffee = !feedbackState.value.isCoffeeSelected()))
    override fun toggleFeedbackFast() = setFeedback(ReactionFeedbackState(fast = !feedbackState.value.isFastSelected()))
    override fun toggleFeedbackNo() = setFeedback(ReactionFeedbackState(no = !feedbackState.value.isNoSelected()))
    override fun toggleFeedbackSlow() = setFeedback(ReactionFeedbackState(slow = !feedbackState.value.isSlowSelected()))
    override fun toggleFeedbackYes() = setFeedback(ReactionFeedbackState(yes = !feedbackState.value.isYesSelected()))

    override fun sendNormalClap() = sendNormal(REACTION_CLAP)
    override fun sendNormalHeart() = sendNormal(REACTION_HEART)
    override fun sendNormalJoy() = sendNormal(REACTION_JOY)
    override fun sendNormalOpenMouth() = sendNormal(REACTION_OPEN_MOUTH)
    override fun sendNormalTada() = sendNormal(REACTION_TADA)
    override fun sendNormalThumbup() = sendNormal(REACTION_THUMBUP)

    override fun toggleRaiseHand() {
        RaiseHandHelper.setHandRaised(!RaiseHandHelper.isHandRaised())
        feedbackState.value = feedbackState.value.copy(handRaised = RaiseHandHelper.isHandRaised())
    }

    private fun sendDynamic(name: String) {
        Logger4.info(TAG, "[sendDynamic] $name: no meeting to send it to without the engine")
    }

    private fun sendNormal(type: Int) {
        staticType.value = type
        Logger4.info(TAG, "[sendNormal] $type: no meeting to send it to without the engine")
    }

    private fun setFeedback(state: ReactionFeedbackState) {
        feedbackState.value = state.copy(handRaised = RaiseHandHelper.isHandRaised())
    }

    companion object {
        private const val TAG = "ReactionRepository"
        const val REACTION_NONE = 0
        const val REACTION_CLAP = 1
        const val REACTION_THUMBUP = 2
        const val REACTION_HEART = 3
        const val REACTION_JOY = 4
        const val REACTION_OPEN_MOUTH = 5
        const val REACTION_TADA = 6
    }
}
