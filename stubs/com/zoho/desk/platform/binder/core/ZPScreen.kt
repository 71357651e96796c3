package com.zoho.desk.platform.binder.core

import android.os.Bundle
import com.zoho.desk.platform.binder.core.action.ZPScreenActionNotifier
import com.zoho.desk.platform.binder.core.action.ZPSystemActionNotifier
import com.zoho.desk.platform.binder.core.data.ZPScreenDataSource
import com.zoho.desk.platform.binder.core.handlers.ZPScreenHandler
import com.zoho.desk.platform.binder.core.util.ZPBackPress
import com.zoho.desk.platform.binder.core.util.ZPCoreBinder
import com.zoho.desk.platform.binder.core.util.ZPRendering
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import com.zoho.desk.platform.binder.core.util.ZPUIStateType

/**
 * Stand-in for the screen engine's screen binder (the engine, a renderer, is not in the tree): the members its view model forwards (actions, back press, the
 * segments rendered, results, the screen's and UI states' data, the screen handler it is given).
 */
interface ZPScreen : ZPCoreBinder, ZPRendering {
    fun onScreenAction(actionNotifier: ZPScreenActionNotifier) {}

    fun onSystemAction(actionNotifier: ZPSystemActionNotifier)

    fun onBackPressed(backPress: ZPBackPress)

    fun doRender(render: (ZPScreenSegmentType) -> Unit)

    fun resumeFromBackStack()

    fun onResultData(requestKey: String, bundle: Bundle?)

    fun prepareUIStateData(type: ZPUIStateType, prepareDataItem: (() -> Unit) -> Unit)

    fun prepareScreenData(screenDataSource: ZPScreenDataSource)

    fun onScreenHandler(screenHandler: ZPScreenHandler)
}
