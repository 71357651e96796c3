/*
 * Emits one layout node holding three children in order. First is f2_2.a with onBack and
 * LabeledColumnIcons.leading, then a label text, then f2_2.a with onAction and
 * LabeledColumnIcons.trailing. The label is computed again on every pass that is not skipped, as
 * labelProvider(labelSource). When composer.n returns false, it calls only composer.f.
 */
package app.ui.controls

import androidx.compose.material.f2_2
import androidx.compose.material.j8_2

import b2.v4_2

import com.belrozo.videobox.l6_2

/**
 * labelSource is handed to labelProvider unchanged, so a null source reaches the provider as null.
 */
class LabeledColumnContent(
    val onBack: () -> Unit,
    val labelProvider: (Any?) -> String,
    val labelSource: Any?,
    val onAction: () -> Unit
) : Function2<b2.m_2, Int, Unit> {
    override fun invoke(composer: b2.m_2, changed: Int) {
        if (composer.n(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                androidx.compose.foundation.layout.a_2.g(16f), o2.c_2.a_2.k, composer, 54
            )
            // Read before the node is opened, so it can be compared with composer.r() once the
            // node is set up.
            val compositeKeyHash = composer.v().hashCode()
            val localMap = composer.w()
            val modifierCompanion = androidx.compose.ui.e_2.a_2.a
            val modifier = androidx.compose.ui.c_2.c(modifierCompanion, composer)
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
            if (composer.E() == null) {
                b2.g_2.b()
            }
            // Emit the row node and apply its policy, locals, key hash and modifier.
            composer.z()
            if (composer.C()) {
                composer.t(nodeFactory)
            } else {
                composer.d()
            }
            v4_2.a(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(composer, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
            if (composer.C() || composer.r() != compositeKeyHash) {
                l6_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v4_2.a(composer, modifier, androidx.compose.ui.node.g_2.a_2.d_4)
            f2_2.a(onBack, null, false, LabeledColumnIcons.leading, composer, 24576, 14)
            // The provider is called during every non-skipped pass. Its result is shown with a
            // t_2.v modifier built from 30f.
            j8_2.b(
                labelProvider.invoke(labelSource), androidx.compose.foundation.layout.t_2.v(modifierCompanion, 30f, 0.0f, 2),
                0L, 0L, null, null, 0L, null, c4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            f2_2.a(onAction, null, false, LabeledColumnIcons.trailing, composer, 24576, 14)
            // Pairs with composer.z() above. Both f2_2.a calls and the label must stay between the
            // two calls.
            composer.x()
        } else {
            composer.f()
        }
    }
}
