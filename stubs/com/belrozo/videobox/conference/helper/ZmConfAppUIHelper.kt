package com.belrozo.videobox.conference.helper

import com.belrozo.videobox.confapp.CmmConfAppMgr
import us.zoom.uicommon.avatar.AvatarController

/**
 * Stand-in for the meeting SDK's helper that turns the engine's meeting apps into list items (not in this
 * tree): an app with real-time access to the meeting (its id and name, its icon, whether its learn-more
 * address is being fetched, and the participants who use it). The apps come from the engine's manager,
 * which holds none here.
 */
object ZmConfAppUIHelper {
    @JvmStatic
    fun getAppItems(appMgr: CmmConfAppMgr, withUsers: Boolean): MutableList<AppItem> = ArrayList()

    /** The engine's app: its id and its name, which the engine may rename. */
    class ConfAppItem(val id: String, var name: String)

    class AppItem(val confAppItem: ConfAppItem, val users: List<AppUser>) {
        var iconPath: String? = null
        var isLoading: Boolean = false

        fun setName(name: String) {
            confAppItem.name = name
        }

        /** The app's icon file, or its initials while it has none. */
        val avatar: AvatarController.Builder
            get() = AvatarController.Builder(true).setName(confAppItem.name, confAppItem.id).setAvatarPath(iconPath)
    }

    class AppUser(val name: String, val avatarPath: String?) {
        val avatar: AvatarController.Builder
            get() = AvatarController.Builder(true).setName(name, name).setAvatarPath(avatarPath)
    }
}
