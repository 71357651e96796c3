/*
 * Receives the community preference, stores it on the repository, then passes its topic types to
 * onSuccess; exceptions go to onError unchanged.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityPreference

class PreferenceCallback(
    private val repo: CommunityAPIRepo,
    private val onSuccess: (topicTypeList: ArrayList<String>) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityPreferenceCallback {

    override fun onCommunityPreferenceDownloaded(communityPreference: CommunityPreference) {
        // Assigned before onSuccess runs, so code reached from that callback already reads the new
        // preference from repo.
        repo.preference = communityPreference
        onSuccess.invoke(repo.preference!!.getTopicTypes())
    }

    override fun onException(exception: ZDPortalException) {
        onError.invoke(exception)
    }
}
