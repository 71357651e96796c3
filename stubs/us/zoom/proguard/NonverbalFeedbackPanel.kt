package us.zoom.proguard

import androidx.compose.runtime.Composable

/** Stand-in for the reaction menu's non-verbal feedback panel (not in this tree): yes, no, slower, faster, coffee, the chosen one marked. */
@Composable
fun NonverbalFeedbackPanel(
    yesSelected: Boolean,
    noSelected: Boolean,
    slowSelected: Boolean,
    fastSelected: Boolean,
    coffeeSelected: Boolean,
    onClickYes: () -> Unit,
    onClickNo: () -> Unit,
    onClickSlow: () -> Unit,
    onClickFast: () -> Unit,
    onClickCoffee: () -> Unit,
) {
    ReactionPanelRow(
        listOf(
            Triple("Yes", yesSelected, onClickYes),
            Triple("No", noSelected, onClickNo),
            Triple("Slower", slowSelected, onClickSlow),
            Triple("Faster", fastSelected, onClickFast),
            Triple("Coffee", coffeeSelected, onClickCoffee),
        )
    )
}
