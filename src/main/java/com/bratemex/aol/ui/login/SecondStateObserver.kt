/*
 * Wraps OtpMailOrChatDispatcher in ObserverAdapter so each signup phone OTP result reaches it
 * during owner's lifecycle.
 */
package com.bratemex.aol.ui.login

import androidx.lifecycle.LifecycleOwner
import app.login.callbacks.OtpMailOrChatDispatcher

fun secondStateObserver(activity: OtpVerifyActivity, owner: LifecycleOwner) {
    activity.viewModel.signupPhoneOtpResult.observe(owner, ObserverAdapter(OtpMailOrChatDispatcher(activity, 0)))
}
