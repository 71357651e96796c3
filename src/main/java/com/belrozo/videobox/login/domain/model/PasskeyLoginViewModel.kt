/*
 * Drives the passkey sign-in screen. A single UI state flow holds loading and error, and a
 * one-slot event flow carries one-time actions such as error messages, result codes and
 * navigation. performLogin raises loading and checks availability. The handle methods take the
 * outcome of each later step: an assertion result is verified, signed parameters are logged in
 * with, a credential failure becomes a message, and a final login event is resolved. Failure paths
 * clear loading, while successful assertion and passkey login leave it set. Use-case calls run in
 * viewModelScope and are cancelled when the ViewModel is cleared.
 */
package com.belrozo.videobox.login.domain.model

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.login.error.AuthError
import com.belrozo.videobox.ptapp.PTAppProtos
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.LoginUseCase
import us.zoom.proguard.PasskeyLoginEvent
import us.zoom.proguard.PasskeyLoginUiState
import us.zoom.videomeetings.R

/**
 * ViewModel for passkey login
 * Similar to PasswordLoginViewModel but manages passkey-specific state
 */
class PasskeyLoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val context: Context
) : ViewModel() {

    // Internal mutable state for UI
    private val _uiState = MutableStateFlow(PasskeyLoginUiState())
    /**
     * Collectors always see the latest state, and each setter below writes a copy that changes one
     * field, so the other fields are kept.
     */
    val uiState: StateFlow<PasskeyLoginUiState> = _uiState.asStateFlow()

    // Events channel for one-time actions
    private val _events = MutableSharedFlow<PasskeyLoginEvent>(extraBufferCapacity = 1)
    /**
     * With no replay and one extra buffer slot, tryEmit never suspends: an event emitted while no
     * one collects is lost, and one emitted while the slot is full is dropped.
     */
    val events: SharedFlow<PasskeyLoginEvent> = _events.asSharedFlow()

    /**
     * Set loading state
     */
    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    /**
     * Handle error
     */
    fun handleError(error: AuthError?) {
        // A null error clears the stored error and emits nothing; a non-null one is stored and
        // also sent once as ShowError with its message.
        _uiState.value = _uiState.value.copy(error = error)
        error?.let {
            _events.tryEmit(PasskeyLoginEvent.ShowError(it.message))
        }
    }

    /**
     * Clear error
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    /**
     * Handle passkey auth options result (for assertion)
     */
    fun handlePasskeyAuthOptionsResult(proto: PTAppProtos.PasskeyAssertionResultProto) {
        viewModelScope.launch {
            // On success the verified value goes out as PasskeySuccess and loading is left
            // unchanged; on failure loading is cleared and the failure value is shown as an error.
            when (val result = loginUseCase.verifyAssertion(proto)) {
                is LoginUseCase.PasskeyAssertionResult.Success -> {
                    _events.tryEmit(PasskeyLoginEvent.PasskeySuccess(result.value))
                }
                is LoginUseCase.PasskeyAssertionResult.Failure -> {
                    setLoading(false)
                    _events.tryEmit(PasskeyLoginEvent.ShowError(result.value))
                }
            }
        }
    }

    /**
     * Handle passkey authentication success
     */
    fun handlePasskeyAuthenticationSuccess(assertion: PTAppProtos.PasskeySigninParamsProto) {
        viewModelScope.launch {
            // Every branch first reports a numeric result code: 0 for success, -1 for a validation
            // error, the error's own code narrowed from Long to Int for a failure, and the given
            // code when verification is required.
            when (val result = loginUseCase.loginWithPasskey(assertion)) {
                is LoginUseCase.LoginResult.Success -> {
                    _events.tryEmit(PasskeyLoginEvent.LoginResultCode(0))
                }
                is LoginUseCase.LoginResult.Failure -> {
                    // Order here is the code event, then handleError stores the error and emits
                    // ShowError, then loading is cleared, so two events go into the one-slot
                    // buffer back to back.
                    _events.tryEmit(PasskeyLoginEvent.LoginResultCode(result.error.errorCode.toInt()))
                    handleError(result.error)
                    setLoading(false)
                }
                is LoginUseCase.LoginResult.ValidationError -> {
                    _events.tryEmit(PasskeyLoginEvent.LoginResultCode(-1))
                    setLoading(false)
                    _events.tryEmit(PasskeyLoginEvent.ShowError(result.message))
                }
                is LoginUseCase.LoginResult.VerificationRequired -> {
                    // Verification-required only reports the code and clears loading; no error is
                    // stored or shown.
                    _events.tryEmit(PasskeyLoginEvent.LoginResultCode(result.code))
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Handle passkey authentication error
     */
    fun handlePasskeyAuthenticationError(error: GetCredentialException) {
        viewModelScope.launch {
            // Loading is cleared before mapping, so a failure never leaves the screen busy; any
            // type not listed shows the same message as the unknown and custom errors.
            setLoading(false)
            // Map error to appropriate message
            val errorMessage = when (error) {
                is GetCredentialUnknownException,
                is GetCredentialCustomException -> {
                    context.getString(R.string.zm_signin_passkey_unavailable_login_1120437)
                }
                is GetCredentialCancellationException,
                is GetCredentialInterruptedException -> {
                    context.getString(R.string.zm_signin_passkey_request_canceled_1120437)
                }
                is NoCredentialException -> {
                    context.getString(R.string.zm_signin_passkey_no_credential_1120437)
                }
                is GetCredentialUnsupportedException -> {
                    context.getString(R.string.zm_signin_passkey_unsupport_passkey_1120437)
                }
                else -> context.getString(R.string.zm_signin_passkey_unavailable_login_1120437)
            }
            // The mapped message is only emitted as an event; uiState.error is not set by this
            // path.
            _events.tryEmit(PasskeyLoginEvent.ShowError(errorMessage))
        }
    }

    /**
     * Handle passkey login event result
     */
    fun handleLoginEventResult(result: Long) {
        viewModelScope.launch {
            // Only a Failure stores an error, through handleError, which also emits ShowError;
            // Success clears loading and emits LoginSucceeded, and every other result just clears
            // loading.
            when (val loginResult = loginUseCase.loginResult(result)) {
                is LoginUseCase.LoginResult.Success -> {
                    setLoading(false)
                    _events.tryEmit(PasskeyLoginEvent.LoginSucceeded)
                }
                is LoginUseCase.LoginResult.Failure -> {
                    handleError(loginResult.error)
                    setLoading(false)
                }
                else -> setLoading(false)
            }
        }
    }

    /**
     * Switch to password login
     */
    fun switchToPassword() {
        // Emits a navigation signal only; loading and error stay as they are.
        _events.tryEmit(PasskeyLoginEvent.SwitchToPassword)
    }

    /**
     * Perform passkey login
     */
    fun performLogin() {
        viewModelScope.launch {
            // Loading is raised and any earlier error cleared before the availability check, so a
            // stale error is not shown during the new attempt.
            setLoading(true)
            clearError()

            // When unavailable, loading drops again and ShowError is sent with a null message;
            // when available, nothing more happens here and loading stays on.
            if (!loginUseCase.isAvailable()) {
                setLoading(false)
                _events.tryEmit(PasskeyLoginEvent.ShowError(null))
            }
        }
    }
}
