/*
 * Acts as a click callback that closes the support dialog and then opens a WhatsApp chat with the
 * configured support number, prefilled with a greeting that includes the user's full name. If the
 * number is missing or empty, a fixed fallback number is used. If anything in the launch throws,
 * it tries the Play Store page for WhatsApp and silently ignores a missing store.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bratemex.aol.model.main_json.SupportWhatsupNumber
import com.bratemex.aol.utils.AppUtils

// --- Action Logic ---
class WhatsAppSupportAction(
    private val onDismiss: () -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Runs first, so the dialog closes even when every launch attempt fails.
        onDismiss()

        // This call sits outside the try, so an exception here is not handled by the store
        // fallback.
        val loginUserResponse = AppUtils.getUserData(context)
        val phoneNumber: String?

        try {
            val mainJsonData = AppUtils.getMainJson(context)
            val appItem = mainJsonData.app?.firstOrNull()
            val settingsItem = appItem?.settings?.firstOrNull()
            val supportNumberObj: SupportWhatsupNumber? = settingsItem?.supportWhatsupNumber

            phoneNumber = if (
                supportNumberObj?.whatsupNumber.isNullOrEmpty()
            ) {
                "+910000000000" // Fallback number
            } else {
                supportNumberObj?.whatsupNumber
            }

            val smsText = "Hi, I am ${loginUserResponse.fullName} and I have a query about the App."
            // Only the message text is URL-encoded; the phone number is inserted as it is.
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(smsText)}")
            val sendIntent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(sendIntent)
        } catch (e: Exception) {
            val uri = Uri.parse("market://details?id=com.whatsapp")
            val sendIntent = Intent(Intent.ACTION_VIEW, uri)
            try {
                context.startActivity(sendIntent)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}
