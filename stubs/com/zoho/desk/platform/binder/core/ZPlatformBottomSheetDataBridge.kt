package com.zoho.desk.platform.binder.core

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the screen engine's bottom-sheet bridge (the engine, a renderer, is not in the tree):
 * the engine starts a pick-list sheet's binder, asks it for its rows and has each row filled.
 */
interface ZPlatformBottomSheetDataBridge : ZPlatformBaseDataBridge {
    fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    )

    /** The sheet's rows; a search reaches the binder as typed text (the engine's BottomSheetViewModel passes these three). */
    fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        isLoadMore: Boolean
    )

    fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun bindSectionItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? = items

    fun getDiffUtil(): ZPlatformDiffUtil? = null

    /** The sheet's back press: null lets the engine close it. */
    fun onBackPressed(): Pair<ZPUIStateType, String?>? = null

    fun onCheckPermissionsResult(permissionsResult: List<Boolean>) {}

    fun onRequestPermissionsResult(permissionsResult: List<Boolean>) {}

    /** The sheet opened to its full height. */
    fun onExpanded() {}

    /** The sheet's state changed (the bottom-sheet behaviour's state constant). */
    fun onStateChanged(status: Int) {}

    fun getLoadMoreOffset(): Int = 0
}
