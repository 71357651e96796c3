/*
 * Base class for attachment preview screens. initialize decodes a ZDPortalAttachmentData from the
 * JSON string "previewAttachment", renders the container and subscribes for results keyed by the
 * attachment's id. onResultData handles only that key. On "downloadFailed" it stores a
 * ZDPortalException and renders its error state; any other status goes to setDownloading and
 * onStatusChanged. Header data comes from attachmentData unless an error is showing, and
 * retryAction clears the error flag and refreshes the UI.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

abstract class AttachmentPreviewBaseBinder(c: Context): ZDPortalDetailsBinder(c) {

    protected var attachmentData: ZDPortalAttachmentData? = null
    lateinit var progressView: ZPlatformViewData

    private var error: ZDPortalException? = null
    /**
     * The default setter would compile to setDownloading(boolean) and clash with the abstract
     * setDownloading declared below, so it gets a different JVM name.
     */
    @set:JvmName("assignDownloading")
    protected var downloading = false

    abstract fun setDownloading(isDownloading: Boolean)

    override fun getZPlatformHeaderData(onHeaderSuccess: (contentPatternData: ZPlatformContentPatternData) -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit) {
        // While an error is showing, the header request fails with the stored exception instead of
        // showing content.
        if (isErrorShowing()) {
            invokeOnFail(onFail, error)
            return
        }
        // With no decoded attachment, for example when the bundle lacked "previewAttachment", the
        // header fails with noData.
        attachmentData?.run {
            onHeaderSuccess(ZPlatformContentPatternData(id, this))
        } ?: onFail(ZPlatformUIProtoConstants.ZPUIStateType.noData)
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, detailUIHandler, navigationHandler)
        getUiHandler()?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        // Gson returns null for a null JSON string, so a missing key leaves attachmentData null
        // rather than throwing.
        attachmentData = Gson().fromJson(
            bundle?.getString("previewAttachment"),
            object : TypeToken<ZDPortalAttachmentData>() {}.type
        )
        attachmentData?.attachment?.id?.let {
            getNavHandler()?.subscribeForResult(it)
        }
        onSuccess()
    }

    override fun onResultData(requestKey: String, bundle: Bundle?) {
        super.onResultData(requestKey, bundle)
        // Results for any other request key are ignored here.
        if (requestKey == attachmentData?.attachment?.id) {
            when (val status = bundle?.getString("attachmentStatus")) {
                "downloadFailed" -> {
                    error = getGson().fromJson(
                        bundle?.getString("errorData"),
                        ZDPortalException::class.java
                    )
                    getUiHandler()?.renderUIState(getZdpCommonUtil().getErrorState(error), true, null)
                }
                else -> {
                    // Only the exact status "downloading" sets true; "downloaded", null or any
                    // other value sets false.
                    setDownloading(status == "downloading")
                    onStatusChanged(status)
                }
            }
        }
    }

    override fun retryAction() {
        super.retryAction()
        setErrorShowing(false)
        getUiHandler()?.refresh()
    }

    /**
     * Hook for subclasses that is called on every status except "downloadFailed"; it does nothing
     * by default.
     */
    open fun onStatusChanged(status: String?) {

    }

}
