/*
 * Bridges a detail screen's UI to a binder looked up by host. bindHost fetches or creates the
 * binder once and keeps it as detailBridge, and every ZPlatformDetailDataBridge override then
 * forwards to it. initialise hands that bridge this view model's own detailUiHandler and the base
 * navigationHandler. Every forward uses a safe call, so bindHost must run first. Before that, or
 * if the binder is not a ZPlatformDetailDataBridge, calls do nothing and the ones that return a
 * value give null.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import com.zoho.desk.platform.binder.core.ZPlatformDetailDataBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.util.BinderRegistry
import events.EventSubject

class DetailViewModel : ZPlatformBaseViewModel(), ZPlatformDetailDataBridge {

    var detailBridge: ZPlatformDetailDataBridge? = null
    internal val detailUiHandler = DetailUIHandlerAdapter(this)
    val dataSubject = EventSubject<Any?>()
    val itemSubject = EventSubject<Any?>()
    val scrollSubject = EventSubject<Any?>()

    override fun initialise(bundle: Bundle?, onSuccess: ResetUiStateLambda, onFail: PostUiStateLambda) {
        initialize(bundle, onSuccess, onFail, detailUiHandler, navigationHandler)
    }

    internal fun bindHost(binderFactory: BinderRegistry, host: String, zpScreen: ZPlatformUIProto.ZPScreen, bundle: Bundle?) {
        // The lookup runs only while no bridge is held. Once a bridge is set, later calls skip the
        // lookup and just register the same bridge again through setDataBridge.
        if (detailBridge == null) {
            // Binders are cached per host and created on first use
            val binder = binderFactory.binders.getOrPut(host) {
                binderFactory.prepareBinder(
                    zpScreen,
                    bundle
                )
            }
            // A binder of another type leaves detailBridge null. The next bindHost then repeats
            // the lookup, but it gets the cached binder without preparing a new one.
            detailBridge = binder as? ZPlatformDetailDataBridge
        }
        detailBridge?.let { setDataBridge(it) }
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (error: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        // While no bridge is bound, neither onSuccess nor onFail is ever invoked.
        detailBridge?.initialize(bundle, onSuccess, onFail, detailUIHandler, navigationHandler)
    }

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (headerData: ZPlatformContentPatternData) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        detailBridge?.getZPlatformHeaderData(onHeaderSuccess, onFail)
    }

    override fun onBackPressed(): Pair<Boolean, Pair<String?, Bundle?>?>? {
        return detailBridge?.onBackPressed()
    }

    override fun onCheckPermissionsResult(permissionsResult: List<Pair<String, Boolean>>) {
        detailBridge?.onCheckPermissionsResult(permissionsResult)
    }

    override fun onRequestPermissionsResult(permissionsResult: List<Pair<String, Boolean>>) {
        detailBridge?.onRequestPermissionsResult(permissionsResult)
    }

    override fun onResultData(requestKey: String, bundle: Bundle?) {
        detailBridge?.onResultData(requestKey, bundle)
    }

    override fun passData(): Bundle? {
        return detailBridge?.passData()
    }
}
