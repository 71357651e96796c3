/*
 * Drives the password sign-in screen with the same split as the passkey screen. uiState holds the
 * typed password, its visibility, loading and error, and a one-slot event flow carries one-time
 * actions. performLogin sends the current password to the login use case; a successful call turns
 * loading on, and other results turn it off. handleLoginEventResult turns a login event result
 * into success or a stored error and clears loading. Navigation requests only emit events.
 */
package com.belrozo.videobox.login.domain.model

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.login.error.AuthError
import com.belrozo.videobox.login.error.AuthErrorResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.LoginUseCase
import com.belrozo.videobox.login.domain.model.PasswordLoginUiState

/**
 * ViewModel for password login
 */
class PasswordLoginViewModel(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    // Internal mutable state
    private val _uiState = MutableStateFlow(PasswordLoginUiState())
    val uiState: StateFlow<PasswordLoginUiState> = _uiState.asStateFlow()

    // Events channel for one-time actions
    private val _events = MutableSharedFlow<PasswordLoginEvent>(extraBufferCapacity = 1)
    /**
     * tryEmit never suspends: with no collector an event is lost, and when the one extra slot is
     * full it is dropped.
     */
    val events: SharedFlow<PasswordLoginEvent> = _events.asSharedFlow()

    /**
     * Update password
     */
    fun setPassword(password: String) {
        // Only the password changes; visibility, loading and error carry over in the copy.
        _uiState.value = _uiState.value.copy(password = password)
    }

    /**
     * Set loading state
     */
    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    /**
     * Set error
     */
    fun setError(error: AuthError?) {
        _uiState.value = _uiState.value.copy(error = error)
    }

    /**
     * Clear error
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    /**
     * Handle login error code
     */
    @Deprecated("SDK now provides error codes via AUTHENTICATION_RETURN event - use LoginEvent.AUTHENTICATION_RETURN with extra parameter")
    fun handleLoginErrorCode(errorCode: Long, context: Context, snsType: Int) {
        // Resolves the raw code together with the sign-in type into an AuthError, stores it and
        // ends loading; no event is emitted, so the error reaches the screen only through uiState.
        val authError = AuthErrorResolver.createAuthError(errorCode, context, snsType)
        setError(authError)
        setLoading(false)
    }

    /**
     * Handle login event result
     */
    fun handleLoginEventResult(result: Long) {
        viewModelScope.launch {
            // Success emits LoginSucceeded; any Failure stores its error, and an expired password
            // also emits PasswordExpired first; other results only clear loading.
            when (val loginResult = loginUseCase.loginResult(result)) {
                is LoginUseCase.LoginResult.Success -> {
                    // Success
                    setLoading(false)
                    _events.tryEmit(PasswordLoginEvent.LoginSucceeded)
                }
                is LoginUseCase.LoginResult.Failure -> {
                    // Check for special error types
                    when (loginResult.error.errorType) {
                        AuthError.ErrorType.PASSWORD_EXPIRED -> {
                            _events.tryEmit(PasswordLoginEvent.PasswordExpired)
                        }
                        else -> {
                        }
                    }
                    setError(loginResult.error)
                    setLoading(false)
                }
                else -> {
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Switch to passkey login
     */
    fun switchToPasskey() {
        _events.tryEmit(PasswordLoginEvent.SwitchToPasskey)
    }

    /**
     * Perform login
     */
    fun performLogin() {
        viewModelScope.launch {
            // The password is read once at launch, so edits made while the call runs are not sent.
            val currentPassword = _uiState.value.password
            clearError()

            // Loading is set only after the call returns: a successful call turns it on, and every
            // other result turns it off.
            when (val result = loginUseCase.login(currentPassword)) {
                is LoginUseCase.LoginResult.Success -> {
                    setLoading(true)
                }
                is LoginUseCase.LoginResult.VerificationRequired -> {
                    setLoading(false)
                    // Verification only emits ShowVerification; no error is stored.
                    _events.tryEmit(PasswordLoginEvent.ShowVerification)
                }
                is LoginUseCase.LoginResult.Failure -> {
                    setError(result.error)
                    setLoading(false)
                }
                is LoginUseCase.LoginResult.ValidationError -> {
                    setLoading(false)
                    _events.tryEmit(PasswordLoginEvent.ShowValidationErrorEvent(result.message))
                }
            }
        }
    }

    /**
     * Forgot password
     */
    fun forgotPassword() {
        _events.tryEmit(PasswordLoginEvent.ForgotPassword)
    }

    /**
     * Toggle password visibility
     */
    fun togglePasswordVisibility() {
        // Flips the flag from the current state, so two calls return to the starting visibility.
        _uiState.value = _uiState.value.copy(
            isPasswordVisible = !_uiState.value.isPasswordVisible
        )
    }
}
