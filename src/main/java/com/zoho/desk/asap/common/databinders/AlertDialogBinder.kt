/*
 * Runs a simple alert dialog screen. initialize reads the title, message and an optional
 * positive-button label from the launching bundle, renders the container segment and reports
 * success. bindItems then fills the title, message and both button views from those fields.
 * doPerform copies the launching bundle, adds an "alertRes" outcome and returns it under reqKey
 * through setResultAndFinish. initialize must run before bindItems or doPerform, because both read
 * the fields it sets.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import com.zoho.desk.asap.common.R
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.binder.core.uiConstants.ZPlatformAlertDialog
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class AlertDialogBinder(c:Context):ZDPortalDetailsBinder(c)
{
    private var initialData:Bundle? = null
    private var title:String? = null
    private var message:String? = null
    /**
     * Defaults to the localized OK text; initialize replaces it only when the bundle carries
     * "alertPositiveButton", while the cancel label below can never be overridden.
     */
    private var okLabel:String = getDeskCommonUtil().getString(context,R.string.DeskPortal_Options_ok)
    private val cancelLabel:String = getDeskCommonUtil().getString(context,R.string.DeskPortal_Options_cancel)

    override fun initialize(
        bundle:Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, detailUIHandler,navigationHandler)
        this.initialData = bundle
        bundle?.run {
            title = getString("alertTitle")
            message = getString("alertMsg")
            getString("alertPositiveButton")?.let {
                okLabel = it
            }
        }
        detailUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        onSuccess()
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        // Copying the launching bundle hands the caller back its own keys together with the
        // outcome.
        val resultData = Bundle().apply { putAll(initialData) }
        when (actionKey) {
            // Each branch accepts both the platform key and a literal action key. An unmatched
            // action still finishes the screen, but with no "alertRes" entry.
            ZPlatformAlertDialog.NEGATIVE_BUTTON.key, "zpCancelClick" ->{
                resultData.putString("alertRes", "zdp_alert_cancel")
            }
            ZPlatformAlertDialog.POSITIVE_BUTTON.key,"zpOkClick" -> {
                resultData.putString("alertRes", "zdp_alert_ok")
            }
        }
        getNavHandler()?.setResultAndFinish(reqKey, resultData)
    }

    override fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        items.forEach {
            when (it.key) {
                ZPlatformAlertDialog.TITLE.key, "dialogTitle" -> {
                    // A null title counts as length 0, so the title view is unhidden only for a
                    // non-empty string; for example, "" or null leaves it hidden.
                    if (title?.length ?: 0 > 0) {
                        it.isHide = false
                        it.setData(title)
                    }
                }
                ZPlatformAlertDialog.MESSAGE.key, "dialogMessage" -> {
                    // For this request key the bundle message is ignored and a localized HTML
                    // string is shown instead; LinkMovementMethod makes its links clickable.
                    if (reqKey == "tnAppRevDeptAlert") {
                        it.setData(Html.fromHtml(getDeskCommonUtil().getString(context,
                            R.string.DeskPortal_Label_tn_app_rev_dept_alert), Html.FROM_HTML_MODE_LEGACY), textMovementMethod = LinkMovementMethod.getInstance())
                    }
                    else it.setData(message)
                }
                ZPlatformAlertDialog.POSITIVE_BUTTON.key, "zpOk" -> {
                    it.setData(okLabel)
                }
                ZPlatformAlertDialog.NEGATIVE_BUTTON.key, "zpCancel" -> {
                    it.setData(cancelLabel)
                }
            }
        }
        return items
    }

    override fun getZPlatformHeaderData(onHeaderSuccess: (contentPatternData: ZPlatformContentPatternData) -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit) {
        // The dialog has no real header data, so it reports success with a fixed id and payload.
        onHeaderSuccess(ZPlatformContentPatternData("1", "data"))
    }
}
