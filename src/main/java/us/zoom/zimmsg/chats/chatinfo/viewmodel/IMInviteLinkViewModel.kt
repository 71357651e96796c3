/*
 * Loads a group chat's name, description and icon properties, asks the server for an external
 * invite link, and draws that link as a QR code bitmap, publishing each result through observable
 * fields. load runs in viewModelScope: it checks the session, posts the group data, suspends in
 * getInviteLink until a listener callback delivers the link or polling runs out, then builds the
 * image with createQrBitmap. Any failure stops the chain, clears loading and posts a negative
 * errorCode. inviteLink and qrCodeBitmap are posted together, and only on success.
 */
package us.zoom.zimmsg.chats.chatinfo.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.DisplayUtils.dip2px
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ObservableData
import us.zoom.proguard.StringUtils
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI
import com.google.zxing.WriterException

class IMInviteLinkViewModel : ViewModel() {

    data class SessionProperty(
        val channelIconId: String?,
        val isCMC: Boolean = false,
        val isCMCRecurring: Boolean = false
    )

    /**
     * Posted true once the session is confirmed to be a group. load never posts false here;
     * failures show up through errorCode.
     */
    val sessionValid = ObservableData<Boolean>()

    val groupName = ObservableData<String>()

    val groupDescription = ObservableData<String>()

    val sessionProperty = ObservableData<SessionProperty>()

    val inviteLink = ObservableData<String>()

    val qrCodeBitmap = ObservableData<Bitmap>()

    // error codes:
    // -1 : no session id
    // -2 : invalid session id
    // -3 : failed to create invite link
    // -4 : failed to convert QrCode to Bitmap
    val errorCode = ObservableData<Int>()

    /**
     * load clears this on every exit path, including the missing-id case, which never sets it to
     * true.
     */
    val loading = ObservableData<Boolean>()

    fun load(sessionId: String?, messengerInst: MessengerInstance, context: Context) =
        viewModelScope.launch {
            if (sessionId == null) {
                loading.postValue(false)
                errorCode.postValue(-1)
                return@launch
            }
            loading.postValue(true)

            // get session
            val zoomMessenger = messengerInst.getZoomMessenger()
            val session = zoomMessenger?.getSessionById(sessionId)
            /**
             * A null messenger also ends up here, because session is then null. A session that
             * exists but is not a group is rejected with the same code.
             */
            if (session == null || !session.isGroup) {
                loading.postValue(false)
                errorCode.postValue(-2)
                return@launch
            }

            // get basic data
            val groupObj = zoomMessenger.getGroupById(sessionId)
            val channelIdentityId = groupObj?.channelIconInfo?.channelIconId
            val channelIdentityType = groupObj?.channelIconInfo?.channelIconType
            sessionValid.postValue(true)
            groupName.postValue(groupObj?.groupName ?: "")
            groupDescription.postValue(groupObj?.groupDesc ?: "")
            sessionProperty.postValue(
                SessionProperty(
                    channelIconId = channelIdentityId,
                    isCMC = groupObj?.isPersistentMeetingGroup ?: false,
                    isCMCRecurring = groupObj?.isPMCRecurringMeeting ?: false
                )
            )

            // request invite link from backend / server, it takes time to generate link
            val inviteLinkStr = getInviteLink(sessionId, messengerInst)
            if (inviteLinkStr == null) {
                loading.postValue(false)
                errorCode.postValue(-3)
                return@launch
            }

            // encode the link as a QR code bitmap
            val bitmap = createQrBitmap(inviteLinkStr, context)
            if (bitmap == null) {
                loading.postValue(false)
                errorCode.postValue(-4)
                return@launch
            }

            inviteLink.postValue(inviteLinkStr)
            qrCodeBitmap.postValue(bitmap)
            loading.postValue(false)
        }

    /**
     * Launches load as a separate child job and does not wait for it. Values already posted by an
     * earlier load stay in place until they are overwritten.
     */
    fun resetLink(sessionId: String?, messengerInst: MessengerInstance, context: Context) =
        viewModelScope.launch {
            load(sessionId, messengerInst, context)
        }

    private fun createQrBitmap(url: String, context: Context): Bitmap? {
        if (StringUtils.isEmptyOrNull(url)) return null

        // The same pixel size is used for the QR matrix and the bitmap, so each matrix cell maps
        // to exactly one pixel.
        val size = dip2px(context, 212f)
        val matrix = try {
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            // Level H is the highest ZXing correction level. The code stays readable when part of
            // it is covered, but the pattern becomes denser.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            QRCodeWriter().encode(
                url, BarcodeFormat.QR_CODE, size, size, hints
            )
        } catch (e: WriterException) {
            null
        }

        if (matrix == null) return null
        // RGB_565 has no alpha channel, which is enough for a pure black and white image. The loop
        // makes size × size setPixel calls.
        val newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                if (matrix.get(x, y)) {
                    newBitmap.setPixel(x, y, Color.BLACK)
                } else {
                    newBitmap.setPixel(x, y, Color.WHITE)
                }
            }
        }
        return newBitmap
    }

    private suspend fun getInviteLink(sessionId: String?, messengerInst: MessengerInstance): String? {
        val zoomMessenger = messengerInst.getZoomMessenger()
        var createdLink: String? = null
        val deepLinkV2Manager = zoomMessenger?.getDeepLinkManager()
        @Suppress("DEPRECATION")
        if (zoomMessenger != null && deepLinkV2Manager != null) {
            var complete = false
            // The loop checks retry from 50 down to 0 before giving up. That allows at most 51
            // delays of 100 ms, so the wait is about 5.1 seconds.
            var retry = 50
            val listener = object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
                // The listener removes itself on the first callback, so only one result is taken.
                // ttl and result are ignored, and a null link reaches load as -3.
                override fun onInviteLinkCreated(link: String?, ttl: Long, result: Int) {
                    DeepLinkV2ManagerUI.getInstance().removeListener(this)
                    createdLink = link
                    complete = true
                }
            }
            DeepLinkV2ManagerUI.getInstance().addListener(listener)
            try {
                deepLinkV2Manager.sendExternalInviteLinkRequest(sessionId, 0)
                // poll every 100 ms until the listener reports the link or retries run out
                while (!complete && retry >= 0) {
                    retry--
                    delay(100)
                }
            } finally {
                // On timeout or cancellation the listener is still registered and has to be
                // removed here. createdLink then stays null, which load reports as -3.
                if (!complete) {
                    DeepLinkV2ManagerUI.getInstance().removeListener(listener)
                }
            }
        }
        // Stays null when there is no messenger or no deep-link manager, because no request is
        // sent in that case.
        return createdLink
    }
}
