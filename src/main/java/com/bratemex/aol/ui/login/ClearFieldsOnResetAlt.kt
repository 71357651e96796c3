package com.bratemex.aol.ui.login

import androidx.compose.runtime.MutableState

// Empties the four OTP fields and clears the phone-verified flag when a reset is requested
fun clearFieldsOnResetAlt(activity: OtpVerifyActivity, resetFlag: MutableState<Boolean>, firstOtp: MutableState<String>, secondOtp: MutableState<String>, thirdOtp: MutableState<String>, fourthOtp: MutableState<String>) {
    // The flag is not cleared here, so every call clears the fields while it stays true.
    if (resetFlag.value == true) {
        firstOtp.value = ""
        secondOtp.value = ""
        thirdOtp.value = ""
        fourthOtp.value = ""
        activity.viewModel.phoneVerified.value = false
    }
}
