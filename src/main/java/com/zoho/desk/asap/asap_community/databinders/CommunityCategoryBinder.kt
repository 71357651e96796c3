/*
 * Drives the collapsing header of a community category screen and its follow feature. bindItems
 * fills the follow button, follower count, dot separator and topic count from categData and the
 * repository, and keeps those views so they can be patched later without a rebind. A follow click
 * updates the header first through updateFollowState and then calls the repository: success fires
 * an analytics event, and failure flips the state back and may show a toast. resumeFromBackStack
 * reloads the category from the in-memory database and refreshes only the topic count, and only
 * once bindItems has run. categoryId and categData are public and read throughout, but only
 * resumeFromBackStack assigns them here.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.localdata.DeskCommunityDatabase
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

abstract class CommunityCategoryBinder(c: Context) :
    ZDPortalListBinder(c, ZDPCommonConstants.COMMUNITY_ID) {

    /**
     * Key for the repository follow lookup, the follow call and the database reload; when null,
     * resumeFromBackStack refreshes nothing.
     */
    var categoryId: String? = null
    /**
     * updateFollowState changes isFollowing and followersCount on this object directly, so it can
     * differ from the server until the follow call returns.
     */
    var categData: CommunityCategoryEntity? = null
    /**
     * This and the next three views are null until bindItems sees their keys; every later update
     * skips a view that is still null.
     */
    private var followView: ZPlatformViewData? = null
    private var followCountView: ZPlatformViewData? = null
    private var followSeparatorView: ZPlatformViewData? = null
    private var topicLabelView: ZPlatformViewData? = null

    /**
     * When true, bindItems hides the follow button whatever the sign-in state.
     */
    var isLocked: Boolean = false

    /**
     * Assigned in initialize; reading it earlier throws, so callers can check isDBInitialized
     * first.
     */
    lateinit var communityDB: DeskCommunityDatabase
    /**
     * Becomes true on the first header bind and stays true; it gates the refresh in
     * resumeFromBackStack.
     */
    private var hasHeader = false

    var communityRepository: CommunityAPIRepo

    init {
        communityRepository = CommunityAPIRepo.getInstance(c)
    }

    /**
     * Sets the follow flag, relabels the button and moves the count one step toward the new state,
     * then sends the changed views to the header in one call. Example: followersCount 4 with true
     * gives 5, and a later call with false brings it back to 4. Nothing happens when categData is
     * null.
     */
    fun updateFollowState(isFollowing: Boolean) {
        categData?.let { categ ->
            categ.isFollowing = isFollowing
            val updateList = arrayListOf<ZPlatformViewData>()

            followView?.let {
                it.setData(
                    deskCommonUtil.getString(
                        context,
                        if (categ.isFollowing) R.string.DeskPortal_Community_Options_unfollow else R.string.DeskPortal_Community_Options_follow
                    )
                )
                updateList.add(it)
            }

            // The count on categData changes only when the follower view is bound, so before the
            // header is bound only isFollowing is updated.
            followCountView?.let {
                val followCount =
                    categ.followersCount + if (isFollowing) 1 else -1
                categ.followersCount = followCount
                val updatedText = deskCommonUtil.getString(
                    context,
                    R.string.DeskPortal_Community_follower_label_sing,
                    R.string.DeskPortal_Community_follower_label_multi,
                    deskCommonUtil.getFormattedCount(categ.followersCount.toString()),
                    categ.followersCount
                )
                it.setData(updatedText)
                updateList.add(it)

                // Here the separator depends only on the new follower text, not on the topic
                // label.
                followSeparatorView?.let { sep ->
                    sep.isHide = TextUtils.isEmpty(updatedText)
                    updateList.add(sep)
                }
            }

            // The list may be empty when no header views are bound; it is still sent.
            uiHandler?.updateSegmentItemUI(
                ZPlatformUIProtoConstants.ZPSegmentType.collapsingHeader,
                updateList
            )
        }
    }

    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        hasHeader = true
        super.bindItems(data, items)
        for (item in items) {
            when (item.key) {
                "zpFollowButton" -> {
                    followView = item
                    item.setData(
                        deskCommonUtil.getString(
                            context,
                            if (communityRepository.isCategoryFollowing(categoryId)) R.string.DeskPortal_Community_Options_unfollow else R.string.DeskPortal_Community_Options_follow
                        )
                    )
                    // Shown only for a signed-in user on a category that is not locked.
                    item.isHide = isLocked || !prefUtil.isUserSignedIn()
                }
                "zpFollowerCount" -> {
                    followCountView = item
                    item.setData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_follower_label_sing,
                            R.string.DeskPortal_Community_follower_label_multi,
                            deskCommonUtil.getFormattedCount(categData?.followersCount.toString()),
                            categData?.followersCount ?: 0
                        )
                    )
                }
                "zpDotSeparator" -> {
                    followSeparatorView = item
                }
                "zpTopicCount" -> {
                    topicLabelView = item
                    item.setData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_topic_label_sing,
                            R.string.DeskPortal_Community_topic_label_multi,
                            deskCommonUtil.getFormattedCount(categData?.postCount.toString()),
                            categData?.postCount ?: 0
                        )
                    )
                }
                "categoryTitle" -> {
                    item.setData(categData?.name)
                }
                "categoryDesc" -> {
                    item.setData(categData?.description)
                }

            }
        }
        // The separator is shown only when both the follower and topic counts have text.
        followSeparatorView?.let { sep ->
            sep.isHide =
                TextUtils.isEmpty(followCountView?.data?.toString()) ||
                        TextUtils.isEmpty(topicLabelView?.data?.toString())
        }
        // The same list is returned, with its items changed in place.
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        if (actionKey == "zpFollowButtonClicked") {
            // event is the same object as categData, so after updateFollowState runs its
            // isFollowing already holds the new state. Both callbacks rely on this.
            categData?.let { event ->
                updateFollowState(!event.isFollowing)
                communityRepository.followCategory(
                    categoryId,
                    !event.isFollowing,
                    { sendFollowEvent(event) },
                    { error -> onFollowError(event, error) })
            }
        } else if (actionKey == "zpFollowersClicked") {
            // A category with no parent is reported from the forums list screen, and any other
            // from the topics list.
            triggerAnEvent(
                ZDPEvents.EventName.COMMUNITY_FOLLOWERS_CLICK,
                if (categData?.parentCategoryId == null) ZDPEvents.EventScreen.FORUMS_LIST else ZDPEvents.EventScreen.TOPICS_LIST
            )
            // Opens the followers screen with the category id and the pluralised follower label as
            // its title.
            navHandler?.startNavigation(
                ZPlatformNavigationData.Builder().add().passData(Bundle().apply {
                    putString("communityCategId", categData?.id)
                    putString(
                        "screenTitle", deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_follower_label_sing,
                            R.string.DeskPortal_Community_follower_label_multi,
                            deskCommonUtil.getFormattedCount(categData?.followersCount.toString()),
                            categData?.followersCount ?: 0
                        )
                    )
                }).build()
            )
        }
    }

    fun isDBInitialized(): Boolean = this::communityDB.isInitialized

    /**
     * Flipping isFollowing again reverts the header and the count by one step. A toast is shown
     * only when checkAndGetErrorMsg returns a message.
     */
    private fun onFollowError(event: CommunityCategoryEntity, error: ZDPortalException) {
        updateFollowState(!event.isFollowing)
        zdpCommonUtil.checkAndGetErrorMsg(error, serverErrorHeaderRes)?.let {
            uiHandler?.showToast(
                it
            )
        }
    }

    /**
     * Runs on success, when event.isFollowing already holds the new state, so FOLLOW or UNFOLLOW
     * matches the action just taken.
     */
    private fun sendFollowEvent(event: CommunityCategoryEntity) {
        triggerAnEvent(
            if (event.isFollowing) ZDPEvents.EventName.COMMUNITY_CATEGORY_FOLLOW else ZDPEvents.EventName.COMMUNITY_CATEGORY_UNFOLLOW,
            if (event.parentCategoryId == null) ZDPEvents.EventScreen.FORUMS_LIST else ZDPEvents.EventScreen.TOPICS_LIST
        )
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        // Set after super.initialize, so the database is ready before any later call that uses
        // communityDB.
        communityDB = DeskCommunityDatabase.getInMemoryDatabase(context)
    }

    override fun resumeFromBackStack() {
        super.resumeFromBackStack()
        if (hasHeader) {
            categoryId?.let {
                // This replaces categData with the stored entity, so later follow actions work on
                // the reloaded follow flag and count.
                categData =
                    DeskCommunityDatabase.getInMemoryDatabase(context).deskCommunityCategoryDAO()
                        .getCategory(it)
                // Only the topic count is refreshed. The follow button and follower count keep
                // their earlier text.
                topicLabelView?.let { tLable ->
                    tLable.setData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_topic_label_sing,
                            R.string.DeskPortal_Community_topic_label_multi,
                            deskCommonUtil.getFormattedCount(categData?.postCount.toString()),
                            categData?.postCount ?: 0
                        )
                    )
                    uiHandler?.updateSegmentItemUI(
                        ZPlatformUIProtoConstants.ZPSegmentType.collapsingHeader,
                        tLable
                    )
                }

            }
        }
    }


    /**
     * Returns category ids to the caller under "reqCommunityCategId". Example: ("a", "b") gives
     * communityCategId=a and communitySubCategoryId=b, while (null, "b") gives only
     * communityCategId=b.
     */
    fun syncCategIdToSideMenu(categId: String?, subCategoryId: String?) {
        val bundle = Bundle()
        if (categId != null) {
            bundle.putString("communityCategId", categId)
            bundle.putString("communitySubCategoryId", subCategoryId)
        } else {
            bundle.putString("communityCategId", subCategoryId)
        }
        navHandler?.setResult("reqCommunityCategId", bundle)
    }

}
