/*
 * Observes the signup mail OTP result while owner is active and passes each value to
 * PhoneOtpGenerateHandler.
 */
package com.bratemex.aol.ui.login

import androidx.lifecycle.LifecycleOwner
import app.login.callbacks.PhoneOtpGenerateHandler

fun fourthStateObserver(activity: OtpVerifyActivity, owner: LifecycleOwner) {
    activity.viewModel.signupMailOtpResult.observe(owner, ObserverAdapter(PhoneOtpGenerateHandler(activity, 0)))
}
