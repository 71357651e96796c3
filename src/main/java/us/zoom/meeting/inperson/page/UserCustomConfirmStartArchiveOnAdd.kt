/*
 * Returns only after the page's collectUserCustomConfirmStartArchive call returns.
 */
package us.zoom.meeting.inperson.page

internal suspend fun userCustomConfirmStartArchiveOnAdd(page: ZmPersonalMeetingPage) {
    page.collectUserCustomConfirmStartArchive()
}
