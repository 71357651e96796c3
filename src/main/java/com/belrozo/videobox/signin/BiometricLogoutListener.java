package com.belrozo.videobox.signin;

import com.belrozo.videobox.ptapp.LogoutHandler;

/**
 * The after-logout listener that BiometricActivity's logout() passes as {@code {}}: it does nothing.
 */
public final class BiometricLogoutListener implements LogoutHandler.IListener {
    @Override
    public final void afterLogout() {
    }
}
