/*
 * Drives a one-time-code login screen. It keeps a single LoginUiState in a StateFlow for the UI to
 * observe, and sends one-shot LoginEvents through a SharedFlow. Sending, resending and verifying a
 * code each run in viewModelScope, call LoginUseCase and turn its result into state changes and
 * events. Callback results (login outcome, SMS send result, magic-code payload) come in through
 * the handle methods and are mapped the same way. One countdown job, shared by startCountdown and
 * restartCountdown, ticks the resend timer; it is cancelled before a new one starts and when the
 * model is cleared.
 */
package com.belrozo.videobox.login.domain.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.login.error.AuthError
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.LoginEvent
import us.zoom.proguard.LoginUiState
import us.zoom.proguard.LoginUseCase
import us.zoom.proguard.LoginUseCase.LoginResult
import us.zoom.proguard.LoginUseCase.SendCodeResult
import us.zoom.proguard.Logger4

class MagicCodeLoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val snsType: Int
) : ViewModel() {

    /**
     * Every change replaces the whole value with a copy of the current one, so each update keeps
     * all fields it does not name.
     */
    private val _state = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = _state.asStateFlow()

    /**
     * With no collector an emitted event is not delivered. With a slow collector one event can
     * wait in the buffer, and a further tryEmit returns false; no caller checks that result.
     */
    private val _event = MutableSharedFlow<LoginEvent>(
        extraBufferCapacity = 1
    )
    val event: SharedFlow<LoginEvent> = _event.asSharedFlow()

    /**
     * Holds the running countdown, or null when none runs. Each start cancels it first, so two
     * loops never write countdownSeconds at the same time.
     */
    private var countdownJob: Job? = null

    private val countdownSeconds = 60

    fun setCanResend(canResend: Boolean) {
        _state.value = _state.value.copy(
            canResend = canResend
        )
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun updateCode(code: String) {
        _state.value = _state.value.copy(
            inputCode = code,
            error = null
        )
    }

    /**
     * Resets the timer to the full 60 seconds and disables resend, then counts down once per
     * second. After 60 delays of 1000 ms the value reaches 0 and canResend becomes true. If the
     * job is cancelled midway, the last written value stays and canResend stays false.
     */
    fun startCountdown() {
        cancelCountdown()

        _state.value = _state.value.copy(
            countdownSeconds = countdownSeconds,
            canResend = false
        )

        countdownJob = viewModelScope.launch {
            var leftTime = countdownSeconds

            while (leftTime > 0) {
                delay(1000)
                leftTime--
                _state.value = _state.value.copy(
                    countdownSeconds = leftTime
                )
            }

            // The loop exits with leftTime already 0, so this write only adds the canResend flip.
            _state.value = _state.value.copy(
                countdownSeconds = 0,
                canResend = true
            )
        }
    }

    fun setError(error: AuthError) {
        _state.value = _state.value.copy(error = error)
    }

    /**
     * Resumes the timer from a given value. Zero or a negative value enables resend at once and
     * launches no job. For example, 3 shows 3, then 2, 1 and 0 over three seconds, then sets
     * canResend true.
     */
    fun restartCountdown(remainingSeconds: Int) {
        cancelCountdown()

        if (remainingSeconds <= 0) {
            _state.value = _state.value.copy(
                countdownSeconds = 0,
                canResend = true
            )
            return
        }

        _state.value = _state.value.copy(
            countdownSeconds = remainingSeconds,
            canResend = false
        )

        countdownJob = viewModelScope.launch {
            var leftTime = remainingSeconds

            while (leftTime > 0) {
                kotlinx.coroutines.delay(1000)
                leftTime--

                _state.value = _state.value.copy(
                    countdownSeconds = leftTime
                )
            }

            _state.value = _state.value.copy(
                countdownSeconds = 0,
                canResend = true
            )
        }
    }

    /**
     * Compares the current state with snsType before sending; for any snsType other than the two
     * constants it returns without sending. On success it clears the flag that matches snsType,
     * starts the full countdown and emits CodeSent. Any other result is only logged and leaves the
     * state unchanged.
     */
    fun sendFirstCode(phoneCode: String) {
        viewModelScope.launch {
            if (_state.value.let { state ->
                    when (snsType) {
                        SNS_TYPE_SMS -> !state.isCodeVerified
                        SNS_TYPE_MAGIC_CODE -> !state.isCodeSent
                        else -> true
                    }
                }) return@launch
            clearError()
            when (val result = loginUseCase.sendFirstCode(phoneCode)) {
                is SendCodeResult.Success -> {
                    val existingState = _state.value
                    _state.value = existingState.copy(
                        isCodeSent = if (snsType == SNS_TYPE_MAGIC_CODE) false else existingState.isCodeSent,
                        isCodeVerified = if (snsType == SNS_TYPE_SMS) false else existingState.isCodeVerified
                    )
                    startCountdown()
                    _event.tryEmit(LoginEvent.CodeSent)
                }
                else -> Logger4.e("SlashUtil", "sendFirstCode return error ")
            }
        }
    }

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }

    fun requestBack() {
        _event.tryEmit(LoginEvent.NavigateBack)
    }

    /**
     * Stores the typed code and clears the error, then verifies the code. Success turns loading on
     * rather than off, and it stays on until handleLoginEventResult ends every branch with
     * setLoading(false). Error shows the error, Failure emits a message event, and Pending only
     * stops loading.
     */
    fun performLogin(verifyCode: String) {
        viewModelScope.launch {
            clearError()
            updateCode(verifyCode)
            when (val result = loginUseCase.verifyCode(verifyCode)) {
                is LoginResult.Success -> {
                    setLoading(true)
                }
                is LoginResult.Error -> {
                    setLoading(false)
                    setError(result.error)
                }
                is LoginResult.Pending -> {
                    setLoading(false)
                }
                is LoginResult.Failure -> {
                    setLoading(false)
                    _event.tryEmit(LoginEvent.LoginFailure(result.message))
                }
            }
        }
    }

    /**
     * Maps the raw Long through loginUseCase.loginResult. Only Success emits LoginSuccess, and
     * every branch clears loading.
     */
    fun handleLoginEventResult(result: Long) {
        viewModelScope.launch {
            when (val loginResult = loginUseCase.loginResult(result)) {
                is LoginResult.Success -> {
                    setLoading(false)
                    _event.tryEmit(LoginEvent.LoginSuccess)
                }
                is LoginResult.Error -> {
                    setError(loginResult.error)
                    setLoading(false)
                }
                else -> setLoading(false)
            }
        }
    }

    /**
     * Failure re-enables resend but leaves the error unset. Error sets the error but leaves
     * canResend as it is. Neither branch touches the countdown.
     */
    fun handleSendSMSCodeResult(result: Int) {
        viewModelScope.launch {
            when (val sendResult = loginUseCase.handleSmsResult(result)) {
                is SendCodeResult.Success -> {
                    _event.tryEmit(LoginEvent.CodeSent)
                }
                is SendCodeResult.Failure -> {
                    _event.tryEmit(LoginEvent.ShowMessage(sendResult.message))
                    setCanResend(true)
                }
                is SendCodeResult.Error -> {
                    _event.tryEmit(LoginEvent.ShowMessage(sendResult.message))
                    setError(sendResult.error)
                }
            }
        }
    }

    /**
     * Same mapping as handleSendSMSCodeResult, but the payload, which may be null, is passed to
     * loginUseCase.sendMagicCode.
     */
    fun handleSendMagicCodeResult(datas: ByteArray?) {
        viewModelScope.launch {
            when (val sendResult = loginUseCase.sendMagicCode(datas)) {
                is SendCodeResult.Success -> {
                    _event.tryEmit(LoginEvent.CodeSent)
                }
                is SendCodeResult.Failure -> {
                    _event.tryEmit(LoginEvent.ShowMessage(sendResult.message))
                    setCanResend(true)
                }
                is SendCodeResult.Error -> {
                    _event.tryEmit(LoginEvent.ShowMessage(sendResult.message))
                    setError(sendResult.error)
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        _state.value = _state.value.copy(loading = loading)
    }

    /**
     * Unlike sendFirstCode, there is no state check and no flag change. Success only restarts the
     * full countdown and emits CodeSent.
     */
    fun resendCode(phoneCode: String) {
        viewModelScope.launch {
            clearError()
            when (val result = loginUseCase.resendCode(phoneCode)) {
                is SendCodeResult.Success -> {
                    startCountdown()
                    _event.tryEmit(LoginEvent.CodeSent)
                }
                else -> Logger4.e("SlashUtil", "resendCode return error ")
            }
        }
    }

    /**
     * Stops the countdown and drops the job reference when the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelCountdown()
    }

    /**
     * sendFirstCode compares snsType with these values to choose which flag it checks and clears.
     */
    companion object {
        private const val SNS_TYPE_MAGIC_CODE = 11
        private const val SNS_TYPE_SMS = 100
    }
}
