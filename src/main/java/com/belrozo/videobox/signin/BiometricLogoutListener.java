package com.belrozo.videobox.signin;

import com.belrozo.videobox.ptapp.LogoutHandler;

/**
 * Forwards the logout callback to BiometricActivity.onAfterLogout().
 */
public final class BiometricLogoutListener implements LogoutHandler.IListener {
    @Override
    public final void afterLogout() {
        BiometricActivity.onAfterLogout();
    }
}
