package us.zoom.proguard

/** Stand-in for the reaction menu's state (not in this tree), which reaction panels show: dynamic, non-verbal feedback, normal, raise hand. */
data class ReactionMenuState(
    private val dynamic: Boolean = false,
    private val nonverbal: Boolean = false,
    private val normal: Boolean = true,
    private val raiseHand: Boolean = true,
) {
    fun showDynamic(): Boolean = dynamic
    fun showNonverbal(): Boolean = nonverbal
    fun showNormal(): Boolean = normal
    fun showRaiseHand(): Boolean = raiseHand
}
