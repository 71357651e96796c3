package us.zoom.proguard

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity
import us.zoom.corekit.capability.ipc.bridge.easyipc.EasyIPCNative
import us.zoom.corekit.capability.ipc.bridge.easyipc.IPCManager

/**
 * Stand-in for the SDK's IPC host (not in this tree): this process's IPC manager and native
 * bridge, the endpoints of the SDK's processes, a coroutine scope and the IPC log. The SDK's other
 * processes are not started in this build, so an endpoint publishes no service.
 */
object IpcHost {
    /** The IPC manager and the native side of easy IPC of this process. */
    class Bridge {
        val ipcManager = IPCManager()
        val native = EasyIPCNative()
    }

    @JvmStatic
    val bridge = Bridge()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val endpoints = ZmProcessEntity.entries.associateWith { IpcProcessEndpoint(it) }

    @JvmStatic
    fun getInstance(): IpcHost = this

    /** The SDK process this one is, by the suffix of its name (`app:conf` is Meeting). */
    @JvmStatic
    fun getCurrentProcess(): ZmProcessEntity {
        val suffix = Application.getProcessName().substringAfter(':', "")
        return ZmProcessEntity.entries.firstOrNull { it.processExtName == suffix } ?: ZmProcessEntity.Platform
    }

    @JvmStatic
    fun getCoroutineScope(): CoroutineScope = scope

    fun getPlatformProcessEndpoint() = endpoints.getValue(ZmProcessEntity.Platform)
    fun getMeetingProcessEndpoint() = endpoints.getValue(ZmProcessEntity.Meeting)
    fun getClipProcessEndpoint() = endpoints.getValue(ZmProcessEntity.Clips)
    fun getHybridSDKDemoProcessEndpoint() = endpoints.getValue(ZmProcessEntity.HybridSDK_Demo)
    fun getZccVideoProcessEndpoint() = endpoints.getValue(ZmProcessEntity.Zcc_Video)
    fun getClinicalProcessEndpoint() = endpoints.getValue(ZmProcessEntity.CLINICAL_NOTE)

    @JvmStatic
    fun logInfo(tag: String, message: String) = Logger4.i(tag, message)

    @JvmStatic
    fun logError(tag: String, message: String) = Logger4.e(tag, message)

    @JvmStatic
    fun e(tag: String, message: String) = Logger4.e(tag, message)
}
