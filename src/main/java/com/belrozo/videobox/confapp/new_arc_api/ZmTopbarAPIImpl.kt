/*
 * Answers the top bar's visibility questions: minimize is always shown, room option and transfer
 * room defer to RoomManager, and sound output defers to ActivityClassProvider.
 */
package com.belrozo.videobox.confapp.new_arc_api

import us.zoom.proguard.ActivityClassProvider
import us.zoom.proguard.ITopbarAPI
import us.zoom.proguard.RoomManager

internal object ZmTopbarAPIImpl : ITopbarAPI {
    private const val TAG = "ZmTopbarAPIImpl"

    override fun canShowMinimizeBtn(): Boolean{
        return true
    }

    override fun canShowRoomOptionBtn(): Boolean {
        return RoomManager.getInstance().canShowRoomOption()
    }

    override fun canShowSoundOutputBtn(): Boolean {
        return ActivityClassProvider.canShowSoundOutput(null)
    }

    override fun canShowTransferRoomBtn(): Boolean {
        // Same RoomManager check as the toolbar's transfer room answer.
        return RoomManager.getInstance().canShowTransferRoom()
    }
}
