/*
 * Draws the label of a continue button, taking its color from the highlighted flag.
 */
package com.belrozo.videobox.billing

import androidx.compose.material3.qh_2
import androidx.compose.material3.rg_2
import androidx.compose.material3.sh_2
import b2.m_2
import d1.t1_2
import f4.u_2
import us.zoom.videomeetings.R
import w3.e0_2

class ContinueButtonContent(private val highlighted: Boolean) :
    (t1_2, m_2, Int) -> Unit {
    override fun invoke(textButton: t1_2, composer: m_2, changed: Int) {
        drawContinueButton(textButton, composer, changed)
    }

    fun drawContinueButton(
        textButton: t1_2, composer: m_2, flags: Int
    ) {
        // The text is drawn only when this call returns true, with both arguments derived from
        // flags: flags 16 gives 0 and false, and flags 17 gives 1 and true.
        if (composer.n(flags and 1, (flags and 0x11) != 16)) {
            val string = p3.g_2.c(composer, R.string.zm_btn_continue)
            val bodyMedium = (composer.m(sh_2.a) as qh_2).k
            val fontSize = u_2.d(17)
            val fontWeight = e0_2.P
            // A highlighted button uses zm_v1_white_600, otherwise zm_v1_gray_C600_alpha63; size
            // 17 and weight e0_2.P never change, and bodyMedium is the style.
            rg_2.b(
                string,
                null,
                p3.a_2.a(
                    composer,
                    if (highlighted) R.color.zm_v1_white_600
                    else R.color.zm_v1_gray_C600_alpha63
                ),
                fontSize, null, fontWeight, null, 0L, null,
                c4.g_2(3), 0L, 0, false, 0, 0, null, bodyMedium, composer, 1597440, 0, 129962
            )
        } else {
            composer.f()
        }
    }
}
