/*
 * A callable that runs the beforeSend hook and then opens a chooser for a mailto intent to a fixed
 * support address. Exceptions from building or starting the intent are caught and printed.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri

class SupportEmailLauncher(
    private val beforeSend: () -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // This runs outside the try block, so an exception thrown by the hook reaches the caller.
        beforeSend()
        try {
            val email = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "support@app.example", null)
            )
            context.startActivity(Intent.createChooser(email, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
