/*
 * Draws the feedback form: a toolbar, a prompt, three bordered read-only rows with the user's
 * name, email and contact number, a text field for the message and a submit button. The typed
 * message lives only in local state and is handed to onSubmit when the button is pressed. The
 * screen does no checking of its own, so any validation and the network call belong to the
 * callback. InfoRow gives the three rows their shared bordered look.
 */
package com.bratemex.aol.ui.dashboard.profile.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.utils.AppUtils

/**
 * The fragment is used here only for the toolbar call, and onSubmit receives the raw, untrimmed
 * field text.
 */
@Composable
fun FeedBackScreen(
    fragment: FeedBackFragment,
    applicantData: SignInUserResponse,
    onSubmit: (String) -> Unit
) {
    // Plain remember keeps the draft across recompositions but not across a configuration change,
    // and nothing here clears it after a submit.
    val dialogMessage = remember { mutableStateOf("") }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            color = colorResource(id = R.color.background_color),
            shape = RectangleShape
        )) {
        // Drawn as the first child of the unpadded outer column, so the toolbar spans the full
        // width above the padded form. It gets the fragment and the localized feedback title.
        AppUtils.showFragmentToolbar(
            fragment,
            stringResource(id = R.string.feedback)
        )

        // The inner column adds 20dp of padding on every side of the form, separate from the
        // toolbar above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            // White text on background_color, with 16sp and AppUtils.fontFamily. The same color,
            // size and font are repeated for every text on this screen.
            Text(
                text = stringResource(id = R.string.please_select_an_option_to_share_a_feedback_or_convey_a_botheration),
                modifier = Modifier
                    .padding(top = 10.dp),
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
                fontSize = 16.sp
            )

            // Null profile fields become empty strings, so all three rows are always drawn, as
            // empty bordered boxes when data is missing.
            InfoRow(text = applicantData.fullName ?: "")
            InfoRow(text = applicantData.email ?: "")
            InfoRow(text = applicantData.contactNo ?: "")

            // The Done key has an empty handler, so the message can only be sent through the
            // button, never from the keyboard.
            TextField(
                value = dialogMessage.value,
                onValueChange = { dialogMessage.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
                    .border(2.dp, colorResource(id = R.color.white), RoundedCornerShape(4.dp))
                    .background(
                        color = colorResource(id = R.color.background_color),
                        shape = RectangleShape
                    ),
                textStyle = androidx.compose.ui.text.TextStyle(
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                    fontSize = 16.sp
                ),
                label = {
                    Text(
                        text = stringResource(id = R.string.your_msg),
                        color = colorResource(id = R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppUtils.fontFamily
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { })
            )

            // Sends whatever the field holds at click time, including an empty string; the
            // fragment's handler decides whether it goes out.
            Button(
                onClick = { onSubmit(dialogMessage.value) },
                modifier = Modifier.padding(30.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.colorPrimary)),
                content = {
                    Text(
                        text = stringResource(id = R.string.submit),
                        modifier = Modifier.fillMaxWidth().padding(4.dp),
                        color = colorResource(id = R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppUtils.fontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
    }
}

/**
 * The padding placed before the border puts the 14dp top gap outside the box, while the padding
 * after it spaces the text inside the border.
 */
@Composable
fun InfoRow(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp)
            .border(2.dp, colorResource(id = R.color.white), RoundedCornerShape(4.dp))
            .padding(14.dp),
        color = colorResource(id = R.color.white),
        fontWeight = FontWeight.Normal,
        fontFamily = AppUtils.fontFamily,
        fontSize = 16.sp
    )
}
