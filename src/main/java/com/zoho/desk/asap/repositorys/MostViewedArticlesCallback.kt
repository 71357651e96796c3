/*
 * Saves the fetched article list in the repository under MOST_VIEWED_ARTICLES, then calls leave on
 * the dispatcher group; both Boolean arguments are ignored.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.kb.entities.KBArticleEntity

class MostViewedArticlesCallback(val dispatcherGroup: ASAPDispatcherGroup, val repository: HomeWidgetRepository): Function3<List<KBArticleEntity>, Boolean, Boolean, Unit> {
    override fun invoke(articles: List<KBArticleEntity>, p2: Boolean, p3: Boolean) {
        repository.saveWidgetArticles(articles, "MOST_VIEWED_ARTICLES")
        dispatcherGroup.leave()
    }
}
