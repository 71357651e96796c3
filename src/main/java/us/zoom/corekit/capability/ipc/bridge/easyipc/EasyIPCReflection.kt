/*
 * Each static-style entry point calls the matching method on the process's IPC manager and passes
 * its result back unchanged. Failures are logged with the arguments that caused them.
 */
package us.zoom.corekit.capability.ipc.bridge.easyipc

import androidx.annotation.Keep
import us.zoom.proguard.IpcHost

/**
 * Entry points that forward to the IPC manager and report false on any failure.
 */

@Keep
object EasyIPCReflection {
    private const val TAG = "EasyIPCReflection"

    /**
     * Catching Throwable rather than Exception means errors as well as exceptions become a logged
     * false instead of escaping to the caller.
     */
    fun Connect(address: String, socketID: Long): Boolean {
        try {
            return IpcHost.bridge.ipcManager.connect(address, socketID)
        } catch (e: Throwable) {
            IpcHost.logError(
                TAG,
                "Connect failed, exception=$e, address=$address, socketID=$socketID",
            )
        }
        // Reached only after an exception, since a successful call returns from inside the try.
        return false
    }

    fun CreateServer(address: String): Boolean {
        try {
            return IpcHost.bridge.ipcManager.createServer(address)
        } catch (e: Throwable) {
            IpcHost.logError(TAG, "CreateServer failed, exception=$e, address=$address")
        }
        return false
    }

    fun DestroyServer(address: String): Boolean {
        try {
            return IpcHost.bridge.ipcManager.destroyServer(address)
        } catch (e: Throwable) {
            IpcHost.logError(TAG, "DestroyServer failed, exception=$e, address=$address")
        }
        return false
    }

    fun Disconnect(socketID: Long): Boolean {
        try {
            return IpcHost.bridge.ipcManager.disconnect(socketID)
        } catch (e: Throwable) {
            IpcHost.logError(TAG, "Disconnect failed, exception=$e, socketID=$socketID")
        }
        return false
    }

    /**
     * Gives false if the manager throws, and also when any single socket fails to disconnect.
     */
    fun DisconnectAll(): Boolean {
        try {
            return IpcHost.bridge.ipcManager.disconnectAll()
        } catch (e: Throwable) {
            IpcHost.logError(TAG, "DisconnectAll failed, exception=$e")
        }
        return false
    }

    fun SendMessage(socketID: Long, data: ByteArray): Boolean {
        try {
            return IpcHost.bridge.ipcManager.sendMessage(socketID, data)
        } catch (e: Throwable) {
            IpcHost.logError(
                TAG,
                "SendMessage failed, exception=$e, socketID=$socketID, dataSize=${data.size}",
            )
        }
        // Logs the payload size instead of its bytes, so a failure never writes message content to
        // the log.
        return false
    }
}
