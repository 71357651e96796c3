package us.zoom.proguard

/**
 * Stand-in for the SDK's easy-IPC service that a peer process publishes (not in this tree): the
 * calls that IPCManager makes on a peer to connect, notify, disconnect and send.
 */
interface IpcRemoteService {
    /** Returns the peer's socket ID and process ID, or a first entry of -1 when it refuses. */
    fun requestConnect(fromProcess: Int, fromSocketID: Long, fromPID: Long, address: String): LongArray?

    fun notifyConnected(fromSocketID: Long, toSocketID: Long)

    fun requestDisconnect(fromSocketID: Long, toSocketID: Long): Boolean

    fun sendMessage(fromSocketID: Long, toSocketID: Long, data: ByteArray)
}
