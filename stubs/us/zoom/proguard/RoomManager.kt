package us.zoom.proguard

/**
 * Stand-in for the meeting engine's Zoom Rooms controls in a meeting (the engine is not rebuilt
 * here): with no meeting there is no room to control or to transfer the meeting to.
 */
class RoomManager private constructor() {
    fun canShowRoomOption(): Boolean = false

    fun canShowTransferRoom(): Boolean = false

    companion object {
        private val instance = RoomManager()

        @JvmStatic
        fun getInstance(): RoomManager = instance
    }
}
