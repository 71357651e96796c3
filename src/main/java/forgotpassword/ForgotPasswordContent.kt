/*
 * Lays out the forgot-password card body and wires its inputs to state that the caller owns. The
 * e-mail, error flag and error text arrive as MutableState objects, so writes made here recompose
 * both this card and the screen that remembered them. Typing hides any error. Pressing the button
 * runs a SubmitClickAction, which either passes the typed address and userId to onSendOtp or fills
 * in and shows the invalid-address message. Lookup replies handled elsewhere write the same error
 * state, and this card then renders it under the field.
 */
package forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.utils.AppUtils

/** Card content of the forgot-password screen: logo, hint text, e-mail field, error text and submit button. */
@Composable
fun ForgotPasswordContent(
    onSendOtp: Function2<String, String, Unit>,
    userId: String,
    activity: ForgotPasswordActivity,
    email: MutableState<String>,
    showError: MutableState<Boolean>,
    errorText: MutableState<String>,
) {
    // One 20 dp value is reused for the column's outer padding, the logo's padding, the field's
    // top gap and the button's padding, so changing it moves all of them together.
    val padding = 20.dp
    Column(
        modifier = Modifier.padding(padding).fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = "Contoso Logo",
            modifier = Modifier.padding(padding).fillMaxWidth().wrapContentHeight().wrapContentHeight()
        )
        Text(
            text = stringResource(R.string.to_reset_your_password),
            color = colorResource(R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppUtils.fontFamily,
            textAlign = TextAlign.Center
        )
        // Read once and shared by the field's text, cursor, both borders and the placeholder; the
        // placeholder uses it at half alpha.
        val white = colorResource(R.color.white)
        OutlinedTextField(
            value = email.value,
            // The change handler writes the typed text and hides the error.
            onValueChange = { email.value = it; showError.value = false },
            modifier = Modifier.padding(top = padding).fillMaxWidth(),
            textStyle = TextStyle(color = white, fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = AppUtils.fontFamily),
            placeholder = {
                Text(
                    "Enter your email",
                    color = white.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily
                )
            },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(cursorColor = white, focusedBorderColor = white, unfocusedBorderColor = white)
        )
        // The error text shows only while showError is set.
        if (showError.value) {
            // Shows whatever message was last written to errorText, by the submit handler or by
            // the lookup reply handler, in the primary color 8 dp below the field.
            Text(
                text = errorText.value,
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.colorPrimary),
                fontSize = 14.sp
            )
        }
        // The handler is rebuilt only when onSendOtp, userId or activity change; email, errorText
        // and showError keep the same objects.
        val onClick = remember(onSendOtp, userId, activity) {
            SubmitClickAction(onSendOtp, userId, activity, email, errorText, showError)
        }
        // Padding is applied on both sides of fillMaxWidth: 20 dp on every side outside, then a
        // further 30 dp left and right inside, so the button is narrower than the text field.
        Button(
            onClick = onClick,
            modifier = Modifier.padding(padding).fillMaxWidth().wrapContentHeight().padding(horizontal = 30.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary))
        ) {
            Text(
                text = stringResource(R.string.Send_OTP),
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Medium,
                fontFamily = AppUtils.fontFamily
            )
        }
    }
}
