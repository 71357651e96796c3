/*
 * Shows a knowledge-base category list: top-level categories when no category id is known, or the
 * child categories of one category, followed by popular and recent article sections. Data flows
 * from getZPlatformListData into checkAndFetchCategories, which calls KBAPIRepo and hands the rows
 * back through the local success callback. That callback caches rows in currentListData and then
 * starts the article sub-lists. A permalink argument is first resolved to a category id. A single
 * unambiguous category skips this screen through checkAndPassOn. Taps in doPerform record the
 * selected category or article, which getBundle then turns into navigation arguments.
 */
package com.zoho.desk.asap.kb.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBCategory
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.asap.kb.R
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.entities.KBCategoryEntitiy
import com.zoho.desk.asap.kb.localdata.DeskKBDatabase
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class CategoriesListBinder(c: Context) : KBBaseListBinder(c) {

    /**
     * Repository shared with the rest of the KB module; it serves category, root-category and
     * sorted-article requests, and every result comes back through success and error callbacks.
     */
    private val kbRepository: KBAPIRepo
    /**
     * Set from the "parentCategoryId" argument; a non-null value marks this screen as opened from
     * another category list.
     */
    private var parentCategoryId: String? = null
    private var sectionsCount: Int = 0

    /**
     * Id of the category whose children are listed; null means the screen lists root categories,
     * which changes paging, event screens, icons and whether article sections are loaded.
     */
    private var categoryId: String? = null
    private var categoryPermaLink: String? = null
    /**
     * When set, checkAndFetchCategories loads this root category before the current one.
     */
    private var rootCategId: String? = null
    /**
     * Last hasLoadMore flag from the repository; a load-more request is ignored while it is false.
     */
    private var isLoadMoreAvailable = false
    private var parentCategName: String = ""

    /**
     * Cached rows for the popular-articles section (header, articles, optional show-more row);
     * kept across list reloads so they are fetched only once per binder.
     */
    private val popularArticlesData = ArrayList<ZPlatformContentPatternData>()
    private val recentArticlesData = ArrayList<ZPlatformContentPatternData>()
    /**
     * uniqueId of the last tapped show-more row, later passed on as "listType".
     */
    private var currentList: String? = null
    /**
     * Category from the last action or the single-category shortcut; getBundle reads it for
     * navigation arguments.
     */
    private var selectedCategory: KBCategoryEntitiy? = null

    init {
        kbRepository = KBAPIRepo.getInstance(c)
    }

    override fun initialize(arguments: Bundle?,
                            onSuccess: () -> Unit,
                            onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
                            listUIHandler: ZPlatformOnListUIHandler,
                            navigationHandler: ZPlatformOnNavigationHandler) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)

        // After a language change the error state explains that categories are missing in the new
        // language, and cached article sections are dropped so they reload.
        if (isLocaleChanged()) {
            noDataErrorImg = R.drawable.zdp_ic_lang_error
            noDataErrorImgDark = R.drawable.zdp_ic_lang_error_night
            noDataErrorHeaderRes = R.string.DeskPortal_Errormsg_no_categories_found
            noDataErrorDescRes = deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_categories_not_available_for_lang, (zdpCommonUtil.getLanguageFromLocale(latestLocale)))

            popularArticlesData.clear()
            recentArticlesData.clear()
            listHasData = false

            // Resolves the root category from the in-memory database, using the categoryId already
            // held by the binder; arguments are read only further below.
            if (categoryPermaLink == null && parentCategoryId != null) {
                rootCategId = DeskKBDatabase.getInMemoryDatabaseDeskKBDatabase(context).deskKBDAO().getRootCategoryId(categoryId)
            }

            screenTitle = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_helpcenter_title)
        } else {
            noDataErrorHeaderRes = com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_categories
            noDataErrorDescRes = ""
        }

        // Arguments are read only on a fresh start, so values kept in the fields survive a restore
        // from saved state.
        if(savedInstanceBundle == null) {
            categoryId = arguments?.getString("categoryId") ?: categoryId
            categoryPermaLink = arguments?.getString("kbPermaLink") ?: categoryPermaLink
            parentCategoryId = arguments?.getString("parentCategoryId") ?: parentCategoryId
            sectionsCount = arguments?.getInt("sectionsCount", 0)!!
            parentCategName = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_helpcenter_title)

            // "categoryName" defaults to the help-center title. An empty name still falls back to
            // that title for the screen title, while parentCategName keeps the empty value.
            val categName = arguments?.getString("categoryName", parentCategName)
            parentCategName = categName!!
            screenTitle = if(TextUtils.isEmpty(categName)) deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_helpcenter_title) else parentCategName
        }

        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    override fun getLoadMoreOffset(): Int {
        // Root listing pages by 50, matching the page size sent to getRootCategories; inside a
        // category the base offset applies.
        return if (categoryId != null) super.getLoadMoreOffset() else 50
    }

    override fun getZPlatformListData(
            onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
            onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
            search: String?,
            isLoadMore: Boolean
    ) {
        // A plain reload with cached rows returns them at once and only re-attaches the article
        // sections, with no network call.
        if (!isLoadMore && currentListData.isNotEmpty()) {
            onListSuccess(currentListData)
            checkAndFetchSubList()
            return
        }
        // A permalink is first resolved to a category. If it has sections its children are listed;
        // otherwise checkAndPassOn navigates straight to the article list.
        if (categoryPermaLink != null) {
            fun checkAndFetch(it: KBCategory) {
                // Stores the resolved id so later reloads, sub-list fetches and bundles use it
                // instead of the permalink.
                this.categoryId = it.id
                val sectCount = it.sectionsCount.toInt()
                if (sectCount > 0) {
                    checkAndFetchCategories(onListSuccess, onFail, isLoadMore)
                } else {
                    checkAndPassOn(sectCount, it.id)
                }
            }
            kbRepository.getCategoryWithPermaLink(categoryPermaLink!!,
                    {
                        checkAndFetch(it)
                    },
                    {
                        invokeOnFail(onFail, it)
                    })
            return
        }
        checkAndFetchCategories(onListSuccess, onFail, isLoadMore)
    }

    private fun checkAndFetchCategories(
            onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
            onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
            isLoadMore: Boolean
    ) {
        // Receives one page from the repository. It reads the first entry's root id, so it expects
        // at least one category.
        fun success(categoriesList: List<KBCategoryEntitiy>, isLoadingMore: Boolean, hasLoadMore: Boolean) {
            val rootId = categoriesList[0].rootCategId
            setSearchCategory(rootId ?: categoryId, categoryId)

            val isOnlyOneRec = categoriesList.size == 1
            // Shortcut for a root listing with exactly one category: if checkAndPassOn navigates,
            // the list is reported empty and nothing is cached.
            if (isOnlyOneRec && categoryId == null) {
                val entity = categoriesList[0]
                if (checkAndPassOn(entity.sectionsCount.toInt(), entity.id)) {
                    selectedCategory = entity
                    onListSuccess(ArrayList())
                    return
                }
            }

            // Shows or hides the toolbar progress using the repository's second flag.
            showHideToolbarProgress(isLoadingMore)

            val tempList = ArrayList<ZPlatformContentPatternData>()
            // fromIdx 1 means the first page, so stale rows are dropped before the new page is
            // appended.
            if (fromIdx == 1) {
                currentListData.clear()
            }
            for (entit: KBCategoryEntitiy in categoriesList) {
                tempList.add(ZPlatformContentPatternData(entit.id, entit))
            }

            // Advances the root paging offset only when more pages exist, e.g. fromIdx 1 becomes
            // 51 for the next getRootCategories call.
            if (!isLoadingMore && hasLoadMore) {
                fromIdx += 50
            }

            this.isLoadMoreAvailable = hasLoadMore
            currentListData.addAll(tempList)
            // listHasData turns true once any page arrives.
            listHasData = true
            onListSuccess(tempList)
            uiHandler?.enableLoadMore(hasLoadMore)
            // Article sections are added only after a page delivered without the loading-more
            // flag.
            if (!isLoadingMore) {
                checkAndFetchSubList()
            }
        }
        fun error (exception: ZDPortalException) {
            // A failure after a language change also reports that the category is unavailable in
            // the new language.
            if (isLocaleChanged()) {
                triggerAnEvent(ZDPEvents.EventName.KB_CATEGORY_NOT_AVAILABLE, ZDPEvents.EventScreen.SECTIONS_LIST, null, null)
            }
            handleListError(onFail, exception)
        }

        // Stops load-more once the repository has said no further page exists.
        if (isLoadMore && isLoadMoreAvailable.not()) {
            return
        }
        // Copied into a local val so the null check smart-casts for the nested callbacks.
        val rootCategId = this.rootCategId
        if (rootCategId != null) {
            kbRepository.getCategories(rootCategId,
                    true,
                    { _, _, _ ->
                        // Root category is loaded first, then the current category
                        kbRepository.getCategories(categoryId ?: rootCategId,
                                (categoryPermaLink == null && parentCategoryId == null),
                                ::success,
                                ::error)
                    },
                    ::error)
        } else if (categoryId != null) {
            // The second argument is true only when the screen was opened with neither a permalink
            // nor a parent category.
            kbRepository.getCategories(categoryId!!,
                    (categoryPermaLink == null && parentCategoryId == null),
                    ::success,
                    ::error)
        } else {
            // Root categories are paged 50 at a time starting at fromIdx.
            kbRepository.getRootCategories(fromIdx, 50, ::success, ::error)
        }
    }

    private fun checkAndFetchSubList() {
        // Article sections exist only inside a category; the root listing never shows them.
        if (categoryId != null) {
            // Both caches empty means nothing has been fetched yet, so both requests run in
            // parallel and are inserted together once the group is notified.
            if (popularArticlesData.isEmpty() && recentArticlesData.isEmpty()) {
                val dispatcherGrp = ASAPDispatcherGroup()

                fetchPopularArticles(dispatcherGrp)
                fetchRecentArticles(dispatcherGrp)

                dispatcherGrp.notify { checkAndInsertSubList() }
            } else {
                // Cached sections are re-inserted, since a cached reload replaces list content
                // without them.
                checkAndInsertSubList()
            }
        }
    }

    private fun checkAndInsertSubList() {
        // Popular articles are inserted before recent ones; an empty section, such as after a
        // failed fetch, is skipped.
        if (popularArticlesData.isNotEmpty()) {
            uiHandler?.insertData(popularArticlesData)
        }
        if (recentArticlesData.isNotEmpty()) {
            uiHandler?.insertData(recentArticlesData)
        }
    }

    /**
     * Returns true after starting navigation that finishes this screen: 0 sections goes to the
     * article list, any other count to the sub-category list. After a language change it returns
     * false and does nothing, so the caller keeps this screen.
     */
    private fun checkAndPassOn(sectionCount: Int, categoryId: String?): Boolean {
        if (!isLocaleChanged()) {
            when (sectionCount) {
                0 -> {
                    val articlesData = ZPlatformNavigationData()
                            .passOn()
                            .passData(Bundle().apply {
                                putString("categoryId", categoryId)
                            })
                            .setNavigationKey("kbArticleListScreen")
                            .finishCurrentScreen()
                            .build()
                    navHandler?.startNavigation(articlesData)
                }
                else -> { // > 0
                    val subCategoriesData = ZPlatformNavigationData()
                            .passOn()
                            .passData(Bundle().apply {
                                putString("categoryId", categoryId)
                            })
                            .setNavigationKey("kbSubCategoryListScreen")
                            .finishCurrentScreen()
                            .build()
                    navHandler?.startNavigation(subCategoriesData)
                }
            }
            return true
        }
        return false
    }

    private fun fetchPopularArticles(dispatcherGrp: ASAPDispatcherGroup) {
        // Each enter is matched by exactly one leave on every path (success, failure or already
        // cached), so the group's notify runs only after both sections settle.
        dispatcherGrp.enter()
        if (popularArticlesData.isEmpty()) {
            kbRepository.getArticlesWithSortBy(
                    categoryId,
                    1,
                    5,
                    "popularArticles",
                    { data, bool, _ ->
                        popularArticlesData.apply {
                            // The header row uses id "1"; the recent section uses "0", keeping the
                            // two header ids distinct.
                            clear()
                            add(ZPlatformContentPatternData("1",
                                    deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_articles_popular_articles),
                                    "zpSectionHeaderPattern"))
                            // Starts from the first offset and fetches 5 articles. The
                            // "popularArticles" id of the show-more row becomes the listType
                            // passed on when it is tapped.
                            addAll(getAsDataList(data,bool))
                            // The repository's flag decides whether a show-more row follows the
                            // articles.
                            if(bool) {
                                add(ZPlatformContentPatternData("popularArticles",
                                        deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more),
                                        "zpShowMorePattern"))
                            }
                            dispatcherGrp.leave()
                        }
                    },
                    {
                        dispatcherGrp.leave()
                    })
        } else {
            dispatcherGrp.leave()
        }
    }

    private fun fetchRecentArticles(dispatcherGrp: ASAPDispatcherGroup) {
        // Same enter/leave pairing as fetchPopularArticles, so notify waits for this request too.
        dispatcherGrp.enter()
        if (recentArticlesData.isEmpty()) {
            kbRepository.getArticlesWithSortBy(
                    categoryId,
                    1,
                    5,
                    "recentArticles",
                    { data, bool, _ ->
                        recentArticlesData.apply {
                            clear()
                            add(ZPlatformContentPatternData("0",
                                    deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_articles_recent_articles),
                                    "zpSectionHeaderPattern"))
                            // The "recentArticles" id of the show-more row becomes the listType
                            // when it is tapped.
                            addAll(getAsDataList(data, bool))
                            if(bool) {
                                add(ZPlatformContentPatternData("recentArticles",
                                        deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more),
                                        "zpShowMorePattern"))
                            }
                            dispatcherGrp.leave()
                        }
                    },
                    {
                        dispatcherGrp.leave()
                    })
        } else {
            dispatcherGrp.leave()
        }
    }

    /**
     * Turns articles into rows keyed by id, or by rowId when the id is null. Only the last row
     * gets the shadow pattern, and only when no show-more row follows. With 3 articles and no more
     * pages, rows 0 and 1 use zpArticlePattern and row 2 uses zpArticleWithShadowPattern.
     */
    private fun getAsDataList(topicsList: List<KBArticleEntity>, hasLoadMore: Boolean): ArrayList<ZPlatformContentPatternData> {
        return ArrayList(topicsList.mapIndexed { idx, value ->
                    ZPlatformContentPatternData(value.id ?: value.rowId.toString(),
                            value,
                            if (idx == topicsList.size - 1 && !hasLoadMore) {"zpArticleWithShadowPattern"}
                            else {"zpArticlePattern"})
                })
    }

    override fun bindListItem(
            data: ZPlatformContentPatternData,
            items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // The row kind comes from the payload type: a String is a section header or show-more row,
        // a KBArticleEntity is an article row, and anything else is bound as a category (entityObj
        // may be null).
        val entityObj = data.data as? KBCategoryEntitiy
        val articleEntity = data.data as? KBArticleEntity
        val headerMore = data.data as? String

        if (headerMore != null) {
            items.forEach {
                when(it.key) {
                    "zpShowMoreLabel", "zpSectionHeaderTitle" -> {it.setData(headerMore)}
                }
            }
        } else if (articleEntity != null) {
            items.forEach { viewData ->
                when (viewData.key) {
                    "zparticleicon" -> { // Article icon
                        // The icon is decorative, so it is hidden from accessibility services.
                        viewData.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        viewData.setImageData(null,
                                deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_file),
                                null)
                    }
                    "zparticledescription" -> { // Article title
                        viewData.setData(articleEntity.title)
                    }
                }
            }
        } else {
            items.forEach {
                when (it.key) {
                    "zpCategoryTitle",
                    "zparticledescription" -> {
                        it.setData(entityObj?.translatedName)
                    }

                    "zpSectionsCount" -> {
                        // The count and its label are hidden unless sectionsCount is present and
                        // greater than zero; the article count below follows the same rule.
                        it.setData(deskCommonUtil.getFormattedCount(entityObj?.sectionsCount)).setHide(!(entityObj?.sectionsCount?.toInt()?.let {
                            it > 0
                        } ?: false))
                    }

                    "zpSectionsTitle" -> {
                        it.setData(
                                deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_categories_subheading)).setHide(!(entityObj?.sectionsCount?.toInt()?.let {
                            it > 0
                        } ?: false))
                    }

                    "zpCategoryIcon",
                    "zpcategoryimage"-> {
                        it.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        // Inside a category each child shows a folder icon; at root level a
                        // placeholder made from the name is used. In both cases the logo URL is
                        // passed as well.
                        if (categoryId != null) {
                            it.setImageData(null,
                                    deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_folder),
                                    entityObj?.logoUrl)
                        } else {
                            it.setImageData(deskCommonUtil.getPlaceHolderText(entityObj?.translatedName),
                                    null,
                                    entityObj?.logoUrl)
                        }
                    }

                    "zpShowMoreLabel" -> {
                        it.setData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more))
                    }

                    "zpCategoryDescription" -> {
                        // The description view is shown only when the category has non-empty text,
                        // and hidden otherwise so no empty gap remains.
                        if (!entityObj?.description.isNullOrEmpty()) {
                            it.setHide(false)
                            it.setData(entityObj?.description)
                        } else {
                            it.setHide(true)
                        }
                    }

                    "zpArticleCount" -> {
                        it.setData(
                                deskCommonUtil.getFormattedCount(entityObj?.articlesCount)).setHide(!(entityObj?.articlesCount?.toInt()?.let {
                            it > 0
                        } ?: false))
                    }

                    "zpArticleTitle" -> {
                        it.setData(
                                deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_articles_subheading)).setHide(!(entityObj?.articlesCount?.toInt()?.let {
                            it > 0
                        } ?: false))
                    }
                }
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)

        // Every action resets selectedCategory from its payload, to null for non-category rows, so
        // getBundle never reuses an older selection.
        val catData = if (data is ZPlatformContentPatternData) data.data as? KBCategoryEntitiy else null
        this.selectedCategory = catData

        when (actionKey) {
            "zpShowMoreActionClicked" -> {
                // The row id ("popularArticles" or "recentArticles") is kept for getBundle's
                // "listType".
                currentList = data?.uniqueId
                navHandler?.startNavigation(
                        ZPlatformNavigationData().add()
                                .setNavigationKey("kbArticleListScreen")
                                .passData(getBundle(actionKey))
                                .build()
                )
            }
            "subcategory", "openCategory" -> {
                // childCount stays 0 if the payload is not a content row, which navigates to the
                // article list. It becomes null when a category row has no section count, and then
                // no navigation happens.
                var childCount: Int? = 0
                var event = ZDPEvents.EventScreen.CATEGORIES_LIST
                var eventName = ZDPEvents.EventName.KB_CATEGORY_CLICK
                if (data is ZPlatformContentPatternData) {
                    this.selectedCategory = data.data as? KBCategoryEntitiy
                    childCount = this.selectedCategory?.sectionsCount?.toInt()
                }
                // Inside a category, taps count as section clicks on the sections screen instead
                // of category clicks on the categories screen.
                if (categoryId != null) {
                    event = ZDPEvents.EventScreen.SECTIONS_LIST
                    eventName = ZDPEvents.EventName.KB_SECTION_CLICK
                }
                if (childCount != null) {
                    triggerAnEvent(eventName, event, null, null)
                    navHandler?.startNavigation(
                            ZPlatformNavigationData().add()
                                    .setNavigationKey(if (childCount > 0) "kbSubCategoryListScreen" else "kbArticleListScreen")
                                    .passData(getBundle(actionKey))
                                    .build()
                    )
                }
            }
            "openArticleDetail" -> {
                val selectedArticle: KBArticleEntity? = (data as? ZPlatformContentPatternData)?.data as? KBArticleEntity
                setSelectedArticle(selectedArticle)
                // track article click event
                var eventSource: ZDPEvents.EventSource? = null
                // Identity comparison finds which cached section holds the tapped article, which
                // sets the event source; articles from neither section send a null source.
                val isFromPopularArticles = popularArticlesData.find {
                    it.data === getSelectedArticle()
                }
                if (isFromPopularArticles != null) {
                    eventSource = ZDPEvents.EventSource.POPULAR_ARTICLES
                } else {
                    val isFromRecentArticles = recentArticlesData.find {
                        it.data === getSelectedArticle()
                    }
                    if (isFromRecentArticles != null) {
                        eventSource = ZDPEvents.EventSource.RECENT_ARTICLES
                    }
                }
                triggerAnEvent(ZDPEvents.EventName.KB_ARTICLE_CLICK, ZDPEvents.EventScreen.SECTIONS_LIST, eventSource, getSelectedArticle()?.permalink)
                navHandler?.startNavigation(
                        ZPlatformNavigationData().add()
                                .setNavigationKey("kbArticleDetailScreen")
                                .passData(getBundle(actionKey))
                                .build()
                )
            }
        }
    }

    override fun getBundle(actionKey: String): Bundle {
        val bundle: Bundle = super.getBundle(actionKey)
        when(actionKey) {
            "openArticleDetail" -> {
                getSelectedArticle()?.let {
                    bundle.putString("articleId", it.id)
                    bundle.putString("articleTitle", it.title)
                    return bundle
                }
            }
            "passOnToArticles" -> {
                // "passOnToArticles" sends only the current category id.
                bundle.putString("categoryId", categoryId)
                return bundle
            }
            "onLangChoserClick" -> {
                return bundle
            }
            "zpShowMoreActionClicked" -> {
                bundle.putString("listType", currentList)
                return bundle
            }
            "zpsearch" -> return bundle
        }
        // Default arguments describe the selected category; the translated name, when present,
        // overwrites the plain name under "categoryName".
        selectedCategory?.let {
            bundle.putString("categoryId", it.id)
            bundle.putString("sectionCount", it.sectionsCount)
            bundle.putString("categoryName", it.name)
            it.translatedName?.let { trCatName ->
                bundle.putString("categoryName", trCatName)
            }
        }

        // The current category becomes the next screen's parent, null at root level.
        bundle.putString("parentCategoryId", categoryId)
        return bundle
    }

    override fun triggerAnEvent(eventName: ZDPEvents.EventName, eventScreen: ZDPEvents.EventScreen?, eventSource: ZDPEvents.EventSource?, eventData: String?) {
        var event = eventScreen
        if (event == null) {
            // A missing screen is derived from state: the categories list when neither a root nor
            // a current category is known, the sections list otherwise.
            event = if (rootCategId == null && categoryId == null) ZDPEvents.EventScreen.CATEGORIES_LIST else ZDPEvents.EventScreen.SECTIONS_LIST
        }
        super.triggerAnEvent(eventName, event, eventSource, eventData)
    }

    override fun retryAction() {
        super.retryAction()
        // Refreshes the list after the base retry so the data is requested again.
        uiHandler?.refresh()
    }
}
