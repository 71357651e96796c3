package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.ASAPAttachmentsList

/**
 * Handles callback for fetching article file attachments.
 *
 * @param onSuccess Receives a non-empty list of [ASAPAttachment] objects.
 * @param onEmpty   Called when download fails or when the response contains no attachments
 *                  (in the latter case after the stored attachments of [articleId] are deleted).
 */
class AttachmentsHandler(
    private val onSuccess: (ArrayList<ASAPAttachment>) -> Unit,
    private val repo: KBAPIRepo,
    private val articleId: String?,
    private val onEmpty: () -> Unit
) : ZDPortalCallback.AttachmentsCallback {

    override fun onAttachmentsDownloaded(attachmentsList: ASAPAttachmentsList) {
        // Null and empty data are treated alike. Stored attachments for articleId are deleted
        // first so they are not shown again.
        if (attachmentsList.data.isNullOrEmpty()) {
            repo.kbDatabase.deskArticleAttachmentsDAO().deleteAttachments(articleId)
            onEmpty()
        } else {
            onSuccess(attachmentsList.data)
        }
    }

    /**
     * Errors keep the stored attachments and drop the exception, because onEmpty takes no
     * argument.
     */
    override fun onException(exception: ZDPortalException) = onEmpty()
}
