/*
 * Maps each process kind to its IPC endpoint on the shared IpcHost, and runs a block on the main
 * thread or a default worker, either blocking for at most 300 ms or fire-and-forget. Any mode
 * other than Main runs on Dispatchers.Default, and dispatched work goes into IpcHost's coroutine
 * scope.
 */
package us.zoom.corekit.capability.ipc.bridge.utils

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.EmptyCoroutineContext
import us.zoom.corekit.capability.ipc.bridge.ZmProcessEntity
import us.zoom.corekit.capability.ipc.bridge.ZmThreadMode
import us.zoom.proguard.IpcHost

object ZmIPCCapability {

    /**
     * An expression with no else branch, so a new ZmProcessEntity case stops compiling until it is
     * mapped here.
     */
    fun getProcessEndpoint(process: ZmProcessEntity) = when(process) {
        ZmProcessEntity.Platform -> IpcHost.getInstance().getPlatformProcessEndpoint()
        ZmProcessEntity.Meeting -> IpcHost.getInstance().getMeetingProcessEndpoint()
        ZmProcessEntity.Clips -> IpcHost.getInstance().getClipProcessEndpoint()
        ZmProcessEntity.HybridSDK_Demo -> IpcHost.getInstance().getHybridSDKDemoProcessEndpoint()
        ZmProcessEntity.Zcc_Video -> IpcHost.getInstance().getZccVideoProcessEndpoint()
        ZmProcessEntity.CLINICAL_NOTE -> IpcHost.getInstance().getClinicalProcessEndpoint()
    }

    fun <T> runBlocking(
        threadMode: ZmThreadMode,
        block: () -> T?,
    ): T? {
        val dispatcher = when (threadMode) {
            ZmThreadMode.Main -> Dispatchers.Main
            ZmThreadMode.Worker -> Dispatchers.Default
            else -> Dispatchers.Default
        }

        // Already on the main thread and asked for Main: run inline instead of waiting on itself.
        return if (Looper.myLooper() == Looper.getMainLooper() && dispatcher == Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                IpcHost.e("Blocked", "Exception on Main: $e")
                null
            }
        } else {
            // The work is started before blocking, so a background caller asking for Main waits
            // here while the main looper runs the block.
            val dispatchedWork = IpcHost.getCoroutineScope().run {
                async(dispatcher) {
                    block()
                }
            }

            try {
                runBlocking(EmptyCoroutineContext) {
                    // A timeout and a block that returned null both give null, so the log below
                    // cannot tell them apart.
                    withTimeoutOrNull(300L) {
                        dispatchedWork.await()
                    }
                }.apply {
                    if (this == null) {
                        IpcHost.e("runInThreadModeBlocked", "Task returned null or Timeout (maxExecTime=300ms)")
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the block resurface from await and end here as a logged
                // null result.
                IpcHost.e("runInThreadModeBlocked", "Execution failed: $e")
                null
            }
        }
    }


    fun <T> runNonBlocking(
        threadMode: ZmThreadMode,
        block: () -> T,
    ) {
        val dispatcher = when (threadMode) {
            ZmThreadMode.Main -> Dispatchers.Main
            ZmThreadMode.Worker -> Dispatchers.Default
            else -> Dispatchers.Default
        }

        val scope = IpcHost.getCoroutineScope()

        // Returns at once; the block's result is discarded and no job is handed back to wait on or
        // cancel.
        scope.launch(dispatcher) {
            block()
        }
    }
}
