/*
 * Returns only after the page's collectConfLeaveComplete call returns.
 */
package us.zoom.meeting.inperson.page

internal suspend fun confLeaveCompleteOnAdd(page: ZmPersonalMeetingPage) {
    page.collectConfLeaveComplete()
}
