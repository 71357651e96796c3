package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the SDK's easy-IPC server (not in this tree): the sockets that peers connected to
 * one address.
 */
class IpcServer(val address: String) {
    private val clients = CopyOnWriteArrayList<IpcSocket>()

    fun addAddrClient(socket: IpcSocket) {
        clients.addIfAbsent(socket)
    }

    fun removeAddrClient(socket: IpcSocket) {
        clients.remove(socket)
    }
}
