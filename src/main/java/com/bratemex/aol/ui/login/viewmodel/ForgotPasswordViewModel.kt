/*
 * Holds observable state and has no logic of its own. LiveData fields carry lookup and OTP
 * responses and a message. Two StateFlows hold the email, which starts as an empty string, and an
 * error, which starts as null.
 */
package com.bratemex.aol.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.auth.callbacks.SignInCallback
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import kotlinx.coroutines.flow.MutableStateFlow

class ForgotPasswordViewModel : BaseViewModel<SignInCallback>() {

    val lookUpResponses = MutableLiveData<LookUpResponses>()
    val otpResponse = MutableLiveData<GenerateOtpSignupResponse>()

    val message = MutableLiveData<String>()

    // StateFlows
    val emailState = MutableStateFlow<String?>("")
    val errorState = MutableStateFlow<String?>(null)
}
