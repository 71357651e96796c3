/*
 * Acts as a screen and list view by delegating each callback to an optional core binder, renderer,
 * screen or list view, with a built-in fallback for several callbacks when the delegate is null.
 * It also holds the screen's outgoing requests as unbuffered shared flows: helpers such as
 * ScreenHandlerImpl emit into the mutable flows and the UI collects the read-only views. Stored
 * arguments, saved state, pending results and toasts, and the vibrator provider are kept here.
 * onCleared drops every delegate, after which each delegating callback uses its fallback or does
 * nothing.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import android.os.Bundle
import com.zoho.desk.platform.binder.core.ZPDiffUtil
import com.zoho.desk.platform.binder.core.ZPListView
import com.zoho.desk.platform.binder.core.ZPScreen
import com.zoho.desk.platform.binder.core.action.ZPActionHandler
import com.zoho.desk.platform.binder.core.action.ZPScreenActionNotifier
import com.zoho.desk.platform.binder.core.action.ZPSystemActionNotifier
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPListItemDataSource
import com.zoho.desk.platform.binder.core.data.ZPScreenDataSource
import com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
import com.zoho.desk.platform.binder.core.handlers.ZPScreenHandler
import com.zoho.desk.platform.binder.core.util.ZPBackPress
import com.zoho.desk.platform.binder.core.util.ZPCoreBinder
import com.zoho.desk.platform.binder.core.util.ZPInitializeProgress
import com.zoho.desk.platform.binder.core.util.ZPRender
import com.zoho.desk.platform.binder.core.util.ZPRenderUIType
import com.zoho.desk.platform.binder.core.util.ZPRendering
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import com.zoho.desk.platform.binder.core.util.ZPUIState
import com.zoho.desk.platform.binder.core.util.ZPUIStateType
import com.zoho.desk.platform.sdk.ui.util.numberOrZero
import com.zoho.desk.platform.sdk.util.AppPermission
import com.zoho.desk.platform.sdk.util.FragmentResultBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.ViewModel

class ScreenViewModel : ViewModel(), ZPScreen, ZPListView {
    /**
     * The delegates are nullable; each override below decides what happens when its delegate is
     * absent.
     */
    private var coreBinder: ZPCoreBinder? = null
    private var rendering: ZPRendering? = null
    private var screen: ZPScreen? = null
    internal var listView: ZPListView? = null
    internal var pendingArguments: Bundle? = null
    private var restoredState: Bundle? = null
    internal var savedState: Bundle? = null

    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit suspends until each
     * subscriber takes the value, and a value sent with no subscribers is dropped.
     */
    internal val refreshRequests = MutableSharedFlow<Unit>()
    internal val segmentRefreshRequests = MutableSharedFlow<ZPScreenSegmentType>()
    internal val focusRequests = MutableSharedFlow<ZPFocusDirection>()
    internal val resultRequests = MutableSharedFlow<Pair<String, Bundle>>()
    internal val hapticRequests = MutableSharedFlow<Pair<Int?, Int?>>()
    internal val dismissRequests = MutableSharedFlow<Unit>()
    internal val uiStateRequests = MutableSharedFlow<ZPUIState>()
    internal val toastRequests = MutableSharedFlow<String>()
    internal val scrollRequests = MutableSharedFlow<Int>()
    internal val permissionRequests = MutableSharedFlow<AppPermission>()
    internal val messageRequests = MutableSharedFlow<String>()
    internal val requestResults = MutableSharedFlow<FragmentResultBase>()

    /**
     * Typed Any so it can carry different event kinds, such as RefreshEvent and SelectPosition.
     */
    internal val listEvents = MutableSharedFlow<Any>()

    /**
     * Read-only views of the mutable flows, for collectors that must not emit.
     */
    internal val refreshRequestState = refreshRequests.asSharedFlow()
    internal val segmentRefreshRequestState = segmentRefreshRequests.asSharedFlow()
    internal val focusRequestState = focusRequests.asSharedFlow()
    internal val resultRequestState = resultRequests.asSharedFlow()
    internal val hapticRequestState = hapticRequests.asSharedFlow()
    internal val dismissRequestState = dismissRequests.asSharedFlow()
    internal val uiStateRequestState = uiStateRequests.asSharedFlow()
    internal val toastRequestState = toastRequests.asSharedFlow()
    internal val scrollRequestState = scrollRequests.asSharedFlow()
    internal val permissionRequestState = permissionRequests.asSharedFlow()
    internal val messageRequestState = messageRequests.asSharedFlow()
    internal val listEventState = listEvents.asSharedFlow()

    /**
     * Returns Any, so the caller must cast the result; ScreenHandlerImpl casts it to Vibrator.
     */
    internal var vibratorProvider: ((Int?) -> Any)? = null
    internal val subscribedKeys = mutableListOf<String>()
    /**
     * Result pairs of request key and Bundle, held in memory for later delivery.
     */
    internal val pendingResults = mutableListOf<Pair<String, Bundle>>()
    internal val pendingToasts = mutableListOf<String>()

    /**
     * Each lazy runs its factory once, on the first read of value; the default lazy mode is
     * synchronized.
     */
    private val listViewLazy = lazy(ListViewFactory(this))
    private val listViewDataHandler = ViewModelScreenHandler(this)
    private val listViewActionHandler = ListEventHandler(this)
    private val loadMoreIntervalLazy = lazy(LoadMoreIntervalFactory(this))

    internal var scope: Job? = null

    /**
     * A null listView yields a null count, which goes through numberOrZero before toInt.
     */
    override val itemCount: Int
        get() = listView?.itemCount.numberOrZero().toInt()

    /**
     * Computed by LoadMoreIntervalFactory on first access and cached for the view model's
     * lifetime.
     */
    override val loadMoreIntervalCount: Int
        get() = loadMoreIntervalLazy.value

    override val diffUtil: ZPDiffUtil
        get() = super<ZPListView>.diffUtil

    /**
     * With no core binder, the initializer is told SUCCESS at once, so initialization never waits.
     */
    override fun initialize(initializer: (ZPInitializeProgress) -> Unit) {
        coreBinder?.initialize(initializer) ?: initializer.invoke(ZPInitializeProgress.SUCCESS)
    }

    /**
     * Falls back to ZPRender.Default when no renderer is set.
     */
    override fun render(type: ZPRenderUIType): ZPRender {
        return rendering?.render(type) ?: ZPRender.Default
    }

    override fun onScreenAction(actionNotifier: ZPScreenActionNotifier) {
        // Because the delegate returns Unit, which is non-null, the elvis fallback to the
        // interface default runs only when screen is null.
        screen?.onScreenAction(actionNotifier) ?: super<ZPScreen>.onScreenAction(actionNotifier)
    }

    override fun onSystemAction(actionNotifier: ZPSystemActionNotifier) {
        screen?.onSystemAction(actionNotifier)
    }

    /**
     * With no screen, the back press is performed directly, so back navigation still works.
     */
    override fun onBackPressed(backPress: ZPBackPress) {
        screen?.onBackPressed(backPress) ?: run { backPress.perform() }
    }

    override fun doPerform(actionHandler: ZPActionHandler) {
        coreBinder?.doPerform(actionHandler)
    }

    /**
     * Without a screen, all five segments render in a fixed order: top navigation, collapsing
     * header, floating header, container, bottom navigation.
     */
    override fun doRender(render: (ZPScreenSegmentType) -> Unit) {
        screen?.doRender(render) ?: run {
            render(ZPScreenSegmentType.TOP_NAVIGATION)
            render(ZPScreenSegmentType.COLLAPSING_HEADER)
            render(ZPScreenSegmentType.FLOATING_HEADER)
            render(ZPScreenSegmentType.CONTAINER)
            render(ZPScreenSegmentType.BOTTOM_NAVIGATION)
        }
    }

    override fun resumeFromBackStack() {
        screen?.resumeFromBackStack()
    }

    override fun loadMore(fromIndex: Int, onComplete: (Boolean) -> Unit) {
        listView?.loadMore(fromIndex, onComplete)
    }

    override fun onResultData(requestKey: String, bundle: Bundle?) {
        screen?.onResultData(requestKey, bundle)
    }

    /**
     * Without a screen, the callback receives UIStatePrepareLambda as its data item.
     */
    override fun prepareUIStateData(
        type: ZPUIStateType,
        prepareDataItem: (ZPUIStateDataLambda) -> Unit
    ) {
        screen?.prepareUIStateData(type, prepareDataItem) ?: run {
            prepareDataItem.invoke(UIStatePrepareLambda)
        }
    }

    /**
     * Without a list view, the data source's prepareDataItem receives ListItemPrepareLambda.
     */
    override fun prepareListViewData(listDataSource: ZPListItemDataSource) {
        listView?.prepareListViewData(listDataSource) ?: run {
            listDataSource.prepareDataItem.invoke(ListItemPrepareLambda)
        }
    }

    /**
     * Without a screen, the data source's prepareDataItem receives ScreenDataPrepareLambda.
     */
    override fun prepareScreenData(screenDataSource: ZPScreenDataSource) {
        screen?.prepareScreenData(screenDataSource) ?: run {
            screenDataSource.prepareDataItem.invoke(ScreenDataPrepareLambda)
        }
    }

    override fun onListViewHandler(listViewHandler: ZPListViewHandler) {
        listView?.onListViewHandler(listViewHandler)
    }

    override fun onScreenHandler(screenHandler: ZPScreenHandler) {
        screen?.onScreenHandler(screenHandler)
    }

    /**
     * Dropping the delegates first means the view model no longer holds references to them once it
     * is cleared.
     */
    override fun onCleared() {
        screen = null
        coreBinder = null
        listView = null
        rendering = null
        super.onCleared()
    }
}
