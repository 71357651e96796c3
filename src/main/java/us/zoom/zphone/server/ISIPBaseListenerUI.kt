/*
 * Base for singletons that hold a native handle and a listener list; a nonzero mNativeHandler is
 * what initialized() reports, and finalize releases a leftover handle through the subclass's
 * nativeUninit.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList

@Keep
abstract class ISIPBaseListenerUI {
    var mNativeHandler: Long = 0
    val mListenerList = ListenerList()
    abstract fun nativeInit(): Long
    abstract fun nativeUninit()
    /**
     * The default returns 0, which IPhoneAppBridgeHandlerHub treats as failed creation.
     */
    open fun init(): Long {
        return 0
    }

    fun addListener(listener: IListener2?) {
        if (listener == null) {
            return
        }
        mListenerList.add(listener)
    }

    fun removeListener(listener: IListener2?) {
        if (listener == null) {
            return
        }
        mListenerList.remove(listener)
    }

    fun clearListener() {
        mListenerList.clear()
    }

    fun initialized(): Boolean {
        return mNativeHandler != 0L
    }

    fun finalize() {
        if (mNativeHandler != 0L) {
            nativeUninit()
        }
        mNativeHandler = 0
    }
}
