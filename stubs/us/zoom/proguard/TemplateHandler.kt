package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * Stand-in for the SDK build's shrunk interface of a bot message card's action handler (not in this tree): what
 * the card views ask of the message a card belongs to. `zmsg/view/mm/template/AbsZoomMessageTemplateHandler` is
 * its implementation; the members are the ones it overrides.
 */
interface TemplateHandler {
    fun isContinueBundleBot(sessionId: String?, messageId: String?): Boolean
    fun sendSelectCommand(eventID: String?, actionID: String?, selectItems: List<SelectItem>): Boolean
    fun sendDatePickerCommand(eventId: String?, actionId: String?, year: Int, month: Int, day: Int): String?
    fun sendEditCommand(eventID: String?, actionID: String?, valueOld: String?, valueNew: String?): Boolean
    fun sendFieldsEditCommand(eventID: String?, actionID: String?, key: String?, valueOld: String?, valueNew: String?): Boolean
    fun sendCheckBoxCommand(eventId: String?, actionId: String?, checkedItem: List<CheckedItem>): String?
    fun isOnlyVisibleToYou(sessionId: String?, msgId: String?): Boolean
    fun sendButtonCommand(eventID: String?, actionID: String?, text: String?, value: String?, isSubmit: Boolean): Boolean
    fun closeAlert(eventId: String?, text: String?, value: String?, level: String?): String?
    fun changeCurrentPage(action: String?): Boolean
    fun isDisableAppTagForSystemApp(sessionId: String?, msgId: String?): Boolean
    fun getOverflowActions(): Array<String>?
    fun sendShortcutCommand(
        messageId: String?,
        threadId: String?,
        reqId: String?,
        sessionId: String?,
        actionType: ZMsgProtos.ShortcutParam.ShortcutActionType,
        actionId: String?,
        jid: String?,
        label: String?,
        callbackId: String?
    ): Boolean
    fun sendRadioButtonCommand(eventId: String?, actionId: String?, text: String?, value: String?): String?
    fun sendTimepickerCommand(eventId: String?, actionId: String?, hour: Int, min: Int, sec: Int): String?
    fun sendTextAreaCommand(
        eventId: String?,
        actionId: String?,
        callbackId: String?,
        text: String?,
        value: String?,
        placeholder: String?,
        multiline: Boolean,
        minLength: Int,
        maxLength: Int
    ): String?
    fun setCurrentImageIndex(eventId: String?, currentIndex: Long): Boolean
    fun getMessageTemplate(): ZMsgProtos.IMessageTemplate?
    fun isMessageEnableForward(sessionId: String?, messageId: String?): Boolean
    fun getActionUrl(buttonLink: String?): String?
}
