package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.kb.entities.KBArticleEntity

class MostViewedArticlesCallback(val dispatcherGroup: ASAPDispatcherGroup, val repository: HomeWidgetRepository): Function3<List<KBArticleEntity>, Boolean, Boolean, Unit> {
    override fun invoke(p1: List<KBArticleEntity>, p2: Boolean, p3: Boolean) {
        // Save runs before leave(); both Boolean arguments are unused here.
        repository.saveWidgetArticles(p1, "MOST_VIEWED_ARTICLES")
        dispatcherGroup.leave()
    }
}
