/*
 * Adapts a users download to paged lambdas: a non-empty page goes to onSuccess with a flag for
 * more pages, and an empty one is reported to onError as error 104.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.api.response.ASAPUsersList

internal class UsersListCallback2(
    private val onSuccess: (ArrayList<ASAPUser>, Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.UsersCallback {
    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }

    override fun onUsersDownloaded(usersList: ASAPUsersList) {
        if(usersList.data.isNotEmpty()) {
            // A full page of 25 users means more may follow
            onSuccess(usersList.data,usersList.data.size == 25)
        } else {
            // Code 104 with "No data" matches the empty-result error raised by the other download
            // callbacks in this package.
            onError(ZDPortalException(104,"No data"))
        }
    }
}
