/*
 * Acts on an activity result only when it is RESULT_OK. It then runs IntentUriCoroutine on the IO
 * dispatcher within the fragment's lifecycle scope, so the work is cancelled when that lifecycle
 * is destroyed.
 */
package chat.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OkActivityResultListener(private val fragment: ChatFragment2) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Actions to execute in the background thread
                IntentUriCoroutine(result, fragment).invoke(this)
            }
        }
    }
}
