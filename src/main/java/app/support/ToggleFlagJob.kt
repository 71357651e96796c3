/*
 * Flips the wrapped Compose boolean state on each invocation, so composables reading it recompose.
 */
package app.support

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ToggleFlagJob(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = !state.value
    }
}
