/*
 * Ties an observer to owner's lifecycle that forwards each phone OTP message to MessageHandler.
 */
package com.bratemex.aol.ui.login

import androidx.lifecycle.LifecycleOwner
import handlers.MessageHandler

fun firstStateObserver(activity: OtpVerifyActivity, owner: LifecycleOwner) {
    activity.viewModel.phoneOtpMessage.observe(owner, ObserverAdapter(MessageHandler(activity, 1)))
}
