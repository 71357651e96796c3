/*
 * Emits the white update-password label in the app font when the flag check on changed passes;
 * otherwise it only calls f on the composer.
 */
package forgotpassword

import androidx.compose.material3.rg_2
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils
import d1.t1_2
import w3.e0_2

/** Label of the "update password" button. */
class UpdatePasswordButton : Function3<t1_2, b2.m_2, Int, Unit> {
    override fun invoke(scope: t1_2, composer: b2.m_2, changed: Int) {
        // With changed equal to 0x10 the second argument is false, while 0x11 or 0 makes it true.
        if (composer.n(changed and 1, (changed and 0x11) != 16)) {
            val text = p3.g_2.c(composer, R.string.update_password)
            val modifier = androidx.compose.foundation.layout.p_2.f(androidx.compose.ui.e_2.a_2.a, 5f)
            val color = p3.a_2.a(composer, R.color.white)
            val fontSize = f4.u_2.d(16)
            val fontFamily = AppUtils.fontFamily
            rg_2.b(text, modifier, color, fontSize, null, e0_2.N, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261928)
        } else {
            composer.f()
        }
    }
}
