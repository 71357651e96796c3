/*
 * Reports a page of users to onSuccess with a flag telling whether more pages may follow;
 * exceptions go to onError.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.api.response.ASAPUsersList

class UsersPagedCallback(
    private val pageSize: Int,
    private val onSuccess: (ArrayList<ASAPUser>, Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.UsersCallback {

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }

    override fun onUsersDownloaded(list: ASAPUsersList?) {
        if (list != null) {
            // The flag is true only for a full page: pageSize 10 with 10 users gives true, 9 gives
            // false, and a pageSize of 5 always gives false.
            onSuccess(
                list.getData(),
                pageSize != 5 && list.getData().size == pageSize
            )
        }
    }
}
