/*
 * Lists the device's recent images from MediaStore and lets the user pick them as attachments,
 * tracking the picks in the shared selectedAttachments list. initialize queries the media store
 * once on the IO dispatcher and appends one RecentImage per row to the current list data. It then
 * calls onSuccess on the main thread. Images already in selectedAttachments are rebuilt from those
 * attachments and marked selected. Taps add a selection and report it through resultCallback.
 * removeAttachment resets an entry's upload state and selection and drops it from
 * selectedAttachments. getZPlatformListData just returns the list already loaded.
 */
package com.zoho.desk.asap.common.databinders

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.Attachment
import com.zoho.desk.asap.common.utils.RecentImage
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * selectedAttachments is the caller's list and is changed in place; resultCallback receives a
 * bundle holding one attachment under "AddRecentImage" or "RemoveRecentImage".
 */
class RecentImageListBinder(
    c: Context,
    private val selectedAttachments: ArrayList<Attachment>,
    private val resultCallback: (Bundle) -> Unit,
) : ZDPortalListBinder(c) {

    /**
     * On Android Q and later, images are queried on the VOLUME_EXTERNAL volume.
     */
    private val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    private val projection = arrayOf(
        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns._ID
    )
    /**
     * Newest photos first by date taken.
     */
    private val sortOrder = "${MediaStore.MediaColumns.DATE_TAKEN} DESC "

    /**
     * Hard cast: each row's data must be a RecentImage. The image view gets the content URI, which
     * downloadImage passes through.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        val recentImage = data.data as RecentImage
        val attachment = recentImage.attachment
        (items as ArrayList<ZPlatformViewData>).forEach {
            when (it.key) {
                "zpAssetImage" -> {
                    it.setImageData(
                        imageData = attachment.uri
                    )
                }

                "selectionIcon" -> {
                    it.setBasicAccessibilityData(
                        deskCommonUtil.getString(
                            context, R.string.DeskPortal_Accessibility_Selected
                        )
                    )
                    it.setImageData(
                        drawable = deskCommonUtil.getDrawable(
                            context, R.drawable.zdp_ic_selection_icon
                        )
                    )
                    // The check mark is shown only while the entry is selected.
                    it.setHide(!recentImage.selected)
                }
            }
        }
        return items
    }

    /**
     * Each entry's uniqueId equals its attachment id, so the lookup finds the row. The reset
     * clears upload state, selection and progress. The attachment is removed from
     * selectedAttachments even if no row matches.
     */
    fun removeAttachment(attachment: Attachment) {
        getCurrentListData().find { it.uniqueId == attachment.id }?.let {
            (it.data as RecentImage?)?.let { data ->
                data.attachment.let { attachment ->
                    attachment.isUploaded = false
                    attachment.isUploadFailed = false
                    attachment.responseId = ""
                    attachment.progress = 0F
                }
                data.selected = false
            }
            uiHandler?.updateData(it)
        }
        selectedAttachments.remove(attachment)
    }

    /**
     * The tap only selects; a tap on a selected image sends "RemoveRecentImage" but leaves the
     * selected flag and the list as they are. removeAttachment is the code that clears them.
     */
    override fun doPerform(
        actionKey: String,
        data: ZPlatformPatternData?
    ) {
        super.doPerform(actionKey, data)
        when (actionKey) {
            "zpAssetImage" -> {
                getCurrentListData().find { it.uniqueId == data?.uniqueId }?.let {
                    (it.data as RecentImage?)?.let { recentImage ->
                        val attachment = recentImage.attachment
                        val bundle = Bundle()
                        if (recentImage.selected) {
                            bundle.putParcelable("RemoveRecentImage", attachment)
                        } else {
                            recentImage.selected = true
                            selectedAttachments.add(attachment)
                            bundle.putParcelable("AddRecentImage", attachment)
                        }
                        uiHandler?.updateData(it)
                        // The row is redrawn before the caller is told, so the check mark shows at
                        // once.
                        resultCallback(bundle)
                    }
                }
            }
        }
    }

    override fun downloadImage(photoUrl: String, onCompletion: (Any?, Any?) -> Unit) {
        if (photoUrl.startsWith("http", true)) {
            super.downloadImage(photoUrl, onCompletion)
        } else {
            onCompletion(null, photoUrl)
        }
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        searchText: String?,
        isFirst: Boolean
    ) {
        // No query happens here; it returns whatever initialize has already added.
        onListSuccess(getCurrentListData())
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        // An empty callback goes to super, so success is reported only once the images are loaded.
        super.initialize(bundle, {}, onFail, listUIHandler, navigationHandler)
        // A list kept from an earlier load is reused, so the media store is queried once per
        // binder.
        if (getCurrentListData().isNotEmpty()) {
            onSuccess()
            return
        }
        // Loads the recent images from the media store off the main thread
        CoroutineScope(Dispatchers.IO + Job()).launch {
            val cursor = context.contentResolver?.query(
                contentUri, projection, null, null, sortOrder
            )
            cursor?.use {
                val idColumn =
                    cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                val nameColumn =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val sizeColumn =
                    cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // A random id per row, so the same image gets a new id on each load unless it
                    // matches a selected attachment.
                    val uniqueId = UUID.randomUUID().toString()
                    val size = it.getLong(sizeColumn)
                    val name = it.getString(nameColumn)
                    val attachment = Attachment(
                        size = size,
                        name = name,
                        uri = contentUri,
                        id = uniqueId
                    )

                    val recentImage = RecentImage(attachment, false)
                    var zAtt = ZPlatformContentPatternData(uniqueId, recentImage)
                    // An already selected image keeps its attachment and selection state
                    for (i in 0 until selectedAttachments.size) {
                        val att = selectedAttachments[i]
                        // Matching is by URI path. For example, a selected attachment whose URI
                        // path is …/images/media/42 replaces row 42, keeping that attachment's id
                        // as the row id and the selected flag set.
                        if (att.uri?.path == contentUri.path) {
                            zAtt = ZPlatformContentPatternData(
                                att.id, RecentImage(att, true)
                            )
                            break
                        }
                    }
                    getCurrentListData().add(zAtt)
                }
            }
            // onSuccess runs on the main thread even when the query returned no cursor, leaving
            // the list empty.
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    }
}
