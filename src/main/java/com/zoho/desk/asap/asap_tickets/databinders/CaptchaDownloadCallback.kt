/*
 * Handles the result of an image captcha download for an AddEditTicketBinder. It stores either the
 * exception or the captcha on the binder and then calls onCapchaDownloaded, once per outcome.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPImageCaptcha
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.ZDPCommonUtil

internal class CaptchaDownloadCallback(
    val binder: AddEditTicketBinder,
    val onCapchaDownloaded: () -> Unit
) : ZDPortalCallback.ImageCaptchaCallback {

    override fun onException(ex: ZDPortalException) {
        binder.exception = ex
        var errorMsg =
            ZDPCommonUtil.getInstance(binder.context).checkForNetworkErrorMessage(ex)
        // The toast, and the fallback to the general server-error text when no network message was
        // found, happen only when uiHandler is set.
        binder.uiHandler?.let {
            if(errorMsg == null) errorMsg = binder.deskCommonUtil.getString(binder.context,
                R.string.DeskPortal_Errormsg_server_error_general)
            it.showToast(errorMsg!!)
        }
        onCapchaDownloaded()
    }

    override fun onImageCaptchaDownloaded(captcha: ASAPImageCaptcha) {
        binder.imageCaptcha = captcha
        onCapchaDownloaded()
    }

}
