/*
 * Adapts the portal's article-feedback callback to two lambdas: a posted feedback runs onSuccess,
 * and an exception is passed unchanged to onFailure.
 */
package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

class ArticleFeedbackHandler(
    val onSuccess: () -> Unit,
    val onFailure: (ZDPortalException) -> Unit
) : ZDPortalCallback.ArticleFeedbackCallback {

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }

    override fun onFeedbackPosted() {
        onSuccess()
    }

}
