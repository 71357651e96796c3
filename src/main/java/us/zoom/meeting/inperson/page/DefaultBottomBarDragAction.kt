/*
 * Function object that forwards each invocation to the page's onDefaultBottomBarDrag.
 */
package us.zoom.meeting.inperson.page

internal class DefaultBottomBarDragAction(
    private val receiver: ZmPersonalMeetingPage,
) : (() -> Unit) {
    override fun invoke() { receiver.onDefaultBottomBarDrag() }
}
