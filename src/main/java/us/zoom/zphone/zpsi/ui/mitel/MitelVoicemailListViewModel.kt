/*
 * A view model that keeps one mutable list of voicemail items in step with the
 * MitelVoicemailService singleton and publishes it through LiveData. In onCreate it registers two
 * listeners and loads, and in onDestroy it removes them, so it must be added as an observer of a
 * lifecycle for any events to arrive. Service events patch messageList at the given position when
 * that position holds the expected message id, and otherwise fall back to reloadMessages.
 * reloadMessages uses the service's cached list or starts a remote page load. Every post hands out
 * the same list object.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.ZmBaseApplication
import us.zoom.videomeetings.R
import us.zoom.zphone.zpsi.server.mitel.IMitelVoicemailListControllerUniversalListenerUI
import us.zoom.zphone.zpsi.server.mitel.IMitelVoicemailServiceListenerUI
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailService

class MitelVoicemailListViewModel : ViewModel(), DefaultLifecycleObserver {

    private val messagesData: MutableLiveData<List<MitelVoicemailItem>>
    private val messages: LiveData<List<MitelVoicemailItem>>
    private val filterMenuItemsData: MutableLiveData<List<MitelVoicemailFilterMenuItem>>
    private val filterMenuItems: List<MitelVoicemailFilterMenuItem>
    private val loadingStateData: MutableLiveData<Boolean>
    /**
     * The single backing list behind messagesData; posts pass this reference, so observers hold
     * the very list that later edits change.
     */
    private val messageList: MutableList<MitelVoicemailItem> by lazy { ArrayList<MitelVoicemailItem>() }

    /**
     * True while a remote load the service accepted is pending; onListResult clears it, and
     * reloadMessages checks it to avoid a second request.
     */
    private var isFetching = false

    private val serviceListener = object : IMitelVoicemailServiceListenerUI.MitelVoicemailServiceListener {
        override fun onUnreadCountChanged(unreadCount: Int) {
            // Any change to the unread count rebuilds the whole list.
            reloadMessages()
        }
    }

    // Events are only handled when they belong to the currently shown list (all or unread only).
    private val controllerListener = object : IMitelVoicemailListControllerUniversalListenerUI.MitelVoicemailMessageListener {
        override fun onFetchNewMessagePage(
            success: Boolean,
            msgLst: PhoneProtos.MitelVMMessageListProto?,
            isFinished: Boolean,
            isDefault: Boolean,
        ) {
            if (isDefault != isAllMessages()) {
                return
            }

            onListResult(success, msgLst, isFinished)
        }

        override fun onOperateMessage(
            reqId: String,
            retCode: Int,
            input: PhoneProtos.MitelVMMessageOpDataProto?,
            isDefault: Boolean,
        ) {
            if (isDefault != isAllMessages() || input == null) {
                return
            }
            // Operation 1 changes the heard state of a message.
            if (input.op != 1) {
                return
            }
            // The event is applied in place only if pos is in range and still holds the same
            // message id, for example after a local delete shifted positions; otherwise the list
            // is rebuilt.
            val existing = messageList.getOrNull(input.pos)
            if (existing == null || existing.messageId != input.messageId) {
                reloadMessages()
                return
            }
            // Posts only when the heard flag actually differs from the stored item.
            if (existing.isHeard != input.isHeard) {
                messageList[input.pos] = existing.copy(isHeard = input.isHeard)
                messagesData.postValue(messageList)
            }
        }

        override fun onBulkOperateMessages(
            reqId: String,
            retCode: Int,
            input: PhoneProtos.MitelVMMessageOpDataListProto?,
            output: PhoneProtos.MitelVMMessageOpDataListProto?,
            errorDetails: PhoneProtos.MitelCLErrorProto?,
            isDefault: Boolean,
        ) {
            // Bulk results are not inspected and are not checked against the current filter; the
            // whole list is reloaded.
            refresh()
        }

        override fun onMessageCreated(msg: PhoneProtos.MitelVMMessageProto?, pos: Int, isDefault: Boolean) {
            if (isDefault != isAllMessages()) {
                return
            }
            if (msg != null) {
                // pos may equal size, which appends: with 5 items, pos 5 adds at the end, while
                // pos 6 or -1 triggers a reload.
                if (pos < 0 || pos > messageList.size) {
                    reloadMessages()
                    return
                }
                messageList.add(pos, MitelVoicemailItem.fromProto(msg))
                messagesData.postValue(messageList)
            }
        }

        override fun onMessageDeleted(deletedId: String, pos: Int, isDefault: Boolean) {
            if (isDefault != isAllMessages()) {
                return
            }
            val existing = messageList.getOrNull(pos)
            if (existing == null || existing.messageId != deletedId) {
                reloadMessages()
                return
            }
            messageList.removeAt(pos)
            messagesData.postValue(messageList)
        }

        override fun onMessageUpdated(msg: PhoneProtos.MitelVMMessageProto?, pos: Int, isDefault: Boolean) {
            if (isDefault != isAllMessages()) {
                return
            }
            val existing = messageList.getOrNull(pos)
            // The update replaces the item only when the ids match at pos; otherwise the list is
            // rebuilt.
            if (existing == null || existing.messageId != msg?.messageId) {
                reloadMessages()
                return
            }
            if (msg != null) {
                messageList[pos] = MitelVoicemailItem.fromProto(msg)
                messagesData.postValue(messageList)
            }
        }
    }

    init {
        // The LiveData starts out holding the same, still empty, backing list.
        val initialList: List<MitelVoicemailItem> = messageList
        messagesData = MutableLiveData(initialList)
        messages = messagesData
        // Built once; the UNREAD item's last argument is read from isUnreadOnly only here, and
        // refreshFilterMenu reposts this same list.
        filterMenuItems = buildFilterMenu()
        filterMenuItemsData = MutableLiveData(filterMenuItems)
        loadingStateData = MutableLiveData(true)
    }

    val messagesLiveData: LiveData<List<MitelVoicemailItem>>
        get() = messages

    fun filterMenuLiveDataOrNull(): LiveData<List<MitelVoicemailFilterMenuItem>> = filterMenuItemsData

    private fun getAppContext(): Context? = ZmBaseApplication.getInstance()

    private fun buildFilterMenu(): List<MitelVoicemailFilterMenuItem> {
        val items = ArrayList<MitelVoicemailFilterMenuItem>()
        // Without an application context the menu is empty.
        getAppContext()?.let {
            items.add(
                MitelVoicemailFilterMenuItem(
                    MitelVoicemailFilterMenuItem.MenuType.UNREAD,
                    it.getString(R.string.zm_pbx_mitel_voicemail_select_unread_957189),
                    null,
                    MitelVoicemailService.getInstance().isUnreadOnly()
                )
            )
        }
        return items
    }

    fun setUnreadOnly(isUnreadOnly: Boolean) {
        // Reloads only when the service reports that the setting was changed.
        if (MitelVoicemailService.getInstance().changeUnreadOnly(isUnreadOnly)) {
            reloadMessages()
        }
    }

    // Operation 2 deletes a message.
    fun deleteMessage(messageId: String, pos: Int): String {
        // Removes and posts locally before asking the service, so pos must be a valid index here
        // or removeAt throws.
        messageList.removeAt(pos)
        messagesData.postValue(messageList)
        return MitelVoicemailService.getInstance().operateMessage(messageId, pos, 2)
    }

    fun markMessageHeard(messageId: String, pos: Int, isHeard: Boolean): String {
        // Sets the flag on the first item with this id in place and posts nothing; pos is passed
        // only to the service.
        messageList.firstOrNull { it.messageId == messageId }?.isHeard = isHeard
        return MitelVoicemailService.getInstance().operateMessage(messageId, pos, 1, isHeard)
    }

    fun deleteSelected(selectedMessages: Map<String, Int>): String {
        // The list is not touched here; it is rebuilt when onBulkOperateMessages arrives.
        return MitelVoicemailService.getInstance().operateMessages(selectedMessages, 2)
    }

    fun markSelectedHeard(selectedMessages: Map<String, Int>, isHeard: Boolean): String {
        return MitelVoicemailService.getInstance().operateMessages(selectedMessages, 1, isHeard)
    }

    // Returns whether any listed message refers to a buddy whose info or presence changed.
    fun handlePresenceChange(presenceChangeJids: MutableList<String?>?, infoChangeJids: MutableList<String?>?): Boolean {
        var visibleChanged = false
        // With both lists null or empty, nothing is scanned and false is returned.
        if (!infoChangeJids.isNullOrEmpty() || !presenceChangeJids.isNullOrEmpty()) {
            messageList.forEach { item ->
                val info = item.buddyMetaInfo ?: return@forEach
                val jid = info.jid ?: return@forEach
                // An info change marks the item and skips its presence check.
                if (infoChangeJids != null && infoChangeJids.contains(jid)) {
                    item.isBuddyInfoChanged = true
                    visibleChanged = true
                    return@forEach
                }
                if (presenceChangeJids != null && presenceChangeJids.contains(jid)) {
                    // With no info changes nothing needs marking, so the first presence match
                    // returns true at once; otherwise the loop continues so every info match still
                    // gets marked.
                    if (infoChangeJids.isNullOrEmpty()) {
                        return true
                    }
                    visibleChanged = true
                }
            }
        }
        return visibleChanged
    }

    val loadingState: LiveData<Boolean>
        get() = loadingStateData

    private fun onListResult(
        success: Boolean,
        msgLst: PhoneProtos.MitelVMMessageListProto?,
        isFinished: Boolean,
    ) {
        // Cleared first, even on failure, so a later reload may request again.
        isFetching = false
        if (!success) {
            // Failure is the only path that sets the loading state back to false.
            markLoadFailed()
            return
        }
        appendMessages(msgLst)
    }

    private fun appendMessages(msgLst: PhoneProtos.MitelVMMessageListProto?) {
        // Each successful page is added to the end; a null page adds nothing but still posts.
        msgLst?.listList?.forEach { proto ->
            messageList.add(MitelVoicemailItem.fromProto(proto))
        }
        messagesData.postValue(messageList)
    }

    private fun reloadMessages() {
        val cached = MitelVoicemailService.getInstance().getMessages()
        // Clearing first makes the cached or fetched items replace the old ones rather than add to
        // them.
        messageList.clear()
        messagesData.postValue(messageList)
        if (!cached.isNullOrEmpty()) {
            // The loading state is set true even when cached items are shown.
            loadingStateData.postValue(true)
            messageList.addAll(cached)
            messagesData.postValue(messageList)
            return
        }
        if (!isFetching) {
            loadingStateData.postValue(true)
            // isFetching takes the service's answer, so a refused or failed request leaves it
            // false and the next reload may try again.
            isFetching = requestRemoteLoad()
        }
    }

    private fun requestRemoteLoad(): Boolean {
        // When the service says messages cannot be loaded, no request is made and false is
        // returned.
        if (!MitelVoicemailService.getInstance().canLoadMessages()) {
            return false
        }
        return MitelVoicemailService.getInstance().loadMessages()
    }

    private fun markLoadFailed() {
        loadingStateData.postValue(false)
    }

    fun isAllMessages(): Boolean {
        // True when the unread-only filter is off; listener events whose isDefault differs from
        // this are dropped.
        return !MitelVoicemailService.getInstance().isUnreadOnly()
    }

    fun refresh() {
        reloadMessages()
    }

    fun refreshFilterMenu() {
        filterMenuItemsData.postValue(filterMenuItems)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Listeners follow the owner's lifecycle, not the clearing of the ViewModel; the first
        // load starts here.
        IMitelVoicemailServiceListenerUI.getInstance().addListener(serviceListener)
        IMitelVoicemailListControllerUniversalListenerUI.getInstance().addListener(controllerListener)
        reloadMessages()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        IMitelVoicemailServiceListenerUI.getInstance().removeListener(serviceListener)
        IMitelVoicemailListControllerUniversalListenerUI.getInstance().removeListener(controllerListener)
    }
}
