/*
 * Runs an RpcArgument against the provider registered for a process name and turns the outcome
 * into a return value, a log line or an exception. invokeRpc can refuse to run when the remote
 * process has not started. It stores the target process in RpcArgument's thread-local for the call
 * and clears it in finally. A DeadObjectException leads to handleRemoteProcessDeath, which drops
 * the provider, cleans up and notifies the listener.
 */
package us.zoom.xbinder

import android.os.DeadObjectException
import android.os.RemoteException
import us.zoom.proguard.ProcessCleaner
import us.zoom.proguard.RemoteProcessChecker

/**
 * RPC 调用执行器：负责与远程进程通信并处理调用生命周期。
 */
object RpcInvoker {

    /**
     * 执行 RPC 调用并输出生命周期日志。
     *
     * @param processName 远程进程名。
     * @param rpcArgument 调用参数对象，包含 clazz/method/args 等信息。
     * @param localInvokeAfterRemoteMissing 远程返回 [XBinderException.EXCEPTION_CLASS_NOT_FOUND] 时，是否抛出异常。
     * @param enableRemoteProcessLockCheck 是否检查远程进程已启动。
     * @return 调用返回值；调用失败或发生异常时返回 null。
     * @throws RemoteException 走 Binder 调用时可能抛出。
     * @throws XBinderException 远程进程未启动，或远程找不到类且要求抛出时抛出。
     */
    @Throws(RemoteException::class)
    fun invokeRpc(
        processName: String,
        rpcArgument: RpcArgument,
        localInvokeAfterRemoteMissing: Boolean,
        enableRemoteProcessLockCheck: Boolean,
    ): Any? {
        val begin = System.currentTimeMillis()
        // Thrown before the try block, so this XBinderException with code 4 reaches the caller
        // without being reported or logged.
        if (enableRemoteProcessLockCheck) {
            if (RemoteProcessChecker.isNotStarted(processName)) {
                throw XBinderException(
                    4,
                    "remote process has not started: $processName",
                )
            }
        }

        // A null provider does not throw: the call logs that no provider was found and returns
        // null.
        val local = ProviderRegistry.find(processName)
        var result = false
        var spendTime = 0L
        try {
            var returnValue: Any? = null
            spendTime = 0L
            RpcArgument.currentProcess = processName
            val invoke = local?.invoke(rpcArgument)
            if (invoke != null) {
                // There are three outcomes. Success returns the value. Any failure is logged and
                // returns null when localInvokeAfterRemoteMissing is false or the code is not
                // class-not-found. Class-not-found with the flag set is thrown as
                // XBinderException. For example, code 1 with the flag true throws, and code 1 with
                // the flag false is logged.
                if (invoke.isSuccess()) {
                    result = true
                    spendTime = invoke.take()
                    returnValue = invoke.value()
                } else if (!(localInvokeAfterRemoteMissing && (invoke.errorCode() == XBinderException.EXCEPTION_CLASS_NOT_FOUND))) {
                    var errorMessage = invoke.errorMessage()
                    if (errorMessage == null) {
                        errorMessage = "invoke error !! (" + rpcArgument.returnType + " " + rpcArgument.method + "(" +
                                (rpcArgument.argTypes?.joinToString() ?: "") + "))"
                    }
                    ServiceFinderRegistry.logger().error(msg = errorMessage)
                } else {
                    throw XBinderException(invoke.errorCode(), invoke.errorMessage())
                }
            } else {
                ServiceFinderRegistry.logger().error(msg = "rpc provider not found!!! $processName")
            }
            return returnValue
        } catch (e: DeadObjectException) {
            ServiceFinderRegistry.exceptionReporter().report(e)
            handleRemoteProcessDeath(processName)
        } catch (e: Throwable) {
            // XBinderException passes through unreported, including the one built from the invoke
            // error code above; any other throwable is reported and the call returns null.
            if (e is XBinderException) throw e
            ServiceFinderRegistry.exceptionReporter().report(e)
        } finally {
            RpcArgument.clearCurrentProcess()
            // consumer is wall time for the whole call, while spendTime is the time the invoke
            // result reports, so the log shows both.
            val consumer = System.currentTimeMillis() - begin
            if (isLogNeeded(consumer)) {
                ServiceFinderRegistry.logger().info(
                    msg = (rpcArgument.returnType + " " + rpcArgument.method) + "(" +
                            (rpcArgument.args?.joinToString() ?: "") + ")" + " in " +
                            rpcArgument.clazz + " invoked " +
                            (if (result) "success" else "fail") + " & spent " +
                            spendTime + "/" + consumer + "ms",
                )
            }
        }
        return null
    }

    const val MODE_UNSPECIFIED: Int = 0x0000
    const val MODE_LOCAL: Int = 0x0001
    const val MODE_REMOTE: Int = 0x0002
    const val MODE_FALLBACK: Int = 0x0003
    const val MODE_RETRY: Int = 0x0004

    // -2 logs every call, -1 logs none, otherwise only calls slower than the threshold
    private fun isLogNeeded(consumer: Long): Boolean {
        return when (ServiceFinderRegistry.slowCallThreshold()) {
            -2L -> true
            -1L -> false
            else -> consumer > ServiceFinderRegistry.slowCallThreshold()
        }
    }

    fun handleRemoteProcessDeath(process: String) {
        ServiceFinderRegistry.logger().warn(msg = "process has dead: $process")
        ProviderRegistry.remove(process)
        ProcessCleaner.clean(process)
        ServiceFinderRegistry.processDeathListener().onProcessDead(process)
    }
}
