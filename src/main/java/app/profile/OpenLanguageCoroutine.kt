/*
 * Starts AppLanguageActivity from the stored context with an explicit intent that carries no
 * extras.
 */
package app.profile

import android.content.Context
import android.content.Intent
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity

class OpenLanguageCoroutine(
    private val context: Context
) {
    suspend operator fun invoke() {
        val intent = Intent(context, AppLanguageActivity::class.java)
        context.startActivity(intent)
    }
}
