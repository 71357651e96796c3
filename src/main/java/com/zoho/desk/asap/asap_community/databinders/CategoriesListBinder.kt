/*
 * Drives a community category screen: at the root it lists the root categories, and inside a
 * category it lists that category's subcategories followed by up to four extra sections
 * (announcements, most discussed topics, sticky posts, top contributors). The listener classes in
 * the companion object write repository results back into the binder's shared lists:
 * currentListData holds the rows shown, oldListData is a snapshot used for diffing, and each
 * section list caches its own rows. The sections are fetched together under one
 * ASAPDispatcherGroup and are appended only in the group's notify callback. A root with exactly
 * one category skips itself and tells the parent screen to open that category. doPerform records
 * the tapped category before building navigation bundles, because getBundle reads it.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.ZDPEvents.EventName
import com.zoho.desk.asap.common.utils.ZDPEvents.EventScreen
import com.zoho.desk.asap.common.utils.ZDPEvents.EventSource
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class CategoriesListBinder(c: Context) : CommunityCategoryBinder(c) {

    /**
     * Permissions of the category parsed from the "categData" argument in initialize.
     */
    private var categPerm: List<String>? = null

    /**
     * uniqueId of the row whose show-more action was tapped. getBundle sends it as "listType", for
     * example "ANNOUNCEMENT" or "stickyPosts".
     */
    private var currentList: String? = null

    /**
     * Becomes true once the single root category has been handed to the parent. Later success
     * callbacks then neither repeat the handoff nor report rows through onListSuccess.
     */
    private var passedOnToNext: Boolean = false

    /**
     * Either the category passed on automatically, or the data of the last row acted on. doPerform
     * overwrites it on every action, so it is null after taps on topic, user or show-more rows.
     */
    private var selectedCategory: CommunityCategoryEntity? = null

    /**
     * uniqueIds of the section header rows. doPerform also checks TOP_CONTRIB to route show-more
     * to the participant list.
     */
    private val MOST_DIS_TOPICS = "101"
    private val STICKY_POSTS = "102"
    private val ANNOUNCEMENTS = "103"
    private val TOP_CONTRIB = "104"

    private val MOST_DIS_TOPICS_MORE = "201"
    private val STICKY_POSTS_MORE = "202"
    private val ANNOUNCEMENTS_MORE = "203"

    /**
     * Section caches, each holding a header row followed by item rows. An empty list means the
     * section has not been loaded yet, so checkAndFetchSubList fetches only the empty ones.
     */
    private val mostDiscussedTopics = arrayListOf<ZPlatformContentPatternData>()
    private val stickyPosts = arrayListOf<ZPlatformContentPatternData>()
    private val announcements = arrayListOf<ZPlatformContentPatternData>()
    private val topContributor = arrayListOf<ZPlatformContentPatternData>()

    /**
     * Maximum number of topic rows per section. Sticky posts request one extra item to learn
     * whether a show-more row is needed.
     */
    val ITEM_COUNT_TO_SHOW = 5

    companion object {
        /**
         * Passed to group.notify, so the sections are appended to the list only after every fetch
         * that entered the group has left it.
         */
        internal class SubListCompletionListener(
            private val binder: CategoriesListBinder
        ) : Function0<Unit> {
            override operator fun invoke() {
                binder.checkAndInsertSubList()
            }
        }

        /**
         * Rebuilds topContributor as a header followed by one row per user, using the user id as
         * the row id. Only the last user gets the shadow pattern. For example, with 3 users,
         * positions 0 and 1 use zpContributorPattern and position 2 uses
         * zpContributorWithShadowPattern. An empty list leaves the header alone.
         */
        internal class ContributorsSuccessListener(
            private val binder: CategoriesListBinder,
            private val group: ASAPDispatcherGroup
        ) : Function1<List<ASAPUser>, Unit> {
            override operator fun invoke(usersList: List<ASAPUser>) {
                binder.topContributor.clear()
                binder.topContributor.add(
                    ZPlatformContentPatternData(
                        binder.TOP_CONTRIB,
                        R.string.DeskPortal_Community_top_contributor,
                        "zpSectionHeaderPattern"
                    )
                )

                usersList.forEachIndexed { position, user ->
                    binder.topContributor.add(
                        ZPlatformContentPatternData(
                            user.id,
                            user,
                            if (position == usersList.size - 1) "zpContributorWithShadowPattern" else "zpContributorPattern"
                        )
                    )
                }
                // Leaving the group is the last step, so the notify callback sees the finished
                // section.
                group.leave()
            }
        }

        /**
         * On failure the group is left without touching topContributor, so the notify callback
         * still fires and the section keeps its earlier rows, or stays empty.
         */
        internal class ContributorsErrorListener(
            private val group: ASAPDispatcherGroup
        ) : Function1<ZDPortalException, Unit> {
            override operator fun invoke(exception: ZDPortalException) {
                group.leave()
            }
        }

        /**
         * Same pattern for sticky posts: leave the group so the remaining sections are still
         * inserted.
         */
        internal class StickyPostsErrorListener(
            private val group: ASAPDispatcherGroup
        ) : Function1<ZDPortalException, Unit> {
            override operator fun invoke(exception: ZDPortalException) {
                group.leave()
            }
        }

        /**
         * Receives categories from getCategories or getRootCategories. The isBgRefreshing flag is
         * forwarded to the screen and to the toolbar progress.
         */
        internal class SubcategoriesSuccessListener(
            private val binder: CategoriesListBinder,
            private val onListSuccess: (categories: ArrayList<ZPlatformContentPatternData>) -> Unit
        ) : Function2<List<CommunityCategoryEntity>?, Boolean, Unit> {
            override operator fun invoke(list: List<CommunityCategoryEntity>?, isBgRefreshing: Boolean) {
                val categories = list.orEmpty()
                // Handoff case: root level, exactly one category, and not handed off yet. The
                // bundle comes from getBundle(""), which takes the default branch and serializes
                // the selected category, so selectedCategory must be set first.
                if (binder.categoryId == null && categories.size == 1 && !binder.passedOnToNext) {
                    binder.passedOnToNext = true
                    binder.selectedCategory = categories[0]
                    val b = binder.getBundle("")
                    binder.navHandler?.setParentResult(
                        "communityPasson",
                        b.apply {
                            // A subForumCount of 1 or more opens the subcategory screen. A count
                            // of 0 or null opens the topic screen.
                            putString(
                                "screenId",
                                if ((binder.selectedCategory?.subForumCount ?: 0) >= 1) "communitySubCategoryCollapseListScreen"
                                else "communityTopicCollapseListScreen"
                            )
                        }
                    )
                } else {
                    // Normal case: snapshot the rows currently shown, then rebuild currentListData
                    // from the categories alone. This drops the section rows until
                    // checkAndInsertSubList appends them again.
                    binder.navHandler?.setResult("isBgRefreshing", bundleOf("isBgRefreshing" to isBgRefreshing))
                    binder.oldListData.clear()
                    binder.oldListData.addAll(binder.currentListData)
                    binder.currentListData.clear()
                    categories.forEach {
                        binder.currentListData.add(ZPlatformContentPatternData(it.id, it))
                    }
                    binder.listHasData = true

                    // After a handoff, later results still refresh the stored rows but are not
                    // reported to the list UI.
                    if (!binder.passedOnToNext) {
                        binder.navHandler?.setParentResult("communityPasson", bundleOf("communityPasson" to false))
                        onListSuccess(binder.currentListData)
                    }
                    binder.oldListData.addAll(binder.currentListData)
                    // Sections that are already cached are not fetched again. Only empty ones
                    // trigger a request, and the notify callback re-appends whatever the section
                    // lists hold.
                    binder.checkAndFetchSubList()

                }
                // Runs on both branches, so the toolbar progress follows the refresh flag even
                // after a handoff.
                binder.showHideToolbarProgress(isBgRefreshing)
            }
        }

        /**
         * Sets the empty-state and server-error texts before reporting the failure.
         */
        internal class ZPlatformOnFailHandler(
            private val binder: CategoriesListBinder,
            private val onFail: (status: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
        ) : Function1<ZDPortalException, Unit> {
            override operator fun invoke(zdPortalException: ZDPortalException) {
                binder.navHandler?.setParentResult("communityPasson", bundleOf("communityPasson" to false))
                binder.noDataErrorHeaderRes = com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_categories
                binder.noDataErrorDescRes = ""
                binder.serverErrorHeaderRes = R.string.DeskPortal_Errormsg_category_fetch_failed
                binder.serverErrorDescRes =
                    binder.deskCommonUtil.getString(binder.context, com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_try_again)
                // When rows are already shown and errorCode is 101, invokeOnFail receives true and
                // currentListData is kept. Every other failure clears the rows first.
                if (binder.listHasData && zdPortalException.errorCode == 101) {
                    binder.invokeOnFail(onFail, zdPortalException, true)
                } else {
                    binder.currentListData.clear()
                    binder.invokeOnFail(onFail, zdPortalException)
                }
            }
        }
    }

    /**
     * Does nothing at the root, because the sections exist only inside a category. Each fetch
     * enters the group before its request starts, so notify waits for all of them.
     */
    private fun checkAndFetchSubList() {
        if (categoryId != null) {
            val group = ASAPDispatcherGroup()
            if (mostDiscussedTopics.isEmpty()) {
                fetchMostDisTopics(group)
            }
            if (announcements.isEmpty()) {
                fetchAnnouncements(group)
            }
            if (stickyPosts.isEmpty()) {
                fetchStickyPosts(group)
            }
            if (topContributor.isEmpty()) {
                fetchContributors(group)
            }
            group.notify(
                SubListCompletionListener(this)
            )
        }
    }

    /**
     * Appends the sections in a fixed order (announcements, most discussed, sticky posts,
     * contributors), independent of fetch order, and inserts each one into the UI. Empty sections
     * are skipped.
     */
    private fun checkAndInsertSubList() {
        if (announcements.isNotEmpty()) {
            currentListData.addAll(announcements)
            uiHandler?.insertData(announcements)
        }
        if (mostDiscussedTopics.isNotEmpty()) {
            currentListData.addAll(mostDiscussedTopics)
            uiHandler?.insertData(mostDiscussedTopics)
        }
        if (stickyPosts.isNotEmpty()) {
            currentListData.addAll(stickyPosts)
            uiHandler?.insertData(stickyPosts)
        }

        if (topContributor.isNotEmpty()) {
            currentListData.addAll(topContributor)
            uiHandler?.insertData(topContributor)
        }

        // Resyncs the diff snapshot with the rows now shown, so the next diff starts from the full
        // list.
        oldListData.clear()
        oldListData.addAll(currentListData)
    }

    /**
     * Requests up to 5 announcement topics. Exactly 5 results are taken to mean more exist. For
     * example, 5 topics produce a header, 5 topic rows without a shadow, and a show-more row with
     * id "ANNOUNCEMENT". 3 topics produce a header and 3 rows, and the third row has the shadow.
     */
    private fun fetchAnnouncements(dispatcherGroup: ASAPDispatcherGroup) {
        dispatcherGroup.enter()
        communityRepository.getTopics(
            type = "ANNOUNCEMENT",
            from = 1,
            onSuccess = { topics, _, _ ->
                val topicsList = topics.filterNotNull()
                announcements.clear()
                announcements.add(
                    ZPlatformContentPatternData(
                        ANNOUNCEMENTS, //No I18N
                        R.string.DeskPortal_Community_topic_type_announcements,
                        "zpSectionHeaderPattern"
                    )
                )

                announcements.addAll(
                    getAsDataList(
                        topicsList,
                        topicsList.size == ITEM_COUNT_TO_SHOW
                    )
                )
                if (topicsList.size == ITEM_COUNT_TO_SHOW) {
                    // The show-more row's uniqueId becomes currentList in doPerform and is passed
                    // on as "listType".
                    announcements.add(
                        ZPlatformContentPatternData(
                            "ANNOUNCEMENT", //No I18N
                            deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more),
                            "zpShowMorePattern"
                        )
                    )
                }
                dispatcherGroup.leave()
            },
            onFailure = {
                dispatcherGroup.leave()
            },
            limit = 5,
            categoryId = categoryId
        )
    }

    /**
     * Success and failure both leave the group through the listener classes above.
     */
    private fun fetchContributors(
        asapDispatcherGroup: ASAPDispatcherGroup
    ) {
        asapDispatcherGroup.enter()
        communityRepository.getTopContributors(
            categoryId,
            ContributorsSuccessListener(this, asapDispatcherGroup),
            ContributorsErrorListener(asapDispatcherGroup)
        )
    }

    /**
     * Never adds a show-more row. hasLoadMore is always false, so the last topic row gets the
     * shadow pattern.
     */
    private fun fetchMostDisTopics(
        dispatcherGroup: ASAPDispatcherGroup
    ) {
        dispatcherGroup.enter()
        communityRepository.getMostPopDisTopics(
            categoryId = categoryId,
            type = "mostDiscussedTopics", //No I18N
            from = 1,
            limit = ITEM_COUNT_TO_SHOW,
            onSuccess = { topics, _, _ ->
                val topicsList = topics.filterNotNull()
                mostDiscussedTopics.clear()
                mostDiscussedTopics.add(
                    ZPlatformContentPatternData(
                        MOST_DIS_TOPICS, //No I18N
                        R.string.DeskPortal_Community_topic_type_most_discussed_topics,
                        "zpSectionHeaderPattern"
                    )
                )
                mostDiscussedTopics.addAll(getAsDataList(topicsList, false))
                dispatcherGroup.leave()
            },
            onFailure =  {
                dispatcherGroup.leave()
            }
        )
    }

    /**
     * Requests ITEM_COUNT_TO_SHOW + 1 (6) topics. If 6 arrive, only 5 rows are shown and a
     * show-more row with id "stickyPosts" follows. If 5 arrive, all 5 are shown, the last with the
     * shadow, and no show-more row is added.
     */
    private fun fetchStickyPosts(dispatcherGroup: ASAPDispatcherGroup) {
        dispatcherGroup.enter()
        communityRepository.getTopics(
            isSticky = true,
            categoryId = categoryId,
            limit = ITEM_COUNT_TO_SHOW + 1,
            from = 1,
            onSuccess = { topics, _, _ ->
                val topicsList = topics.filterNotNull()
                stickyPosts.clear()
                stickyPosts.add(
                    ZPlatformContentPatternData(
                        STICKY_POSTS, //No I18N
                        R.string.DeskPortal_Community_Label_sticky_post,
                        "zpSectionHeaderPattern"
                    )
                )
                stickyPosts.addAll(getAsDataList(topicsList, topicsList.size > ITEM_COUNT_TO_SHOW))
                if (topicsList.size > ITEM_COUNT_TO_SHOW) {
                    stickyPosts.add(
                        ZPlatformContentPatternData(
                            "stickyPosts", //No I18N
                            deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more),
                            "zpShowMorePattern"
                        )
                    )
                }
                dispatcherGroup.leave()
            },
            onFailure = StickyPostsErrorListener(dispatcherGroup),
            type = null
        )
    }

    /**
     * Builds at most ITEM_COUNT_TO_SHOW topic rows, using the topic id as the row id. The shadow
     * pattern needs the row's position to equal the last index of the full input list and
     * hasLoadMore to be false. So when the input is longer than 5, no row gets the shadow.
     */
    private fun getAsDataList(
        topicsList: List<TopicEntity>,
        hasLoadMore: Boolean
    ): ArrayList<ZPlatformContentPatternData> {
        val list = arrayListOf<ZPlatformContentPatternData>()

        topicsList.take(ITEM_COUNT_TO_SHOW).forEachIndexed { position, topic ->
            list.add(
                ZPlatformContentPatternData(
                    topic.id,
                    topic,
                    if (position == topicsList.size - 1 && !hasLoadMore)
                        "zpTopicWithShadowPattern" else "zpTopicPattern"
                )
            )
        }
        return list
    }

    /**
     * Rows that are already loaded are returned at once without a new request, and the parent is
     * told there is no handoff. Otherwise the categories are fetched.
     */
    override fun getZPlatformListData(
        onListSuccess: (data: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (status: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        if (currentListData.isNotEmpty()) {
            onListSuccess(currentListData)
            navHandler?.setParentResult("communityPasson", bundleOf("communityPasson" to false))
            return
        }
        subcategoriesFetch(onListSuccess, onFail)
    }

    /**
     * With a categoryId, fetches that category's children. Without one, fetches the root
     * categories. Both paths share the same success and failure listeners.
     */
    private fun subcategoriesFetch(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (status: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        categoryId?.let {
            communityRepository.getCategories(
                it,
                SubcategoriesSuccessListener(this, onListSuccess),
                ZPlatformOnFailHandler(this, onFail)
            )
        } ?: run {
            communityRepository.getRootCategories(
                SubcategoriesSuccessListener(this, onListSuccess),
                ZPlatformOnFailHandler(this, onFail)
            )
        }
    }

    /**
     * Works out the row type from the runtime type of data.data: a category, a topic, a user, or
     * an Int string resource for section headers. User rows are bound entirely by
     * bindParticipantsListItem.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: java.util.ArrayList<ZPlatformViewData>
    ): java.util.ArrayList<ZPlatformViewData> {

        val categoryData = data.data as? CommunityCategoryEntity
        val topicData = data.data as? TopicEntity
        val user = data.data as? ASAPUser
        val headerText = data.data as? Int

        // Returning here skips the key loop, so user rows receive none of the category or topic
        // bindings.
        user?.let {
            zdpCommonUtil.bindParticipantsListItem(user, items)
            return items
        }

        items.forEach {
            when (it.key) {
                "categoryImage" -> {
                    it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    // Inside a category the rows are subcategories and get a folder drawable with
                    // the photo URL. At the root they get placeholder text built from the name.
                    if (categoryId != null) {
                        it.setImageData(
                            drawable = deskCommonUtil.getDrawable(
                                context,
                                com.zoho.desk.asap.common.R.drawable.zdp_ic_folder
                            ),
                            imageUrl = categoryData?.photoUrl
                        )
                    } else {
                        it.setImageData(
                            placeHolderText = deskCommonUtil.getPlaceHolderText(categoryData?.name),
                            imageUrl = categoryData?.photoUrl
                        )
                    }
                }

                "zpTopicIcon" -> {
                    it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    it.setImageData(
                        drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_file)
                    )
                }
                "categoryTitle" -> it.setData(categoryData?.name)
                "categoryDesc" -> {
                    // An empty or missing description hides the view. setHide(false) is called in
                    // the other branch because the view's state may carry over between rows.
                    if (categoryData?.description.isNullOrEmpty()) {
                        it.setHide(true)
                    } else {
                        it.setHide(false)
                        it.setData(categoryData?.description)
                    }
                }
                "zpShowMoreLabel" -> it.setData(
                    deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more)
                )
                "posts_placeHolder" ->  it.setData(
                    deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_posts)
                )
                "forums_placeHolder" ->  it.setData(
                    deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_forums)
                )
                "replies_placeHolder" -> it.setData(
                    if (categoryId == null)
                        deskCommonUtil.getString(context, R.string.DeskPortal_Title_replies)
                    else deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_followers)
                )
                "posts_noOfPosts" -> it.setData(
                    deskCommonUtil.getFormattedCount(categoryData?.postCount?.toString())
                )
                "forums_noOfForums" -> it.setData(
                    deskCommonUtil.getFormattedCount(categoryData?.subForumCount?.toString())
                )
                "replies_noOfReplies" -> it.setData(
                    deskCommonUtil.getFormattedCount(
                        if (categoryId == null) categoryData?.commentCount?.toString()
                        else categoryData?.followersCount?.toString()
                    )
                )
                "repliesHolder" -> it.setHide(categoryData != null && categoryData.commentCount == 0)
                "postsHolder" -> it.setHide(categoryData != null && categoryData.postCount == 0)
                "forumsHolder" -> it.setHide(categoryData != null && categoryData.subForumCount == 0)
                "followersHolder" -> it.setHide(categoryData != null && categoryData.followersCount == 0)
                "zpTopicDescription" -> it.setData(topicData?.subject)
                "zpSeparator" -> it.setHide(true)
                "zpSectionHeaderTitle" -> {
                    // Header rows store a string resource id as their data, which is resolved
                    // here. Rows with other data leave the title unset.
                    headerText?.let { header ->
                        it.setData(deskCommonUtil.getString(context, header))
                    }
                }
            }
        }
        return items
    }

    /**
     * Extends the base bundle per action. The default branch serves "zpListAction" and the empty
     * key used by the automatic handoff. isLocked is true if either the screen or the category is
     * locked.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        when (actionKey) {
            "zpShowMoreActionClicked" -> {
                bundle.putString("communityCategId", categoryId)
                bundle.putString("listType", currentList)
            }
            "openTopicDetail" -> {
                bundle.putString("reqKey", actionKey) //No I18N
            }
            "zpsearch" -> {
                // Search needs only the base arguments
            }
            else -> {
                //Binder common Bundle Passing
                selectedCategory?.let {
                    bundle.putBoolean("isFromCateg", true)
                    bundle.putString(
                        "categData",
                        gson.toJson(selectedCategory)
                    )
                    bundle.putBoolean("isLocked", isLocked.or(it.isLocked))
                }
            }
        }
        return bundle
    }

    /**
     * The base handler runs first. selectedCategory is then replaced from the tapped row before
     * any branch calls getBundle, which reads it.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        selectedCategory = ((data as? ZPlatformContentPatternData)?.data as? CommunityCategoryEntity)
        when (actionKey) {
            "zpListAction" -> {
                // These defaults are passed on, but the triggerAnEvent override below recomputes
                // the screen from categoryId by the same rule.
                var screenType = EventScreen.CATEGORIES_LIST
                var eventName = EventName.COMMUNITY_CATEGORY_CLICK
                selectedCategory?.let {
                    if (categoryId != null) {
                        screenType = EventScreen.FORUMS_LIST
                        eventName = EventName.COMMUNITY_FORUM_CLICK
                    }
                    // A category with no subforums opens the topic screen. Any other value of
                    // subForumCount opens the subcategory screen.
                    navHandler?.startNavigation(
                        ZPlatformNavigationData().add()
                            .setNavigationKey(if (it.subForumCount == 0) "communityTopicCollapseListScreen" else "communitySubCategoryCollapseListScreen")
                            .passData(getBundle(actionKey))
                            .build()
                    )
                    triggerAnEvent(eventName, screenType, null, null)
                }
            }
            "zpShowMoreActionClicked" -> {
                // A row whose uniqueId is TOP_CONTRIB opens the participant list. Any other
                // show-more row opens the tag topic list, with currentList passed as "listType".
                currentList = data?.uniqueId
                if (data?.uniqueId == TOP_CONTRIB) {
                    navHandler?.startNavigation(
                        ZPlatformNavigationData().add()
                            .setNavigationKey("communityTopicParticipantListScreen")
                            .passData(getBundle(actionKey))
                            .build()
                    )
                } else {
                    navHandler?.startNavigation(
                        ZPlatformNavigationData().add()
                            .setNavigationKey("communityTagsTopicListScreen")
                            .passData(getBundle(actionKey))
                            .build()
                    )
                }
            }
            "openTopicDetail" -> {
                val topic = ((data as? ZPlatformContentPatternData)?.data as? TopicEntity)
                val bundle = getBundle(actionKey).apply {
                    putString("communityTopicId", topic?.id)
                    putString("topicSubject", topic?.subject)
                }

                // The event source is chosen by which cached section holds the tapped row. Any
                // topic not found in announcements or sticky posts is counted as most discussed.
                val source = when {
                    announcements.contains(data) -> EventSource.ANNOUNCEMENT_TOPICS
                    stickyPosts.contains(data) -> EventSource.STICKY_POSTS
                    else -> EventSource.MOST_DISCUSSED_TOPICS
                }
                triggerAnEvent(EventName.COMMUNITY_TOPIC_CLICK, EventScreen.FORUMS_LIST, source)

                navHandler?.startNavigation(
                    ZPlatformNavigationData().add()
                        .setNavigationKey("communityTopicDetailScreen") //No I18N
                        .passData(bundle)
                        .build()
                )
            }
            "onInfoClick" -> {
                // Serializes the tapped user to JSON under "userData" for the next screen.
                val data = ((data as ZPlatformContentPatternData).data as? ASAPUser)
                navHandler?.startNavigation(
                    ZPlatformNavigationData().add()
                        .passData(
                            Bundle().apply {
                                putString("userData", gson.toJson(data)) //No I18N
                            }
                        ).build()
                )
            }
        }
    }

    /**
     * Reports success right after the base setup, then reads the category from the arguments. A
     * categData value that is already set is not parsed again. The categoryId set here decides
     * whether the list shows root categories or subcategories.
     */
    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (status: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        onSuccess()

        if (categData == null) {
            arguments?.getString("categData")?.let {
                categData = gson.fromJson(it, CommunityCategoryEntity::class.java)
                categData?.let {
                    categoryId = it.id
                    categPerm = it.permissions
                    screenTitle = it.name

                    syncCategIdToSideMenu(categoryId, null)
                }
            }
        }

        if (categData != null) {
            // Inside a category the title is replaced with the community title, overriding the
            // category name set just above. "isLocked" defaults to false when the argument is
            // missing.
            screenTitle = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_community_title)
            arguments?.let {
                isLocked = it.getBoolean("isLocked")
            }
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.collapsingHeader)
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            // Subscribes so that child screens can ask this list to rebuild through onResultData.
            navHandler?.subscribeForResult("regKeySubCategories")
        }

        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)

        // null at the root, so search then covers the whole community.
        currentCommunitySearchCategory = categoryId
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when (requestKey) {
            "regKeySubCategories" -> {
                // Rebuilds only when the flag is present and true.
                data?.getBoolean("resumeFromBackStack")?.let {
                    if (it) resumeFromBackStack()
                }
            }
        }
    }

    /**
     * Rebuilds the list synchronously from the local database instead of the network. The old rows
     * are snapshotted first so the refresh can diff against them. The cached sections are appended
     * in the same order as in checkAndInsertSubList. Nothing changes when the database is not
     * initialized.
     */
    override fun resumeFromBackStack() {
        super.resumeFromBackStack()

        oldListData.clear()
        oldListData.addAll(currentListData)

        if (isDBInitialized()) {
            currentListData.clear()
            (categoryId?.let {
                communityDB.deskCommunityCategoryDAO().getSubCategories(it)
            } ?: run {
                communityDB.deskCommunityCategoryDAO().getRootCategories()
            }).forEach {
                currentListData.add(ZPlatformContentPatternData(it.id, it))
            }
            currentListData.addAll(announcements)
            currentListData.addAll(mostDiscussedTopics)
            currentListData.addAll(stickyPosts)
            currentListData.addAll(topContributor)

            syncCategIdToSideMenu(categoryId, null)
            uiHandler?.refresh()
        }
    }

    override fun retryAction() {
        super.retryAction()
        uiHandler?.refresh()
    }

    /**
     * Diffing compares oldListData with currentListData, which is why each rebuild snapshots the
     * old rows first.
     */
    override fun getDiffUtil(): ZPlatformDiffUtil {
        return CategoryDiffCallback(this)
    }

    /**
     * Ignores the eventScreen passed in: every event is reported as FORUMS_LIST inside a category
     * and as CATEGORIES_LIST at the root.
     */
    override fun triggerAnEvent(
        eventName: EventName, eventScreen: EventScreen?,
        eventSource: EventSource?, eventData: String?
    ) {
        super.triggerAnEvent(
            eventName,
            categoryId?.let { EventScreen.FORUMS_LIST } ?: EventScreen.CATEGORIES_LIST,
            eventSource, eventData
        )
    }
}
