/*
 * Callback for a chat transfer task that does nothing on completion or success and on error shows
 * a toast through TransferErrorCoroutine.
 */
package chat.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tasks.TaskCallback

internal class TransferResultCallback(
    private val fragment: ChatFragment2
) : TaskCallback<Unit> {

    override fun onComplete() {
    }

    override fun onError(
        code: Int,
        message: String?,
        uniqueIdentifier: String?
    ) {
        // Launched in the fragment's lifecycle scope, so the toast work is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            TransferErrorCoroutine(code, fragment).invoke(this)
        }
    }

    override fun onSuccess() {
    }
}
