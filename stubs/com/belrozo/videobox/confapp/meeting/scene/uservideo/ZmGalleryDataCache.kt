package com.belrozo.videobox.confapp.meeting.scene.uservideo

import com.belrozo.videobox.confapp.CmmUser
import us.zoom.proguard.ConfContext
import us.zoom.proguard.Logger4

/**
 * Stand-in for the engine's gallery data (not in this tree): the gallery shows the conference's users, all of them
 * normal video users here (the engine's share and placeholder tiles are not here); a change is logged for the gallery
 * to read again.
 */
class ZmGalleryDataCache private constructor() {
    /** The conference's users (one instance here, whatever the type); the flag's meaning can't be told from its one caller, which passes true. */
    fun getNormalGalleryUsers(confInstType: Int, flag: Boolean): List<CmmUser> =
        ConfContext.getInstance().getClientUserList().getUsers()

    fun onGalleryDataChanged(confInstType: Int) {
        Logger4.i(TAG, "gallery data changed: instance $confInstType")
    }

    companion object {
        private const val TAG = "ZmGalleryDataCache"
        private val instance = ZmGalleryDataCache()

        @JvmStatic
        fun getInstance(): ZmGalleryDataCache = instance
    }
}
