/*
 * Shows a fixed list of attachments and handles opening and downloading them. The rows are built
 * from attachmentsList on the first data request and cached in currentListData, and later status
 * changes modify those cached rows in place. A tap first stores the chosen row's attachment. It
 * then either opens the preview screen with all attachments and the chosen position, or launches a
 * document writer. When the writer returns, the attachment is downloaded and copied to the chosen
 * location, and its row moves to DOWNLOADING, then to DOWNLOADED or back to DOWNLOAD_NOT_STARTED.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.common.utils.AttachmentStatus
import com.zoho.desk.asap.common.utils.ZDPAttachmentListData
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

class ZDPortalAttachmentsBridge(
    c: Context,
    var attachmentsList: List<ASAPAttachment>?,
    var id1: String,
    var id2: String?,
    var attachType: Int,
    var onNoAttachments: () -> Unit
) : ZDPortalListBinder(c) {


    /**
     * Set by doPerform before either action is handled. getBundle reads its position for the
     * preview screen, and onResultData reads it when the document writer returns, so it must still
     * refer to the attachment tapped for download.
     */
    private var selectedAttachment: ZDPortalAttachmentData? = null

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {

        // The count passed is the size of attachmentsList, or 0 when the list is null.
        return attachmentUtil.bindAttachments(data, items, attachmentsList?.size ?: 0)

    }


    override fun doPerform(
        actionKey: String,
        data: ZPlatformPatternData?
    ) {
        val attachListData = (data as ZPlatformContentPatternData).data as ZDPAttachmentListData
        selectedAttachment = attachListData.attachmentData
        when (actionKey) {
            "onAttachmentClick" -> {
                // The boolean marks the kind of event: false when opening a preview, true for the
                // download below.
                zdpCommonUtil.triggerAttachmentEvent(false,attachType)
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke().add()
                        .setNavigationKey("asapAttachmentPreviewBaseScreen")
                        .passData(getBundle(actionKey))
                        .build()
                )
            }
            "zpAttachmentDownload" -> {
                zdpCommonUtil.triggerAttachmentEvent(true,attachType)
                selectedAttachment?.attachment?.let {
                    navHandler?.startNavigation(
                        ZPlatformNavigationData.invoke().setRequestKey(actionKey)
                            .setNavigationKey(
                                "startDocumentWriter"
                            )
                            .setDocumentWriterData(
                                it.getName(),
                                deskCommonUtil.getAttachmentType(it.getName()) ?: "document/*"
                            )
                            .build()
                    )
                }
            }
        }

    }

    override fun getBundle(actionKey: String): Bundle {
        val bndl = super.getBundle(actionKey)
        // Only the preview action gets extra data: the whole list serialized from currentListData,
        // plus the tapped attachment's position, which is left out when nothing is selected.
        if (actionKey == "onAttachmentClick") {
            bndl.putString(
                "attachmentPreviewData",
                attachmentUtil.parseAttachmentsFromPatternData(currentListData)
            )
            selectedAttachment?.let {
                bndl.putInt("selectedAttachment", it.attachPos)
            }
            return bndl
        }
        return bndl
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // Built only while currentListData is empty. Once it is filled, later calls return the
        // same rows with their current download status, and changes to attachmentsList are not
        // reflected.
        if (currentListData.isEmpty()) {
            currentListData =
                attachmentUtil.getAttachmentsData(
                    attachmentsList, id1, id2, attachType,
                    true
                )
        }
        onListSuccess(currentListData)
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        // Success is reported at once because the data is already in memory, and the screen then
        // renders the listItem segment.
        onSuccess()
        uiHandler?.renderSegmentUI(ZPSegmentType.listItem)

    }


    private fun updateDownloadProgress(status: AttachmentStatus, id: String) {
        // Finds the row whose uniqueId equals the attachment id; if none matches, the update is
        // dropped. Only that row is pushed to the UI.
        val data = currentListData.find { it.uniqueId == id } ?: return
        (data.data as ZDPAttachmentListData).setAttachmentStatus(status)
        uiHandler?.updateData(data)
    }

    fun markAsDownloaded() {
        // Sets every row to DOWNLOADED and asks the UI to refresh once per row, so an empty list
        // triggers no refresh.
        currentListData.forEach {
            (it.data as ZDPAttachmentListData).setAttachmentStatus(AttachmentStatus.DOWNLOADED)
            uiHandler?.refresh()
        }
    }


    override fun onResultData(
        requestKey: String,
        data: Bundle?
    ) {
        super.onResultData(requestKey, data)

        when (requestKey) {
            "zpAttachmentDownload" -> {
                // Returns early when the writer gave no result intent or no attachment is
                // selected, leaving the row's status unchanged.
                val intent = data?.get("ZPlatformResultIntent") as Intent? ?: return
                val selectedAttach = selectedAttachment ?: return
                // The row shows DOWNLOADING while the file is fetched. On failure it is reset to
                // DOWNLOAD_NOT_STARTED. On success it is marked DOWNLOADED, and the file is then
                // copied to the URI chosen in the writer, if the intent carries one.
                updateDownloadProgress(
                    AttachmentStatus.DOWNLOADING,
                    selectedAttach.id
                )
                attachmentUtil.checkAndDownloadFile(
                    selectedAttach,
                    onFailed = {
                        updateDownloadProgress(
                            AttachmentStatus.DOWNLOAD_NOT_STARTED,
                            selectedAttach.id
                        )
                    }
                ) {
                    updateDownloadProgress(
                        AttachmentStatus.DOWNLOADED,
                        selectedAttach.id
                    )
                    // The source path is built from the attachment id and name.
                    intent.data?.let { uri ->
                        deskFileHandler.writeToFile(
                            uri, deskFileHandler.getFilePath(
                                selectedAttach.id,
                                selectedAttach.attachment.name
                            )
                        )
                    }
                }
            }
        }


    }



}
