package us.zoom.feature.newbo

import us.zoom.proguard.BOList

/**
 * Stand-in for the meeting SDK's breakout-room manager (not in this tree): the engine's list of rooms and the
 * room the user is in. The engine is not here (see README), so there is no list (null) and no own room (-1).
 */
class ZmNewBOMgr private constructor() {
    fun getBOList(): BOList? = null

    fun getSelfRoomId(): Long = -1L

    companion object {
        private val instance = ZmNewBOMgr()

        @JvmStatic
        fun getInstance(): ZmNewBOMgr = instance
    }
}
