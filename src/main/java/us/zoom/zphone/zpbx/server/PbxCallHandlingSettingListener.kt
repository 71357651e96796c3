/*
 * Delivers the results of call-handling requests (business hours, routing, audio and TTS
 * languages, voice libraries, extension searches, file and audio URLs, uploads) to registered
 * listeners. One lazily created instance, from getInstance, holds the native binding: nativeInit
 * gets a handle from nativeInitImpl, and nativeUninit releases it. Each Impl method takes a
 * request id, a result code and an error message plus a payload. Byte-array payloads are first
 * parsed into the matching protobuf message, then every listener implementing
 * PbxCallHandlingListener gets its paired callback. Methods differ in how they treat null, empty
 * or unparsable bytes, as noted on each.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos.AudioLanguage
import com.belrozo.videobox.ptapp.PhoneProtos.CmmBusinessHourExProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallHandlingExtensionInfo
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallHandlingRoutingExList
import com.belrozo.videobox.ptapp.PhoneProtos.ExtensionInfoExList
import com.belrozo.videobox.ptapp.PhoneProtos.ExternalExtensionInfoExList
import com.belrozo.videobox.ptapp.PhoneProtos.PhoneNumberCountryList
import com.belrozo.videobox.ptapp.PhoneProtos.TtsLanguageList
import com.belrozo.videobox.ptapp.PhoneProtos.VoiceInfo
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * members, even though no Kotlin caller of the Impl methods appears here.
 */
@Keep
class PbxCallHandlingSettingListener : ISIPBaseListenerUI() {

    /**
     * Here, TAG is used to print logs for debugging.
     */
    companion object {
        const val TAG = "PbxCallHandlingSettingListener"

        /**
         * Holds the one shared instance; it stays null until the first getInstance call and is
         * never cleared here.
         */
        private var mInstance: PbxCallHandlingSettingListener? = null

        /**
         * Creates the instance on first use and returns the same object after that; the null check
         * runs under a lock on the class object, so two threads calling at once cannot build two
         * instances.
         */
        @JvmStatic
        fun getInstance(): PbxCallHandlingSettingListener {
            synchronized(PbxCallHandlingSettingListener::class.java) {
                if (mInstance == null) {
                    mInstance = PbxCallHandlingSettingListener()
                }
            }
            // The non-null assertion holds because the block above has set mInstance to a new
            // instance whenever it was null.
            return mInstance!!
        }
    }


    /**
     * Every method has an empty default body, so an implementer overrides only the results it
     * cares about; each one receives the caller's reqId, the res code and errMsg exactly as passed
     * to the matching Impl method.
     */
    interface PbxCallHandlingListener : IListener2 {

        /**
         * Receives results from onRequestCallOverflowPolicyDoneImpl; the names differ, so search
         * by that method when tracing.
         */
        fun onCallOverflowPolicyDone(reqId: String?, res: Int, errMsg: String?, result: Int) {

        }

        fun onUpdateBusinessHourExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: CmmBusinessHourExProto
        ) {

        }

        fun onRequestFileUrlDone(reqId: String?, res: Int, errMsg: String?, fileUrl: String?) {

        }

        /**
         * startPosition is passed through unchanged from onRequestAudioFileDoneImpl, and url and
         * filePath may both be null.
         */
        fun onRequestAudioFileDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            url: String?,
            filePath: String?,
            startPosition: Int
        ) {
        }

        fun onUpdateRoutingExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: CmmCallHandlingRoutingExList
        ) {

        }

        fun onGenerateBusinessHourExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: CmmBusinessHourExProto
        ) {

        }

        fun onCheckBusinessHourDone(reqId: String?, res: Int, errMsg: String?, hasConflict: Boolean) {

        }

        fun onRequestAllCountriesDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: PhoneNumberCountryList
        ) {

        }

        fun onRequestAudioLanguagesDone(reqId: String?, res: Int, errMsg: String?, proto: AudioLanguage) {

        }

        fun onRequestAvailableLibrariesDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: VoiceInfo
        ) {

        }

        fun onRequestBusinessHourExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: CmmBusinessHourExProto
        ) {

        }

        fun onRequestRoutingExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: CmmCallHandlingRoutingExList
        ) {

        }

        fun onRequestTtsLanguageDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: TtsLanguageList
        ) {

        }

        fun onSearchExtensionInfoDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: CmmCallHandlingExtensionInfo
        ) {

        }

        /**
         * Kept in step with the deprecated onSearchExtensionInfoExDoneImpl, which is the only
         * caller here.
         */
        @Deprecated("Deprecated in Java")
        fun onSearchExtensionInfoExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: ExtensionInfoExList
        ) {

        }

        fun onSearchExternalExtensionInfoExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: ExternalExtensionInfoExList
        ) {

        }

        fun onRequstPlayUrlDone(reqId: String?, res: Int, errMsg: String?, result: String?) {

        }

        fun onAddTtsLibraryDone(reqId: String?, res: Int, errMsg: String?, result: String?) {

        }

        fun onUploadFileLibraryDone(reqId: String?, res: Int, errMsg: String?, result: String?) {

        }
    }

    /**
     * Returns the handle created by the native side; the base class decides where the handle is
     * stored.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native object only when initialized() reports true, then sets mNativeHandler to
     * 0 so the field no longer holds the released handle.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUnInitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * Passes the string result straight through with no parsing; listeners are called in the order
     * mListenerList.getAll returns them.
     */
    fun onAddTtsLibraryDoneImpl(reqId: String?, res: Int, errMsg: String?, result: String?) {
        Logger.d(TAG, "onAddTtsLibraryDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onAddTtsLibraryDone(reqId, res, errMsg, result)
            }
        }
    }

    /**
     * Has no try/catch, so any exception from parseFrom, for example on malformed bytes, reaches
     * the caller and no listener is notified.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun onGenerateBusinessHourExDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        businessHourExByte: ByteArray?
    ) {
        Logger.d(TAG, "onGenerateBusinessHourExDoneImpl start")
        // An empty array parses to a message with every field unset, and that message is still
        // sent to listeners.
        val businessHourExProto = CmmBusinessHourExProto.parseFrom(businessHourExByte)
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onGenerateBusinessHourExDone(
                    reqId,
                    res,
                    errMsg,
                    businessHourExProto
                )
            }
        }
    }

    /**
     * A null or empty array is logged and dropped, so listeners get no callback at all for that
     * request, not even the res code or errMsg.
     */
    fun onRequestAllCountriesDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        byteArray: ByteArray?
    ) {
        Logger.d(TAG, "onRequestAllCountriesDoneImpl start")
        if (byteArray == null || byteArray.isEmpty()) {
            Logger.e(TAG, "onRequestAllCountriesDoneImpl, byte[] info empty ")
            return
        }
        // The try wraps the listener loop as well as the parse, so an exception thrown by one
        // listener is also logged as a parse failure and the remaining listeners are skipped.
        try {
            val countryList = PhoneNumberCountryList.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onRequestAllCountriesDone(reqId, res, errMsg, countryList)
                }

            }
        } catch (e: Exception) {
            Logger.e(TAG, "onRequestAllCountriesDoneImpl, parse proto failed: ${e.message}")
        }

    }

    /**
     * Forwards all six values without checking them; reqId, errMsg, url and filePath may each be
     * null.
     */
    fun onRequestAudioFileDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        url: String?,
        filePath: String?,
        startPosition: Int,
    ) {
        Logger.d(TAG, "onRequestAudioFileDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onRequestAudioFileDone(
                    reqId,
                    res,
                    errMsg,
                    url,
                    filePath,
                    startPosition
                )
            }
        }
    }

    /**
     * Works like onRequestAllCountriesDoneImpl: null or empty bytes end the call after an error
     * log, and parse or listener failures are caught and logged.
     */
    fun onRequestAudioLanguagesDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        byteArray: ByteArray?
    ) {
        Logger.d(TAG, "onRequestAudioLanguagesDoneImpl start")
        if (byteArray == null || byteArray.isEmpty()) {
            Logger.e(
                TAG,
                "onRequestAudioLanguagesDoneImpl, byte[] info empty "
            )
            return;
        }
        try {
            val audioLanguage = AudioLanguage.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onRequestAudioLanguagesDone(reqId, res, errMsg, audioLanguage)
                }
            }
        } catch (e: Exception) {
            Logger.e(
                TAG,
                "onRequestAudioLanguagesDoneImpl, parse proto failed: ${e.message}"
            )
        }
    }

    /**
     * Same guard-then-parse pattern, producing a VoiceInfo; for example a 0-length array returns
     * at the guard, and listeners never see the res code.
     */
    fun onRequestAvailableLibrariesDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        byteArray: ByteArray?
    ) {
        Logger.d(TAG, "onRequestAvailableLibrariesDoneImpl start")
        if (byteArray == null || byteArray.isEmpty()) {
            Logger.e(
                TAG,
                "onRequestAvailableLibrariesDoneImpl, byte[] info empty "
            )
            return;
        }
        try {
            val voiceInfo = VoiceInfo.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onRequestAvailableLibrariesDone(reqId, res, errMsg, voiceInfo)
                }
            }
        } catch (e: Exception) {
            Logger.e(
                TAG,
                "onRequestAvailableLibrariesDoneImpl, parse proto failed: ${e.message}"
            )
        }
    }

    /**
     * Like onGenerateBusinessHourExDoneImpl, parse errors are declared and propagate to the caller
     * rather than being logged here.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun onRequestBusinessHourExDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        businessHourExByte: ByteArray?
    ) {
        Logger.d(TAG, "onRequestBusinessHourExDoneImpl start")
        // Empty bytes yield a default CmmBusinessHourExProto, which listeners must tell apart from
        // a real result by its fields or by res.
        val businessHourExProto = CmmBusinessHourExProto.parseFrom(businessHourExByte)
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onRequestBusinessHourExDone(
                    reqId,
                    res,
                    errMsg,
                    businessHourExProto
                )
            }
        }
    }

    /**
     * Sends the int result through to onCallOverflowPolicyDone, the callback with the shorter
     * name.
     */
    fun onRequestCallOverflowPolicyDoneImpl(reqId: String?, res: Int, errMsg: String?, result: Int) {
        Logger.d(TAG, "onRequestCallOverflowPolicyDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onCallOverflowPolicyDone(reqId, res, errMsg, result)
            }
        }
    }

    /**
     * hasConflict is forwarded as given; this method does no checking of its own.
     */
    fun onRequestCheckBusinessHourDoneImpl(reqId: String?, res: Int, errMsg: String?, hasConflict: Boolean) {
        Logger.d(TAG, "onRequestCheckBusinessHourDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onCheckBusinessHourDone(reqId, res, errMsg, hasConflict)
            }
        }
    }

    /**
     * fileUrl may be null and is passed on unchanged.
     */
    fun onRequestFileUrlDoneImpl(reqId: String?, res: Int, errMsg: String?, fileUrl: String?) {
        Logger.d(TAG, "onRequestFileUrlDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onRequestFileUrlDone(reqId, res, errMsg, fileUrl)
            }
        }
    }

    /**
     * Has no empty check: an empty array parses to an empty routing list and is delivered, while a
     * null or malformed array ends in the catch block with only a log line.
     */
    fun onRequestRoutingExDoneImpl(reqId: String?, res: Int, errMsg: String?, byteArray: ByteArray?) {
        Logger.d(TAG, "onRequestRoutingExDoneImpl start")
        try {
            val query = CmmCallHandlingRoutingExList.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onRequestRoutingExDone(reqId, res, errMsg, query)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onRequestRoutingExDoneImpl, parse proto failed: ${e.message}")
        }
    }

    /**
     * Same pattern as onRequestRoutingExDoneImpl, producing a TtsLanguageList; an empty array
     * gives listeners a list with no entries.
     */
    fun onRequestTtsLanguageDoneImpl(reqId: String?, res: Int, errMsg: String?, byteArray: ByteArray?) {
        Logger.d(TAG, "onRequestTtsLanguageDoneImpl start")
        try {
            val query = TtsLanguageList.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onRequestTtsLanguageDone(reqId, res, errMsg, query)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onRequestTtsLanguageDoneImpl, parse proto failed: ${e.message}")
        }
    }

    /**
     * Plain pass-through of the string result to onRequstPlayUrlDone, keeping that spelling.
     */
    fun onRequstPlayUrlDoneImpl(reqId: String?, res: Int, errMsg: String?, result: String?) {
        Logger.d(TAG, "onRequstPlayUrlDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onRequstPlayUrlDone(reqId, res, errMsg, result)
            }
        }
    }

    /**
     * Parses a CmmCallHandlingExtensionInfo and calls onSearchExtensionInfoDone; its log lines
     * carry the Ex method's name, so take care when reading logs.
     */
    fun onSearchExtensionInfoDoneImpl(reqId: String?, res: Int, errMsg: String?, byteArray: ByteArray?) {
        Logger.d(TAG, "onSearchExtensionInfoExDoneImpl start")
        try {
            val query = CmmCallHandlingExtensionInfo.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onSearchExtensionInfoDone(reqId, res, errMsg, query)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onSearchExtensionInfoExDoneImpl, parse proto failed: ${e.message}")
        }
    }

    /**
     * Parses an ExtensionInfoExList instead of a single info message; empty bytes give listeners
     * an empty list, and other failures are caught and logged.
     */
    @Deprecated("Deprecated in Java")
    fun onSearchExtensionInfoExDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        byteArray: ByteArray?
    ) {
        Logger.d(TAG, "onSearchExtensionInfoExDoneImpl start")
        try {
            val query = ExtensionInfoExList.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onSearchExtensionInfoExDone(reqId, res, errMsg, query)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onSearchExtensionInfoExDoneImpl, parse proto failed: ${e.message}")
        }
    }

    /**
     * Same catch-all pattern for external extensions: an empty array is delivered as an empty
     * ExternalExtensionInfoExList, and a failed parse reaches no listener.
     */
    fun onSearchExternalExtensionInfoExDoneImpl(reqId: String?, res: Int, errMsg: String?, byteArray: ByteArray?) {
        Logger.d(TAG, "onSearchExternalExtensionInfoExDoneImpl start")
        try {
            val query = ExternalExtensionInfoExList.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onSearchExternalExtensionInfoExDone(reqId, res, errMsg, query)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onSearchExternalExtensionInfoExDoneImpl, parse proto failed: ${e.message}")
        }
    }

    /**
     * The third business-hour method with no catch; the caller must handle
     * InvalidProtocolBufferException or any other failure that parseFrom throws.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun onUpdateBusinessHourExDoneImpl(
        reqId: String?,
        res: Int,
        errMsg: String?,
        businessHourExByte: ByteArray?
    ) {
        Logger.d(TAG, "onUpdateBusinessHourExDoneImpl start")
        val businessHourExProto = CmmBusinessHourExProto.parseFrom(businessHourExByte)
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onUpdateBusinessHourExDone(
                    reqId,
                    res,
                    errMsg,
                    businessHourExProto
                )
            }
        }
    }

    /**
     * Shares its parsing with onRequestRoutingExDoneImpl but calls onUpdateRoutingExDone, so
     * listeners can tell an update result from a fetch by which callback fires.
     */
    fun onUpdateRoutingExDoneImpl(reqId: String?, res: Int, errMsg: String?, byteArray: ByteArray?) {
        Logger.d(TAG, "onUpdateRoutingExDoneImpl start")
        try {
            val query = CmmCallHandlingRoutingExList.parseFrom(byteArray)
            for (listener in mListenerList.getAll()) {
                if (listener is PbxCallHandlingListener) {
                    listener.onUpdateRoutingExDone(reqId, res, errMsg, query)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onUpdateRoutingExDoneImpl, parse proto failed: ${e.message}")
        }
    }

    /**
     * Plain pass-through of the upload result string; it runs no parsing and no null checks.
     */
    fun onUploadFileLibraryDoneImpl(reqId: String?, res: Int, errMsg: String?, result: String?) {
        Logger.d(TAG, "onUploadFileLibraryDoneImpl start")
        for (listener in mListenerList.getAll()) {
            if (listener is PbxCallHandlingListener) {
                listener.onUploadFileLibraryDone(reqId, res, errMsg, result)
            }
        }
    }

    /**
     * Implemented in native code and resolved through JNI; its return value becomes the result of
     * nativeInit.
     */
    private external fun nativeInitImpl(): Long

    /**
     * Takes the handle that nativeUninit passes from mNativeHandler, before that field is set to
     * 0.
     */
    private external fun nativeUnInitImpl(nativeHandle: Long)

}
