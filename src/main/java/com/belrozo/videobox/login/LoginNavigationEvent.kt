package com.belrozo.videobox.login

import android.os.Bundle
import com.belrozo.videobox.login.model.AuthTypeUI

/** What the sign-in screen [ZmAuthActivity] is told to do next by its [LoginViewModel]. */
sealed class LoginNavigationEvent {
    /** Lay the selector of sign-in ways over the current page. */
    data class ShowLoginSelector(val fragmentArgs: Bundle?) : LoginNavigationEvent()

    /** Show the page of one sign-in way in place of the current one. */
    data class ShowLoginType(val authType: AuthTypeUI, val autoLogin: Boolean, val fragmentArgs: Bundle?) :
        LoginNavigationEvent()

    /** Take the selector off and return to the page under it. */
    object GoBack : LoginNavigationEvent()

    object Finish : LoginNavigationEvent()
}
