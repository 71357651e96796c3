/*
 * Forwards a downloaded users list to onSuccess when it holds at least one user, otherwise reports
 * error 104 "No data"; exceptions pass to onError unchanged.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.api.response.ASAPUsersList

class UsersListCallback(
    private val onSuccess: (ArrayList<ASAPUser>) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.UsersCallback {
    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }

    override fun onUsersDownloaded(usersList: ASAPUsersList) {
        val usersDataList = usersList.getData()

        // An empty list is routed to onError, so onSuccess never receives an empty list.
        if (usersDataList.isNotEmpty()) {
            onSuccess(usersDataList)
        } else {
            val exception = ZDPortalException(104, "No data")
            onError(exception)
        }
    }
}
