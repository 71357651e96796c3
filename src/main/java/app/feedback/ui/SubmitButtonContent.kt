/*
 * Supplies the submit button's content. It passes the submit string, the white color, a size built
 * from 16, weight e0_2.N and AppUtils.fontFamily to j8_2.b. When composer.n returns false, it
 * calls only composer.f.
 */
package app.feedback.ui

import androidx.compose.material.j8_2

import com.bratemex.aol.utils.AppUtils

import w3.e0_2

class SubmitButtonContent : Function3<d1.t1_2, b2.m_2, Int, Unit> {
    override fun invoke(rowScope: d1.t1_2, composer: b2.m_2, changed: Int) {
        // The second argument is true unless the bits in changed masked by 0x11 equal exactly 16.
        // For example, 16 gives false and 17 gives true.
        if (composer.n(changed and 1, (changed and 0x11) != 16)) {
            val text = p3.g_2.c(composer, com.bratemex.aol.R.string.submit)
            val fontSize = f4.u_2.d(16)
            val color = p3.a_2.a(composer, com.bratemex.aol.R.color.white)
            val fontFamily = AppUtils.fontFamily
            val fontWeight = e0_2.N
            j8_2.b(
                text,
                androidx.compose.foundation.layout.p_2.f(
                    androidx.compose.foundation.layout.t_2.f(androidx.compose.ui.e_2.a_2.a, 1.0f), 4f
                ),
                color, fontSize, fontWeight, fontFamily, 0L, null, c4.g_2(3), 0L,
                0, false, 0, 0, null, null, composer, 199728, 0, 130448
            )
        } else {
            composer.f()
        }
    }
}
