/*
 * Clears the auto-scrolling flag by writing false into the given Compose state.
 */
package us.zoom.premeeting.page

import androidx.compose.runtime.MutableState

internal fun resetAutoScrolling(isAutoScrollingState: MutableState<Boolean>) {
    isAutoScrollingState.value = false
}
