package chat.ui

import androidx.lifecycle.lifecycleScope
import callback.ResultCallback
import kotlinx.coroutines.launch

/**
 * Only failures have an effect; completion and success are no-ops.
 */
internal class TransferResultCallback(
    private val fragment: ChatFragment2
) : ResultCallback<Unit> {

    override fun onComplete() {
    }

    override fun onFailure(
        code: Int,
        message: String?,
        uniqueIdentifier: String?
    ) {
        // Only code affects the toast; message and uniqueIdentifier are ignored. The coroutine
        // does not start once the lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            TransferErrorCoroutine(code, fragment).invoke(this)
        }
    }

    override fun onSuccess() {
    }
}
