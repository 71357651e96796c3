/*
 * Opens SubscriptionActivity from the stored context and passes the boolean extra isFromProfile
 * set to true.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity

class OpenSubscriptionCoroutine(
    private val context: Context
) {
    suspend operator fun invoke() {
        val bundle = Bundle()
        bundle.putBoolean("isFromProfile", true)

        val intent = Intent(context, SubscriptionActivity::class.java)
        // putExtras copies the bundle's entries into the intent before it is started.
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
