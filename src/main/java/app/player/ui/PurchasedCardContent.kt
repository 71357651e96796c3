/*
 * Builds the body of a card that says the content is already purchased. It emits a column with the
 * background color. Inside the column go a box holding a close icon, then the purchased message in
 * white, then d1.x1_2.a with a modifier built from 16. onClose is wrapped in a CloseClickAction
 * that is kept in the composer between passes. When composer.n returns false, it calls only
 * composer.f.
 */
package app.player.ui

import androidx.compose.material.j8_2

import b2.v4_2

import com.bratemex.aol.utils.AppUtils
import com.belrozo.videobox.l6_2

import w3.e0_2

import x0.a1_2

class PurchasedCardContent(
    val onClose: () -> Unit
) : Function3<d1.u_2, b2.m_2, Int, Unit> {
    override fun invoke(cardScope: d1.u_2, composer: b2.m_2, changed: Int) {
        if (composer.n(changed and 1, (changed and 0x11) != 16)) {
            val modifierCompanion = androidx.compose.ui.e_2.a_2.a
            val modifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.t_2.f(modifierCompanion, 1.0f),
                p3.a_2.a(composer, com.bratemex.aol.R.color.background_color), androidx.compose.ui.graphics.f_2.a
            )
            val columnPolicy = androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.layout.a_2.c, o2.c_2.a_2.m, composer, 0
            )
            // Each of the two nodes reads its own hash and context just before it is opened, so
            // the column's values are never reused for the box.
            val hashCode = composer.v().hashCode()
            val compositionContext = composer.w()
            val modifier2 = androidx.compose.ui.c_2.c(modifier, composer)
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
            if (composer.E() == null) {
                b2.g_2.b()
            }
            // Column node.
            composer.z()
            if (composer.C()) {
                composer.t(nodeFactory)
            } else {
                composer.d()
            }
            // These four setters are kept in locals and used again when the box node below is set
            // up.
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.g_4
            v4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.a_2.f_3
            v4_2.a(composer, compositionContext, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
            if (composer.C() || composer.r() != hashCode) {
                l6_2.b(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.d_4
            v4_2.a(composer, modifier2, setModifier)
            val modifier3 = androidx.compose.foundation.layout.t_2.f(modifierCompanion, 1.0f)
            val boxPolicy = d1.i_2.d(o2.c_2.a_2.c, false)
            val hashCode2 = composer.v().hashCode()
            val compositionContext2 = composer.w()
            val modifier4 = androidx.compose.ui.c_2.c(modifier3, composer)
            if (composer.E() == null) {
                b2.g_2.b()
            }
            // Box node holding the close icon.
            composer.z()
            if (composer.C()) {
                composer.t(nodeFactory)
            } else {
                composer.d()
            }
            v4_2.a(composer, boxPolicy, setMeasurePolicy)
            v4_2.a(composer, compositionContext2, setLocalMap)
            if (composer.C() || composer.r() != hashCode2) {
                l6_2.b(hashCode2, composer, hashCode2, setCompositeKeyHash)
            }
            v4_2.a(composer, modifier4, setModifier)
            val closeIcon = p3.c_2.a(com.bratemex.aol.R.drawable.baseline_close_24, composer, 0)
            val paddedModifier = androidx.compose.foundation.layout.p_2.f(modifierCompanion, 10f)
            // 24 sizes the icon and is reused as the second value of the text's p_2.g modifier.
            val iconSize = 24f
            val iconModifier = androidx.compose.foundation.layout.t_2.o(paddedModifier, iconSize)
            val onClose = this.onClose
            // A new CloseClickAction is built and stored only when composer.A(onClose) is true or
            // the slot holds b2.m_2.a_2.a. Otherwise the stored action is reused.
            val onCloseChanged = composer.A(onClose)
            var clickAction = composer.r()
            if (onCloseChanged || clickAction == b2.m_2.a_2.a) {
                clickAction = CloseClickAction(onClose, 0)
                composer.G(clickAction)
            }
            // The icon gets "Close button" as its description, and clickAction is attached through
            // b_2.d on top of iconModifier.
            a1_2.a(
                closeIcon, "Close button",
                androidx.compose.foundation.b_2.d(iconModifier, false, null, null, clickAction as () -> Unit, 15),
                null, null, 0.0f, null, composer, 48, 120
            )
            // Pairs with the box's composer.z(). The text and d1.x1_2.a that follow are emitted
            // into the column after the box.
            composer.x()
            val subContent = p3.g_2.c(composer, com.bratemex.aol.R.string.this_content_is_already_purchased)
            // 16 is shared by the text modifier and by the t_2.h modifier at the end.
            val spacing = 16f
            val textModifier = d1.v_2.b(
                androidx.compose.foundation.layout.p_2.g(modifierCompanion, spacing, iconSize), o2.c_2.a_2.n
            )
            val fontSize = f4.u_2.d(16)
            val color = p3.a_2.a(composer, com.bratemex.aol.R.color.white)
            val fontFamily = AppUtils.fontFamily
            j8_2.b(
                subContent, textModifier, color, fontSize, e0_2.N, fontFamily, 0L, null, c4.g_2(3), 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 130448
            )
            d1.x1_2.a(androidx.compose.foundation.layout.t_2.h(modifierCompanion, spacing), composer)
            // Pairs with the column's composer.z(). Each z() in this method has exactly one
            // matching x().
            composer.x()
        } else {
            composer.f()
        }
    }
}
