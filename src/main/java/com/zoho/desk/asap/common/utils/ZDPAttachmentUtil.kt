/*
 * Turns portal attachments into rows for the platform view binder, downloads them to local files
 * and can pack a batch into one zip archive. getAttachmentsData wraps each ASAPAttachment in a
 * ZDPortalAttachmentData, holds it in a ZDPAttachmentListData and puts that inside pattern data.
 * bindAttachments and bindAttachmentHolder later read that data back to fill view items.
 * checkAndDownloadFile first looks for a local copy through deskFileHandler; if there is none,
 * downloadFile picks an API call by the attachment's type and writes the returned stream to disk.
 * downloadAll runs that check for each item of a batch, waits on a dispatcher group, then zips the
 * files on an IO coroutine. One shared instance holds the first Context it was given, and
 * downloadAll reuses filesArray on every call.
 */
package com.zoho.desk.asap.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalCommunityAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalKBAPI
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.common.R
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData

import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built only through getInstance, so one object serves every caller. Its context, file handler and
 * filesArray are shared by all screens that use it.
 */
class ZDPAttachmentUtil private constructor(c: Context) {
    /**
     * Local file paths for the batch that downloadAll is working on. downloadAll clears it at the
     * start of each call and copies it before zipping.
     */
    private val filesArray = arrayListOf<String>()
    private var context: Context = c
    private var deskCommonUtil: DeskCommonUtil = DeskCommonUtil.getInstance()
    /**
     * Maps an (id, name) pair to a local path and writes download streams. The cache check and the
     * zip step both find files through it.
     */
    private var deskFileHandler: DeskFileHandler2 = DeskFileHandler2(context)

    companion object {
        const val DEFAULT_FILE_WRITER_TYPE = "document/*"
        private var instance: ZDPAttachmentUtil? = null
        val FILE_AUTHORITY = ".asap_provider"
        // Creates the instance on the first call. Later calls return that same object and ignore
        // their Context argument.
        fun getInstance(c: Context): ZDPAttachmentUtil {
            if(instance == null)
                instance = ZDPAttachmentUtil(c)
            return instance!!
        }
    }

    /**
     * A null exception, or any code other than the no-network one, gets the general server error
     * toast.
     */
    private fun showToastForDownload(exception: ZDPortalException?) {
        // Error code 101 is reported when there is no network connection
        val message = if (exception != null && exception.errorCode == 101)
            R.string.DeskPortal_errormsg_no_network_connection_toast
        else
            R.string.DeskPortal_Errormsg_server_error_general
        Toast.makeText(context, deskCommonUtil.getString(context, message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Fills the header rows of the attachment section. Items whose key matches none of the three
     * cases are left as they were.
     */
    fun bindAttachmentHolder(
        items: ArrayList<ZPlatformViewData>,
        attachmentSize: Int?
    ) {
        for(item in items){
            when(item.key){
                "zpAttachmentIcon" -> {
                    item.setBasicAccessibilityData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Label_attachments
                        )
                    )
                    item.setImageData(drawable = deskCommonUtil.getDrawable(
                            context,
                            com.zoho.desk.asap.common.R.drawable.zdp_ic_action_attach
                        ))
                }
                "zpAttachmentTitle" -> {
                    item.setData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Label_attachments
                        ))
                }
                "zpAttachmentDownloadLabel" ->{
                    // Download-all shows only for more than one attachment, and only when download
                    // is enabled. For example, a size of 3 with download enabled makes the label
                    // visible, while a size of 1 or null hides it.
                    if(attachmentSize != null && attachmentSize > 1) {
                        item.isHide = !deskCommonUtil.isAttachmentDownloadEnabled()
                        item.setData(deskCommonUtil.getString(
                                context,
                                R.string.DeskPortal_Label_download_all
                            )
                        )  ?: run {
                            item.isHide = true
                        }
                    }else{
                        item.isHide = true
                    }
                }
            }
        }
    }

    /**
     * Changes the given items in place and returns the same list. If data is not a
     * ZDPAttachmentListData, or it carries no attachment, no item is touched.
     */
    fun bindAttachments(
        data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>,
        size: Int? = null
    ): ArrayList<ZPlatformViewData> {
        val attachData = (data.data as? ZDPAttachmentListData)
        val attachmentData = attachData?.attachmentData
        val attachData1 = attachmentData?.attachment
        attachData1?.let {
            for(item in items){
                when(item.key){
                    "zpAttachmentImage", "attachmentImage", "attachmentFileTypeImage" -> {
                        item.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)

                        var src:Drawable? = null
                        var url: String? = null
                        // An image file gets both its type icon and its content URL. Any other
                        // file gets only the icon picked from its extension.
                        if (deskCommonUtil.isImg(
                                it.name
                            )
                        ) {
                            val attachmentResource = getAttachmentResource(
                                it.name
                            )
                            // getAttachmentImgURL returns an empty string when the type matches
                            // none of its branches. That case is passed on as a null URL, so only
                            // the drawable is set.
                            url = getAttachmentImgURL(attachmentData)
                            url = if (url!!.isNotEmpty()) url else null
                            src = deskCommonUtil.getDrawable(
                                context,
                                attachmentResource
                            )
                            item.setImageData(drawable = src, imageUrl = url)
                        } else {
                            val attachmentResource = getAttachmentResource(
                                it.name
                            )
                            src = deskCommonUtil.getDrawable(
                                context,
                                attachmentResource
                            )
                            item.setImageData(drawable = src)
                        }
                    }
                    "zpAttachmentTitle", "attachmentName" -> {
                        item.setData(it.name)
                    }
                    "zpAttachmentSize", "attachmentSize" -> {
                        // Size is widened to Long before readableFileSize formats it.
                        item.setData(DeskCommonUtil.readableFileSize(it.size.toLong()))
                    }
                    "zpTickIcon" -> {
                        item.setBasicAccessibilityData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Accessibility_Selected
                        ))
                        // The tick is visible only in the DOWNLOADED state. Every other status, or
                        // a null status, hides it.
                        item.isHide = attachData?.attachmentStatus != AttachmentStatus.DOWNLOADED
                        item.setImageData(drawable =  deskCommonUtil.getDrawable(
                            context,
                            com.zoho.desk.asap.common.R.drawable.zdp_ic_select
                        ))
                    }
                    "zpAttachmentDownloadIcon", "zpdownloadicon" -> {
                        item.setBasicAccessibilityData(deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Accessibility_Download
                        ))
                        // Visible only when download is enabled and the status is
                        // DOWNLOAD_NOT_STARTED. DOWNLOADING, DOWNLOADED, or download turned off
                        // all hide the icon.
                        item.isHide =  !(DeskCommonUtil.getInstance().isAttachmentDownloadEnabled() && attachData?.attachmentStatus == AttachmentStatus.DOWNLOAD_NOT_STARTED)
                        item.setImageData(drawable =  deskCommonUtil.getDrawable(
                            context,
                            R.drawable.zdp_ic_action_download
                        ))
                    }
                    "zpProgressView" -> {
                        // The progress view shows only while the status is DOWNLOADING.
                        item.isHide = attachData?.attachmentStatus != AttachmentStatus.DOWNLOADING
                    }
                    "zpCountHolder" -> {
                        item.isHide = false
                    }
                    "zpCountLabel" -> {
                        // Shows how many attachments are beyond the first four. A size of 7 gives
                        // 7 - 4 = 3 and the text "3+". A size of 4 or less, or a null size, sets
                        // null data.
                        val count = size?.minus(4)
                        val countText = if(size != null && size > 4)
                            "$count+"
                        else null

                        item.setData(countText)
                    }
                }
            }
        }
        return items
    }
    /**
     * Copies the attachment's ids, type, list JSON and position into the bundle under fixed keys.
     * A null attachment leaves the bundle unchanged.
     */
    fun checkAndAddToBundle(
        bundle: Bundle,
        attachmentData: ZDPortalAttachmentData?
    ) {
        attachmentData?.let {
            bundle.putString("attachId", attachmentData.getAttachId())
            bundle.putString("attachId2", attachmentData.getAttachId2())
            bundle.putInt("attachType", attachmentData.getType())
            bundle.putString("attachmentsList", attachmentData.getAttachmentsData())
            bundle.putInt("attachmentPos", attachmentData.getAttachPos())
        }
    }

    /**
     * Treats a file as already downloaded when it exists at the path built from the attachment's
     * id and name. In that case onDownloaded runs at once, on the calling thread, with the
     * attachment's position. Otherwise a download starts; failures show a toast only when
     * toastOnError is true, and then always reach onFailed.
     */
    fun checkAndDownloadFile(
        data: ZDPortalAttachmentData,
        toastOnError: Boolean = true,
        onFailed: (ZDPortalException?) -> Unit = {},
        onDownloaded: (Int) -> Unit
    ){
        val filePath = deskFileHandler.getFilePath(data.getId(), data.getAttachment().getName())
        if(File(filePath).exists()){
            onDownloaded(data.getAttachPos())
        }else{
            downloadFile(data, {
                if(toastOnError)showToastForDownload(it)
                onFailed(it)
            }, onDownloaded)
        }
    }

    /**
     * Picks the API call from the type code. A type outside 1 to 6 starts no request, so neither
     * callback ever runs. On success the stream is written to disk before onDownloaded gets the
     * attachment's position.
     */
    fun downloadFile(data: ZDPortalAttachmentData, onFailed:(ZDPortalException?) -> Unit = {}, onDownloaded:(Int) -> Unit){
        val downloadedCallback = object : ZDPortalCallback.DownloadAttachmentCallback{
            override fun onAttachmentDownloaded(stream: InputStream?) {
                // The write comes before the success callback, so the file is already on disk when
                // callers react to it. downloadAll, for example, reads it back into the zip.
                deskFileHandler.writeStream(stream, DeskFileHandler2.getFilePathStatic(data.getId(), data.getAttachment().getName()))
                onDownloaded(data.getAttachPos())
            }
            override fun onException(exception: ZDPortalException?) {
                onFailed(exception)
            }
        }
        when(data.getType()){
            6 -> ZDPortalTicketsAPI.downloadTicketAttachment(downloadedCallback, data.getAttachId(), data.getAttachment().getId(), null) // ticket
            5 -> ZDPortalTicketsAPI.downloadTicketCommentAttachment(downloadedCallback, data.getAttachId(), data.getAttachId2(), data.getAttachment().getId(), null) // ticket comment
            4 -> ZDPortalTicketsAPI.downloadTicketThreadAttachment(downloadedCallback, data.getAttachId(), data.getAttachId2(), data.getAttachment().getId(), null) // ticket thread
            1 -> ZDPortalKBAPI.downloadArticleAttachment(downloadedCallback, data.getAttachId(), data.getAttachId2(), data.getAttachment().getId(), null) // article
            2 -> ZDPortalCommunityAPI.downloadTopicAttachment(downloadedCallback, data.getAttachId(), data.getAttachment().getId(), null) // community topic
            3 -> ZDPortalCommunityAPI.downloadTopicCommentAttachment(downloadedCallback, data.getAttachId(), data.getAttachId2(), data.getAttachment().getId(), null) // community topic comment
        }
    }

    /**
     * Builds the name "JPEG_" + timestamp + ".jpg" inside the temp directory. Only the directory
     * is created if it is missing, and mkdir creates just the last level. The returned File itself
     * is not created on disk.
     */
    fun createTempImage(): File {
        val timeStamp = SimpleDateFormat("yyyyMMd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + ".jpg"
        val storageDir = deskFileHandler.getTempDirectory()
        val dir = File(deskFileHandler.getTempDirectory())
        if (!dir.exists()) {
            dir.mkdir()
        }
        return File(storageDir, imageFileName)
    }


    /**
     * Builds the content URL for the attachment's type. For example, type 5 with attachId "A",
     * attachId2 "B" and attachment id "C" gives domain +
     * "portal/api/tickets/A/comments/B/attachments/C/content". Null data returns an empty string.
     */
    fun getAttachmentImgURL(attachmentData: ZDPortalAttachmentData?): String {
        var attachImgURL = ""
        // The domain from the response is joined directly to "portal/api/" with no separator added
        // between them.
        val domain: String = ZohoDeskAPIImpl.getDomainFromResponse(
            context
        ) + "portal/api/"
        var url: String? = ""
        if (attachmentData != null) {
            val attachment = attachmentData.getAttachment()
            val attachId = attachmentData.getAttachId()
            val attachId2 = attachmentData.getAttachId2()
            val type = attachmentData.getType()
            when (type) {
                6 -> { // ticket
                    url = domain +
                            "tickets/" + attachId + "/attachments/" + attachment.getId() + "/content"
                }
                5 -> { // ticket comment
                    url = domain +
                            "tickets/" + attachId + "/comments/" + attachId2 +
                            "/attachments/" + attachment.getId() + "/content"
                }
                4 -> { // ticket thread
                    url = domain +
                            "tickets/" + attachId + "/threads/" + attachId2 +
                            "/attachments/" + attachment.getId() + "/content"
                }
                1 -> { // article
                    url = domain +
                            "kbArticles/" + attachId + "/locale/" + attachId2 +
                            "/attachments/" + attachment.getId() + "/content"
                }
                2 -> { // community topic
                    url = domain +
                            "communityTopics/" + attachId + "/attachments/" + attachment.getId() + "/content"
                }
                3 -> { // community topic comment
                    url = domain +
                            "communityTopics/" + attachId + "/comments/" + attachId2 +
                            "/attachments/" + attachment.getId() + "/content"
                }
            }
            attachImgURL = url!!
        }
        return attachImgURL
    }

    /**
     * Picks a type icon from the text after the last dot, in lower case. "Report.PDF" gives "pdf"
     * and the pdf icon. A name with no dot gives lastIndexOf -1, so the whole name is used:
     * "README" becomes "readme" and gets the unknown icon. An empty name also gets the unknown
     * icon.
     */
    fun getAttachmentResource(fileName: String): Int {
        return if (TextUtils.isEmpty(fileName)) {
            R.drawable.zdp_ic_attachment_type_unknown
        } else {
            val pos = fileName.lastIndexOf('.')
            val extension = fileName.substring(pos + 1).lowercase()
            when (extension) {
                "svg" -> R.drawable.zdp_ic_attachment_type_svg
                "png" -> R.drawable.zdp_ic_attachment_type_jpg
                "jpg" -> R.drawable.zdp_ic_attachment_type_jpg
                "exif" -> R.drawable.zdp_ic_attachment_type_jpg
                "bmp" -> R.drawable.zdp_ic_attachment_type_bmp
                "jpeg" -> R.drawable.zdp_ic_attachment_type_jpg
                "gif" -> R.drawable.zdp_ic_attachment_type_gif
                "tif" -> R.drawable.zdp_ic_attachment_type_tif
                "tiff" -> R.drawable.zdp_ic_attachment_type_tif
                "img" -> R.drawable.zdp_ic_attachment_type_jpg
                "html" -> R.drawable.zdp_ic_attachment_type_html
                "swf" -> R.drawable.zdp_ic_attachment_type_txt
                "txt" -> R.drawable.zdp_ic_attachment_type_txt
                "sgml" -> R.drawable.zdp_ic_attachment_type_txt
                "rtf" -> R.drawable.zdp_ic_attachment_type_txt
                "fla" -> R.drawable.zdp_ic_attachment_type_fla
                "odp" -> R.drawable.zdp_ic_attachment_type_fla
                "pdf" -> R.drawable.zdp_ic_attachment_type_pdf
                "csv" -> R.drawable.zdp_ic_attachment_type_xls
                "xls" -> R.drawable.zdp_ic_attachment_type_xls
                "sxc" -> R.drawable.zdp_ic_attachment_type_xls
                "ods" -> R.drawable.zdp_ic_attachment_type_xls
                "xlsx" -> R.drawable.zdp_ic_attachment_type_xls
                "ppt" -> R.drawable.zdp_ic_attachment_type_ppt
                "pptx" -> R.drawable.zdp_ic_attachment_type_ppt
                "json" -> R.drawable.zdp_ic_attachment_type_json
                "js" -> R.drawable.zdp_ic_attachment_type_json
                "css" -> R.drawable.zdp_ic_attachment_type_css
                "xml" -> R.drawable.zdp_ic_attachment_type_xml
                "doc" -> R.drawable.zdp_ic_attachment_type_doc	//microsoft doc
                "docx" -> R.drawable.zdp_ic_attachment_type_doc	//microsoft doc
                "exe" -> R.drawable.zdp_ic_attachment_type_exe
                "psd" -> R.drawable.zdp_ic_attachment_type_psd
                "ai" -> R.drawable.zdp_ic_attachment_type_ai
                // source code files share the xml icon
                "java" -> R.drawable.zdp_ic_attachment_type_xml
                "c" -> R.drawable.zdp_ic_attachment_type_xml
                "jsp" -> R.drawable.zdp_ic_attachment_type_xml
                "php" -> R.drawable.zdp_ic_attachment_type_xml
                "avi" -> R.drawable.zdp_ic_attachment_type_avi
                "aaf" -> R.drawable.zdp_ic_attachment_type_mp4
                "webm" -> R.drawable.zdp_ic_attachment_type_mp4
                "mkv" -> R.drawable.zdp_ic_attachment_type_mp4
                "mp4" -> R.drawable.zdp_ic_attachment_type_mp4
                "3gp" -> R.drawable.zdp_ic_attachment_type_mp4
                "wmv" -> R.drawable.zdp_ic_attachment_type_mp4
                "mpeg" -> R.drawable.zdp_ic_attachment_type_mp4
                "mpg" -> R.drawable.zdp_ic_attachment_type_mp4
                "mov" -> R.drawable.zdp_ic_attachment_type_mp4
                "aac" -> R.drawable.zdp_ic_attachment_type_mp3
                "m4p" -> R.drawable.zdp_ic_attachment_type_mp3
                "m4v" -> R.drawable.zdp_ic_attachment_type_mp4
                "mp3" -> R.drawable.zdp_ic_attachment_type_mp3
                "aiff" -> R.drawable.zdp_ic_attachment_type_mp3
                "wma" -> R.drawable.zdp_ic_attachment_type_mp3
                "wav" -> R.drawable.zdp_ic_attachment_type_mp3
                "au" -> R.drawable.zdp_ic_attachment_type_mp3
                "amr" -> R.drawable.zdp_ic_attachment_type_mp3
                "ogg" -> R.drawable.zdp_ic_attachment_type_mp3
                "dwg" -> R.drawable.zdp_ic_attachment_type_dwg
                "webp" -> R.drawable.zdp_ic_attachment_type_bmp
                "zip" -> R.drawable.zdp_ic_attachment_type_rar
                "rar" -> R.drawable.zdp_ic_attachment_type_rar
                "raw" -> R.drawable.zdp_ic_attachment_type_rar
                "ico" -> R.drawable.zdp_ic_attachment_type_jpg
                else -> R.drawable.zdp_ic_attachment_type_unknown
            }
        }
    }

    /**
     * Downloads or finds each file in dataList, then zips them all into fileUri and calls
     * onSuccess on the main thread. toastOnError is false here, so this method controls the
     * failure toast itself.
     */
    fun downloadAll(dataList: ArrayList<ZDPortalAttachmentData>, fileUri: Uri, onSuccess: () -> Unit, onFail: () -> Unit){
        val group = ASAPDispatcherGroup()
        // Starts true and is set to false on the first failure. Only that first failure shows a
        // toast and calls onFail; later failures in the same batch do nothing.
        var hasError = true
        // Cleared so that each call zips only the files of its own batch.
        filesArray.clear()
        for(data in dataList) {
            filesArray.add(deskFileHandler.getFilePath(data.getId(), data.getAttachment().getName()))
            // The group is entered before the check starts, because a file already on disk makes
            // checkAndDownloadFile call onDownloaded, and so leave, right away.
            group.enter()
            checkAndDownloadFile(data, false, {
               if(hasError){
                   showToastForDownload(it)
                   hasError = false
                   onFail()
               }
            }, {
                group.leave()
            })
        }
        // notify fires once every enter has been matched by a leave, so zipping starts only after
        // each file in dataList is on disk. Entries are written in dataList order, read back from
        // a copy of the paths kept in filesArray.
        val batchFiles = ArrayList(filesArray)
        group.notify {
            // The zip is built on the IO dispatcher, and onSuccess is switched back to Main.
            CoroutineScope(Dispatchers.IO).launch {
                // Packs the downloaded files into the chosen location
                context.contentResolver.openOutputStream(fileUri)?.use { outputStream ->
                    ZipOutputStream(outputStream).use { zipStream ->
                        val usedNames = HashSet<String>()
                        for (path in batchFiles) {
                            val file = File(path)
                            // Entries use only the file name, so the archive is flat with no
                            // folders. A repeated name gets a numeric prefix.
                            var entryName = file.name
                            var copy = 1
                            // usedNames.add returns false for a name already taken, and copy
                            // starts again at 1 for each file. For example, three files named
                            // a.png become "a.png", "1_a.png" and "2_a.png".
                            while (!usedNames.add(entryName)) entryName = "${copy++}_${file.name}"
                            zipStream.putNextEntry(ZipEntry(entryName))
                            // Copies the file's bytes into the current entry. use closes each
                            // input stream before the next entry starts.
                            file.inputStream().use { input -> input.copyTo(zipStream) }
                            zipStream.closeEntry()
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            }
        }
    }

    /**
     * Gathers the ZDPortalAttachmentData from each item and returns them as one JSON array. Items
     * whose data is of another type, or has no attachment data, are skipped, and an empty input
     * gives "[]".
     */
    fun parseAttachmentsFromPatternData(data: ArrayList<ZPlatformContentPatternData>): String{
        val list = arrayListOf<ZDPortalAttachmentData>()
        data.forEach {
            val listData = it.data as? ZDPAttachmentListData
            listData?.attachmentData?.let { attachmentData ->
                list.add(attachmentData)
            }
        }
        return Gson().toJson(list)
    }

    /**
     * Checks only the permissions that the app's own package requests in its manifest, not whether
     * they were granted. It uses the context argument rather than the stored one, and a package
     * lookup failure returns false.
     */
    fun isPermissionDeclared(context: Context, permission: String): Boolean {
        try {
            val pi = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
            if (pi.requestedPermissions != null) {
                for (p in pi.requestedPermissions) {
                    if (p == permission) {
                        return true
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * Wraps each attachment as pattern data keyed by the attachment's id. attachPos is its index
     * in the list, and that position is what the download callbacks later pass back. A null list
     * gives an empty result, and pattenKey is passed through unchanged.
     */
    fun getAttachmentsData(
        attachments: List<ASAPAttachment>?, id1: String,
        id2: String?, attachType: Int, showNum: Boolean? = false,
        pattenKey: String? = null
    ): ArrayList<ZPlatformContentPatternData> {
        val attachItems: ArrayList<ZPlatformContentPatternData> = arrayListOf()
        attachments?.withIndex()?.forEach {
            val attachmentData = ZDPortalAttachmentData()
            attachmentData.setAttachment(it.value)
            attachmentData.setAttachId(id1)
            attachmentData.setAttachId2(id2)
            attachmentData.setAttachPos(it.index)
            attachmentData.setType(attachType)
            val contentAttachData = ZDPAttachmentListData(
                attachmentData,
            )
            if (pattenKey == null)
                this.deskCommonUtil.isImg(
                    it.value.name
                )
            attachItems.add(ZPlatformContentPatternData(it.value.getId(), contentAttachData, pattenKey))
        }
        return attachItems
    }

}
