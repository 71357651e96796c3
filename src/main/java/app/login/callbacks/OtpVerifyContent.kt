/*
 * Lays out the OTP verification screen as a scrolling column holding a logo, the section chosen by
 * the activity's sectionState, and a Verify button whose click runs OtpSubmitAction. Two
 * view-model LiveData results are observed as Compose state. Each is watched by a LaunchedEffect
 * keyed on its value: phone-verify results go to sectionNavigator, which also receives
 * sectionState, and retry results go to verifiedResponseHandler.
 */
package app.login.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.ui.login.sectionNavigator
import com.bratemex.aol.ui.login.verifiedResponseHandler

@Composable
fun OtpVerifyContent(activity: OtpVerifyActivity) {
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Logo
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = "AOL Logo",
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .wrapContentHeight()
        )

        // Sections
        when (activity.sectionState.value) {
            // sectionState.value is read during composition, so changing it swaps the section
            // shown; any value other than Mobile or Email shows no section.
            OtpVerifyActivity.Section.Mobile -> activity.MobileSection()
            OtpVerifyActivity.Section.Email -> activity.EmailSection()
            else -> {}
        }

        // Observe API responses
        val verifyPhoneOtpResult = activity.viewModel.verifyPhoneOtpResult.observeAsState()
        // observeAsState starts from the LiveData's current value, which is null if nothing has
        // been set yet.
        val verifyOtpRetryResult = activity.viewModel.verifyOtpRetryResult.observeAsState()

        // Handle OTP verify result for phone
        LaunchedEffect(verifyPhoneOtpResult.value) {
            // The effect runs once on first composition, even when the value is null, and again on
            // each value that is not equal to the last. The handler receives the State object
            // rather than the value.
            sectionNavigator(
                verifyPhoneOtpResult,
                activity,
                activity.sectionState
            )
        }

        // Handle OTP verify retry result
        LaunchedEffect(verifyOtpRetryResult.value) {
            verifiedResponseHandler(
                verifyOtpRetryResult,
                activity
            )
        }

        // OTP Submit button
        Button(
            onClick = OtpSubmitAction(activity),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.colorPrimary)
            )
        ) { Text(stringResource(R.string.verify)) }
    }
}
