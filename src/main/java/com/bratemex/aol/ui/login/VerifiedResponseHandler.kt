/*
 * Passes the state's current verification response to handleVerified; a null value does nothing.
 */
package com.bratemex.aol.ui.login

import androidx.compose.runtime.State
import com.bratemex.aol.model.login.verify.VerifyOtpResponse

fun verifiedResponseHandler(response: State<VerifyOtpResponse?>, activity: OtpVerifyActivity) {
    response.value?.let {
        activity.handleVerified(it)
    }
}
