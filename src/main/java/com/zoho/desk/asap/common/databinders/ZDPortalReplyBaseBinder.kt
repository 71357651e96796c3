/*
 * Shared base for editors that add or update a reply or a comment; the actual send is left to
 * subclasses through triggerSendAPI. initialize reads the conversation and event types, which then
 * select the screen title, error texts and toast messages. bindListItem attaches a web editor
 * whose change callback keeps typedContent current and toggles the empty and length errors as the
 * user types. sendAction repeats these checks and records the result in isErrorEnabled, while
 * checkForContentTagRemoval replaces typedContent with tag-stripped text and then calls
 * triggerSendAPI.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.zoho.desk.asap.api.response.ASAPAttachmentUploadResponse
import com.zoho.desk.asap.common.R
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

abstract  class ZDPortalReplyBaseBinder(c: Context) : ZDPortalEditListBinder(c) {

    /**
     * Holds the editor's latest content. It is set by onWebComContentChanged, replaced by the
     * tag-stripped text in checkForContentTagRemoval, and validated by sendAction.
     */
    var typedContent: String? = null
    var typedPlainContent: String? = null
    /**
     * Reset by each sendAction call and set to true only when the content is found empty or too
     * long.
     */
    var isErrorEnabled = false

    /**
     * A value of 1 selects comment wording for errors, toasts and the error messages; other values
     * use reply wording. It is read from the "convType" argument.
     */
    var conversationType = 0
    /**
     * A value of 1 selects update wording in the toasts; other values use add wording.
     */
    var eventType = 0
    var webViewBinder: ZDPortalWebViewBinder? = null
    var descId: String = "msgContent"
    var maxLength=50000
    var attachmentResponse = HashMap<Int, ASAPAttachmentUploadResponse?>()
    val ccId = "ccView"
    /**
     * On every edit this updates typedContent and runs two checks on the description row: the
     * content is not empty, and its length is below maxLength. Example with maxLength 50000: 49999
     * characters pass the second check, but 50000 do not.
     */
    var onWebComContentChanged: (String) -> Unit = { changedContent ->
        typedContent = changedContent
        enableDisableError(
            descId,
            deskCommonUtil.getString(
                context,
                if (conversationType == 1) R.string.DeskPortal_Errormsg_comment_empty else R.string.DeskPortal_Errormsg_reply_content_empty
            ),
            !TextUtils.isEmpty(changedContent)
        )
        enableDisableError(
            descId,
            deskCommonUtil.getString(context, R.string.DeskPortal_Errormsg_content_length_exceeds),
            changedContent.length < maxLength
        )
    }

    fun checkForContentTagRemoval() {
        // The stripped text replaces typedContent before triggerSendAPI runs, so the send uses the
        // stripped text.
        webViewBinder?.getContentAfterTagRemoval({ text ->
            typedContent = text
            triggerSendAPI()
        }, ZDPortalReplyBinderSupplier(this, 0) as () -> Unit)
    }

    open fun getResultBundle(convData: Any): Bundle {
        // "addEditRes" marks success. The conversation is serialized to JSON with gson, and both
        // type codes are added so the receiver can tell a reply from a comment and an add from an
        // update.
        val bundle = Bundle()
        bundle.putString("addEditRes", "addEditResSucc")
        bundle.putString("conversation", gson.toJson(convData))
        bundle.putInt("convType", conversationType)
        bundle.putInt("eventType", eventType)
        return bundle
    }

    val failedToastMsg: String
        get() = deskCommonUtil.getString(
            context, if (conversationType == 1) if (eventType == 1)
                R.string.DeskPortal_Toastmsg_comment_update_failed else R.string.DeskPortal_Errormsg_add_comment_failed else if (eventType == 1)
                R.string.DeskPortal_Toastmsg_reply_updated_failed else R.string.DeskPortal_Toastmsg_reply_added_failure
        )

    val successToastMsg: String
        get() = deskCommonUtil.getString(
            context, if (conversationType == 1) if (eventType == 1)
                R.string.DeskPortal_Toastmsg_comment_update_success else R.string.DeskPortal_Toastmsg_comment_added_success else if (eventType == 1)
                R.string.DeskPortal_Toastmsg_reply_updated_success else R.string.DeskPortal_Toastmsg_reply_added_success
        )

    override fun bindListItem(
        data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Null when the row's data is not a String.
        val initialData = data.data as? String
        // Loop through each item in the list
        items.forEach { viewData ->
            when (viewData.key) {
                "zpwebcontentview" -> {
                    // Both editor keys create a new binder that replaces webViewBinder, so
                    // checkForContentTagRemoval works with whichever editor was bound most
                    // recently.
                    webViewBinder =
                        ZDPortalWebViewBinder(
                            context,
                            initialData,
                            isEditable = true,
                            hint = R.string.DeskPortal_Label_content_hint,
                            onContentChange = onWebComContentChanged
                        )

                    viewData.setWebViewDataBridge(webViewBinder)
                }
                "zpeditfield" -> {
                    webViewBinder =
                        ZDPortalWebViewBinder(
                            context,
                            initialData,
                            isEditable = true,
                            hint = R.string.DeskPortal_Label_content_hint,
                            onContentChange = onWebComContentChanged
                        )
                    viewData.setWebViewDataBridge(webViewBinder)

                }
                "zpmandatorylabel" -> {
                    viewData.setBasicAccessibilityData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Accessibility_Mandatory
                        )
                    )
                    // Hidden on the cc row, identified by a uniqueId equal to ccId.
                    viewData.setData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Label_madatory
                        )
                    )
                        .setHide(data.uniqueId == ccId)
                }
                "descriptionLabel" -> {
                    viewData.setData(
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Label_Description
                        )
                    )
                }
                "warningHolder" -> {
                    // Warning views are stored under the row's uniqueId, so binding the same row
                    // again overwrites the earlier entry.
                    errorViewHolderMap[data.uniqueId] = viewData
                }

                "zpwarning" -> {
                    errorViewMap[data.uniqueId] = viewData

                }
            }
        }
        return items
    }

    abstract fun triggerSendAPI()

    override fun sendAction() {
        super.sendAction()
        isErrorEnabled = false
        // Null or empty content fails first. Otherwise the trimmed length is checked, so
        // surrounding whitespace does not count toward maxLength. Example: 50001 characters after
        // trimming fail, while 50000 pass.
        if (TextUtils.isEmpty(typedContent)) {
            enableDisableError(
                descId,deskCommonUtil.getString(
                    context,
                    if (conversationType == 1) R.string.DeskPortal_Errormsg_comment_empty else R.string.DeskPortal_Errormsg_reply_content_empty
                ),
                false
            )

        } else if ((typedContent?.trim()?.length ?: 0) > maxLength) {
            enableDisableError(
                descId,deskCommonUtil.getString(context, R.string.DeskPortal_Errormsg_content_length_exceeds),
                false
            )
        } else {
            // Valid content returns here, leaving isErrorEnabled false.
            return
        }
        isErrorEnabled = true
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        // Bundle.getInt returns 0 for a missing key, which selects reply wording and add wording.
        arguments?.let {
            conversationType = it.getInt("convType")
        }
        arguments?.let {
            eventType = it.getInt("eventType")
        }
        // Type 0 gets the reply title, and any other value gets the comment title.
        setScreenTitle(
            if(conversationType==0) deskCommonUtil.getString(
            context,R.string.DeskPortal_Options_reply) else deskCommonUtil.getString(context,
            R.string.DeskPortal_Options_comment)
        )
    }
}
