package com.zoho.desk.platform.binder.core

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPermissionResult
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the screen engine's list-screen bridge (the engine, a renderer, is not in the tree):
 * the engine starts a list binder, asks it for its rows (page by page, or for a search) and has each
 * row's views filled.
 */
interface ZPlatformListDataBridge : ZPlatformBaseDataBridge {
    fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    )

    fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    )

    fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun getLoadMoreOffset(): Int = 0

    /** Called once the rows are drawn. */
    fun onListRendered() {}

    /** Whether the engine keeps each row's drawn views while the row is off screen. */
    fun isItemCacheNeeded(): Boolean = false

    /** The views of the list's search bar, filled by the binder. */
    fun bindSearch(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? = items

    fun getDiffUtil(): ZPlatformDiffUtil? = null

    /** The answers to the permissions the binder had checked, or requested. */
    fun onCheckPermissionsResult(permissionsResult: List<ZPlatformPermissionResult>) {}

    fun onRequestPermissionsResult(permissionsResult: List<ZPlatformPermissionResult>) {}
}
