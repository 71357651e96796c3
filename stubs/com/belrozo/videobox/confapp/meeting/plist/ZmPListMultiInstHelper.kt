package com.belrozo.videobox.confapp.meeting.plist

import com.belrozo.videobox.confapp.CmmUserList
import us.zoom.proguard.ConfContext
import us.zoom.proguard.Logger4

/**
 * Stand-in for the engine's participant-list helper (the engine is not here): the participants
 * come from the conference's user list, and the host commands have no engine to go to, so they are
 * logged and not sent.
 */
class ZmPListMultiInstHelper private constructor() {
    fun getSettingsByScene(): CmmUserList = ConfContext.getInstance().userList

    fun sendUserPassHostCmd(userId: Long): Boolean {
        Logger4.info(TAG, "[sendUserPassHostCmd] $userId: no engine")
        return false
    }

    fun sendAssignCoHostCmd(userId: Long): Boolean {
        Logger4.info(TAG, "[sendAssignCoHostCmd] $userId: no engine")
        return false
    }

    fun sendExpelCmd(userId: Long): Boolean {
        Logger4.info(TAG, "[sendExpelCmd] $userId: no engine")
        return false
    }

    companion object {
        private const val TAG = "ZmPListMultiInstHelper"
        private val instance = ZmPListMultiInstHelper()

        @JvmStatic
        fun getInstance(): ZmPListMultiInstHelper = instance
    }
}
