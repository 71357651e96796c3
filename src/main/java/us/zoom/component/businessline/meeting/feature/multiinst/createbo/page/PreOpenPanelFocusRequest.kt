package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import focus.bridge.a0_2

/**
 * Exceptions thrown by the request are not caught here and reach the caller.
 */
internal fun requestFocusAfterOpen(focusRequester: a0_2) {
    a0_2.b(focusRequester)
}
