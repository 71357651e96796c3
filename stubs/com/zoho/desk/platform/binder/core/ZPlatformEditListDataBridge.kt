package com.zoho.desk.platform.binder.core

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the screen engine's form-screen bridge (the engine, a renderer, is not in the tree):
 * the engine starts a form binder, asks it for its fields and has each field's views filled; the
 * members are those the engine's form view model (EditListViewModel) forwards.
 */
interface ZPlatformEditListDataBridge : ZPlatformBaseDataBridge {
    fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    )

    fun getZPlatformEditListData(onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, onFail: (ZPUIStateType) -> Unit)

    fun onListRendered() {}

    fun getZPlatformListHeaderData(onHeaderSuccess: (ZPlatformContentPatternData) -> Unit, onFail: (ZPUIStateType) -> Unit): Boolean = false

    fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? = items

    fun bindSectionItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? = items

    fun onBackPressed(): Pair<Boolean, Bundle?>? = null

    fun onCheckPermissionsResult(permissionsResult: List<Pair<String, Boolean>>) {}

    fun onRequestPermissionsResult(permissionsResult: List<Pair<String, Boolean>>) {}
}
