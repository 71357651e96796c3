/*
 * Passes socket events from Kotlin to native code, where each public method forwards its arguments
 * unchanged to a private external counterpart. The native side supplies a socket ID when a peer
 * connects, and is told about connections, disconnections and incoming message bytes.
 */
package us.zoom.corekit.capability.ipc.bridge.easyipc

class EasyIPCNative {

    /**
     * The native side returns the ID for the new local socket; the manager takes -1 as no socket
     * available.
     */
    fun getSocketIDOnConnect(address: String): Long {
        return getSocketIDOnConnectImpl(address)
    }

    fun onConnected(
        selfSocketID: Long,
        selfPID: Long,
        peerSocketID: Long,
        peerPID: Long,
        address: String,
    ) {
        onConnectedImpl(selfSocketID, selfPID, peerSocketID, peerPID, address)
    }

    fun onDisconnected(
        selfSocketID: Long,
        selfPID: Long,
        peerSocketID: Long,
        peerPID: Long,
        address: String,
    ) {
        onDisconnectedImpl(selfSocketID, selfPID, peerSocketID, peerPID, address)
    }

    fun onMessageReceived(socketID: Long, data: ByteArray) {
        onMessageReceivedImpl(socketID, data)
    }

    private external fun getSocketIDOnConnectImpl(address: String): Long

    private external fun onConnectedImpl(
        selfSocketID: Long,
        selfPID: Long,
        peerSocketID: Long,
        peerPID: Long,
        address: String,
    )

    private external fun onDisconnectedImpl(
        selfSocketID: Long,
        selfPID: Long,
        peerSocketID: Long,
        peerPID: Long,
        address: String,
    )

    private external fun onMessageReceivedImpl(socketID: Long, data: ByteArray)
}
