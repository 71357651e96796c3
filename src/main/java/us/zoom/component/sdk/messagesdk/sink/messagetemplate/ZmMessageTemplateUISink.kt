/*
 * Receives message-template events from its callers and fans each one out to every registered
 * MessageTemplateUIObserver. The events cover link edits and revokes, robot message edits,
 * responses from interactive template controls, HTTP send results, webhook dialogs and streaming
 * stops. Observers register through observe and unobserve, which, like dispatchToObservers, go
 * straight to the single ZmSinkDispatcher held in delegate. Each Notify_ method passes a message
 * with chatType to Logger4.a, sometimes decodes a protobuf payload from raw bytes, then calls
 * dispatchToObservers. GetSharedMessageTranslationString is the only method that returns a value,
 * taking the last non-null answer any observer wrote.
 */
package us.zoom.component.sdk.messagesdk.sink.messagetemplate

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.MessageTemplateUIObserver
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.Logger4

/**
 * Keep stops code shrinking from removing or renaming this object and its members, so the Notify_
 * and Get methods stay reachable by their exact names.
 */
@Keep
object ZmMessageTemplateUISink : ObservableSink<MessageTemplateUIObserver> {

    /**
     * Used both as the tag passed to Logger4.a and as the name given to the dispatcher.
     */
    private const val TAG = "ZmMessageTemplateUISink"

    /**
     * The only store of observers; the object keeps no list of its own, so registration and
     * dispatch both depend on this one instance, which is shared process-wide because the sink is
     * a Kotlin object.
     */
    private val delegate = ZmSinkDispatcher<MessageTemplateUIObserver>(TAG)

    /**
     * Forwards to the dispatcher; how a duplicate registration is handled is up to
     * ZmSinkDispatcher.
     */
    override fun observe(observer: MessageTemplateUIObserver) {
        delegate.observe(observer)
    }

    /**
     * Forwards removal to the same dispatcher that observe added to.
     */
    override fun unobserve(observer: MessageTemplateUIObserver) {
        delegate.unobserve(observer)
    }

    /**
     * The ids are forwarded unchanged, nulls included; nothing is parsed or checked here.
     */
    fun Notify_EditLinkUnfuringMessage(chatType: Int, sessionID: String?, messageID: String?) {
        Logger4.a(TAG, "Notify_EditLinkUnfuringMessage called, chatType=$chatType")
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onEditLinkUnfuringMessage(chatType, sessionID, messageID)
        }
    }

    /**
     * The three Long times are forwarded in the order tm, actionServerTime, previousMsgTime with
     * no validation, so the caller must supply them in exactly that order.
     */
    fun Notify_RevokeLinkUnfuringMessage(
        chatType: Int, sessionID: String?, messageID: String?, actionID: String?,
        tm: Long, actionServerTime: Long, previousMsgTime: Long
    ) {
        Logger4.a(TAG, "Notify_RevokeLinkUnfuringMessage called, chatType=$chatType")
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onRevokeLinkUnfuringMessage(
                chatType,
                sessionID,
                messageID,
                actionID,
                tm,
                actionServerTime,
                previousMsgTime
            )
        }
    }

    /**
     * A null infoData and bytes that fail to parse both end up as a null editInfo, so observers
     * cannot tell the two cases apart. Any Throwable from parseFrom is swallowed here. An empty
     * array is not a failure, because protobuf decodes it to a default RobotEditInfo.
     */
    fun Notify_EditRobotMessage(chatType: Int, infoData: ByteArray?) {
        Logger4.a(TAG, "Notify_EditRobotMessage called, chatType=$chatType")
        var editInfo: IMProtos.RobotEditInfo? = null
        if (infoData != null) {
            try {
                editInfo = IMProtos.RobotEditInfo.parseFrom(infoData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        // The lambda captures this read-only reference, so every observer receives the same parsed
        // instance, or null.
        val finalEditInfo: IMProtos.RobotEditInfo? = editInfo
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onEditRobotMessage(
                chatType,
                finalEditInfo
            )
        }
    }

    /**
     * Same decoding rule as Notify_EditRobotMessage: missing or undecodable bytes reach observers
     * as a null RobotRevokeInfo.
     */
    fun Notify_RevokeRobotMessage(chatType: Int, infoData: ByteArray?) {
        Logger4.a(TAG, "Notify_RevokeRobotMessage called, chatType=$chatType")
        var revokeInfo: IMProtos.RobotRevokeInfo? = null
        if (infoData != null) {
            try {
                revokeInfo = IMProtos.RobotRevokeInfo.parseFrom(infoData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        val finalRevokeInfo: IMProtos.RobotRevokeInfo? = revokeInfo
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onRevokeRobotMessage(
                chatType,
                finalRevokeInfo
            )
        }
    }

    /**
     * isSuccess is forwarded independently of decoding, so observers can receive isSuccess=true
     * together with a null EditParam when paramData was null or failed to parse.
     */
    fun Notify_EditCommandResponse(chatType: Int, isSuccess: Boolean, paramData: ByteArray?) {
        Logger4.a(
            TAG,
            "Notify_EditCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        var notification: IMProtos.EditParam? = null
        if (paramData != null) {
            try {
                notification = IMProtos.EditParam.parseFrom(paramData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        val finalNotification: IMProtos.EditParam? = notification
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onEditCommandResponse(
                chatType,
                isSuccess,
                finalNotification
            )
        }
    }

    /**
     * Same pattern as Notify_EditCommandResponse, decoding a ButtonParam; a decoding failure never
     * changes isSuccess.
     */
    fun Notify_ButtonCommandResponse(chatType: Int, isSuccess: Boolean, paramData: ByteArray?) {
        Logger4.a(
            TAG,
            "Notify_ButtonCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        var notification: IMProtos.ButtonParam? = null
        if (paramData != null) {
            try {
                notification = IMProtos.ButtonParam.parseFrom(paramData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        val finalNotification: IMProtos.ButtonParam? = notification
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onButtonCommandResponse(
                chatType,
                isSuccess,
                finalNotification
            )
        }
    }

    /**
     * Same pattern again with SelectParam; for example, isSuccess=false with valid bytes still
     * delivers the decoded SelectParam.
     */
    fun Notify_SelectCommandResponse(chatType: Int, isSuccess: Boolean, paramData: ByteArray?) {
        Logger4.a(
            TAG,
            "Notify_SelectCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        var notification: IMProtos.SelectParam? = null
        if (paramData != null) {
            try {
                notification = IMProtos.SelectParam.parseFrom(paramData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        val finalNotification: IMProtos.SelectParam? = notification
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onSelectCommandResponse(
                chatType,
                isSuccess,
                finalNotification
            )
        }
    }

    /**
     * Unlike the button, select and edit responses, this control type arrives as plain ids, not a
     * protobuf payload, and all six arguments are forwarded in their given order.
     */
    fun Notify_TextAreaCommandResponse(
        chatType: Int, sessionID: String?, messageID: String?,
        actionID: String?, reqID: String?, isSuccess: Boolean
    ) {
        Logger4.a(
            TAG,
            "Notify_TextAreaCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onTextAreaCommandResponse(
                chatType,
                sessionID,
                messageID,
                actionID,
                reqID,
                isSuccess
            )
        }
    }

    /**
     * Same signature and flow as the text-area response; only the observer callback differs.
     */
    fun Notify_RadioButtonCommandResponse(
        chatType: Int, sessionID: String?, messageID: String?,
        actionID: String?, reqID: String?, isSuccess: Boolean
    ) {
        Logger4.a(
            TAG,
            "Notify_RadioButtonCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onRadioButtonCommandResponse(
                chatType,
                sessionID,
                messageID,
                actionID,
                reqID,
                isSuccess
            )
        }
    }

    /**
     * Identical in shape to the text-area and radio-button responses, routed to
     * onCheckBoxsCommandResponse.
     */
    fun Notify_CheckBoxsCommandResponse(
        chatType: Int, sessionID: String?, messageID: String?,
        actionID: String?, reqID: String?, isSuccess: Boolean
    ) {
        Logger4.a(
            TAG,
            "Notify_CheckBoxsCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onCheckBoxsCommandResponse(
                chatType,
                sessionID,
                messageID,
                actionID,
                reqID,
                isSuccess
            )
        }
    }

    /**
     * Identical in shape to the other plain-id command responses, routed to
     * onDatepickerCommandResponse.
     */
    fun Notify_DatepickerCommandResponse(
        chatType: Int, sessionID: String?, messageID: String?,
        actionID: String?, reqID: String?, isSuccess: Boolean
    ) {
        Logger4.a(
            TAG,
            "Notify_DatepickerCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onDatepickerCommandResponse(
                chatType,
                sessionID,
                messageID,
                actionID,
                reqID,
                isSuccess
            )
        }
    }

    /**
     * Identical in shape to the date-picker response, routed to onTimepickerCommandResponse.
     */
    fun Notify_TimepickerCommandResponse(
        chatType: Int, sessionID: String?, messageID: String?,
        actionID: String?, reqID: String?, isSuccess: Boolean
    ) {
        Logger4.a(
            TAG,
            "Notify_TimepickerCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onTimepickerCommandResponse(
                chatType,
                sessionID,
                messageID,
                actionID,
                reqID,
                isSuccess
            )
        }
    }

    /**
     * result is an Int status that this sink does not interpret; it is passed as-is along with
     * reqID so observers can match it to their request.
     */
    fun Notify_SendGetHttpMessageDone(chatType: Int, reqID: String?, result: Int) {
        Logger4.a(
            TAG,
            "Notify_SendGetHttpMessageDone called, chatType=$chatType, result=$result"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onSendGetHttpMessageDone(
                chatType, reqID, result
            )
        }
    }

    /**
     * Mirrors Notify_SendGetHttpMessageDone for the POST callback, with the same uninterpreted
     * result.
     */
    fun Notify_SendPostHttpMessageDone(chatType: Int, reqID: String?, result: Int) {
        Logger4.a(
            TAG,
            "Notify_SendPostHttpMessageDone called, chatType=$chatType, result=$result"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onSendPostHttpMessageDone(
                chatType, reqID, result
            )
        }
    }

    /**
     * Plain pass-through of chatType and the two ids.
     */
    fun Notify_SubChannelUnreadMsg(chatType: Int, sessionID: String?, messageID: String?) {
        Logger4.a(TAG, "Notify_SubChannelUnreadMsg called, chatType=$chatType")
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onSubChannelUnreadMsg(
                chatType, sessionID, messageID
            )
        }
    }

    /**
     * The payload is decoded with ZMsgProtos rather than IMProtos, under the same rule: null or
     * undecodable bytes reach observers as a null dialog.
     */
    fun Notify_OpenWebviewByWebhook(chatType: Int, infoData: ByteArray?) {
        Logger4.a(TAG, "Notify_OpenWebviewByWebhook called, chatType=$chatType")
        var dialog: ZMsgProtos.WebhookTemplateDialog? = null
        if (infoData != null) {
            try {
                dialog = ZMsgProtos.WebhookTemplateDialog.parseFrom(infoData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        val finalDialog: ZMsgProtos.WebhookTemplateDialog? = dialog
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onOpenWebviewByWebhook(
                chatType,
                finalDialog
            )
        }
    }

    /**
     * The argument order here (isSuccess, reqID, sessionId, msgId) differs from the text-area
     * group, which puts the ids first and isSuccess last, so callers must follow this signature
     * exactly.
     */
    fun Notify_StopStreamingDone(
        chatType: Int,
        isSuccess: Boolean,
        reqID: String?,
        sessionId: String?,
        msgId: String?
    ) {
        Logger4.a(
            TAG,
            "Notify_StopStreamingDone called, chatType=$chatType, isSuccess=$isSuccess"
        )
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onStopStreamingDone(
                chatType,
                isSuccess,
                reqID,
                sessionId,
                msgId
            )
        }
    }

    /**
     * Same decoding and null rule as the other command responses, here producing a
     * FieldsEditParam.
     */
    fun Notify_FieldsEditCommandResponse(chatType: Int, isSuccess: Boolean, paramData: ByteArray?) {
        Logger4.a(
            TAG,
            "Notify_FieldsEditCommandResponse called, chatType=$chatType, isSuccess=$isSuccess"
        )
        var notification: IMProtos.FieldsEditParam? = null
        if (paramData != null) {
            try {
                notification = IMProtos.FieldsEditParam.parseFrom(paramData)
            } catch (e: Throwable) {
                // malformed data is passed on as null
            }
        }
        val finalNotification: IMProtos.FieldsEditParam? = notification
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            o.onFieldsEditCommandResponse(
                chatType,
                isSuccess,
                finalNotification
            )
        }
    }

    /**
     * Asks every observer and keeps the last non-null answer. For example, if observers answer
     * "a", then null, then "b" in dispatch order, the result is "b"; if all answer null, or none
     * is registered, the result is null.
     */
    fun GetSharedMessageTranslationString(chatType: Int): String? {
        Logger4.a(TAG, "GetSharedMessageTranslationString called, chatType=$chatType")
        // A one-element array gives the lambda a mutable slot to write into. It is read right
        // after dispatchToObservers returns, so only answers written during that call count.
        val result = arrayOf<String?>(null)
        this.dispatchToObservers { o: MessageTemplateUIObserver ->
            val v = o.getSharedMessageTranslationString(
                chatType
            )
            // Skipping null keeps an earlier observer's answer from being erased by a later
            // observer that has none.
            if (v != null) {
                result[0] = v
            }
        }
        return result[0]
    }

    /**
     * Every Notify_ method and the query route through here, so the delegate alone decides the
     * order in which observers are called.
     */
    override fun dispatchToObservers(block: (MessageTemplateUIObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    /**
     * Forwards to the delegate's asynchronous variant; when and on which thread block runs is
     * decided by ZmSinkDispatcher.
     */
    override fun dispatchToObserversAsync(block: (MessageTemplateUIObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
