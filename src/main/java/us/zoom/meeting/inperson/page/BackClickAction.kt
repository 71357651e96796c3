/*
 * Function object that forwards each invocation to the page's onBack.
 */
package us.zoom.meeting.inperson.page

internal class BackClickAction(
    private val receiver: ZmPersonalMeetingPage,
) : (() -> Unit) {
    override fun invoke() { receiver.onBack() }
}
