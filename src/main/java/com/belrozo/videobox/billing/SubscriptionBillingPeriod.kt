/*
 * Builds a plan-selection screen in Jetpack Compose: a title, the Redundancy element, a card
 * heading, an annual and a monthly price option, and a subscribe button. One
 * State<SubscriptionState> supplies both prices and the isAnnualPlan flag. Its value is read
 * during composition, so any change to that state recomposes the screen with the new prices and
 * highlight. Taps go straight to the caller's callbacks, so the caller must update the state for
 * the highlight to move. Two previews render the screen with fixed sample prices.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import kotlinx.coroutines.flow.MutableStateFlow

import us.zoom.proguard.AppTheme
import us.zoom.proguard.SubscriptionState
import us.zoom.videomeetings.R

/**
 * Lays out every element in one ConstraintLayout. The upper items are chained upward from the
 * annual price, each bottom linked to the next item's top. The monthly option hangs below the
 * annual frame, and the subscribe button sits below the monthly option.
 */
@Composable
fun SelectPlans(
    onUiStateChanged: State<SubscriptionState>,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // These accessibility strings are resolved once, up front, and then handed to the two
    // CostFrame calls below.
    val selectedDescription = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
    val unselectedDescription = stringResource(R.string.zm_accessibility_icon_item_unselected_151495)
    AppTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.zm_margin_medium))
            ) {
                // Destructuring eight references uses every component createRefs offers. Each
                // reference is bound to exactly one child through constrainAs.
                val (popularTitleRef, redundancyRef, cardTitleRef, annualCostRef, monthlyCostRef, annualFrameRef, monthlyFrameRef, subscribeRef) = createRefs()
                // Sits the given offset above the layout's bottom edge. Its space below holds the
                // monthly option, so the annual price cannot grow downward into it.
                val annualCostGuideline = createGuidelineFromBottom(dimensionResource(id = R.dimen.zm_subscription_monthly_price_height))
                // Margins are resolved here because constrainAs blocks are not composable
                val marginXSmall = dimensionResource(id = R.dimen.zm_margin_xsmall)
                val marginLarge = dimensionResource(id = R.dimen.zm_margin_large)
                val marginXLarge = dimensionResource(id = R.dimen.zm_margin_xlarge)
                // The title has only a bottom and a horizontal constraint. Its vertical position
                // therefore follows the Redundancy element, which follows the card title, which
                // follows the annual price.
                GetPlansTitle(
                    modifier = Modifier.constrainAs(popularTitleRef) {
                        bottom.linkTo(redundancyRef.top)
                        centerHorizontallyTo(parent)
                    }
                )
                Redundancy(
                    modifier = Modifier.constrainAs(redundancyRef) {
                        bottom.linkTo(cardTitleRef.top)
                        centerHorizontallyTo(parent)
                    },
                    stateHolder = onUiStateChanged
                )
                CardTitle(
                    modifier = Modifier.constrainAs(cardTitleRef) {
                        bottom.linkTo(annualCostRef.top)
                        centerHorizontallyTo(parent)
                    }
                )
                // Constrained between the card title's bottom and the guideline, so the annual
                // price is centered in that gap.
                Cost(
                    modifier = Modifier.constrainAs(annualCostRef) {
                        bottom.linkTo(annualCostGuideline)
                        top.linkTo(cardTitleRef.bottom)
                        centerHorizontallyTo(parent)
                    },
                    price = onUiStateChanged.value.annualPrice,
                    cycle = stringResource(R.string.zm_subscription_annual_cycle_price_info_224859)
                )
                // Placed inside the monthly frame, vertically centered and inset from the frame's
                // end by the extra-large margin. The frame itself never positions this text.
                Cost(
                    modifier = Modifier.constrainAs(monthlyCostRef) {
                        centerVerticallyTo(monthlyFrameRef)
                        top.linkTo(monthlyFrameRef.top)
                        bottom.linkTo(monthlyFrameRef.bottom)
                        end.linkTo(monthlyFrameRef.end, margin = marginXLarge)
                    },
                    price = onUiStateChanged.value.monthlyPrice,
                    cycle = stringResource(R.string.zm_subscription_monthly_cycle_price_info_224859)
                )
                // Its top is aligned with the annual price's top, so the frame and the price start
                // at the same height. The frame is highlighted when isAnnualPlan is true.
                CostFrame(
                    modifier = Modifier.constrainAs(annualFrameRef) {
                        centerHorizontallyTo(parent)
                        end.linkTo(parent.absoluteRight)
                        top.linkTo(annualCostRef.top)
                    },
                    selected = onUiStateChanged.value.isAnnualPlan,
                    width = dimensionResource(id = R.dimen.zm_subscription_annual_bg_width),
                    height = dimensionResource(id = R.dimen.zm_subscription_annual_bg_height),
                    topPadding = dimensionResource(id = R.dimen.zm_subscription_annual_bg_top_padding),
                    onCostClicked = onAnnualClicked,
                    contentDescription = selectedDescription
                )
                // Spans from the parent's start to its end because its width is fillToConstraints.
                // It sits a small gap below the annual frame. The selected flag is the negation of
                // the annual one, so exactly one of the two frames is highlighted for any state.
                CostFrame(
                    modifier = Modifier.constrainAs(monthlyFrameRef) {
                        width = Dimension.fillToConstraints
                        end.linkTo(annualFrameRef.absoluteLeft)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        top.linkTo(annualFrameRef.bottom, margin = marginXSmall)
                    },
                    selected = !onUiStateChanged.value.isAnnualPlan,
                    width = dimensionResource(id = R.dimen.zm_subscription_monthly_bg_width),
                    height = dimensionResource(id = R.dimen.zm_subscription_monthly_bg_height),
                    topPadding = dimensionResource(id = R.dimen.zm_subscription_annual_bg_top_padding),
                    onCostClicked = onMonthlyClicked,
                    contentDescription = unselectedDescription
                )
                // The only element below the monthly frame, separated from it by the large margin.
                Subscribe(
                    modifier = Modifier.constrainAs(subscribeRef) {
                        top.linkTo(monthlyFrameRef.bottom, margin = marginLarge)
                        centerHorizontallyTo(parent)
                    },
                    onSubscribeClicked = onSubscribeClicked
                )
            }
        }
    }
}

/**
 * A MutableStateFlow is turned into a Compose State through collectAsState. That gives the screen
 * the State type it expects without a view model. Both periods are 0 and only the prices are
 * shown.
 */
@Preview(showBackground = true)
@Composable
fun previewSelectPlans() {
    // Every callback is a no-op, so tapping in the preview never changes the highlighted plan.
    SelectPlans(
        onUiStateChanged = MutableStateFlow(
            SubscriptionState(
                currencySymbol = "$",
                monthlyPrice = "$9.99",
                monthlyPeriod = 0,
                annualPrice = "$99.99",
                annualPeriod = 0
            )
        ).collectAsState(),
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {}
    )
}

@Preview(showBackground = true)
@Composable
fun previewSubscriptionPlans() {
    SelectPlans(
        onUiStateChanged = MutableStateFlow(
            SubscriptionState(
                currencySymbol = "$",
                monthlyPrice = "$9.99",
                monthlyPeriod = 0,
                annualPrice = "$99.99",
                annualPeriod = 0
            )
        ).collectAsState(),
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {}
    )
}
