/*
 * Runs an attachment picker screen: the attachments live in attachmentMap keyed by id, each one is
 * drawn as a list row with its name, thumbnail or type icon, progress bar and error state, and
 * every addition or removal is reported to the calling screen as a "ResultAttachments" navigation
 * result. initialize fills the map from the "existingAttachments" bundle entry, reads the size
 * limit, renders the screen segments and starts a permission check. The permission callbacks
 * decide whether a recent-images strip appears in the bottom bar and whether the camera action may
 * create a temporary file. Photo, Files and Camera results are turned into Attachment objects,
 * checked against maxFileSize and passed to addAttachments, which enforces a 50-item cap. Upload
 * progress comes back as "uploadAttachmentStatus" results, and deleting an uploaded item goes
 * through a confirmation dialog whose answer returns through onResultData.
 */
package com.zoho.desk.asap.common.databinders

import com.zoho.desk.asap.common.utils.ZDPAttachmentUtil
import androidx.core.os.bundleOf
import androidx.core.content.FileProvider
import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.Attachment
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPermissionResult
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData.AccessibilityStatus
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import java.io.File
import java.util.UUID

/**
 * The framework calls the bind* methods to fill view data, doPerform for user actions, and the
 * on*Result methods for permission and navigation results; all of them share the state held in the
 * fields below.
 */
class AttachmentListBinder(c: Context) : ZDPortalListBinder(c) {

    /**
     * Holds the attachments handed in at start. The same list goes to RecentImageListBinder so it
     * can mark picked images, and removeAttachment removes entries from it.
     */
    private var existingAttachments = arrayListOf<Attachment>()

    /**
     * Maps attachment id to its list row. Its size drives the title count and the 50-item cap, and
     * mutableMapOf keeps insertion order, so getZPlatformListData lists rows in the order they
     * were added.
     */
    private val attachmentMap = mutableMapOf<String, ZPlatformContentPatternData>()

    /**
     * From API 33, READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE for reading images.
     * Whichever one is chosen is the permission whose grant controls the recent-images strip.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private val cameraPermission = Manifest.permission.CAMERA

    /**
     * Filled in initialize with only the permissions the manifest declares, so checkPermissions is
     * never asked about undeclared ones.
     */
    private var requiredPermissions = arrayListOf<String>()

    /**
     * Has three states. null means no permission result has arrived yet, and initialize starts a
     * check only then. true is set by showRecentImages, and false is set when a permission request
     * comes back without a storage grant.
     */
    private var recentImagesAllowed: Boolean? = null

    /**
     * Starts as true, and a permission result that has no camera entry also leaves it true, so the
     * camera action is blocked only after an explicit denial.
     */
    private var cameraPermissionGranted = true

    /**
     * The bottom-bar view for recent images, captured in bindBottomNavigation so that
     * showRecentImages can attach its binder later; the isInitialized checks cover the case where
     * permissions resolve first.
     */
    private lateinit var collectionView: ZPlatformViewData

    private var recentImagesBinder: RecentImageListBinder?=null

    /**
     * Compared case-insensitively as a prefix in downloadImage, so "https" addresses match it too.
     */
    private val httpScheme = "http"

    /**
     * Set from non-progress upload status results. The value "No Network connection" selects the
     * no-internet message in bindListItem and shows the retry icon.
     */
    private var currentModule: String? = null

     /**
      * Progress view of each bound row, keyed by attachment id, so that progress-only updates can
      * refresh just that view instead of the whole row.
      */
     private val progressViews = hashMapOf<String, ZPlatformViewData>()

    /**
     * Size limit in bytes, 20,000,000 by default, replaced in initialize by the "fileSize" bundle
     * value. Bundle.getLong returns 0 when that key is absent, and then any non-empty file counts
     * as over the limit.
     */
    private var maxFileSize: Long = 20000000L

    /**
     * Temporary file created when the camera action asks for an output URI; the "Camera" result
     * reads this same file back.
     */
    private var cameraFile: File?=null

    /**
     * The top-bar title view. It is lateinit, and updateTitleCount does nothing until
     * bindTopNavigation has stored it.
     */
    private lateinit var screenTitleData: ZPlatformViewData

    companion object {
        /**
         * Every attachment with isUploadFailed set, including oversize ones, which get that flag
         * when they are created, uses the error pattern; all others use the upload pattern. The
         * row id is always the attachment id.
         */
        fun toContentPattern(attachment: Attachment): ZPlatformContentPatternData {
            return ZPlatformContentPatternData(
                id = attachment.id,
                data = attachment,
                patternKey = if (attachment.isUploadFailed) "zpErrorAttachmentPattern" else "zpUpLoadAttachmentPattern"
            )
        }
    }

    /**
     * Sets the Done label text and captures the title view. The count is written without pushing a
     * UI update because the segment is still being bound.
     */
    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        for (viewData in items) {
            when(viewData.key){
                "zpDoneLabel" -> {
                    viewData.setData(
                        data = deskCommonUtil.getString(
                            context = context,
                            resourceId = R.string.DeskPortal_Options_done
                        )
                    )
                }
                "zpscreentitle" -> {
                    screenTitleData = viewData
                    updateTitleCount(false)
                }
            }
        }
        return items
    }

     /**
      * Formats the title with the current attachmentMap.size as its argument, so three entries
      * give the count "3". Pass updateUI as true after a change so the top bar is refreshed;
      * binding code passes false.
      */
     fun updateTitleCount(updateUI: Boolean){
        if (::screenTitleData.isInitialized) {
            screenTitleData.setData(
                data = deskCommonUtil.getString(
                    context,
                    R.string.DeskPortal_Label_form_attachments,
                    R.string.DeskPortal_Label_form_attachments,
                    R.string.DeskPortal_Label_attachments,
                    attachmentMap.size.toString()
                )
            )
            if (updateUI){
                uiHandler?.updateSegmentItemUI(ZPSegmentType.topNavigationBar, screenTitleData)
            }
        }
    }

    /**
     * The placeholder row that getZPlatformListData adds for an empty list is passed to
     * bindDataError; every other row holds an Attachment in data.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        when (data.patternKey) {

            "zpNoDataPattern" -> {
                return super.bindDataError(
                    errorState = ZPUIStateType.noData,
                    items = items
                )
            }
            else ->{
                val attachment = data.data as Attachment
                for (viewData in items) {
                    when (viewData.key) {
                        "attachedFileName" -> {
                            viewData.setData(data = attachment.name)
                        }
                        "attachedFileRemoveIcon" -> {
                            viewData.apply {
                                setBasicAccessibilityData(
                                    contentDescription = deskCommonUtil.getString(
                                        context,
                                        R.string.DeskPortal_Options_delete
                                    )
                                )
                                setImageData(
                                    drawable = deskCommonUtil.getDrawable(
                                        context,
                                        R.drawable.zdp_ic_action_delete
                                    )
                                )
                            }
                        }
                        "attachedImageView" -> {
                            viewData.apply {
                                setBasicAccessibilityData(accessibilityStatus = AccessibilityStatus.DISABLE_ACCESSIBILITY)
                                // Files that are not images get their file-type icon. Images show
                                // a remote url first, then a uri, then a bitmap, each with the
                                // type icon as a placeholder. An image with none of these gets no
                                // image data.
                                if (!deskCommonUtil.isImg(attachment.name)) {
                                    setImageData(
                                        drawable = deskCommonUtil.getDrawable(
                                            context, attachmentUtil.getAttachmentResource(
                                                attachment.name
                                            )
                                        )
                                    )
                                } else if (attachment.url.isNotEmpty()) {
                                    setImageData(
                                        drawable = deskCommonUtil.getDrawable(
                                            context, attachmentUtil.getAttachmentResource(
                                                attachment.name
                                            )
                                        ),
                                        imageUrl = attachment.url
                                    )
                                } else if (attachment.uri != null) {
                                    setImageData(
                                        drawable = deskCommonUtil.getDrawable(
                                            context, attachmentUtil.getAttachmentResource(
                                                attachment.name
                                            )
                                        ),
                                        imageData = attachment.uri
                                    )
                                } else if (attachment.bitmap != null) {
                                    setImageData(
                                        drawable = deskCommonUtil.getDrawable(
                                            context, attachmentUtil.getAttachmentResource(
                                                attachment.name
                                            )
                                        ),
                                        imageData = attachment.bitmap
                                    )
                                }
                            }
                        }
                        "attachedFileErrorMsgLabel" -> {
                            viewData.apply {
                                // The label is visible when the upload failed or the size was
                                // exceeded. The no-network message takes priority, the size
                                // message needs both flags, and anything else shows the generic
                                // failure. For example, a 25 MB file against the default limit has
                                // both flags set and shows the size message unless currentModule
                                // reports no network.
                                setHide(!attachment.isUploadFailed && !attachment.isFileSizeExceeded)
                                val errorMsg = if (attachment.isUploadFailed && currentModule == "No Network connection") {
                                    R.string.DeskPortal_Error_message_noInternet
                                } else if (attachment.isUploadFailed && attachment.isFileSizeExceeded) {
                                    R.string.DeskPortal_Errormsg_upload_attachment_size
                                } else {
                                    R.string.DeskPortal_Attachment_uploadFail
                                }
                                setData(
                                    data = deskCommonUtil.getString(
                                        context,
                                        errorMsg
                                    )
                                )
                            }
                        }
                        "zpProgressView" -> {
                            // The view is remembered for progress-only updates. It is hidden once
                            // the attachment is uploaded, failed, oversize, or when progress is
                            // negative. The progress is truncated with toInt, so 45.7 shows as 45.
                            progressViews[attachment.id] = viewData
                            viewData.setData(attachment.progress.toInt())
                            viewData.setHide(hide =(attachment.isUploaded|| attachment.isUploadFailed
                                    || attachment.isFileSizeExceeded || attachment.progress.toInt() < 0))
                        }
                        "zpRetryIcon" -> {
                            viewData.apply {
                                setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Error_message_reload))
                                // The retry icon shows only while the last upload status reported
                                // no network.
                                setHide(currentModule != "No Network connection")
                                setImageData(
                                    drawable = deskCommonUtil.getDrawable(
                                        context,
                                        R.drawable.zdp_ic_action_retry
                                    )
                                )
                            }

                        }
                    }
                }
                return items
            }
        }
    }

    // Only remote images are downloaded; local paths are handed back unchanged
    override fun downloadImage(photoUrl: String, onCompletion: (Any?, Any?) -> Unit) {
        // Anything else, such as the camera file path stored as url in onResultData, goes back as
        // the second callback argument with null as the first.
        if (!photoUrl.startsWith(httpScheme, true)) {
            onCompletion(null, photoUrl)
        } else {
            super.downloadImage(photoUrl, onCompletion)
        }
    }

    /**
     * Fills the floating header with the maximum-attachment hint and its info icon, and hides the
     * icon from accessibility services.
     */
    override  fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        for(viewData in items){
            when(viewData.key){
                "zpMaxAttachmentInfoLabel" -> {
                    viewData.setData(data = deskCommonUtil.getString(context, R.string.DeskPortal_Label_maximum_attachment_limit))
                }
                "zpInfoIcon" -> {
                    viewData.setBasicAccessibilityData(accessibilityStatus = AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    viewData.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_field_info))
                }
            }
        }
        return items
    }

     override fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindBottomNavigation(items)
        for (viewData in items) {
            when (viewData.key) {
                "zpAssertCollectionView" -> {
                     // Copied into a local so that the null check below still holds when the
                     // binder is passed on.
                     val imageBinder = recentImagesBinder
                    // The strip is revealed only when storage access was allowed and the binder
                    // exists. The view is captured either way, so a later showRecentImages call
                    // can reveal it.
                    if (recentImagesAllowed == true && imageBinder != null) {
                        viewData.setHide(false)
                        viewData.setListDataBridge(imageBinder)
                    }
                    collectionView = viewData
                }
                "zpAssertActionsCollectionView" -> {
                    // The lambda supplies the camera output URI to the action list, or null when
                    // the camera is blocked.
                    viewData.setListDataBridge(
                        AssetActionListBinder(
                        context, {
                            // Without camera permission only the toast shows, and no URI is made.
                            if (!cameraPermissionGranted) {
                                uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_Camera_Permission))
                                null
                            } else {
                                // cameraFile is set before the URI is built, so the later "Camera"
                                // result reads the same file. The authority is the package name
                                // plus ZDPAttachmentUtil.FILE_AUTHORITY, and it has to match a
                                // FileProvider declared in the manifest.
                                attachmentUtil.createTempImage().also { cameraFile = it }.let { FileProvider.getUriForFile(context, context.packageName + ZDPAttachmentUtil.FILE_AUTHORITY, it) }
                            }
                        }
                    ))
                }
            }
        }
        return items
    }

    /**
     * The base class handles the action first, then this binder handles its own keys.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when (actionKey) {
            "zpDone" -> {
                navHandler?.onBackPressed()
            }
            "deleteAttachment" -> {
                (data as? ZPlatformContentPatternData)?.let { listData ->
                    val attachment = listData.data as Attachment
                    // An attachment that has not failed needs a confirmation dialog, and the
                    // answer comes back to onResultData under "deleteAttachment". A failed
                    // attachment is removed at once.
                    if(!attachment.isUploadFailed){
                        val bundle = getBundle("deleteAttachment")
                        bundle.putParcelable("removedAttachment", attachment)
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.invoke()
                                .setRequestKey("deleteAttachment")
                                .add()
                                .passOn()
                                .setNavigationKey("asapAlertDialogScreen")
                                .passData(bundle)
                                .build()
                        )
                    }else{
                        removeAttachment(listData)
                    }

                }
            }
            "zpRetry" -> {
                // Resets the row to the upload pattern and clears the failure flag. addAttachments
                // in update mode then redraws the row and reports only this attachment, without
                // checking the cap.
                val listData = data as ZPlatformContentPatternData
                listData.patternKey = "zpUpLoadAttachmentPattern"
                (listData.data as Attachment).isUploadFailed = false
                addAttachments(arrayListOf(listData), true)
            }
        }
    }

    /**
     * Builds a new recent-images binder on each call. Its callback adds a picked image after
     * checking its size, marking it failed when it is too large, and removes an unpicked image
     * that is in the map. The removal is also reported as "RemoveAttachment".
     */
    private fun  showRecentImages(){
        recentImagesAllowed = true
        recentImagesBinder = RecentImageListBinder(
            context, existingAttachments
        ) { result ->
            result.getParcelable<Attachment>("AddRecentImage")?.let { addAttachments(arrayListOf(toContentPattern(it.apply { isFileSizeExceeded = isOverFileSize(size); isUploadFailed = isFileSizeExceeded })), false) }
            result.getParcelable<Attachment>("RemoveRecentImage")?.let { attachmentMap[it.id]?.let { data -> removeAttachment(data); navHandler?.setResult("ResultAttachments", bundleOf(Pair("RemoveAttachment", data.data as Attachment))) } }
        }
        // When the bottom bar is not bound yet, bindBottomNavigation attaches the binder later,
        // because recentImagesAllowed is now true.
        if (::collectionView.isInitialized) {
            collectionView.setHide(false)
            uiHandler?.updateSegmentItemUI(
                ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar, collectionView.setListDataBridge(
                    recentImagesBinder!!
                )
            )
        }
    }

    /**
     * Unmarks the image in the recent strip, removes the row, then updates the map, the list and
     * the title. When the map becomes empty, refresh lets getZPlatformListData produce the no-data
     * row.
     */
    private fun removeAttachment(listData:ZPlatformContentPatternData) {
        val attachment = listData.data as Attachment
        recentImagesBinder?.removeAttachment(attachment)
        uiHandler?.removeData(listData)
        attachmentMap.remove(listData.uniqueId)
        existingAttachments.remove(attachment)
        updateTitleCount(true)
        if (attachmentMap.size==0){
            uiHandler?.refresh()
        }
    }

    /**
     * For the delete dialog only, adds the alert title and the label of the positive (delete)
     * button to the base bundle.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        if(actionKey=="deleteAttachment"){
            bundle.apply {
                putString("alertTitle",
                    deskCommonUtil.getString(context, R.string.DeskPortal_Attachment_remove_Title))
                putString("alertPositiveButton",
                    deskCommonUtil.getString(context, R.string.DeskPortal_Options_delete))
            }
        }
        return bundle
    }

    /**
     * Emits the map's rows in insertion order. An empty map instead sets up the no-data visuals,
     * with an empty description, and emits one placeholder row with an empty id.
     */
    override fun getZPlatformListData(
        onListSuccess: (data: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        query: String?,
        needAllData: Boolean
    ) {
        val attachmentsList = if (attachmentMap.isNotEmpty()) ArrayList(attachmentMap.values) else arrayListOf()
        if(attachmentsList.isNotEmpty()){
            onListSuccess(attachmentsList)
        }else{
            setNoDataErrorImg(R.drawable.zdp_ic_attachment)
            setNoDataErrorImgDark(R.drawable.zdp_ic_attachment_night)
            setNoDataErrorHeaderRes(R.string.DeskPortal_Nodatamsg_tickets_attachments)
            setNoDataErrorDescRes("")
            onListSuccess(arrayListOf(
                ZPlatformContentPatternData(
                    id = "",
                    patternKey = "zpNoDataPattern",
                )
            ))
        }
    }

    /**
     * The comparison is strict, so a file of exactly maxFileSize bytes is allowed.
     */
    private fun isOverFileSize(fileSize: Long): Boolean {
        return fileSize > maxFileSize
    }

    /**
     * Canonical paths resolve symbolic links and ".." segments, so the check uses the real
     * location. Matching requires equality or a separator after the data path, so "/data/appX"
     * does not count as inside "/data/app". If resolving a path throws, the result is true and the
     * file is treated as inside.
     */
    private fun isInAppDataDir(context: Context, file: File): Boolean {
        return runCatching {
            val dataPath = File(context.applicationInfo.dataDir).canonicalPath
            val filePath = file.canonicalPath
            filePath == dataPath || filePath.startsWith(dataPath + File.separator)
        }.getOrDefault(true)
    }

    /**
     * A "file" URI becomes an Attachment only when the file exists outside the app's data
     * directory. Any other scheme is looked up through the content resolver for its display name
     * and size. A null URI, or a file URI without a path, gives null.
     */
    private fun resolveAttachment(context: Context, uri: Uri?): Attachment? {
        if (uri != null) {
            when (uri.scheme) {
                "file" -> {
                    uri.path?.let { filePath ->
                        val file = File(filePath)
                        return if (file.exists() && !isInAppDataDir(context, file)) {
                            Attachment(
                                filePath,
                                file.length(),
                                file.name,
                                isFileSizeExceeded = isOverFileSize(file.length()),
                                isUploadFailed = isOverFileSize(file.length())
                            )
                        } else {
                            null
                        }
                    } ?: return null
                }
                else -> {
                    var cursor: Cursor? = null
                    val columns = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.SIZE)
                    val attachment = Attachment()
                    try {
                        // If the query yields no cursor, the attachment is still returned without
                        // name, size or id. If any step below throws, null is returned and callers
                        // skip it.
                        cursor = context.contentResolver.query(
                            uri, columns,
                            null,
                            null,
                            null
                        ) ?: return attachment
                        val nameIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                        val sizeIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                        // The return value of moveToFirst is not checked. With an empty cursor, or
                        // a missing column (index -1), the reads below throw, and the catch
                        // returns null.
                        cursor.moveToFirst()
                        attachment.uri=uri
                        attachment.size=cursor.getLong(sizeIndex)
                        attachment.name=cursor.getString(nameIndex)
                        attachment.isFileSizeExceeded=isOverFileSize(attachment.size)
                        attachment.isUploadFailed=isOverFileSize(attachment.size)
                        // A fresh random id is created for every pick, so picking the same
                        // document twice gives two separate entries.
                        attachment.id=UUID.randomUUID().toString()
                    } catch (e: Exception) {
                        return null
                    } finally {
                        cursor?.close()
                    }
                    return attachment
                }
            }
        }
        return null
    }

    /**
     * Asks again for every denied permission and updates the camera flag, defaulting to true when
     * no camera entry is present. The strip is shown whenever storage is not among the denied
     * permissions, which includes the case where storage was never declared. For example, storage
     * granted and camera denied re-requests the camera permission and shows the strip.
     */
    override fun onCheckPermissionsResult(permissionsResult: List<ZPlatformPermissionResult>) {
        super.onCheckPermissionsResult(permissionsResult)
        val unAuthorizedPermissions = permissionsResult.filter { !it.permissionGranted }.map { it.permission }
        cameraPermissionGranted = permissionsResult.firstOrNull { result->
            result.permission == cameraPermission
        }?.permissionGranted ?: true
        if (unAuthorizedPermissions.isNotEmpty()) {
            uiHandler?.requestPermissions(unAuthorizedPermissions.toTypedArray())
        }
        if(!unAuthorizedPermissions.contains(storagePermission)){
            showRecentImages()
        }
    }

    override fun onRequestPermissionsResult(permissionsResult: List<ZPlatformPermissionResult>) {
        super.onRequestPermissionsResult(permissionsResult)
        // Only a granted storage entry shows the strip. Any other result list, including one from
        // a camera-only request, sets recentImagesAllowed to false.
        permissionsResult.firstOrNull {
            it.permission == storagePermission && it.permissionGranted
        }?.also {
            showRecentImages()
        } ?: run {
            recentImagesAllowed = false
        }
        cameraPermissionGranted = permissionsResult.firstOrNull { result->
            result.permission == cameraPermission
        }?.permissionGranted ?: true
    }

    /**
     * The base class handles the result first; the keys below are this screen's own requests and
     * subscriptions.
     */
    override fun onResultData(requestKey: String, bundle: Bundle?) {
        super.onResultData(requestKey, bundle)
        when (requestKey) {
            "deleteAttachment" -> {
                val alertAction = bundle?.getString("alertRes")
                // Only the "zdp_alert_ok" answer confirms the delete; any other answer leaves the
                // attachment in place.
                if (alertAction == "zdp_alert_ok" && bundle != null) {
                    val attachment = bundle.getParcelable<Attachment>("removedAttachment")
                    if (attachment != null) {
                        // A new row pattern is built from the parceled attachment, using its id as
                        // the row id.
                        removeAttachment(ZPlatformContentPatternData(data= attachment, id = attachment.id))
                        val resultBundle = Bundle()
                        resultBundle.putParcelable("RemoveAttachment", attachment)
                        navHandler?.setResult("ResultAttachments", resultBundle)
                    }
                }
            }
            "Photo", "Files" -> {
                // Picker results carry the returned Intent under "ZPlatformResultIntent". A
                // multi-select result uses clipData, and a single pick uses data.
                bundle?.apply {
                    val result = getParcelable<Intent>("ZPlatformResultIntent")
                    result?.let { selectedIntent ->
                        val clipData = selectedIntent.clipData
                        if (clipData != null) {
                            // Up to 10 selected items are resolved; items that cannot be resolved
                            // are skipped. Selecting 11 or more only shows a toast, and nothing is
                            // added.
                            if(clipData.itemCount<=10){
                                val dataList = arrayListOf<ZPlatformContentPatternData>()
                                for (index in 0 until clipData.itemCount) {
                                    clipData.getItemAt(index).uri.also { uri ->
                                        val attachment = resolveAttachment(context, uri)
                                        attachment?.let { instance -> dataList.add(toContentPattern(instance)) }
                                    }
                                }
                                addAttachments(dataList, false)
                            }else{
                                uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_maximum_attachment_selection_limit))
                            }
                        } else {
                            val attachment = resolveAttachment(context, selectedIntent.data)
                            attachment?.let {
                                addAttachments(arrayListOf(toContentPattern(attachment)), false)
                            }
                        }
                    }
                }
            }
            "Camera" -> {
                // The file path is stored as url, so the url branch of bindListItem shows it, and
                // downloadImage hands it back as a local path instead of downloading it.
                cameraFile?.let { file ->
                    addAttachments(
                        attachments = arrayListOf(
                            toContentPattern(
                                Attachment(
                                    url = file.path,
                                    size = file.length(),
                                    name = file.name,
                                    isUploadFailed = isOverFileSize(file.length()),
                                    isFileSizeExceeded = isOverFileSize(file.length()),
                                    id = UUID.randomUUID().toString()
                                )
                            )
                        ),
                        isUpdate = false
                    )
                }
            }
            "uploadAttachmentStatus" -> {
                // Each status replaces the stored row pattern, so the map always holds the latest
                // progress and flags for that id.
                bundle?.let {
                    val attachment = it.getParcelable<Attachment>("attachData")
                    attachment?.let { instance ->
                        val pattern = toContentPattern(instance)
                        attachmentMap[instance.id] = pattern
                        // A progress-only update refreshes just the remembered progress view, and
                        // does nothing when the row was never bound. A full update records
                        // currentModule, which may become null, and redraws the whole row.
                        if (bundle.getBoolean("isUpdateProgressOnly")) {
                            val viewData = progressViews[instance.id]
                            viewData?.setData(
                                instance.progress.toInt()
                            )
                            viewData?.setHide(hide = instance.isUploaded)
                            if (viewData != null) {
                                uiHandler?.updateData(
                                    pattern,
                                    viewData
                                )
                            }
                        } else {
                            currentModule = bundle.getString("currentModule")
                            uiHandler?.updateData(pattern)
                        }
                    }
                }
            }
        }
    }

    /**
     * In add mode, an oversize attachment is always inserted, bypasses the cap and is not reported
     * to the caller. Other attachments are inserted and reported until the map holds 50 entries.
     * For example, with 49 entries and three valid picks, the first is added, the second shows the
     * toast and is unmarked in the recent strip, and the third is never processed.
     */
    private fun addAttachments(attachments: ArrayList<ZPlatformContentPatternData>, isUpdate: Boolean) {
        val bundle = Bundle()
        val dataList = arrayListOf<Attachment>()
        if (!isUpdate) {
            for (data in attachments) {
                val attach = data.data as Attachment
                if(attach.isFileSizeExceeded){
                    uiHandler?.insertData(data)
                    attachmentMap[attach.id] = data
                }else if(attachmentMap.size>=50){
                    uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Errormsg_upload_attachment_general))
                    recentImagesBinder?.removeAttachment(attach)
                    break
                } else{
                    // The first valid row added to an empty map triggers a refresh, which replaces
                    // the no-data placeholder.
                    if(attachmentMap.size==0){
                        uiHandler?.refresh()
                    }
                    attachmentMap[attach.id] = data
                    uiHandler?.insertData(data)
                    dataList.add(attach)
                }
            }
            updateTitleCount(true)
        } else {
            // Update mode expects the single row sent by zpRetry, so the first and last elements
            // are the same item.
            dataList.add(attachments[0].data as Attachment)
            uiHandler?.updateData(attachments.last())
        }
        // The result is sent even when dataList is empty.
        bundle.putParcelableArrayList("AddAttachment", dataList)
        navHandler?.setResult("ResultAttachments", bundle)
    }




    /**
     * Sets the title, collects the declared permissions and reads the size limit. It then fills
     * the map, renders the four segments, checks permissions once, and subscribes for upload
     * status before reporting success.
     */
    override fun initialize(bundle: Bundle?, onSuccess: () -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, listUIHandler: ZPlatformOnListUIHandler, navigationHandler: ZPlatformOnNavigationHandler) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        setScreenTitle(deskCommonUtil.getString(context, R.string.DeskPortal_Label_attachments))
        if (attachmentUtil.isPermissionDeclared(context, storagePermission)) {
            requiredPermissions.add(storagePermission)
        }
        if (attachmentUtil.isPermissionDeclared(context, cameraPermission)) {
            requiredPermissions.add(cameraPermission)
        }

        bundle?.apply {
            maxFileSize = getLong("fileSize")
        }
        // The existing attachments are read and put into the map only on a fresh start; when the
        // UI handler reports saved state, this step is skipped.
        if (uiHandler?.savedInstanceState == null) {
            existingAttachments = bundle?.getParcelableArrayList<Attachment>(
                "existingAttachments"
            ) as ArrayList<Attachment>

            existingAttachments.forEach { attachment ->
                attachmentMap[attachment.id] = toContentPattern(attachment)
            }

        }
        listUIHandler.apply {
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader)
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
            // The check runs only while no permission result has arrived in this instance, so a
            // repeated initialize does not ask again.
            if (recentImagesAllowed == null) {
                checkPermissions(requiredPermissions.toTypedArray())
            }
        }
        // Subscribing is what routes upload progress results to the "uploadAttachmentStatus"
        // branch of onResultData.
        navHandler?.subscribeForResult("uploadAttachmentStatus")
        onSuccess()
    }
}
