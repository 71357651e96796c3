package forgotpassword

import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.a0_2
import androidx.compose.material.j8_2
import androidx.compose.material3.da_2
import androidx.compose.material3.u9_2
import androidx.compose.ui.text.q2_2
import b2.v4_2
import b2.x1_2
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.utils.AppUtils
import com.belrozo.videobox.l6_2
import com.zoho.desk.asap.asap_tickets.databinders.k1_2
import w3.e0_2
import x0.a1_2

/** Card content of the forgot-password screen: logo, hint text, e-mail field, error text and submit button. */
class ForgotPasswordContent(
    @JvmField val onSendOtp: Function2<String, String, Unit>,
    @JvmField val userId: String,
    @JvmField val activity: ForgotPasswordActivity,
    @JvmField val email: x1_2<String>,
    @JvmField val showError: x1_2<Boolean>,
    @JvmField val errorText: x1_2<String>,
) : Function2<b2.m_2, Int, Unit> {

    override fun invoke(composer: b2.m_2, changed: Int) {
        if (composer.n(changed and 1, (changed and 3) != 2)) {
            val arrangement = androidx.compose.foundation.layout.a_2.e
            val padding = 20f
            val modifierCompanion = androidx.compose.ui.e_2.a_2.a
            val columnModifier = t_2.w(t_2.f(p_2.f(modifierCompanion, padding), 1.0f))
            val columnMeasurePolicy = androidx.compose.foundation.layout.e_2.a(arrangement, o2.c_2.a_2.m, composer, 6)
            val compositeKeyHash = composer.v().hashCode()
            val localMap = composer.w()
            val materialized = androidx.compose.ui.c_2.c(columnModifier, composer)
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
            if (composer.E() == null) {
                b2.g_2.b()
            }
            // Every call from here to x at the end of the function builds one layout node, so z
            // and x must stay paired.
            composer.z()
            // The node is created through t only when C() is true; otherwise d reuses the existing
            // one.
            if (composer.C()) {
                composer.t(nodeFactory)
            } else {
                composer.d()
            }
            // The measure policy, locals and modifier are written onto the node every pass, while
            // the key hash is written only on creation or when it differs from the stored one.
            v4_2.a(composer, columnMeasurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(composer, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
            if (composer.C() || composer.r() != compositeKeyHash) {
                l6_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v4_2.a(composer, materialized, androidx.compose.ui.node.g_2.a_2.d_4)

            a1_2.a(
                p3.c_2.a(R.drawable.ic_logo, composer, 0), "Contoso Logo",
                t_2.w(t_2.w(t_2.f(p_2.f(modifierCompanion, padding), 1.0f))), null, null, 0.0f, null, composer, 432, 120
            )
            val title = p3.g_2.c(composer, R.string.to_reset_your_password)
            val titleSize = f4.u_2.d(16)
            val titleColor = p3.a_2.a(composer, R.color.white)
            val fontFamily = AppUtils.fontFamily
            val fontWeight = e0_2.M
            j8_2.b(title, null, titleColor, titleSize, fontWeight, fontFamily, 0L, null, c4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130450)

            val value = email.value
            val fieldFontSize = f4.u_2.d(16)
            val fieldTextColor = p3.a_2.a(composer, R.color.white)
            val textStyle = q2_2(fieldTextColor, fieldFontSize, fontWeight, fontFamily, 0L, 0, 0, 0L, 16777176)
            val fieldModifier = t_2.f(p_2.j(modifierCompanion, 0.0f, padding, 0.0f, 0.0f, 13), 1.0f)
            val firstWhite = p3.a_2.a(composer, R.color.white)
            val secondWhite = p3.a_2.a(composer, R.color.white)
            val fieldColors = u9_2.d(0L, 0L, p3.a_2.a(composer, R.color.white), firstWhite, secondWhite, composer, 2147477247)
            // The change handler is built only on the first pass and reused afterwards, because
            // email and showError are the same remembered state objects each time.
            var onValueChange = composer.r()
            val empty = b2.m_2.a_2.a
            if (onValueChange === empty) {
                onValueChange = k1_2(1, email, showError)
                composer.G(onValueChange)
            }
            da_2.a(
                value, onValueChange as Function1<*, *>, fieldModifier, false, false, textStyle, null,
                ComposableSingletons.emailPlaceholder, null, null, null, null, true, 0, 0, null,
                fieldColors, composer, 12583344, 12582912, 4063064
            )

            // The two branches use different group keys, so the error text is never matched
            // against the hidden branch; g closes whichever group was opened.
            val showErrorValue = showError.value
            if (showErrorValue) {
                composer.B(-1796036298)
                val message = errorText.value
                val errorSize = f4.u_2.d(14)
                val errorColor = p3.a_2.a(composer, R.color.colorPrimary)
                j8_2.b(message, p_2.j(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13), errorColor, errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
            } else {
                composer.B(-1802497194)
            }
            composer.g()

            val buttonColors = androidx.compose.material.u_2.a(p3.a_2.a(composer, R.color.colorPrimary), 0L, composer, 0, 14)
            val horizontalPadding = 30f
            // This adds 30 on the left and right only, inside the 20 padding used by the logo.
            val buttonModifier = p_2.j(t_2.w(t_2.f(p_2.f(modifierCompanion, padding), 1.0f)), horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
            // Non-short-circuit or makes all three checks run on every pass; email, errorText and
            // showError are not checked, since they keep the same objects.
            val invalid = composer.A(onSendOtp) or composer.A(userId) or composer.s(activity)
            var onClick = composer.r()
            if (invalid || onClick === empty) {
                val action = SubmitClickAction(onSendOtp, userId, activity, email, errorText, showError)
                composer.G(action)
                onClick = action
            }
            a0_2.a(onClick as Function0<*>, buttonModifier, false, null, null, null, buttonColors, null, ComposableSingletons.submitButtonContent, composer, 805306416, 380)
            // This closes the node opened by z above.
            composer.x()
        } else {
            composer.f()
        }
    }
}
