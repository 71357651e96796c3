package us.zoom.proguard

import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the reaction menu's controller (not in this tree), under the short member names its menu calls:
 * [a] the selected static reaction, [b] which panels show, [c] the non-verbal and hand state, [d] the dynamic
 * reaction's animation type; the rest send one reaction each (see [ReactionRepository]).
 */
interface ReactionController {
    fun a(): StateFlow<Int>
    fun b(): StateFlow<ReactionMenuState>
    fun c(): StateFlow<ReactionFeedbackState>
    fun d(): StateFlow<Int>

    /** Dynamic reactions: balloon, heart, joy, rocket, tada, thumbs up. */
    fun f()
    fun g()
    fun h()
    fun i()
    fun j()
    fun k()

    /** Non-verbal feedback: coffee, fast, no, slow, yes. */
    fun l()
    fun m()
    fun n()
    fun o()
    fun p()

    /** Normal reactions: clap, heart, joy, open mouth, tada, thumbs up. */
    fun q()
    fun r()
    fun s()
    fun t()
    fun u()
    fun v()

    /** Raise or lower my hand. */
    fun w()
}
