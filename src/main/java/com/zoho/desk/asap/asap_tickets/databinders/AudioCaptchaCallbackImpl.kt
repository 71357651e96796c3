/*
 * Handles the outcome of an audio captcha download for an AddEditTicketBinder. On success it
 * stores the captcha on the binder, empties the captcha text field and resets the progress view.
 * It then decodes the Base64 audio into a temporary .mp3 in the cache directory and gives that
 * path to the binder's media player. On failure it shows a toast with a network-specific message,
 * or a general server error when there is none.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.util.Base64
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAudioCaptcha
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import java.io.File

internal class AudioCaptchaCallbackImpl(private val binder: AddEditTicketBinder) : ZDPortalCallback.AudioCaptchaCallback {
    override fun onAudioCaptchaDownloaded(audioCaptcha: ASAPAudioCaptcha?) {
        binder.audioCaptcha = audioCaptcha
        binder.newCaptchaFieldInputViewData?.let {
            // The earlier answer no longer fits the new captcha, so the typed text is cleared
            // before the field is redrawn.
            it.setData("")
            binder.uiHandler?.updateListItemUI("captchaText", it)
        }
        binder.uiHandler?.updateListItemUI("captchaText", binder.captchaProgressBar.setData(null, null, 0))
        // A null captcha skips all audio setup, but binder.audioCaptcha has still been overwritten
        // with null above.
        binder.audioCaptcha?.let { audioCaptchaResponse ->
            binder.showHideCaptchaViews()
            val player = binder.audioPlayer
            val context = binder.context
            val audioBytes = Base64.decode(audioCaptchaResponse.data.base64, Base64.DEFAULT)
            // createTempFile picks a new unique name on each call, so every download writes a
            // fresh file and player.cacheFile always points at the latest one.
            val cacheFile = File.createTempFile("audio_captcha", ".mp3", context.cacheDir)
            player.cacheFile = cacheFile

            cacheFile?.let {
                it.writeBytes(audioBytes)
                it.setReadable(true)
                player.mediaPlayer?.apply {
                    setDataSource(it.absolutePath)
                }
                // prepareAsync returns at once, and the player cannot start until preparation has
                // finished.
                player.mediaPlayer?.prepareAsync()
            }
        }
    }

    override fun onException(exp: ZDPortalException?) {
        // A null message from the network check falls back to the generic server error string.
        val errorMsg = ZDPCommonUtil.getInstance(binder.context).checkForNetworkErrorMessage(exp)
        binder.uiHandler?.showToast(
            errorMsg ?: binder.deskCommonUtil.getString(binder.context, R.string.DeskPortal_Errormsg_server_error_general)
        )
    }
}
