/*
 * Drives a community user dashboard: it reads a user id from the launch arguments, fetches that
 * user's game achievements as header data, and fills each view item, matched by key, with labels,
 * icons and achievement figures. The badge and points cards start hidden. Each card is kept in a
 * field so that the list binder attached to its inner list can reveal it through the UI handler
 * once that binder calls back. The figures depend on the header fetch having stored the
 * achievement, and they fall back to null-driven values until it has.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.response.ASAPGameAchievement
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

import java.util.ArrayList

class UserDashboardBinder(c: Context) : ZDPortalDetailsBinder(c) {

    /**
     * Set only by a successful header fetch, so it is null before that or after a failed fetch;
     * the level, badge and point items must cope with null.
     */
    private var userAchievement: ASAPGameAchievement? = null
    /**
     * Read from the "userData" argument in initialize. Both list binders dereference it with !!,
     * so it must be non-null by the time their items are bound.
     */
    private var userId: String? = null
    private val communityAPIRepo: CommunityAPIRepo = CommunityAPIRepo.getInstance(c)
    /**
     * Captured while binding "dashboardPointsCardHolder" so the points list callback can later
     * un-hide that same view data; it stays null until that item is bound.
     */
    private var userPointsHolder: ZPlatformViewData? = null
    /**
     * Captured while binding "dashboardBadgesCardHolder" so the badge list callback can later
     * un-hide it; it stays null until that item is bound.
     */
    private var userBadgesHolder: ZPlatformViewData? = null

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (header: ZPlatformContentPatternData) -> Unit,
        onFail: (status: ZPUIStateType) -> Unit
    ) {
        // The header content is an empty pattern, so the call's effect is to cache the achievement
        // before reporting success; a failure is passed to invokeOnFail along with the
        // repository's error value.
        communityAPIRepo.getUserGameAchievements(userId, {
            userAchievement = it
            onHeaderSuccess(ZPlatformContentPatternData(""))
        }, {
            invokeOnFail(onFail, it)
        })
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: (() -> Unit),
        onFail: ((status: ZPUIStateType) -> Unit),
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        // A missing bundle or a missing key leaves userId null.
        userId = arguments?.getString("userData")
        // Renders the container segment, which is the same segment type later passed to
        // updateSegmentItemUI when a hidden card is revealed.
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
    }

    /**
     * Mutates each matched item in place and returns the same list it was given; items with keys
     * not listed here are left unchanged.
     */
    override fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        items.forEach { item ->
            item.apply {
                when (key) {
                    "infoCardHeader" -> {
                        setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_Label_dashboard
                        ))
                    }
                    "dashboardBadgesCardHolder" -> {
                        // Hidden until the badge list has loaded
                        this.isHide = true
                        userBadgesHolder = this
                    }
                    "zpBadgesHeader" -> {
                        setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_Label_badges
                        ))
                    }
                    "dashboardBadgeItem" -> {
                        // When the badge list binder calls back, this clears the hide flag on the
                        // captured card holder and pushes only that item to the container segment.
                        // If the holder has not been bound yet, the ?.let does nothing and the
                        // card stays hidden.
                        setListDataBridge(BadgeListBinder(
                            context,
                            userId!!
                        ) {
                            userBadgesHolder?.let { holder ->
                                holder.isHide = false
                                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, holder)
                            }
                        })
                    }
                    "dashboardPointsCardHolder" -> {
                        // Hidden until the points list has loaded
                        this.isHide = true
                        userPointsHolder = this
                    }
                    "zpPointHeader" -> {
                        setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_Label_points
                        ))
                    }
                    "zpPointsListItem" -> {
                        // Same reveal step as the badge list, applied to the points card holder
                        // instead.
                        setListDataBridge(ScoreBoardListBinder(
                            context,
                            userId!!
                        ) {
                            userPointsHolder?.let { holder ->
                                holder.isHide = false
                                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, holder)
                            }
                        })
                    }
                    "zpLevelIcon" -> {
                        setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context,
                                R.drawable.zdp_ic_user_level
                            )
                        )
                    }
                    "zpLevelCount" -> {
                        // A null or empty level name falls back to the fixed text below. That
                        // includes the case where no achievement has been cached yet.
                        val levelname = userAchievement?.level?.getName()
                        setData(
                            if (levelname != null && levelname.isNotEmpty()) {
                                levelname
                            } else {
                                "0 Labs"
                            }
                        )
                    }
                    "zpLevelLabel" -> {
                        setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_Label_level
                        ))
                    }
                    "zpBadgesIcon" -> {
                        setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context,
                                R.drawable.zdp_ic_user_badges
                            )
                        )
                    }
                    "zpBadgeCount" -> {
                        // Receives null while no achievement is cached.
                        setData(userAchievement?.getBadgeCount())
                    }
                    "zpBadgeLabel" -> {
                        setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_Label_badges
                        ))
                    }
                    "zpPointsIcon" -> {
                        setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context,
                                R.drawable.zdp_ic_points
                            )
                        )
                    }
                    "zpPointCount" -> {
                        // The raw point value is passed through getFormattedCount before display.
                        // With no cached achievement, it receives null.
                        setData(deskCommonUtil.getFormattedCount(userAchievement?.getPoints()))
                    }
                    "zpPointLabel" -> {
                        setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Community_Label_points
                        ))
                    }
                }
            }
        }
        return items
    }
}
