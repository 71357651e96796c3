package us.zoom.proguard

import androidx.compose.runtime.Composable

/** Stand-in for the reaction menu's dynamic (animated) reactions panel (not in this tree): one button each; [type] is the running animation. */
@Composable
fun DynamicReactionPanel(
    type: Int,
    onClickBalloon: () -> Unit,
    onClickRocket: () -> Unit,
    onClickThumbup: () -> Unit,
    onClickJoy: () -> Unit,
    onClickTada: () -> Unit,
    onClickHeart: () -> Unit,
) {
    ReactionPanelRow(
        listOf(
            Triple("Balloon", false, onClickBalloon),
            Triple("Rocket", false, onClickRocket),
            Triple("Thumbs up", false, onClickThumbup),
            Triple("Joy", false, onClickJoy),
            Triple("Tada", false, onClickTada),
            Triple("Heart", false, onClickHeart),
        )
    )
}
