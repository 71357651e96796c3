/*
 * Passes each window insets update to the activity's q0 and calls R on the scrim view when
 * conversations are disabled. It then returns the result of ViewCompat.onApplyWindowInsets, so the
 * view's default inset handling still runs.
 */
package app.chat.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.utils.LiveChatUtil

class WindowInsetsListener(
    private val activity: SalesIQActivity,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        activity.q0(insets)
        if (!LiveChatUtil.isConversationEnabled()) {
            activity.binding.scrimView.R()
        }
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
}
