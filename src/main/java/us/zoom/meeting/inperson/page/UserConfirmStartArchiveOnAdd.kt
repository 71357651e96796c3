/*
 * Returns only after the page's collectUserConfirmStartArchive call returns.
 */
package us.zoom.meeting.inperson.page

internal suspend fun userConfirmStartArchiveOnAdd(page: ZmPersonalMeetingPage) {
    page.collectUserConfirmStartArchive()
}
