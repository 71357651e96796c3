/*
 * Drives a community topics list screen and binds its header views for the tag, topic type, sort
 * label and filter icon. Topics come from one of three sources: a search call, a read of the local
 * topic table during a silent refresh, or the repository's topic fetch. initialize copies the
 * launch arguments into fields such as category, lock flags, list type, user, sort option, tag and
 * sync flag, which getZPlatformListData, getBundle and doPerform then read. Filter and sort taps
 * open pickers under a request key, and onResultData takes the picked value back, resets fromIdx
 * to 1, replaces the cached list and asks the UI handler to refresh. bindItems keeps the type
 * icon, type label and sort label views so these results can update them in place.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.utils.CommunityConfigHolder
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents.EventName
import com.zoho.desk.asap.common.utils.ZDPEvents.EventScreen
import com.zoho.desk.asap.common.utils.ZDPEvents.EventSource
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class TopicsListBinder constructor(c: Context) :
    BaseListBinder(c) {

    /**
     * Permission strings copied from the loaded category; getBundle reports respond permission
     * when this is null or contains "RESPOND".
     */
    private var categPerm: List<String>? = null
    /**
     * Set only when the listType argument is "stickyPosts"; it is passed to getTopics and picks
     * the sticky screen for click events.
     */
    private var isSticky: Boolean = false
    /**
     * Set when a "status" argument arrives; bindItems then hides baseStackHolder, and with type
     * "ANNOUNCEMENT" clicks are reported from the announcement list.
     */
    private var hideFilter: Boolean = false
    /**
     * Read from the "isLocked" argument; at the end of initialize it also takes in isParentLocked,
     * and the combined value goes into the list-click bundle.
     */
    private var isCategoryLocked: Boolean = false
    /**
     * Read from "isParentLocked"; getBoolean gives false when the key is missing.
     */
    private var isParentLocked: Boolean = false
    private var parentCategoryId: String? = null
    /**
     * From the "isFromCateg" argument, false by default; when true, silent refreshes reread the
     * local topic table, and an added topic makes the category's stored topics be deleted and
     * fetched again.
     */
    private var needSync: Boolean = false
    /**
     * One-shot flag: handleSilentRefresh sets it and the next getZPlatformListData clears it,
     * reading local rows instead of calling the repository.
     */
    private var silentRefresh: Boolean = false

    /**
     * Category id for searchTopics, from "communitySearchCategoryId"; null when the argument is
     * absent.
     */
    private var searchCategory: String? = null

    /**
     * Resource ids the header shows for the current type; initialize gives defaults only to the
     * ones still null, so values already set survive a later initialize.
     */
    private var currentTopicTypeLabelRes : Int? = null
    private var currentTopicTypeIconRes : Int? = null
    private var currentTopicTypeIconColor : Int? = null
    /**
     * Id of the chosen sort option; initialize takes it from arguments only while it is null, and
     * the sort picker result replaces it.
     */
    private var currentTopicSortOption : String? = null
    private var currentTopicSortLabelRes : Int? = null
    private var currentContentDescription : Int? = null
    /**
     * Status chosen alongside the type in the filter picker; passed to getTopics and to the local
     * topic query.
     */
    private var currentTopicStatus : String? = null

    /**
     * Captured in bindItems so onResultData can change and push these views to the floatingHeader
     * segment; while they are null those updates are skipped.
     */
    private var topicTypeLabelView : ZPlatformViewData? = null
    private var topicTypeIconView : ZPlatformViewData? = null
    private var topicSortLabelView : ZPlatformViewData? = null

    /**
     * Built lazily by getMapForSortOption; LinkedHashMap keeps insertion order, so the picker gets
     * the options in the order they are added.
     */
    private var sortOptionsMap: LinkedHashMap<String,String>? = null

    /**
     * From the "userId" argument and passed first to getTopics; when set, the filter picker is
     * told status is not allowed and clicks report TOPICS_LIST.
     */
    private var userIdToCheckPost : String? = null

    /**
     * Starts as the community title and takes the category name in initialize, then initialize
     * sets it back to the community title at its end.
     */
    private var titleToShow: String? = deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_community_title)

    /**
     * Sets the sort label from currentTopicSortOption: the two ids matched here get their own
     * labels, and any other value, null included, gets the relevance label. Call it after every
     * change of the option, since bindItems and onResultData read only currentTopicSortLabelRes.
     */
    private fun changeSortLabelValue() {
        currentTopicSortLabelRes = when(currentTopicSortOption){
            "122334"-> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_SortOption_publish_date_new
            "122335" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_SortOption_publish_date_old
            else->  R.string.DeskPortal_Label_SortOption_relevance
        }
    }

    /**
     * Builds the id-to-label map once and reuses it; its ids must match those in
     * changeSortLabelValue so a picked id shows the same label in the header.
     */
    private fun getMapForSortOption() : LinkedHashMap<String,String>{
        if(sortOptionsMap == null){
            sortOptionsMap = LinkedHashMap()
            sortOptionsMap?.let {
                it["122333"] = deskCommonUtil.getString(context, R.string.DeskPortal_Label_SortOption_relevance)
                it["122334"] = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_SortOption_publish_date_new)
                it["122335"] = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_SortOption_publish_date_old)
            }
        }
        // The map was assigned just above when it was null, so this non-null assertion cannot
        // fail.
        return sortOptionsMap!!
    }

    /**
     * After base binding, handles items by key; branches that end in return@forEach skip setHide,
     * so only zpTagHeader and baseStackHolder get their visibility set here, and unknown keys are
     * left as they are.
     */
    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>,
    ): ArrayList<ZPlatformViewData> {
        super.bindItems(data, items)
        items.forEach {
            val isHide = when (it.key) {

                "zpTagHeader" -> {
                    // Formats the selected tag into the header string; the header is hidden when
                    // the tag is null or empty.
                    it.setData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Label_tags_header,
                            selectedTag
                        )
                    )
                    selectedTag.isNullOrEmpty()
                }


                "zpTopicTypeIcon"->{
                    // Kept so a type change from the filter picker can redraw this icon without
                    // rebinding.
                    topicTypeIconView = it
                    it.setBasicAccessibilityData(currentContentDescription?.let { stringRes -> deskCommonUtil.getString(context, stringRes) })
                    it.setImageData(
                        null,
                        currentTopicTypeIconRes?.let { resDrawable ->
                            deskCommonUtil.getDrawable(
                                context,
                                resDrawable
                            )
                        }
                    )

                    // The color is applied only when one is known; otherwise the view keeps the
                    // color it had.
                    currentTopicTypeIconColor?.let { iColor ->
                        it.setDataColor(iColor)
                    }
                    return@forEach
                }

                "zpTopicTypeLabel"->{
                    topicTypeLabelView = it
                    it.setData(
                        currentTopicTypeLabelRes?.let { iRes ->
                            deskCommonUtil.getString(context, iRes)
                        })
                    return@forEach
                }

                "zpSortTypeLabel"->{
                    // Kept so a new sort choice can update the label in place.
                    topicSortLabelView = it
                    it.setData(
                        currentTopicSortLabelRes?.let { iRes ->
                            deskCommonUtil.getString(context, iRes)
                        })
                    return@forEach
                }

                "zptopicfilter" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_TopicFilter))
                    it.setImageData(
                        null,
                        deskCommonUtil.getDrawable(
                            context,
                            R.drawable.zdp_ic_action_filter
                        )
                    )
                    return@forEach
                }

                "zpSortDownArrow"->{
                    it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    it.setImageData(
                        null,
                        deskCommonUtil.getDrawable(
                            context,
                            com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow
                        )
                    )
                    return@forEach
                }

                "baseStackHolder" -> {
                    // The filter stack is hidden for lists opened with a fixed status.
                    hideFilter
                }

                else -> return@forEach
            }
            it.setHide(isHide)
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // selectedTopic is reset on every action; it becomes null when the data is not a content
        // pattern holding a TopicEntity.
        val itemData = (data as? ZPlatformContentPatternData)?.data
        selectedTopic = itemData as? TopicEntity
        when (actionKey) {
            "zpListAction" -> {
                // In global search a topic click goes straight to the topic detail screen with
                // this class's bundle and never reaches the base doPerform.
                if(isSearchEnabled){
                    triggerAnEvent(EventName.SEARCH_TOPIC_CLICK, EventScreen.GLOBAL_SEARCH)
                    navHandler?.startNavigation(
                        ZPlatformNavigationData().add()
                            .setNavigationKey("communityTopicDetailScreen")
                            .passData(getBundle(actionKey)).build()
                    )
                    return
                }
                // Counts as the announcement list only when the filter is hidden and the type is
                // "ANNOUNCEMENT".
                val isFromAnnouncementList = hideFilter && currentTopicType == "ANNOUNCEMENT"
                // The first matching case wins: a sticky list with a tag reports
                // STICKY_TOPICS_LIST, and with categoryId "-1", the filter shown and no user the
                // click reports RECENT_TOPIC_LIST.
                val eventScreen = when {
                    isFromAnnouncementList -> {
                        EventScreen.ANNOUNCEMENT_TOPICS_LIST
                    }
                    isSticky -> {
                        EventScreen.STICKY_TOPICS_LIST
                    }
                    selectedTag != null -> {
                        EventScreen.TAGS_TOPICS_LIST
                    }
                    // && binds tighter than ||, so this reads (a category other than "-1") or
                    // hideFilter or a user id set.
                    categoryId != null && categoryId != "-1" || hideFilter || userIdToCheckPost != null -> {
                        EventScreen.TOPICS_LIST
                    }
                    else -> {
                        EventScreen.RECENT_TOPIC_LIST
                    }
                }
                triggerAnEvent(EventName.COMMUNITY_TOPIC_CLICK, eventScreen)
                super.doPerform(actionKey, data)
            }
            "topicFilter"->{
                // The request key equals the action key, so the picker's answer comes back to
                // onResultData under "topicFilter" or "sortFilter".
                navHandler?.startNavigation(ZPlatformNavigationData().setRequestKey(actionKey).add().passData(getBundle(actionKey)).build())
            }
            "sortFilter"->{
                navHandler?.startNavigation(ZPlatformNavigationData().setRequestKey(actionKey).add().passData(getBundle(actionKey)).build())
            }
            else -> super.doPerform(actionKey, data)
        }
    }

    /**
     * Adds action-specific values to the base bundle; only the "zpsearch" case may return a
     * different bundle.
     */
    override fun getBundle(actionKey: String) : Bundle {
        val bundle = super.getBundle(actionKey)
        when (actionKey) {
            "zpListAction" -> {
                bundle.putBoolean(ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH, isSearchEnabled)
                bundle.putBoolean("isHideSideMenu", isHideSideMenu)
                // Lock and permission values are added only when categData was parsed from the
                // arguments.
                categData?.let {
                    bundle.putBoolean("isLocked",isCategoryLocked)
                    bundle.putBoolean("communityPermission",categPerm == null || categPerm!!.contains("RESPOND"))
                }
            }
            "sortFilter"->{
                // With no sort option set, the picker gets only the base bundle and no option
                // list.
                currentTopicSortOption?.let {
                    bundle.putAll(zdpCommonUtil.getBundleForPickList(getMapForSortOption(), deskCommonUtil.getString(context, R.string.DeskPortal_Label_sory_by), it))
                }
            }
            "topicFilter"->{
                bundle.putString("currentFilterStatus",currentTopicStatus)
                // Status filtering is offered only outside a single user's list and outside global
                // search.
                bundle.putBoolean("isStatusAllowed", userIdToCheckPost == null && !isSearchEnabled)
                bundle.putBoolean("isUnRepliedPost", selectedTag.isNullOrEmpty())
                bundle.putBoolean(ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH, isSearchEnabled)
                bundle.putString("currentFilter",currentTopicType)
                bundle.putBoolean(ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH, isSearchEnabled)
            }
            "zpsearch" -> {
                // With a tag selected, search gets a new bundle holding only the module key and KB
                // search category, without the base bundle's values.
                selectedTag?.let {
                    val searchBundle = Bundle()
                    searchBundle.putString("currentModule", key)
                    searchBundle.putString("kbSearchCategoryId", currentKBSearchCategory)
                    return searchBundle
                }
            }
        }
        return bundle
    }

    /**
     * Page size, also used by the silent refresh path: 25 or more local rows mark more topics as
     * available.
     */
    override fun getLoadMoreOffset() = 25

    /**
     * Picks one of three sources: a search call, local rows after a silent refresh, or the
     * repository fetch from fromIdx. Every result reaches the list through
     * convertDataAndRenderList or the failure callbacks.
     */
    override fun getZPlatformListData(
        onListSuccess: (data: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (type: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?, isLoadMore: Boolean,
    ) {

        // A first-page request with data already held returns that list without fetching; callers
        // clear or replace currentListData to force a reload.
        if(isLoadMore.not() && currentListData.isNotEmpty()){
            onListSuccess.invoke(currentListData)
            return
        }

        // A load-more request after the last page returns at once, and neither callback runs.
        if(isLoadMore&& !isLoadMoreAvailable){
            return
        }

        // Default empty-state text; the search branch replaces it.
        noDataErrorHeaderRes = com.zoho.desk.asap.asap_community.R.string.DeskPortal_Errormsg_no_topics

        noDataErrorDescRes=""

        // Callback for getTopics and favorite or reply fetches; null entries are dropped before
        // rendering.
        val onFav = { topicsLis: List<TopicEntity?>, more: Boolean, favOrRepliesFetched: Boolean ->
            showHideToolbarProgress(false)
            convertDataAndRenderList(topicsLis.filterNotNull(), onListSuccess, more, favOrRepliesFetched)
        }

        // Search results render only if searchStr equals the current searchString, so a reply for
        // an earlier query that arrives late is dropped; the toolbar progress is still hidden.
        val onSuccess = { topicsLis: List<TopicEntity>, isLoadMoreAvailable: Boolean, favOrRepliesFetched: Boolean, searchStr: String ->
            showHideToolbarProgress(false)
            if(searchString == searchStr) {
                convertDataAndRenderList(
                    topicsLis,
                    onListSuccess,
                    isLoadMoreAvailable,
                    favOrRepliesFetched
                )
            }
        }

        val onError = { zpe: ZDPortalException ->
            handleOnFailure(zpe, onListSuccess, onFail)
        }
        if(isSearchEnabled){
            // Null or blank text counts as no query: "   " shows the start-search empty state
            // through onFail(noData) and sends no request.
            val searchStr =
                    searchString?.takeUnless { it.isBlank() }
            if(searchStr != null){
                noDataErrorImg = R.drawable.zdp_ic_error_search
                noDataErrorImgDark = R.drawable.zdp_ic_error_search_night
                noDataErrorHeaderRes =
                    R.string.DeskPortal_errormsg_no_matching_results
                noDataErrorDescRes =""
                // Requests the page at fromIdx, filtered by current type, searchCategory and sort
                // option.
                communityRepository.searchTopics(
                    onSuccess = onSuccess,
                    onFailure = onError,
                    searchStr = searchStr,
                    from = fromIdx,
                    type = currentTopicType,
                    categoryId = searchCategory,
                    sortOption = currentTopicSortOption
                )
                return
            }else{
                noDataErrorHeaderRes = R.string.DeskPortal_Label_start_search
                noDataErrorDescRes=""
                noDataErrorImg = R.drawable.zdp_ic_start_search
                noDataErrorImgDark = R.drawable.zdp_ic_start_search_night
                onFail.invoke(ZPlatformUIProtoConstants.ZPUIStateType.noData)
            }
            return
        }
        // Rereads stored topics for category, type and status; fromIdx becomes size + 1, so 25
        // rows give fromIdx 26 with more available (25 >= 25), while 10 rows give 11 with none.
        if (silentRefresh) {
            silentRefresh = false
            val topics = communityDB.deskTopicDAO()
                .getTopicsBasedOnCategory(categoryId, currentTopicType, currentTopicStatus)
            fromIdx = topics.size + 1
            convertDataAndRenderList(
                topics,
                onListSuccess,
                topics.size >= getLoadMoreOffset(),
                true
            )
            return
        }

        // Normal path: the fetch starts at fromIdx, and needSync is passed so the repository call
        // matches the sync mode.
        communityRepository
            .getTopics(
                userIdToCheckPost,
                categoryId,
                isSticky,
                currentTopicType,
                currentTopicStatus,
                null,
                null,
                fromIdx,
                needSync,
                tag = selectedTag,
                onSuccess = onFav,
                onFailure = onError
            )
    }

    /**
     * With needSync, clears the cached list so the cache check in getZPlatformListData does not
     * return early, then restarts at the first page and refreshes, which reads the local table;
     * otherwise the base refresh runs.
     */
    override fun handleSilentRefresh() {
        if (needSync) {
            currentListData.clear()
            silentRefresh = true
            fromIdx = 1
            uiHandler?.refresh()
        } else super.handleSilentRefresh()
    }

    /**
     * Steps run in order and later ones override earlier ones: base setup first, then argument
     * fields, then onSuccess, then title, segment rendering and result subscriptions.
     */
    override fun initialize(arguments: Bundle?,
                            onSuccess: () -> Unit,
                            onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
                            listUIHandler: ZPlatformOnListUIHandler,
                            navigationHandler: ZPlatformOnNavigationHandler){
        super.initialize(arguments,onSuccess,onFail,listUIHandler,navigationHandler)


        if(arguments != null){
            // A "status" argument fixes the topic type and hides the filter.
            arguments.getString("status")?.let { statusToLoad->
                    hideFilter = true
                    currentTopicType = statusToLoad
                }
        }

        currentTopicTypeLabelRes = currentTopicTypeLabelRes ?: com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_filterLabel
        currentTopicTypeIconRes = currentTopicTypeIconRes ?: com.zoho.desk.asap.asap_community.R.drawable.zdp_ic_topic_type
        // Unlike the fields around it, the icon color is always recomputed from the current type.
        currentTopicTypeIconColor = CommunityConfigHolder.getInstance().iconInfo(currentTopicType).second
        currentContentDescription = currentContentDescription ?: com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_Label_topic_type
        if (arguments != null) {
            // Parses the category JSON and copies its id, name and permissions, then syncs the
            // side menu with its parent and id.
            arguments.getString("categData")?.let { categDataToBeLoaded ->
                categData = gson.fromJson(categDataToBeLoaded,
                    CommunityCategoryEntity::class.java)
                categData?.let {
                    categoryId = it.id
                    titleToShow = it.name
                    categPerm = it.permissions
                    screenTitle = it.name
                    syncCategIdToSideMenu(categData?.parentCategoryId, categoryId)
                }
            }

        }

        searchCategory = arguments?.getString("communitySearchCategoryId")

        if (arguments != null) {
            // "communityCategId" replaces the id taken from categData when both are given.
            arguments.getString("communityCategId")?.let { newCategoryId ->
                    categoryId = newCategoryId
                }
        }

        if (arguments != null) {
            arguments.getString("communityParentCategId")?.let { pCategoryId ->
                parentCategoryId = pCategoryId
            }
        }

        if (arguments != null) {
            isCategoryLocked = arguments.getBoolean("isLocked")
        }

        if (arguments != null) {
            isParentLocked = arguments.getBoolean("isParentLocked")
        }


        if(arguments != null){
            arguments.getString("listType")
                ?.let { listToBeLoaded ->
                    listType = listToBeLoaded
                    // The announcement type and icon are applied only when savedInstanceBundle is
                    // null.
                    if (listType == "ANNOUNCEMENT") {
                        if (savedInstanceBundle == null) {
                            currentTopicType = "ANNOUNCEMENT"
                            CommunityConfigHolder.getInstance().iconInfo(currentTopicType).let {
                                currentTopicTypeIconRes = it.first
                                currentTopicTypeIconColor = it.second
                                currentContentDescription = it.third
                            }
                            currentTopicTypeLabelRes = com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_announcement
                        }
                    } else if(listType == "stickyPosts") {
                        isSticky = true
                    }
                }
        }

        if(arguments != null){
            arguments.getString("userId")?.let { userId->
                userIdToCheckPost = userId
            }
        }

        // The sort argument applies only while no option is set, and the label is recomputed to
        // match.
        if(currentTopicSortOption == null && arguments != null){
            arguments.getString("sortOption")?.let { sortOptionToBeLoaded->
                currentTopicSortOption = sortOptionToBeLoaded
                changeSortLabelValue()
            }
        }

        selectedTag = arguments?.getString("selectedTag")
        // needSync is false when there are no arguments or the key is missing.
        needSync = arguments?.getBoolean("isFromCateg",false) ?: false

        // isLocked takes in the parent lock before onSuccess runs.
        isLocked = isCategoryLocked || isParentLocked

            onSuccess.invoke()

        // From here on isCategoryLocked also carries the parent lock, so list-click bundles report
        // it.
        isCategoryLocked = isCategoryLocked || isParentLocked

        // Replaces the category name set above with the community title.
        titleToShow = deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_community_title)
        screenTitle = titleToShow

        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.collapsingHeader)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        // New-topic results are always subscribed; search text results only in global search.
        navHandler?.subscribeForResult("addTopicRes")
        if(isSearchEnabled) {
            navHandler?.subscribeForResult(ZDPCommonConstants.COMMUNITY_ID)
        }

        // Search category follows the final categoryId after all argument overrides.
        currentCommunitySearchCategory = categoryId
    }

    /**
     * Runs base handling first, then reacts to new topics, search text, filter picks and sort
     * picks.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when(requestKey) {
            "addTopicRes" -> {
                data?.let {
                    // With needSync, deletes the category's stored topics and fetches page 1 with
                    // sync; success or failure then runs handleSilentRefresh, which rereads the
                    // local table.
                    if (needSync) {
                        communityDB.deskTopicDAO()
                            .deleteTopicsOfCategory(
                                categoryId
                            )

                        communityRepository.getTopics(
                            userIdToCheckPost,
                            categoryId,
                            isSticky,
                            currentTopicType,
                            currentTopicStatus,
                            null,
                            null,
                            1,
                            needSync,
                            tag = selectedTag,
                            onSuccess = { _: List<TopicEntity?>, _: Boolean, _: Boolean ->
                                handleSilentRefresh()
                            },
                            onFailure = { handleSilentRefresh() }
                        )
                    } else {
                        handleSilentRefresh()
                    }
                    // Runs right after the fetch is started, not after it completes.
                    resumeFromBackStack()
                }
            }
            ZDPCommonConstants.COMMUNITY_ID -> {
                val searchString =  data?.getString("searchString")
                // New search text restarts the list at the first page; the same text changes
                // nothing.
                if(searchString != this.searchString){
                    this.searchString = searchString
                    fromIdx = 1
                    currentListData.clear()
                    uiHandler?.refresh()
                }
            }
            "topicFilter" -> {
                data?.let {
                    // The result is ignored unless a currentFilter value is present.
                    it.getString("currentFilter")?.let { filterSelected ->
                        val statusSelected = it.getString("currentFilterStatus")

                        currentTopicTypeIconRes = com.zoho.desk.asap.asap_community.R.drawable.zdp_ic_topic_type

                        // An unknown filter keeps the previous label.
                        currentTopicTypeLabelRes = when(filterSelected){
                            "DISCUSSION" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_discussion
                            "PROBLEM" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_problem
                            "IDEA" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_idea
                            "UNREPLIEDPOSTS" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_status_UNREPLIEDPOST
                            "QUESTION" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_question
                            "ALLTOPICS" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_filterLabel
                            "ANNOUNCEMENT" -> com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_announcement
                            else -> currentTopicTypeLabelRes
                        }

                        // All topics means no topic type filter
                        val typeSelected = if (filterSelected == "ALLTOPICS") null else filterSelected

                        // Icon details are looked up with null for all topics.
                        CommunityConfigHolder.getInstance().iconInfo(typeSelected).let {
                            currentTopicTypeIconRes = it.first
                            currentTopicTypeIconColor = it.second
                            currentContentDescription = it.third
                        }

                        // Only a change of type or status reloads; the label view is updated on
                        // every reload, the icon only when the type changed.
                        if(typeSelected != currentTopicType || statusSelected != this.currentTopicStatus) {
                            val updatedViews = ArrayList<ZPlatformViewData>()
                            topicTypeLabelView?.let { topicTypeLabel->
                                topicTypeLabel.setData(
                                    currentTopicTypeLabelRes?.let { iRes ->
                                        deskCommonUtil.getString(context, iRes)
                                    })
                                updatedViews.add(topicTypeLabel)
                            }
                            if(typeSelected != currentTopicType) {
                                topicTypeIconView?.let { topicTypeIcon ->
                                    topicTypeIcon.setBasicAccessibilityData(currentContentDescription?.let { stringRes -> deskCommonUtil.getString(context, stringRes) })
                                    topicTypeIcon.setImageData(
                                        null,
                                        currentTopicTypeIconRes?.let { resDrawable ->
                                            deskCommonUtil.getDrawable(
                                                context,
                                                resDrawable
                                            )
                                        }
                                    )
                                    currentTopicTypeIconColor?.let { iColor ->
                                        topicTypeIcon.setDataColor(iColor)
                                    }
                                    updatedViews.add(topicTypeIcon)
                                }
                            }
                            // State changes before refresh so the reload reads the new type and
                            // status, and the new empty list gets past the cache check.
                            currentTopicType = typeSelected
                            currentTopicStatus = statusSelected
                            fromIdx = 1
                            currentListData = ArrayList()
                            uiHandler?.refresh()
                            uiHandler?.updateSegmentItemUI(
                                ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader,
                                updatedViews
                            )
                            // Event value: IDEA with no status sends "IDEA", no type and no status
                            // sends "ALLTOPICS", otherwise type and status are joined with "_".
                            triggerAnEvent(
                                if (isSearchEnabled) EventName.SEARCH_FILTER_SELECTION else EventName.COMMUNITY_FILTER_SELECTION,
                                EventScreen.TOPICS_LIST,
                                EventSource.TOPICS_TYPE_FILTER,
                                if (currentTopicStatus == null) currentTopicType ?: "ALLTOPICS" else "${currentTopicType}_${currentTopicStatus}"
                            )
                        }
                    }
                }
            }
            "sortFilter" -> {
                // A missing result gives null, which differs from a set option, so the option is
                // cleared and the label falls back to relevance.
                if(currentTopicSortOption != data?.getString("selectedId")) {
                    currentTopicSortOption = data?.getString("selectedId")
                    changeSortLabelValue()
                    fromIdx = 1
                    currentListData = ArrayList()
                    uiHandler?.refresh()

                    val sortLabel = currentTopicSortLabelRes?.let { deskCommonUtil.getString(context, it) }
                    // Sort changes are always reported as search filter selections on the global
                    // search screen.
                    triggerAnEvent(EventName.SEARCH_FILTER_SELECTION, EventScreen.GLOBAL_SEARCH, EventSource.TOPICS_SORT_BY, sortLabel)
                    // The sort label view is updated in place only if bindItems has captured it.
                    topicSortLabelView?.let {
                        it.setData(sortLabel)
                        uiHandler?.updateSegmentItemUI(
                                ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader,
                                it
                        )
                    }
                }
            }
        }
    }
    /**
     * After the base retry, refresh asks for the list again through getZPlatformListData.
     */
    override fun retryAction() {
        super.retryAction()
        uiHandler?.refresh()
    }

}
