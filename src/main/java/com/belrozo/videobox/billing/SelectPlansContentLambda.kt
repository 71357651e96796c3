/*
 * Composes the billing period row inside a constraint layout. When the annual period is not
 * selected, it first draws a checkmark image placed by BillingPeriodAlignConstraints. It then
 * builds a layout node, placed by BillingPeriodSpreadConstraints, that holds the title and the
 * monthly price. Both placement lambdas are cached through the composer in the same way. On each
 * path the B/g calls and the z/x calls stay matched.
 */
package com.belrozo.videobox.billing

import androidx.compose.material3.a3_2
import androidx.compose.material3.qh_2
import androidx.compose.material3.rg_2
import androidx.compose.material3.sh_2
import androidx.compose.material3.x2_2
import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.k_2
import b2.m_2
import b2.q4_2
import b2.v4_2
import b2.x1_2
import com.belrozo.videobox.ComposeNodeUtils
import r3.j0_2
import r3.t_2
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R
import w3.e0_2
import x0.a1_2

/**
 * Lambda for the ConstraintLayout content block that shows the current billing period and its
 * monthly price, with a checkmark when the annual period is not selected.
 */
class SelectPlansContentLambda(
    private val contentTracker: x1_2<Unit>,
    private val scope: k_2,
    private val onHelpersChanged: () -> Unit,
    private val isAnnualSelected: Boolean,
    private val normalMargin: Float,
    private val month: String,
    private val onUiStateChanged: q4_2<SubscriptionUiState>
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // With changed 2, the check 2 and 3 equals 2, so if composer.b() also returns true only
        // composer.f() runs; changed 3 or 0 always runs the body.
        if ((changed and 3) == 2 && composer.b()) {
            composer.f()
        } else {
            // -- Set up the constraint layout scope --
            contentTracker.value = Unit
            // contentTracker is written just before this, on every run of the body and before any
            // reference is taken from scope.
            scope.d()
            composer.B(-2113326260)
            // The created references belong to this same scope
            scope.c()
            // Two references are taken in this order: alignHelper places the checkmark and
            // spreadHelper places the text node.
            val alignHelper = scope.b()
            val spreadHelper = scope.b()
            val modifierCompanion = androidx.compose.ui.e_2.a_2.a
            val emptySlot = b2.m_2.a_2.a

            // -- Checkmark, only when the annual period is not selected --
            if (!isAnnualSelected) {
                composer.B(-2113157435)

                val resId = R.drawable.ic_subscriptiopn_checkmark
                val picture = p3.c_2.a(resId, composer, 0)

                // Applying align constraints
                val align = composer.j(normalMargin)
                var alignConstraint = composer.r()
                // A new BillingPeriodAlignConstraints is built and stored with G only when j
                // returns true or the read slot equals emptySlot; otherwise the value from r() is
                // reused unchanged.
                if (align || alignConstraint == emptySlot) {
                    alignConstraint = BillingPeriodAlignConstraints(normalMargin)
                    composer.G(alignConstraint)
                }
                val alignModifier = k_2.a(
                    modifierCompanion,
                    alignHelper,
                    alignConstraint as (c_2) -> Unit
                )

                // Empty semantics for the image
                var semantics = composer.r()
                // This slot depends on no input: it is filled once with the shared
                // BillingPeriodEmptySemantics object and reused after that.
                if (semantics == emptySlot) {
                    semantics = BillingPeriodEmptySemantics
                    composer.G(semantics)
                }

                a1_2.a(
                    picture,
                    null,
                    t_2.a(
                        alignModifier,
                        semantics as (j0_2) -> Unit
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
            } else {
                // This branch still calls B, with its own key, so both branches reach the
                // following g() with the same number of calls.
                composer.B(-2128894306)
            }
            composer.g()

            // -- Apply spread constraints to the text group --
            val spreadConstraint = composer.j(normalMargin)
            var spread = composer.r()
            if (spreadConstraint || spread == emptySlot) {
                spread = BillingPeriodSpreadConstraints(normalMargin)
                composer.G(spread)
            }
            val spreadModifier = k_2.a(
                modifierCompanion,
                spreadHelper,
                spread as (c_2) -> Unit
            )

            val measurePolicy = androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.layout.a_2.e,
                o2.c_2.a_2.m,
                composer,
                54
            )
            val hashCode = composer.v().hashCode()
            val localMap = composer.w()
            val modifier = androidx.compose.ui.c_2.c(spreadModifier, composer)
            val constructor = androidx.compose.ui.node.g_2.a_2.b_5
            // Node setup runs in a fixed order: the E() check, then z(), then t(constructor) when
            // C() is true or d() otherwise, then the measure policy, local map, hash and modifier.
            if (composer.E() == null) {
                b2.g_2.b()
            }
            composer.z()
            if (composer.C()) {
                composer.t(constructor)
            } else {
                composer.d()
            }
            v4_2.a(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(composer, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setHash = androidx.compose.ui.node.g_2.a_2.j
            // The hash is written only when C() is true or r() differs from hashCode, so a
            // matching value is not written again.
            if (composer.C() || composer.r() != hashCode) {
                ComposeNodeUtils.setCompositeKeyHash(hashCode, composer, hashCode, setHash)
            }
            v4_2.a(composer, modifier, androidx.compose.ui.node.g_2.a_2.d_4)

            // With month "Monthly" the title becomes "Monthly (X)", where X is the
            // zm_subscription_period_current_plan_738041 string.
            val title = month + " (" + p3.g_2.c(composer, R.string.zm_subscription_period_current_plan_738041) + ")"
            val titleColor = (composer.m(a3_2.a) as x2_2).a
            val typography = sh_2.a
            val titleStyle = (composer.m(typography) as qh_2).k
            // The title gets titleColor, weight e0_2.P and zm_margin_smallest padding through
            // p_2.f; the price passes 0L as its color and only a start padding through p_2.i.
            rg_2.b(
                title,
                androidx.compose.foundation.layout.p_2.f(
                    modifierCompanion,
                    p3.d_2.a(composer, R.dimen.zm_margin_smallest)
                ),
                titleColor, 0L, null, e0_2.P, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110520
            )

            // The only format argument is monthlyPrice from onUiStateChanged.value, read during
            // this run.
            val price = p3.g_2.b(
                R.string.zm_subscription_monthly_price_501873,
                arrayOf<Any?>(onUiStateChanged.value.monthlyPrice),
                composer
            )
            val priceStyle = (composer.m(typography) as qh_2).k
            val startPadding = p3.d_2.a(composer, R.dimen.zm_margin_smallest)
            rg_2.b(
                price,
                androidx.compose.foundation.layout.p_2.i(
                    modifierCompanion,
                    startPadding,
                    0.0f,
                    0.0f,
                    0.0f
                ),
                0L, 0L, null, null, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, priceStyle, composer, 0, 24960, 110588
            )
            // x() matches the earlier z(), and the final g() matches the B called at the start of
            // the body.
            composer.x()
            composer.g()
        }
    }
}
