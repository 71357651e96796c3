package us.zoom.proguard

/** Stand-in for the reaction menu's feedback state (not in this tree), my non-verbal feedback and hand. */
data class ReactionFeedbackState(
    private val coffee: Boolean = false,
    private val fast: Boolean = false,
    private val no: Boolean = false,
    private val handRaised: Boolean = false,
    private val slow: Boolean = false,
    private val yes: Boolean = false,
) {
    fun isCoffeeSelected(): Boolean = coffee
    fun isFastSelected(): Boolean = fast
    fun isNoSelected(): Boolean = no
    fun isHandRaised(): Boolean = handRaised
    fun isSlowSelected(): Boolean = slow
    fun isYesSelected(): Boolean = yes
}
