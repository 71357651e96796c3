/*
 * Saves the fetched article list in the repository under MOST_LIKED_ARTICLES, then calls leave on
 * the dispatcher group; both Boolean arguments are ignored.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.kb.entities.KBArticleEntity

class MostLikedArticlesCallback(val dispatcherGroup: ASAPDispatcherGroup, val repository: HomeWidgetRepository): Function3<List<KBArticleEntity>, Boolean, Boolean, Unit> {
    override fun invoke(articles: List<KBArticleEntity>, p2: Boolean, p3: Boolean) {
        repository.saveWidgetArticles(articles, "MOST_LIKED_ARTICLES")
        dispatcherGroup.leave()
    }
}
