package us.zoom.module.api.zapp

import android.app.Activity

/** Stand-in for the apps module's in-meeting service (not in this tree), found through the module service locator. */
interface IZmZappConfService {
    fun showAppInvitation(activity: Activity, fromChat: Boolean, appId: String, a: String?, b: String?, c: String?)
}
