package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.ZPlatformListDataBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPermissionResult
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

import events.EventSubject


/**
 * ViewModel for the ZPlatform list component.
 * Data requests of the list component are delegated to [listDataBridge].
 */
public class ListViewModel: ZPlatformBaseViewModel(), ZPlatformListDataBridge {

    /**
     * While this is null, every delegating method below does nothing. Value-returning ones fall
     * back to null, -1 or false.
     */
    public var listDataBridge: ZPlatformListDataBridge? = null
    public var currentQuery: String? = null

    /**
     * Used to send the events related to list item insertion.
     * Carries the list of [ZPlatformContentPatternData] and an optional position.
     */
    public val insertDataSubject: EventSubject<Any?> = EventSubject()

    /**
     * Used to send the events related to list item updation.
     * Carries the [ZPlatformContentPatternData] and an optional position.
     */
    public val updateDataSubject: EventSubject<Any?> = EventSubject()

    /**
     * Used to send the events related to updating the list item with view data.
     */
    public val updateViewDataSubject: EventSubject<Any?> = EventSubject()

    /**
     * Used to send the events related to removing the list item.
     */
    public val removeDataSubject: EventSubject<Any?> = EventSubject()

    /**
     * Used to scroll to the respective component UI.
     * Carries a [Pair] of Int as position and Boolean as smoothScroll.
     */
    public val scrollSubject: EventSubject<Any?> = EventSubject()

    /**
     * Used to clear the current data.
     */
    public val clearDataLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Used to set enabling the loadMore functionality.
     */
    public val loadMoreLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Built with this view model, so any UI call made by the data bridge is routed back into the
     * fields above.
     */
    public val listUiHandler: ListUiHandlerBridge = ListUiHandlerBridge(this)

    override fun initialise(
        bundle: Bundle?,
        onSuccess: ResetUiStateLambda,
        onFail: PostUiStateLambda,
    ) {
        // The inherited entry point is redirected to the bridge-level initialize, which also hands
        // over this view model's own UI and navigation handlers.
        initialize(bundle, onSuccess, onFail, listUiHandler, navigationHandler)
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        return listDataBridge?.bindListItem(data, items) ?: items
    }

    override fun bindSectionItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData>? {
        return listDataBridge?.bindSectionItem(data, items)
    }

    override fun getDiffUtil(): ZPlatformDiffUtil? {
        return listDataBridge?.getDiffUtil()
    }

    override fun getLoadMoreOffset(): Int {
        // Falls back to -1 when no bridge is set.
        return listDataBridge?.getLoadMoreOffset() ?: -1
    }

    override fun getZPlatformListData(
        onListSuccess: Function1<ArrayList<ZPlatformContentPatternData>, Unit>,
        onFail: Function1<ZPlatformUIProtoConstants.ZPUIStateType, Unit>,
        query: String?,
        isCacheNeeded: Boolean
    ) {
        // The query is recorded before delegating, so currentQuery holds the last requested query
        // even when no bridge is set.
        currentQuery = query
        listDataBridge?.getZPlatformListData(onListSuccess, onFail, query, isCacheNeeded)
    }

    override fun getZPlatformListHeaderData(
        onHeaderSuccess: Function1<ArrayList<ZPlatformContentPatternData>, Unit>,
        onFail: Function1<ZPlatformUIProtoConstants.ZPUIStateType, Unit>
    ): Boolean {
        // Falls back to false when no bridge is set.
        return listDataBridge?.getZPlatformListHeaderData(onHeaderSuccess, onFail) ?: false
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: Function0<Unit>,
        onFail: Function1<ZPlatformUIProtoConstants.ZPUIStateType, Unit>,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        listDataBridge?.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
    }

    override fun isItemCacheNeeded(): Boolean {
        // Falls back to false, so no item cache is used without a bridge.
        return listDataBridge?.isItemCacheNeeded() ?: false
    }

    override fun onBackPressed(): Pair<Boolean, Pair<String?, Bundle?>?>? {
        return listDataBridge?.onBackPressed()
    }

    override fun onCheckPermissionsResult(permissionsResult: List<ZPlatformPermissionResult>) {
        listDataBridge?.onCheckPermissionsResult(permissionsResult)
    }

    override fun onListRendered() {
        listDataBridge?.onListRendered()
    }

    override fun onRequestPermissionsResult(permissionsResult: List<ZPlatformPermissionResult>) {
        listDataBridge?.onRequestPermissionsResult(permissionsResult)
    }

    override fun onResultData(requestKey: String, resultBundle: Bundle?) {
        listDataBridge?.onResultData(requestKey, resultBundle)
    }

    override fun passData(): Bundle? {
        return listDataBridge?.passData()
    }

    public companion object {
        public const val INITIAL_INDEX: Int = 0
    }

}
