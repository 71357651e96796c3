package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's message-template API (not in this tree): the native API that
 * ZoomMessageTemplateNative implements, with the methods it declares.
 */
interface IMessageTemplateNative {
    fun unregisterMessageTemplateUISink(chatType: Int)
    fun robotDecodeForJson(nativeHandle: Long, sessionID: String, messageID: String, isUnSupportRobotMessage: Boolean, index: Int): String?
    fun robotDecode(nativeHandle: Long, sessionID: String, messageID: String): ByteArray?
    fun getMessageTemplate(nativeHandle: Long, sessionId: String, msgId: String, index: Int): ByteArray?
    fun isOnlyVisibleToYou(nativeHandle: Long, sessionId: String?, msgId: String?): Boolean
    fun isContinueBundleBotMsg(nativeHandle: Long, sessionId: String, msgId: String): Boolean
    fun canMessageBeMadePublic(nativeHandle: Long, sessionId: String, msgId: String): Boolean
    fun isDisableAppTagForSystemApp(nativeHandle: Long, sessionId: String?, msgId: String?): Boolean
    fun getBundleId(nativeHandle: Long, sessionId: String, msgId: String): String?
    fun getBotMsgMetaDataInfo(nativeHandle: Long, sessionId: String, messageId: String): ByteArray?
    fun isMessageEnableForward(nativeHandle: Long, sessionId: String, msgId: String): Boolean
    fun clearWebhookCallbackID(nativeHandle: Long)
    fun registerMessageTemplateUISink(chatType: Int)
    fun setChatAppShowWelcomeMessage(nativeHandle: Long, robotJid: String): Boolean
    fun sendAppBridgeAction(nativeHandle: Long, eventName: String, payload: String): Boolean
    fun isSupportItem(nativeHandle: Long, type: String?, version: Int, maxVersion: Int): Boolean
    fun convertMarkdownToNormalText(nativeHandle: Long, markdownText: String): String?
    fun getActionUrl(nativeHandle: Long, sessionId: String, messageId: String, buttonLink: String?, index: Int): String?
    fun getOverFlowActions(nativeHandle: Long, sessionId: String, msgId: String, index: Int): Array<String>?
    fun sendEditCommand(nativeHandle: Long, param: ByteArray?): Boolean
    fun sendFieldsEditCommand(nativeHandle: Long, param: ByteArray?): Boolean
    fun sendButtonCommand(nativeHandle: Long, param: ByteArray?): Boolean
    fun sendShortcutCommand(nativeHandle: Long, bytes: ByteArray?): Boolean
    fun sendCheckBoxCommand(nativeHandle: Long, param: ByteArray?): String?
    fun sendSelectCommand(nativeHandle: Long, param: ByteArray?): Boolean
    fun updateMessageBodyByJson(nativeHandle: Long, sessionID: String, messageID: String, newJson: String?): Boolean
    fun setCurrentImageIndexForMultiImage(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, index: Int, currentIndex: Long): Boolean
    fun changeCurPageNo(nativeHandle: Long, sessionId: String, msgId: String, index: Int, action: String): Boolean
    fun sendTimepickerCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, actionId: String?, hour: Int, min: Int, sec: Int, index: Int): String?
    fun sendDatepickerCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, actionId: String?, year: Int, month: Int, day: Int, index: Int): String?
    fun sendTextAreaCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String, actionId: String, index: Int, reqId: String, callbackId: String, text: String, value: String, placeholder: String?, multiline: Boolean, minLength: Int, maxLength: Int): String?
    fun sendRadioButtonCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, actionId: String?, text: String?, value: String?, index: Int): String?
    fun closeAlert(nativeHandle: Long, sessionId: String, messageId: String, index: Int, eventId: String, text: String, value: String, level: String): String?
    fun setAsUIHandleThinkingData(nativeHandle: Long, enable: Boolean)
    fun stopStreaming(nativeHandle: Long, sessionId: String, messageId: String, requestId: String): String?
}
