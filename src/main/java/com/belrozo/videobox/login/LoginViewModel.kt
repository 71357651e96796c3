package com.belrozo.videobox.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.login.model.AuthTypeUI
import com.belrozo.videobox.util.ZmLoginUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** The sign-in screen's state: the account, the sign-in ways it allows, and the page shown and the one before it. */
data class LoginState(
    val loginAccount: String? = null,
    val snsType: Int = 102,
    val supportedLoginTypes: Int = 0,
    val defaultLoginType: Int = 0,
    val currentAuthType: AuthTypeUI? = null,
    val previousAuthType: AuthTypeUI? = null,
)

/**
 * The view model of [ZmAuthActivity]: it keeps what the screen was opened with (its intent's extras are
 * also the arguments of each page) and which page shows, and tells the screen where to go.
 */
class LoginViewModel : ViewModel() {
    private val _viewState = MutableStateFlow(LoginState())
    val viewState: StateFlow<LoginState> = _viewState.asStateFlow()

    private val _navigationEvents = MutableSharedFlow<LoginNavigationEvent>(extraBufferCapacity = 8)
    val navigationEvents: SharedFlow<LoginNavigationEvent> = _navigationEvents.asSharedFlow()

    val loginState: LoginState get() = _viewState.value

    /** The pages' arguments: the extras that [ZmAuthActivity.show] put in the intent. */
    var fragmentArgs: Bundle? = null
        private set

    fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        fragmentArgs = Bundle(extras)
        _viewState.value = _viewState.value.copy(
            loginAccount = extras.getString("login_account"),
            snsType = extras.getInt("login_sns_type", 102),
            supportedLoginTypes = extras.getInt("support_login_type", 0),
            defaultLoginType = extras.getInt("support_default_type", 0),
        )
    }

    fun showLoginSelector() {
        val state = _viewState.value
        _viewState.value = state.copy(currentAuthType = AuthTypeUI.LOGIN_SELECTOR, previousAuthType = state.currentAuthType)
        _navigationEvents.tryEmit(LoginNavigationEvent.ShowLoginSelector(fragmentArgs))
    }

    fun showLoginType(authTypeUI: AuthTypeUI, autoLogin: Boolean) {
        val state = _viewState.value
        _viewState.value = state.copy(currentAuthType = authTypeUI, previousAuthType = state.currentAuthType)
        val args = Bundle(fragmentArgs ?: Bundle()).apply { putBoolean("auto_login_passkey", autoLogin) }
        _navigationEvents.tryEmit(LoginNavigationEvent.ShowLoginType(authTypeUI, autoLogin, args))
    }

    /** Back leaves the selector for the page under it; from a page it closes the screen. */
    fun onBack() {
        val state = _viewState.value
        val previous = state.previousAuthType
        if (state.currentAuthType == AuthTypeUI.LOGIN_SELECTOR && previous != null && previous != AuthTypeUI.LOGIN_SELECTOR) {
            _navigationEvents.tryEmit(LoginNavigationEvent.GoBack)
            _viewState.value = state.copy(currentAuthType = previous)
        } else {
            _navigationEvents.tryEmit(LoginNavigationEvent.Finish)
        }
    }

    fun canShowAuthSelector(): Boolean = ZmLoginUtils.canShowAuthSelector(_viewState.value.supportedLoginTypes)

    fun getLoginAccount(): String? = _viewState.value.loginAccount

    fun getSnsType(): Int = _viewState.value.snsType
}
