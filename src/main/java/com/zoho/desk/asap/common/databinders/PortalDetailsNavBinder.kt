/*
 * Binds a portal details screen that mainly hands control on to another screen and relays results.
 * On initialize it reports success at once and then, only on a fresh start with screen data,
 * navigates to the screen named by "asapScreenKey", passing the whole bundle along. The drawer is
 * locked or unlocked from the side-menu setting. Returning from the back stack posts a
 * resumeFromBackStack flag under three result keys, and "ticketsWidgetRefresh" results are passed
 * on unchanged.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import app.dashboard.BundleFactory
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

internal class PortalDetailsNavBinder (
    context: Context?,
    key: String? = null,
    flags: Int = 0
):ZDPortalDetailsBinder(context,key,flags){

    /**
     * Set to true by resumeFromBackStack; initialize forwards to the nested screen only while this
     * is false.
     */
    private var resumedFromBackStack = false

    override fun initialize(
        screenData: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(screenData, onSuccess, onFail, detailUIHandler, navigationHandler)
        onSuccess()
        // A non-null savedInstanceState means the screen is being recreated, so the forward
        // navigation is skipped.
        if (uiHandler?.savedInstanceState == null) {
            if (screenData != null) {
                if (!resumedFromBackStack) {
                    resumedFromBackStack = false
                    // If the key is absent, no navigation happens and this screen stays as it is.
                    screenData.getString("asapScreenKey")?.let {
                        navigationHandler.startNavigation(
                            ZPlatformNavigationData().setNavigationKey(it).passOn().passData(screenData).build()
                        )
                    }
                }
            }
        }
        // A disabled side menu keeps the drawer locked closed, so it cannot be swiped open.
        uiHandler?.setDrawerLockMode(if (!deskCommonUtil.isSideMenuEnabled) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun resumeFromBackStack() {
        resumedFromBackStack = true
        super.resumeFromBackStack()
        // Each result carries the boolean resumeFromBackStack=true, for listeners subscribed under
        // these keys.
        navHandler?.setResult("resumeFromBackStackLayout", BundleFactory.createBundle("resumeFromBackStack", true))
        navHandler?.setResult("resumeFromBackStackDepartment", BundleFactory.createBundle("resumeFromBackStack", true))
        navHandler?.setResult("regKeySubCategories", BundleFactory.createBundle("resumeFromBackStack", true))
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        // The result is relayed under the same key; a null bundle is dropped.
        if (requestKey == "ticketsWidgetRefresh") {
            data?.let {
                navHandler?.setResult(requestKey, it)
            }
        }
    }

    /**
     * Supplies no header, and neither callback is ever invoked.
     */
    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {
    }

}
