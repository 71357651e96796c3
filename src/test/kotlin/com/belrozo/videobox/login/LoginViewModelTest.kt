package com.belrozo.videobox.login

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.belrozo.videobox.login.model.AuthTypeUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in screen's navigation: back from the selector returns to the page under it, back from a
 * page closes the screen; the pages get the screen's extras, a passkey page its auto sign-in flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    @Test
    fun backLeavesTheSelectorThenClosesTheScreen() {
        val model = LoginViewModel()
        val events = mutableListOf<LoginNavigationEvent>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { model.navigationEvents.collect { events += it } }
        model.handleIntent(Intent().putExtra("login_account", "a@b.c").putExtra("support_login_type", 16))

        model.showLoginType(AuthTypeUI.PASSKEY_LOGIN, true)
        model.showLoginSelector()
        model.onBack()
        model.onBack()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        val shown = events[0] as LoginNavigationEvent.ShowLoginType
        assertEquals("a@b.c", shown.fragmentArgs?.getString("login_account"))
        assertTrue(shown.fragmentArgs!!.getBoolean("auto_login_passkey"))
        assertTrue(events[1] is LoginNavigationEvent.ShowLoginSelector)
        assertEquals(LoginNavigationEvent.GoBack, events[2])
        assertEquals(LoginNavigationEvent.Finish, events[3])
        assertEquals(AuthTypeUI.PASSKEY_LOGIN, model.loginState.currentAuthType)
        assertTrue(model.canShowAuthSelector())
    }
}
