/*
 * Updates the cached category after a follow or unfollow request succeeds, then calls onSuccess; a
 * failure goes to onError and leaves the cache untouched.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

class CategoryFollowCallback(
    private val repo: CommunityAPIRepo,
    private val categoryId: String?,
    private val onSuccess: () -> Unit,
    private val onError: (ZDPortalException) -> Unit,
    private val wasFollowing : Boolean,
) : ZDPortalCallback.CommunityFollowCallback {
    override fun onException(exception: ZDPortalException) {
    onError(exception)
    }

    override fun onFollowSuccess() {
        // wasFollowing is the state before the request, so the flag is inverted and the count
        // moves the other way: false with 12 followers becomes true with 13. If no row exists for
        // categoryId, nothing is written but onSuccess still runs.
        repo.communityDatabase.deskCommunityCategoryDAO().getCategory(categoryId)?.let {
            it.isFollowing = !wasFollowing
            it.followersCount = if(!wasFollowing){
                it.followersCount + 1
            } else {
                it.followersCount - 1
            }
            repo.communityDatabase.deskCommunityCategoryDAO().updateCategory(it)
        }
        onSuccess()
    }


}
