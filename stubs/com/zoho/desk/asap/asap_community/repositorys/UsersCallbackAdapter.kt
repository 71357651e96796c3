package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUsersList

/**
 * Stand-in for the community repository's followed-users adapter (not in the tree): keeps the
 * users the signed-in user follows and then runs the caller's check against them; on a failure the
 * user counts as not followed.
 */
class UsersCallbackAdapter(
    private val onFollowersFetchSuccess: (Boolean) -> Unit,
    private val repo: CommunityAPIRepo,
    private val checkFollowing: () -> Unit
) : ZDPortalCallback.UsersCallback {
    override fun onUsersDownloaded(usersList: ASAPUsersList) {
        repo.myFollowingUsers = usersList
        checkFollowing()
    }

    override fun onException(exception: ZDPortalException) {
        onFollowersFetchSuccess(false)
    }
}
