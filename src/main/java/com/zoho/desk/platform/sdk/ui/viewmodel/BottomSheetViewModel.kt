/*
 * Serves as the bottom sheet's data bridge by passing each bridge call to an optional inner
 * dataBridge, and holds the event subjects and LiveData fields that its
 * BottomSheetUIHandlerAdapter writes to. While dataBridge is null, each call does nothing or falls
 * back: bindListItem returns the items it was given, getLoadMoreOffset returns -1, and the other
 * getters return null. initialise gives the bridge the callbacks, the adapter and the inherited
 * navigationHandler. For that reason dataBridge has to be assigned before initialise runs, or that
 * setup is lost.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zoho.desk.platform.binder.core.ZPlatformBottomSheetDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import events.EventSubject

internal class BottomSheetViewModel: ZPlatformBaseViewModel(), ZPlatformBottomSheetDataBridge {
    /**
     * Read on every bridge call rather than captured once, so reassigning it redirects later
     * calls; null turns them into no-ops or defaults.
     */
    internal var dataBridge: ZPlatformBottomSheetDataBridge? = null

    val listItemUpdates = EventSubject<Pair<String, ZPlatformViewData>>()
    /**
     * Items to insert, paired with an index; the index is null when the handler call gave none.
     */
    val insertDataSubject = EventSubject<Pair<List<*>, Int?>>()
    val updateDataSubject = EventSubject<Pair<ZPlatformContentPatternData, Int?>>()
    /**
     * Typed as a list of any element type because the handler sends both ArrayList and MutableList
     * of view data.
     */
    val updateViewDataSubject = EventSubject<Pair<ZPlatformContentPatternData, List<*>>>()
    val removeDataSubject = EventSubject<List<ZPlatformContentPatternData>>()
    val scrollSubject = EventSubject<Pair<Int, Boolean>>()
    val clearDataEvent = MutableLiveData<Boolean>()
    val loadMoreEnabled = MutableLiveData<Boolean>()
    /**
     * Built once with this view model, so every handler call it receives lands on this instance's
     * subjects.
     */
    val uiHandler = BottomSheetUIHandlerAdapter(this)

    override fun initialise(
        uiType: Bundle?,
        onSuccess: ResetUiStateLambda,
        onFail: PostUiStateLambda
    ) {
        // Routes through the initialize override below, which forwards to dataBridge only when one
        // is set; the two lambda types must be a Function0 and a Function1 for this call to
        // compile.
        initialize(uiType, onSuccess, onFail, uiHandler, navigationHandler)
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // With no bridge the given items come back unchanged; for example, a list of three view
        // data returns as the same three.
        return dataBridge?.bindListItem(data, items) ?: items
    }

    override fun bindSectionItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData>? {
        // Unlike bindListItem, a missing bridge gives null here instead of the input items.
        return dataBridge?.bindSectionItem(data, items)
    }

    override fun getDiffUtil(): ZPlatformDiffUtil? {
        return dataBridge?.getDiffUtil()
    }

    override fun getLoadMoreOffset(): Int {
        // Returns -1 when no bridge is set.
        return dataBridge?.getLoadMoreOffset() ?: -1
    }

    override fun getZPlatformListData(
        onSuccess: Function1<ArrayList<ZPlatformContentPatternData>, Unit>,
        onFail: Function1<ZPUIStateType, Unit>,
        loadMore: Boolean
    ) {
        // Without a bridge neither onSuccess nor onFail is called, so the caller receives no
        // result at all.
        dataBridge?.getZPlatformListData(onSuccess, onFail, loadMore)
    }

    override fun initialize(
        uiType: Bundle?,
        onSuccess: Function0<Unit>,
        onFail: Function1<ZPlatformUIProtoConstants.ZPUIStateType, Unit>,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        dataBridge?.initialize(uiType, onSuccess, onFail, bottomSheetUIHandler, navigationHandler)
    }

    override fun onBackPressed(): Pair<ZPUIStateType, String?>? {
        // Null both when no bridge is set and when the bridge itself returns null, so callers
        // cannot tell these cases apart.
        return dataBridge?.onBackPressed()
    }

    override fun onCheckPermissionsResult(permissionsResult: List<Boolean>)  {
        dataBridge?.onCheckPermissionsResult(permissionsResult)
    }

    override fun onExpanded() {
        dataBridge?.onExpanded()
    }

    override fun onRequestPermissionsResult(permissionsResult: List<Boolean>) {
        dataBridge?.onRequestPermissionsResult(permissionsResult)
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        dataBridge?.onResultData(requestKey, data)
    }

    override fun onStateChanged(status: Int) {
        dataBridge?.onStateChanged(status)
    }

    override fun passData(): Bundle? {
        return dataBridge?.passData()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
