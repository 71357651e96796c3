package us.zoom.proguard

import us.zoom.component.businessline.meeting.feature.reaction.boom.view.ZmBoomReactionView

/**
 * Stand-in for the meeting SDK's boom-reaction animation controller (not in this tree): bound to one
 * [ZmBoomReactionView], it would play the engine's boom reactions on it between [start] and [stop]. The boom
 * reactions and their animations are the engine's and are not here, so nothing arrives to play; [stop]
 * stops and hides what the view shows.
 */
class ReactionAnimationController(private val view: ZmBoomReactionView) {
    fun start() {
        Logger4.info(TAG, "start: no boom reactions without the engine")
    }

    fun stop() {
        view.hideAnimations()
    }

    private companion object {
        const val TAG = "ReactionAnimationController"
    }
}
