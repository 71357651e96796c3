package us.zoom.proguard

/** Stand-in for the reaction menu's state (not in this tree), which reaction panels show: [e] dynamic, [f] non-verbal feedback, [g] normal, [h] raise hand. */
data class ReactionMenuState(
    private val dynamic: Boolean = false,
    private val nonverbal: Boolean = false,
    private val normal: Boolean = true,
    private val raiseHand: Boolean = true,
) {
    fun e(): Boolean = dynamic
    fun f(): Boolean = nonverbal
    fun g(): Boolean = normal
    fun h(): Boolean = raiseHand
}
