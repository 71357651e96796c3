/*
 * Drives a paged attachment preview screen. initialize reads the selected index and a JSON list of
 * attachments from the bundle, getZPlatformViewPagerData turns each attachment into an image or
 * document page, and onPageSelected keeps selectedPosition, the title and the download icon in
 * step with the visible page. A download tap goes through doPerform to openAttachment, which
 * either reports an offline failure or asks the platform for a document writer. onResultData then
 * copies the cached file to the returned Uri or starts a download. retryPositions holds pages on
 * which the download icon is hidden.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.util.ZohoDeskUtil
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

import java.io.File

import androidx.core.content.ContextCompat as DrawableHelper

class AttachmentPreviewBinder2(c: Context) : ZDPortalDetailsBinder(c) {

    /**
     * Captured in bindTopNavigation so later page changes can update the title and icon in place;
     * both stay null until the top bar has been bound.
     */
    var screenTitleView : ZPlatformViewData ?= null
    var downloadIconView : ZPlatformViewData ?= null

    /**
     * Index into attachments of the visible page, set from the bundle in initialize and from
     * onPageSelected; openAttachment and onResultData use it as an index without a range check.
     */
    var selectedPosition = 0
    var attachments = arrayListOf<ZDPortalAttachmentData>()

    /**
     * Page indices on which updateDownloadIcon hides the download icon; filled by
     * downloadAttachment and by the offline branch of openAttachment, but only on a first attempt.
     */
    val retryPositions = arrayListOf<Int>()

    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Hands the pattern's data to the item keyed attachmentPreviewControllers if it is
        // present; all items are returned either way.
        items.find { it.key == "attachmentPreviewControllers" }?.setData(data.data)
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        items.forEach { viewData ->
            when (viewData.key) {
                "zpback" -> {
                    viewData.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Back))
                    viewData.setImageData(drawable = DrawableHelper.getDrawable(context, R.drawable.zdp_ic_arrow_back))
                }
                "zpdownloadicon" -> {
                    viewData.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Download))
                    // Hidden outright when downloads are disabled; updateDownloadIcon only changes
                    // visibility while downloads are enabled, so the icon then stays hidden.
                    viewData.isHide = !DeskCommonUtil.getInstance().isAttachmentDownloadEnabled()
                    viewData.setImageData(drawable = DrawableHelper.getDrawable(context, R.drawable.zdp_ic_action_download))
                    downloadIconView = viewData
                }
                "zpscreentitle" -> {
                    screenTitleView = viewData
                }
            }
        }
        return items
    }

    fun updateDownloadIcon() {
        downloadIconView?.let {
            if(DeskCommonUtil.getInstance().isAttachmentDownloadEnabled()) {
                // Example: with retryPositions = [2] and selectedPosition 2 the icon is hidden;
                // after moving to page 3 it is shown again.
                it.isHide = retryPositions.isNotEmpty() && retryPositions.contains(selectedPosition)
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar, it)
            }
        }
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        // The download action counts as a first attempt, so an offline failure is recorded in
        // retryPositions.
        if(actionKey == "zpDownload"){
            openAttachment(false)
        }
    }

    fun downloadAttachment(
        data: ZDPortalAttachmentData,
        uri : Uri?,
        isRetry: Boolean
    ) {
        // A first attempt marks the current page so its download icon hides during the fetch;
        // retries leave retryPositions unchanged.
        if(!isRetry){
            retryPositions.add(selectedPosition)
            updateDownloadIcon()
        }

        // The failure handler and the callback both get this binder and the attachment; the
        // callback also gets the target Uri, which is null on the paths started from a matched
        // attachment id.
        attachmentUtil.downloadFile(data, ZDPortalAttachmentFailureHandler(this, data),
            AttachmentDownloadCallback(this, data, uri))
    }

    fun openAttachment(isRetry : Boolean) {
        // Throws if attachments is empty or selectedPosition is out of range.
        val data = attachments[selectedPosition]

        zdpCommonUtil.triggerAttachmentEvent(
            true,
            data.type,
            true
        )

        // Fails early only when offline and the file is not cached at deskFileHandler's path; a
        // cached file can still be saved without a network.
        if(!ZohoDeskUtil.isConnectedToNetwork(context)
            && !File(deskFileHandler.getFilePath(data.id, data.attachment.name)).exists()){
            if(!isRetry){
                retryPositions.add(selectedPosition)
                updateDownloadIcon()
            }
            // Reports the failure under the attachment id as a JSON-serialized ZDPortalException
            // with code 101.
            navHandler?.setResult(data.id, bundleOf(
                Pair("attachmentStatus", "downloadFailed"),
                Pair("errorData", gson.toJson(ZDPortalException(101, "No Network connection")))
            ))
            return
        }
        // A retry that gets past the offline check removes data.attachPos from retryPositions and
        // refreshes the icon.
        if(isRetry){
            retryPositions.remove(data.attachPos)
            updateDownloadIcon()
        }
        val attachment = data.attachment
        // Requests a document writer under request key zpDownload with the file name and its type;
        // the chosen destination comes back in onResultData.
        navHandler?.startNavigation(
            ZPlatformNavigationData.invoke()
                .setRequestKey("zpDownload")
                .setNavigationKey("startDocumentWriter")
                .passOn().add()
                .setDocumentWriterData(attachment.name, deskCommonUtil.getAttachmentType(attachment.name)).build()
        )
    }

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        // Reports the starting page index, which is the value initialize read from the bundle.
        onHeaderSuccess(ZPlatformContentPatternData("selectedAttachment", selectedPosition))
    }

    override fun getZPlatformViewPagerData(
        recordId: String,
        fieldName: String
    ): ArrayList<ZPlatformPageContentPatternData> {
        val pages = arrayListOf<ZPlatformPageContentPatternData>()

        // Page ids are attachment ids and page order follows attachments, so pager positions index
        // straight into that list.
        attachments.forEach {
            val page = ZPlatformPageContentPatternData(it.id,
                if (deskCommonUtil.isImg(it.attachment.name)) {
                    "asapImagePreviewScreen"
                } else {
                    "asapDocumentPreviewScreen"
                }
            )
            page.data = Bundle().apply {
                // Each page receives its own attachment as JSON under previewAttachment.
                putString("previewAttachment", Gson().toJson(it))
            }
            pages.add(page)
        }

        return pages
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, detailUIHandler, navigationHandler)

        // A missing key gives 0, so the first page is selected by default.
        bundle?.let {
            selectedPosition = it.getInt("selectedAttachment")
        }

        bundle?.getString("attachmentPreviewData")?.let {
            // Replaces the whole list; without this key attachments stays empty and the pager gets
            // no pages.
            attachments = Gson().fromJson(it, object : TypeToken<ArrayList<ZDPortalAttachmentData>>() {}.type)
        }

        // Rendering happens after selectedPosition and attachments are loaded, so the bindings see
        // both.
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)

        onSuccess()
    }

    override fun onPageSelected(recordId: String, fieldName: String, position: Int) {
        super.onPageSelected(recordId, fieldName, position)

        // The index is updated first so that updateDownloadIcon below tests the new page.
        this.selectedPosition = position

        val attachment = attachments[position]
        val name = attachment.attachment.name

        // Nothing is pushed before bindTopNavigation has captured the title view.
        screenTitleView?.setData(name)?.let {
            uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar, it)
        }
        updateDownloadIcon()
    }

    override fun onResultData(requestKey: String, bundle: Bundle?) {
        super.onResultData(requestKey, bundle)

        if(requestKey == "zpDownload") {
            // The writer result carries an Intent whose data is the destination Uri.
            val intent = bundle?.get("ZPlatformResultIntent") as Intent?
            intent?.let {
                val uri = it.data
                val data = attachments[selectedPosition]
                // A cached file is copied straight to the destination; otherwise the status is
                // reported as downloading and a first download starts, with the Uri passed on to
                // the download callback.
                if(File(deskFileHandler.getFilePath(data.id, data.attachment.name)).exists()) {
                    uri?.let { target ->
                        deskFileHandler.copyToUri(target, deskFileHandler.getFilePath(data.id, data.attachment.name))
                    }
                }else{
                    navHandler?.setResult(data.id, bundleOf(
                        Pair("attachmentStatus", "downloading")
                    ))
                    downloadAttachment(data, uri, false)
                }
            }
        }

        // Any result whose request key matches an attachment id starts a download. isRetry with
        // isPreviewAction downloads again, isRetry alone goes back through openAttachment, and a
        // null bundle or no isRetry starts a first download.
        attachments.find { it.attachment.id == requestKey }?.let {
            if(bundle != null && bundle.getBoolean("isRetry")){
                if(bundle.getBoolean("isPreviewAction")){
                    downloadAttachment(it, null, true)
                }else{
                    // openAttachment works on selectedPosition, not on the matched attachment.
                    openAttachment(true)
                }
            }else{
                downloadAttachment(it, null, false)
            }
        }
    }
}
