/*
 * Collects pages of draft topics into repo.draftsList, replacing it on page 1 and appending later
 * pages, and reports whether more remain; an empty page becomes error 104.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.DeskTopicsList

internal class DraftsDownloadCallback(
    private val repo : CommunityAPIRepo,
    private val pageNumber: Int,
    private val onSuccess: (DeskTopicsList,Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityTopicsCallback {

    override fun onCommunityTopicsDownloaded(topicsList: DeskTopicsList) {
        // Set before the empty check, so an empty page still marks drafts as fetched.
        repo.isDraftsFetched = true
        if (topicsList.data.isNullOrEmpty()) {
            onError(ZDPortalException(104, "No data"))
        } else {
            if (pageNumber == 1) {
                repo.draftsList = topicsList
            } else {
                repo.draftsList?.data?.addAll(topicsList.data)
            }
            // Compares the accumulated size with the server's total, so 20 held of 45 gives true.
            // If draftsList is null on a later page, the size counts as 0. onSuccess receives only
            // this page, not the accumulated list.
            val hasMore = (repo.draftsList?.data?.size ?: 0) < topicsList.count
            onSuccess(topicsList,hasMore)
        }

    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }


}
