/*
 * Adapts the comment delete callback to two lambdas: a successful delete calls onSuccess with no
 * data and a failure passes the exception to onError, with no database or repo work.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

class CommentDeleteHandler(
    private val onSuccess : () -> Unit,
    private val onError : (ZDPortalException) -> Unit
) : ZDPortalCallback.CommentDeleteCallback {
    override fun onCommentDeleted() {
        onSuccess()
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }
}
