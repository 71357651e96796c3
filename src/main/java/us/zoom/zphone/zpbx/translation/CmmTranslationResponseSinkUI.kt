/*
 * Holds one process-wide instance that owns three native sink handles for translation requests and
 * passes their serialized responses on to registered listeners. Each handle starts at 0. Its get
 * method creates it on first use, and its destroy method releases it and resets it to 0, so a
 * later get creates a fresh one. Both task sinks can be rebound to a service handle on every get.
 * Responses arrive as byte arrays in the public on...Done methods. These call private Impl methods
 * that parse protobuf messages and notify each registered TranslationResponseListener, skipping
 * any other listener type in the list.
 */
package us.zoom.zphone.zpbx.translation

import androidx.annotation.Keep

import com.belrozo.videobox.ptapp.PhoneProtos

import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4
import us.zoom.proguard.IListener2 as IListener

@Keep
class CmmTranslationResponseSinkUI private constructor() {

    companion object {
        const val TAG = "CmmTranslationResponseSinkUI"
        /**
         * Null until the first getInstance call; nothing in this class sets it back to null.
         */
        private var instance: CmmTranslationResponseSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmTranslationResponseSinkUI {
            // The null check and the creation run under the class lock, so concurrent first calls
            // build only one instance.
            synchronized(CmmTranslationResponseSinkUI::class.java) {
                if (instance == null) {
                    instance = CmmTranslationResponseSinkUI()
                }
            }
            return instance!!
        }
    }

    /**
     * Result value counted as success when building the log lines; it affects only logging, not
     * whether listeners are called.
     */
    private var ERROR_CODE_SUCCESS: Int = 0

    /**
     * Shared by addListener, removeListener and clearListener; it can hold any IListener, but only
     * TranslationResponseListener entries receive callbacks.
     */
    val mListenerList = ListenerList()

    /**
     * A value of 0 means no native sink exists; get methods test for 0 before creating, and
     * destroy methods test for it before releasing.
     */
    private var mCreateTranslationTaskSinkHandle: Long = 0
    private var mCreatePBXTranslationTaskSinkHandle: Long = 0
    private var mUpdateTranslationPreferenceSinkHandle: Long = 0

    private external fun initCreateTranslationTaskSinkImpl(): Long
    private external fun initCreatePBXTranslationTaskSinkImpl(): Long
    private external fun initUpdateTranslationPreferenceSinkImpl(): Long

    private external fun uninitCreateTranslationTaskSinkImpl(nativeHandler: Long): Boolean
    private external fun uninitCreatePBXTranslationTaskSinkImpl(nativeHandler: Long): Boolean
    private external fun uninitUpdateTranslationPreferenceSinkImpl(nativeHandler: Long): Boolean

    private external fun setServiceForCreateTranslationTaskSinkImpl(sinkNative: Long, service: Long): Unit
    private external fun setServiceForCreatePBXTranslationTaskSinkImpl(sinkNative: Long, service: Long): Unit

    /**
     * Creates the sink on the first call. When service is non-zero, every call binds the sink to
     * that service, so the singleton sink follows whichever service called last. With the default
     * 0 the handle is returned without rebinding. Returns 0 only if native creation returned 0,
     * and the next call then tries to create it again.
     */
    fun getCreateTranslationTaskSink(service: Long = 0): Long {
        if (mCreateTranslationTaskSinkHandle == 0L) {
            mCreateTranslationTaskSinkHandle = initCreateTranslationTaskSinkImpl()
        }

        if (service != 0L) {
            setServiceForCreateTranslationTaskSinkImpl(mCreateTranslationTaskSinkHandle, service)
        }

        return mCreateTranslationTaskSinkHandle
    }

    /**
     * Same create-then-bind flow as getCreateTranslationTaskSink, applied to the PBX task sink.
     */
    fun getCreatePBXTranslationTaskSink(service: Long = 0): Long {
        if (mCreatePBXTranslationTaskSinkHandle == 0L) {
            mCreatePBXTranslationTaskSinkHandle = initCreatePBXTranslationTaskSinkImpl()
        }

        if (service != 0L) {
            setServiceForCreatePBXTranslationTaskSinkImpl(
                mCreatePBXTranslationTaskSinkHandle,
                service
            )
        }

        return mCreatePBXTranslationTaskSinkHandle
    }

    /**
     * Creates the preference sink on first use; unlike the task sinks, it takes no service to
     * bind.
     */
    fun getUpdateTranslationPreferenceSink(): Long {
        if (mUpdateTranslationPreferenceSinkHandle == 0L) {
            mUpdateTranslationPreferenceSinkHandle = initUpdateTranslationPreferenceSinkImpl()
        }
        return mUpdateTranslationPreferenceSinkHandle
    }

    /**
     * No Throwable escapes to the caller: it goes to the current thread's default uncaught
     * exception handler if one is set, and is dropped otherwise.
     */
    fun onCreateTranslationTaskDone(data: ByteArray) {
        try {
            onCreateTranslationTaskDoneImpl(data)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                t
            )
        }
    }

    fun onCreatePBXTranslationTaskDone(data: ByteArray) {
        try {
            onCreatePBXTranslationTaskDoneImpl(data)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                t
            )
        }
    }

    fun onUpdateTranslationPreferenceDone(data: ByteArray) {
        try {
            onUpdateTranslationPreferenceDoneImpl(data)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                t
            )
        }
    }

    /**
     * Release is skipped when the handle is already 0, so a second destroy call does nothing.
     */
    fun destroyCreateTranslationTaskSink() {
        if (mCreateTranslationTaskSinkHandle != 0L) {
            uninitCreateTranslationTaskSinkImpl(mCreateTranslationTaskSinkHandle)
            mCreateTranslationTaskSinkHandle = 0
        }
    }

    fun destroyCreatePBXTranslationTaskSink() {
        if (mCreatePBXTranslationTaskSinkHandle != 0L) {
            uninitCreatePBXTranslationTaskSinkImpl(mCreatePBXTranslationTaskSinkHandle)
            mCreatePBXTranslationTaskSinkHandle = 0
        }
    }

    fun destroyUpdateTranslationPreferenceSink() {
        if (mUpdateTranslationPreferenceSinkHandle != 0L) {
            uninitUpdateTranslationPreferenceSinkImpl(mUpdateTranslationPreferenceSinkHandle)
            mUpdateTranslationPreferenceSinkHandle = 0
        }
    }

    /**
     * Releases all three sinks in the reverse of their declaration order; registered listeners
     * stay in place.
     */
    fun destroyAllSink() {
        destroyUpdateTranslationPreferenceSink()
        destroyCreatePBXTranslationTaskSink()
        destroyCreateTranslationTaskSink()
    }

    private fun onCreateTranslationTaskDoneImpl(data: ByteArray) {
        Logger4.info(TAG, "onCreateTranslationTaskDoneImpl begin")
        try {
            // An empty payload is only logged, and no listener is called.
            if (data.isEmpty()) {
                Logger4.warn(TAG, "onCreateTranslationTaskDoneImpl: empty data")
            } else {
                // A parse failure, or an Exception thrown by any listener in the loop below, goes
                // to the catch. It is logged as a parse failure, and the remaining listeners are
                // not notified.
                val response =
                    PhoneProtos.CommonTranslationTaskResponseProto.parseFrom(data)

                Logger4.info(
                    TAG,
                    "CreateTranslationTask response: success=${response.result == ERROR_CODE_SUCCESS}, sourceId=${response.sourceId}, targetLanguage=${response.targetLanguage}"
                )

                // Notify listeners
                for (listener in mListenerList.getAll()) {
                    // The list can hold other IListener types, so entries are filtered to this
                    // interface.
                    if (listener is TranslationResponseListener) {
                        listener.onCreateTranslationTaskDone(response)
                    }
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "onCreateTranslationTaskDoneImpl: parse proto failed", e)
        }
        Logger4.info(TAG, "onCreateTranslationTaskDoneImpl end")
    }

    private fun onCreatePBXTranslationTaskDoneImpl(data: ByteArray) {
        Logger4.info(TAG, "onCreatePBXTranslationTaskDoneImpl begin")
        try {
            // Works like onCreateTranslationTaskDoneImpl: empty data is logged and skipped, and a
            // parse or listener Exception stops the loop and is logged.
            if (data.isEmpty()) {
                Logger4.warn(TAG, "onCreatePBXTranslationTaskDoneImpl: empty data")
            } else {
                val response =
                    PhoneProtos.PBXTranslationTaskResponseProto.parseFrom(data)

                Logger4.info(
                    TAG,
                    "CreatePBXTranslationTask response: success=${response.result == ERROR_CODE_SUCCESS}, " +
                    "recordingId=${response.recordingId}, callSummaryId=${response.callSummaryId}, " +
                    "voicemailId=${response.voicemailId}, targetLanguage=${response.targetLanguage}, " +
                    "callLogId=${response.callLogId}"
                )

                for (listener in mListenerList.getAll()) {
                    if (listener is TranslationResponseListener) {
                        listener.onCreatePBXTranslationTaskDone(response)
                    }
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "onCreatePBXTranslationTaskDoneImpl: parse proto failed", e)
        }
        Logger4.info(TAG, "onCreatePBXTranslationTaskDoneImpl end")
    }

    private fun onUpdateTranslationPreferenceDoneImpl(data: ByteArray) {
        Logger4.info(TAG, "onUpdateTranslationPreferenceDoneImpl begin")
        // The data argument is not read; success is logged as true, and each listener receives
        // true.
        Logger4.info(TAG, "UpdateTranslationPreference response: success=true")

        // Unlike the two task handlers, this loop has no catch. A listener Exception goes up to
        // onUpdateTranslationPreferenceDone, which hands it to the uncaught exception handler.
        for (listener in mListenerList.getAll()) {
            if (listener is TranslationResponseListener) {
                listener.onUpdateTranslationPreferenceDone(true)
            }
        }
        Logger4.info(TAG, "onUpdateTranslationPreferenceDoneImpl end")
    }

    fun addListener(listener: IListener?) {
        // Null is ignored rather than added.
        if (listener == null) return
        mListenerList.add(listener)
    }

    fun removeListener(listener: IListener?) {
        if (listener == null) return
        mListenerList.remove(listener)
    }

    /**
     * Removes every listener, including ones that are not TranslationResponseListener.
     */
    fun clearListener() {
        mListenerList.clear()
    }

    /**
     * Listener interface for translation response events.
     */
    interface TranslationResponseListener : IListener {

        /**
         * Called when a regular translation task is completed.
         * @param response Translation task response containing result and metadata
         */
        fun onCreateTranslationTaskDone(response: PhoneProtos.CommonTranslationTaskResponseProto) {}

        /**
         * Called when a PBX translation task is completed (for recordings, summaries, voicemails).
         * @param response PBX translation task response containing result and IDs
         */
        fun onCreatePBXTranslationTaskDone(response: PhoneProtos.PBXTranslationTaskResponseProto) {}

        /**
         * Called when translation preference update is completed.
         * @param success Whether the preference was updated successfully
         */
        fun onUpdateTranslationPreferenceDone(success: Boolean) {}
    }

    /**
     * Adapter class for TranslationResponseListener with default implementations.
     * Users can extend this class and override only the methods they need.
     */
    open class TranslationResponseListenerAdapter : TranslationResponseListener {
        /**
         * Empty overrides of the interface's already-empty defaults, so subclasses override only
         * the callbacks they need.
         */
        override fun onCreateTranslationTaskDone(response: PhoneProtos.CommonTranslationTaskResponseProto) {}
        override fun onCreatePBXTranslationTaskDone(response: PhoneProtos.PBXTranslationTaskResponseProto) {}
        override fun onUpdateTranslationPreferenceDone(success: Boolean) {}
    }
}
