/*
 * Singleton bridge that receives diagnostic results from native code as serialized protobuf bytes
 * and parses them into CmmMediaNetworkDiagnosticToolParamProto. It then hands the parsed object to
 * the registered CmmCallDiagnosticsSink listeners. onDiagnosticResult is the entry point and
 * routes any Throwable to the default uncaught-exception handler. Null, empty or unparsable data
 * is logged and dropped before any listener is called. nativeInit and nativeUninit manage the
 * native counterpart kept in mNativeHandler.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4

@Keep
class CmmCallDiagnosticsSinkUI : ISIPBaseListenerUI() {
    override fun nativeInit(): Long {
        return nativeInitImpl();
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle : Long)

    /**
     * The callback has an empty default body, so implementing this interface needs no override.
     */
    interface CmmCallDiagnosticsSink : IListener2 {
        /**
         * 诊断结果回调（支持 protobuf 解析）
         * @param result 诊断结果（protobuf 解析后的对象）
         */
        fun onDiagnosticResult2(result: PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto) {}
    }

    /**
     * 处理诊断结果数据
     * @param protoData protobuf 字节数组
     */
    private fun onDiagnosticResultImpl(protoData: ByteArray?) {
        // The size is logged as 0 both for a null array and for an empty one.
        Logger4.info(TAG, "onDiagnosticResultImpl called, data size: ${protoData?.size ?: 0}")
        
        if (protoData == null || protoData.isEmpty()) {
            Logger4.warning(TAG, "onDiagnosticResultImpl: protoData is null or empty")
            return
        }

        // 解析 protobuf 数据
        val result = try {
            // Only InvalidProtocolBufferException is caught here; any other throw propagates to
            // onDiagnosticResult.
            PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto.parseFrom(protoData)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "onDiagnosticResultImpl: Failed to parse proto data")
            return
        }

        // After these fields are logged, each listener receives the parsed result. The safe cast
        // skips listeners that are not CmmCallDiagnosticsSink instead of throwing.
        Logger4.info(TAG, "onDiagnosticResultImpl - session_id: ${result.sessionId}, " +
                      "rtt: ${result.rtt}, " +
                      "packet_lost_rate: ${result.packetLostRate}, " +
                      "error_code: ${result.errorCode}")

        // 通知所有注册的监听器
        mListenerList.getAll().forEach { listener ->
            (listener as? CmmCallDiagnosticsSink)?.onDiagnosticResult2(result)
        }
    }

    /**
     * 诊断结果回调入口
     * @param protoData protobuf 字节数组
     */
    fun onDiagnosticResult(protoData: ByteArray?) {
        // Routing throws to the default handler keeps exceptions from returning into the native
        // caller.
        try {
            onDiagnosticResultImpl(protoData)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * An open no-op base for listeners that subclass it.
     */
    open class EmptyCmmCallDiagnosticsSink : CmmCallDiagnosticsSink{
        override fun onDiagnosticResult2(result: PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto) {}
    }

    companion object {
        const val TAG = "CmmCallDiagnosticsSinkUI"

        @JvmStatic
        val instance: CmmCallDiagnosticsSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmmCallDiagnosticsSinkUI()
        }
    }
}
