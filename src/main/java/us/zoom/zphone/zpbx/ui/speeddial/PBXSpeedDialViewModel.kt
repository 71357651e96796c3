/*
 * Holds the speed-dial contact list for one screen, publishes it through LiveData, and sends every
 * local edit back to the messenger's speed-dial group. On creation it registers a callback on the
 * UI sink, attaches that sink to the group and requests the list. Results arrive in
 * Notify_RequestSpeedDialContactsDone, which replaces currentValue and the published list; a
 * failed request or sync emits reloadData instead. Local edits change currentValue first, publish
 * it, then send the whole list to the group, and a successful sync triggers a fresh request.
 * onCleared detaches the callback and the sink.
 */
package us.zoom.zphone.zpbx.ui.speeddial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.callback.ZoomMessengerSpeedDialBuddyGroupUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessengerSpeedDialBuddyGroup

class PBXSpeedDialViewModel : ViewModel() {
    companion object {
        private const val TAG = "PBXSpeedDialViewModel"
        /**
         * Capacity used by updateCount: at 7 or more contacts the max-reached flag becomes true.
         */
        const val MAX_CONTACTS = 7
    }

    /**
     * Created lazily on its first use in init; the same instance is attached to the group and
     * later removed in onCleared.
     */
    private val uiSink by lazy { ZoomMessengerSpeedDialBuddyGroupUI(MessengerModule.getInstance()) }

    /**
     * Stays null when the messenger is unavailable, and then every request and sync call is
     * skipped by the safe calls.
     */
    private var speedDialBuddyGroup: ZoomMessengerSpeedDialBuddyGroup? = null

    private val _contacts = MutableLiveData<List<PTAppProtos.UCSDialContactProto>>()
    val speedDialContacts: LiveData<List<PTAppProtos.UCSDialContactProto>> = _contacts

    private val _events = MutableSharedFlow<String>()
    val uiEvents: SharedFlow<String> = _events

    /**
     * Carries no data; it only signals that a request or sync reported failure.
     */
    private val _reloadData = MutableSharedFlow<Unit>()
    val reloadData: SharedFlow<Unit> = _reloadData

    private val _editMode = MutableLiveData(false)
    val editMode: LiveData<Boolean> = _editMode

    /**
     * Holds (current count, MAX_CONTACTS); for example, 5 contacts gives (5, 7).
     */
    private val _maxCount = MutableLiveData<Pair<Int, Int>>()
    val maxCount: LiveData<Pair<Int, Int>> = _maxCount

    private val _showMaxCountReachedText = MutableLiveData(false)
    val showMaxCountReachedText: LiveData<Boolean> = _showMaxCountReachedText

    /**
     * Local copy of the last known list. Every edit starts from it and every sync list is built
     * from it, so it must be assigned before syncing.
     */
    private var currentValue = emptyList<PTAppProtos.UCSDialContactProto>()

    private val uiCallback =
        object : ZoomMessengerSpeedDialBuddyGroupUI.ZoomMessengerSpeedDialBuddyGroupUICallback {
            override fun Notify_RequestSpeedDialContactsDone(
                contactList: PTAppProtos.UCSDialContactListProto?,
                reqId: String?,
                result: Boolean,
            ) {
                Logger4.log(TAG, "Notify_RequestSpeedDialContactsDone: result=$result, count=${contactList?.contactListCount}")

                // A null list is handled as a failure even when result is true, and a null
                // contactListList becomes an empty list.
                if (result && contactList != null) {
                    val contacts = contactList.contactListList ?: emptyList()
                    currentValue = contacts
                    // postValue hands the value to the main thread asynchronously, while
                    // currentValue is updated at once.
                    _contacts.postValue(contacts)
                    updateCount()
                } else {
                    viewModelScope.launch {
                        _reloadData.emit(Unit)
                    }
                }
            }

            override fun Notify_SyncSpeedDialContactsDone(
                reqId: String?,
                result: Boolean,
            ) {
                Logger4.log(TAG, "Notify_SyncSpeedDialContactsDone: result=$result")
                if (result) {
                    // After a successful sync the list is fetched again, so the published list
                    // becomes whatever the group returns.
                    requestContacts()
                } else {
                    viewModelScope.launch {
                        _reloadData.emit(Unit)
                    }
                }
            }
        }

    init {
        // The listener is registered before the request is sent, so the completion callback has a
        // receiver.
        uiSink.addListener(uiCallback)
        connectSpeedDialGroup()
        requestContacts()
    }

    private fun connectSpeedDialGroup() {
        val messenger = MessengerModule.getInstance().zoomMessenger
        speedDialBuddyGroup = messenger?.zoomMessengerSpeedDialBuddyGroup
        speedDialBuddyGroup?.addUISink(uiSink)
    }

    private fun requestContacts() {
        speedDialBuddyGroup?.requestSpeedDialContacts()
    }

    private fun syncContacts() {
        // Builds from currentValue, so callers must update it before calling this.
        val newList =
            PTAppProtos.UCSDialContactListProto
                .newBuilder()
                .addAllContactList(currentValue)
                .build()
        speedDialBuddyGroup?.syncSpeedDialContacts(newList)
    }

    private fun updateCount() {
        val currentSize = currentValue.size
        _maxCount.value = Pair(currentSize, MAX_CONTACTS)
        // For example, 7 contacts gives true and 6 gives false.
        val isMaxItemCountReached = currentSize >= MAX_CONTACTS
        _showMaxCountReachedText.value = isMaxItemCountReached
    }

    fun removeContact(contact: PTAppProtos.UCSDialContactProto) {
        // Every entry with the same jid is dropped, including duplicates.
        val updatedList = currentValue.filterNot { it.jid == contact.jid }
        currentValue = updatedList
        _contacts.value = updatedList
        updateCount()
        val newList =
            PTAppProtos.UCSDialContactListProto
                .newBuilder()
                .addAllContactList(updatedList)
                .build()
        speedDialBuddyGroup?.syncSpeedDialContacts(newList)
    }

    fun addContact(contact: PTAppProtos.UCSDialContactProto) {
        // Copies the list before appending, so the list already published is never mutated.
        val updatedList = currentValue.toMutableList().apply { add(contact) }
        currentValue = updatedList
        _contacts.value = updatedList
        updateCount()
        val newList =
            PTAppProtos.UCSDialContactListProto
                .newBuilder()
                .addAllContactList(updatedList)
                .build()
        speedDialBuddyGroup?.syncSpeedDialContacts(newList)
    }

    fun moveContact(
        fromPosition: Int,
        toPosition: Int,
    ) {
        // An out-of-range index returns without publishing or syncing. The count is not
        // recalculated because a move keeps the size the same.
        if (fromPosition < 0 || fromPosition >= currentValue.size || toPosition < 0 || toPosition >= currentValue.size) {
            return
        }
        val updatedList = currentValue.toMutableList()
        // For example, moving 0 to 2 in [A,B,C] removes A to give [B,C], then inserts it at index
        // 2 to give [B,C,A].
        val movedItem = updatedList.removeAt(fromPosition)
        updatedList.add(toPosition, movedItem)
        currentValue = updatedList
        _contacts.value = updatedList
        syncContacts()
    }

    fun replaceContacts(newList: List<PTAppProtos.UCSDialContactProto>) {
        // Takes the caller's list as it is and syncs it in full.
        currentValue = newList
        _contacts.value = newList
        updateCount()
        syncContacts()
    }

    fun toggleEditMode() {
        // A null value counts as false, so the first toggle turns edit mode on.
        val current = _editMode.value ?: false
        _editMode.value = !current
    }

    override fun onCleared() {
        super.onCleared()
        uiSink.removeListener(uiCallback)
        speedDialBuddyGroup?.removeUISink(uiSink)
        // With the group set to null, any later request or sync call does nothing.
        speedDialBuddyGroup = null
    }
}
