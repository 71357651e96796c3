/*
 * Shows a list of related knowledge-base articles and opens the one tapped. Subclasses supply
 * fetchRelatedArticles; getZPlatformListData calls it and keeps the result in currentListData, and
 * bindListItem fills each row. doPerform stores the tapped article in selectedArticle before
 * getBundle reads it, so the navigation bundle carries that article's id and title.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticle
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.common.R
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * The two callbacks default to no-ops. onLoaded runs only when rows are delivered, either from the
 * cache or from a non-empty fetch.
 */
abstract class RelatedArticlesBaseBinder(
    c: Context,
    val onArticleClicked: () -> Unit = {},
    private val onLoaded: () -> Unit = {}
) : ZDPortalListBinder(c) {

    // Written by doPerform and read by getBundle, so it holds the last tapped article.
    var selectedArticle: KBArticle? = null
    // When non-null, this pattern key is given to the final row of every fetched list.
    var lastArticlePattern: String? = null
    abstract fun fetchRelatedArticles(
        searchStr: String?,
        onSuccess: (KBArticlesList?) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    )

    // Only the two article actions gain extra keys; any other action gets the parent bundle
    // unchanged.
    override fun getBundle(actionKey: String): Bundle {
        return super.getBundle(actionKey).apply {
            when (actionKey) {
                "openArticleDetail", "zpRelatedArticleClicked" ->{
                    putString("articleId", selectedArticle?.id)
                    putString("articleTitle", selectedArticle?.title)
                    putBoolean("isHideSideMenu", isHideSideMenu)
                }
            }
        }
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {

        // Data that is not a KBArticle gives null here, so the row's title is set to null.
        val article = data.data as? KBArticle
        items.forEach { item ->
            when (item.key) {
                "zparticledescription", "zpDescription" -> item.setData(article?.title)
                "zparticleicon", "zpIcon" -> {
                    // The icon is decorative, so it is hidden from accessibility and only the
                    // title is read out.
                    item.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    item.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_file))
                }
            }
        }

        return items
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // Cached rows are replayed without a fetch only when there is no search, the cache is
        // non-empty and this is not a load-more call.
        if(search == null && currentListData.isNotEmpty() && !isLoadMore) {
            onListSuccess(currentListData)
            onLoaded()
        } else {
            // A failed fetch goes through invokeOnFail, and currentListData is left as it was.
            fetchRelatedArticles(search, { relatedList ->
                relatedList?.data?.takeIf {
                    it.isNotEmpty()
                }?.let { list ->
                    currentListData.clear()
                    list.forEach {
                        currentListData.add(ZPlatformContentPatternData(it.id,it))
                    }
                    // last() cannot fail here because the list is non-empty. For example, with
                    // three articles only the third row gets this key.
                    lastArticlePattern?.let {
                        currentListData.last().patternKey = it
                    }
                    onListSuccess.invoke(currentListData)
                    onLoaded()
                } ?: run {
                    // No articles: earlier rows are cleared, and onLoaded, which reveals the
                    // section, is not called.
                    currentListData.clear()
                    onListSuccess.invoke(currentListData)
                }
            }, { invokeOnFail(onFail, it) })
        }
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(
            arguments,
            onSuccess,
            onFail,
            listUIHandler,
            navigationHandler
        )
        // Success is reported right away; articles load later through getZPlatformListData.
        onSuccess.invoke()
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)

        // This is set before getBundle runs below, so the bundle carries this article.
        selectedArticle = (data as ZPlatformContentPatternData).data as KBArticle
        when (actionKey) {
            "openArticleDetail", "zpRelatedArticleClicked" -> {
                // The click callback fires before navigation starts.
                onArticleClicked()
                navHandler?.startNavigation(
                    ZPlatformNavigationData().add().passData(getBundle(actionKey)).build()
                )
            }
        }
    }

}
