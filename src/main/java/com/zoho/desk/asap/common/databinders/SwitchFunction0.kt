/*
 * Implements a no-argument function whose behaviour is chosen by caseIndex when invoked, with
 * receiver cast to the type that case expects. Case 0 serves camera capture for the attachment
 * list. With permission it creates a temporary image file, stores it on the binder and returns a
 * FileProvider content Uri for it; without permission it shows a toast and returns null. Cases 1
 * to 5 and the default each pass the receiver to one static call and return its result.
 */
package com.zoho.desk.asap.common.databinders

import androidx.core.content.FileProvider

import b2.MutableState2

import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.ZDPAttachmentUtil

import us.zoom.component.features.fusion.component.actions.ActionsComponent
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage
import us.zoom.proguard.ChatPanel
import us.zoom.proguard.StateProvider
import us.zoom.proguard.ViewStateHelper
import us.zoom.zclips.ui.widgets.onRecordingElementAction

/**
 * caseIndex is fixed at construction; a receiver of the wrong type for its case throws
 * ClassCastException on invoke.
 */
class SwitchFunction0(
    private val receiver: Any,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {

        when (caseIndex) {
            0 -> {
                val binder = receiver as AttachmentListBinder
                if (!binder.cameraPermissionGranted) {
                    binder.uiHandler?.showToast(
                        binder.deskCommonUtil.getString(
                            binder.context,
                            R.string.DeskPortal_Toastmsg_Camera_Permission
                        )
                    )
                    return null
                }
                // The file is stored on the binder before the Uri is built, and the Uri refers to
                // that same file.
                binder.cameraFile = binder.attachmentUtil.createTempImage()
                // The authority is the package name followed by ZDPAttachmentUtil.FILE_AUTHORITY;
                // it must match a provider declared for the app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    binder.context,
                    "${binder.context.packageName}${ZDPAttachmentUtil.FILE_AUTHORITY}",
                    binder.cameraFile!!
                )
                return uri
            }

            1 -> {
                return ActionsComponent.closeSheetPublic(
                    receiver as MutableState2
                )
            }

            2 -> {
                return ZmPersonalMeetingPage.bindController(
                    receiver as ZmPersonalMeetingPageController
                )
            }

            3 -> {
                return ViewStateHelper.restoreState(
                    receiver as ViewStateHelper
                )
            }

            4 -> {
                return StateProvider.provide(
                    receiver as StateProvider
                )
            }

            5 -> {
                return ChatPanel.createPanelState(
                    receiver as ChatPanel
                )
            }

            else -> {
                // Every index other than 0 to 5 ends up here, including negative ones.
                return onRecordingElementAction(
                    receiver as Function1<Any?, Any?>
                )
            }
        }
    }

}
