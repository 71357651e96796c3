package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's cache of sub-conference instances (not in this tree): the
 * multi-conference sink records here which instance each joined room runs in, the instance the
 * meeting moved to, and the last join, switch or leave error.
 */
class ConfInstCache {
    private val rooms = HashMap<Int, ConfInstInfo2>()

    private var current: ConfInstInfo2? = null

    private var lastError = 0

    fun update(info: ConfInstInfo2) {
        current = info
    }

    fun add(info: ConfInstInfo2, roomId: Int) {
        rooms[roomId] = info
    }

    fun get(roomId: Int): ConfInstInfo2? = rooms[roomId]

    fun onError(errorCode: Int) {
        lastError = errorCode
    }

    fun clear() {
        rooms.clear()
        current = null
    }
}
