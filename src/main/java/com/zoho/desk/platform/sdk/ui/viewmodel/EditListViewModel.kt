/*
 * Edit-list screen view model that forwards every ZPlatformEditListDataBridge call to
 * editListBridge. It collects the bridge's UI callbacks, through editListUiHandler, on its own
 * event subjects. initialise passes that handler and the base navigationHandler into the bridge's
 * initialize, which links the two directions. Nothing in this class assigns editListBridge, so it
 * has to be set from outside before initialise. While it is null, calls do nothing, nullable
 * results are null and getZPlatformListHeaderData returns false.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import com.zoho.desk.platform.binder.core.ZPlatformEditListDataBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import events.EventSubject

class EditListViewModel : ZPlatformBaseViewModel(), ZPlatformEditListDataBridge {

    var editListBridge: ZPlatformEditListDataBridge? = null
    /**
     * Built with this instance, so bridge callbacks made through it land on this view model's
     * subjects and events.
     */
    val editListUiHandler = EditListUiHandler(this)
    /**
     * EditListUiHandler.updateData sends null as the second element of the pair.
     */
    val dataSubject = EventSubject<Pair<ZPlatformContentPatternData, Any?>>()
    val visibilitySubject = EventSubject<Pair<List<ZPlatformContentPatternData>, Boolean>>()
    val itemUiSubject = EventSubject<Pair<String, ZPlatformViewData?>>()
    /**
     * Carries the position and the isUniqueId flag from scrollToPosition as one pair.
     */
    val scrollSubject = EventSubject<Pair<Int?, Boolean?>>()
    /**
     * Pairs the uniqueId with the key, both passed in by requestFocusListItemUI.
     */
    val focusSubject = EventSubject<Pair<String, String?>>()

    override fun initialise(bundle: Bundle?, onSuccess: ResetUiStateLambda, onFail: PostUiStateLambda) {
        initialize(bundle, onSuccess, onFail, editListUiHandler, navigationHandler)
    }

    override fun getZPlatformEditListData(onSuccess: (dataList: ArrayList<ZPlatformContentPatternData>) -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit) {
        editListBridge?.getZPlatformEditListData(onSuccess,onFail)
    }

    override fun onListRendered() {
        editListBridge?.onListRendered()
    }

    override fun getZPlatformListHeaderData(onHeaderSuccess: (headerData: ZPlatformContentPatternData) -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit): Boolean {
        // With no bridge, the Elvis fallback returns false and neither callback runs.
        return editListBridge?.getZPlatformListHeaderData(onHeaderSuccess,onFail) ?: false
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? {
        return editListBridge?.bindListItem(data, items)
    }

    override fun bindSectionItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? {
        return editListBridge?.bindSectionItem(data, items)
    }

    override fun initialize(bundle: Bundle?, onSuccess: () -> Unit, onFail: (resultData: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, editListUIHandler: ZPlatformOnEditListUIHandler, navigationHandler: ZPlatformOnNavigationHandler) {
        editListBridge?.initialize(bundle, onSuccess, onFail, editListUIHandler, navigationHandler)
    }

    override fun onBackPressed(): Pair<Boolean, Bundle?>? {
        return editListBridge?.onBackPressed()
    }

    override fun onCheckPermissionsResult(permissionsResult: List<Pair<String, Boolean>>) {
        editListBridge?.onCheckPermissionsResult(permissionsResult)
    }

    override fun onRequestPermissionsResult(permissionsResult: List<Pair<String, Boolean>>) {
        editListBridge?.onRequestPermissionsResult(permissionsResult)
    }

    override fun onResultData(requestKey: String, bundle: Bundle?) {
        editListBridge?.onResultData(requestKey, bundle)
    }

    override fun passData(): Bundle? {
        return editListBridge?.passData()
    }
}
