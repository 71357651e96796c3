package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

// Functions that pass messenger events on to the UI observers, and the public entry points that forward to them.
// Members used here but declared elsewhere in the class:
//   private fun intepret_message_sent(requestId: Int, text: String, text1: String, code: Int, observer: MessengerUIObserver)
//   private fun intepret_preview_pic_file_downloaded(requestId: Int, text: String, text1: String, time: Long, code: Int, observer: MessengerUIObserver)
//   private fun intepret_download_by_msg_id_time_out(requestId: Int, text: String, text1: String, time: Long, observer: MessengerUIObserver)
//   private fun intepret_removed_bot_from_group(requestId: Int, data: ByteArray, observer: MessengerUIObserver)
//   private fun intepret_web_search_by_phone_number(requestId: Int, text: String, text1: String, text2: String, code: Int, observer: MessengerUIObserver)
@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    companion object {

        /**
         * Every intepret_ function in this companion calls exactly one observer method, once, on
         * the caller's thread. It adds no checks, state or ordering of its own. presences is
         * List<*>, so element types are not checked here and the observer has to cast them.
         */
        private fun intepret_tpv2_subscribe_presence(requestId: Int, presences: List<*>, obs: MessengerUIObserver) {

            obs.OnTPV2SubscribePresence(requestId, presences)
        }

        private fun intepret_tpv2_willexpire_presence(requestId: Int, presences: List<*>, error: Int, obs: MessengerUIObserver) {

            obs.OnTPV2WillExpirePresence(requestId, presences, error)
        }

        /**
         * The tlv bytes are passed through as given, and any parsing of them happens in the
         * observer.
         */
        private fun intepret_third_party_file_storage_event(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

            obs.OnThirdPartyFileStorageEvent(requestId, tlv)
        }

        private fun intepret_top_pin_message(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

            obs.OnTopPinMessage(requestId, tlv)
        }

        private fun intepret_untop_pin_message(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

            obs.OnUnTopPinMessage(requestId, tlv)
        }

        private fun intepret_upload_to_my_files_sent(requestId: Int, localFilePath: String, webFileId: String, error: Int, obs: MessengerUIObserver) {

            obs.OnUploadToMyFilesSent(requestId, localFilePath, webFileId, error)
        }

        private fun intepret_vcard_info_ready(requestId: Int, session: String, obs: MessengerUIObserver) {

            obs.OnVCardInfoReady(requestId, session)
        }

        private fun intepret_video_file_preview_convert_info_update(requestId: Int, sessionId: String, msgId: String, timeToFinish: Int, status: Int, obs: MessengerUIObserver) {

            obs.OnVideoFilePreviewConvertInfoUpdate(requestId, sessionId, msgId, timeToFinish, status)
        }

        private fun intepret_work_location_set(requestId: Int, errorNo: String, markID: Int, obs: MessengerUIObserver) {

            obs.OnWorkLocationSet(requestId, errorNo, markID)
        }

        private fun intepret_fetch_history_messages_by_id_express(requestId: Int, session: String, msgId: String, reactionInfos: List<*>, obs: MessengerUIObserver) {

            obs.notifyFetchHistoryMessagesByIDExpress(requestId, session, msgId, reactionInfos)
        }

        private fun intepret_forward_messages_status(requestId: Int, original_session: String, target_session: String, error: Int, obs: MessengerUIObserver) {

            obs.OnForwardMessagesStatus(requestId, original_session, target_session, error)
        }

        private fun intepret_group_external_users_received(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

            obs.OnGroupExternalUsersReceived(requestId, data)
        }

        private fun intepret_group_list_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnGroupListReady(requestId)
        }

        private fun intepret_group_tabs_action_info(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

            obs.OnGroupTabsActionInfo(requestId, data)
        }

        private fun intepret_group_tabs_update(requestId: Int, groupID: String, obs: MessengerUIObserver) {

            obs.OnGroupTabsUpdate(requestId, groupID)
        }

        /**
         * error and data are forwarded together. Nothing here skips the data when error is
         * nonzero, so the observer sees both either way.
         */
        private fun intepret_history_messages_data(requestId: Int, cmdId: String, error: Int, data: ByteArray, obs: MessengerUIObserver) {

            obs.OnHistoryMessagesData(requestId, cmdId, error, data)
        }

        private fun intepret_jid_updated(requestId: Int, obs: MessengerUIObserver) {

            obs.OnJIDUpdated(requestId)
        }

        private fun intepret_local_storage_retention_period_update(requestId: Int, obs: MessengerUIObserver) {

            obs.OnLocalStorageRetentionPeriodUpdate(requestId)
        }

        private fun intepret_muc_group_info_updated(requestId: Int, json: String, obs: MessengerUIObserver) {

            obs.OnMUCGroupInfoUpdated(requestId, json)
        }

        private fun intepret_mark_sessions_as_read(requestId: Int, sessions: List<String>, obs: MessengerUIObserver) {

            obs.OnMarkSessionsAsRead(requestId, sessions)
        }

        private fun intepret_mark_unread_or_read_done(requestId: Int, sessionId: String, lastMessageId: String, obs: MessengerUIObserver) {

            obs.OnMarkUnreadOrReadDone(requestId, sessionId, lastMessageId)
        }

        private fun intepret_meet_chat_app_info_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMeetChatAppInfoReady(requestId)
        }

        private fun intepret_meet_chat_thread_data_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMeetChatThreadDataReady(requestId)
        }

        private fun intepret_meet_chat_thread_data_refresh_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMeetChatThreadDataRefreshReady(requestId)
        }

        private fun intepret_meeting_data_changed(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMeetingDataChanged(requestId)
        }

        private fun intepret_message_shortcuts_update(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMessageShortcutsUpdate(requestId)
        }

        private fun intepret_message_shotcut_icon_downloaded(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

            obs.OnMessageShotcutIconDownloaded(requestId, tlv)
        }

        private fun intepret_my_device_list_info_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMyDeviceListInfoReady(requestId)
        }

        private fun intepret_my_device_list_multi_presence_change(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMyDeviceListMultiPresenceChange(requestId)
        }

        private fun intepret_my_device_list_need_refresh(requestId: Int, obs: MessengerUIObserver) {

            obs.OnMyDeviceListNeedRefresh(requestId)
        }

        /**
         * Arguments keep the order they arrive in. sessionId becomes the first text, messageId the
         * second, and timeout fills the Long slot.
         */
        @JvmStatic
        fun dispatchDownloadByMsgIdTimeOut(requestId: Int, sessionId: String, messageId: String, timeout: Long, obs: MessengerUIObserver): Unit {

            return intepret_download_by_msg_id_time_out(requestId, sessionId, messageId, timeout, obs)
        }

        /**
         * The argument order changes here. error_code arrives second but goes last, into the Int
         * code slot. phone_number, account_id and jid fill the three text slots in that order.
         * Those three are all Strings, so mixing them up would still compile and reach the
         * observer unnoticed.
         */
        @JvmStatic
        fun dispatchWebSearchByPhoneNumber(requestId: Int, error_code: Int, phone_number: String, account_id: String, jid: String, obs: MessengerUIObserver): Unit {

            return intepret_web_search_by_phone_number(requestId, phone_number, account_id, jid, error_code, obs)
        }

        /**
         * messageId goes to the first text slot and sessionId to the second. localAccPicPath is a
         * Long and fills the Long slot, and result becomes the Int code. The two Strings share a
         * type, so their order is kept only by position.
         */
        @JvmStatic
        fun dispatchPreviewPicFileDownloaded(requestId: Int, messageId: String, sessionId: String, localAccPicPath: Long, result: Int, obs: MessengerUIObserver): Unit {

            return intepret_preview_pic_file_downloaded(requestId, messageId, sessionId, localAccPicPath, result, obs)
        }

        /**
         * error_code and sessionId trade places because the callee takes both Strings first. For
         * example, (7, "err", 3, "s1") becomes (7, "err", "s1", 3). error_text and sessionId share
         * a type, so exchanging them would compile silently.
         */
        @JvmStatic
        fun dispatchMessageSent(requestId: Int, error_text: String, error_code: Int, sessionId: String, obs: MessengerUIObserver): Unit {

            return intepret_message_sent(requestId, error_text, sessionId, error_code, obs)
        }

        /**
         * groupJid is a ByteArray handed on as the data payload. Nothing is decoded or checked
         * here.
         */
        @JvmStatic
        fun dispatchRemovedBotFromGroup(requestId: Int, groupJid: ByteArray, obs: MessengerUIObserver): Unit {

            return intepret_removed_bot_from_group(requestId, groupJid, obs)
        }

        /**
         * The function name says cmc while the observer method starts with MCC. A text search for
         * one spelling will not find the other.
         */
        private fun intepret_cmc_on_sync_message(requestId: Int, cmdId: String, data: ByteArray, obs: MessengerUIObserver) {

            obs.MCCOnSyncMessage(requestId, cmdId, data)
        }

        /**
         * The same naming split applies here, with cmc in the function name and MCC in the
         * observer method.
         */
        private fun intepret_cmc_on_sync_participant(requestId: Int, cmdId: String, data: ByteArray, obs: MessengerUIObserver) {

            obs.MCCOnSyncParticipant(requestId, cmdId, data)
        }

        private fun intepret_move_message_with_new_reply_to_bottom(requestId: Int, messageId: String, sessionId: String, obs: MessengerUIObserver) {

            obs.OnMoveMessageWithNewReplyToBottom(requestId, messageId, sessionId)
        }

        /**
         * The parameter is spelled reqeustId, but it carries the same request id as requestId
         * elsewhere.
         */
        private fun intepret_notify_broadcast_disable_from_web(reqeustId: Int, session_jid_list: List<String>, obs: MessengerUIObserver) {

            obs.OnNotifyBroadcastDisableFromWeb(reqeustId, session_jid_list)
        }

        private fun intepret_notify_broadcast_enable_from_web(reqeustId: Int, obs: MessengerUIObserver) {

            obs.OnNotifyBroadcastEnableFromWeb(reqeustId)
        }

        private fun intepret_notify_buddy_jid_upgrade(requestId: Int, smallJid: String, bigJid: String, email: String, obs: MessengerUIObserver) {

            obs.OnNotifyBuddyJIDUpgrade(requestId, smallJid, bigJid, email)
        }

        private fun intepret_notify_cmc_convert(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

            obs.OnNotifyCMCConvert(requestId, data)
        }

        private fun intepret_notify_call_unavailable(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

            obs.OnNotifyCallUnavailable(requestId, data)
        }

        private fun intepret_notify_chat_available_info_update(requestId: Int, sessionId: String, obs: MessengerUIObserver) {

            obs.OnNotifyChatAvailableInfoUpdate(requestId, sessionId)
        }

        private fun intepret_notify_chat_unavailable(requestId: Int, session_id: String, reason: Int, obs: MessengerUIObserver) {

            obs.OnNotifyChatUnavailable(requestId, session_id, reason)
        }

        private fun intepret_notify_im_web_setting_updated(requestId: Int, result: Int, obs: MessengerUIObserver) {

            obs.OnNotifyIMWebSettingUpdated(requestId, result)
        }

        private fun intepret_notify_linkzccqueue(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

            obs.OnNotifyLinkZCCQueue(requestId, data)
        }

        /**
         * removed_session_ids and seq_id are forwarded together in one call, so the observer gets
         * the list and its sequence number at the same time.
         */
        private fun intepret_notify_outdated_history_removed(requestId: Int, removed_session_ids: List<String>, seq_id: Long, obs: MessengerUIObserver) {

            obs.OnNotifyOutdatedHistoryRemoved(requestId, removed_session_ids, seq_id)
        }

        private fun intepret_notify_outdated_local_file_info(requestId: Int, content: ByteArray, msgId: String, obs: MessengerUIObserver) {

            obs.OnNotifyOutdatedLocalFileInfo(requestId, content, msgId)
        }

        /**
         * errorNo is a String here, not an Int, and it reaches the observer unchanged alongside
         * type, sessions, itemSource and packetID.
         */
        private fun intepret_notify_personal_group_sync(requestId: Int, type: Int, errorNo: String, sessions: List<*>, itemSource: String, packetID: String, obs: MessengerUIObserver) {

            obs.OnNotifyPersonalGroupSync(requestId, type, errorNo, sessions, itemSource, packetID)
        }

        private fun intepret_notify_removed_session_for_outdated_msg_check(request_id: Int, session_id: String, clear_action: Int, obs: MessengerUIObserver) {

            obs.OnNotifyRemovedSessionForOutdatedMsgCheck(request_id, session_id, clear_action)
        }

        /**
         * The function name contains notify but the observer method is OnSelfMioLicenseStatus. A
         * search for a Notify-prefixed name will miss it.
         */
        private fun intepret_notify_self_mio_license_status(requestId: Int, result: Boolean, obs: MessengerUIObserver) {

            obs.OnSelfMioLicenseStatus(requestId, result)
        }

        private fun intepret_notify_star_session_data_updated(requestId: Int, obs: MessengerUIObserver) {

            obs.OnNotifyStarSessionDataUpdated(requestId)
        }

        /**
         * The function name contains notify while the observer method is
         * OnAssignedBuddyGroupListReady. groups is List<*>, so its element type is unchecked here.
         */
        private fun intepret_notify_assigned_buddy_group_list_ready(requestId: Int, groups: List<*>, obs: MessengerUIObserver) {

            obs.OnAssignedBuddyGroupListReady(requestId, groups)
        }

        private fun intepret_notify_backward_compatibility_info_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnBackwardCompatibilityInfoReady(requestId)
        }

        private fun intepret_notify_broadcasts_ready(requestId: Int, obs: MessengerUIObserver) {

            obs.OnBroadcastsReady(requestId)
        }

        private fun intepret_notify_cmc_meeting_list_updated(requestId: Int, content: ByteArray, obs: MessengerUIObserver) {

            obs.OnCMCMeetingListUpdated(requestId, content)
        }

        private fun intepret_notify_chat_session_list_update(requestId: Int, obs: MessengerUIObserver) {

            obs.OnChatSessionListUpdate(requestId)
        }

        private fun intepret_notify_chat_session_mark_unread_update(requestId: Int, list: ByteArray, obs: MessengerUIObserver) {

            obs.OnChatSessionMarkUnreadUpdate(requestId, list)
        }

        private fun intepret_notify_chat_session_reset_unread_count(requestId: Int, type: String, obs: MessengerUIObserver) {

            obs.OnChatSessionResetUnreadCount(requestId, type)
        }

        private fun intepret_notify_chat_session_unread_count_ready(requestId: Int, sessionID: List<*>, obs: MessengerUIObserver) {

            obs.OnChatSessionUnreadCountReady(requestId, sessionID)
        }

        private fun intepret_notify_chat_session_unread_update(requestId: Int, sessionId: String, obs: MessengerUIObserver) {

            obs.OnChatSessionUnreadUpdate(requestId, sessionId)
        }

        private fun intepret_notify_chat_session_update(requestId: Int, sessionId: String, obs: MessengerUIObserver) {

            obs.OnChatSessionUpdate(requestId, sessionId)
        }

        private fun intepret_notify_chat_toolbar_settings_update(requestId: Int, obs: MessengerUIObserver) {

            obs.OnChatToolbarSettingsUpdate(requestId)
        }

        private fun intepret_notify_close_reminder(requestId: Int, content: ByteArray, result: Boolean, obs: MessengerUIObserver) {

            obs.OnCloseReminder(requestId, content, result)
        }

        private fun intepret_notify_compose_shotcut_icon_downloaded(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

            obs.OnComposeShotcutIconDownloaded(requestId, tlv)
        }

        private fun intepret_notify_compose_shotcuts_update(requestId: Int, obs: MessengerUIObserver) {

            obs.OnComposeShotcutsUpdate(requestId)
        }

        private fun intepret_notify_customized_compose_shotcuts_update(requestId: Int, session_id: String, errorCode: Int, obs: MessengerUIObserver) {

            obs.OnCustomizedComposeShotcutsUpdate(requestId, session_id, errorCode)
        }

        private fun intepret_notify_dbload_session_last_messages_done(requestId: Int, sessions: List<String>, obs: MessengerUIObserver) {

            obs.OnDBLoadSessionLastMessagesDone(requestId, sessions)
        }

        /**
         * is_canceled is passed with the error text and ids, which lets the observer tell a
         * cancelled deletion from a failed one using this one call.
         */
        private fun intepret_notify_del_whiteboard_from_message(requestId: Int, error_no: String, session_id: String, msg_id: String, is_canceled: Boolean, obs: MessengerUIObserver) {

            obs.OnDelWhiteboardFromMessage(requestId, error_no, session_id, msg_id, is_canceled)
        }
    }
}
