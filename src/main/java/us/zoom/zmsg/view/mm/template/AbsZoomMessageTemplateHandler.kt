/*
 * Adapts one template message, identified by a session ID, a message ID and an index, to the
 * TemplateHandler interface by forwarding widget actions to the messenger's zoomMessageTemplate
 * object. Subclasses supply only the index, through resolveIndex; most forwarded calls pass it
 * along with the two IDs. When the messenger has no zoomMessageTemplate, Boolean methods return
 * false and nullable methods return null. saveState captures the three identifying values so
 * TemplateHandlerFactory.restoreHandler can rebuild an equivalent handler.
 */
package us.zoom.zmsg.view.mm.template

import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.io.Serializable
import us.zoom.proguard.CheckedItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.SelectItem
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TemplateHandler

abstract class AbsZoomMessageTemplateHandler(
    private val messengerInst: MessengerInstance,
    val sessionId: String,
    val messageId: String
) : TemplateHandler {
    /**
     * Called only once, through indexLazy, the first time index is read. Deferring the call keeps
     * it out of the base constructor, where a subclass property such as
     * AppCardTemplateHandler.appCardIndex is not yet assigned and would read as 0.
     */
    abstract fun resolveIndex(): Int

    // Resolved once from the subclass on first use.
    private val indexLazy: Lazy<Int> = lazy { resolveIndex() }
    val index get() = indexLazy.value

    /**
     * Holds only identifiers and no messenger, so restoring needs a MessengerInstance supplied
     * again.
     */
    data class SaveState(
        internal val sessionId: String,
        val messageId: String,
        internal val index: Int
    ) : Serializable

    /**
     * Reading index here runs resolveIndex if it has not run yet.
     */
    fun saveState() = SaveState(sessionId, messageId, index)

    /**
     * The sessionId and messageId parameters shadow the properties, so the lookup combines the
     * caller's IDs with this handler's index. A missing template yields false.
     */
    override fun isContinueBundleBot(sessionId: String?, messageId: String?): Boolean =
        messengerInst.zoomMessageTemplate?.getMessageTemplate(sessionId, messageId, index)?.isContinueBundleBotMsg ?: false

    override fun sendSelectCommand(
        eventID: String?,
        actionID: String?,
        selectItems: List<SelectItem>
    ): Boolean =
        messengerInst.zoomMessageTemplate?.sendSelectCommand(
            sessionId,
            messageId,
            eventID,
            actionID,
            selectItems,
            index
        ) ?: false

    override fun sendDatePickerCommand(
        eventId: String?,
        actionId: String?,
        year: Int,
        month: Int,
        day: Int
    ): String? {
        return messengerInst.zoomMessageTemplate?.sendDatePickerCommand(sessionId, messageId, eventId, actionId, year, month, day, index)
    }

    override fun sendEditCommand(eventID: String?, actionID: String?, valueOld: String?, valueNew: String?): Boolean =
        messengerInst.zoomMessageTemplate?.sendEditCommand(sessionId, messageId, eventID, actionID, valueOld, valueNew, index) ?: false

    override fun sendFieldsEditCommand(
        eventID: String?,
        actionID: String?,
        key: String?,
        valueOld: String?,
        valueNew: String?
    ): Boolean =
        messengerInst.zoomMessageTemplate?.sendFieldsEditCommand(sessionId, messageId, eventID, actionID, key, valueOld, valueNew, index)
            ?: false

    override fun sendCheckBoxCommand(
        eventId: String?,
        actionId: String?,
        checkedItem: List<CheckedItem>
    ): String? =
        messengerInst.zoomMessageTemplate?.sendCheckBoxCommand(sessionId, messageId, eventId, actionId, checkedItem, index)

    /**
     * Like isContinueBundleBot, this looks the template up with the caller's IDs and this
     * handler's index.
     */
    override fun isOnlyVisibleToYou(sessionId: String?, msgId: String?): Boolean =
        messengerInst.zoomMessageTemplate?.getMessageTemplate(sessionId, msgId, index)?.isOnlyVisibleToYou ?: false

    /**
     * Unlike the other commands, this one packs its arguments into an IMProtos.ButtonParam.
     * Protobuf string setters do not accept null, so each string first passes through
     * StringUtils.emptyIfNull.
     */
    override fun sendButtonCommand(
        eventID: String?,
        actionID: String?,
        text: String?,
        value: String?,
        isSubmit: Boolean
    ): Boolean {
        val param = IMProtos.ButtonParam.newBuilder()
            .setSessionId(StringUtils.emptyIfNull(sessionId))
            .setMessageId(StringUtils.emptyIfNull(messageId))
            .setIndex(index)
            .setEventId(StringUtils.emptyIfNull(eventID))
            .setActionId(StringUtils.emptyIfNull(actionID))
            .setText(StringUtils.emptyIfNull(text))
            .setValue(StringUtils.emptyIfNull(value))
            .setIsSubmit(isSubmit)
            .build()

        return messengerInst.zoomMessageTemplate?.sendButtonCommand(param) ?: false
    }

    override fun closeAlert(
        eventId: String?,
        text: String?,
        value: String?,
        level: String?
    ): String? {
        // Here index comes third, ahead of eventId, unlike the send commands, which pass it last.
        return messengerInst.zoomMessageTemplate?.closeAlert(sessionId, messageId, index, eventId, text, value, level)
    }

    override fun changeCurrentPage(action: String?): Boolean {
        return messengerInst.zoomMessageTemplate?.changeCurPageNo(
            sessionId,
            messageId,
            index,
            action
        ) ?: false
    }

    override fun isDisableAppTagForSystemApp(sessionId: String?, msgId: String?): Boolean =
        messengerInst.zoomMessageTemplate?.getMessageTemplate(sessionId, msgId, index)?.isDisableAppTagForSystemApp ?: false;

    override fun getOverflowActions(): Array<String>? =
        messengerInst.zoomMessageTemplate?.getOverFlowActions(sessionId, messageId, index)

    /**
     * The sessionId and messageId parameters shadow the properties, and this is the only command
     * that sends no index.
     */
    override fun sendShortcutCommand(
        messageId: String?,
        threadId: String?,
        reqId: String?,
        sessionId: String?,
        actionType: ZMsgProtos.ShortcutParam.ShortcutActionType,
        actionId: String?,
        jid: String?,
        label: String?,
        callbackId: String?
    ): Boolean {
        // A null or empty sessionId, actionId or jid ends the call with false before anything is
        // built, whereas messageId, threadId, reqId and label may be empty.
        if (StringUtils.isEmpty(sessionId)) {
            return false
        }
        if (StringUtils.isEmpty(actionId)) {
            return false
        }
        if (StringUtils.isEmpty(jid)) {
            return false
        }

        val val_builder = ZMsgProtos.ShortcutParam.newBuilder()
            .setSessionId(StringUtils.emptyIfNull(sessionId))
            .setMessageId(StringUtils.emptyIfNull(messageId))
            .setThreadId(StringUtils.emptyIfNull(threadId))
            .setReqId(StringUtils.emptyIfNull(reqId))
            .setActionId(StringUtils.emptyIfNull(actionId))
            .setActionType(actionType)
            .setJid(StringUtils.emptyIfNull(jid))
            .setLabel(StringUtils.emptyIfNull(label));

        return messengerInst.zoomMessageTemplate?.sendShortcutCommand(val_builder.build()) ?: false
    }

    override fun sendRadioButtonCommand(
        eventId: String?,
        actionId: String?,
        text: String?,
        value: String?
    ): String? {
        return messengerInst.zoomMessageTemplate?.sendRadioButtonCommand(sessionId, messageId, eventId, actionId, text, value, index)
    }

    override fun sendTimepickerCommand(
        eventId: String?,
        actionId: String?,
        hour: Int,
        min: Int,
        sec: Int
    ): String? {
        return messengerInst.zoomMessageTemplate?.sendTimepickerCommand(sessionId, messageId, eventId, actionId, hour, min, sec, index)
    }

    override fun sendTextAreaCommand(
        eventId: String?,
        actionId: String?,
        callbackId: String?,
        text: String?,
        value: String?,
        placeholder: String?,
        multiline: Boolean,
        minLength: Int,
        maxLength: Int
    ): String? {
        // Here index comes fifth, right after actionId, rather than last as in the neighbouring
        // commands.
        return messengerInst.zoomMessageTemplate?.sendTextAreaCommand(sessionId, messageId, eventId, actionId, index, callbackId, text, value, placeholder, multiline, minLength, maxLength)
    }

    /**
     * this.index is the handler's template index, and currentIndex is the chosen image's position
     * within the multi-image template.
     */
    override fun setCurrentImageIndex(eventId: String?, currentIndex: Long): Boolean {
        return messengerInst.zoomMessageTemplate?.setCurrentImageIndexForMultiImage(sessionId,
            messageId, eventId, this.index, currentIndex) ?: false
    }

    /**
     * Uses the handler's own IDs and index, unlike the is... checks, which take their IDs from
     * parameters.
     */
    override fun getMessageTemplate(): ZMsgProtos.IMessageTemplate? =
            messengerInst.zoomMessageTemplate?.getMessageTemplate(sessionId, messageId, index);

    override fun isMessageEnableForward(sessionId: String?, messageId: String?): Boolean =
            messengerInst.zoomMessageTemplate?.getMessageTemplate(sessionId, messageId, index)?.isMessageEnableForward ?: false;

    override fun getActionUrl(buttonLink: String?): String? {
        return messengerInst.zoomMessageTemplate?.getActionUrl(sessionId, messageId, buttonLink, index)
    }


}
