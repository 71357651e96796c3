/*
 * Holds a native SDK manager handle and offers callback registration and the media network
 * diagnostic tool on top of it. The constructor tries to fetch the manager once. While the handle
 * stays 0, every other method logs an error and returns false or 0, until a later
 * obtainPhoneSdkManager() call succeeds. The diagnostic methods look up the base service handle
 * again on each call through getPhoneBaseService(). Because of that, they need both the manager
 * handle and a nonzero service at that moment.
 */
package us.zoom.zphone.server

import us.zoom.proguard.Logger4

/**
 * CallDiagnosticsApi
 * 通话诊断 API 封装类
 *
 */
class CmmCallDiagnosticsApi {
    /**
     * 原生层 CmmPhoneSDKManager 句柄
     */
    private var sdkManagerHandle: Long = 0L

    /**
     * Runs during construction, so a failure here only logs. Callers can check
     * isSdkManagerObtained() and call obtainPhoneSdkManager() again.
     */
    init {
        // 初始化时获取 CmmPhoneSDKManager
        obtainPhoneSdkManager()
    }

    /**
     * 获取 CmmPhoneSDKManager 实例
     * @return true 如果获取成功，否则 false
     */
    fun obtainPhoneSdkManager(): Boolean {
        // Once a nonzero handle is cached, repeat calls log and return true without asking native
        // code again.
        if (sdkManagerHandle != 0L) {
            Logger4.info(TAG, "PhoneSdkManager already obtained")
            return true
        }
        
        // A 0 result leaves the field at 0, so the next call makes a fresh attempt.
        sdkManagerHandle = getPhoneSdkManagerImpl()
        if (sdkManagerHandle == 0L) {
            // 不打印堆栈，因为这只是表示 SDK 尚未初始化
            Logger4.error(TAG, "Failed to get PhoneSdkManager - SDK may not be initialized yet")
            return false
        }
        
        Logger4.info(TAG, "Successfully obtained PhoneSdkManager")
        return true
    }

    /**
     * 添加 PhoneSDKCallback
     * @param callbackNative 原生层 CmmPhoneSDKCallback 指针
     * @return true 如果添加成功，否则 false
     */
    fun addPhoneSdkCallback(callbackNative: Long): Boolean {
        if (sdkManagerHandle == 0L) {
            Logger4.error(TAG, "PhoneSdkManager not initialized, call getPhoneSdkManager() first")
            return false
        }
        if (callbackNative == 0L) {
            Logger4.error(TAG, "Callback pointer is null")
            return false
        }
        
        // The native call returns nothing, so true means only that both handles were nonzero and
        // the call was made.
        addPhoneSdkCallbackImpl(sdkManagerHandle, callbackNative)
        return true
    }

    /**
     * 移除 PhoneSDKCallback
     * @param callbackNative 原生层 CmmPhoneSDKCallback 指针
     * @return true 如果移除成功，否则 false
     */
    fun removePhoneSdkCallback(callbackNative: Long): Boolean {
        if (sdkManagerHandle == 0L) {
            Logger4.error(TAG, "PhoneSdkManager not initialized")
            return false
        }
        if (callbackNative == 0L) {
            Logger4.error(TAG, "Callback pointer is null")
            return false
        }
        
        // As with adding, true reports only that the native removal was called, not what it did.
        removePhoneSdkCallbackImpl(sdkManagerHandle, callbackNative)
        return true
    }

    /**
     * 获取 Phone Base Service
     * @return PhoneBaseService 句柄，如果失败返回 0
     */
    fun getPhoneBaseService(): Long {
        if (sdkManagerHandle == 0L) {
            Logger4.error(TAG, "PhoneSdkManager not initialized, call getPhoneSdkManager() first")
            return 0L
        }
        // The service handle is not cached, so each diagnostic method triggers a new native
        // lookup.
        return getPhoneBaseServiceImpl(sdkManagerHandle)
    }

    /**
     * 判断是否支持媒体网络诊断工具
     * @return true 如果支持，否则 false
     */
    fun isMediaNetworkDiagnosticToolSupported(): Boolean {
        val handle = getPhoneBaseService()
        if (handle == 0L) {
            Logger4.error(TAG, "Phone Base Service not available, call getPhoneSdkManager() first")
            return false
        }
        return isMediaNetworkDiagnosticToolSupportedImpl(handle)
    }

    /**
     * 开始媒体网络诊断工具
     * @param paramProto 诊断工具参数（protobuf 字节数组）
     * @return true 如果启动成功，否则 false
     */
    fun startMediaNetworkDiagnosticTool(
        paramProto: ByteArray
    ): Boolean {
        val handle = getPhoneBaseService()
        if (handle == 0L) {
            Logger4.error(TAG, "Phone Base Service not available, call getPhoneSdkManager() first")
            return false
        }
        // The service is checked before the payload, so a missing service is reported even when
        // the array is also empty.
        if (paramProto.isEmpty()) {
            Logger4.error(TAG, "Parameter proto is empty")
            return false
        }
        return startMediaNetworkDiagnosticToolImpl(handle, paramProto)
    }

    /**
     * 停止媒体网络诊断工具
     * @return true（表示调用成功）
     */
    fun stopMediaNetworkDiagnosticTool(): Boolean {
        val handle = getPhoneBaseService()
        if (handle == 0L) {
            Logger4.error(TAG, "Phone Base Service not available, call getPhoneSdkManager() first")
            return false
        }
        // True reflects only that a service handle was found, because the native stop returns no
        // result.
        stopMediaNetworkDiagnosticToolImpl(handle)
        return true
    }

    /**
     * 检查 SDK Manager 是否已初始化
     * @return true 如果已初始化，否则 false
     */
    fun isSdkManagerObtained(): Boolean {
        // This is also the condition every other method checks before touching native code.
        return sdkManagerHandle != 0L
    }

    /**
     * 释放 SDK Manager 引用
     */
    fun releasePhoneSdkManager() {
        // 注意：sdkManagerHandle 是原生层指针，由原生层管理生命周期
        // 这里只是释放引用，不进行实际的释放操作
        sdkManagerHandle = 0L
        // Once cleared, the next obtainPhoneSdkManager() call fetches the handle from native code
        // again.
        Logger4.info(TAG, "Released PhoneSdkManager reference")
    }

    // ========== Native Methods ==========

    /**
     * 获取 CmmPhoneSDKManager 实例
     */
    private external fun getPhoneSdkManagerImpl(): Long

    /**
     * 添加 PhoneSDKCallback
     */
    private external fun addPhoneSdkCallbackImpl(nativeHandle: Long, sdkCallback: Long)

    /**
     * 移除 PhoneSDKCallback
     */
    private external fun removePhoneSdkCallbackImpl(nativeHandle: Long, sdkCallback: Long)

    /**
     * 获取 Phone Base Service
     */
    private external fun getPhoneBaseServiceImpl(sdkManagerHandle: Long): Long

    /**
     * 判断是否支持媒体网络诊断工具
     */
    private external fun isMediaNetworkDiagnosticToolSupportedImpl(serviceHandle: Long): Boolean

    /**
     * 开始媒体网络诊断工具
     */
    private external fun startMediaNetworkDiagnosticToolImpl(
        serviceHandle: Long,
        paramProto: ByteArray
    ): Boolean

    /**
     * 停止媒体网络诊断工具
     */
    private external fun stopMediaNetworkDiagnosticToolImpl(serviceHandle: Long)

    companion object CmmCallDiagnosticsApiCompanion {
        private const val TAG = "CmmCallDiagnosticsApi"
    }
}
