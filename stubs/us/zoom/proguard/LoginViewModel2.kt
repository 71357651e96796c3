package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.login.model.AutoLogoffInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Stand-in for the classic sign-in page's view model (not in this tree): the typed account, the error line and
 * the sign-in ways shown. The sign-in service is not here: no third-party way is offered, nobody is remembered,
 * and a sign-in opens the sign-in screen's form for the account, whose [LoginUseCase] signs nobody in.
 */
class LoginViewModel2(private val useCase: LoginUseCase) : ViewModel() {
    private val state = MutableStateFlow(LoginUiState(isAccountLoginSupported = true))
    val uiState: StateFlow<LoginUiState> = state

    private val eventChannel = Channel<LoginViewEvent>(Channel.BUFFERED)
    val events: Flow<LoginViewEvent> = eventChannel.receiveAsFlow()

    private var loginType = -1

    fun setUserName(name: String) {
        state.value = state.value.copy(userName = name, isLoginButtonEnabled = name.isNotBlank())
    }

    fun onUserNameChanged(name: String) = setUserName(name)

    fun updateErrorMessage(message: CharSequence?) {
        state.value = state.value.copy(errorMessage = message, isErrorMessageVisible = message != null)
    }

    fun setAutoLogoffInfo(info: AutoLogoffInfo) {
        state.value = state.value.copy(autoLogoffInfo = info)
    }

    fun setLoginType(type: Int) {
        loginType = type
    }

    /** No sign-in service keeps the last account here. */
    fun loadCachedLogin() {}

    /** The engine's sign-in configuration is not here. */
    fun loadLoginConfig() {}

    fun loadAccountState() {
        state.value = state.value.copy(isSwitchAccountVisible = SwitchAccountChecker.canSwitchAccount())
    }

    /** The third-party sign-in services are not rebuilt, so none is offered. */
    fun loadLoginMethods() {
        state.value = state.value.copy(
            isInternationalLoginVisible = false, isGoogleLoginVisible = false, isFacebookLoginVisible = false,
            isAppleLoginVisible = false, isSsoLoginVisible = false, isMicrosoftLoginVisible = false,
        )
    }

    fun onInitConfigReady() = loadLoginMethods()

    fun applyWorkspaceLoginTypeRestrictions() = loadLoginMethods()

    fun onCheckLoginTypesDone(result: Int, supportLoginType: Int, defaultLoginType: Int, link: String?) {
        if (result != 0) {
            send(LoginViewEvent.ShowError.ErrorCode(result.toLong(), 0, null))
            return
        }
        send(LoginViewEvent.NavigateToLoginType(snsType(), state.value.userName, supportLoginType, defaultLoginType))
    }

    /** Without the service to ask for the account's sign-in types, none is known: the screen's form decides. */
    fun login() {
        val name = state.value.userName
        if (name.isBlank()) return
        send(LoginViewEvent.ClearError)
        send(LoginViewEvent.NavigateToLoginType(snsType(), name, 0, 0))
    }

    fun loginWithPassword(email: String, password: String) {
        viewModelScope.launch {
            val result = useCase.login(password)
            if (result is LoginUseCase.LoginResult.Failure) send(LoginViewEvent.ShowError.Message(result.message))
        }
    }

    fun onLoginError(errorCode: Int) = send(LoginViewEvent.ShowError.ErrorCode(errorCode.toLong(), 0, null))

    fun onSwitchAccountClick() = send(LoginViewEvent.ShowSwitchAccount)

    private fun snsType(): Int = if (loginType != -1) loginType else 102

    private fun send(event: LoginViewEvent) {
        eventChannel.trySend(event)
    }
}
