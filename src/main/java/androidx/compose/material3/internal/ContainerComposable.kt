/*
 * Composes content inside a layout node. When i.n accepts the change flags, it builds a drawing
 * modifier from a base tagged "Container", the state, the constructor's measurePolicy and the
 * color p3_2.e gives for theme. It then sets up the node between i.z() and i.x() and runs content
 * inside it; otherwise it calls i.f() and skips all of this.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.aa_2
import androidx.compose.material3.da_2
import androidx.compose.material3.dg_2
import androidx.compose.ui.layout.y_2
import androidx.compose.ui.node.g_2
import b2.v4_2
import com.belrozo.videobox.l6_2

class c3_2(
    @JvmField val state: b2.x1_2,
    @JvmField val theme: dg_2.b_2,
    @JvmField val measurePolicy: d1.k1_2,
    @JvmField val content: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val i = composer as b2.m_2
        val flags = changed as Int

        // Example: flags 2 gives i.n(0, false) and flags 3 gives i.n(1, true).
        if (i.n(flags and 1, (flags and 3) != 2)) {
            val modifier2 = y_2.b(androidx.compose.ui.e_2.a_2.a, "Container")

            // state is passed along with its getter's name and signature rather than a value read
            // here.
            val value_01 = n3_2(state, b2.x1_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)

            val backgroundColor = p3_2.e(theme)
            val containerFillElement = da_2.a
            val modifier = androidx.compose.ui.draw.a_2.c(modifier2, aa_2(
                value_01, measurePolicy, backgroundColor
            ))
            // From here measurePolicy names this local and shadows the constructor field, which
            // aa_2 above has already used.
            val measurePolicy = d1.i_2.d(o2.c_2.a_2.a, true)
            val compositeKeyHash = i.K()
            val compositionLocalMap = i.w()
            val materializedModifier = androidx.compose.ui.c_2.c(modifier, i)
            val factory = g_2.a_2.b_5

            // If i.E() is null, b2.g_2.b() runs and a NullPointerException is thrown, so no node
            // is set up.
            if (i.E() == null) {
                b2.g_2.b()
                throw NullPointerException()
            }

            i.z()
            if (i.C()) {
                i.t(factory)
            } else {
                i.d()
            }

            v4_2.a(i, measurePolicy, g_2.a_2.g_4)
            v4_2.a(i, compositionLocalMap, g_2.a_2.f_3)
            val setter = g_2.a_2.j
            // The hash captured before setup is written only when i.C() is true or i.r() differs
            // from it.
            if (i.C() || i.r() != compositeKeyHash) {
                l6_2.b(compositeKeyHash, i, compositeKeyHash, setter)
            }

            v4_2.a(i, materializedModifier, g_2.a_2.d_4)
            (content)(i, 0)
            i.x()
        } else {
            i.f()
        }
        return Unit
    }
}
