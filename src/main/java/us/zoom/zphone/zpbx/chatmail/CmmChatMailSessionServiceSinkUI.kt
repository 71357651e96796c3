/*
 * Receives chat mail session events from native code, turns their byte-array arguments into
 * protobuf messages where needed, and passes them to every registered listener that implements
 * ChatMailSessionListener. Each public On... entry point logs the event and calls a private
 * ...Impl twin, catching any Throwable so it reaches the default uncaught-exception handler
 * instead of going back into native code. The Impl methods decode bytes with PhoneProtos
 * parseFrom, treat a null or empty array as a null payload, and loop over mListenerList.all. One
 * shared instance comes from getInstance, and its native peer is created by nativeInit and
 * released by nativeUninit.
 */
package us.zoom.zphone.zpbx.chatmail

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * ChatMail Session Service UI callback sink.
 * Listens to native callbacks and dispatches to registered ChatMailSessionListener instances.
 */
@Keep
class CmmChatMailSessionServiceSinkUI private constructor() : ISIPBaseListenerUI() {

    /**
     * Callbacks a listener must implement; list and group parameters are null when the native
     * payload was null or empty, and for the query and share callbacks also when it failed to
     * parse.
     */
    interface ChatMailSessionListener : IListener2 {
        fun onSessionServiceUnload()
        fun onFullSyncFinished(success: Boolean)
        fun onFullSyncFinishedTrash(success: Boolean)
        fun onQueryChatMailGroupById(success: Boolean, reqId: String?, group: PhoneProtos.CmmChatMailGroupProto?)
        fun onShareChatMailToNewGroup(success: Boolean, group: PhoneProtos.CmmChatMailGroupProto?, sharedChatmailId: String?, errorMessage: String?)
        fun onChatMailGroupUpdated(notifications: List<PhoneProtos.CmmGroupNotificationProto>?)
        fun onChatMailGroupMemberUpdated(notifications: List<PhoneProtos.CmmGroupMemberNotificationProto>?)
        /**
         * Group id lists come straight from native code and are passed on without decoding or
         * copying here.
         */
        fun onChatMailGroupRecovered(groupIds: List<String>)
        fun onChatMailGroupDeleted(groupIds: List<String>)
        fun onChatMailUnreadCountUpdated(unreadCount: Int)
        fun onReceiveNewChatmailNotification(notifications: List<PhoneProtos.CmmReceiveNewChatMailNotifyParamProto>?)
        fun onAllDraftLoaded()
        fun onAllGroupRecovered(success: Boolean)
        fun onAllGroupDeleted(success: Boolean, trash: Boolean)
    }

    /**
     * No-op base for listeners that only care about a few events; subclass it and override just
     * those.
     */
    open class ChatMailSessionListenerAdapter : ChatMailSessionListener {
        override fun onSessionServiceUnload() {}
        override fun onFullSyncFinished(success: Boolean) {}
        override fun onFullSyncFinishedTrash(success: Boolean) {}
        override fun onQueryChatMailGroupById(success: Boolean, reqId: String?, group: PhoneProtos.CmmChatMailGroupProto?) {}
        override fun onShareChatMailToNewGroup(success: Boolean, group: PhoneProtos.CmmChatMailGroupProto?, sharedChatmailId: String?, errorMessage: String?) {}
        override fun onChatMailGroupUpdated(notifications: List<PhoneProtos.CmmGroupNotificationProto>?) {}
        override fun onChatMailGroupMemberUpdated(notifications: List<PhoneProtos.CmmGroupMemberNotificationProto>?) {}
        override fun onChatMailGroupRecovered(groupIds: List<String>) {}
        override fun onChatMailGroupDeleted(groupIds: List<String>) {}
        override fun onChatMailUnreadCountUpdated(unreadCount: Int) {}
        override fun onReceiveNewChatmailNotification(notifications: List<PhoneProtos.CmmReceiveNewChatMailNotifyParamProto>?) {}
        override fun onAllDraftLoaded() {}
        override fun onAllGroupRecovered(success: Boolean) {}
        override fun onAllGroupDeleted(success: Boolean, trash: Boolean) {}
    }

    companion object {
        const val TAG = "CmmChatMailSessionServiceSinkUI"

        /**
         * Created lazily by getInstance; nothing in this class clears it again.
         */
        private var instance: CmmChatMailSessionServiceSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmChatMailSessionServiceSinkUI {
            // The null check and construction run under the class lock, so two threads racing on
            // the first call do not each construct an instance.
            synchronized(CmmChatMailSessionServiceSinkUI::class.java) {
                if (instance == null) {
                    instance = CmmChatMailSessionServiceSinkUI()
                }
            }
            return instance!!
        }
    }

    /**
     * Creates the native peer through nativeInitImpl and returns its handle.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Release happens only when initialized, then mNativeHandler is zeroed so the released
        // handle is not kept in the field.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * Implemented in native code; nativeUninitImpl receives the value held in mNativeHandler.
     */
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handler: Long)

    /* ---- Native callbacks ---- */

    fun OnAllDraftLoaded() {
        // Every native entry point has this shape: log, delegate to the Impl method, and hand any
        // Throwable to the current thread's default uncaught-exception handler; if no handler is
        // set, the ?. call drops the error silently.
        try {
            Logger.d(TAG, "OnAllDraftLoaded")
            OnAllDraftLoadedImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnAllGroupDeleted(success: Boolean, trash: Boolean) {
        try {
            Logger.d(TAG, "OnAllGroupDeleted success: $success, trash: $trash")
            OnAllGroupDeletedImpl(success, trash)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnAllGroupRecovered(success: Boolean) {
        try {
            Logger.d(TAG, "OnAllGroupRecovered success: $success")
            OnAllGroupRecoveredImpl(success)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnChatMailGroupDeleted(groupIds: List<String>) {
        try {
            Logger.d(TAG, "OnChatMailGroupDeleted")
            OnChatMailGroupDeletedImpl(groupIds)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The raw bytes are forwarded as is; decoding happens in OnChatMailGroupMemberUpdatedImpl.
     */
    fun OnChatMailGroupMemberUpdated(data: ByteArray?) {
        try {
            Logger.d(TAG, "OnChatMailGroupMemberUpdated")
            OnChatMailGroupMemberUpdatedImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnChatMailGroupRecovered(groupIds: List<String>) {
        try {
            Logger.d(TAG, "OnChatMailGroupRecovered")
            OnChatMailGroupRecoveredImpl(groupIds)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnChatMailGroupUpdated(data: ByteArray?) {
        try {
            Logger.d(TAG, "OnChatMailGroupUpdated")
            OnChatMailGroupUpdatedImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * unreadCount goes on unchanged with no range check, so zero or negative values reach
     * listeners as given.
     */
    fun OnChatMailUnreadCountUpdated(unreadCount: Int) {
        try {
            Logger.d(TAG, "OnChatMailUnreadCountUpdated unreadCount: $unreadCount")
            OnChatMailUnreadCountUpdatedImpl(unreadCount)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFullSyncFinished(success: Boolean) {
        try {
            Logger.d(TAG, "OnFullSyncFinished success: $success")
            OnFullSyncFinishedImpl(success)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFullSyncFinished_Trash(success: Boolean) {
        try {
            Logger.d(TAG, "OnFullSyncFinished_Trash success: $success")
            OnFullSyncFinished_TrashImpl(success)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * groupData is a serialized CmmChatMailGroupProto; reqId is only logged and passed through
     * untouched.
     */
    fun OnQueryChatMailGroupByID(success: Boolean, reqId: String?, groupData: ByteArray?) {
        try {
            Logger.d(TAG, "OnQueryChatMailGroupByID success: $success, reqId: $reqId")
            OnQueryChatMailGroupByIDImpl(success, reqId, groupData)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnReceiveNewChatmailNotification(data: ByteArray?) {
        try {
            Logger.d(TAG, "OnReceiveNewChatmailNotification")
            OnReceiveNewChatmailNotificationImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSessionServiceUnload() {
        try {
            Logger.d(TAG, "OnSessionServiceUnload")
            OnSessionServiceUnloadImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The log line includes errorMessage exactly as received, next to the success flag and the
     * shared id.
     */
    fun OnShareChatMailToNewGroup(success: Boolean, groupData: ByteArray?, sharedChatmailId: String?, errorMessage: String?) {
        try {
            Logger.d(TAG, "OnShareChatMailToNewGroup success: $success, sharedChatmailId: $sharedChatmailId, errorMessage: $errorMessage")
            OnShareChatMailToNewGroupImpl(success, groupData, sharedChatmailId, errorMessage)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /* ---- Internal implementations ---- */

    private fun OnAllDraftLoadedImpl() {
        // Impl methods without a payload read mListenerList.all and call the matching method on
        // each entry that is a ChatMailSessionListener; other IListener2 entries are skipped.
        // Exceptions thrown here are left to the caller's catch.
        Logger.d(TAG, "OnAllDraftLoadedImpl begin")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onAllDraftLoaded()
            }
        }
        Logger.d(TAG, "OnAllDraftLoadedImpl end")
    }

    /**
     * success and trash are forwarded as a pair; listeners get the same two flags that were
     * logged.
     */
    private fun OnAllGroupDeletedImpl(success: Boolean, trash: Boolean) {
        Logger.d(TAG, "OnAllGroupDeletedImpl begin success: $success, trash: $trash")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onAllGroupDeleted(success, trash)
            }
        }
        Logger.d(TAG, "OnAllGroupDeletedImpl end")
    }

    private fun OnAllGroupRecoveredImpl(success: Boolean) {
        Logger.d(TAG, "OnAllGroupRecoveredImpl begin success: $success")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onAllGroupRecovered(success)
            }
        }
        Logger.d(TAG, "OnAllGroupRecoveredImpl end")
    }

    private fun OnChatMailGroupDeletedImpl(groupIds: List<String>) {
        Logger.d(TAG, "OnChatMailGroupDeletedImpl begin")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onChatMailGroupDeleted(groupIds)
            }
        }
        Logger.d(TAG, "OnChatMailGroupDeletedImpl end")
    }

    private fun OnChatMailGroupMemberUpdatedImpl(data: ByteArray?) {
        Logger.d(TAG, "OnChatMailGroupMemberUpdatedImpl begin")
        // The try covers both parsing and the dispatch loop, so a parse error skips all listeners,
        // and an exception thrown by a listener stops the loop and is logged with the same
        // parse-failure message.
        try {
            // Null and empty arrays both give a null message without parsing; protobuf would parse
            // an empty array into a default message with an empty list, so listeners see null, not
            // an empty list, for a missing payload.
            val pb = if (data == null || data.isEmpty()) {
                Logger.w(TAG, "OnChatMailGroupMemberUpdatedImpl: empty data")
                null
            } else {
                PhoneProtos.CmmGroupMemberNotificationListProto.parseFrom(data)
            }
            // The safe call keeps list null when pb is null; otherwise it is the repeated
            // notifications field of the parsed message.
            val list = pb?.notificationsList
            val listeners: Array<IListener2> = mListenerList.all
            listeners.forEach { l ->
                if (l is ChatMailSessionListener) {
                    l.onChatMailGroupMemberUpdated(list)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "OnChatMailGroupMemberUpdatedImpl: parse proto failed", e)
        }
        Logger.d(TAG, "OnChatMailGroupMemberUpdatedImpl end")
    }

    private fun OnChatMailGroupRecoveredImpl(groupIds: List<String>) {
        Logger.d(TAG, "OnChatMailGroupRecoveredImpl begin")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onChatMailGroupRecovered(groupIds)
            }
        }
        Logger.d(TAG, "OnChatMailGroupRecoveredImpl end")
    }

    private fun OnChatMailGroupUpdatedImpl(data: ByteArray?) {
        Logger.d(TAG, "OnChatMailGroupUpdatedImpl begin")
        // Same decode-then-dispatch pattern as the member update handler, using
        // CmmGroupNotificationListProto; on a parse error only the log is written.
        try {
            val pb = if (data == null || data.isEmpty()) {
                Logger.w(TAG, "OnChatMailGroupUpdatedImpl: empty data")
                null
            } else {
                PhoneProtos.CmmGroupNotificationListProto.parseFrom(data)
            }
            val list = pb?.notificationsList
            val listeners: Array<IListener2?> = mListenerList.all
            listeners.forEach { l ->
                if (l == null || l is ChatMailSessionListener) {
                    (l as ChatMailSessionListener).onChatMailGroupUpdated(list)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "OnChatMailGroupUpdatedImpl: parse proto failed", e)
        }
        Logger.d(TAG, "OnChatMailGroupUpdatedImpl end")
    }

    private fun OnChatMailUnreadCountUpdatedImpl(unreadCount: Int) {
        Logger.d(TAG, "OnChatMailUnreadCountUpdatedImpl begin unreadCount: $unreadCount")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onChatMailUnreadCountUpdated(unreadCount)
            }
        }
        Logger.d(TAG, "OnChatMailUnreadCountUpdatedImpl end")
    }

    /**
     * success is forwarded unchanged; the trash variant below has the same shape but calls
     * onFullSyncFinishedTrash.
     */
    private fun OnFullSyncFinishedImpl(success: Boolean) {
        Logger.d(TAG, "OnFullSyncFinishedImpl begin success: $success")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onFullSyncFinished(success)
            }
        }
        Logger.d(TAG, "OnFullSyncFinishedImpl end")
    }

    private fun OnFullSyncFinished_TrashImpl(success: Boolean) {
        Logger.d(TAG, "OnFullSyncFinished_TrashImpl begin success: $success")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onFullSyncFinishedTrash(success)
            }
        }
        Logger.d(TAG, "OnFullSyncFinished_TrashImpl end")
    }

    private fun OnQueryChatMailGroupByIDImpl(success: Boolean, reqId: String?, groupData: ByteArray?) {
        Logger.d(TAG, "OnQueryChatMailGroupByIDImpl begin success: $success, reqId: $reqId")
        // Unlike the list handlers, failure here still notifies listeners: the catch reports the
        // same success and reqId with a null group.
        try {
            val pb = if (groupData == null || groupData.isEmpty()) {
                Logger.w(TAG, "OnQueryChatMailGroupByIDImpl: empty group data")
                null
            } else {
                // Example: a non-empty groupData parses to a group whose id is logged, then each
                // listener gets (success, reqId, group); a null or zero-length groupData gives
                // (success, reqId, null).
                PhoneProtos.CmmChatMailGroupProto.parseFrom(groupData).also {
                    Logger.d(TAG, "OnQueryChatMailGroupByIDImpl parsed group id: ${it?.id}")
                }
            }
            val listeners: Array<IListener2> = mListenerList.all
            listeners.forEach { l ->
                if (l is ChatMailSessionListener) {
                    l.onQueryChatMailGroupById(success, reqId, pb)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "OnQueryChatMailGroupByIDImpl: parse proto failed", e)
            // Because the try also wraps the first loop, an exception from a listener lands here
            // too, and every listener, including ones already called, is notified again with a
            // null group.
            val listeners: Array<IListener2> = mListenerList.all
            listeners.forEach { l ->
                if (l is ChatMailSessionListener) {
                    l.onQueryChatMailGroupById(success, reqId, null)
                }
            }
        }
        Logger.d(TAG, "OnQueryChatMailGroupByIDImpl end")
    }

    private fun OnReceiveNewChatmailNotificationImpl(data: ByteArray?) {
        Logger.d(TAG, "OnReceiveNewChatmailNotificationImpl begin")
        try {
            // Null or empty data gives a null params list; a parse error is only logged and no
            // listener is called.
            val pb = if (data == null || data.isEmpty()) {
                Logger.w(TAG, "OnReceiveNewChatmailNotificationImpl: empty data")
                null
            } else {
                PhoneProtos.CmmReceiveNewChatMailNotifyParamListProto.parseFrom(data)
            }
            // paramsList is the repeated field of the parsed list message, or null when pb is
            // null.
            val list = pb?.paramsList
            val listeners: Array<IListener2> = mListenerList.all
            listeners.forEach { l ->
                if (l is ChatMailSessionListener) {
                    l.onReceiveNewChatmailNotification(list)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "OnReceiveNewChatmailNotificationImpl: parse proto failed", e)
        }
        Logger.d(TAG, "OnReceiveNewChatmailNotificationImpl end")
    }

    /**
     * Listeners learn that the native session service unloaded; this method does not touch
     * mNativeHandler or the listener list.
     */
    private fun OnSessionServiceUnloadImpl() {
        Logger.d(TAG, "OnSessionServiceUnloadImpl begin")
        val listeners: Array<IListener2> = mListenerList.all
        listeners.forEach { l ->
            if (l is ChatMailSessionListener) {
                l.onSessionServiceUnload()
            }
        }
        Logger.d(TAG, "OnSessionServiceUnloadImpl end")
    }

    /**
     * Mirrors the query handler: only the group bytes are decoded, while success, sharedChatmailId
     * and errorMessage pass through as received.
     */
    private fun OnShareChatMailToNewGroupImpl(success: Boolean, groupData: ByteArray?, sharedChatmailId: String?, errorMessage: String?) {
        Logger.d(TAG, "OnShareChatMailToNewGroupImpl begin success: $success, sharedChatmailId: $sharedChatmailId, errorMessage: $errorMessage")
        try {
            val pb = if (groupData == null || groupData.isEmpty()) {
                Logger.w(TAG, "OnShareChatMailToNewGroupImpl: empty group data")
                null
            } else {
                PhoneProtos.CmmChatMailGroupProto.parseFrom(groupData).also {
                    Logger.d(TAG, "OnShareChatMailToNewGroupImpl parsed group id: ${it?.id}")
                }
            }
            val listeners: Array<IListener2> = mListenerList.all
            listeners.forEach { l ->
                if (l is ChatMailSessionListener) {
                    l.onShareChatMailToNewGroup(success, pb, sharedChatmailId, errorMessage)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "OnShareChatMailToNewGroupImpl: parse proto failed", e)
            // Fallback after a parse or listener exception: the same flags and ids are sent with a
            // null group, so listeners still learn the outcome; a listener called before a
            // throwing one receives the callback twice.
            val listeners: Array<IListener2> = mListenerList.all
            listeners.forEach { l ->
                if (l is ChatMailSessionListener) {
                    l.onShareChatMailToNewGroup(success, null, sharedChatmailId, errorMessage)
                }
            }
        }
        Logger.d(TAG, "OnShareChatMailToNewGroupImpl end")
    }
}
