package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's whiteboard-on-Zoom-Rooms manager (not in this tree): the
 * whiteboard screens that would hear a board opened on the paired room are not here, so it is logged.
 */
class WhiteboardOnZRManager private constructor() {
    fun onWhiteboardOpenedOnZR(docId: String?, roomName: String?, opened: Boolean) {
        Logger4.i("WhiteboardOnZRManager", "onWhiteboardOpenedOnZR: docId=$docId, opened=$opened")
    }

    companion object {
        private val instance = WhiteboardOnZRManager()

        @JvmStatic
        fun getInstance(): WhiteboardOnZRManager = instance
    }
}
