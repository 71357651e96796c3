/*
 * Function object that forwards each invocation to the page's onMore.
 */
package us.zoom.meeting.inperson.page

internal class MoreClickAction(
    private val receiver: ZmPersonalMeetingPage,
) : (() -> Unit) {
    override fun invoke() { receiver.onMore() }
}
