/*
 * Turns the binder's image captcha background from Base64 into a bitmap, running in the caller's
 * coroutine context. It then switches to Dispatchers.Main to set the bitmap on the captcha image
 * view and refresh the captchaText list item.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.graphics.BitmapFactory
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCaptchaImageLambda(private val binder: AddEditTicketBinder) {

    suspend fun load() {
        try {
            // A missing captcha or background returns without touching the UI.
            val captcha = binder.imageCaptcha ?: return
            val background = captcha.data?.background ?: return
            val bytes = Base64.decode(background, Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not an image, and that null is
            // passed on to the image view.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            withContext(Dispatchers.Main) {
                // uiHandler is read on the main thread, and the update is skipped if it is null by
                // then.
                val handler = binder.uiHandler ?: return@withContext
                val captchaViewData = binder.captchaImageView
                captchaViewData.setImageData(null, null, null, bitmap)
                handler.updateListItemUI("captchaText", captchaViewData)
            }
        } catch (e: IllegalArgumentException) {
            // Malformed Base64 captcha data is ignored
        }
    }
}
