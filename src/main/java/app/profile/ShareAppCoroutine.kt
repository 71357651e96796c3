/*
 * Opens a system chooser to share a plain-text recommendation, with the app name in the subject
 * and a store link in the body.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bratemex.aol.R

class ShareAppCoroutine(
    private val context: Context
) {
    suspend operator fun invoke() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(
                Intent.EXTRA_SUBJECT,
                "Share ${context.getString(R.string.app_name)} : Improve your health and lifestyle"
            )
            // trimIndent removes only the blank first and last lines here, because the
            // recommendation line has no indent, so the inner whitespace lines stay in the text.
            val sAux = "\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.app\n                \n                \n                ".trimIndent()
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            context.startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
