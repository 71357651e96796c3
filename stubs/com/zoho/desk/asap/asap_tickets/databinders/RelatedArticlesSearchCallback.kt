package com.zoho.desk.asap.asap_tickets.databinders

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList

/**
 * Stand-in for the answer handler of the ticket form's related-articles search (missing from the tree;
 * RelatedArticlesSearchBinder sends the portal's global search for help articles with it): the search's
 * "data" (the articles found for the subject) read as a page of articles and handed on; a failure is
 * handed on as it came.
 */
class RelatedArticlesSearchCallback(
    private val onFailure: (ZDPortalException) -> Unit,
    subject: String,
    binder: RelatedArticlesSearchBinder,
    private val onSuccess: (KBArticlesList?) -> Unit
) : ZDPortalCallback.GlobalSearchCallback {

    override fun onException(exception: ZDPortalException) = onFailure(exception)

    override fun onSearchCompleted(result: JsonObject?) {
        onSuccess(Gson().fromJson(result, KBArticlesList::class.java))
    }
}
