/*
 * Loads knowledge-base article lists for the platform list UI and binds each row's views.
 * initialize reads the screen arguments and sets the empty-state visuals. getZPlatformListData
 * then picks one repository call from the list type, tag, category or search text. Every result
 * passes through checkAndRenderList, which fills currentListData, advances fromIdx and switches
 * load-more on or off. onResultData restarts paging when new search text arrives, and doPerform
 * fires click events and navigates; the paging state is shared across all of these.
 */
package com.zoho.desk.asap.kb.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.utils.ArticleListCache
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

class ArticlesListBinder @JvmOverloads constructor(
    c: Context,
    var articleType: String? = null,
    var articleData: KBArticleEntity? = null,
    articleLocale: String = (ArticleListCache.instance
        ?: ArticleListCache().also { ArticleListCache.instance = it }).getArticleLocale(c),
    var canHideSideMenu: Boolean = false,
    var onArticleClicked: () -> Unit = {},
    var onArticlesLoaded: ((Boolean) -> Unit)? = null
) : KBBaseListBinder(c, articleLocale) {

    // "-1" means no category. With it, getZPlatformListData falls through to the tag, search or
    // start-search branches, and initialize skips setSearchCategory.
    private var categoryId: String = "-1"
    // Set by any of the categoryId, kbSearchCategoryId, listType or selectedTag arguments; it
    // raises limit to 50 and shows the top navigation bar.
    private var isFullList: Boolean = false
    private var searchCategory: String? = null
    // Only getArticlesWithSortBy receives this page size; it stays 5 unless initialize finds a
    // full-list argument.
    private var limit = 5
    // Written only by checkAndRenderList and read as the gate for load-more requests.
    private var isLoadMoreAvailable = false

    override fun getLoadMoreOffset(): Int = 50

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // A first-page request reuses the rows already held instead of fetching again;
        // onResultData clears currentListData so that a new search forces a fetch.
        if (!isLoadMore && currentListData.isNotEmpty()) {
            onListSuccess(currentListData)
            return
        }
        // A load-more request is dropped when the previous page reported no more data or came from
        // a background refresh.
        if (isLoadMore && !isLoadMoreAvailable) return
        // Reset before fetching; only checkAndRenderList sets it back to true, and only when it
        // receives non-empty rows.
        listHasData = false
        val onArticlesDone: (List<KBArticleEntity>, Boolean, Boolean) -> Unit =
            { articleList: List<KBArticleEntity>, isLoadMoreAvail: Boolean, isBgRefreshing: Boolean ->
                checkAndRenderList(
                    articleList,
                    isLoadMoreAvail,
                    isBgRefreshing,
                    onListSuccess,
                    onFail
                )
            }

        val onArticlesFail: (ZDPortalException?) -> Unit = { ex: ZDPortalException? ->
            handleListError(onFail, ex)
            if (isLocaleChanged) {
                triggerAnEvent(ZDPEvents.EventName.KB_CATEGORY_NOT_AVAILABLE, ZDPEvents.EventScreen.ARTICLES_LIST, null, null)
            }
            when {
                // Error code 101 while rows are already shown is reported with the extra true
                // flag, and the rows are kept.
                currentListData.isNotEmpty() && ex?.errorCode == 101 -> {
                    invokeOnFail(onFail, ex, true)
                }
                // A failed later page (fromIdx past 1) keeps the rows already shown and only turns
                // off load-more.
                currentListData.isNotEmpty() && fromIdx != 1 -> {
                    uiHandler?.enableLoadMore(false)
                }
                else -> {
                    // Any other failure drops the held rows so the next first-page request fetches
                    // again.
                    currentListData.clear()
                    invokeOnFail(onFail, ex)
                }
            }
        }
        // The three sort types and prevNextArticles return early, so tag, category and search text
        // are ignored for them.
        when (articleType) {
            "mostViewedArticles",
            "popularArticles",
            "recentArticles" -> {
                // articleType cannot be null here because it matched a string literal; limit is 5
                // or 50 depending on isFullList.
                kbRepository.getArticlesWithSortBy(
                    categoryId,
                    fromIdx,
                    limit,
                    articleType!!,
                    onArticlesDone,
                    onArticlesFail
                )
                return
            }
            "prevNextArticles" -> {
                // The screen title becomes the article's category name only when that name is
                // non-null.
                articleData?.categoryName?.apply {
                    screenTitle = this
                }
                isHideSideMenu = canHideSideMenu
                kbRepository.getPrevNextArticles(articleData, onArticlesDone, onArticlesFail)
                return
            }
        }


        // Priority order: tag first, then category, then non-blank search text, otherwise the
        // start-search prompt with no request.
        if (selectedTag != null) {
            kbRepository.getArticlesByTags(
                categoryId,
                selectedTag!!,
                fromIdx,
                onArticlesDone,
                onArticlesFail
            )
        } else if (categoryId != "-1") {
            kbRepository.getArticles(
                categoryId,
                fromIdx,
                onArticlesDone,
                onArticlesFail
            )
        } else if (searchString?.isNotBlank() == true) {
            // Search has its own empty-state image and header, replacing the ones set in
            // initialize.
            noDataErrorImg = R.drawable.zdp_ic_error_search
            noDataErrorImgDark = R.drawable.zdp_ic_error_search_night
            noDataErrorHeaderRes = R.string.DeskPortal_errormsg_no_matching_results
            noDataErrorDescRes = ""
            // Captures the search text at request time, so the request is sent with the text as it
            // was then.
            val currentSearch = searchString
            // Results are rendered only if they belong to the search text still in effect
            val onUniqueSearchDone: (List<KBArticleEntity>, Boolean, Boolean, String?) -> Unit =
                { articleList, isLoadMoreAvail, isBgRefreshing, searchText ->
                    if (searchString == searchText) {
                        checkAndRenderList(
                            articleList,
                            isLoadMoreAvail,
                            isBgRefreshing,
                            onListSuccess,
                            onFail
                        )
                    }
                }
            kbRepository.searchArticles(
                currentSearch ?: "",
                fromIdx,
                searchCategory,
                false,
                onUniqueSearchDone,
                onArticlesFail
            )
        } else {
            // No tag, category or search text: no request is made and the no-data state shows a
            // start-search prompt.
            noDataErrorImg = R.drawable.zdp_ic_start_search
            noDataErrorImgDark = R.drawable.zdp_ic_start_search_night
            noDataErrorHeaderRes = R.string.DeskPortal_Label_start_search
            noDataErrorDescRes = ""
            onFail(ZPUIStateType.noData)
        }
    }

    // Turns one page of articles into list rows, merges them into currentListData and advances
    // paging. Rows go to onListSuccess only when non-empty.
    private fun checkAndRenderList(
        articleList: List<KBArticleEntity>,
        isLoadMoreAvail: Boolean,
        isBgRefreshing: Boolean,
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {
        if (articleList.isNotEmpty()) {
            // The first article's rootCategoryId and the current categoryId are passed to
            // setSearchCategory.
            setSearchCategory(articleList[0].rootCategoryId,categoryId)
        }
        val uiList = ArrayList<ZPlatformContentPatternData>()
        // A background refresh never enables load-more, even when the repository reports more
        // data.
        isLoadMoreAvailable = isLoadMoreAvail && !isBgRefreshing
        articleList.forEach {
            // Articles without an id are keyed by their rowId as text.
            uiList.add(ZPlatformContentPatternData(it.id ?: it.rowId.toString(), it))
        }

        // In prev/next lists, an extra show-more row with empty data is appended when more exist;
        // otherwise the last article row is switched to lastArticlePattern.
        if (articleType == "prevNextArticles") {
            if (isLoadMoreAvail) {
                uiList.add(ZPlatformContentPatternData("", "", "zpShowMorePattern"))
            } else {
                uiList.lastOrNull()?.patternKey = "lastArticlePattern"
            }
        }
        // Only the first page replaces the held rows; later pages append. Example: fromIdx 1 with
        // 50 articles clears, adds 50, then moves fromIdx to 51.
        if (fromIdx == 1) {
            currentListData.clear()
        }
        currentListData.addAll(uiList)
        // A background refresh leaves fromIdx unchanged, so the same page offset is requested
        // again later.
        if (!isBgRefreshing) {
            articleList.apply {
                fromIdx += this.size
            }
        }
        if (uiList.isNotEmpty()) {
            listHasData = true
            onListSuccess(uiList)
            // The callback receives true when at least 5 articles came back.
            onArticlesLoaded?.invoke(articleList.size >= 5)
        } else if (!isBgRefreshing) {
            invokeOnFail(onFail, ZDPortalException(104, "No data"))
        }
        // Runs on every page, empty or not, so the load-more control always matches
        // isLoadMoreAvailable.
        uiHandler?.enableLoadMore(isLoadMoreAvailable)
    }

    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {

        // The tag header shows the selected tag in its label and is hidden when no tag is
        // selected.
        items.find { it.key == "zpTagHeader" }?.apply {
            setData(
                deskCommonUtil.getString(
                    context,
                    R.string.DeskPortal_Label_tags_header,
                    selectedTag
                )
            )
            setHide(selectedTag.isNullOrEmpty())
        }
        return items
    }


    // Article rows bind the title with the current search text and a fixed file icon that is
    // hidden from accessibility. The show-more row, whose data is a String, only gets its label.
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        (data.data as? KBArticleEntity)?.let { article ->
            items.forEach {
                when (it.key) {
                    "zparticledescription" -> zdpCommonUtil.bindSearchResult(it, searchString, article.title)
                    "zparticleicon" -> {
                        it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        it.setImageData(
                            drawable = deskCommonUtil.getDrawable(
                                context,
                                R.drawable.zdp_ic_file
                            )
                        )
                    }
                    "zpShowMoreLabel" -> it.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Label_show_more))

                }
            }
        }
        // Covers the show-more row added in checkAndRenderList, whose data is an empty String
        // rather than an article.
        when (data.data) {
            is String -> items.find { it.key == "zpShowMoreLabel" }?.setData(
                deskCommonUtil.getString(
                    context,
                    R.string.DeskPortal_Label_show_more
                )
            )
        }
        return items
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        // Fields such as isLocaleChanged and savedInstanceBundle are read only after
        // super.initialize has run.
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        noDataErrorHeaderRes = com.zoho.desk.asap.kb.R.string.DeskPortal_Errormsg_no_articles
        // After a locale change, the locale is re-read from the cache singleton and the empty
        // state names the language that has no articles.
        if (isLocaleChanged) {
            articleLocale = (ArticleListCache.instance
                ?: ArticleListCache().also { ArticleListCache.instance = it }).getArticleLocale(context)
            noDataErrorImg = com.zoho.desk.asap.kb.R.drawable.zdp_ic_lang_error
            noDataErrorImgDark = com.zoho.desk.asap.kb.R.drawable.zdp_ic_lang_error_night
            noDataErrorDescRes = deskCommonUtil.getString(
                context,
                com.zoho.desk.asap.kb.R.string.DeskPortal_Helpcenter_articles_not_available_for_lang,
                zdpCommonUtil.getLanguageFromLocale(articleLocale)
            )
        } else {
            noDataErrorDescRes = ""
            noDataErrorImg = com.zoho.desk.asap.kb.R.drawable.zdp_ic_no_article
            noDataErrorImgDark = com.zoho.desk.asap.kb.R.drawable.zdp_ic_no_article_night
        }
        onSuccess()
        // Paging restarts at the first page on every initialize.
        fromIdx = 1
        // Argument keys are read only when there is no saved state bundle.
        if (savedInstanceBundle == null) {
            screenTitle =
                deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_helpcenter_title)
            arguments?.getString("categoryId")?.run {
                categoryId = this
                isFullList = true
            }
            arguments?.getString("kbSearchCategoryId")?.run {
                searchCategory = this
                isFullList = true
            }
            arguments?.getString("listType")?.run {
                articleType = this
                isFullList = true
            }
            // The default argument keeps the help-center title when no categoryName is passed.
            arguments?.getString("categoryName", screenTitle)?.run {
                screenTitle = this
            }
            arguments?.getString("selectedTag")?.run {
                selectedTag = this
                isFullList = true
            }
        }
        // Full lists use pages of 50 and a top bar; the floating tag header is added only for tag
        // lists.
        if (isFullList) {
            limit = 50
            listUIHandler.renderSegmentUI(ZPSegmentType.topNavigationBar)
            if (selectedTag != null) {
                listUIHandler.renderSegmentUI(ZPSegmentType.floatingHeader)
            }
        }
        uiHandler?.renderSegmentUI(ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
        // Subscribes so that search text arrives through onResultData under KB_ID.
        if (isSearchEnabled) {
            navHandler?.subscribeForResult(ZDPCommonConstants.KB_ID)
        }
        // A real category is also used as its own search category.
        categoryId.takeIf { it != "-1" }?.let {
            setSearchCategory(it, it)
        }
    }

    // For KB_ID results, the same search text, including null to null, is ignored. New text resets
    // to page 1 and clears the held rows, so refresh triggers a real fetch.
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        if (requestKey == ZDPCommonConstants.KB_ID) {
            // search may be null; if no tag or category is set, the next load then shows the
            // start-search prompt.
            data?.getString("searchString").let { search ->
                when {
                    (search == searchString) -> {
                    }
                    else -> {
                        fromIdx = 1
                        searchString = search
                        currentListData.clear()
                        uiHandler?.refresh()
                    }
                }
            }
        }
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        // Set on every action; it is null when the data is not an article row.
        selectedArticle = (data as? ZPlatformContentPatternData)?.data as? KBArticleEntity
        when (actionKey) {
            "openArticleDetail" -> {
                onArticleClicked()
                // Prev/next clicks are always KB_ARTICLE_CLICK from ARTICLE_DETAIL. Otherwise
                // search-enabled screens report SEARCH_ARTICLE_CLICK from GLOBAL_SEARCH, and tag
                // or plain lists report KB_ARTICLE_CLICK.
                triggerAnEvent(
                    eventName = when {
                        articleType == "prevNextArticles" -> ZDPEvents.EventName.KB_ARTICLE_CLICK
                        isSearchEnabled -> ZDPEvents.EventName.SEARCH_ARTICLE_CLICK
                        selectedTag != null -> ZDPEvents.EventName.KB_ARTICLE_CLICK
                        else -> ZDPEvents.EventName.KB_ARTICLE_CLICK
                    },
                    eventScreen = when {
                        articleType == "prevNextArticles" -> ZDPEvents.EventScreen.ARTICLE_DETAIL
                        isSearchEnabled -> ZDPEvents.EventScreen.GLOBAL_SEARCH
                        selectedTag != null -> ZDPEvents.EventScreen.TAGS_ARTICLES_LIST
                        else -> ZDPEvents.EventScreen.ARTICLES_LIST
                    },
                    eventSource = when {
                        articleType == "prevNextArticles" -> ZDPEvents.EventSource.PREVIOUS_NEXT_ARTICLES
                        else -> null
                    },
                    eventData = selectedArticle?.permalink

                )
                // The action key here is openArticleDetail, so getBundle adds no show-more extras.
                navHandler?.startNavigation(
                    ZPlatformNavigationData.Builder().add().passData(getBundle(actionKey)).build()
                )
            }
        }
    }

    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        // Show-more passes the side-menu flag, the current article's category id and the current
        // title to the next screen.
        if (actionKey == "zpShowMoreActionClicked") {
            bundle.putBoolean("isHideSideMenu", isHideSideMenu)
            bundle.putString("categoryId", articleData?.categoryId)
            bundle.putString("categoryName", screenTitle)
        }
        return bundle
    }

    override fun triggerAnEvent(
        eventName: ZDPEvents.EventName,
        eventScreen: ZDPEvents.EventScreen?,
        eventSource: ZDPEvents.EventSource?,
        eventData: String?
    ) {
        // A null screen is reported as ARTICLES_LIST.
        super.triggerAnEvent(eventName, eventScreen ?: ZDPEvents.EventScreen.ARTICLES_LIST ,eventSource, eventData)
    }

}
