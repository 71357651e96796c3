/*
 * Holds the reset-password screen's state: LiveData for the sign-in result and the reset message,
 * and Compose flags for password visibility plus the email input. resetPassword is a suspend
 * function, so unlike the OTP calls it runs in the caller's coroutine and returns whatever
 * ResetPasswordJob.execute() returns. A null deviceId is sent as an empty string.
 */
package com.bratemex.aol.ui.login.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.auth.callbacks.SignInCallback
import app.login.coroutines.ResetPasswordJob
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.login.SignInUserResponse

class ResetPasswordViewModel : BaseViewModel<SignInCallback>() {

    // ---------------- LIVE DATA ----------------
    val signInResult = MutableLiveData<SignInUserResponse>()
    val resetMessage = MutableLiveData<String>()

    // ---------------- UI STATES ----------------
    val newPasswordVisible = mutableStateOf(false)
    val confirmPasswordVisible = mutableStateOf(false)
    val emailInput = mutableStateOf("")

    /** Asks the server to set [newPassword] for the reset token that the mailed code verified. */
    suspend fun resetPassword(otpToken: String?, newPassword: String, deviceId: String?) =
        ResetPasswordJob(this, otpToken, newPassword, deviceId.orEmpty()).execute()

    fun setNewPasswordVisible(visible: Boolean) {
        newPasswordVisible.value = visible
    }

    fun setConfirmPasswordVisible(visible: Boolean) {
        confirmPasswordVisible.value = visible
    }
}
