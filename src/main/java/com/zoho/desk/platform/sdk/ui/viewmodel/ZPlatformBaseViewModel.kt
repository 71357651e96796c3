/*
 * Base ViewModel that stands between the UI layer and a data binder. It implements the binder
 * bridge interfaces itself and forwards each call to a bridge object supplied through
 * setDataBridge, or returns a fallback when no matching bridge is set. Output toward the UI goes
 * through LiveData and EventSubject fields. setSegmentVisible, postSegmentData,
 * ViewModelNavigationHandler and the two UI-state lambdas write these fields. Subclasses implement
 * initialise, which receives those lambdas so they can drive uiState. setDataBridge must run
 * before forwarding has any effect, and onCleared drops every bridge again.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.platform.binder.core.ZPlatformBaseDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformInitialiseDataBridge
import com.zoho.desk.platform.binder.core.action.ZPlatformActionBridge
import com.zoho.desk.platform.binder.core.action.ZPlatformInputActionBridge
import com.zoho.desk.platform.binder.core.action.ZPlatformUtilityBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import events.EventSubject

@Suppress("UNCHECKED_CAST")
abstract class ZPlatformBaseViewModel() : ViewModel(), ZPlatformBaseDataBridge,
    ZPlatformInitialiseDataBridge, ZPlatformActionBridge, ZPlatformUtilityBridge,
    ZPlatformInputActionBridge {

    // data callback
    var dataCallback : ((Int?) -> Vibrator?)? = null

    //Snapshot
    var savedState : Bundle? = null
    var restoredState : Bundle? = null

    // Bridge for collaborating with Data Binder
    private var baseDataBridge: ZPlatformBaseDataBridge? = null
    /**
     * Each of these three is the base bridge narrowed to another interface by setDataBridge. Each
     * is null before a bridge is set, or when the bridge does not implement that interface.
     */
    private var actionBridge: ZPlatformActionBridge? = null
    private var utilityBridge: ZPlatformUtilityBridge? = null
    private var inputActionBridge: ZPlatformInputActionBridge? = null

    // Visibility states for various UI components
    val topNavigationBarVisible = MutableLiveData<Boolean>()
    val searchVisible = MutableLiveData<Boolean>()
    val bottomNavigationBarVisible = MutableLiveData<Boolean>()
    private val listItemVisible = MutableLiveData<Boolean>()
    val listHeaderVisible = MutableLiveData<Boolean>()
    private val containerVisible = MutableLiveData<Boolean>()
    val collapsingHeaderVisible = MutableLiveData<Boolean>()
    private val floatingHeaderVisible = MutableLiveData<Boolean>()
    private val keyboardAccessoryViewVisible = MutableLiveData<Boolean>()

    // Toggle items events
    val pendingEvent = MutableLiveData<Any?>()
    val errorEvent = MutableLiveData<Any?>()
    val refreshEvent = MutableLiveData<Any?>()

    /**
     * These are segment item streams fed by postSegmentData. Of the segment streams, only
     * topNavigationBarItems is public.
     */
    val topNavigationBarItems = EventSubject<List<Any?>>()
    private val searchItems = EventSubject<List<Any?>>()
    private val bottomNavigationBarItems = EventSubject<List<Any?>>()

    private val listContainerItems = EventSubject<List<Any?>>()
    private val collapsingHeaderItems = EventSubject<List<Any?>>()
    private val floatingHeaderItems = EventSubject<List<Any?>>()
    /**
     * Unlike the other segment streams this one is LiveData, so keyboardAccessoryView updates use
     * postValue. Several quick updates may reach observers as only the latest list.
     */
    private val keyboardAccessoryViewItems = MutableLiveData<List<Any?>>()

    val listItems = EventSubject<Any?>()
    val headerItems = EventSubject<Any?>()
    val footerItems = EventSubject<Any?>()

    // Toggle events
    val loadingEvent = MutableLiveData<Any?>()
    val refreshItems = EventSubject<Any?>()
    val dialogEvent = MutableLiveData<Any?>()
    val snackbarEvent = MutableLiveData<Any?>()
    /**
     * Only ViewModelNavigationHandler.onBackPressed writes this, and it always posts true.
     */
    val backPressedEvent = MutableLiveData<Boolean>()
    private val toastEvent = MutableLiveData<Any?>()

    // Navigation events
    val navigationData = MutableLiveData<ZPlatformNavigationData>()
    /**
     * These are written by ViewModelNavigationHandler. Request keys, results and parent results
     * are pushed as EventSubject emissions, while finish-with-result uses LiveData.
     */
    val resultRequestKeys = EventSubject<String>()
    val resultPairs = EventSubject<Pair<String, Bundle>>()
    val parentResultPairs = EventSubject<Pair<String, Bundle>>()
    val resultAndFinishPairs = MutableLiveData<Pair<String, Bundle>>()
    val finishEvent = MutableLiveData<Any?>()

    // Shared cached data
    val reloadEvent = MutableLiveData<Any?>()
    /**
     * Only ViewModelNavigationHandler.restartFragment writes this, and it always posts true.
     */
    val restartFragmentEvent = MutableLiveData<Boolean>()
    val cachedItems = arrayListOf<Any?>()

    // Handler for navigation
    val navigationHandler = ViewModelNavigationHandler(this)

    /**
     * Initializes the ViewModel with saved state and UI state handlers.
     *
     * @param savedState Bundle containing the previously saved state.
     * @param restState Lambda to reset the UI state.
     * @param postState Lambda to update the UI state.
     */
    abstract fun initialise(savedState : Bundle?, restState : ResetUiStateLambda, postState : PostUiStateLambda)

    // UI state for the fragment or segment
    val uiState = MutableLiveData<ZPUIStateType>()

    /**
     * Sets the data bridge to handle interactions between ViewModel and external logic.
     *
     * @param bridge The ZPlatformBaseDataBridge instance.
     */
    fun setDataBridge(bridge: ZPlatformBaseDataBridge){
        this.baseDataBridge = bridge
        // The safe casts let one bridge object cover any subset of the interfaces. For example, a
        // bridge that implements only ZPlatformBaseDataBridge leaves the other three null. Then
        // doPerform does nothing, isItemCacheNeeded returns false and getZPlatformViewPagerData
        // returns an empty list.
        this.actionBridge =  bridge as? ZPlatformActionBridge
        this.utilityBridge = bridge as? ZPlatformUtilityBridge
        this.inputActionBridge = bridge as? ZPlatformInputActionBridge
    }

    /**
     * Sets visibility of specific segments (e.g., navigation bar, list items).
     *
     * @param segment The segment type to update.
     */
    fun setSegmentVisible(segment : ZPSegmentType){
            // Only true is posted, and nothing in this class posts false for these fields. Segment
            // types without a branch, such as UNRECOGNIZED, are ignored.
            when(segment){
                ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar -> topNavigationBarVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.search -> searchVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar -> bottomNavigationBarVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.listItem -> listItemVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.listHeader -> listHeaderVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.container -> containerVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.collapsingHeader -> collapsingHeaderVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader -> floatingHeaderVisible.postValue(true)
                ZPlatformUIProtoConstants.ZPSegmentType.keyboardAccessoryView -> keyboardAccessoryViewVisible.postValue(true)
                else -> {}
            }
    }

    /**
     * Updates segment data with the provided list of view data.
     *
     * @param segment The segment type to update.
     * @param viewDataList List of data to display in the segment.
     */
    fun postSegmentData(segment : ZPSegmentType, viewDataList : List<Any?>){
        // listHeader and container both feed listContainerItems. listItem and any other type
        // without a branch fall to the empty else, so their data is dropped.
        when(segment){
            ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar -> topNavigationBarItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.search -> searchItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar -> bottomNavigationBarItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.listHeader -> listContainerItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.container -> listContainerItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.collapsingHeader -> collapsingHeaderItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader -> floatingHeaderItems.onNext(viewDataList)
            ZPlatformUIProtoConstants.ZPSegmentType.keyboardAccessoryView -> keyboardAccessoryViewItems.postValue(viewDataList)
            else -> {}
        }
    }

    /**
     * Clears all bridge references and performs cleanup.
     */
    override fun onCleared() {
        // Clearing the references means the view model no longer holds the binder. Any forwarding
        // call made after this returns its fallback or does nothing.
        this.baseDataBridge = null
        this.actionBridge = null
        this.utilityBridge = null
        this.inputActionBridge = null
        super.onCleared()
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        // Without a bridge the input list is returned unchanged. bindItems, bindBottomNavigation
        // and bindDataError follow the same rule.
        return baseDataBridge?.bindTopNavigation(items) ?: items
    }

    override fun bindSearch(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? {
        // Unlike the other bind methods there is no fallback here. The result is null when no
        // bridge is set.
        return baseDataBridge?.bindSearch(items)
    }

    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        return baseDataBridge?.bindItems(data, items) ?: items
    }

    override fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        return baseDataBridge?.bindBottomNavigation(items) ?: items
    }

    override fun bindDataError(uiStateType: ZPUIStateType, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        return baseDataBridge?.bindDataError(uiStateType, items) ?: items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // Dropped silently when the bridge does not implement ZPlatformActionBridge.
        actionBridge?.doPerform(actionKey, data)
    }

    override fun getZPlatformSuggestionData(filterText: CharSequence?): ArrayList<Any?>? {
        return utilityBridge?.getZPlatformSuggestionData(filterText)
    }

    override fun downloadImage(photoUrl: String, onCompletion: (Any?, Any?) -> Unit) {
        // With no utility bridge, onCompletion is never invoked, so a caller waiting on it gets no
        // callback.
        utilityBridge?.downloadImage(photoUrl, onCompletion)
    }

    override fun getZPlatformViewPagerData(
        recordId: String,
        fieldName: String
    ): ArrayList<ZPlatformPageContentPatternData> {
        // Returns an empty list rather than null when there is no utility bridge.
        return utilityBridge?.getZPlatformViewPagerData(recordId, fieldName) ?: ArrayList()
    }

    override fun isItemCacheNeeded(): Boolean {
        // Defaults to false when there is no utility bridge.
        return utilityBridge?.isItemCacheNeeded() ?: false
    }

    override fun bindNestedListItem(data: ZPlatformContentPatternData, items: java.util.ArrayList<Any?>): java.util.ArrayList<Any?>? {
        return utilityBridge?.bindNestedListItem(data, items)
    }
    override fun onTextChange(recordId: String, fieldName: String, text: String?) {
        // Input events reach the bridge only if it implements ZPlatformInputActionBridge.
        // Otherwise all six input methods here do nothing.
        inputActionBridge?.onTextChange(recordId, fieldName, text)
    }

    override fun onCheckedChange(recordId: String, fieldName: String, isChecked: Boolean) {
        inputActionBridge?.onCheckedChange(recordId, fieldName, isChecked)
    }

    override fun onFocusChange(recordId: String, fieldName: String, hasFocus: Boolean) {
        inputActionBridge?.onFocusChange(recordId, fieldName, hasFocus)
    }

    override fun onTextSubmit(recordId: String, fieldName: String, text: String?) {
        inputActionBridge?.onTextSubmit(recordId, fieldName, text)
    }

    override fun onWebContentLoaded(recordId: String, fieldName: String) {
        inputActionBridge?.onWebContentLoaded(recordId, fieldName)
    }

    override fun onPageSelected(recordId: String, fieldName: String, position: Int) {
        inputActionBridge?.onPageSelected(recordId, fieldName, position)
    }

    override fun onPause() {
        // Lifecycle calls go to the base bridge itself, so any bridge passed to setDataBridge
        // receives them.
        baseDataBridge?.onPause()
    }

    override fun onResume() {
        baseDataBridge?.onResume()
    }
}
