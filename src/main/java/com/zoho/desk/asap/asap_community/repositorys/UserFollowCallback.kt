/*
 * After a follow or unfollow request succeeds, adjusts the repo's cached list of followed users
 * and then calls onSuccess; failures go straight to onError.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser

internal class UserFollowCallback(
    private val repo: CommunityAPIRepo,
    private val userId: String?,
    private val onSuccess: () -> Unit,
    private val onError: (ZDPortalException) -> Unit,
    private val unfollow : Boolean
) : ZDPortalCallback.CommunityFollowCallback {
    override fun onFollowSuccess() {
        // When repo.myFollowingUsers or its data is null, no list is changed, but onSuccess still
        // runs.
        repo.myFollowingUsers?.data?.let {
            if(!unfollow){
                it.find { it.id == userId }?.let {  userToRemove ->
                    it.remove(userToRemove)
                }
            } else {
                // The added ASAPUser carries only the id; its other fields keep their defaults.
                it.add(ASAPUser().apply {
                    id = userId
                })
            }
        }
        onSuccess()
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }


}
