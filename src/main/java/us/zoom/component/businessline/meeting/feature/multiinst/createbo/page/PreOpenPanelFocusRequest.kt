/*
 * Asks the given FocusRequester for focus, with no wait or retry.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.ui.focus.FocusRequester

internal fun requestFocusAfterOpen(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
