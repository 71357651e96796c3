/*
 * Builds query maps for the portal's community and user APIs and passes each request, together
 * with a callback object, to those APIs; the callbacks report through the caller's success and
 * failure lambdas. Categories and topics are read from an in-memory database, while drafts, the
 * community preference and the followed users are kept in fields of this object. Many callbacks
 * are given the repository itself, which lets them reach that shared state. One instance is meant
 * to be shared through getInstance, and clearOldData resets the per-session caches while the
 * preference stays.
 */
package com.zoho.desk.asap.asap_community.repositorys

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalCommunityAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalUsersAPI
import com.zoho.desk.asap.api.response.ASAPBadges
import com.zoho.desk.asap.api.response.ASAPCommunityUser
import com.zoho.desk.asap.api.response.ASAPGameAchievement
import com.zoho.desk.asap.api.response.ASAPScoreBoards
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.api.response.ASAPUsersList
import com.zoho.desk.asap.api.response.CommunityPreference
import com.zoho.desk.asap.api.response.CommunityTopic
import com.zoho.desk.asap.api.response.DeskTopicsList
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.localdata.DeskCommunityDatabase
import com.zoho.desk.asap.asap_community.utils.CommunityConfigHolder
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Instances are normally obtained through getInstance, so the cached fields below live as long as
 * that shared object.
 */
class CommunityAPIRepo(private val context: Context) {

    /**
     * In-memory database, so nothing stored here outlives the process; category lookups and cached
     * topic lists come from it.
     */
    var communityDatabase: DeskCommunityDatabase = DeskCommunityDatabase.getInMemoryDatabase(context)
    internal val prefUtil: ZohoDeskPrefUtil = ZohoDeskPrefUtil.getInstance(context)
    /**
     * Both this list and followingCategoryIdsList are private and are only reassigned in
     * clearOldData in the code shown.
     */
    private var mCommunityList: ArrayList<CommunityCategoryEntity> = ArrayList()
    private var followingCategoryIdsList: List<String> = ArrayList()
    internal val gson:Gson = Gson()
    private var communityUtil: CommunityConfigHolder = CommunityConfigHolder()
    /**
     * True once drafts have been loaded; getMyDraftTopics then serves page 1 from draftsList
     * instead of the network.
     */
    internal var isDraftsFetched = false
    /**
     * Null means not loaded yet, and getCreateTopicCommunityList then goes through
     * getRootCategories; an empty list is reported as failure 104.
     */
    var createTopicCategoryList:ArrayList<CommunityCategoryEntity>? = null
    var preference:CommunityPreference? = null
    /**
     * Cache of the current user's followed users, read by isFollowing; null or empty data triggers
     * a fresh fetch.
     */
    var myFollowingUsers:ASAPUsersList? = null
    /**
     * Local copy of the user's drafts, kept in step by updateDrafts so later page-1 requests
     * reflect edits without refetching.
     */
    internal var draftsList = DeskTopicsList()
    internal var gsonObj = Gson()
    /**
     * Holds the database subscription made by getRootCategories so that it can be dropped on the
     * next call.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Synchronous read of the top-level viewable categories, with null as the parent id.
     */
    fun getRootCategories(): List<CommunityCategoryEntity>? {
        return this.communityDatabase.getViewableCommunityCategories(null)
    }

    @SuppressLint("CheckResult")
    fun getRootCategories(
        onSuccess: (categories: List<CommunityCategoryEntity>, isSuccess: Boolean) -> Unit,
        onFailure: (error: ZDPortalException) -> Unit
    ) {
        // Clearing disposes the previous subscription, so repeated calls keep only one live
        // database observer instead of stacking duplicate onSuccess deliveries.
        compositeDisposable.clear()
        // Reads on the io scheduler and delivers on the main thread; errors are swallowed and
        // empty emissions are skipped, so cached data only ever reaches onSuccess with isSuccess
        // true.
        compositeDisposable.add(this.communityDatabase.getViewableCommunityCategoriesFlowable(null).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { categories ->
                    if (!categories.isNullOrEmpty()) {
                        onSuccess.invoke(categories, true)
                    }
                },
                { error ->
                }))
        // Runs alongside the cache subscription: cached categories can arrive first, and the
        // network callback reports afterwards through the same lambdas.
        ZDPortalCommunityAPI.getCommunityCategories(
            CategoriesDownloadCallback(this, onFailure, onSuccess),
            null
        )
    }

    //Community Methods
    fun clearOldData() {
        // preference is left as it is; the list and follow caches and the drafts fetch flag are
        // reset.
        mCommunityList = ArrayList<CommunityCategoryEntity>()
        isDraftsFetched = false
        followingCategoryIdsList = ArrayList()
        draftsList = DeskTopicsList()
        myFollowingUsers = null
        createTopicCategoryList = null
    }

    /**
     * Reuses the in-memory preference when one is present, so only the first call, or a call made
     * while the preference is still null, goes to the network.
     */
    fun syncPreferences(onSuccess: (topicTypesList: ArrayList<String>) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        if (preference !=null) {
            onSuccess(preference!!.topicTypes)
        } else {
            ZDPortalCommunityAPI.getCommunityPreference(
                PreferenceCallback(this, onSuccess, onFailure),
                null
            )
        }
    }

    /**
     * The type string picks the endpoint: exactly "mostDiscussedTopics" calls the most-discussed
     * API, and any other value calls most-popular.
     */
    fun getMostPopDisTopics(categoryId: String?, type: String, from: Int, limit: Int, onSuccess: (topicsList: List<TopicEntity?>, isEmpty: Boolean, success: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map: HashMap<String, String> = hashMapOf(Pair<String, String>("from", from.toString()), Pair<String, String>("limit", limit.toString()))
        if (categoryId == null) {
            // With no category given, the first root category id is added only when a department
            // id is set and root ids exist; otherwise the request carries no categoryId at all.
            if (!prefUtil.departmentId.isBlank() && prefUtil.communityRootCategIds != null && prefUtil.communityRootCategIds.isNotEmpty()) {
                map.put("categoryId", prefUtil.communityRootCategIds.iterator().next())
            }
        } else {
            map.put("categoryId", categoryId)
        }
        if (type == "mostDiscussedTopics") {
            ZDPortalCommunityAPI.getMostDiscussedTopics(TopicsDownloadCallback(
                onSuccess, this, limit, onFailure
            ), map)
        } else {
            ZDPortalCommunityAPI.getMostPopularTopics(TopicsDownloadCallback(
                onSuccess, this, limit, onFailure
            ), map)
        }
    }

    /**
     * Fetches one page of topics. Without userId it filters by category, and with userId it lists
     * that user's topics. Defaults: category "-1" (meaning none given), sorted by createdTime
     * descending, 25 per page.
     */
    fun getTopics(userId: String? = null, categoryId: String? = "-1", isSticky: Boolean = false, type: String? = null, label: String? = null, sortBy: String? ="createdTime",
                  isDescending: Boolean? = true, from: Int, needToInsert: Boolean? = false, limit: Int = 25, tag:String?=null,
                  onSuccess: (topicsList: List<TopicEntity?>, isEmpty: Boolean, success: Boolean) -> Unit,
                  onFailure: (error: ZDPortalException) -> Unit) {
        val isUnrepliedFilterEnabled = type == "UNREPLIEDPOSTS"
        // On the first page with caching requested, any cached topics for this category, type and
        // label are delivered at once with isEmpty false, and the network result follows through
        // the same onSuccess.
        if (from == 1 && needToInsert == true) {
            val cachedTopicsList = this.communityDatabase.deskTopicDAO().getTopicsBasedOnCategory(categoryId, type, label)
            if (cachedTopicsList.isNotEmpty()) {
                onSuccess(cachedTopicsList, false, true)
            }
        }
        val map:HashMap<String, String> = hashMapOf(Pair<String, String>("from", from.toString()),
                Pair<String, String>("limit", limit.toString()))
        sortBy?.let {
            val sortStr = sortBy
            map.put("sortBy", sortStr)
        }
        type?.let { it ->
            if(!isUnrepliedFilterEnabled){
                val typeStr = type
                map.put("type", typeStr)
            }
        }
        isDescending?.let {
            map.put("isDescending", it.toString())
        }
        label?.let {
            val label1 = label
            map.put("label", label1)
        }

        tag?.let {
            val label1 = tag
            map.put("tagName", label1)
        }

        // For a user's topics only paging, sort, type, label and tag are sent; category, sticky
        // and the unreplied endpoint are ignored.
        if (userId.isNullOrEmpty()) {
            // Both null and "-1" fall back to the first root category, given the same department
            // and root-id conditions used in getMostPopDisTopics.
            if (categoryId == null || categoryId.equals("-1")) {
                if (!prefUtil.departmentId.isNullOrBlank() && prefUtil.communityRootCategIds != null && prefUtil.communityRootCategIds.isNotEmpty()) {
                    map.put("categoryId", prefUtil.communityRootCategIds.iterator().next())
                }
            } else {
                map.put("categoryId", categoryId)
            }
            // isSticky is only sent when true, so false and unset look the same to the server.
            if(isSticky)
            map.put("isSticky",isSticky.toString())
            // For example, type "UNREPLIEDPOSTS" with categoryId "7" sends categoryId=7 without a
            // type and calls the unreplied endpoint.
            if(isUnrepliedFilterEnabled)
                ZDPortalCommunityAPI.getUnrepliedTopics(TopicsCallback(this, needToInsert, from, categoryId, type, label, onSuccess, limit, onFailure), map)
            else
                ZDPortalCommunityAPI.getTopics(TopicsCallback(this, needToInsert, from, categoryId, type, label, onSuccess, limit, onFailure), map)
        } else {
            ZDPortalCommunityAPI.getTopicsByUser(TopicsCallback(this, needToInsert, from, categoryId, type, label, onSuccess, limit, onFailure), userId, map)
        }
    }

    /**
     * Page size is caller-supplied here and is also given to the callback, unlike the fixed 25
     * used by drafts and comments.
     */
    fun getTopicParticipants(topicId: String, from: Int, limit: Int, onSuccess: (userList: List<ASAPUser>, isSuccess: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map:HashMap<String, String> = hashMapOf(Pair<String, String>("from", from.toString()),
                Pair<String, String>("limit", limit.toString()))
        ZDPortalCommunityAPI.getTopicParticipants(UsersPagedCallback(
            limit, onSuccess, onFailure
        ), topicId, map)
    }

    fun moveTopic(onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit, topicId: String, categoryId: String) {
        ZDPortalCommunityAPI.moveTopic(
            CommunityMoveTopicCallbackAdapter(
                onSuccess, onFailure
            ),
            topicId, categoryId, null
        )
    }

    /**
     * isDraft and categoryId go only to the callback; the request itself carries just the topic
     * id.
     */
    fun deleteTopic(topicId: String, categoryId: String?, isDraft: Boolean = false, onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalCommunityAPI.deleteTopic(
            TopicDeleteCallbackAdapter(
                this, topicId,
                isDraft, categoryId,
                onSuccess, onFailure
            ),
            topicId, null
        )
    }

    fun voteTopic(id: String?, onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalCommunityAPI.voteTopic(
            VoteTopicCallback(
                onSuccess, this, id,
                onFailure
            ),
            id, null
        )
    }

    /**
     * isFollowing is the current state, so true sends unfollow and false sends follow.
     */
    fun followTopic(id: String?, isFollowing: Boolean, onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        if (isFollowing) {
            ZDPortalCommunityAPI.unFollowTopic(TopicFollowCallback(
                onSuccess, this, id,
                onFailure
            ), id, null)
        } else {
            ZDPortalCommunityAPI.followTopic(TopicFollowCallback(
                onSuccess, this, id, onFailure
            ), id, null)
        }
    }

    /**
     * Page 1 after drafts were fetched is answered from draftsList; every other page, and page 1
     * before any fetch, requests 25 drafts from the server.
     */
    fun getMyDraftTopics(from: Int,onSuccess: (topicsList: DeskTopicsList, isSuccess: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        if (from == 1 && isDraftsFetched) {
            // A cached count of 0 becomes failure 104 "No data" rather than an empty success.
            if (draftsList.count == 0) {
                null
            } else {
                draftsList
            }?.let { onSuccess(it, !(draftsList.data.size >= draftsList.count)) } ?: onFailure(ZDPortalException(104, "No data"))
        } else {
            // The second onSuccess argument is true while fewer drafts are held than the total,
            // e.g. 25 of 40 gives true and 40 of 40 gives false.
            val map:HashMap<String, String> = hashMapOf(Pair<String, String>("from", from.toString()),
                    Pair<String, String>("limit", "25"))
            ZDPortalCommunityAPI.getTopicDraftsList(DraftsDownloadCallback(
                this, from, onSuccess, onFailure
            ), map)
        }
    }

    /**
     * Reads child categories straight from the DAO without any network call.
     */
    fun getPublicCommunityChildCategories(categoryId:String?):List<CommunityCategoryEntity>{
       return communityDatabase.deskCommunityCategoryDAO().getPublicCommunityCategories(categoryId)
    }

    /**
     * Asks for at most 5 related articles in the knowledge base locale chosen by DeskCommonUtil.
     */
    fun getRelatedArticlesByTopicID(context: Context, topicId: String, onSuccess: (kbArticles: KBArticlesList) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map:HashMap<String, String> = hashMapOf(
            Pair<String, String>("limit", "5"),
            Pair<String, String>("locale", DeskCommonUtil.getInstance().getKBLocaleToSend(context))
        )
        ZDPortalCommunityAPI.getRelatedArticlesWithTopic(topicId, ArticlesCallbackAdapter(
            onFailure, onSuccess
        ), map)
    }

    /**
     * A null or empty replyId deletes the comment itself; any other value deletes that reply under
     * the comment.
     */
    fun deleteTopicComment(topicId: String?, commentId: String?, replyId: String?, onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        if (TextUtils.isEmpty(replyId)) {
            ZDPortalCommunityAPI.deleteTopicComment(CommentDeleteHandler(
                onSuccess, onFailure
            ), topicId, commentId, null)
        } else {
            ZDPortalCommunityAPI.deleteTopicCommentReply(CommentDeleteHandler(
                onSuccess, onFailure
            ), topicId, commentId, replyId, null)
        }
    }

    fun getCommunityUser(userId: String, onSuccess: (communityUser: ASAPCommunityUser) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalUsersAPI.getUserDetails(userId, CommunityUserCallbackAdapter(
            onFailure, onSuccess
        ), hashMapOf())
    }

    /**
     * A permalink lookup sends the value as the "permalink" query parameter and does not request
     * attachments, while an id lookup puts the id in the path and includes attachments.
     */
    fun getTopic(topicId: String, isPermaLink: Boolean, onSuccess: (topic: TopicEntity, isKBPrefEmpty: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map:HashMap<String, String> = hashMapOf()
        if (isPermaLink) {
            map.put("permalink", topicId)
            ZDPortalCommunityAPI.getTopicByPermaLink(TopicDetailsCallback(
                this,
                topicId, onSuccess,
                onFailure
            ), map)
        } else {
            map.put("include", "attachments")
            ZDPortalCommunityAPI.getTopicDetails(TopicDetailsCallback(
                this,
                topicId, onSuccess,
                onFailure
            ), topicId, map)
        }
    }

    /**
     * Badges are paged 10 at a time starting at fromIndex.
     */
    fun getUserBadges(userId: String?, fromIndex: Int, onSuccess: (badges: ASAPBadges) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalUsersAPI.getUserBadges(BadgesCallbackAdapter(
            onFailure,
            onSuccess
        ), userId, hashMapOf(Pair<String, String>("from", fromIndex.toString()), Pair("limit", "10")))
    }

    fun getUserGameAchievements(userId: String?, onSuccess: (gameAchievement: ASAPGameAchievement) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalUsersAPI.getUserGameAchievements(GameAchievementCallbackAdapter(
            onFailure,
            onSuccess
        ), userId, HashMap())
    }

    fun getScoreBoard(userId: String?, onSuccess: (scoreBoards: ASAPScoreBoards) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalUsersAPI.getScoreBoard(ScoreBoardCallbackAdapter(
            onFailure,
            onSuccess
        ), userId, HashMap())
    }

    /**
     * Always limited to 5 users; the category filter is added only when categId is not null.
     */
    fun getTopContributors(categId: String?, onSuccess: (userList: List<ASAPUser>) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map:HashMap<String, String> = hashMapOf()
        categId?.let {
            map.put("categoryId", it)
        }
        map.put("limit", "5")
        ZDPortalCommunityAPI.getTopContributors(UsersListCallback(onSuccess, onFailure), map)
    }

    /**
     * Cache only: a non-empty result is delivered with isSuccess false, and a null or empty one
     * fails with 104, with no network fallback.
     */
    fun getCategories(categoryId: String, onSuccess: (categories: List<CommunityCategoryEntity>?, isSuccess: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val cachedData = communityDatabase.getViewableCommunityCategories(categoryId)
        if(cachedData!=null && !cachedData.isEmpty())
        onSuccess(cachedData, false)
        else onFailure(ZDPortalException(104, "No data"))
    }

    fun getCommunityCategoryDetails(categId: String?, onSuccess: (category: CommunityCategoryEntity) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        ZDPortalCommunityAPI.getCommunityCategory(CategoryDownloadCallback(
            this,
            onSuccess, onFailure
        ), categId, null)
    }

    /**
     * A non-empty topicId updates that topic; an empty or null one creates a new topic.
     * isAlreadyDraft goes only to the update callback.
     */
    fun addEditTopic(onSuccess: (addedTopic: CommunityTopic) -> Unit, onFailure: (error: ZDPortalException) -> Unit, topicId: String?, subject: String, content: String,
                     type: String, categoryId: String, isDraft: Boolean, tags: List<String>, attachmentIds: List<String>, notifyMe: Boolean, isAlreadyDraft: Boolean) {
        val map:HashMap<String, String> = hashMapOf(Pair<String, String>("include", "attachments"))
        // notifyMe is sent as a string while isDraft below is sent as a Boolean, and tags and
        // attachment ids are sent as lists.
        val params:HashMap<String, Any> = hashMapOf(Pair<String, Any>("subject", subject), Pair<String, Any>("content", content), Pair<String, Any>("type", type),
                Pair<String, Any>("tags", tags), Pair<String, Any>("attachmentIds", attachmentIds), Pair<String, Any>("notifyMe", notifyMe.toString()))
        // An empty categoryId is left out of the body instead of being sent blank.
        if (!TextUtils.isEmpty(categoryId)) {
            params["categoryId"] = categoryId
        }
        params["isDraft"] = isDraft
        if (!TextUtils.isEmpty(topicId)) {
            ZDPortalCommunityAPI.updateTopic(TopicUpdateCallback(
                isDraft, isAlreadyDraft, this, topicId,
                onSuccess, onFailure
            ), topicId, params, map)
        } else {
            ZDPortalCommunityAPI.addNewTopic(TopicAddCallback(
                this,
                onSuccess, onFailure
            ), params, map)
        }
    }

    fun getTopicComments(from: Int, topicId: String, onSuccess: (topicCommentsList: List<CommunityTopicCommentEntity?>, isSuccess: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map:HashMap<String, String> = hashMapOf(Pair<String, String>("from", from.toString()),
                Pair<String, String>("limit", "25"), Pair("isDescending", "true"))
        ZDPortalCommunityAPI.getTopicComments(TopicCommentsCallback(
            this, onFailure,
            onSuccess
        ), topicId, map)
    }

    /**
     * Branch order decides the action: a reply id always edits that reply, a comment id either
     * edits the comment or adds a reply to it depending on isEdit, and with neither a new
     * top-level comment is added.
     */
    fun addOrUpdateComment(topicId: String?, commentId: String?, replyId: String?, categoryId: String?,isEdit:Boolean, commentData: HashMap<String, Any>, onSuccess: (comment: CommunityTopicCommentEntity) -> Unit, onFail: (error: ZDPortalException) -> Unit) {
        // Both callbacks are built on every call, though each branch uses only one of them.
        val commentAddCallback = TopicCommentAddCallback(
            this, categoryId, commentId, onSuccess, onFail
        )
        val commentUpdateCallback = TopicCommentUpdateCallback(
            this,
            onSuccess, onFail
        )
        when {
            replyId != null -> {
                ZDPortalCommunityAPI.editTopicCommentReply(commentUpdateCallback, commentData, topicId, commentId, replyId, null)
            }
            commentId != null -> {
                if(isEdit){
                    ZDPortalCommunityAPI.editTopicComment(commentUpdateCallback, commentData, topicId, commentId, null)
                }else{
                    ZDPortalCommunityAPI.addTopicCommentReply(commentAddCallback, commentData, topicId, commentId, null)
                }
            }
            else -> {
                ZDPortalCommunityAPI.addTopicComment(commentAddCallback, commentData, topicId, null)
            }
        }
    }

    /**
     * Unlike followTopic and followCategory, the flag here is the wanted state: true follows and
     * false unfollows.
     */
    fun followUnFollowCommunityUser(userId: String?, isFollow: Boolean, onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val userCallback = UserFollowCallback(
            this, userId,
            onSuccess, onFailure, isFollow
        )
        if (isFollow) {
            ZDPortalUsersAPI.followUser(userId, userCallback, HashMap())
        } else {
            ZDPortalUsersAPI.unFollowUser(userId, userCallback, HashMap())
        }
    }

    /**
     * Followers are paged 25 at a time.
     */
    fun getCategoryFollowers(categId: String, from: Int, onSuccess: (userList: List<ASAPUser>, isSuccess: Boolean) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map:HashMap<String, String> = hashMapOf(Pair<String, String>("from", from.toString()), Pair<String, String>("limit", "25"))
        ZDPortalCommunityAPI.getCategoryFollowers(categId, UsersListCallback2(onSuccess, onFailure), map)
    }

    /**
     * Returns an empty string until a preference has been loaded; getLandingPagePreference below
     * does the same.
     */
    fun getDefaultTopicType() =  preference?.defaultTopicType ?: ""

    fun getLandingPagePreference() = preference?.landingPage ?: ""

    /**
     * A category missing from the database counts as not followed.
     */
    fun isCategoryFollowing(categId: String?): Boolean {
        val category = communityDatabase.deskCommunityCategoryDAO().getCategoryById(categId)
        return category != null && category.isFollowing
    }

    /**
     * Looks only one level up: the category itself, then its direct parent, never a grandparent.
     */
    fun isCategoryorParentFollowing(categId: String?): Boolean {
        val category = communityDatabase.deskCommunityCategoryDAO().getCategoryById(categId)
        if (category != null && category.isFollowing) {
            return true
        }
        if (category?.parentCategoryId != null) {
            return communityDatabase.deskCommunityCategoryDAO().getCategoryById(category?.parentCategoryId)?.isFollowing == true
        }
        return false
    }

    // Checks the cached followed users, fetching them first when none are cached
    fun isFollowing(userId: String?, onFollowersFetchSuccess: (isFollowing: Boolean) -> Unit) {
        // Reports true on the first cached user whose id equals userId, otherwise false; the same
        // lambda is passed on so it can run after a fetch.
        val checkFollowing = {
            myFollowingUsers?.data?.firstOrNull { it.id == userId }?.let { onFollowersFetchSuccess(true) } ?: onFollowersFetchSuccess(false)
        }
        // An empty followed list is treated like no cache, so a user who follows nobody triggers a
        // fetch on every check.
        if (!myFollowingUsers?.data.isNullOrEmpty()) {
            checkFollowing()
        } else {
            ZDPortalUsersAPI.myFollowedUsers(UsersCallbackAdapter(onFollowersFetchSuccess, this, checkFollowing), HashMap())
        }
    }

    /**
     * As with topics, isFollowing is the current state and true sends unfollow; the flag is also
     * passed to the callback.
     */
    fun followCategory(id: String?, isFollowing: Boolean, onSuccess: () -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        if (isFollowing) {
            ZDPortalCommunityAPI.unFollowCategory(CategoryFollowCallback(
                this, id,
                onSuccess, onFailure, isFollowing
            ), id, null)
        } else {
            ZDPortalCommunityAPI.followCategory(CategoryFollowCallback(
                this, id,
                onSuccess, onFailure, isFollowing
            ), id, null)
        }
    }

    /**
     * With no list yet, this waits on getRootCategories and acts only on deliveries with isSuccess
     * false, since cached emissions arrive with true; once the list exists it is answered
     * directly.
     */
    fun getCreateTopicCommunityList(onSuccess: (categories: ArrayList<CommunityCategoryEntity>) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        if(createTopicCategoryList==null){
            getRootCategories({categories, isSuccess ->
                if(!isSuccess){
                    if(categories.isNotEmpty()){
                        if(createTopicCategoryList!!.isEmpty()){
                             onFailure.invoke(ZDPortalException(104, "No data"))
                        }else
                            onSuccess(createTopicCategoryList!!)
                    }else {
                        onFailure.invoke(ZDPortalException(104, "No data"))
                    }
                }
            },{error ->
                onFailure.invoke(error)
            })
        }else {
            // An empty prepared list is reported as failure 104, never as an empty success.
            if(createTopicCategoryList!!.isEmpty())
                onFailure.invoke(ZDPortalException(104, "No data"))
            else
                onSuccess(createTopicCategoryList!!)
        }
    }

    /**
     * Keeps draftsList in line after a topic is saved. isDraft says whether the topic was a draft
     * before, and isSaveAsDraft says whether it is being saved as one now. A published topic that
     * stays published changes nothing.
     */
    fun updateDrafts(data: CommunityTopic, isDraft: Boolean, isSaveAsDraft:Boolean) {
            // A new draft goes to the front and the total rises by one, e.g. count 3 becomes 4.
            if(isDraft==false && isSaveAsDraft==true) {//draft topic going to save
                val tempList: MutableList<CommunityTopic>? = this.draftsList.data
                tempList?.add(0, data)
                this.draftsList.count = this.draftsList.count + 1
            }else if(isDraft==true && isSaveAsDraft==true){//Existing draft topic going to save
                // An existing draft is moved to the front by id; the count stays the same because
                // the same draft is only replaced.
                var index  =-1
                for((count, topic) in this.draftsList.data.withIndex()){
                    if(topic.id==data.id){
                        index = count
                        break
                    }
                }
                if (index != -1) {
                    this.draftsList.data.removeAt(index)
                }
                // Added even when no earlier entry matched, so an unknown id grows the list
                // without changing count.
                this.draftsList.data.add(0,data)
            }else if(isDraft==true && isSaveAsDraft==false){//Existing draft topic going to publish
                var index  =-1
                for((count, topic) in this.draftsList.data.withIndex()){
                    if(topic.id==data.id){
                        index = count
                        break
                    }
                }
                if (index != -1) {
                    this.draftsList.data.removeAt(index)
                }
                // Publishing a draft lowers the total by one after its entry is removed.
                this.draftsList.count = this.draftsList.count - 1
            }

    }

    /**
     * Searches 25 topics per page. A null category falls back to the first root category, and
     * sortOption decides the sort fields.
     */
    fun searchTopics(searchStr: String, from: Int, type: String?, categoryId: String?, sortOption: String?, onSuccess: (topicsList: List<TopicEntity>, isEmpty: Boolean, isSuccess: Boolean, badgeCount: String) -> Unit, onFailure: (error: ZDPortalException) -> Unit) {
        val map = HashMap<String, String>()
        map.put("searchStr", searchStr)
        map.put("from", from.toString())
        map.put("limit", "25")
        if (type != null) {
            map.put("type", type)
        }
        if (categoryId != null) {
            map.put("categoryId", categoryId)
        } else {
            if (!prefUtil.departmentId.isNullOrBlank() && prefUtil.communityRootCategIds != null && prefUtil.communityRootCategIds.isNotEmpty()) {
                map.put("categoryId", prefUtil.communityRootCategIds.iterator().next())
            }
        }
        // The value "122334" sends createdTime descending, "122335" sends createdTime ascending,
        // and any other non-null value sends relevance ascending; a null value sends no sort
        // fields.
        sortOption?.let {
            when (it) {
                "122334" -> {
                    map.put("isDescending", "true")
                    map.put("sortBy", "createdTime")
                }
                "122335" -> {
                    map["isDescending"] = "false"
                    map["sortBy"] = "createdTime"
                }
                else -> {
                    map["isDescending"] = "false"
                    map["sortBy"] = "relevance"
                }
            }
        }
        // The search string is also given to the callback together with the repository.
        val topicSearchCallback = TopicsSearchCallback(
            onSuccess, this,
            searchStr, onFailure
        )
        ZDPortalCommunityAPI.searchTopics(topicSearchCallback, map)
    }

    /**
     * Lazily created shared instance; the context from the first call is kept and contexts from
     * later calls are ignored.
     */
    companion object {
        private var INSTANCE: CommunityAPIRepo? = null

        fun getInstance(c: Context): CommunityAPIRepo {
            if (INSTANCE == null) {
                INSTANCE = CommunityAPIRepo(c)
            }
            return INSTANCE!!
        }
    }
}
