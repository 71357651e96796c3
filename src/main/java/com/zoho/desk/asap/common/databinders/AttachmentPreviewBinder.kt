/*
 * Shows one attachment preview and switches between the preview image and a progress indicator
 * while the attachment downloads. bindItems takes the image and progress views from the bound
 * items and remembers both. setDownloading later flips their visibility and pushes each view back
 * through uiHandler as a container segment update. retryAction also reports the retry to the
 * parent screen under the attachment's id.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType

class AttachmentPreviewBinder(context: Context) : AttachmentPreviewBaseBinder(context) {

    /**
     * Set only in bindItems, so setDownloading before an "attachmentImage" item is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageData: ZPlatformViewData

    override fun bindItems(
        data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Hard cast: the pattern data must be a ZDPortalAttachmentData.
        val dValue = data.data as ZDPortalAttachmentData
        val list = items as ArrayList<ZPlatformViewData>
        list.forEach {
            when (it.key) {
                "attachmentImage" -> {
                    it.setBasicAccessibilityData(
                        null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY
                    )
                    // Image and progress views always have opposite visibility: downloading hides
                    // the image and shows the progress view.
                    it.setHide(downloading)
                    imageData = it
                    val attachment = dValue.attachment
                    val imgResource = attachmentUtil.getAttachmentResource(attachment.name)
                    // Only image file names get a URL; other files show just the drawable that
                    // getAttachmentResource picks from the name.
                    val imgUrl = if (deskCommonUtil.isImg(attachment.name)) {
                        attachmentUtil.getAttachmentImgURL(dValue)
                    } else null
                    it.setImageData(
                        null, deskCommonUtil.getDrawable(context, imgResource), imgUrl
                    )
                }

                "documentPreviewProgressBar" -> {
                    it.setHide(!downloading)
                    progressView = it
                }
            }
        }
        return items
    }

    /**
     * Both views are changed and then sent to updateSegmentItemUI, since changing the view data
     * alone does not redraw them.
     */
    override fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
        progressView.setHide(!downloading)
        uiHandler?.updateSegmentItemUI(
            ZPSegmentType.container, progressView
        )
        imageData.setHide(downloading)
        uiHandler?.updateSegmentItemUI(
            ZPSegmentType.container, imageData
        )
    }

    override fun retryAction() {
        super.retryAction()
        // With no attachment data or no id, the retry runs but nothing is sent to the parent.
        attachmentData?.attachment?.id?.let {
            navHandler?.setParentResult(
                it, Bundle().apply {
                    putBoolean("isRetry", true)
                })
        }
    }

}
