/*
 * Builds a fixed three-entry attachment source menu (photo picker, camera, document picker) and
 * turns a tap on an entry into a platform navigation request. getZPlatformListData hands the
 * platform three AssetActionData entries. bindListItem fills each row's icon and title from that
 * entry's resource ids. doPerform reads the entry's type string back to pick the navigation key.
 * The camera URI is requested from cameraUriProvider on each camera tap, not at construction, and
 * initialize reports success at once because the list needs no loading.
 */
package com.zoho.desk.asap.common.databinders

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import android.net.Uri
import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.AssetActionData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler

/**
 * cameraUriProvider returns the output URI for a camera capture, or null to cancel the camera
 * action.
 */
class AssetActionListBinder(
    c: Context, private val cameraUriProvider: () -> Uri?
) : ZDPortalListBinder(c) {

    override fun bindListItem(
        data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // A safe cast, so a row whose data is not AssetActionData is returned with its views
        // untouched.
        val dValue = data.data as? AssetActionData
        dValue?.let {
            val zpAssetList = items as ArrayList<ZPlatformViewData>
            zpAssetList.forEach {
                when (it.key) {
                    "zpAssetActionIcon" -> {
                        // The icon is decorative; the title view next to it carries the text.
                        it.setBasicAccessibilityData(
                            null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY
                        )
                        it.setImageData(
                            drawable = deskCommonUtil.getDrawable(context, dValue.iconRes)
                        )
                    }
                    "zpAssetActionTitle" -> {
                        it.setData(deskCommonUtil.getString(context, dValue.titleRes))
                    }
                }
            }
        }
        return items
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        searchText: String?,
        isFirst: Boolean
    ) {
        // searchText and isFirst are ignored, so every call yields the same three rows in this
        // order. Each uniqueId matches its type string, and doPerform switches on that type.
        val zpAssetList = arrayListOf(
            ZPlatformContentPatternData(
                "Photo", AssetActionData(
                    R.drawable.zdp_ic_action_image, R.string.DeskPortal_Attachment_photos, "Photo"
                )
            ), ZPlatformContentPatternData(
                "Camera", AssetActionData(
                    R.drawable.zdp_ic_action_camera, R.string.DeskPortal_Options_camera, "Camera"
                )
            ), ZPlatformContentPatternData(
                "Files", AssetActionData(
                    R.drawable.zdp_ic_folder, R.string.DeskPortal_Attachment_files, "Files"
                )
            )
        )
        onListSuccess(zpAssetList)
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // Hard casts: a null data or a non-AssetActionData payload throws ClassCastException here
        // instead of being skipped.
        val zAttachmentAction = data as ZPlatformContentPatternData
        val dValue = zAttachmentAction.data as AssetActionData
        val type = dValue.type
        // Only "zpAssertAction" is handled; other keys and unknown type strings do nothing. Each
        // branch passes the type as the request key next to its own navigation key.
        when (actionKey) {
            "zpAssertAction" -> {
                when (type) {
                    "Photo" -> {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData()
                                .setRequestKey(type)
                                .setNavigationKey("startImagePickerAction")
                                .build()
                        )
                    }

                    "Camera" -> {
                        // No URI (the camera permission is missing) opens no camera.
                        val cameraUri = cameraUriProvider() ?: return
                        // The camera intent is given the URI from the provider, so the capture is
                        // written there.
                        navHandler?.startNavigation(
                            ZPlatformNavigationData()
                                .setRequestKey(type)
                                .setNavigationKey("startCameraPickerAction")
                                .setCameraIntentData(cameraUri)
                                .build()
                        )
                    }

                    "Files" -> {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData()
                                .setRequestKey(type)
                                .setNavigationKey("startDocumentPickerAction")
                                .build()
                        )
                    }
                }
            }
        }
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        // Called after super.initialize so the handlers are in place before the platform treats
        // the list as ready.
        onSuccess()
    }

}
