/*
 * Logout listener implementation with a public no-argument constructor and one handler for each of
 * the two logout events the interface declares.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.OnLogoutListener;

class IAMClientSDK$5 implements OnLogoutListener {

    public IAMClientSDK$5() {
        throw null;
    }

    @Override
    public final void onLogout() {
        throw null;
    }

    @Override
    public final void onLogoutSuccess() {
        throw null;
    }
}
