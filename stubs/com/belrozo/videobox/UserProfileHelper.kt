package com.belrozo.videobox

import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.PTUserProfile2
import us.zoom.proguard.ServiceLocator3

/**
 * Stand-in for the meeting SDK's profile helper (not in this tree): the signed-in user's profile, as
 * the sign-in service registered with the service locator gives it; none without one.
 */
object UserProfileHelper {

    @JvmStatic
    fun getCurrentProfile(): PTUserProfile2? =
        ServiceLocator3.getInstance().getService(IZmSignService::class.java)?.getPTUserProfile()
}
