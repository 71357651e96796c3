/*
 * Passes login-success and logout events on to the account manager that each concrete subclass
 * must supply.
 */
package us.zoom.zapp

import us.zoom.module.api.zapp.IZmZappService
import us.zoom.proguard.AccountManager

abstract class AbsZappServiceImpl : IZmZappService {
    abstract fun getAccountManager() : AccountManager

    override fun onLoginSuccess() {
        getAccountManager().onLoginSuccess()
    }

    override fun onLogout() {
        getAccountManager().onLogout()
    }
}
