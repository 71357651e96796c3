package us.zoom.premeeting.page

import b2.x1_2

/**
 * Repeated calls always leave the flag false.
 */
internal fun resetAutoScrolling(isAutoScrollingState: x1_2<Boolean>) {
    isAutoScrollingState.value = false
}
