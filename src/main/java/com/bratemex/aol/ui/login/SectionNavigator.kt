package com.bratemex.aol.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratemex.aol.model.login.verify.VerifyOtpResponse

// After a successful verification: finish when coming from signup, otherwise move on to the mobile section
fun sectionNavigator(response: State<VerifyOtpResponse?>, activity: OtpVerifyActivity, section: MutableState<OtpVerifyActivity.Section>) {
    // A null response does nothing; no section change happens.
    response.value?.let {
        // A null fromSignup counts as false and leads to the mobile section.
        if (activity.fromSignup == true) {
            activity.handleVerified(it)
        } else {
            section.value = OtpVerifyActivity.Section.Mobile
            activity.showMobileSection()
        }
    }
}
