/*
 * Adapts the attachments callback to two lambdas: non-empty attachment lists go to onSuccess, and
 * failures go to onError.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAttachmentsList
import com.zoho.desk.asap.api.response.ASAPAttachment

internal class AttachmentsHandler(
    private val onError : (ZDPortalException) -> Unit,
    private val onSuccess : (ArrayList<ASAPAttachment>) -> Unit
) : ZDPortalCallback.AttachmentsCallback{
    override fun onAttachmentsDownloaded(attachmentsList: ASAPAttachmentsList) {
        // An empty download is reported as an error with code 104 and message "No data". As a
        // result, onSuccess only ever receives a non-empty list.
        if (attachmentsList.data.isEmpty()) {
            onError(ZDPortalException(104, "No data"))

        } else {
            onSuccess(attachmentsList.data)
        }
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }

}
