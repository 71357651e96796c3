/*
 * Receives merge-call callbacks from native code and decodes the optional member payload. It then
 * fans each event out, first to ConferenceCallManager and then to every
 * IMergeCallControllerListener in mListenerList. Each public On… entry point wraps its Impl in a
 * catch of Throwable and hands any error to the default uncaught-exception handler, so nothing
 * propagates out of the callback. One lazily created instance holds the native handler in
 * mNativeHandler: nativeInit creates it, and nativeUninit frees it and zeroes the field.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallRemoteMemberProto
import kotlin.LazyThreadSafetyMode
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.zpbx.conference.ConferenceCallManager

@Keep
class IMergeCallControllerListenerUI : ISIPBaseListenerUI() {
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(handle: Long)

    /**
     * callId, event and eventFlag pass through unchanged. member carries serialized
     * CmmSIPCallRemoteMemberProto bytes, or null.
     */
    fun OnCallRemoteMergerEvent(callId: String, event: Int, member: ByteArray?, eventFlag: Int) {
        try {
            OnCallRemoteMergerEventImpl(callId, event, member, eventFlag)
        } catch (e: Throwable) {
            // When no default handler is installed, the caught error is dropped without any
            // logging.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnMergeCallHostChanged(is_ok: Boolean, old_host_callid: String, new_host_callid: String) {
        try {
            OnMergeCallHostChangedImpl(is_ok, old_host_callid, new_host_callid)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnMergeCallResult(is_ok: Boolean, src_call_id: String, dst_call_id: String) {
        try {
            OnMergeCallResultImpl(is_ok, src_call_id, dst_call_id)
        } catch (e: Throwable) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    private fun OnCallRemoteMergerEventImpl(callId: String, event: Int, member: ByteArray?, eventFlag: Int) {
        Logger4.e(TAG, "OnCallRemoteMergerEventImpl begin, callId:%s,event:%d,eventFlag:%d", callId, event, eventFlag)
        var remoteMember: CmmSIPCallRemoteMemberProto? = null
        // A null or empty payload leaves remoteMember null. A parse failure is logged and also
        // leaves it null, so the event is still delivered, just without member details.
        if (member != null && member.isNotEmpty()) {
            try {
                remoteMember = CmmSIPCallRemoteMemberProto.parseFrom(member)
            } catch (e: InvalidProtocolBufferException) {
                val sb = StringBuilder()
                sb.append("e = ")
                sb.append(e)
                Logger4.a(TAG, sb.toString())
            }
        }
        // ConferenceCallManager is always notified before any registered listener.
        ConferenceCallManager.getInstance().onCallRemoteMergerEvent(callId, event, remoteMember, eventFlag)
        // Each entry is cast to IMergeCallControllerListener. Any other type throws
        // ClassCastException, which skips the remaining listeners and goes to the
        // uncaught-exception handler through the public wrapper.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IMergeCallControllerListener).onCallRemoteMergerEvent(callId, event, remoteMember, eventFlag)
        }
        Logger4.e(TAG, "OnCallRemoteMergerEventImpl end")
    }

    private fun OnMergeCallHostChangedImpl(is_ok: Boolean, old_host_callid: String, new_host_callid: String) {
        Logger4.e(TAG, "OnMergeCallHostChangedImpl begin, is_ok:%s", is_ok)
        // Same order as the other callbacks: the manager first, then listeners, with the ids
        // passed unchanged.
        ConferenceCallManager.getInstance().onMergeCallHostChanged(is_ok, old_host_callid, new_host_callid)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IMergeCallControllerListener).onMergeCallHostChanged(is_ok, old_host_callid, new_host_callid)
        }
        Logger4.e(TAG, "OnMergeCallHostChanged end")
    }

    private fun OnMergeCallResultImpl(is_ok: Boolean, src_call_id: String, dst_call_id: String) {
        Logger4.e(TAG, "OnMergeCallResultImpl begin, is_ok:%s", is_ok)
        // The merge result reaches ConferenceCallManager before any listener sees it.
        ConferenceCallManager.getInstance().onMergeCallResult(is_ok, src_call_id, dst_call_id)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IMergeCallControllerListener).onMergeCallResult(is_ok, src_call_id, dst_call_id)
        }
        Logger4.e(TAG, "OnMergeCallResultImpl end")
    }

    /**
     * Returns a new native handler. The caller stores it, and 0 means creation failed.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Does nothing when not initialized. Otherwise the handle is cleared after freeing, so the
        // object never keeps a freed native handle.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    companion object {
        const val TAG = "IMergeCallControllerListenerUI"

        /**
         * The SYNCHRONIZED lazy builds exactly one instance on the first getInstance call from any
         * thread and returns that same instance afterwards.
         */
        private val lazyInstance: IMergeCallControllerListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMergeCallControllerListenerUI()
        }

        @JvmStatic
        fun getInstance(): IMergeCallControllerListenerUI {
            return lazyInstance
        }
    }

    /**
     * Empty bodies let a subclass override only the callbacks it needs.
     */
    open class DefaultListener : IMergeCallControllerListener {
        override fun onCallRemoteMergerEvent(callId: String?, event: Int, member: CmmSIPCallRemoteMemberProto?, eventFlag: Int) {
        }

        override fun onMergeCallResult(is_ok: Boolean, src_call_id: String, dst_call_id: String) {
        }

        override fun onMergeCallHostChanged(is_ok: Boolean, old_host_callid: String, new_host_callid: String) {
        }
    }

    /**
     * member is null whenever the payload was absent or could not be parsed. callId is declared
     * nullable here, although the dispatcher above always passes a non-null value.
     */
    interface IMergeCallControllerListener : IListener2 {
        fun onCallRemoteMergerEvent(callId: String?, event: Int, member: CmmSIPCallRemoteMemberProto?, eventFlag: Int)

        fun onMergeCallResult(is_ok: Boolean, src_call_id: String, dst_call_id: String)

        fun onMergeCallHostChanged(is_ok: Boolean, old_host_callid: String, new_host_callid: String)
    }
}
