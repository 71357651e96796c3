/*
 * Draws the billing period picker from a SubscriptionState held in a Compose State: a one-line
 * title, an annual row, a monthly row and a subscribe button placed in one ConstraintLayout. The
 * picker reads onUiStateChanged.value during composition, so any change to that state redraws it
 * with the new prices and selection. The rows never change the selection themselves. Tapping the
 * unselected row only calls onAnnualClicked or onMonthlyClicked, and the caller must update the
 * state before the outline, radios and button follow.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import us.zoom.proguard.SubscriptionState
import us.zoom.videomeetings.R

/**
 * Billing period choice: title, annual and monthly options and the subscribe button.
 * The selected option is outlined, the other one is clickable.
 */
@Composable
internal fun SelectPlansConstraintLayout(
    onUiStateChanged: State<SubscriptionState>,
    stateSelected: String,
    stateNotSelected: String,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    ConstraintLayout {
        // Each block pins its bottom to the top of the block below it. The order title, annual,
        // monthly, button therefore comes from these links, not from the order of the calls.
        val (title, annualRef, monthlyRef, subscribeRef) = createRefs()
        val space = dimensionResource(id = R.dimen.zm_margin_small)
        val spaceRight = dimensionResource(id = R.dimen.zm_margin_normal)
        val spaceTop = dimensionResource(id = R.dimen.zm_margin_32dp)
        val spaceBottom = dimensionResource(id = R.dimen.zm_item_height_normal)
        // Computed on each composition from the current annual and monthly price strings. The same
        // value fills both the title and the annual badge, so the two always show the same
        // discount.
        val maxDiscountStr = SubscriptionManager.getDiscountPercent(
            onUiStateChanged.value.annualPrice,
            onUiStateChanged.value.monthlyPrice
        )
        // append percentage symbol
        val saveText = stringResource(
            R.string.zm_subscription_btn_pro_discount_287238,
            maxDiscountStr
        ) + "%"
        // One flag drives both rows: annual is chosen when it is true and monthly when it is
        // false, so exactly one row is outlined at a time.
        val isAnnualSelected = onUiStateChanged.value.isAnnualSelected
        val annual = stringResource(id = R.string.zm_subscription_annual_501873)
        val monthly = stringResource(
            id = R.string.zm_subscription_monthly_501873)
        Column(
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The title has only a bottom link, so it sits spaceRight above the annual row and
                // moves with that row.
                bottom.linkTo(annualRef.top, spaceRight)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is cut to one line with an ellipsis, so a long string with the discount
            // inserted cannot grow taller and push the rows down.
            Text(
                stringResource(
                    R.string.zm_subscription_period_title_738041,
                    maxDiscountStr
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // mergeDescendants makes the radio, labels and price one accessibility node.
        // stateDescription reports the row as chosen or not, using the strings the caller passes
        // in.
        val annualSemantics = Modifier.semantics(mergeDescendants = true) {
            stateDescription = if (isAnnualSelected) stateSelected else stateNotSelected
        }
        // The selected row gets a 1dp primary border and no click handler, so tapping the chosen
        // option does nothing. The other row gets no border but is clickable. Semantics comes
        // first in the modifier chain, so it covers the whole row.
        val annualModifier = if (isAnnualSelected) {
            annualSemantics
                .constrainAs(annualRef) {
                    top.linkTo(title.bottom, spaceRight)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(monthlyRef.top, spaceRight)
                }
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(space))
                .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(space))
        } else {
            annualSemantics
                .constrainAs(annualRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(monthlyRef.top, spaceRight)
                }
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(space))
                .clickable(onClick = onAnnualClicked)
        }
        Column(modifier = annualModifier) {
            // The inner layout fills the row width at a fixed height, and every child is centered
            // vertically inside it.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.zm_margin_64dp))
            ) {
                val (radio, label, badge, price) = createRefs()
                // onClick is null, so the radio takes no touches of its own. The row's clickable
                // modifier handles taps, and the radio only shows the state.
                RadioButton(
                    selected = isAnnualSelected,
                    onClick = null,
                    modifier = Modifier.constrainAs(radio) {
                        start.linkTo(parent.start, spaceRight)
                        centerVerticallyTo(parent)
                    }
                )
                Text(
                    annual,
                    modifier = Modifier.constrainAs(label) {
                        start.linkTo(radio.end, space)
                        centerVerticallyTo(parent)
                    }
                )
                // The badge follows the label and shows saveText, which is built from the same
                // discount value as the title.
                Text(
                    saveText,
                    modifier = Modifier.constrainAs(badge) {
                        start.linkTo(label.end, space)
                        centerVerticallyTo(parent)
                    }
                )
                // The price is pinned to the end edge and shows the state's string exactly as
                // given, with no formatting here.
                Text(
                    onUiStateChanged.value.annualPrice,
                    modifier = Modifier.constrainAs(price) {
                        end.linkTo(parent.end, spaceRight)
                        centerVerticallyTo(parent)
                    }
                )
            }
        }
        val monthlySemantics = Modifier.semantics(mergeDescendants = true) {
            // This is the inverse of the annual description, so the two rows always report
            // opposite states.
            stateDescription = if (isAnnualSelected) stateNotSelected else stateSelected
        }
        // Same pattern as the annual row, keyed on the negated flag. The row is outlined when
        // monthly is chosen and clickable when annual is chosen.
        val monthlyModifier = if (!isAnnualSelected) {
            monthlySemantics
                .constrainAs(monthlyRef) {
                    top.linkTo(annualRef.bottom, spaceRight)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(subscribeRef.top, spaceRight)
                }
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(space))
                .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(space))
        } else {
            monthlySemantics
                .constrainAs(monthlyRef) {
                    top.linkTo(annualRef.bottom, spaceRight)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(subscribeRef.top, spaceRight)
                }
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(space))
                .clickable(onClick = onMonthlyClicked)
        }
        Column(modifier = monthlyModifier) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.zm_margin_64dp))
            ) {
                // These refs are local to this inner layout, so they can reuse the names from the
                // annual row without clashing.
                val (radio, label, price) = createRefs()
                RadioButton(
                    selected = !isAnnualSelected,
                    onClick = null,
                    modifier = Modifier.constrainAs(radio) {
                        start.linkTo(parent.start, spaceRight)
                        centerVerticallyTo(parent)
                    }
                )
                Text(
                    monthly,
                    modifier = Modifier.constrainAs(label) {
                        start.linkTo(radio.end, spaceRight)
                        centerVerticallyTo(parent)
                    }
                )
                Text(
                    onUiStateChanged.value.monthlyPrice,
                    modifier = Modifier.constrainAs(price) {
                        end.linkTo(parent.end, spaceRight)
                        centerVerticallyTo(parent)
                    }
                )
            }
        }
        // The container colour is primary while annual is selected and secondary otherwise. The
        // enabled flag below uses the same condition.
        val buttonColors = if (isAnnualSelected) {
            ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        } else {
            ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        }
        // fillToConstraints stretches the button between the parent edges, inset by spaceRight on
        // each side. Its height is fixed to the spaceBottom dimension, and its top stays spaceTop
        // below the monthly row.
        Button(
            onClick = onSubscribeClicked,
            modifier = Modifier.constrainAs(subscribeRef) {
                top.linkTo(monthlyRef.bottom, spaceTop)
                start.linkTo(parent.start, spaceRight)
                end.linkTo(parent.end, spaceRight)
                width = Dimension.fillToConstraints
                height = Dimension.value(spaceBottom)
            },
            enabled = isAnnualSelected,
            shape = RoundedCornerShape(spaceRight),
            colors = buttonColors
        ) {
            // The button content is chosen by the same selection flag, so it changes together with
            // the colours and enabled state.
            ContinueButtonContent(isAnnualSelected)
        }
    }
}
