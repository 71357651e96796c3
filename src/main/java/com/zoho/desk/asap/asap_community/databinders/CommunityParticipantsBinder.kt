package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData

/**
 * CommunityParticipantsBinder - the users who took part in a community topic
 * (communityTopicParticipantListScreen, paged), and the topic screen's short list of its recent
 * participants (isFullList false: one page of five, which the repository reports as the last).
 * onItemClicked runs before a participant's profile opens; onParticipantsLoaded once participants show.
 */
class CommunityParticipantsBinder @JvmOverloads constructor(
    c: Context,
    private val topicId: String,
    private val isFullList: Boolean = true,
    private val onItemClicked: () -> Unit = {},
    private val onParticipantsLoaded: () -> Unit = {}
) : CommunityUserListBinder(c, ZDPCommonConstants.COMMUNITY_ID) {

    override fun triggerDataFetch(onSuccess: (List<ASAPUser>, Boolean) -> Unit, onFail: (ZDPortalException) -> Unit) {
        communityRepository.getTopicParticipants(topicId, fromIdx, if (isFullList) getLoadMoreOffset() else 5, onSuccess, onFail)
    }

    override fun onListLoaded() {
        if (currentListData.isNotEmpty()) onParticipantsLoaded()
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        if (actionKey == "onInfoClick" || actionKey == "onItemClick") onItemClicked()
        super.doPerform(actionKey, data)
    }

    /** New replies may bring new participants: the list loads again from its first page. */
    fun refresh() {
        fromIdx = 1
        currentListData.clear()
        uiHandler?.refresh()
    }
}
