/*
 * Success callback for a recent articles request: it saves the articles under RECENT_ARTICLES,
 * ignores both Boolean flags, then leaves the dispatcher group.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.kb.entities.KBArticleEntity

internal class RecentArticlesHandler(private val dispatcherGroup: ASAPDispatcherGroup, private val repository: HomeWidgetRepository) :
    Function3<List<KBArticleEntity>, Boolean, Boolean, Unit> {

    override fun invoke(articles: List<KBArticleEntity>, p2: Boolean, p3: Boolean) {
        with(repository) {
            saveWidgetArticles(articles, "RECENT_ARTICLES")
            dispatcherGroup.leave()
        }
    }

}
