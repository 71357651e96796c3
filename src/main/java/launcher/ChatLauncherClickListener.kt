/*
 * Handles a tap on the chat launcher button. It picks one of four routes, depending on whether a
 * call is active and whether conversations or articles are enabled.
 */
package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.chat.prefs.ChatLauncher
import app.ui.binding.LauncherBinding
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import livechat.di.CallManager
import scope.AppScope

internal class ChatLauncherClickListener(
    @JvmField val parent: LauncherManager,
    @JvmField val fab: MobilistenToggleFAB,
    @JvmField val themedContext: Ref.ObjectRef<Context?>,
    @JvmField val activity: Activity,
    @JvmField val callback: LauncherBinding,
    @JvmField val launcherView: LauncherManager.LauncherState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val _launcherState = launcherView
        val themedContext = themedContext
        // With an active call and conversations or articles enabled, the call screen opens through
        // SalesIQActivity with the open_call_screen extra. Otherwise CallManager opens it directly
        // with the themed context, which may be null.
        if (CallManager.hasActiveCall()) {
            if (LiveChatUtil.isConversationEnabled() || LiveChatUtil.isArticlesEnabled()) {
                val intent = Intent(fab.getContext(), SalesIQActivity::class.java).apply {
                    putExtra("open_call_screen", true)
                }
                fab.getContext().startActivity(intent)
            } else {
                CallManager.openCallScreen(themedContext.element)
            }
        } else {
            // Without a call, enabled conversations or articles open the chat directly. Otherwise
            // the launcher manager handles the click inside a coroutine on the app scope.
            if (LiveChatUtil.isConversationEnabled() || LiveChatUtil.isArticlesEnabled()) {
                ChatLauncher.openChat(activity, null, false, true, false, false, null, null, null)
            } else {
                AppScope.scope.launch {
                    parent.handleLauncherClick(callback, _launcherState, fab)
                }
            }
        }
    }
}
