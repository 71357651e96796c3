/*
 * Function object that forwards each invocation to the page's onAICClick.
 */
package us.zoom.meeting.inperson.page

internal class AicClickAction(
    private val receiver: ZmPersonalMeetingPage,
) : (() -> Unit) {
    override fun invoke() { receiver.onAICClick() }
}
