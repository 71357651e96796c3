/*
 * Builds a Compose reset-password screen: a toolbar whose back button closes the hosting activity,
 * then a card with a logo, two password fields with show/hide toggles, optional messages under
 * each field and an update button. ResetPasswordScreen holds the typed text and the show/hide
 * flags in remembered local state. PasswordTextField holds no state; it draws whatever value and
 * flag it is given and reports changes through its callbacks. Two State flags read from the view
 * model decide whether the message under each field appears. The button passes both texts to
 * updatePassword, and nothing on this screen checks them.
 */
package forgotpassword

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.ResetPasswordActivity
import com.bratemex.aol.ui.login.viewmodel.ResetPasswordViewModel
import com.bratemex.aol.utils.AppUtils

/**
 * Draws one password input with an eye icon laid over its right end. The caller owns both the text
 * and the visibility flag, so typing and tapping the eye change nothing until the caller writes
 * the new value back and recomposes.
 */
@Composable
fun PasswordTextField(
    placeHolder: String,
    password: String,
    onPasswordChange: (String) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibilityChange: () -> Unit
) {
    val textColor = colorResource(R.color.white)

    // Every border colour is transparent, so the only outline drawn is the white border on the
    // surrounding Box.
    val customTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = colorResource(R.color.white),
        backgroundColor = Color.Transparent,
        cursorColor = colorResource(R.color.colorPrimary), // Cursor color
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        placeholderColor = colorResource(R.color.white)
    )

    // When passwordVisible is false, each character is drawn as a mask symbol, so "abc" shows
    // three dots. The value passed to onPasswordChange is still the plain text, because the
    // transformation only changes how the text is displayed.
    val visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

    // Padding is applied before height and border, so the 50dp height and the white 2dp outline
    // cover only the area inside the 16dp and 10dp margins. This outline is the one the user sees,
    // since the field's own border colours are all set to Color.Transparent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .height(50.dp)
            .border(2.dp, colorResource(R.color.white), RoundedCornerShape(4.dp))
    ) {
        // The field fills the 50dp box, but its 40dp end padding keeps typed text clear of the
        // icon. The icon takes 24dp plus 8dp of end padding, 32dp in all, so 8dp of gap remains.
        OutlinedTextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 40.dp),
            textStyle = TextStyle(color = textColor), // Custom text color
            placeholder = { Text(placeHolder) },
            visualTransformation = visualTransformation,
            singleLine = true,
            colors = customTextFieldColors
        )

        // Eye icon inside TextField (positioned over the field)
        Icon(
            painter = painterResource(if (passwordVisible) R.drawable.ic_visibility else R.drawable.ic_eye_closed),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .size(24.dp)
                .clickable { onPasswordVisibilityChange() },
            tint = colorResource(R.color.hint_color)
        )
    }
}

/**
 * The caller supplies updatePassword, which decides what the update button does. The view model
 * only controls the messages shown under the fields.
 */
@Composable
fun ResetPasswordScreen(activity: ResetPasswordActivity, modifier: Modifier,viewModel:ResetPasswordViewModel, updatePassword : (String,String) -> Unit) {
    // These are read through `by` delegation, so when the view model changes either State value,
    // this screen recomposes and shows or hides the matching message. They are separate from the
    // local show/hide flags for the eye icons.
    val newPwdVisible by viewModel.newPasswordVisible
    val confirmPwdVisible by viewModel.confirmPasswordVisible

    Column(modifier = modifier.imePadding()) {

        // The activity is passed in so the toolbar's back button can call finish on it.
        ResetPasswordToolbar(activity, stringResource(R.string.reset_password))

        Card(
            modifier = Modifier.padding(16.dp).imePadding(),
            shape = RoundedCornerShape(5.dp),
            backgroundColor = colorResource(R.color.sign_in_signup_bg_color)
        ) {
            Column(verticalArrangement = Arrangement.Center) {
                Image(
                    painter = painterResource(R.drawable.ic_logo),
                    contentDescription = "Acme Logo",
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 20.dp)
                )

                // All four values start empty or hidden and are kept with remember, not
                // rememberSaveable. They survive recomposition but are lost if the activity is
                // recreated, for example on rotation.
                var password by remember { mutableStateOf("") }
                var confirmPassword by remember { mutableStateOf("") }
                var passwordVisible by remember { mutableStateOf(false) }
                var confirmPasswordVisible by remember { mutableStateOf(false) }

                // First Password Field
                PasswordTextField(
                    placeHolder = stringResource(R.string.new_password),
                    password = password,
                    onPasswordChange = { password = it },
                    passwordVisible = passwordVisible,
                    onPasswordVisibilityChange = { passwordVisible = !passwordVisible }
                )
                // Validation message for the new password
                if(newPwdVisible){
                    // This message text is a fixed string resource and appears only while
                    // newPasswordVisible is true.
                    Text(
                        text = stringResource(R.string.please_enter_password),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 5.dp, end = 16.dp),
                        color = colorResource(R.color.colorPrimary),
                        fontSize = 14.sp
                    )
                }

                // Second Password Field (Confirm Password)
                PasswordTextField(
                    placeHolder = stringResource(R.string.confirm_password),
                    password = confirmPassword,
                    onPasswordChange = { confirmPassword = it },
                    passwordVisible = confirmPasswordVisible,
                    onPasswordVisibilityChange = {
                        confirmPasswordVisible = !confirmPasswordVisible
                    }
                )
                // Validation message for the confirm password
                if(confirmPwdVisible){
                    Text(
                        text = viewModel.emailInput.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 5.dp, end = 16.dp),
                        color = colorResource(R.color.colorPrimary),
                        fontSize = 14.sp
                    )
                }

                Box(modifier = Modifier.fillMaxWidth()) {
                    // Both raw strings go to updatePassword as typed, with no trimming, empty
                    // check or match check. The 40dp padding applies on all four sides, so the
                    // button is 80dp narrower than the card's width.
                    Button(
                        onClick = { updatePassword(password,confirmPassword)
                                  }, modifier = Modifier
                            .fillMaxWidth()
                            .padding(40.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.colorPrimary)
                        )
                    ) {
                        Text(text = stringResource(R.string.update_password), color = colorResource(R.color.white))
                    }
                }
            }
        }
    }
}

/**
 * A 56dp bar with a back arrow and a title. It accepts any Activity, and tapping the arrow
 * finishes that activity, which returns the user to whatever is beneath it.
 */
@Composable
fun ResetPasswordToolbar(activity: Activity, toolbarTitle: String){
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(colorResource(R.color.background_color)),
        contentAlignment = Alignment.CenterStart) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // clickable comes before wrapContentSize, so the full 48dp square responds to taps
            // while the arrow image is centred inside it at its own size.
            Box(modifier = Modifier
                .size(48.dp)
                .fillMaxHeight()
                .clickable { activity.finish() }
                .wrapContentSize(Alignment.Center)) {
                Image(painter = painterResource(id = R.drawable.ic_back), contentDescription = "Back Button")
            }
            // The title starts 10dp after the 48dp back button area and is vertically centred by
            // the Row.
            Text(text = toolbarTitle,
                modifier = Modifier.padding(start = 10.dp),color = colorResource(R.color.white),
                fontSize = 16.sp, fontWeight = FontWeight.Medium,fontFamily = AppUtils.fontFamily)
        }
    }
}
