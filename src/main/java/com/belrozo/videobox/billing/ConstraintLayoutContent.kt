/*
 * Builds the content of a constraint layout for a subscription plan card: an optional checkmark
 * image, then a column with the plan title, a gradient discount badge and a price line. Each run
 * resets the shared ConstraintLayoutScope and takes two references from it. The checkmark is
 * constrained to the first reference and the column to the second, each through a remembered
 * constraint block. The column, title row and badge row nodes are opened and closed by hand in
 * nested order. After composing, a remembered side effect built from the scope, the start and end
 * constraint set states and the channel is recorded, so it runs once the changes are applied.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

import us.zoom.proguard.SubscriptionState
import us.zoom.videomeetings.R

/**
 * Composable lambda object that holds every input of the card. contentTracker and the scope are
 * shared with the layout's measure side. The price line reads the State onUiStateChanged during
 * composition, so a new subscription state recomposes this content.
 */
class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val isAnnualSelected: Boolean,
    val normalMargin: Dp,
    val onUiStateChanged: State<SubscriptionState>,
    val annual: String,
    val smallMargin: Dp,
    val discount: String
) : Function2<Composer, Int, Unit> {
    /**
     * Either runs the whole content body or skips to the end of its group when nothing has to be
     * recomposed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping;
        // only that combination takes the skip path at the bottom.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Writes the state that ConstraintLayoutMeasurePolicy reads at the start of measure,
            // linking each content run to measurement.
            this.contentTracker.value = Unit
            val sourceRef = this.compositionSource
            // Only an Unknown source is replaced, so a source that other code has already recorded
            // is kept.
            if (sourceRef.value == CompositionSource.Unknown) {
                sourceRef.value = CompositionSource.Content
            }
            // Reset before createRefs so the scope hands out the same two references on every run
            // instead of adding new ones.
            this.scope.reset()
            composer.startReplaceGroup(1310880569)
            // The first reference anchors the checkmark and the second anchors the plan column.
            val (createRefFor, createRefFor2) = this.scope.createRefs()
            val measureModifier = Modifier
            // The checkmark is composed only for the annual plan. Each branch opens its own
            // replace group with a different key, so the slot table keeps the two shapes apart.
            // The shared endReplaceGroup below closes whichever group was opened.
            if (this.isAnnualSelected) {
                composer.startReplaceGroup(180832777)
                val checkmarkPainter = painterResource(R.drawable.ic_subscriptiopn_checkmark, composer, 0)
                // Remembered values are read back in slot order, so the order of these remember
                // steps must stay fixed. The block depends only on normalMargin, so it is rebuilt
                // on first composition or when that margin changes; otherwise the stored instance
                // is reused.
                val checkmarkMarginChanged = composer.changed(this.normalMargin)
                var checkmarkConstraints = composer.rememberedValue()
                if (checkmarkMarginChanged || checkmarkConstraints === Composer.Empty) {
                    checkmarkConstraints = CheckmarkConstraints(this.normalMargin)
                    composer.updateRememberedValue(checkmarkConstraints)
                }
                @Suppress("UNCHECKED_CAST")
                val checkmarkModifier = with(this.scope) {
                    measureModifier.constrainAs(createRefFor, checkmarkConstraints as ConstrainScope.() -> Unit)
                }
                // The semantics block takes no inputs, so it is created once and kept.
                // clearAndSetSemantics drops the image's own semantics and applies only what this
                // block sets.
                var checkmarkSemantics = composer.rememberedValue()
                if (checkmarkSemantics === Composer.Empty) {
                    checkmarkSemantics = ConstraintLayoutContent6
                    composer.updateRememberedValue(checkmarkSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                Image(
                    checkmarkPainter,
                    null,
                    checkmarkModifier.clearAndSetSemantics(checkmarkSemantics as SemanticsPropertyReceiver.() -> Unit),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
            } else {
                // Empty group for the non-annual case, which keeps the group structure balanced
                // with the annual branch.
                composer.startReplaceGroup(1303273695)
            }
            composer.endReplaceGroup()
            // Same remember pattern as the checkmark: the column's constraint block is rebuilt
            // only when normalMargin changes.
            val planMarginChanged = composer.changed(this.normalMargin)
            var planConstraints = composer.rememberedValue()
            if (planMarginChanged || planConstraints === Composer.Empty) {
                planConstraints = PlanDetailsConstraints(this.normalMargin)
                composer.updateRememberedValue(planConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val planModifier = with(this.scope) {
                measureModifier.constrainAs(createRefFor2, planConstraints as ConstrainScope.() -> Unit)
            }

            // Column holding the plan title row and the price line
            val columnPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.Start, composer, 54)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(planModifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the column node. A new node is created while inserting; otherwise the existing
            // node at this position is reused. It stays open until the last endNode, so the title
            // row and the price text become its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is sent to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not reapplied on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

            // Row with the plan title and the discount badge
            val rowArrangement = Arrangement.Start
            val rowAlignment = Alignment.Top
            // Title row: a start-arranged, top-aligned row that is the column's first child and
            // holds the plan title and the badge.
            val titleRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
            val titleRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleRowLocals = composer.currentCompositionLocalMap
            val titleRowModifier = composer.materializeModifier(measureModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titleRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleRowLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                composer.updateRememberedValue(titleRowKeyHash)
                composer.apply(titleRowKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(titleRowModifier, setModifier)
            val titleColor = composer.consume(LocalColorScheme).primary
            val typography = LocalTypography
            val annualStyle = composer.consume(typography).bodyMedium
            val fontWeight = FontWeight.SemiBold
            val smallestMargin = dimensionResource(R.dimen.zm_margin_smallest, composer, 0)
            val zero = 0.dp
            // The title gets the smallest margin at its start and end and none above or below,
            // which spaces it from the badge.
            val annualModifier = measureModifier.padding(
                smallestMargin,
                zero,
                dimensionResource(R.dimen.zm_margin_smallest, composer, 0),
                zero
            )
            Text(
                this.annual,
                annualModifier,
                titleColor,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                annualStyle,
                composer,
                1572864,
                24960,
                110520
            )
            // Modifier order matters here. Clipping comes before the background, so the gradient
            // takes the rounded corners of radius smallMargin. Padding comes after, so the padded
            // area is painted too.
            val badgeShapeModifier = measureModifier.clip(RoundedCornerShape(this.smallMargin))
            val gradientLeft = colorResource(R.color.zm_v2_annual_save_gradient_color_left, composer, 0)
            val gradientRight = colorResource(R.color.zm_v2_annual_save_gradient_color_right, composer, 0)
            val badgeBackgroundModifier =
                badgeShapeModifier.background(Brush.horizontalGradient(listOf(gradientLeft, gradientRight)))
            val badgePadding = this.smallMargin
            val badgeModifier = badgeBackgroundModifier.padding(badgePadding, zero, badgePadding, zero)

            // Discount badge
            val badgePolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
            val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeMaterialized = composer.materializeModifier(badgeModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Badge row node, nested inside the title row and holding only the discount text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(badgeLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                composer.updateRememberedValue(badgeKeyHash)
                composer.apply(badgeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(badgeMaterialized, setModifier)
            // The discount text uses its own color resource over the gradient, with the same
            // semibold weight and bodyMedium style as the title.
            val discountColor = colorResource(R.color.zm_v2_annual_save_txt_color, composer, 0)
            val discountStyle = composer.consume(typography).bodyMedium
            Text(
                this.discount,
                null,
                discountColor,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                discountStyle,
                composer,
                1572864,
                24960,
                110522
            )
            // The first endNode closes the badge row and the second closes the title row, so the
            // price text that follows lands in the column below the title row.
            composer.endNode()
            composer.endNode()
            // Price line: the annual period string filled with annualPriceText, then, in brackets,
            // the currency symbol and the monthly string filled with annualPrice divided by 12 to
            // two decimals. For example, an annualPrice of 120.0 formats as "10.00", and with
            // symbol "$" the bracket holds "$" followed by the monthly string built from "10.00".
            // String.format uses the default locale, so the decimal separator can differ.
            val annualPeriod = stringResource(
                R.string.zm_subscription_period_annual_738041,
                arrayOf<Any?>(this.onUiStateChanged.value.annualPriceText),
                composer,
                0
            )
            val currencySymbol = this.onUiStateChanged.value.currencySymbol
            val monthlyPriceId = R.string.zm_subscription_monthly_price_501873
            val priceText = annualPeriod + " (" + currencySymbol + stringResource(
                monthlyPriceId,
                arrayOf<Any?>(String.format("%.2f", this.onUiStateChanged.value.annualPrice / 12)),
                composer,
                0
            ) + ")"
            val priceStyle = composer.consume(typography).bodyMedium
            // Only start padding of the smallest margin is applied, and no color or weight is
            // passed, so the color comes from the style or the surrounding content color.
            Text(
                priceText,
                measureModifier.padding(dimensionResource(R.dimen.zm_margin_smallest, composer, 0), zero, zero, zero),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                priceStyle,
                composer,
                0,
                24960,
                110588
            )
            // Closes the column node, then the replace group opened at the start of the body.
            composer.endNode()
            composer.endReplaceGroup()
            // Non-short-circuit or makes both changed checks run and consume their slots every
            // time. The effect is rebuilt only when the scope or the channel changes; start and
            // end are captured but do not trigger a rebuild.
            val sideEffectInputsChanged = composer.changed(this.scope) or composer.changed(this.channel)
            var sideEffect = composer.rememberedValue()
            if (sideEffectInputsChanged || sideEffect === Composer.Empty) {
                sideEffect = ConstraintLayoutContent7(this.scope, this.start, this.end, this.channel)
                composer.updateRememberedValue(sideEffect)
            }
            @Suppress("UNCHECKED_CAST")
            composer.recordSideEffect(sideEffect as () -> Unit)
            return
        }
        // Skip path: the previous output of this group is kept as it is.
        composer.skipToGroupEnd()
    }
}
