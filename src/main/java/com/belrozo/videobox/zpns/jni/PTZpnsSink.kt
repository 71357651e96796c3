/*
 * Receives push events from native code through a singleton JNI sink and fans them out to
 * registered PushEventListener objects. initialize calls nativeInit and stores the returned
 * handle, and unInitialize resets it to zero. Each native callback logs its arguments, copies the
 * current listeners into a new list, and calls the matching method on each one. Any throwable goes
 * to the default uncaught exception handler instead of propagating back into the native caller.
 */
package com.belrozo.videobox.zpns.jni

import androidx.annotation.Keep
import us.zoom.proguard.BaseJniApp
import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4
import us.zoom.proguard.PushEventListener

@Keep
object PTZpnsSink : BaseJniApp() {
    private const val TAG = "PtZpnsSink"
    /**
     * Zero means there is no native instance: before initialize, after unInitialize, or after
     * nativeInit threw.
     */
    private var nativeHandle: Long = 0L
    // listener list
    private val mListenerList = ListenerList()

    private external fun nativeInit(): Long


    fun getNativeHandle(): Long {
        return nativeHandle
    }

    // Called from native code.
    private fun onPushLoginStatus(status: Int) {
        try {
            Logger4.log(TAG, "onPushLoginStatus status=$status")
            val list = mListenerList.getAll()
            // Dispatch runs over this copy, so listeners added or removed during a callback do not
            // change the loop. Entries that are not PushEventListener become null and are skipped
            // by the safe call.
            val listeners = ArrayList<PushEventListener?>(list.size)
            for (item in list) {
                listeners.add(item as? PushEventListener)
            }
            for (listener in listeners) {
                listener?.onPushLoginStatus(status)
            }
        } catch (e: Throwable) {
            // When no default handler is set, the error is silently dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }

    }

    // Called from native code.
    private fun onPushPropertyModuleSettingData(
        reqId: String?,
        action: Int,
        property: String?,
        configStr: String?,
        configNum: Long,
        result: Long,
        useConfigStr: Boolean
    ) {
        try {
            Logger4.log(
                TAG,
                "onPushPropertyModuleSettingData reqId=$reqId action=$action property=$property result=$result useConfigStr=$useConfigStr configStr=$configStr"
            )
            val list = mListenerList.getAll()
            // Same copy-then-dispatch pattern as onPushLoginStatus.
            val listeners = ArrayList<PushEventListener?>(list.size)
            for (item in list) {
                listeners.add(item as? PushEventListener)
            }
            for (listener in listeners) {
                listener?.onPushPropertyModuleSettingData(
                    reqId,
                    action,
                    property,
                    configStr,
                    configNum,
                    result,
                    useConfigStr
                )
            }
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }

    }

    // Called from native code.
    private fun onPushNotifyClinicalNoteEvent(note_name: String?, note_file_status: Int) {
        try {
            Logger4.log(
                TAG,
                "onPushNotifyClinicalNoteEvent note_name=$note_name note_file_status=$note_file_status"
            )
            val list = mListenerList.getAll()
            // Same copy-then-dispatch pattern as onPushLoginStatus.
            val listeners = ArrayList<PushEventListener?>(list.size)
            for (item in list) {
                listeners.add(item as? PushEventListener)
            }
            for (listener in listeners) {
                listener?.onPushNotifyClinicalNoteEvent(note_name, note_file_status)
            }
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun addIPtZpnsListener(listener: PushEventListener?) {
        if(listener == null) {
            return
        }
        val list = mListenerList.getAll()
        for (item in list) {
            // Identity match: an instance that is already registered is removed first, so
            // re-adding it leaves a single entry.
            if(item === listener) {
                removeIPtZpnsListener(item as PushEventListener)
            }
        }
        mListenerList.add(listener)
    }

    fun removeIPtZpnsListener(listener: PushEventListener?) {
        if(listener == null) {
            return
        }
        mListenerList.remove(listener)
    }

    override fun getTag(): String {
        return TAG
    }

    override fun initialize() {
        super.initialize()
        Logger4.log(TAG, "initialize")
        try {
            // On failure the error is only logged and nativeHandle keeps its previous value,
            // normally zero.
            nativeHandle = nativeInit()
        } catch (e: Throwable) {
            Logger4.error(TAG, e, "nativeInit failed")
        }
    }

    override fun unInitialize() {
        super.unInitialize()
        nativeHandle = 0L
    }
}
