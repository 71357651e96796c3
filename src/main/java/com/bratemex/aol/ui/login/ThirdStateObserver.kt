/*
 * Subscribes OtpInputObserver to mail OTP messages through an ObserverAdapter, scoped to owner's
 * lifecycle.
 */
package com.bratemex.aol.ui.login

import androidx.lifecycle.LifecycleOwner
import app.login.callbacks.OtpInputObserver

fun thirdStateObserver(activity: OtpVerifyActivity, owner: LifecycleOwner) {
    activity.viewModel.mailOtpMessage.observe(owner, ObserverAdapter(OtpInputObserver(activity, 0)))
}
