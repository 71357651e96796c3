/*
 * Receives results of SME department-member and SME login-token requests and forwards them to
 * every registered IPTPhoneServiceObserverListener. Each public entry point delegates to a private
 * Impl method and routes any throwable to the default uncaught-exception handler, so failures
 * never propagate back to the caller. Member data arrives as serialized protobuf bytes and is
 * parsed and converted into SMEMemberInfo objects before dispatch. The native handle comes from
 * nativeInit and is released by nativeUninit, and one shared instance is created lazily.
 */
package com.belrozo.videobox.sip.jni

import com.belrozo.videobox.ptapp.PhoneProtos

import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.SMEMemberInfo
import us.zoom.proguard.SMEMemberInfoConverter
import us.zoom.zphone.server.ISIPBaseListenerUI

class IPTPhoneServiceOb : ISIPBaseListenerUI() {

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    fun OnRequestDoneForSMEDepartmentMembers(
        reqId: String,
        errorCode: Int,
        members: ByteArray?
    ) {
        // Any throwable, Errors included, goes to the default uncaught-exception handler; if none
        // is set, it is silently discarded.
        try {
            onRequestDoneForSMEDepartmentMembersImpl(reqId, errorCode, members)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onRequestDoneForSMEDepartmentMembersImpl(
        reqId: String,
        errorCode: Int,
        members: ByteArray?
    ) {
        Logger.info(
            TAG,
            "onRequestDoneForSMEDepartmentMembersImpl begin, reqId: $reqId, errorCode: $errorCode"
        )

        // A null or empty array skips parsing, and a parse failure is logged and treated the same
        // way. For example, members = ByteArray(0) gives memberInfoList = null.
        val memberInfoList = members?.takeIf { it.isNotEmpty() }?.let {
            try {
                PhoneProtos.SMEMemberInfoProtoList.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, "Failed to parse SMEMemberInfoProtoList", e)
                null
            }
        }

        // Listeners always receive a non-null list, which is empty when the payload was missing or
        // unparsable, while errorCode is passed through unchanged.
        val smeMembers: List<SMEMemberInfo> =
            memberInfoList?.let { SMEMemberInfoConverter.toMemberInfoList(it) } ?: emptyList()

        // Only listeners implementing IPTPhoneServiceObserverListener are called; other listeners
        // in the shared list are skipped.
        mListenerList.all.forEach {
            if (it is IPTPhoneServiceObserverListener) {
                it.onRequestDoneForSMEDepartmentMembers(reqId, errorCode, smeMembers)
            }
        }

        Logger.info(
            TAG,
            "onRequestDoneForSMEDepartmentMembersImpl end, members count: ${smeMembers.size}"
        )
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The initialized() check keeps a second call from releasing the handle again, and the
        // handle is reset to 0 after it is released.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    fun OnRequestDoneForSMELoginToken(
        reqId: String,
        errorCode: Int,
        token: String,
        clusterId: String
    ) {
        try {
            onRequestDoneForSMELoginTokenImpl(reqId, errorCode, token, clusterId)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onRequestDoneForSMELoginTokenImpl(
        reqId: String,
        errorCode: Int,
        token: String,
        clusterId: String
    ) {
        // The token is left out of the log line, while reqId, errorCode and clusterId are
        // recorded.
        Logger.info(
            TAG,
            "onRequestDoneForSMELoginTokenImpl begin, reqId: $reqId, errorCode: $errorCode, clusterId: $clusterId"
        )

        mListenerList.all.forEach {
            if (it is IPTPhoneServiceObserverListener) {
                it.onRequestDoneForSMELoginToken(reqId, errorCode, token, clusterId)
            }
        }
        Logger.info(TAG, "onRequestDoneForSMELoginTokenImpl end")
    }

    interface IPTPhoneServiceObserverListener : IListener2 {

        fun onRequestDoneForSMEDepartmentMembers(
            reqId: String,
            errorCode: Int,
            members: List<SMEMemberInfo>
        )

        fun onRequestDoneForSMELoginToken(
            reqId: String,
            errorCode: Int,
            token: String,
            clusterId: String
        )
    }

    /**
     * The empty defaults let a subclass override only the callback it needs.
     */
    open class SimpleIPTPhoneServiceObserverListener : IPTPhoneServiceObserverListener {

        override fun onRequestDoneForSMEDepartmentMembers(
            reqId: String,
            errorCode: Int,
            members: List<SMEMemberInfo>
        ) {
        }

        override fun onRequestDoneForSMELoginToken(
            reqId: String,
            errorCode: Int,
            token: String,
            clusterId: String
        ) {
        }
    }

    companion object {
        const val TAG = "IPTPhoneServiceObserver"

        /**
         * Created on first access under a lock, so concurrent first callers share one instance.
         */
        @JvmStatic
        val instance: IPTPhoneServiceOb by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPTPhoneServiceOb()
        }
    }
}
