/*
 * Renders a password-change form: three masked text fields, two optional status lines read from
 * the view model, and a save button. ChangePasswordScreen holds each field's text and visibility
 * flag in composition state and passes them down to the stateless PasswordField, which reports
 * edits and eye-icon taps back through callbacks. Pressing save hands the three current strings to
 * the caller's function; nothing here changes the model. What the status lines show depends only
 * on the model's isLoading, isSuccess and errorText values, which the screen reads on every
 * recomposition.
 */
package app.changepassword

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.ChangePasswordActivity
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.model.ChangePasswordViewModel
import com.bratemex.aol.utils.AppUtils

/**
 * The screen owns all of the form's input state, and the caller owns what happens on save through
 * the function parameter, which gets the old, new and confirm strings in that order.
 */
@Composable
fun ChangePasswordScreen(
    activity: ChangePasswordActivity,
    model: ChangePasswordViewModel,
    function: (String, String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.background_color), shape = RectangleShape)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        AppUtils.showToolbar(
            owner = activity,
            title = stringResource(id = R.string.change_password),
        )

        // Reading these model values during composition ties this screen's recomposition to them,
        // so the status lines appear or disappear when the model updates them.
        val isLoading = model.isLoading.value
        val isSuccess = model.isSuccess.value

        // Each field starts empty, and remember keeps the typed text across recompositions but not
        // across recreation of the activity.
        val oldPassword = remember { mutableStateOf("") }
        val newPassword = remember { mutableStateOf("") }
        val confirmPassword = remember { mutableStateOf("") }
        // Every field starts masked, and each has its own flag, so revealing one field leaves the
        // other two hidden.
        val oldPasswordVisible = remember { mutableStateOf(false) }
        val newPasswordVisible = remember { mutableStateOf(false) }
        val confirmPasswordVisible = remember { mutableStateOf(false) }

        // The lambdas write straight into the remembered state; that write triggers the
        // recomposition that shows the new text in the field.
        PasswordField(
            hint = stringResource(id = R.string.old_password),
            password = oldPassword.value,
            onPasswordChange = { oldPassword.value = it },
            visible = oldPasswordVisible.value,
            onPasswordVisibilityChange = { oldPasswordVisible.value = !oldPasswordVisible.value }
        )

        // The explicit comparison with true means a null or false value hides this line, and only
        // a true value shows the fixed string resource.
        if (isLoading==true) {
            Text(
                text = stringResource(id = R.string.please_enter_password),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp, start = 16.dp, end = 16.dp),
                color = colorResource(R.color.colorPrimary),
                fontSize = 14.sp
            )
        }

        PasswordField(
            hint = stringResource(id = R.string.new_password),
            password = newPassword.value,
            onPasswordChange = { newPassword.value = it },
            visible = newPasswordVisible.value,
            onPasswordVisibilityChange = { newPasswordVisible.value = !newPasswordVisible.value }
        )

        PasswordField(
            hint = stringResource(id = R.string.confirm_password),
            password = confirmPassword.value,
            onPasswordChange = { confirmPassword.value = it },
            visible = confirmPasswordVisible.value,
            onPasswordVisibilityChange = {
                confirmPasswordVisible.value = !confirmPasswordVisible.value
            }
        )

        // Same rule as above: the model's errorText is shown only while isSuccess is exactly true.
        // The line sits below the confirm field, between it and the save button.
        if (isSuccess==true) {
            Text(
                text = model.errorText.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp, start = 16.dp, end = 16.dp),
                color = colorResource(R.color.colorPrimary),
                fontSize = 14.sp
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            // On each press the current values are read at click time, so the caller always gets
            // what the fields show right now, with no trimming or checks applied here.
            Button(
                onClick = { function(oldPassword.value, newPassword.value, confirmPassword.value)},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(40.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary))
            ) {
                SaveButtonContent()
            }
        }
    }
}

/**
 * Stateless: the text and the visibility flag come from the caller, and any change only takes
 * effect once the caller updates its state and recomposes.
 */
@Composable
fun PasswordField(
    hint: String,
    password: String,
    onPasswordChange: (String) -> Unit,
    visible: Boolean,
    onPasswordVisibilityChange: () -> Unit
) {
    // Transparent background and indicator colors hide the default underline and fill, leaving the
    // Row's white rounded border as the only outline.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = colorResource(R.color.white),
        backgroundColor = Color.Transparent,
        cursorColor = colorResource(R.color.white),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        placeholderColor = colorResource(R.color.white)
    )
    // The fixed height of 60dp and the centered vertical alignment keep the text field and the eye
    // icon on one line inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
            .height(60.dp)
            .border(2.dp, colorResource(R.color.white), RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 0.9 and 0.1 split the row's width between text and icon. The masking
        // transformation only changes how the text is drawn; onPasswordChange still receives the
        // plain characters.
        TextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .weight(0.9f)
                .wrapContentHeight()
                .background(Color.Transparent, RectangleShape),
            textStyle = TextStyle(color = colorResource(R.color.white)),
            placeholder = { Text(hint) },
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
            colors = colors
        )
        // The icon box fills its tenth of the row so the icon stays centered whatever the row's
        // width.
        Box(
            modifier = Modifier
                .weight(0.1f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The drawable follows the flag: ic_visibility when the text is shown, ic_eye_closed
            // when masked. The toggle callback is wired to the icon alone, not to the whole box.
            Icon(
                painter = painterResource(
                    id = if (visible) R.drawable.ic_visibility else R.drawable.ic_eye_closed
                ), contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .padding(2.dp)
                    .clickable { onPasswordVisibilityChange() },
                tint = colorResource(R.color.hint_color)
            )
        }
    }
}
