/*
 * Receives push-to-talk channel events as raw arguments and turns protobuf byte arrays into proto
 * messages, PttChannelSession or PttChannelUser objects. It then passes each event to
 * CmmPttManager and to every listener registered in the inherited mListenerList. Each public event
 * method only calls a private Impl method inside a try/catch that sends any Throwable to the
 * thread's default uncaught-exception handler instead of letting it propagate to the caller.
 * Channel, mic, talk, caption and selection events reach CmmPttManager before any listener. The
 * create, add, remove, delete and search request results go to listeners only. One shared instance
 * is handed out by getInstance, and nativeInit/nativeUninit manage the native handle held by the
 * base class.
 */
package us.zoom.zphone.zpbx.ptt

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos.CmmLiveTranscriptionSentenceProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTChannelListProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTChannelProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTChannelSpeechProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTUserListProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTUserProto
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.PttChannelSession
import us.zoom.proguard.PttChannelUser
import us.zoom.proguard.PttProtoConverter
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IPTTServiceEventSinkUI : ISIPBaseListenerUI() {

    companion object {
        /**
         * Log tag used by every message written from this class.
         */
        const val TAG = "IPTTServiceEventSinkUI"

        /**
         * The SYNCHRONIZED lazy delegate builds the instance on the first getInstance call;
         * concurrent first calls block on the same lock and all receive that one object.
         */
        private val lazyInstance: IPTTServiceEventSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPTTServiceEventSinkUI()
        }

        @JvmStatic
        fun getInstance(): IPTTServiceEventSinkUI = lazyInstance
    }

    /**
     * Listener contract: each method mirrors one public event method of the outer class but
     * receives decoded values. Payloads that are null, empty or fail to parse arrive as null
     * objects, and the channel and user lists arrive empty rather than null.
     */
    interface IP2TServiceEventSink : IListener {
        fun onStartChannelResult2(res: Int, channelId: String?)
        fun onStopChannelResult2(res: Int, channelId: String?)
        fun onJoinChannelResult2(res: Int, channelId: String?)
        fun onLeaveChannelResult2(res: Int, channelId: String?)
        fun onGetMicResult2(res: Int, channelId: String?, speechId: Long)
        fun onReleaseMicResult2(res: Int, channelId: String?, speechId: Long)
        /**
         * speechId is nullable in this signature, although onGetSpeechResult always supplies a
         * value.
         */
        fun onGetSpeechResult2(res: Int, channelId: String?, speechId: Long?)
        /**
         * channel is null when the create result carried no payload or the payload could not be
         * parsed, even if result reports success.
         */
        fun onRequestCreatePTTChannelResult2(
            requestId: String?,
            result: Int,
            channel: ISIPPTTChannelProto?,
            webErrorMsg: String?
        )
        fun onRequestAddToPTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            webErrorMsg: String?
        )
        fun onRequestRemoveFromPTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            webErrorMsg: String?
        )
        fun onRequestDeletePTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            webErrorMsg: String?
        )
        /**
         * channels is the decoded list, or empty for a missing or malformed payload; keyword and
         * nextPageToken are passed through untouched for paging.
         */
        fun onRequestSearchPTTChannelsResult2(
            requestId: String?,
            result: Int,
            keyword: String?,
            channels: List<ISIPPTTChannelProto>,
            nextPageToken: String?,
            webErrorMsg: String?
        )

        /**
         * users are already converted to PttChannelUser; nextPageToken is forwarded as received
         * and may be null.
         */
        fun onRequestSearchPTTChannelAvailableUsersResult2(
            requestId: String?,
            result: Int,
            users: List<PttChannelUser>,
            nextPageToken: String?,
            webErrorMsg: String?
        )

        /**
         * removedIds is forwarded exactly as received, so both the list and its entries may be
         * null.
         */
        fun onChannelUpdated2(removedIds: List<String?>?)

        fun onOthersTalkStart2(bean: PttChannelSession?)

        fun onOthersTalkEnd2(bean: PttChannelSession?)

        fun onChannelTalkStart2(bean: PttChannelSession?)

        /**
         * hasNext is passed through unchanged from onChannelTalkEnd.
         */
        fun onChannelTalkEnd2(bean: PttChannelSession?, hasNext: Boolean)

        /**
         * count is the activeMemberCount given to onChannelMembersUpdated.
         */
        fun onChannelMembersUpdated2(channelId: String?, count: Int)

        fun onChannelOnlineMembersUpdated2(channelId: String?, users: List<PttChannelUser>)

        fun onChannelLiveCaptions2(
            sentence: CmmLiveTranscriptionSentenceProto?,
            channelId: String?
        )

        /**
         * Both ids come straight from onSelectedChannelUpdate; only selectedId is also sent to
         * CmmPttManager.
         */
        fun onSelectedChannelUpdate2(selectedId: String?, oldSelectedId: String?)

        fun onReceivedBroadcastSpeechWhileHoldingMic2(
            heldMicChannelId: String?,
            bean: PttChannelSession?
        )
    }

    /**
     * Implements every callback as a no-op that returns Unit, so a listener can extend this class
     * and override only the events it handles.
     */
    open class IP2TServiceEventSinkAdapter : IP2TServiceEventSink {

        override fun onStartChannelResult2(res: Int, channelId: String?) = Unit

        override fun onStopChannelResult2(res: Int, channelId: String?) = Unit

        override fun onJoinChannelResult2(res: Int, channelId: String?) = Unit

        override fun onLeaveChannelResult2(res: Int, channelId: String?) = Unit

        override fun onGetMicResult2(res: Int, channelId: String?, speechId: Long) = Unit

        override fun onReleaseMicResult2(res: Int, channelId: String?, speechId: Long) = Unit

        override fun onGetSpeechResult2(res: Int, channelId: String?, speechId: Long?) = Unit

        override fun onRequestCreatePTTChannelResult2(
            requestId: String?,
            result: Int,
            channel: ISIPPTTChannelProto?,
            webErrorMsg: String?
        ) = Unit

        override fun onRequestAddToPTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            webErrorMsg: String?
        ) = Unit

        override fun onRequestRemoveFromPTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            webErrorMsg: String?
        ) = Unit

        override fun onRequestDeletePTTChannelResult2(
            requestId: String?,
            result: Int,
            channelId: String?,
            webErrorMsg: String?
        ) = Unit

        override fun onRequestSearchPTTChannelsResult2(
            requestId: String?,
            result: Int,
            keyword: String?,
            channels: List<ISIPPTTChannelProto>,
            nextPageToken: String?,
            webErrorMsg: String?
        ) = Unit

        override fun onRequestSearchPTTChannelAvailableUsersResult2(
            requestId: String?,
            result: Int,
            users: List<PttChannelUser>,
            nextPageToken: String?,
            webErrorMsg: String?
        ) = Unit

        override fun onChannelUpdated2(removedIds: List<String?>?) = Unit

        override fun onOthersTalkStart2(bean: PttChannelSession?) = Unit

        override fun onOthersTalkEnd2(bean: PttChannelSession?) = Unit

        override fun onChannelTalkStart2(bean: PttChannelSession?) = Unit

        override fun onChannelTalkEnd2(bean: PttChannelSession?, hasNext: Boolean) = Unit

        override fun onChannelMembersUpdated2(channelId: String?, count: Int) = Unit

        override fun onChannelOnlineMembersUpdated2(channelId: String?, users: List<PttChannelUser>) = Unit

        override fun onChannelLiveCaptions2(
            sentence: CmmLiveTranscriptionSentenceProto?,
            channelId: String?
        ) = Unit

        override fun onSelectedChannelUpdate2(selectedId: String?, oldSelectedId: String?) = Unit

        override fun onReceivedBroadcastSpeechWhileHoldingMic2(
            heldMicChannelId: String?,
            bean: PttChannelSession?
        ) = Unit
    }

    /**
     * Returns the handle from the external nativeInitImpl unchanged; a zero handle is not checked
     * here.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native side only when initialized() is true. mNativeHandler is then set to 0,
     * so the stored handle is no longer held after release.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * Implemented in native code; the JNI library has to be loaded before this is called, or the
     * JVM throws UnsatisfiedLinkError.
     */
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Every public event method follows this pattern. Any Throwable from the Impl, including a
     * failed listener cast, is passed to the thread's default uncaught-exception handler. If no
     * handler is set, the ?. skips the report and the error is dropped.
     */
    fun onStartChannelResult(res: Int, channelId: String?) {
        try {
            onStartChannelResultImpl(res, channelId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Hands the raw result code and channel id to CmmPttManager first and then to each listener,
     * without translating res.
     */
    private fun onStartChannelResultImpl(res: Int, channelId: String?) {
        Logger.e(TAG, "OnStartChannelResultImpl begin, %s,%d", channelId, res)
        val impl = CmmPttManager
        impl.onStartChannelResult(res, channelId)
        // Every registered listener must implement IP2TServiceEventSink. Any other type makes the
        // cast throw, which ends the loop, so later listeners miss the event, and the error goes
        // to the wrapper's handler.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onStartChannelResult2(res, channelId)
        }

        Logger.e(TAG, "OnStartChannelResultImpl end")
    }

    fun onStopChannelResult(res: Int, channelId: String?) {
        try {
            onStopChannelResultImpl(res, channelId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same order as the start result: log, CmmPttManager.onStopChannelResult, then each listener's
     * onStopChannelResult2.
     */
    private fun onStopChannelResultImpl(res: Int, channelId: String?) {
        Logger.e(TAG, "onStopChannelResultImpl begin, %s,%d", channelId, res)
        val impl = CmmPttManager
        impl.onStopChannelResult(res, channelId)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onStopChannelResult2(res, channelId)
        }

        Logger.e(TAG, "onStopChannelResultImpl end")
    }

    fun onJoinChannelResult(res: Int, channelId: String?) {
        try {
            onJoinChannelResultImpl(res, channelId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * The manager hears of the join result before any listener, so a listener runs after
     * CmmPttManager.onJoinChannelResult has returned.
     */
    private fun onJoinChannelResultImpl(res: Int, channelId: String?) {
        Logger.e(TAG, "onJoinChannelResultImpl begin, %s,%d", channelId, res)
        val impl = CmmPttManager
        impl.onJoinChannelResult(res, channelId)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onJoinChannelResult2(res, channelId)
        }

        Logger.e(TAG, "onJoinChannelResultImpl end")
    }

    fun onLeaveChannelResult(res: Int, channelId: String?) {
        try {
            onLeaveChannelResultImpl(res, channelId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Leave results follow the start/stop pattern: manager first, then listeners, with res and
     * channelId unchanged.
     */
    private fun onLeaveChannelResultImpl(res: Int, channelId: String?) {
        Logger.e(TAG, "onLeaveChannelResultImpl begin, %s,%d", channelId, res)
        val impl = CmmPttManager
        impl.onLeaveChannelResult(res, channelId)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onLeaveChannelResult2(res, channelId)
        }

        Logger.e(TAG, "onLeaveChannelResultImpl end")
    }

    fun onGetMicResult(res: Int, channelId: String?, speechId: Long) {
        try {
            onGetMicResultImpl(res, channelId, speechId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * The log shows channelId and res but not speechId, which still goes unchanged to both the
     * manager and the listeners.
     */
    private fun onGetMicResultImpl(res: Int, channelId: String?, speechId: Long) {
        Logger.e(TAG, "onGetMicResultImpl begin, %s,%d", channelId, res)
        val impl = CmmPttManager
        impl.onGetMicResult(res, channelId, speechId)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onGetMicResult2(res, channelId, speechId)
        }

        Logger.e(TAG, "onGetMicResultImpl end")
    }

    fun onReleaseMicResult(res: Int, channelId: String?, speechId: Long) {
        try {
            onReleaseMicResultImpl(res, channelId, speechId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Mirrors onGetMicResultImpl, calling CmmPttManager.onReleaseMicResult and then each listener
     * with the same three values.
     */
    private fun onReleaseMicResultImpl(res: Int, channelId: String?, speechId: Long) {
        Logger.e(TAG, "onReleaseMicResultImpl begin, %s,%d", channelId, res)
        val impl = CmmPttManager
        impl.onReleaseMicResult(res, channelId, speechId)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onReleaseMicResult2(res, channelId, speechId)
        }

        Logger.e(TAG, "onReleaseMicResultImpl end")
    }

    fun onGetSpeechResult(res: Int, channelId: String?, speechId: Long) {
        try {
            onGetSpeechResultImpl(res, channelId, speechId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Unlike the other result handlers, this one calls a manager method named
     * onGetSpeechResultHandler; the log here also includes speechId.
     */
    private fun onGetSpeechResultImpl(res: Int, channelId: String?, speechId: Long) {
        Logger.e(TAG, "onGetSpeechResultImpl begin, %s,%d,%d", channelId, speechId, res)
        val impl = CmmPttManager
        impl.onGetSpeechResultHandler(res, channelId, speechId)
        // Boxes the primitive speechId because the listener signature takes Long?; the value
        // passed on is never null.
        val speechIdObj: Long? = speechId
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onGetSpeechResult2(res, channelId, speechIdObj)
        }

        Logger.e(TAG, "onGetSpeechResultImpl end")
    }

    fun onRequestCreatePTTChannelResult(
        requestId: String?,
        result: Int,
        channelProto: ByteArray?,
        webErrorMsg: String?
    ) {
        try {
            onRequestCreatePTTChannelResultImpl(requestId, result, channelProto, webErrorMsg)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Request results go only to listeners; CmmPttManager is not told about a created channel
     * here.
     */
    private fun onRequestCreatePTTChannelResultImpl(
        requestId: String?,
        result: Int,
        channelProto: ByteArray?,
        webErrorMsg: String?
    ) {
        Logger.e(
            TAG,
            "onRequestCreatePTTChannelResultImpl begin, requestId:$requestId, result:$result, webErrorMsg:$webErrorMsg"
        )
        var channel: ISIPPTTChannelProto? = null
        // A null or zero-length payload is not parsed, because protobuf turns zero bytes into a
        // default message with every field unset. Skipping it keeps channel null, so listeners can
        // tell that no channel came back.
        if (channelProto != null && channelProto.isNotEmpty()) {
            try {
                channel = ISIPPTTChannelProto.parseFrom(channelProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onRequestCreatePTTChannelResultImpl]exception")
            }
        }
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onRequestCreatePTTChannelResult2(
                requestId,
                result,
                channel,
                webErrorMsg
            )
        }

        Logger.e(TAG, "onRequestCreatePTTChannelResultImpl end")
    }

    fun onRequestAddToPTTChannelResult(
        requestId: String?,
        result: Int,
        channelId: String?,
        webErrorMsg: String?
    ) {
        try {
            onRequestAddToPTTChannelResultImpl(requestId, result, channelId, webErrorMsg)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Nothing is decoded here: channelId arrives as a string and goes straight to listeners, again
     * without CmmPttManager.
     */
    private fun onRequestAddToPTTChannelResultImpl(
        requestId: String?,
        result: Int,
        channelId: String?,
        webErrorMsg: String?
    ) {
        Logger.e(
            TAG,
            "onRequestAddToPTTChannelResultImpl begin, requestId:$requestId, result:$result, webErrorMsg:$webErrorMsg"
        )
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onRequestAddToPTTChannelResult2(
                requestId,
                result,
                channelId,
                webErrorMsg
            )
        }

        Logger.e(TAG, "onRequestAddToPTTChannelResultImpl end")
    }

    fun onRequestRemoveFromPTTChannelResult(
        requestId: String?,
        result: Int,
        channelId: String?,
        webErrorMsg: String?
    ) {
        try {
            onRequestRemoveFromPTTChannelResultImpl(requestId, result, channelId, webErrorMsg)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same listener-only flow as the add result, with the four values passed through unchanged.
     */
    private fun onRequestRemoveFromPTTChannelResultImpl(
        requestId: String?,
        result: Int,
        channelId: String?,
        webErrorMsg: String?
    ) {
        Logger.e(
            TAG,
            "onRequestRemoveFromPTTChannelResultImpl begin, requestId:$requestId, result:$result, webErrorMsg:$webErrorMsg"
        )
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onRequestRemoveFromPTTChannelResult2(
                requestId,
                result,
                channelId,
                webErrorMsg
            )
        }

        Logger.e(TAG, "onRequestRemoveFromPTTChannelResultImpl end")
    }

    fun onRequestDeletePTTChannelResult(
        requestId: String?,
        result: Int,
        channelId: String?,
        webErrorMsg: String?
    ) {
        try {
            onRequestDeletePTTChannelResultImpl(requestId, result, channelId, webErrorMsg)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Delete results are also listener-only. CmmPttManager learns nothing from this path, though
     * it receives onChannelUpdated from the separate channel-update event.
     */
    private fun onRequestDeletePTTChannelResultImpl(
        requestId: String?,
        result: Int,
        channelId: String?,
        webErrorMsg: String?
    ) {
        Logger.e(
            TAG,
            "onRequestDeletePTTChannelResultImpl begin, requestId:$requestId, result:$result, webErrorMsg:$webErrorMsg"
        )
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onRequestDeletePTTChannelResult2(
                requestId,
                result,
                channelId,
                webErrorMsg
            )
        }

        Logger.e(TAG, "onRequestDeletePTTChannelResultImpl end")
    }

    fun onRequestSearchPTTChannelsResult(
        requestId: String?,
        result: Int,
        keyword: String?,
        channelsProto: ByteArray?,
        nextPageToken: String?,
        webErrorMsg: String?
    ) {
        try {
            onRequestSearchPTTChannelsResultImpl(
                requestId,
                result,
                keyword,
                channelsProto,
                nextPageToken,
                webErrorMsg
            )
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Decodes a page of search results and forwards it with the caller's keyword and
     * nextPageToken.
     */
    private fun onRequestSearchPTTChannelsResultImpl(
        requestId: String?,
        result: Int,
        keyword: String?,
        channelsProto: ByteArray?,
        nextPageToken: String?,
        webErrorMsg: String?
    ) {
        Logger.e(
            TAG,
            "onRequestSearchPTTChannelsResultImpl begin, requestId:$requestId, result:$result, webErrorMsg:$webErrorMsg"
        )
        // Starting from an empty list means listeners always get a non-null list. For example, a
        // null, zero-length or malformed channelsProto all yield zero channels next to the
        // original nextPageToken.
        var channels: List<ISIPPTTChannelProto> = emptyList()
        if (channelsProto != null && channelsProto.isNotEmpty()) {
            try {
                // The payload is read as an ISIPPTTChannelListProto wrapper, and its channelsList
                // is handed on as the raw proto list without conversion.
                channels =
                    ISIPPTTChannelListProto.parseFrom(channelsProto).channelsList
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onRequestSearchPTTChannelsResultImpl]exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onRequestSearchPTTChannelsResult2(
                requestId,
                result,
                keyword,
                channels,
                nextPageToken,
                webErrorMsg
            )
        }

        Logger.e(TAG, "onRequestSearchPTTChannelsResultImpl end")
    }

    fun onRequestSearchPTTChannelAvailableUsersResult(
        requestId: String?,
        result: Int,
        usersProto: ByteArray?,
        nextPageToken: String?,
        webErrorMsg: String?
    ) {
        try {
            onRequestSearchPTTChannelAvailableUsersResultImpl(
                requestId,
                result,
                usersProto,
                nextPageToken,
                webErrorMsg
            )
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Decodes a page of users who can be added to a channel and forwards it with the paging token.
     */
    private fun onRequestSearchPTTChannelAvailableUsersResultImpl(
        requestId: String?,
        result: Int,
        usersProto: ByteArray?,
        nextPageToken: String?,
        webErrorMsg: String?
    ) {
        Logger.e(
            TAG,
            "onRequestSearchPTTChannelAvailableUsersResultImpl begin, requestId:$requestId, result:$result，nextPageToken：${nextPageToken}, webErrorMsg:${webErrorMsg}"
        )
        var users: List<PttChannelUser> = emptyList()
        if (usersProto != null && usersProto.isNotEmpty()) {
            try {
                // Each ISIPPTTUserProto becomes a PttChannelUser through PttProtoConverter. Only
                // the parse exception is caught here, so an error thrown inside convert reaches
                // the outer wrapper before any listener has been called.
                users = ISIPPTTUserListProto.parseFrom(usersProto).usersList.map {
                    PttProtoConverter.convert(it)
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onRequestSearchPTTChannelAvailableUsersResultImpl]exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onRequestSearchPTTChannelAvailableUsersResult2(
                requestId,
                result,
                users,
                nextPageToken,
                webErrorMsg
            )
        }

        // The end log includes the whole converted user list.
        Logger.e(
            TAG,
            "onRequestSearchPTTChannelAvailableUsersResultImpl end, users:$users"
        )
    }

    fun onChannelUpdated(removedIds: List<String?>?) {
        try {
            onChannelUpdatedImpl(removedIds)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * removedIds is not inspected or copied; the same reference goes to CmmPttManager and then to
     * each listener.
     */
    private fun onChannelUpdatedImpl(removedIds: List<String?>?) {
        Logger.e(TAG, "onChannelUpdatedImpl begin, removedIds: $removedIds")
        val impl = CmmPttManager
        impl.onChannelUpdated(removedIds)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onChannelUpdated2(removedIds)
        }

        Logger.e(TAG, "onChannelUpdatedImpl end")
    }

    fun onOthersTalkStart(speechProto: ByteArray?) {
        try {
            onOthersTalkStartImpl(speechProto)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * The listener list is fetched first, before decoding and before CmmPttManager runs.
     */
    private fun onOthersTalkStartImpl(speechProto: ByteArray?) {
        Logger.e(TAG, "onOthersTalkStartImpl begin")
        val listeners = mListenerList.getAll()
        var speech: ISIPPTTChannelSpeechProto? = null
        // Decoding has two stages: bytes to ISIPPTTChannelSpeechProto, then PttProtoConverter to
        // PttChannelSession. If the bytes are null, empty or malformed, talkSpeech stays null and
        // both the manager and the listeners receive null.
        if (speechProto != null && speechProto.isNotEmpty()) {
            try {
                speech = ISIPPTTChannelSpeechProto.parseFrom(speechProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onOthersTalkStartImpl]exception")
            }
        }
        var talkSpeech: PttChannelSession? = null
        if (speech != null) {
            talkSpeech = PttProtoConverter.convert(speech)
        }

        Logger.e(TAG, "onOthersTalkStartImpl begin, $talkSpeech")
        val impl = CmmPttManager
        // CmmPttManager gets the session before the listeners, and all of them get the same
        // talkSpeech object.
        impl.onOthersTalkStart(talkSpeech)
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onOthersTalkStart2(talkSpeech)
        }

        Logger.e(TAG, "onOthersTalkStartImpl end")
    }

    fun onOthersTalkEnd(speechProto: ByteArray?) {
        try {
            onOthersTalkEndImpl(speechProto)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same decode-then-forward flow as onOthersTalkStartImpl, ending in
     * CmmPttManager.onOthersTalkEnd and onOthersTalkEnd2.
     */
    private fun onOthersTalkEndImpl(speechProto: ByteArray?) {
        Logger.e(TAG, "onOthersTalkEndImpl begin")
        val listeners = mListenerList.getAll()
        var speech: ISIPPTTChannelSpeechProto? = null
        if (speechProto != null && speechProto.isNotEmpty()) {
            try {
                speech = ISIPPTTChannelSpeechProto.parseFrom(speechProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onOthersTalkEndImpl]exception")
            }
        }
        var talkSpeech: PttChannelSession? = null
        if (speech != null) {
            talkSpeech = PttProtoConverter.convert(speech)
        }

        Logger.e(TAG, "onOthersTalkEndImpl begin, $talkSpeech")
        val impl = CmmPttManager
        impl.onOthersTalkEnd(talkSpeech)
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onOthersTalkEnd2(talkSpeech)
        }

        Logger.e(TAG, "onOthersTalkEndImpl end")
    }

    fun onChannelMembersUpdated(channelId: String?, activeMemberCount: Int) {
        try {
            onChannelMembersUpdatedImpl(channelId, activeMemberCount)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * The count goes to CmmPttManager.updateActiveMemberCount and then to listeners. It is not
     * range-checked, so zero or a negative number is passed on as is.
     */
    private fun onChannelMembersUpdatedImpl(channelId: String?, activeMemberCount: Int) {
        Logger.e(TAG, "onChannelMembersUpdatedImpl begin, activeMemberCount:$activeMemberCount")
        val impl = CmmPttManager
        impl.updateActiveMemberCount(channelId, activeMemberCount)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onChannelMembersUpdated2(channelId, activeMemberCount)
        }

        Logger.e(TAG, "onChannelMembersUpdatedImpl end")
    }

    fun onChannelOnlineMembersUpdated(channelId: String?, usersProto: ByteArray?) {
        try {
            onChannelOnlineMembersUpdatedImpl(channelId, usersProto)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    private fun onChannelOnlineMembersUpdatedImpl(channelId: String?, usersProto: ByteArray?) {
        Logger.e(TAG, "onChannelOnlineMembersUpdatedImpl begin, channelId:$channelId")
        var usersProtoList: List<ISIPPTTUserProto>
        // The try covers both branches, so usersProtoList ends up empty for null, zero-length or
        // malformed input. Listeners then see an empty online list, the same as for a channel with
        // nobody online.
        try {
            usersProtoList = if (usersProto != null && usersProto.isNotEmpty()) {
                val proto = ISIPPTTUserListProto.parseFrom(usersProto)
                proto.usersList
            } else {
                emptyList()
            }
        } catch (e: InvalidProtocolBufferException) {
            Logger.error(TAG, e, "[onChannelOnlineMembersUpdatedImpl]exception")
            usersProtoList = emptyList()
        }
        // The converted list is built once, and that list object goes to CmmPttManager and to
        // every listener. For example, three users in the payload give one three-element list
        // shared by all receivers. Errors from convert are not caught here.
        val banner = usersProtoList.map { PttProtoConverter.convert(it) }
        val impl = CmmPttManager
        impl.onChannelOnlineMembersUpdated(channelId, banner)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onChannelOnlineMembersUpdated2(
                channelId,
                banner
            )
        }

        Logger.e(TAG, "onChannelOnlineMembersUpdatedImpl end")
    }

    fun onChannelTalkStart(speechProto: ByteArray?) {
        try {
            onChannelTalkStartImpl(speechProto)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same two-stage decode as the talk-start handler for other speakers, but the result goes to
     * onChannelTalkStart on the manager and on the listeners.
     */
    private fun onChannelTalkStartImpl(speechProto: ByteArray?) {
        Logger.e(TAG, "onChannelTalkStartImpl begin")
        val listeners = mListenerList.getAll()
        var speech: ISIPPTTChannelSpeechProto? = null
        if (speechProto != null && speechProto.isNotEmpty()) {
            try {
                speech = ISIPPTTChannelSpeechProto.parseFrom(speechProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onChannelTalkStartImpl]exception")
            }
        }
        var talkSpeech: PttChannelSession? = null
        if (speech != null) {
            talkSpeech = PttProtoConverter.convert(speech)
        }

        Logger.e(TAG, "onChannelTalkStartImpl begin, $talkSpeech")
        val impl = CmmPttManager
        impl.onChannelTalkStart(talkSpeech)
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onChannelTalkStart2(talkSpeech)
        }

        Logger.e(TAG, "onChannelTalkStartImpl end")
    }

    fun onChannelTalkEnd(speechProto: ByteArray?, hasNext: Boolean) {
        try {
            onChannelTalkEndImpl(speechProto, hasNext)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Decodes the finished speech the same way as onChannelTalkStartImpl.
     */
    private fun onChannelTalkEndImpl(speechProto: ByteArray?, hasNext: Boolean) {
        Logger.e(TAG, "onChannelTalkEndImpl begin")
        val listeners = mListenerList.getAll()
        var speech: ISIPPTTChannelSpeechProto? = null
        if (speechProto != null && speechProto.isNotEmpty()) {
            try {
                speech = ISIPPTTChannelSpeechProto.parseFrom(speechProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onChannelTalkEndImpl]exception")
            }
        }
        var talkSpeech: PttChannelSession? = null
        if (speech != null) {
            talkSpeech = PttProtoConverter.convert(speech)
        }

        Logger.e(TAG, "onChannelTalkEndImpl begin, $talkSpeech, hasNext: $hasNext")
        val impl = CmmPttManager
        // hasNext is not interpreted here; it goes unchanged to the manager and then to each
        // listener.
        impl.onChannelTalkEnd(talkSpeech, hasNext)
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onChannelTalkEnd2(talkSpeech, hasNext)
        }

        Logger.e(TAG, "onChannelTalkEndImpl end")
    }

    fun onChannelLiveCaptions(sentenceProto: ByteArray?, channelId: String?) {
        try {
            onChannelLiveCaptionsImpl(sentenceProto, channelId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * The caption stays a raw CmmLiveTranscriptionSentenceProto with no conversion step. When the
     * payload is missing or malformed, a null sentence reaches both the manager and the listeners
     * together with channelId.
     */
    private fun onChannelLiveCaptionsImpl(sentenceProto: ByteArray?, channelId: String?) {
        Logger.e(TAG, "onChannelLiveCaptionsImpl begin, channelId:$channelId")
        val listeners = mListenerList.getAll()
        var sentence: CmmLiveTranscriptionSentenceProto? = null
        if (sentenceProto != null && sentenceProto.isNotEmpty()) {
            try {
                sentence = CmmLiveTranscriptionSentenceProto.parseFrom(sentenceProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onChannelLiveCaptionsImpl]exception")
            }
        }
        val impl = CmmPttManager
        impl.onChannelLiveCaptions(sentence, channelId)
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onChannelLiveCaptions2(sentence, channelId)
        }

        Logger.e(TAG, "onChannelLiveCaptionsImpl end")
    }

    fun onSelectedChannelUpdate(selectedId: String?, oldSelectedId: String?) {
        try {
            onSelectedChannelUpdateImpl(selectedId, oldSelectedId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    private fun onSelectedChannelUpdateImpl(selectedId: String?, oldSelectedId: String?) {
        Logger.e(
            TAG,
            "onSelectedChannelUpdateImpl begin, selectedId:$selectedId, oldSelectedId:$oldSelectedId"
        )
        val impl = CmmPttManager
        // CmmPttManager gets only the new selection; oldSelectedId goes to listeners alone.
        impl.onSelectedChannelUpdate(selectedId)
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onSelectedChannelUpdate2(selectedId, oldSelectedId)
        }

        Logger.e(TAG, "onSelectedChannelUpdateImpl end")
    }

    fun onReceivedBroadcastSpeechWhileHoldingMic(
        heldMicChannelId: String?,
        speechProto: ByteArray?
    ) {
        try {
            onReceivedBroadcastSpeechWhileHoldingMicImpl(heldMicChannelId, speechProto)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Decodes the incoming speech as the talk handlers do and reports it together with the id of
     * the channel whose mic is held.
     */
    private fun onReceivedBroadcastSpeechWhileHoldingMicImpl(
        heldMicChannelId: String?,
        speechProto: ByteArray?
    ) {
        Logger.e(
            TAG,
            "onReceivedBroadcastSpeechWhileHoldingMicImpl begin, heldMicChannelId:$heldMicChannelId"
        )
        var speech: ISIPPTTChannelSpeechProto? = null
        if (speechProto != null && speechProto.isNotEmpty()) {
            try {
                speech = ISIPPTTChannelSpeechProto.parseFrom(speechProto)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onReceivedBroadcastSpeechWhileHoldingMicImpl]exception")
            }
        }
        var talkSpeech: PttChannelSession? = null
        if (speech != null) {
            talkSpeech = PttProtoConverter.convert(speech)
        }

        val impl = CmmPttManager
        impl.onReceivedBroadcastSpeechWhileHoldingMic(heldMicChannelId, talkSpeech)
        // Here the listener list is fetched after CmmPttManager has run, unlike the talk handlers,
        // which fetch it before decoding.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            (listener as IP2TServiceEventSink).onReceivedBroadcastSpeechWhileHoldingMic2(
                heldMicChannelId,
                talkSpeech
            )
        }

        Logger.e(TAG, "onReceivedBroadcastSpeechWhileHoldingMicImpl end")
    }
}
