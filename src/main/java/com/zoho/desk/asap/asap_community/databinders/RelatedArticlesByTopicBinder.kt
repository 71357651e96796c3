/*
 * Fills the shared related-articles screen with articles linked to one community topic. Only the
 * fetch is overridden: it marks the screen to hide the side menu and sets the last-item pattern
 * key. It then asks the community repository for the topic's articles, passing the caller's
 * success and failure callbacks through unchanged.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.RelatedArticlesBaseBinder

class RelatedArticlesByTopicBinder(val c: Context, val topicId: String, onArticleClicked: () -> Unit, onLoaded: () -> Unit) : RelatedArticlesBaseBinder(c, onArticleClicked, onLoaded) {

    /**
     * Made once per binder from the base class context.
     */
    val repository: CommunityAPIRepo = CommunityAPIRepo.getInstance(context)

    override fun fetchRelatedArticles(searchText: String?, onSuccess: (KBArticlesList?) -> Unit, onFailure: (ZDPortalException) -> Unit) {
        isHideSideMenu = true
        lastArticlePattern = "lastArticlePattern"
        // searchText is ignored, so every fetch returns the same topic's articles.
        repository.getRelatedArticlesByTopicID(c, topicId, onSuccess, onFailure)
    }
}
