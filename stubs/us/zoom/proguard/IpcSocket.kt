package us.zoom.proguard

import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity

/**
 * Stand-in for the SDK's easy-IPC socket (not in this tree): one end of a connection to a peer
 * process; it tells the native side when it connects, receives and is released.
 */
class IpcSocket(
    val peerSocketID: Long,
    val socketID: Long,
    val peerPID: Long,
    val myPID: Long,
    val peerProcess: ZmProcessEntity,
    val serverAddr: String,
) {
    @Volatile
    var isConnected = false
        private set

    fun markConnected() {
        if (isConnected) return
        isConnected = true
        IpcHost.bridge.native.onConnected(socketID, myPID, peerSocketID, peerPID, serverAddr)
    }

    fun onMessage(data: ByteArray) {
        IpcHost.bridge.native.onMessageReceived(socketID, data)
    }

    fun release() {
        if (!isConnected) return
        isConnected = false
        IpcHost.bridge.native.onDisconnected(socketID, myPID, peerSocketID, peerPID, serverAddr)
    }
}
