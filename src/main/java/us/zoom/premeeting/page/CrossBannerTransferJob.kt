/*
 * Switches to the item's meeting by meeting number and device id, setting navigation status 4 only
 * when switchMeeting returns true.
 */
package us.zoom.premeeting.page

import us.zoom.android.navigation.NavigationViewModel
import us.zoom.proguard.CrossBannerItem

internal suspend fun ZmPreMeetingPage.transferCrossBannerItem(
    crossBannerItem: CrossBannerItem,
    navigationViewModel: NavigationViewModel
) {
    if (controller().switchMeeting(crossBannerItem.meetingNumber, crossBannerItem.deviceId)) {
        navigationViewModel.setStatus(4)
    }
}
