package com.bratemex.aol.ui.login

import androidx.compose.runtime.MutableState
import com.bratemex.aol.model.login.verify.VerifyOtpResponse

fun verifiedResponseHandler(response: MutableState<VerifyOtpResponse?>, activity: OtpVerifyActivity) {
    // A null response is ignored.
    response.value?.let {
        activity.handleVerified(it)
    }
}
