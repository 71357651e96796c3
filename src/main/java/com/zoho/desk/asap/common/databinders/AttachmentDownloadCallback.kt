/*
 * Runs when an attachment download finishes. It clears the attachment's retry entry, refreshes the
 * download icon and posts a "downloaded" status keyed by the attachment data id. When a source uri
 * was given, it also saves the file to the handler's destination for that id and attachment name.
 */
package com.zoho.desk.asap.common.databinders

import android.net.Uri
import android.os.Bundle
import com.zoho.desk.asap.common.utils.DeskFileHandler2
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData

/**
 * Marks the attachment as downloaded and, when a source uri is given, saves it to its destination file.
 */
class AttachmentDownloadCallback(
    private val binder: AttachmentPreviewBinder2,
    private val attachmentData: ZDPortalAttachmentData,
    private val uri: Uri?
) : (Int) -> Unit {
    override fun invoke(statusCode: Int) {
        // Removing the position before updateDownloadIcon lets the icon reflect that this
        // attachment is no longer waiting on a retry.
        binder.retryPositions.remove(attachmentData.attachPos)
        binder.updateDownloadIcon()
        binder.getNavHandler()?.setResult(
            attachmentData.id,
            Bundle().apply { putString("attachmentStatus", "downloaded") }
        )
        if (uri != null) {
            val fileHandler: DeskFileHandler2 = binder.deskFileHandler
            fileHandler.saveAttachment(uri, binder.deskFileHandler.getDestinationFile(attachmentData.id, attachmentData.attachment.name))
        }
    }
}
