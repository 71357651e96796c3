package us.zoom.module.api.zapp

import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the zapp module's service interface (not in this tree), as its base implementation
 * `us.zoom.zapp.AbsZappServiceImpl` reaches it: a service told when the user signs in and out.
 */
interface IZmZappService : IZmService {
    fun onLoginSuccess()

    fun onLogout()
}
