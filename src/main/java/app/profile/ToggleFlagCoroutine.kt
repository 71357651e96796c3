/*
 * Flips the given Compose boolean state each time it is invoked.
 */
package app.profile

import androidx.compose.runtime.MutableState

class ToggleFlagCoroutine(
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        flag.value = !flag.value
    }
}
