package us.zoom.proguard

import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity

/**
 * Stand-in for the SDK's endpoint of one of its processes (not in this tree): the services that
 * process publishes over IPC. The SDK's other processes are not started in this build, so none is
 * published and a lookup finds nothing (the IPC manager's "no remote service" path).
 */
class IpcProcessEndpoint(val process: ZmProcessEntity) {
    fun <T> getService(clazz: Class<T>): T? = null
}
