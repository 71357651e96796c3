package us.zoom.proguard

import androidx.compose.runtime.Composable

/** Stand-in for the reaction menu's raise-hand panel (not in this tree): one button, "Lower hand" while my hand is up. */
@Composable
fun RaiseHandPanel(
    type: Int,
    isHandRaised: Boolean,
    onRaiseHand: () -> Unit,
) {
    ReactionPanelRow(listOf(Triple(if (isHandRaised) "Lower hand" else "Raise hand", isHandRaised, onRaiseHand)))
}
