package us.zoom.zphone.zpsi.server.mitel

import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.File
import us.zoom.libtools.ZmBaseApplication
import us.zoom.zphone.server.ISIPModuleCreator

/**
 * The desk-phone integration's voicemail front (in no file of this tree), written from its screens: it keeps
 * the list filter (all messages, or the unheard only), makes one list controller of the engine's voicemail
 * service per list on first use, and hands the screens' loads and message operations to the shown list's
 * controller. Without the engine there is no module and so no controller: nothing is listed or loaded, and
 * an operation gets no request id (an empty one).
 */
class MitelVoicemailService private constructor() {

    private var unreadOnly = false
    private val controllers = HashMap<Boolean, IMitelVoicemailListController>()

    fun isUnreadOnly(): Boolean = unreadOnly

    /** Shows all messages or the unheard only; true when that changed. */
    fun changeUnreadOnly(isUnreadOnly: Boolean): Boolean {
        if (unreadOnly == isUnreadOnly) {
            return false
        }
        unreadOnly = isUnreadOnly
        return true
    }

    /** The controller of the list of all messages (isDefault) or of the unheard ones, made and listened to once. */
    fun getListController(isDefault: Boolean): IMitelVoicemailListController? {
        controllers[isDefault]?.let { return it }
        val service = ISIPModuleCreator.getInstance()?.getMitelModuleInstance()?.getVoicemailService() ?: return null
        val controller = (if (isDefault) service.createDefaultMessageListController()
            else service.createUnheardMessageListController()) ?: return null
        controller.registerListener()
        controllers[isDefault] = controller
        return controller
    }

    private fun shownController(): IMitelVoicemailListController? = getListController(!unreadOnly)

    /** The shown list's messages as the engine holds them, or null when it holds none. */
    fun getMessages(): List<MitelVoicemailItem>? =
        shownController()?.getFullMessageList()?.listList?.map { MitelVoicemailItem.fromProto(it) }

    /** One message of the default or the unheard list, by its id, or null when that list does not hold it. */
    fun getMessage(isDefault: Boolean, messageId: String): MitelVoicemailItem? =
        getListController(isDefault)?.getFullMessageList()?.listList?.firstOrNull { it.messageId == messageId }
            ?.let { MitelVoicemailItem.fromProto(it) }

    fun canLoadMessages(): Boolean = shownController() != null

    /** Asks the engine for the shown list; true when the fetch started (its pages come through the list listener). */
    fun loadMessages(): Boolean = shownController()?.fetchFullMessageList() ?: false

    /** Operation [op] (1 heard state, 2 delete) on one message; the request id. */
    @JvmOverloads
    fun operateMessage(messageId: String, pos: Int, op: Int, isHeard: Boolean = false): String =
        shownController()?.operateMessage(opData(messageId, pos, op, isHeard)).orEmpty()

    /** Operation [op] on the messages given by id with their positions, in one request; its id. */
    @JvmOverloads
    fun operateMessages(messages: Map<String, Int>, op: Int, isHeard: Boolean = false): String {
        val list = PhoneProtos.MitelVMMessageOpDataListProto.newBuilder()
        messages.forEach { (messageId, pos) -> list.addList(opData(messageId, pos, op, isHeard)) }
        return shownController()?.bulkOperateMessages(list.build()).orEmpty()
    }

    private fun opData(messageId: String, pos: Int, op: Int, isHeard: Boolean) =
        PhoneProtos.MitelVMMessageOpDataProto.newBuilder()
            .setMessageId(messageId).setPos(pos).setOp(op).setIsHeard(isHeard).build()

    /** Asks the shown list for a message's content; the request's id (its answer comes to the list listener). */
    fun fetchMessageContent(messageId: String?): String? =
        messageId?.let { shownController()?.fetchMessageContent(it) }

    /**
     * A download of a message's audio at [url] into the app's files under [fileName], heard by [listener]; none
     * without the engine's voicemail service.
     */
    fun startDownload(
        url: String?,
        fileName: String?,
        listener: IMitelVMDownloadControllerListenerUI.DownloadListener,
    ): IMitelVMDownloadController? {
        if (url.isNullOrEmpty() || fileName.isNullOrEmpty()) return null
        val service = ISIPModuleCreator.getInstance()?.getMitelModuleInstance()?.getVoicemailService() ?: return null
        val dir = ZmBaseApplication.getAppContext()?.filesDir ?: return null
        val controller = service.createDownloadController(url, File(dir, fileName).path) ?: return null
        controller.addListener(listener)
        return controller
    }

    /** Lets the engine free a download once its screen is done with it. */
    fun releaseDownload(controller: IMitelVMDownloadController) {
        ISIPModuleCreator.getInstance()?.getMitelModuleInstance()?.getVoicemailService()?.destroyDownloadController(controller)
    }

    /** Tells the list of all messages (isDefault) or of the unheard ones where a message's audio was saved. */
    fun saveDownloadPath(isDefault: Boolean, messageId: String, localPath: String) {
        getListController(isDefault)?.setAudioLocalPath(messageId, localPath)
    }

    companion object {
        private val instance = MitelVoicemailService()

        @JvmStatic
        fun getInstance(): MitelVoicemailService = instance
    }
}
