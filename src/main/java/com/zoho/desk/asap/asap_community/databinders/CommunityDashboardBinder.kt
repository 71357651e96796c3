/*
 * Sets up the community parent screen as a detail binder with one view-pager page, the category
 * list, which gets a copy of the arguments this screen was opened with. initialize stores that
 * copy, sets the title, asks for the top bar, container and bottom bar to render, then reports
 * success. The pager and header data are read after that. Results under "communityPasson" that
 * carry a screen id become a pass-on navigation to that screen.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

/**
 * CommunityDashboardBinder - the community's parent screen (communityCategoryListParentScreen,
 * communityDetailScreen): it holds the categories list screen, and opens the screen that the list
 * passes on to ("communityPasson": a single root category opens its sub-categories or topics).
 */
class CommunityDashboardBinder(c: Context) : ZDPortalDetailsBinder(c, ZDPCommonConstants.COMMUNITY_ID) {

    /**
     * Empty until initialize; a null arguments bundle leaves it empty, so the list page still gets
     * a bundle.
     */
    private var pageArguments: Bundle = Bundle()

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        // Copied so later changes to the caller's bundle do not reach the list page.
        arguments?.let { pageArguments = Bundle(it) }
        // The caller's moduleTitle wins; the localized community title is the fallback.
        setScreenTitle(arguments?.getString("moduleTitle")
            ?: deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_community_title))
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        onSuccess()
    }

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        // The header gets empty values.
        onHeaderSuccess(ZPlatformContentPatternData("", ""))
    }

    override fun getZPlatformViewPagerData(recordId: String, fieldName: String): ArrayList<ZPlatformPageContentPatternData> {
        // The page's title is the same localized community title used as the screen's fallback
        // title.
        return arrayListOf(
            ZPlatformPageContentPatternData(
                ZDPCommonConstants.COMMUNITY_ID,
                "communityCategoryListScreen",
                pageArguments,
                deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_community_title)
            )
        )
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        // The list reports false when it shows itself; a screen id when it passes on to it.
        val screenId = data?.getString("screenId")
        // A result with no screen id, or under another key, only reaches the superclass.
        if (requestKey == "communityPasson" && screenId != null) {
            // The whole result bundle is passed on to the opened screen.
            navHandler?.startNavigation(
                ZPlatformNavigationData()
                    .passOn().add()
                    .setNavigationKey(screenId)
                    .passData(data)
                    .build()
            )
        }
    }
}
