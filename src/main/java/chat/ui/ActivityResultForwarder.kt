/*
 * Takes an activity result and, on the app-wide coroutine scope, runs a PendingStateCheck with
 * that result and the chat fragment.
 */
package chat.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import scope.AppScope
import kotlinx.coroutines.launch

internal class ActivityResultForwarder(private val fragment: ChatFragment2) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppScope.scope.launch {
            PendingStateCheck(result, fragment).invoke()
        }
    }
}
