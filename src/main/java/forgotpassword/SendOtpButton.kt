/*
 * Holds two unrelated Function3 bodies in one class, chosen by the constructor's variant. Variant
 * 0 treats its second and third arguments as a composer and an Int of flags, and when the flag
 * check passes it emits the white Send OTP label in the app font. Any other variant casts all
 * three arguments to String? and returns the result of a static call made with them.
 */
package forgotpassword

import androidx.compose.material.j8_2
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import w3.e0_2

/**
 * Function3 shared by two lambdas, picked by [variant]: 0 draws the "Send OTP" button label,
 * any other value forwards the three strings to [ZmAanUiMgr].
 */
class SendOtpButton(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = second as b2.m_2
                val changed = third as Int
                // With changed equal to 0x10 the second argument is false; 0x11 or 0 makes it
                // true.
                if (composer.n(changed and 1, (changed and 0x11) != 16)) {
                    val text = p3.g_2.c(composer, R.string.Send_OTP)
                    val color = p3.a_2.a(composer, R.color.white)
                    val fontFamily = AppUtils.fontFamily
                    j8_2.b(text, null, color, 0L, e0_2.N, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970)
                } else {
                    composer.f()
                }
                return Unit
            }
            else -> return ZmAanUiMgr.d(first as String?, second as String?, third as String?)
        }
    }
}
