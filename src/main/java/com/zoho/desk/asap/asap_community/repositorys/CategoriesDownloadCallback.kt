/*
 * Handles a community categories download by writing it into the local database and then reading
 * back what can be shown. A non-empty response is synced using the stored root category ids and
 * department id, and an empty one clears the table. The callbacks receive categories from the
 * database rather than from the raw response. A failed download also clears the table unless its
 * code is 101.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityCategoriesList
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity

internal class CategoriesDownloadCallback(
    private val repo: CommunityAPIRepo,
    private val onError: (ZDPortalException) -> Unit,
    private val onSuccess: (List<CommunityCategoryEntity>, Boolean) -> Unit,
) : ZDPortalCallback.CommunityCategoriesCallback {

    override fun onCommunityCategoriesDownloaded(communityCategoriesList: CommunityCategoriesList) {
        if (communityCategoriesList.data.isNullOrEmpty()) {
            repo.communityDatabase.deskCommunityCategoryDAO().clearCategories()
        } else {
            repo.communityDatabase.syncCommunityCategories(communityCategoriesList.data,repo.prefUtil.communityRootCategIds,repo.prefUtil.departmentId)

        }

        // Reads back the rows the database treats as viewable, so the caller sees the synced
        // state. An empty result, even after a sync, is reported as error 104 and onSuccess is
        // skipped.
        val categoryEnts = repo.communityDatabase.getViewableCommunityCategories(null)
        if (categoryEnts.isEmpty()) {
            onError(ZDPortalException(104, "No data"))
            return
        }
        // Only signed-in users get the create-topic category list refreshed; otherwise the repo
        // keeps its earlier value.
        if (repo.prefUtil.isUserSignedIn()){
            repo.createTopicCategoryList = repo.communityDatabase.getCreateTopicCommunityList(null)
        }
        onSuccess(
            categoryEnts,
            false
        )
    }

    override fun onException(exception: ZDPortalException) {
        // Keep cached categories when the error code is 101
        if (101 != exception.errorCode) {
            repo.communityDatabase.deskCommunityCategoryDAO().clearCategories()
        }
        onError(exception)
    }
}
