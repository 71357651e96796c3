/*
 * Keeps the member list of one SMS session, filters it by a search keyword and publishes the
 * result through LiveData. searchMembers pushes keywords into a shared flow; the collector started
 * in init waits 300 ms on non-empty keywords, stores the keyword and calls loadMembers.
 * loadMembers shows saved members and asks the message API for a fresh list, which returns through
 * memberEventListener into applyMemberList. The listener is registered only while this object
 * observes a lifecycle between onCreate and onDestroy, and keywordSessionId must be set before
 * searching.
 */
package us.zoom.zphone.zpbx.ui.sms.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belrozo.videobox.ptapp.PhoneProtos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.server.IPBXMessageEventSinkUI
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact

class SMSGroupMemberViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Unfiltered cache: filled from saved members or query results, and read by filterMembers.
     */
    private val members: ArrayList<PBXMessageContact> = ArrayList()
    // A plain field: a lazy delegate's private getter would clash with getMembersLiveData() below.
    private val membersLiveData: MutableLiveData<List<PBXMessageContact>> = MutableLiveData()

    /**
     * No replay or buffer, so emit suspends until the collector in init takes the value, and a
     * keyword emitted with no collector is dropped.
     */
    private val keywordFlow = MutableSharedFlow<String>()
    /**
     * Last keyword applied after the wait; null is treated as empty, so every member matches.
     */
    var searchKeyword: String? = null

    private var sessionId: String? = null

    /**
     * Alias for sessionId: it decides which saved members loadMembers reads and which query
     * results are accepted.
     */
    var keywordSessionId: String?
        get() = sessionId
        set(value) {
            sessionId = value
        }

    fun searchMembers(keyword: String) {
        CoroutineScope(Dispatchers.IO).launch {
            keywordFlow.emit(keyword)
        }
    }

    private val memberEventListener: IPBXMessageEventSinkUI.SimpleListener = object : IPBXMessageEventSinkUI.SimpleListener() {
        override fun onSessionTransferChanged(
            session_id: String?,
            event_type: Int,
            old_transfer: PhoneProtos.SessionTransfer?,
            new_transfer: PhoneProtos.SessionTransfer?,
            is_nos: Boolean,
        ) {
            super.onSessionTransferChanged(session_id, event_type, old_transfer, new_transfer, is_nos)
        }

        override fun onTransferSessionResult(result: Int, session_id: String?, target_jid: String?) {
            super.onTransferSessionResult(result, session_id, target_jid)
        }

        override fun onQuerySessionMembersResult(result: Int, forward_ext_id: String?, member_list: PhoneProtos.PBXMessageContactList?) {
            // Results for any other session are ignored; forward_ext_id is compared with
            // sessionId.
            if (StringUtils.isSameString(forward_ext_id, sessionId)) {
                applyMemberList(member_list)
            }
        }

        override fun onSessionRequestResult(result: Int, session_id: String?) {
            super.onSessionRequestResult(result, session_id)
        }
    }

    /**
     * A null list keeps the current cache and only re-filters it.
     */
    private fun applyMemberList(contactList: PhoneProtos.PBXMessageContactList?) {
        if (contactList != null) {
            val memberList = contactList.contactsList
            members.clear()
            val myJid: String? = MessengerModule.getInstance().zoomMessenger?.myself?.jid
            memberList.forEach {
                // Drops entries with an empty jid and the current user: from [me, A, blank jid]
                // only A is kept.
                if (!StringUtils.isEmptyOrNull(it.jid) && !StringUtils.isSameString(myJid, it.jid)) {
                    members.add(PBXMessageContact.fromProto(it))
                }
            }

            // Saved so a later loadMembers can show these members before a new query returns.
            CmmSIPMessageManager.getInstance().saveSessionMembers(sessionId, members)
        }

        filterMembers()
    }

    private fun filterMembers() {
        val membersLiveData = getMembersLiveData()

        val filteredMembers = ArrayList<PBXMessageContact>()

        members.forEach {
            if (matchesKeyword(it, searchKeyword ?: "")) {
                filteredMembers.add(it)
            }
        }

        membersLiveData.postValue(filteredMembers)
    }

    private fun matchesKeyword(item: PBXMessageContact, keyword: String): Boolean {
        if ("" == keyword) {
            return true
        }

        // Check screen name
        if (item.screenName.orEmpty().contains(keyword, true)) {
            return true
        }

        val metaInfo = item.item ?: return false

        // Check account email
        val email = metaInfo.getAccountEmail()
        if (email != null && email.contains(keyword, false)) {
            return true
        }

        // Extension number and phone number
        val extendInfo = metaInfo.getBuddyExtendInfo()
        extendInfo?.extensionNumber?.let {
            if (it.contains(keyword, false)) {
                return true
            }
        }

        metaInfo.getBuddyExtendInfo()?.externalCloudNumbers?.forEach {
            // Cloud numbers are compared in their E.164 form, so the keyword must appear in that
            // formatted string.
            RestrictionChecker.formatPhoneNumberAsE164(it).let { phone ->
                if (phone.contains(keyword, false)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns null when the target has an empty jid or no message API is available; otherwise it
     * returns the API's result.
     */
    fun transferSession(target: PBXMessageContact, sessionId: String): String? {
        if (StringUtils.isEmptyOrNull(target.jid)) {
            return null
        }

        val apiPbx = CmmSIPMessageManager.getInstance().getMessageAPI()
        return apiPbx?.transferSession(sessionId, target.jid)
    }

    private fun loadMembers() {
        // With an empty cache, saved members are shown first, then a fresh query is sent; its
        // reply reaches applyMemberList.
        if (members.isEmpty()) {
            sessionId?.let {
                CmmSIPMessageManager.getInstance().getSessionMembers(it)?.let {
                    members.addAll(it)
                    filterMembers()
                }
                val apiPbx = CmmSIPMessageManager.getInstance().getMessageAPI()
                apiPbx?.requestSessionMembers(it)
            }
        } else {
            // A filled cache is only re-filtered, with no new query.
            filterMembers()
        }
    }

    fun getMembersLiveData(): MutableLiveData<List<PBXMessageContact>> {
        return membersLiveData
    }

    /**
     * Query results arrive only while the listener is registered, from the owner's onCreate until
     * its onDestroy.
     */
    override fun onCreate(owner: LifecycleOwner) {
        IPBXMessageEventSinkUI.getInstance().addListener(memberEventListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        IPBXMessageEventSinkUI.getInstance().removeListener(memberEventListener)
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels a pending wait when a new keyword arrives: typing "a" then
            // "ab" within 300 ms filters only once, for "ab". An empty keyword is applied at once.
            keywordFlow.collectLatest {
                // Wait briefly on non-empty keywords so quick typing only filters once
                if (it.isNotEmpty()) {
                    delay(300)
                }
                searchKeyword = it
                loadMembers()
            }
        }
    }
}
