/*
 * Drives the password login view model with a stub use case whose two suspend methods return fixed
 * results, and collects its events on the main dispatcher. The first half feeds a result code and
 * expects an expired-password event, with the error stored and loading cleared. The second half
 * runs the login and expects the validation message as an event, with the error cleared.
 */
package com.belrozo.videobox.login.domain.model

import android.app.Application
import android.os.Looper
import com.belrozo.videobox.login.error.AuthError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.proguard.LoginUseCase

/**
 * A reported expired password tells the screen to renew it and keeps the error; a password the
 * service finds invalid to send shows its message, and neither leaves the screen loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordLoginViewModelTest {
    /**
     * The same code, 1012, is passed to handleLoginEventResult below, but the stub ignores its
     * argument and returns this error for any code.
     */
    private val expired = AuthError(AuthError.ErrorType.PASSWORD_EXPIRED, "expired", 1012L)

    private val useCase = object : LoginUseCase() {
        override suspend fun login(password: String) = LoginResult.ValidationError("Enter a password")
        override suspend fun loginResult(result: Long) = LoginResult.Failure(expired)
    }

    @Test
    fun expiredPasswordAndValidationErrorReachTheScreen() {
        val model = PasswordLoginViewModel(useCase)
        val events = mutableListOf<PasswordLoginEvent>()
        // Main.immediate starts the collector running inside launch itself, so it is already
        // collecting before the first event is sent.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { model.events.collect { events += it } }

        // Loading is set first so that the later isLoading assertion shows the result handling
        // turned it off.
        model.setLoading(true)
        model.handleLoginEventResult(1012L)
        // Idling runs any coroutine work the view model posted to the main looper before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<PasswordLoginEvent>(PasswordLoginEvent.PasswordExpired), events)
        assertEquals(expired, model.uiState.value.error)
        assertFalse(model.uiState.value.isLoading)

        model.performLogin()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PasswordLoginEvent.ShowValidationErrorEvent("Enter a password"), events.last())
        // The expired error from the first half must be gone after the validation failure.
        assertEquals(null, model.uiState.value.error)
        // Cancelling the scope stops the collector launched above once the checks are done.
        scope.cancel()
    }
}
