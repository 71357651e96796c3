package com.zoho.desk.asap.kb.databinders

import android.content.Context
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.common.databinders.RelatedArticlesBaseBinder
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo

/**
 * Stand-in for the article screen's related-articles list (missing from the tree; the article
 * screen named it after a merged lambda class): up to five articles related to the one shown, in
 * its category where the host asks so; a tap reports the article's position and opens it.
 */
class RelatedArticlesBinder(
    c: Context,
    private val articleId: String,
    private val articleLocale: String,
    hideSideMenu: Boolean,
    private val categoryId: String?,
    onArticleTapped: (Int) -> Unit,
    onLoaded: () -> Unit
) : RelatedArticlesBaseBinder(c, {}, onLoaded) {
    private val onTapped = onArticleTapped

    init {
        isHideSideMenu = hideSideMenu
    }

    override fun fetchRelatedArticles(
        searchStr: String?,
        onSuccess: (KBArticlesList?) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) = KBAPIRepo.getInstance(context).getRelatedArticles(articleId, articleLocale, categoryId, onSuccess, onFailure)

    override fun doPerform(actionKey: String, data: com.zoho.desk.platform.binder.core.data.ZPlatformPatternData?) {
        onTapped(currentListData.indexOfFirst { it.uniqueId == data?.uniqueId })
        super.doPerform(actionKey, data)
    }
}
