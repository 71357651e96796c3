package us.zoom.proguard

import androidx.compose.runtime.Composable

/** Stand-in for the reaction menu's normal reactions panel (not in this tree): one button each, [singleSelected] (a [ReactionRepository] type) marked. */
@Composable
fun NormalReactionPanel(
    singleSelected: Int,
    type: Int,
    onClickClap: () -> Unit,
    onClickThumbup: () -> Unit,
    onClickHeart: () -> Unit,
    onClickJoy: () -> Unit,
    onClickOpenMouth: () -> Unit,
    onClickTada: () -> Unit,
) {
    ReactionPanelRow(
        listOf(
            Triple("Clap", singleSelected == ReactionRepository.REACTION_CLAP, onClickClap),
            Triple("Thumbs up", singleSelected == ReactionRepository.REACTION_THUMBUP, onClickThumbup),
            Triple("Heart", singleSelected == ReactionRepository.REACTION_HEART, onClickHeart),
            Triple("Joy", singleSelected == ReactionRepository.REACTION_JOY, onClickJoy),
            Triple("Wow", singleSelected == ReactionRepository.REACTION_OPEN_MOUTH, onClickOpenMouth),
            Triple("Tada", singleSelected == ReactionRepository.REACTION_TADA, onClickTada),
        )
    )
}
