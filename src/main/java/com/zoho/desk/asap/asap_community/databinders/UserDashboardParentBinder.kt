/*
 * Shows a community member's profile: a header with photo, name, label and membership age, a
 * follow toggle in the top bar, and two pager tabs. initialize reads the user from the "userData"
 * JSON argument, decides whether following is offered, and asks each segment to render;
 * getZPlatformHeaderData then loads the community record and the current follow state. A follow
 * tap flips isFollowing at once, redraws the icon and calls the API, and a failure flips it back.
 * The follow views are captured in bindTopNavigation, so updateFollow has no effect until that has
 * run.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPCommunityUser
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

class UserDashboardParentBinder(c : Context) : ZDPortalDetailsBinder(c) {

    private var userData : ASAPUser? = null
    private var communityUser: ASAPCommunityUser? = null
    private val communityAPIRepo = CommunityAPIRepo.getInstance(c)
    private var followIconView : ZPlatformViewData? = null
    private var followLabelView : ZPlatformViewData? = null
    private var isFollowing : Boolean = false
    private var canShowFollowOption = false


    /**
     * Blocks further follow taps while a request is pending; both the success and the failure
     * callback clear it, so a tap is accepted again only after the API answers.
     */
    private var isFollowApiTriggered = false

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        if(actionKey == "onFollowClick" && isFollowApiTriggered.not()) {
            // The state is flipped before the request so the icon shows the requested state at
            // once, and the new value is what gets sent.
            isFollowing = !isFollowing
            updateFollow()
            isFollowApiTriggered = true
            communityAPIRepo.followUnFollowCommunityUser(userData?.id, isFollowing, {
                onFollowSuccess()
            }, {
                onFollowFailed(it)
            })
        }
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val list = super.bindTopNavigation(items)
        list?.forEach {
            when(it.key) {
                "zpfollowicon" -> {
                    followIconView = it
                    // Hidden unless canShowFollowOption, which initialize sets before the segments
                    // are rendered.
                    it.setHide(canShowFollowOption.not())
                    // Same mapping as updateFollow: the select icon while following, the add icon
                    // otherwise.
                    it.setImageData(null,
                        deskCommonUtil.getDrawable(context, if(isFollowing) com.zoho.desk.asap.common.R.drawable.zdp_ic_select else com.zoho.desk.asap.common.R.drawable.zdp_ic_add), null, null)
                }
                "zpfollowlabel" -> {
                    // Kept so updateFollow can tell that both follow views were bound; only its
                    // visibility is set here.
                    followLabelView = it
                    it.setHide(canShowFollowOption.not())
                }
            }
        }
        return list
    }

    override fun bindItems(data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        items.forEach {
            when(it.key) {
                "zpContributorImage" -> {
                    it.setImageData(deskCommonUtil.getPlaceHolderText(userData?.name), null, userData?.photoURL, null)
                }
                "zpContributorName" -> {
                    it.setData(userData?.name)
                }
                "zpContributorLabel" -> {
                    val label = userData?.label?.name
                    // Users without a label name get the label view hidden.
                    it.setHide(label==null)
                    it.setData(userData?.label?.name)
                }
                "zpMemberStartTime" -> {
                    // With no joiningTime the item is hidden; otherwise it shows the "member
                    // since" text built from the years calculateYearElapsed returns.
                    communityUser?.joiningTime?.let { joiningTime ->
                        it.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_member_since,deskCommonUtil.calculateYearElapsed(context, joiningTime).toString()))?:run {
                            it.setHide(true)
                        }
                    }?:run {
                        it.setHide(true)
                    }
                }
            }
        }
        return items
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        val title = deskCommonUtil.getString(context, R.string.DeskPortal_Title_profile)
        setScreenTitle(title)
        arguments?.let {
            it.getString("userData")?.let { json ->
                userData = gson.fromJson(json, ASAPUser::class.java)
            }
        }
        // Following is offered only to a signed-in viewer looking at a profile whose id differs
        // from their own.
        canShowFollowOption = if(prefUtil.isUserSignedIn()) userData?.id != prefUtil.currentUserID
        else false
        // Every segment is requested before onSuccess, which makes the top bar bind and capture
        // the follow views.
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPSegmentType.collapsingHeader)
        uiHandler?.renderSegmentUI(ZPSegmentType.container)
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
        onSuccess()
    }

    override fun retryAction() {
        super.retryAction()
        uiHandler?.let {
            it.refresh()
        }
    }

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {
        // With a null userData or id no request is made and neither callback runs. The header data
        // is an empty-keyed pattern; bindItems reads userData and communityUser instead.
        userData?.id?.let {
            communityAPIRepo.getCommunityUser(it,{
                communityUser = it
                onHeaderSuccess(ZPlatformContentPatternData(""))
            },{
                invokeOnFail(onFail,it)
            })
        }
        if(canShowFollowOption) {
            communityAPIRepo.isFollowing(userData?.id,{
                // Only a state that differs from the local one triggers a redraw.
                if (it != isFollowing) {
                    isFollowing = it
                    updateFollow()
                }
            })
        }
    }

    override fun getZPlatformViewPagerData(
        recordId: String,
        fieldName: String
    ): ArrayList<ZPlatformPageContentPatternData> {
        val data = Bundle()
        // This bundle holds just the user id under "userData", not the JSON that initialize
        // parses, and both tabs share it.
        data.putString("userData", userData?.id)
        val dataMap = arrayListOf<ZPlatformPageContentPatternData>()
        dataMap.add(
            ZPlatformPageContentPatternData(
                SCREEN_DASHBOARD,
                "communityDashboardScreen",
                data,
                deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_dashboard)
            )
        )
        dataMap.add(
            ZPlatformPageContentPatternData(
                SCREEN_ACTIVITY,
                "communityActivityScreen",
                data,
                deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_activity)
            )
        )
        return dataMap
    }

    private fun onFollowFailed(error : ZDPortalException) {
        // Undoes the flip made in doPerform: for example false becomes true on tap, and a failed
        // request sets it back to false. A toast appears only when checkAndGetErrorMsg returns a
        // message.
        isFollowApiTriggered = false
        isFollowing = isFollowing.not()
        updateFollow()
        zdpCommonUtil.checkAndGetErrorMsg(
            error,
            serverErrorHeaderRes
        )?.let {
            uiHandler?.showToast(it)
        }
    }

    private fun onFollowSuccess() {
        isFollowApiTriggered = false
        // isFollowing already holds the requested state here, so true gives the follow message and
        // false the unfollow one.
        val msg = deskCommonUtil.getString(context, if(isFollowing) R.string.DeskPortal_Toastmsg_user_follow else R.string.DeskPortal_Toastmsg_user_unfollow)
        uiHandler?.showToast(msg)
    }

    private fun updateFollow() {
        // Before bindTopNavigation has captured both views this does nothing; the current state
        // still shows at the next bind, because bindTopNavigation reads isFollowing.
        if(followIconView != null && followLabelView != null) {
            followIconView?.setImageData(null,
                deskCommonUtil.getDrawable(context, if (isFollowing) com.zoho.desk.asap.common.R.drawable.zdp_ic_select else com.zoho.desk.asap.common.R.drawable.zdp_ic_add), null, null)
            uiHandler?.updateSegmentItemUI(
                ZPSegmentType.topNavigationBar,
                listOf(followIconView!!)
            )
        }
    }

    /**
     * These values are the page keys of the dashboard and activity tabs built in
     * getZPlatformViewPagerData.
     */
    private companion object {

        @Deprecated("no more need")
        const val SCREEN_ACTIVITY : String = "activity"
        @Deprecated("no more need")
        const val SCREEN_DASHBOARD : String = "dashboard"
    }

}
