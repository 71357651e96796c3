/*
 * Lays out the annual-plan option inside a constraint layout: a checkmark when the annual plan is
 * selected, then a price column. The column holds a row with the annual label and a gradient
 * discount badge, followed by a summary line built from the current subscription state. invoke is
 * the composable body. It reads prices and currency from onUiStateChanged.value on every run,
 * while the constraint blocks are rebuilt only when normalMargin changes. The three nested nodes
 * (column, row, badge) each begin with a composer.z() setup and end with a composer.x() call, in
 * nested order, so the order of steps must be kept.
 */
package com.belrozo.videobox.billing

import androidx.compose.material3.a3_2
import androidx.compose.material3.rg_2
import androidx.compose.material3.sh_2
import b2.m_2
import b2.q4_2
import b2.v4_2
import b2.x1_2
import com.belrozo.videobox.ComposeHelper
import r3.t_2
import u2.p0_2
import u2.v0_2
import us.zoom.proguard.SubscriptionState
import us.zoom.videomeetings.R
import w3.e0_2
import x0.a1_2

/**
 * Invoked with a composer and change flags. All inputs are fixed at construction, and only
 * onUiStateChanged is read again for prices each time the body runs.
 */
class SelectPlansAnnualLambda(
    private val contentTracker: x1_2<Unit>,
    private val scope: androidx.constraintlayout.compose.k_2,
    private val onHelpersChanged: () -> Unit,
    private val isAnnualSelected: Boolean,
    private val normalMargin: Float,
    private val onUiStateChanged: q4_2<SubscriptionState>,
    private val annual: String,
    private val smallMargin: Float,
    private val discount: String
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.b() is true, the body calls
        // composer.f() and returns, so contentTracker is not written and nothing is emitted.
        if ((changed and 3) == 2 && composer.b()) {
            composer.f()
            return
        }
        // contentTracker is written before any layout work on every run that gets past the early
        // return.
        contentTracker.value = Unit
        scope.d()
        val currentScope = scope
        composer.B(1310880569)
        val layoutScope = currentScope.c().`this$0`
        // Both references come from layoutScope.b(): the first places the checkmark and the second
        // the price column, so their call order decides which is which.
        val platformImageRef = layoutScope.b()
        val priceRef = layoutScope.b()
        val modifier = androidx.compose.ui.e_2.a_2.a
        // empty is compared by identity with the values from composer.r(); a match means a fresh
        // block is built and passed to composer.G.
        val empty = m_2.a_2.a
        // Checkmark shown only when the annual plan is selected
        if (isAnnualSelected) {
            composer.B(180832777)
            val checkmark = p3.c_2.a(R.drawable.ic_subscriptiopn_checkmark, composer, 0)
            val marginChanged = composer.j(normalMargin)
            var constrainBlock = composer.r()
            // The checkmark constraints depend on normalMargin, so they are rebuilt when
            // composer.j(normalMargin) is true as well as when the read gives empty; otherwise the
            // earlier block is reused.
            if (marginChanged || constrainBlock === empty) {
                constrainBlock = SubscriptionBillingPeriodKt.AnnualCheckmarkConstraints(normalMargin)
                composer.G(constrainBlock)
            }
            val checkmarkModifier = androidx.constraintlayout.compose.k_2.a(
                modifier,
                platformImageRef,
                constrainBlock as Function1<*, *>
            )
            var semanticsBlock = composer.r()
            // The semantics block takes no inputs, so the shared INSTANCE is passed to composer.G
            // only when the read gives empty.
            if (semanticsBlock === empty) {
                semanticsBlock = SubscriptionBillingPeriodKt.AnnualCheckmarkSemantics.INSTANCE
                composer.G(semanticsBlock)
            }
            a1_2.a(
                checkmark,
                null,
                t_2.a(checkmarkModifier, semanticsBlock as Function1<*, *>),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
        } else {
            // Each branch calls composer.B with a different key, so the single composer.g() below
            // pairs with whichever branch ran.
            composer.B(1303273695)
        }
        composer.g()
        // The price constraints are built whether or not the checkmark is shown, under the same
        // rebuild rule on normalMargin.
        val priceMarginChanged = composer.j(normalMargin)
        var priceConstrainBlock = composer.r()
        if (priceMarginChanged || priceConstrainBlock === empty) {
            priceConstrainBlock = SubscriptionBillingPeriodKt.AnnualPriceConstraints(normalMargin)
            composer.G(priceConstrainBlock)
        }
        val priceModifier = androidx.constraintlayout.compose.k_2.a(
            modifier,
            priceRef,
            priceConstrainBlock as Function1<*, *>
        )

        // Price column node
        val columnPolicy = androidx.compose.foundation.layout.e_2.a(
            androidx.compose.foundation.layout.a_2.e,
            o2.c_2.a_2.m,
            composer,
            54
        )
        // The hash, locals and modifier are taken before the node setup and then written into the
        // node through v4_2.a with the node setters.
        val columnHash = composer.v().hashCode()
        val columnLocals = composer.w()
        val columnModifier = androidx.compose.ui.c_2.c(priceModifier, composer)
        val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_5
        // When composer.E() returns null, b2.g_2.b() is called and a NullPointerException is
        // thrown, so no node is set up.
        if (composer.E() == null) {
            b2.g_2.b()
            throw NullPointerException()
        }
        composer.z()
        if (composer.C()) {
            composer.t(nodeConstructor)
        } else {
            composer.d()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.g_4
        v4_2.a(composer, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = androidx.compose.ui.node.g_2.a_2.f_3
        v4_2.a(composer, columnLocals, setCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
        // The hash is applied only when composer.C() is true or composer.r() gives a value other
        // than columnHash, so an unchanged hash is not written again.
        if (composer.C() || composer.r() != columnHash) {
            ComposeHelper.applyCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.a_2.d_4
        v4_2.a(composer, columnModifier, setModifier)

        // Row holding the annual label and the discount badge
        val rowArrangement = androidx.compose.foundation.layout.a_2.a
        val rowAlignment = o2.c_2.a_2.j
        val rowPolicy = androidx.compose.foundation.layout.q_2.a(rowArrangement, rowAlignment, composer, 0)
        val rowHash = composer.v().hashCode()
        val rowLocals = composer.w()
        // The row's modifier is the plain modifier with no constraint, so the row is positioned by
        // the column and not by the constraint layout.
        val rowModifier = androidx.compose.ui.c_2.c(modifier, composer)
        if (composer.E() == null) {
            b2.g_2.b()
            throw NullPointerException()
        }
        composer.z()
        if (composer.C()) {
            composer.t(nodeConstructor)
        } else {
            composer.d()
        }
        v4_2.a(composer, rowPolicy, setMeasurePolicy)
        v4_2.a(composer, rowLocals, setCompositionLocals)
        if (composer.C() || composer.r() != rowHash) {
            ComposeHelper.applyCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        v4_2.a(composer, rowModifier, setModifier)
        val textColor = composer.m(a3_2.a).a
        val typography = sh_2.a
        // annualStyle, discountStyle and summaryStyle all read field k of the same typography
        // local, so the three texts share one base style.
        val annualStyle = composer.m(typography).k
        val fontWeight = e0_2.P
        val smallestMargin = p3.d_2.a(composer, R.dimen.zm_margin_smallest)
        val noPadding = 0f
        // smallestMargin goes in the second and fourth padding arguments, and zero in the other
        // two.
        val annualPadding = androidx.compose.foundation.layout.p_2.i(
            modifier,
            smallestMargin,
            noPadding,
            p3.d_2.a(composer, R.dimen.zm_margin_smallest),
            noPadding
        )
        rg_2.b(
            annual, annualPadding, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            annualStyle, composer, 1572864, 24960, 110520
        )

        // Discount badge with a gradient background
        val clipped = com.zoho.answerbot.chat.database.d_2.b(modifier, l1.g_2.b(smallMargin))
        // The two colour resources are listed left first, then right, and this order is the order
        // in which they reach lz.g_2.i.
        val gradientColors = arrayOf(
            v0_2(p3.a_2.a(composer, R.color.zm_v2_annual_save_gradient_color_left)),
            v0_2(p3.a_2.a(composer, R.color.zm_v2_annual_save_gradient_color_right))
        )
        val badgeBackground = androidx.compose.foundation.a_2.a(
            clipped,
            p0_2.a_2.a(lz.g_2.i(gradientColors)),
            null,
            6
        )
        val badgeModifier = androidx.compose.foundation.layout.p_2.i(
            badgeBackground,
            smallMargin,
            noPadding,
            smallMargin,
            noPadding
        )
        // The badge is a third nested node built the same way as the row. It reuses the row's
        // arrangement and alignment, and the discount text is its only child.
        val badgePolicy = androidx.compose.foundation.layout.q_2.a(rowArrangement, rowAlignment, composer, 0)
        val badgeHash = composer.v().hashCode()
        val badgeLocals = composer.w()
        val badgeNodeModifier = androidx.compose.ui.c_2.c(badgeModifier, composer)
        if (composer.E() == null) {
            b2.g_2.b()
            throw NullPointerException()
        }
        composer.z()
        if (composer.C()) {
            composer.t(nodeConstructor)
        } else {
            composer.d()
        }
        v4_2.a(composer, badgePolicy, setMeasurePolicy)
        v4_2.a(composer, badgeLocals, setCompositionLocals)
        if (composer.C() || composer.r() != badgeHash) {
            ComposeHelper.applyCompositeKeyHash(badgeHash, composer, badgeHash, setCompositeKeyHash)
        }
        v4_2.a(composer, badgeNodeModifier, setModifier)
        // The discount text takes its own colour resource instead of the theme textColor that the
        // annual label uses.
        val discountColor = p3.a_2.a(composer, R.color.zm_v2_annual_save_txt_color)
        val discountStyle = composer.m(typography).k
        rg_2.b(
            discount, null, discountColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            discountStyle, composer, 1572864, 24960, 110522
        )
        // These two calls close the badge and then the row, leaving the column open for the
        // summary text.
        composer.x()
        composer.x()

        // Both strings are filled from onUiStateChanged.value, so a new state value changes the
        // text on the next run.
        val annualPeriod = p3.g_2.b(
            R.string.zm_subscription_period_annual_738041,
            arrayOf<Any?>(onUiStateChanged.value.annualPrice),
            composer
        )
        val currency = onUiStateChanged.value.currency
        // The per-month figure is annualAmount / 12 formatted to two decimals in the default
        // locale; for example, 119.88 gives "9.99".
        val monthlyPrice = p3.g_2.b(
            R.string.zm_subscription_monthly_price_501873,
            arrayOf<Any?>(String.format("%.2f", onUiStateChanged.value.annualAmount / 12)),
            composer
        )
        // The period comes first, then the currency and monthly price in parentheses with no space
        // between them; for example, "A", "C" and "M" give "A (CM)".
        val annualSummary = "$annualPeriod ($currency$monthlyPrice)"
        val summaryStyle = composer.m(typography).k
        rg_2.b(
            annualSummary,
            androidx.compose.foundation.layout.p_2.i(
                modifier,
                p3.d_2.a(composer, R.dimen.zm_margin_smallest),
                noPadding,
                noPadding,
                noPadding
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            summaryStyle, composer, 0, 24960, 110588
        )
        // This closes the price column, and the composer.g() that follows pairs with the
        // composer.B call made at the start of the layout body.
        composer.x()
        composer.g()
    }
}
