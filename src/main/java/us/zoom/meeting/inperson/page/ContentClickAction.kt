/*
 * Function object that forwards each invocation to the page's onContentClicked.
 */
package us.zoom.meeting.inperson.page

internal class ContentClickAction(
    private val receiver: ZmPersonalMeetingPage,
) : (() -> Unit) {
    override fun invoke() { receiver.onContentClicked() }
}
