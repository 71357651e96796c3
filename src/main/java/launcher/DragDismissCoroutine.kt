package launcher

import app.livechat.tasks.CallState
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import kotlinx.coroutines.launch
import preferences.putBoolean
import scope.AppScope

/**
 * Toggles drag-to-dismiss for the launcher FAB.
 *
 * Persists the new flag, then either:
 *  - disables it by hiding the dismiss view and removing the launcher views, or
 *  - re-enables it by clearing the call flag, showing the dismiss views of the
 *    current launcher again and refreshing the launcher.
 *
 * @param enable new drag-to-dismiss state.
 */
class DragDismissCoroutine(private val enable: Boolean) {
    suspend operator fun invoke() {
        PreferenceKey.EnableDragDismissing.putBoolean(enable).commit(false)
        if (!enable) {
            // Hiding runs in its own coroutine, so views are removed without waiting for it. It is
            // non-animated, so it is skipped while a drag animation runs.
            AppScope.scope.launch {
                ToggleAnimationCoroutine(false, false, false).invoke(this)
            }
            LauncherManager.removeLauncherViewsFor(null)
        } else {
            // The call flag is cleared before the dismiss views are shown again.
            CallState.shared.isSet = false
            LauncherManager.showDragDismissViews(LauncherManager.getCurrentState())
            LauncherManager.refreshLauncher(true)
        }
    }
}
