/*
 * Returns only after the page's collectCloseOtherMeeting call returns.
 */
package us.zoom.meeting.inperson.page

internal suspend fun closeOtherMeetingOnAdd(page: ZmPersonalMeetingPage) {
    page.collectCloseOtherMeeting()
}
