/*
 * Keeps this process's side of a socket-style IPC layer: servers registered by address and
 * connected sockets keyed by local socket ID, both in concurrent maps. An outgoing connect asks
 * each other process's remote service in turn to accept; the accepting side runs onRequestConnect,
 * which gets a socket ID from the native bridge and records the socket under its server.
 * Disconnects, connect-done notices and incoming messages then arrive through the on* methods and
 * are acted on only when the sender's socket ID matches the stored peer ID. A server must be
 * created for an address before any peer can connect to it.
 */
package us.zoom.corekit.capability.ipc.bridge.easyipc

import android.os.Process
import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap
import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity
import us.zoom.corekit.capability.ipc.bridge.utils.ZmIPCCapability
import us.zoom.proguard.IpcHost
import us.zoom.proguard.IpcRemoteService
import us.zoom.proguard.IpcServer
import us.zoom.proguard.IpcSocket

/**
 * Handle IPC requests and internal method calls.
 */

@Keep
class IPCManager {
    /** key addressName */
    private val serverMap = ConcurrentHashMap<String, IpcServer>()

    /** key socketID */
    private val socketMap = ConcurrentHashMap<Long, IpcSocket>()

    companion object {
        private const val TAG = "IPCManager"

        /** Delay before the peer is notified of a new connection. */
        private const val ON_CONNECT_CALLBACK_DELAY_TIME_MS = 10L
    }

    private fun getRemoteServiceByProcessEntity(process: ZmProcessEntity): IpcRemoteService? {
        return ZmIPCCapability.getProcessEndpoint(process).getService(IpcRemoteService::class.java)
    }

    /**
     * Tries processes in declaration order and stops at the first that accepts, so at most one
     * socket is created per call.
     */
    fun connect(address: String, socketID: Long): Boolean {
        val curProcess = IpcHost.getCurrentProcess()
        val myPID = Process.myPid().toLong()

        IpcHost.logInfo(TAG, "connect called, address=$address, socketID=$socketID, curProcess=$curProcess, myPID=$myPID")

        // start traversing all process
        ZmProcessEntity.entries.forEach { peerProcess ->
            // ignore self
            if (peerProcess == curProcess) {
                return@forEach
            }

            // get peer process service
            val peer = getRemoteServiceByProcessEntity(peerProcess)
            if (peer == null) {
                return@forEach
            }

            // ask the peer to accept the connection
            val ret = peer.requestConnect(curProcess.ordinal, socketID, myPID, address) ?: LongArray(0)
            if (ret.size == 2 && ret[0] != -1L) {
                val peerSocketID = ret[0]
                val peerPID = ret[1]
                IpcHost.logInfo(TAG, "connect called, connect success, peerProcess=$peerProcess, peerSocketID=$peerSocketID, peerPID=$peerPID")

                // create client
                val socket = IpcSocket(peerSocketID, socketID, peerPID, myPID, peerProcess, address)
                socketMap[socketID] = socket

                // notify both
                val nativeRef = peer
                val selfSocketID = socketID
                val remoteSocketID = peerSocketID
                // The notice is sent after a short sleep on a separate thread, so connect returns
                // true before the socket is marked connected.
                Thread {
                    try {
                        Thread.sleep(ON_CONNECT_CALLBACK_DELAY_TIME_MS)
                    } catch (_: Exception) {}
                    // notify peer onConnected
                    IpcHost.logInfo(TAG, "notify onConnected started")
                    nativeRef.notifyConnected(selfSocketID, remoteSocketID)
                    // set client socket status
                    socket.markConnected()
                }.start()

                // return here
                return true
            }
        }

        return false
    }

    fun createServer(address: String): Boolean {
        IpcHost.logInfo(TAG, "createServer called, address=$address")

        // Replaces any server already registered under the same address, and always returns true.
        val server = IpcServer(address)
        serverMap[address] = server
        return true
    }

    fun destroyServer(address: String): Boolean {
        IpcHost.logInfo(TAG, "destroyServer called, address=$address")

        // Only the server entry goes. Sockets it accepted stay in socketMap until they are
        // disconnected.
        serverMap.remove(address)
        return true
    }

    fun disconnect(socketID: Long): Boolean {
        IpcHost.logInfo(TAG, "disconnect called, socketID=$socketID")

        // The socket is removed before the peer is contacted, so it is gone locally even when the
        // peer cannot be reached.
        val socket = socketMap.remove(socketID)
        if (socket == null) {
            IpcHost.logError(TAG, "disconnect failed, no socket found!")
            return false
        }
        serverMap[socket.serverAddr]?.removeAddrClient(socket)
        val peer = getRemoteServiceByProcessEntity(socket.peerProcess)
        if (peer == null) {
            IpcHost.logError(TAG, "disconnect failed, no remote service found!")
            socket.release()
            return false
        }
        // The result is whatever the peer reports; the local socket is released in both this path
        // and the no-service path.
        val ret = peer.requestDisconnect(socket.socketID, socket.peerSocketID)
        socket.release()
        IpcHost.logInfo(TAG, "disconnect called, ret=$ret")
        return ret
    }

    fun disconnectAll(): Boolean {
        IpcHost.logInfo(TAG, "disconnectAll called")

        // shallow copy
        val keyList = socketMap.keys.toList()
        var retAll = true
        for (key in keyList) {
            val ret = disconnect(key)
            // Non-short-circuit and, so every socket is still tried after a failure: with three
            // sockets where the second fails, all three are disconnected and the result is false.
            // With no sockets the result is true.
            retAll = retAll and ret
        }
        IpcHost.logInfo(TAG, "disconnectAll end, ret=$retAll")
        return retAll
    }

    fun onClientConnectDone(fromSocketID: Long, toSocketID: Long) {
        IpcHost.logInfo(TAG, "onClientConnectDone called, fromSocketID=$fromSocketID, toSocketID=$toSocketID")
        val ret = socketMap[toSocketID]
        // A notice whose sender does not match the stored peer socket is ignored without logging.
        ret?.takeIf { it.peerSocketID == fromSocketID }?.markConnected()
    }

    fun onMessageReceived(fromSocketID: Long, toSocketID: Long, data: ByteArray) {
        IpcHost.logInfo(TAG, "onMessageReceived called, fromSocketID=$fromSocketID, toSocketID=$toSocketID, data.size=${data.size}")
        val ret = socketMap[toSocketID]
        ret?.takeIf { it.peerSocketID == fromSocketID }?.onMessage(data)
    }

    /**
     * Runs on the accepting side. The returned pair is read by the caller's connect as
     * [peerSocketID, peerPID], and [-1, -1] signals refusal.
     */
    fun onRequestConnect(fromProcess: Int, fromSocketID: Long, fromPID: Long, address: String): LongArray {

        IpcHost.logInfo(TAG, "onRequestConnect called, fromProcess=" + ZmProcessEntity.nameOf(fromProcess) + ", fromSocketID=" + fromSocketID + ", fromPID=" + fromPID + ", address=$address")

        val server = serverMap[address]
        if (server == null) {
            IpcHost.logError(TAG, "onRequestConnect failed, no server")
            return longArrayOf(-1, -1)
        }

        val socketID = IpcHost.bridge.native.getSocketIDOnConnect(address)
        if (socketID == -1L) {
            IpcHost.logError(TAG, "onRequestConnect failed, no socketID")
            return longArrayOf(-1, -1)
        }

        val myPID = Process.myPid().toLong()
        // fromProcess must be a valid ordinal; indexing the entries throws otherwise.
        val peerProcess = ZmProcessEntity.entries[fromProcess]
        val socket = IpcSocket(fromSocketID, socketID, fromPID, myPID, peerProcess, address)
        server.addAddrClient(socket)

        socketMap[socketID] = socket

        return longArrayOf(socketID, myPID)
    }

    fun onRequestDisconnect(fromSocketID: Long, toSocketID: Long): Boolean {
        IpcHost.logInfo(TAG, "onRequestDisconnect called, fromSocketID=$fromSocketID, toSocketID=$toSocketID")
        var removedSocket: IpcSocket? = null
        // Returning null from the lambda removes the entry in the same atomic step as the peer
        // check; a socket whose peer ID does not match is left in place.
        socketMap.computeIfPresent(toSocketID) { _, socket ->
            if (socket.peerSocketID == fromSocketID) {
                removedSocket = socket
                null
            } else {
                socket
            }
        }
        if (removedSocket == null) {
            IpcHost.logError(TAG, "onRequestDisconnect failed, no socket found!")
            return false
        }
        // The captured var cannot be smart-cast after the lambda, hence the non-null assertions.
        serverMap[removedSocket!!.serverAddr]?.removeAddrClient(removedSocket!!)
        removedSocket!!.release()
        return true
    }

    fun sendMessage(socketID: Long, data: ByteArray): Boolean {
        IpcHost.logInfo(TAG, "sendMessage called, socketID=$socketID, dataSize=${data.size}")

        val socket = socketMap[socketID]
        if (socket == null) {
            IpcHost.logError(TAG, "sendMessage failed, no socket found!")
            return false
        }
        val peer = getRemoteServiceByProcessEntity(socket.peerProcess)
        if (peer == null) {
            IpcHost.logError(TAG, "sendMessage failed, no remote service found!")
            return false
        }
        // Returns true once the data is handed to the peer service; whatever that call reports is
        // not used.
        peer.sendMessage(socket.socketID, socket.peerSocketID, data)
        return true
    }
}
