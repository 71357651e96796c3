/*
 * Holds one chat mail group and a search-filtered list of its members for a screen. Group data
 * comes first from the manager's cached proto, then from a requested refresh answered through the
 * response sink. Member-change notifications on the session sink trigger another load. The group
 * and the search text both feed a mediator, so a change to either recomputes the filtered list.
 * Removing a member sends an update request and shows loading until the matching onGroupUpdated
 * callback arrives. Both listeners are registered in init and removed in onCleared.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import us.zoom.proguard.StringUtils
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup
import us.zoom.zphone.zpbx.chatmail.ChatMailGroupMemberBean
import us.zoom.zphone.zpbx.chatmail.CmmChatMailResponseSinkUI
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionServiceSinkUI
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager

class GroupChatMailViewModel(private val groupId: String) : ViewModel() {
    private val group = MutableLiveData<ChatMailGroup>()
    private val searchFilter = MutableLiveData<String?>()
    /**
     * Recomputed from both group and searchFilter, and holds an empty list whenever the group has
     * no members.
     */
    private val filteredMembers = MediatorLiveData<List<ChatMailGroupMemberBean>>()
    private val loading = MutableLiveData(false)
    private val events: MutableSharedFlow<String> = MutableSharedFlow()

    private val responseSink = object : CmmChatMailResponseSinkUI.ChatMailListenerAdapter() {
        override fun onGroupUpdated(success: Boolean, params: PhoneProtos.CmmChatMailGroupUpdateParam) {
            // Callbacks arrive for any group, so those for other ids are dropped and do not touch
            // this screen's loading flag.
            if (params.groupId != groupId) {
                return
            }
            loading.value = false
            if (success) {
                // Only a successful update reloads. On failure loading is still cleared, so the
                // indicator stops either way.
                loadGroup()
            }
        }

        override fun onGroupMemberQueried(success: Boolean, result: Int, group: ChatMailGroup) {
            // A failed query or one for another group leaves the current value unchanged.
            if (success && group.groupId == groupId) {
                this@GroupChatMailViewModel.group.value = group
            }
        }
    }

    private val sessionSink = object : CmmChatMailSessionServiceSinkUI.ChatMailSessionListenerAdapter() {
        override fun onChatMailGroupMemberUpdated(notification: List<PhoneProtos.CmmGroupMemberNotificationProto>?) {
            super.onChatMailGroupMemberUpdated(notification)
            loadGroup()
        }
    }

    init {
        // Each source reads the other's current value, so the list stays consistent whichever
        // changes first. A filter set before any group arrives yields an empty list.
        filteredMembers.addSource(group) {
            filterMembers(it.members, searchFilter.value)
        }
        filteredMembers.addSource(searchFilter) {
            filterMembers(group.value?.members, it)
        }
        CmmChatMailResponseSinkUI.getInstance().addListener(responseSink)
        PbxChatMailManager.getInstance().addSessionListener(sessionSink)
        // Runs after both listeners are added, so the reply to the request it sends is not missed.
        loadGroup()
    }

    /**
     * Shows the cached group at once if the manager has one, then asks for a fresh copy in every
     * case. The fresh copy arrives through onGroupMemberQueried.
     */
    private fun loadGroup() {
        val groupInfo = PbxChatMailManager.getInstance().getChatMailGroup(groupId)
        groupInfo?.let {
            group.value = ChatMailGroup.fromProto(it)
        }
        PbxChatMailManager.getInstance().requestGroup(groupId)
    }

    fun getEvents(): SharedFlow<String> {
        return events
    }

    fun getGroup(): LiveData<ChatMailGroup> {
        return group
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getFilteredMembers(): LiveData<List<ChatMailGroupMemberBean>> {
        return filteredMembers
    }

    fun removeMember(member: ChatMailGroupMemberBean) {
        val param = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
            .setGroupId(groupId)
            .addDeleteMembers(StringUtils.safeString(member.getJidText()))
            .build()
        val result = PbxChatMailManager.getInstance().updateGroup(param)
        // Loading is raised only when the request is accepted, so a rejected request leaves the
        // screen idle with no callback to wait for.
        if (result) {
            loading.value = true
        }
    }

    fun setSearchFilter(filter: String?) {
        searchFilter.value = filter
    }

    private fun filterMembers(members: List<ChatMailGroupMemberBean>?, filter: String?) {
        if (members.isNullOrEmpty()) {
            filteredMembers.value = emptyList()
            return
        }
        // A null or empty filter shows all members unfiltered.
        if (filter.isNullOrEmpty()) {
            filteredMembers.value = members
            return
        }
        // Case-insensitive substring match on the display label or the extension text. For
        // example, filter "10" keeps a member whose extension is "1024".
        filteredMembers.value = members.filter {
            it.getDisplayLabel().contains(filter, true) || it.getExtensionText().contains(
                filter,
                true
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        CmmChatMailResponseSinkUI.getInstance().removeListener(responseSink)
        PbxChatMailManager.getInstance().removeSessionListener(sessionSink)
    }

    /**
     * Needed because this view model takes a group id in its constructor, which a default factory
     * cannot supply.
     */
    class Factory(private val groupId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(GroupChatMailViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return GroupChatMailViewModel(groupId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
