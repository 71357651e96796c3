/*
 * Routes message-template and bot-message operations from Kotlin callers into native code. Each
 * public override first checks whether ZmMessageSDKMgr reports initialized, and only then forwards
 * its arguments, unchanged and in the same order, to a matching private external function. When
 * the SDK is not initialized, no native call is made: methods returning an object give null,
 * Boolean methods give false, and Unit methods simply return. The class keeps no state of its own.
 * The caller-supplied nativeHandle is passed through to every external except the two UI-sink
 * methods, which take only chatType.
 */
package us.zoom.component.sdk.messagesdk.jni.messagetemplate

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.IMessageTemplateNative

/**
 * A caller that gets null or false cannot tell an uninitialized SDK from a negative native result,
 * because the guard returns the same values the externals can return. Readiness is re-read through
 * isSdkReady on every call, so results can change once initialization completes.
 */
class ZoomMessageTemplateNative : IMessageTemplateNative {
    /**
     * Before initialization this returns without effect; nothing is queued, so a dropped
     * unregister is not retried later.
     */
    override fun unregisterMessageTemplateUISink(chatType: Int) {
        if (!isSdkReady) {
            return
        }
        unregisterMessageTemplateUISinkImpl(chatType)
    }

    /**
     * Gives the decoded robot message as a String, whereas robotDecode gives raw bytes;
     * isUnSupportRobotMessage and index reach native untouched.
     */
    override fun robotDecodeForJson(nativeHandle: Long, sessionID: String, messageID: String, isUnSupportRobotMessage: Boolean, index: Int): String? {
        if (!isSdkReady) {
            return null
        }
        return robotDecodeForJsonImpl(nativeHandle, sessionID, messageID, isUnSupportRobotMessage, index)
    }

    /**
     * Callers must handle null whether it comes from the readiness guard or from the native
     * decode.
     */
    override fun robotDecode(nativeHandle: Long, sessionID: String, messageID: String): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return robotDecodeImpl(nativeHandle, sessionID, messageID)
    }

    /**
     * index is forwarded without any bounds check here, so any range rule for it exists only on
     * the native side.
     */
    override fun getMessageTemplate(nativeHandle: Long, sessionId: String, msgId: String, index: Int): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getMessageTemplateImpl(nativeHandle, sessionId, msgId, index)
    }

    /**
     * Unlike most wrappers here, both ids are nullable and null is passed straight to native
     * rather than rejected.
     */
    override fun isOnlyVisibleToYou(nativeHandle: Long, sessionId: String?, msgId: String?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isOnlyVisibleToYouImpl(nativeHandle, sessionId, msgId)
    }

    override fun isContinueBundleBotMsg(nativeHandle: Long, sessionId: String, msgId: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isContinueBundleBotMsgImpl(nativeHandle, sessionId, msgId)
    }

    override fun canMessageBeMadePublic(nativeHandle: Long, sessionId: String, msgId: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return canMessageBeMadePublicImpl(nativeHandle, sessionId, msgId)
    }

    /**
     * Like isOnlyVisibleToYou, this accepts null ids and forwards them; false before
     * initialization.
     */
    override fun isDisableAppTagForSystemApp(nativeHandle: Long, sessionId: String?, msgId: String?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isDisableAppTagForSystemAppImpl(nativeHandle, sessionId, msgId)
    }

    override fun getBundleId(nativeHandle: Long, sessionId: String, msgId: String): String? {
        if (!isSdkReady) {
            return null
        }
        return getBundleIdImpl(nativeHandle, sessionId, msgId)
    }

    override fun getBotMsgMetaDataInfo(nativeHandle: Long, sessionId: String, messageId: String): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getBotMsgMetaDataInfoImpl(nativeHandle, sessionId, messageId)
    }

    override fun isMessageEnableForward(nativeHandle: Long, sessionId: String, msgId: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isMessageEnableForwardImpl(nativeHandle, sessionId, msgId)
    }

    /**
     * No result is returned, so the caller cannot learn whether anything was cleared; before
     * initialization this is a no-op.
     */
    override fun clearWebhookCallbackID(nativeHandle: Long) {
        if (!isSdkReady) {
            return
        }
        clearWebhookCallbackIDImpl(nativeHandle)
    }

    /**
     * The only argument is chatType, the same single argument unregisterMessageTemplateUISink
     * takes; no nativeHandle is involved.
     */
    override fun registerMessageTemplateUISink(chatType: Int) {
        if (!isSdkReady) {
            return
        }
        registerMessageTemplateUISinkImpl(chatType)
    }

    override fun setChatAppShowWelcomeMessage(nativeHandle: Long, robotJid: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return setChatAppShowWelcomeMessageImpl(nativeHandle, robotJid)
    }

    /**
     * eventName and payload are passed as given; this class does not parse or validate the
     * payload.
     */
    override fun sendAppBridgeAction(nativeHandle: Long, eventName: String, payload: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return sendAppBridgeActionImpl(nativeHandle, eventName, payload)
    }

    /**
     * version is not compared with maxVersion here, and a null type goes to native unchanged.
     * Before initialization every item reports false, i.e. unsupported.
     */
    override fun isSupportItem(nativeHandle: Long, type: String?, version: Int, maxVersion: Int): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isSupportItemImpl(nativeHandle, type, version, maxVersion)
    }

    /**
     * Returns null, not the original text, when the SDK is not ready, so a caller that must
     * display something needs its own fallback.
     */
    override fun convertMarkdownToNormalText(nativeHandle: Long, markdownText: String): String? {
        if (!isSdkReady) {
            return null
        }
        return convertMarkdownToNormalTextImpl(nativeHandle, markdownText)
    }

    /**
     * buttonLink may be null and is forwarded as is together with index.
     */
    override fun getActionUrl(nativeHandle: Long, sessionId: String, messageId: String, buttonLink: String?, index: Int): String? {
        if (!isSdkReady) {
            return null
        }
        return getActionUrlImpl(nativeHandle, sessionId, messageId, buttonLink, index)
    }

    /**
     * A null result covers both the not-ready case and a native null, so callers must not treat
     * null as an empty action list.
     */
    override fun getOverFlowActions(nativeHandle: Long, sessionId: String, msgId: String, index: Int): Array<String>? {
        if (!isSdkReady) {
            return null
        }
        return getOverFlowActionsImpl(nativeHandle, sessionId, msgId, index)
    }

    /**
     * The byte-array payload, possibly null, is passed through opaquely; this class neither builds
     * nor inspects it.
     */
    override fun sendEditCommand(nativeHandle: Long, param: ByteArray?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return sendEditCommandImpl(nativeHandle, param)
    }

    override fun sendFieldsEditCommand(nativeHandle: Long, param: ByteArray?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return sendFieldsEditCommandImpl(nativeHandle, param)
    }

    override fun sendButtonCommand(nativeHandle: Long, param: ByteArray?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return sendButtonCommandImpl(nativeHandle, param)
    }

    override fun sendShortcutCommand(nativeHandle: Long, bytes: ByteArray?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return sendShortcutCommandImpl(nativeHandle, bytes)
    }

    /**
     * The only byte-array command returning String? rather than Boolean; null stands for both not
     * ready and any native null.
     */
    override fun sendCheckBoxCommand(nativeHandle: Long, param: ByteArray?): String? {
        if (!isSdkReady) {
            return null
        }
        return sendCheckBoxCommandImpl(nativeHandle, param)
    }

    override fun sendSelectCommand(nativeHandle: Long, param: ByteArray?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return sendSelectCommandImpl(nativeHandle, param)
    }

    /**
     * newJson may be null and is forwarded without parsing; false before initialization.
     */
    override fun updateMessageBodyByJson(nativeHandle: Long, sessionID: String, messageID: String, newJson: String?): Boolean {
        if (!isSdkReady) {
            return false
        }
        return updateMessageBodyByJsonImpl(nativeHandle, sessionID, messageID, newJson)
    }

    /**
     * currentIndex is a Long while index is an Int; both go to native in the positions declared by
     * setCurrentImageIndexForMultiImageImpl.
     */
    override fun setCurrentImageIndexForMultiImage(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, index: Int, currentIndex: Long): Boolean {
        if (!isSdkReady) {
            return false
        }
        return setCurrentImageIndexForMultiImageImpl(nativeHandle, sessionId, messageId, eventId, index, currentIndex)
    }

    /**
     * action is forwarded without validation, so any accepted values are decided natively.
     */
    override fun changeCurPageNo(nativeHandle: Long, sessionId: String, msgId: String, index: Int, action: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return changeCurPageNoImpl(nativeHandle, sessionId, msgId, index, action)
    }

    /**
     * hour, min and sec are not range-checked here; for example 25, 61, 0 would reach native
     * unchanged.
     */
    override fun sendTimepickerCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, actionId: String?, hour: Int, min: Int, sec: Int, index: Int): String? {
        if (!isSdkReady) {
            return null
        }
        return sendTimepickerCommandImpl(nativeHandle, sessionId, messageId, eventId, actionId, hour, min, sec, index)
    }

    /**
     * year, month and day are forwarded without validation, just like the time picker fields.
     */
    override fun sendDatepickerCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, actionId: String?, year: Int, month: Int, day: Int, index: Int): String? {
        if (!isSdkReady) {
            return null
        }
        // The wrapper and external names differ here; sendDatepickerCommandSentImpl must keep its
        // declared name for the native binding.
        return sendDatepickerCommandSentImpl(nativeHandle, sessionId, messageId, eventId, actionId, year, month, day, index)
    }

    /**
     * Fourteen arguments go to native in declaration order; placeholder is the only nullable one,
     * and minLength and maxLength are not checked against each other or against text here.
     */
    override fun sendTextAreaCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String, actionId: String, index: Int, reqId: String, callbackId: String, text: String, value: String, placeholder: String?, multiline: Boolean, minLength: Int, maxLength: Int): String? {
        if (!isSdkReady) {
            return null
        }
        return sendTextAreaCommandImpl(nativeHandle, sessionId, messageId, eventId, actionId, index, reqId, callbackId, text, value, placeholder, multiline, minLength, maxLength)

    }

    /**
     * eventId, actionId, text and value may all be null and are forwarded unchanged.
     */
    override fun sendRadioButtonCommand(nativeHandle: Long, sessionId: String, messageId: String, eventId: String?, actionId: String?, text: String?, value: String?, index: Int): String? {
        if (!isSdkReady) {
            return null
        }
        return sendRadioButtonCommandImpl(nativeHandle, sessionId, messageId, eventId, actionId, text, value, index)
    }

    /**
     * Unlike the radio-button command, every string here, including level, is non-null.
     */
    override fun closeAlert(nativeHandle: Long, sessionId: String, messageId: String, index: Int, eventId: String, text: String, value: String, level: String): String? {
        if (!isSdkReady) {
            return null
        }
        return closeAlertImpl(nativeHandle, sessionId, messageId, index, eventId, text, value, level)
    }

    /**
     * Unit-returning, so before initialization the enable flag is silently ignored.
     */
    override fun setAsUIHandleThinkingData(nativeHandle: Long, enable: Boolean) {
        if (!isSdkReady) {
            return
        }
        setAsUIHandleThinkingDataImpl(nativeHandle, enable)
    }

    /**
     * Returns null before initialization; requestId is passed through with sessionId and
     * messageId.
     */
    override fun stopStreaming(nativeHandle: Long, sessionId: String, messageId: String, requestId: String): String? {
        if (!isSdkReady) {
            return null
        }
        return stopStreamingImpl(nativeHandle, sessionId, messageId, requestId)
    }

    // Native calls are only made once the message SDK is ready.
    private val isSdkReady: Boolean
        get() = ZmMessageSDKMgr.isInitialized()

    /**
     * Each external binds to a native function by name and JNI signature, so renaming one or
     * changing a parameter type or order breaks the link at run time, raising UnsatisfiedLinkError
     * on first call, unless the native side changes too.
     */
    private external fun getMessageTemplateImpl(
        nativeHandle: Long,
        sessionId: String,
        msgId: String,
        index: Int
    ): ByteArray?

    private external fun getBundleIdImpl(nativeHandle: Long, sessionId: String, msgId: String): String?

    private external fun getBotMsgMetaDataInfoImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String
    ): ByteArray?

    private external fun robotDecodeImpl(nativeHandle: Long, sessionID: String, messageID: String): ByteArray?

    private external fun isOnlyVisibleToYouImpl(nativeHandle: Long, sessionId: String?, msgId: String?): Boolean
    /**
     * Returns a primitive Boolean, so the native side cannot report a missing answer separately
     * from false.
     */
    private external fun isContinueBundleBotMsgImpl(
        nativeHandle: Long,
        sessionId: String,
        msgId: String
    ): Boolean

    /**
     * The nullable type parameter must stay nullable in this declaration, since isSupportItem
     * forwards null directly.
     */
    private external fun isSupportItemImpl(nativeHandle: Long, type: String?, version: Int, maxVersion: Int): Boolean

    /**
     * Returns a String where robotDecodeImpl returns bytes; the two externals take different
     * argument lists.
     */
    private external fun robotDecodeForJsonImpl(
        nativeHandle: Long,
        sessionID: String,
        messageID: String,
        isUnSupportRobotMessage: Boolean,
        index: Int
    ): String?

    private external fun canMessageBeMadePublicImpl(
        nativeHandle: Long,
        sessionId: String,
        msgId: String
    ): Boolean

    /**
     * Nullable ids mirror the public wrapper, which forwards them without checks.
     */
    private external fun isDisableAppTagForSystemAppImpl(
        nativeHandle: Long,
        sessionId: String?,
        msgId: String?
    ): Boolean

    /**
     * Only reached after the readiness check in isMessageEnableForward.
     */
    private external fun isMessageEnableForwardImpl(nativeHandle: Long, sessionId: String, msgId: String): Boolean

    private external fun setChatAppShowWelcomeMessageImpl(nativeHandle: Long, robotJid: String): Boolean

    private external fun convertMarkdownToNormalTextImpl(nativeHandle: Long, markdownText: String): String?

    private external fun getActionUrlImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        buttonLink: String?,
        index: Int
    ): String?

    private external fun sendButtonCommandImpl(nativeHandle: Long, param: ByteArray?): Boolean

    /**
     * String? result, unlike the sibling byte-array command externals, which return Boolean.
     */
    private external fun sendCheckBoxCommandImpl(nativeHandle: Long, param: ByteArray?): String?

    private external fun sendEditCommandImpl(nativeHandle: Long, param: ByteArray?): Boolean

    /**
     * Shares the signature of sendEditCommandImpl but is a distinct native entry point.
     */
    private external fun sendFieldsEditCommandImpl(nativeHandle: Long, param: ByteArray?): Boolean

    private external fun sendSelectCommandImpl(nativeHandle: Long, param: ByteArray?): Boolean

    private external fun sendShortcutCommandImpl(nativeHandle: Long, bytes: ByteArray?): Boolean

    /**
     * Takes no nativeHandle; registration is addressed only by chatType.
     */
    private external fun registerMessageTemplateUISinkImpl(chatType: Int)

    /**
     * Counterpart of registerMessageTemplateUISinkImpl with the same single chatType argument.
     */
    private external fun unregisterMessageTemplateUISinkImpl(chatType: Int)

    private external fun updateMessageBodyByJsonImpl(
        nativeHandle: Long,
        sessionID: String,
        messageID: String,
        newJson: String?
    ): Boolean

    /**
     * May return null; the public wrapper passes that null straight to its caller.
     */
    private external fun getOverFlowActionsImpl(
        nativeHandle: Long,
        sessionId: String,
        msgId: String,
        index: Int
    ): Array<String>?

    private external fun setCurrentImageIndexForMultiImageImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        eventId: String?,
        index: Int,
        currentIndex: Long
    ): Boolean

    /**
     * action is a String, not an enum, so there is no compile-time check of its value.
     */
    private external fun changeCurPageNoImpl(
        nativeHandle: Long,
        sessionId: String,
        msgId: String,
        index: Int,
        action: String
    ): Boolean

    /**
     * hour, min and sec arrive here exactly as the caller supplied them.
     */
    private external fun sendTimepickerCommandImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        eventId: String?,
        actionId: String?,
        hour: Int,
        min: Int,
        sec: Int,
        index: Int
    ): String?

    private external fun sendDatepickerCommandSentImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        eventId: String?,
        actionId: String?,
        year: Int,
        month: Int,
        day: Int,
        index: Int
    ): String?

    private external fun sendTextAreaCommandImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        eventId: String,
        actionId: String,
        index: Int,
        reqId: String,
        callbackId: String,
        text: String,
        value: String,
        placeholder: String?,
        multiline: Boolean,
        minLength: Int,
        maxLength: Int
    ): String?

    private external fun sendRadioButtonCommandImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        eventId: String?,
        actionId: String?,
        text: String?,
        value: String?,
        index: Int
    ): String?

    private external fun closeAlertImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        index: Int,
        eventId: String,
        text: String,
        value: String,
        level: String
    ): String?

    private external fun sendAppBridgeActionImpl(nativeHandle: Long, eventName: String, payload: String): Boolean

    /**
     * Returns nothing, so success or failure is not visible to Kotlin.
     */
    private external fun clearWebhookCallbackIDImpl(nativeHandle: Long)

    /**
     * Takes the same ids as the public stopStreaming plus requestId, and returns String? passed
     * back unchanged.
     */
    private external fun stopStreamingImpl(
        nativeHandle: Long,
        sessionId: String,
        messageId: String,
        requestId: String
    ): String?

    private external fun setAsUIHandleThinkingDataImpl(nativeHandle: Long, enable: Boolean)
}
