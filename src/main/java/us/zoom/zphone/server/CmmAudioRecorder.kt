/*
 * Wraps a native recorder handle and forwards recorder-id generation, file recording, stop, pause
 * and event-sink registration to native methods. Each method first checks the handle. When it is
 * zero, the method does nothing and returns -1, false or no value, and create() returns null
 * instead of building such an object. All recorders register with the one
 * CmmAudioRecorderEventSinkUI instance, and the companion counter decides when that shared native
 * sink is released.
 */
package us.zoom.zphone.server

import us.zoom.proguard.StringUtils

class CmmAudioRecorder(private val initialHandle: Long) {

    fun getInitialHandle() : Long{
        return initialHandle
    }

    /**
     * A zero handle gives -1 without calling native code; otherwise the native result is returned
     * unchanged.
     */
    fun generateRecorderId() : Int {
        return if (initialHandle != 0L) {
            generateRecorderIdImpl(initialHandle)
        } else {
            -1
        }
    }

    fun startRecordingToFile(recorderId: Int, filePath: String?) : Boolean{
        if (initialHandle  == 0L) {
            return false
        }
        // Whatever safeString yields for the path, an empty result returns false before
        // recordingToFileImpl is ever called.
        var safeFilePath = StringUtils.safeString(filePath)
        return if (safeFilePath.isEmpty()) {
            false
        } else{
            recordingToFileImpl(initialHandle, recorderId, safeFilePath)
        }
    }

    fun stopRecord(recorderId: Int) : Boolean{
       return if (initialHandle != 0L) {
            stopRecordImpl(initialHandle, recorderId)
        } else false
    }

    fun pauseRecord(recorderId: Int, pause: Boolean) : Boolean{
        return if (initialHandle != 0L) {
            pauseRecordImpl(initialHandle, recorderId, pause)
        } else false
    }

   fun addEventSink() {
        if (initialHandle == 0L) {
            return
        }
        CmmAudioRecorderEventSinkUI.instance.apply {
            // The sink is reused when already initialized, and init() is tried otherwise. A zero
            // from init() skips both the native registration and the increment, so sinkUsers
            // counts only registrations that were made.
            if (initialized() || init() != 0L) {
                addEventSinkImpl(initialHandle, this.mNativeHandler)
                sinkUsers++
            }
        }
    }

    fun removeEventSink() {
        if (initialHandle == 0L) {
            return
        }
        CmmAudioRecorderEventSinkUI.instance.apply {
            if (initialized()) {
                removeEventSinkImpl(initialHandle, this.mNativeHandler)
                // The guard keeps the shared count from going below zero when removals outnumber
                // additions.
                if (sinkUsers > 0) sinkUsers--
                // The native sink is released once the last registered recorder unregisters, so a
                // later addEventSink() has to init it again.
                if (sinkUsers == 0) nativeUninit()
            }
        }
    }

    private external fun generateRecorderIdImpl(nativeHandle: Long) : Int
    private external fun recordingToFileImpl(nativeHandle: Long, recorderId: Int, filePath: String) : Boolean
    private external fun stopRecordImpl(nativeHandle: Long, recorderId: Int): Boolean
    private external fun pauseRecordImpl(nativeHandle: Long, recorderId: Int, pause: Boolean): Boolean
    private external fun addEventSinkImpl(nativeHandle: Long, nativeSinkUIHandle: Long)
    private external fun removeEventSinkImpl(nativeHandle: Long, nativeSinkUIHandle: Long)
    companion object CmmAudioRecorderCompanion {
        private const val logTag = "CmmAudioRecorder"
        // Lives in the companion, so one count covers every recorder, since all of them register
        // with the same singleton sink.
        private var sinkUsers = 0
        fun create(initialHandle: Long): CmmAudioRecorder? {
            if (initialHandle == 0L) {
                return null
            }
            return CmmAudioRecorder(initialHandle)
        }
    }
}
