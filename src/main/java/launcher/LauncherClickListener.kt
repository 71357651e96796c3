/*
 * Handles a launcher tap by opening the chat for the currently tracked activity. It then toggles
 * the floating button with a show action bound to the launcher manager and binding.
 */
package launcher

import android.view.View
import app.ui.binding.LauncherBinding
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.triggers.domain.usecases.GetTriggerCacheUseCase
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import tracking.ActivityTracker
import triggers.facade.TriggerManager

internal class LauncherClickListener(
    @JvmField val fab: MobilistenToggleFAB,
    @JvmField val launcherView: LauncherManager.LauncherState,
    @JvmField val parent: LauncherManager,
    @JvmField val callback: LauncherBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val _launcherState = launcherView
        val activity = ActivityTracker.currentActivity
        // The Clicked trigger is read from both cache and preferences, and only its success and
        // presence feed the guide decision.
        val clickTrigger = TriggerManager.triggerCacheUseCase.triggersRepository.getTrigger(
            ActionType.Clicked,
            null,
            GetTriggerCacheUseCase.DataSource.CacheAndPreferences
        )
        // Wait for the widget interaction trigger when a click trigger is cached or tracking is off
        val launchGuide = (if (clickTrigger.isSuccess) clickTrigger.data != null else !UTSUtil.isTrackingEnabled()) ||
            UTSUtil.shouldWaitForWidgetInteractionTrigger()
        // Example: if the trigger lookup fails, tracking is enabled and no widget-interaction wait
        // is pending, launchGuide is false. The chat's visibility action gets the launcher state
        // and binding.
        LiveChatUtil.openChat(activity, null, false, true, launchGuide, true, null, VisibilityToggleAction(_launcherState, callback), null)
        val showAction = ConditionalShowAction(parent, callback)
        fab.toggle(showAction, false)
    }
}
