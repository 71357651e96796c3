/*
 * Relays call-park callbacks from native code to the registered Kotlin listeners. Each public
 * On... method wraps its private Impl in a try/catch that hands any Throwable to the thread's
 * default uncaught-exception handler, so nothing is thrown back to the native caller. The Impl
 * methods decode protobuf byte arrays where needed, then call every entry in mListenerList after
 * casting it to IPBXParkServiceListener. The shared-park event is also passed to SIPLineManager
 * before the listeners see it. The native peer is created through nativeInit and released through
 * nativeUninit, which also clears mNativeHandler.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.SIPLineManager
import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.zpbx.ui.CmmCallParkParamBean

@Keep
class IPBXParkServiceListenerUI : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "IPBXParkServiceListenerUI"

        /**
         * The lazy SYNCHRONIZED delegate builds one instance on first access, even if several
         * threads ask at the same time.
         */
        @JvmStatic
        val instance: IPBXParkServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPBXParkServiceListenerUI() }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs. Every object in mListenerList must implement this interface, or the cast in the Impl
     * methods throws a ClassCastException.
     */
    interface IPBXParkServiceListener : IListener2 {
        fun onAimedCallParkListUpdated() {}
        fun onCallParkGroupAdded( callParkGroup: PhoneProtos.CallParkGroupProto) {}
        fun onCallParkGroupDeleted( callParkGroup: PhoneProtos.CallParkGroupProto) {}
        fun onCallParkGroupUpdated( callParkGroup: PhoneProtos.CallParkGroupProto) {}
        fun onSharedCallParkedEvent(parkEvent: Int, lineCallId: String?, bean : CmmCallParkParamBean) {}
    }

    // 目标park列表更新时回调
    private fun OnAimedCallParkListUpdatedImpl() {
        Logger4.info(TAG, "OnAimedCallParkListUpdatedImpl begin")
        mListenerList.all.forEach {
            (it as IPBXParkServiceListener).onAimedCallParkListUpdated()
        }
        Logger4.info(TAG, "OnAimedCallParkListUpdatedImpl end")
    }

    //park组新增的回调，参数为需要新增的园区信息
    private fun OnCallParkGroupAddedImpl(callParkGroup: ByteArray?) {
        Logger4.info(TAG, "OnCallParkGroupAddedImpl begin")
        // If parseFrom throws InvalidProtocolBufferException (a subclass of IOException), the
        // error is logged and group stays null. The method then returns before any listener is
        // called.
        var group: PhoneProtos.CallParkGroupProto? = null
        try {
            group = PhoneProtos.CallParkGroupProto.parseFrom(callParkGroup)
        } catch (e: IOException) {
            Logger4.error(TAG, e, "OnCallParkGroupAddedImpl parse data failed!")
        }
        group ?: return
        mListenerList.all.forEach {
            (it as IPBXParkServiceListener).onCallParkGroupAdded(group)
        }
        Logger4.info(TAG, "OnCallParkGroupAddedImpl end")
    }

    //park组删除的回调，参数为需要删除的园区信息
    private fun OnCallParkGroupDeletedImpl(callParkGroup: ByteArray?) {
        Logger4.info(TAG, "OnCallParkGroupDeletedImpl begin")
        // Same parse-then-notify flow as the add path: bytes that fail to parse are logged and
        // reach no listener.
        var group: PhoneProtos.CallParkGroupProto? = null
        try {
            group = PhoneProtos.CallParkGroupProto.parseFrom(callParkGroup)
        } catch (e: IOException) {
            Logger4.error(TAG, e, "OnCallParkGroupDeletedImpl parse data failed!")
        }
        group ?: return
        mListenerList.all.forEach {
            (it as IPBXParkServiceListener).onCallParkGroupDeleted(group)
        }
        Logger4.info(TAG, "OnCallParkGroupDeletedImpl end")
    }

    //该接口回调为公园组信息更新的时候，需要更新的园区信息
    private fun OnCallParkGroupUpdatedImpl(callParkGroup: ByteArray?) {
        Logger4.info(TAG, "OnCallParkGroupUpdatedImpl begin")
        // Same parse-then-notify flow again: listeners are told only when the group bytes decode.
        var group: PhoneProtos.CallParkGroupProto? = null
        try {
            group = PhoneProtos.CallParkGroupProto.parseFrom(callParkGroup)
        } catch (e: IOException) {
            Logger4.error(TAG, e, "OnCallParkGroupUpdatedImpl parse data failed!")
        }
        group ?: return
        mListenerList.all.forEach {
            (it as IPBXParkServiceListener).onCallParkGroupUpdated(group)
        }
        Logger4.info(TAG, "OnCallParkGroupUpdatedImpl end")
    }

    //共享park事件通知
    private fun OnSharedCallParkedEventImpl(event: Int, parkID: String?, param: ByteArray?) {
        Logger4.info("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl begin")
        // Unlike the group callbacks, this catch returns directly, so a failed parse skips
        // SIPLineManager as well as the listeners.
        var parkParam : PhoneProtos.CmmCallParkParam? = null
        try{
            parkParam = PhoneProtos.CmmCallParkParam.parseFrom(param)
        }
        catch (e:InvalidProtocolBufferException){
            Logger4.error("IPBXCallServiceListenerUI", e, "OnSharedCallParkedEventImpl, parse content failed!")
            return
        }

        // Logs the parsed location number, begin time and timeout next to the event code and park
        // ID.
        parkParam?.let {
            Logger4.info("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl begin, %d, %s ,param:%s,%d,%d", event, parkID, it.locNum, it.beginTime, it.timeOut)
        }

        // One bean is built and shared. SIPLineManager handles it first, and each listener then
        // receives the same object.
        val bean = CmmCallParkParamBean(parkID, parkParam)
        SIPLineManager.getInstance().handleSharedCallParkedEvent(event, parkID, bean)
        mListenerList.all.forEach {
            (it as IPBXParkServiceListener).onSharedCallParkedEvent(event, parkID, bean)
        }
        Logger4.info("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl end")
    }


    /**
     * JNI 回调函数，JNI环境转发
     */
    fun OnAimedCallParkListUpdated() {
        // Any Throwable from dispatch goes to the default handler when one is set, including a
        // ClassCastException from a wrongly typed listener. If no handler is set, the safe call
        // means the error is dropped without a trace.
        try {
            OnAimedCallParkListUpdatedImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallParkGroupAdded(data: ByteArray?) {
        try {
            OnCallParkGroupAddedImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallParkGroupDeleted(data: ByteArray?) {
        try {
            OnCallParkGroupDeletedImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallParkGroupUpdated(data: ByteArray?) {
        try {
            OnCallParkGroupUpdatedImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSharedCallParkedEvent(parkEvent: Int, lineCallId: String?, data: ByteArray?) {
        try {
            OnSharedCallParkedEventImpl(parkEvent,lineCallId, data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Returns the native peer handle that nativeInit passes back to the base class.
     */
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Releases the native peer only when initialized, then zeroes mNativeHandler so the old
        // handle is not passed to native code again.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }
}
