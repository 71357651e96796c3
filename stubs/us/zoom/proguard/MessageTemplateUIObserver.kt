/*
 * Each method's default body does nothing, so an observer overrides only the responses it handles,
 * and getSharedMessageTranslationString returns null unless an observer supplies a value.
 */
package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * Stand-in for the messaging SDK's message-template observer (not in this tree): the observer that
 * ZmMessageTemplateUISink hands the engine's template responses to (each ignored unless an observer
 * overrides it).
 */
interface MessageTemplateUIObserver {
    fun onEditLinkUnfuringMessage(chatType: Int, sessionID: String?, messageID: String?) {}
    fun onRevokeLinkUnfuringMessage(chatType: Int, sessionID: String?, messageID: String?, actionID: String?, tm: Long, actionServerTime: Long, previousMsgTime: Long) {}
    fun onEditRobotMessage(chatType: Int, finalEditInfo: IMProtos.RobotEditInfo?) {}
    fun onRevokeRobotMessage(chatType: Int, finalRevokeInfo: IMProtos.RobotRevokeInfo?) {}
    fun onEditCommandResponse(chatType: Int, isSuccess: Boolean, finalNotification: IMProtos.EditParam?) {}
    fun onButtonCommandResponse(chatType: Int, isSuccess: Boolean, finalNotification: IMProtos.ButtonParam?) {}
    fun onSelectCommandResponse(chatType: Int, isSuccess: Boolean, finalNotification: IMProtos.SelectParam?) {}
    fun onTextAreaCommandResponse(chatType: Int, sessionID: String?, messageID: String?, actionID: String?, reqID: String?, isSuccess: Boolean) {}
    fun onRadioButtonCommandResponse(chatType: Int, sessionID: String?, messageID: String?, actionID: String?, reqID: String?, isSuccess: Boolean) {}
    fun onCheckBoxsCommandResponse(chatType: Int, sessionID: String?, messageID: String?, actionID: String?, reqID: String?, isSuccess: Boolean) {}
    fun onDatepickerCommandResponse(chatType: Int, sessionID: String?, messageID: String?, actionID: String?, reqID: String?, isSuccess: Boolean) {}
    fun onTimepickerCommandResponse(chatType: Int, sessionID: String?, messageID: String?, actionID: String?, reqID: String?, isSuccess: Boolean) {}
    fun onSendGetHttpMessageDone(chatType: Int, reqID: String?, result: Int) {}
    fun onSendPostHttpMessageDone(chatType: Int, reqID: String?, result: Int) {}
    fun onSubChannelUnreadMsg(chatType: Int, sessionID: String?, messageID: String?) {}
    fun onOpenWebviewByWebhook(chatType: Int, finalDialog: ZMsgProtos.WebhookTemplateDialog?) {}
    fun onStopStreamingDone(chatType: Int, isSuccess: Boolean, reqID: String?, sessionId: String?, msgId: String?) {}
    fun onFieldsEditCommandResponse(chatType: Int, isSuccess: Boolean, finalNotification: IMProtos.FieldsEditParam?) {}
    fun getSharedMessageTranslationString(chatType: Int): String? = null
}
