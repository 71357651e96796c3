package us.zoom.proguard

/** Stand-in for the reaction menu's feedback state (not in this tree), my non-verbal feedback and hand: [g] coffee, [h] fast, [i] no, [j] hand raised, [k] slow, [l] yes. */
data class ReactionFeedbackState(
    private val coffee: Boolean = false,
    private val fast: Boolean = false,
    private val no: Boolean = false,
    private val handRaised: Boolean = false,
    private val slow: Boolean = false,
    private val yes: Boolean = false,
) {
    fun g(): Boolean = coffee
    fun h(): Boolean = fast
    fun i(): Boolean = no
    fun j(): Boolean = handRaised
    fun k(): Boolean = slow
    fun l(): Boolean = yes
}
