package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's shared system-listener base (not in this tree): the listener is
 * started when the first caller name asks for it and stopped when the last one leaves.
 */
abstract class AudioDeviceStateBase {
    private val names = HashSet<String>()

    abstract fun startListener(): Boolean

    abstract fun stopListener(): Boolean

    @Synchronized
    open fun tryStartListen(name: String): Boolean {
        if (names.isEmpty() && !startListener()) return false
        names.add(name)
        return true
    }

    @Synchronized
    open fun tryStopListen(name: String): Boolean {
        if (!names.remove(name)) return false
        return if (names.isEmpty()) stopListener() else true
    }
}
