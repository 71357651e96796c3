/*
 * Shows one document attachment as a card with a file-type icon, a progress bar, a preview button
 * and a view label, and opens the document viewer when asked. When "documentPreviewClick" arrives,
 * it opens the viewer at once if the file is already stored. Otherwise it sets the downloading
 * state and asks the parent screen, through setParentResult, to fetch the file. When a
 * "downloaded" status later arrives in onStatusChanged, the viewer opens only if previewClicked is
 * set. bindItems captures progressView and buttonData, so it must run before setDownloading.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf

import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.DeskFileHandler2
import com.zoho.desk.asap.common.utils.ZDPAttachmentUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

import com.bumptech.glide.load.model.GlideUrl as PhotoUrl

import java.io.File

class DocumentPreviewBinder(context: Context): AttachmentPreviewBaseBinder(context) {

    /**
     * Set by a preview click and cleared when the "downloaded" status opens the viewer;
     * retryAction also sends it to the parent as "isPreviewAction".
     */
    private var previewClicked = false
    /**
     * Set in bindItems for the "documentPreviewButton" key; setDownloading reads it, and reading
     * it before that bind throws UninitializedPropertyAccessException.
     */
    private lateinit var buttonData: ZPlatformViewData


    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        items.forEach {
            when(it.key) {
                "attachmentFileTypeImage" -> {
                    it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    // The icon resource is chosen from the attachment's file name; with no
                    // attachmentData or no attachment, fileType stays null and the image is set to
                    // a null drawable.
                    val fileType = attachmentData?.attachment?.let { attachment ->
                        attachmentUtil.getAttachmentResource(attachment.name)
                    }
                    val fileImgDrawable: Drawable? = fileType?.let { resourceData ->
                        deskCommonUtil.getDrawable(context, resourceData)
                    }
                    it.setImageData(drawable = fileImgDrawable)
                }
                "documentPreviewProgressBar" -> {
                    // The progress bar and the preview button take opposite visibility from
                    // downloading, so only one of them shows at a time.
                    it.setHide(!downloading)
                    // Kept so that setDownloading can change its visibility and re-render it
                    // later.
                    progressView = it
                }
                "documentPreviewButton" -> {
                    it.setHide(downloading)
                    buttonData = it
                }
                "documentActionView" -> {
                    it.setData(
                        deskCommonUtil.getString(context, R.string.DeskPortal_Label_view)
                    )
                    // The view label is hidden when attachment downloads are disabled; doPerform
                    // ignores preview clicks in the same case.
                    it.setHide(!DeskCommonUtil.getInstance().isAttachmentDownloadEnabled())
                }
            }
        }
        return items
    }

    override fun onStatusChanged(fileDownloadState: String?) {
        // Only a download that followed a preview click opens the viewer, and other "downloaded"
        // statuses are ignored; the flag is cleared first so a repeated status cannot open the
        // viewer twice.
        if (previewClicked && fileDownloadState == "downloaded") {
            previewClicked = false
            val docPreviewData = getDocumentPreviewData()
            if (docPreviewData != null) {
                docPreviewData?.let {
                    // This path adds passOn() to the navigation, but the direct-open path in
                    // doPerform does not.
                    navHandler?.startNavigation(
                        ZPlatformNavigationData().setNavigationKey("startDocumentViewer")
                        .passOn().setDocumentPreviewData(documentContentUri = it.first, documentType = it.second)
                            .build())
                }
            }
        }
    }

    /**
     * Updates the flag and both captured views, then pushes each view to the UI handler as a
     * container segment item; it depends on bindItems having set progressView and buttonData.
     */
    override fun setDownloading(isDownloading: Boolean) {
        downloading = isDownloading
        progressView.setHide(!isDownloading)
        uiHandler?.updateSegmentItemUI(
            ZPlatformUIProtoConstants.ZPSegmentType.container,
            progressView
        )
        buttonData.setHide(isDownloading)
        uiHandler?.updateSegmentItemUI(
            ZPlatformUIProtoConstants.ZPSegmentType.container,
            buttonData
        )
    }

    /**
     * Builds a content URI for the stored copy at
     * filesDir/zoho_desk_asap_attachments/<DeskFileHandler2.getFileName(id, name)>, with the type
     * taken from the file name; it returns null only when there is no attachment.
     */
    private fun getDocumentPreviewData(): Pair<Uri, String>? {
        var documentUri: Pair<Uri, String>? = null
        val attachment = attachmentData?.attachment
        if (attachment != null) {
            // The provider authority is the package name followed by FILE_AUTHORITY; for example,
            // package "a.b" gives "a.b" + FILE_AUTHORITY.
            val authority = context.packageName + ZDPAttachmentUtil.FILE_AUTHORITY
            val path = context.filesDir.toString() +
                File.separator +
                "zoho_desk_asap_attachments" +
                File.separator +
                DeskFileHandler2.getFileName(attachment.id, attachment.name)
            val file = File(path)
            // The file's existence is not checked here, and getUriForFile throws
            // IllegalArgumentException if the path lies outside the provider's configured paths.
            val uri = FileProvider.getUriForFile(context, authority, file)
            val documentType = deskCommonUtil.getAttachmentType(attachment.name)
            documentUri = Pair(uri, documentType)
        }
        return documentUri
    }


    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // The base action runs first, then the preview logic runs only for "documentPreviewClick"
        // while downloads are enabled.
        super.doPerform(actionKey, data)
        if (actionKey == "documentPreviewClick" && DeskCommonUtil.getInstance().isAttachmentDownloadEnabled()) {
            // The flag is set before the file check, so the "downloaded" status that follows a
            // started download opens the viewer.
            previewClicked = true
            val attachmentInfo = attachmentData?.attachment
            if (attachmentInfo != null) {
                val attachmentResourceId = attachmentInfo.id
                val fileNameWithExtension = attachmentInfo.name
                // Existence is checked at the path from deskFileHandler, not at the path
                // getDocumentPreviewData builds.
                val filePath = deskFileHandler.getFilePath(attachmentResourceId, fileNameWithExtension)
                val file = File(filePath)
                if (file.exists()) {
                    val documentPreviewData = getDocumentPreviewData()
                    if (documentPreviewData != null) {
                        documentPreviewData?.let {documentDreviewData ->
                            navHandler?.startNavigation(
                                ZPlatformNavigationData().setNavigationKey("startDocumentViewer")
                                    .setDocumentPreviewData(documentContentUri = documentDreviewData.first,documentType = documentDreviewData.second).build())
                        }
                    }
                } else {
                    // Here attachmentInfo is attachmentData itself, so the id sent to the parent
                    // is attachmentData.id, not the attachment's id.
                    val attachmentInfo = attachmentData
                    if (attachmentInfo != null) {
                        // The progress view is shown before the request; completion is expected to
                        // come back through onStatusChanged.
                        setDownloading(true)
                        attachmentInfo.id.let { resourceId->
                            navHandler?.setParentResult(resourceId,Bundle())
                        }
                    }
                }
            }
        }
    }

    override fun retryAction() {
        super.retryAction()
        // downloading is set again only when a preview is still pending, and the views are not
        // re-rendered here.
        if (previewClicked) downloading = true
        val resourceId = attachmentData?.attachment?.id
        if (resourceId != null) {
            // The download request is sent again with "isRetry" true and "isPreviewAction" set to
            // the current previewClicked; this path uses the attachment's id.
            navHandler?.setParentResult(resourceId, bundleOf("isRetry" to true).apply {
                putBoolean("isPreviewAction",previewClicked)
            })
        }
    }

    override fun downloadImage(photoUrl: String, onCompletion: (Any?, Any?) -> Unit){
        // Nothing is downloaded here: the URL is wrapped in Glide's GlideUrl and passed as the
        // first completion argument, with null as the second.
        onCompletion(PhotoUrl(photoUrl), null)
    }
}
