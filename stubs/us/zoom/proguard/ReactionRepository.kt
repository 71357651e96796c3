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

    override fun a(): StateFlow<Int> = staticType
    override fun b(): StateFlow<ReactionMenuState> = menuState
    override fun c(): StateFlow<ReactionFeedbackState> = feedbackState
    override fun d(): StateFlow<Int> = dynamicType

    override fun f() = sendDynamic("balloon")
    override fun g() = sendDynamic("heart")
    override fun h() = sendDynamic("joy")
    override fun i() = sendDynamic("rocket")
    override fun j() = sendDynamic("tada")
    override fun k() = sendDynamic("thumbup")

    override fun l() = setFeedback(ReactionFeedbackState(coffee = !feedbackState.value.g()))
    override fun m() = setFeedback(ReactionFeedbackState(fast = !feedbackState.value.h()))
    override fun n() = setFeedback(ReactionFeedbackState(no = !feedbackState.value.i()))
    override fun o() = setFeedback(ReactionFeedbackState(slow = !feedbackState.value.k()))
    override fun p() = setFeedback(ReactionFeedbackState(yes = !feedbackState.value.l()))

    override fun q() = sendNormal(REACTION_CLAP)
    override fun r() = sendNormal(REACTION_HEART)
    override fun s() = sendNormal(REACTION_JOY)
    override fun t() = sendNormal(REACTION_OPEN_MOUTH)
    override fun u() = sendNormal(REACTION_TADA)
    override fun v() = sendNormal(REACTION_THUMBUP)

    override fun w() {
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
