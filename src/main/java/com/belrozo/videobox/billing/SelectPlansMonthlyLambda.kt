/*
 * Lays out the monthly-plan option in a constraint layout: a checkmark when the annual plan is not
 * selected, then a price column with the month label marked as the current plan and the monthly
 * price below it. After the layout body, SelectPlansMonthlyEffectLambda is stored and handed to
 * composer.y. That lambda shares scope, start, end and channel with this class, so constraint
 * values flow out of the layout through them. This body also sets compositionSource and has no
 * discount badge.
 */
package com.belrozo.videobox.billing

import androidx.compose.material3.a3_2
import androidx.compose.material3.rg_2
import androidx.compose.material3.sh_2
import androidx.compose.ui.node.g2_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.a0_2
import b2.m_2
import b2.q4_2
import b2.v4_2
import b2.w0_2
import b2.x1_2
import b2.z0_2
import com.belrozo.videobox.ComposeHelper
import r3.t_2
import us.zoom.proguard.SubscriptionState
import us.zoom.videomeetings.R
import w3.e0_2
import x0.a1_2

/**
 * Invoked with a composer and change flags; onUiStateChanged is read again for the monthly price
 * on each run.
 */
class SelectPlansMonthlyLambda(
    private val contentTracker: x1_2<Unit>,
    private val compositionSource: g2_2,
    private val scope: androidx.constraintlayout.compose.k_2,
    private val channel: h10.g_2<a0_2>,
    private val start: x1_2<a0_2?>,
    private val end: x1_2<a0_2?>,
    private val isAnnualSelected: Boolean,
    private val normalMargin: Float,
    private val month: String,
    private val onUiStateChanged: q4_2<SubscriptionState>
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.b() is true, the body returns
        // after composer.f(), skipping the tracker write, the layout and the effect.
        if ((changed and 3) == 2 && composer.b()) {
            composer.f()
            return
        }
        contentTracker.value = Unit
        val source = compositionSource
        // compositionSource moves from Unknown to Content only; any other value is left as it is.
        if (source.a == CompositionSource.Unknown) {
            source.a = CompositionSource.Content
        }
        scope.d()
        val currentScope = scope
        composer.B(-2113326260)
        val layoutScope = currentScope.c().`this$0`
        val planRef = layoutScope.b()
        val priceRef = layoutScope.b()
        val modifier = androidx.compose.ui.e_2.a_2.a
        val empty = m_2.a_2.a
        // Checkmark shown only when the monthly plan is selected
        if (!isAnnualSelected) {
            composer.B(-2113157435)
            val checkmark = p3.c_2.a(R.drawable.ic_subscriptiopn_checkmark, composer, 0)
            val marginChanged = composer.j(normalMargin)
            var constrainBlock = composer.r()
            // The checkmark constraints are rebuilt when composer.j(normalMargin) is true or the
            // read gives empty; otherwise the earlier block is reused.
            if (marginChanged || constrainBlock === empty) {
                constrainBlock = SubscriptionBillingPeriodKt.MonthlyCheckmarkConstraints(normalMargin)
                composer.G(constrainBlock)
            }
            val checkmarkModifier = androidx.constraintlayout.compose.k_2.a(
                modifier,
                planRef,
                constrainBlock as Function1<*, *>
            )
            var semanticsBlock = composer.r()
            if (semanticsBlock === empty) {
                semanticsBlock = SubscriptionBillingPeriodKt.MonthlyCheckmarkSemantics.INSTANCE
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
            composer.B(-2128894306)
        }
        composer.g()
        val priceMarginChanged = composer.j(normalMargin)
        var priceConstrainBlock = composer.r()
        if (priceMarginChanged || priceConstrainBlock === empty) {
            // The price constraints are built whether or not the checkmark is shown, under the
            // same rebuild rule on normalMargin.
            priceConstrainBlock = SubscriptionBillingPeriodKt.MonthlyPriceConstraints(normalMargin)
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
        val columnHash = composer.v().hashCode()
        val columnLocals = composer.w()
        val columnModifier = androidx.compose.ui.c_2.c(priceModifier, composer)
        val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_5
        // When composer.E() returns null, b2.g_2.b() is called and a NullPointerException is
        // thrown before the node setup.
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
        v4_2.a(composer, columnPolicy, androidx.compose.ui.node.g_2.a_2.g_4)
        v4_2.a(composer, columnLocals, androidx.compose.ui.node.g_2.a_2.f_3)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
        // The hash is applied only when composer.C() is true or composer.r() differs from
        // columnHash.
        if (composer.C() || composer.r() != columnHash) {
            ComposeHelper.applyCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        v4_2.a(composer, columnModifier, androidx.compose.ui.node.g_2.a_2.d_4)
        // For example, a month of "M" and a current-plan text of "P" give "M (P)".
        val currentPlan = "$month (${p3.g_2.c(composer, R.string.zm_subscription_period_current_plan_738041)})"
        val textColor = composer.m(a3_2.a).a
        val typography = sh_2.a
        val planStyle = composer.m(typography).k
        val fontWeight = e0_2.P
        rg_2.b(
            currentPlan,
            androidx.compose.foundation.layout.p_2.f(
                modifier,
                p3.d_2.a(composer, R.dimen.zm_margin_smallest)
            ),
            textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            planStyle, composer, 1572864, 24960, 110520
        )
        // The monthly price string is filled from onUiStateChanged.value.monthlyPrice as it
        // stands, with no division or formatting here.
        val monthlyPrice = p3.g_2.b(
            R.string.zm_subscription_monthly_price_501873,
            arrayOf<Any?>(onUiStateChanged.value.monthlyPrice),
            composer
        )
        val priceStyle = composer.m(typography).k
        val smallestMargin = p3.d_2.a(composer, R.dimen.zm_margin_smallest)
        val noPadding = 0f
        rg_2.b(
            monthlyPrice,
            androidx.compose.foundation.layout.p_2.i(modifier, smallestMargin, noPadding, noPadding, noPadding),
            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            priceStyle, composer, 0, 24960, 110588
        )
        // This closes the price column, and composer.g() pairs with the composer.B call made at
        // the start of the layout body.
        composer.x()
        composer.g()

        // Side effect that publishes the layout's constraints
        val scopeOrChannelChanged = composer.s(scope) or composer.s(channel)
        var effect = composer.r()
        if (scopeOrChannelChanged || effect === empty) {
            effect = SelectPlansMonthlyEffectLambda(scope, start, end, channel)
            composer.G(effect)
        }
        val effectHolder: w0_2 = z0_2.a
        // The stored effect is passed to composer.y on each run that gets past the early return.
        composer.y(effect as Function0<*>)
    }
}
