/*
 * Joins the item's meeting as a companion using its meeting number and device id, setting
 * navigation status 4 only when joinAsCompanion returns true.
 */
package us.zoom.premeeting.page

import us.zoom.android.navigation.NavigationViewModel
import us.zoom.proguard.CrossBannerItem

internal suspend fun ZmPreMeetingPage.lobbyCrossBannerItem(
    crossBannerItem: CrossBannerItem,
    navigationViewModel: NavigationViewModel) {
    if (controller().joinAsCompanion(crossBannerItem.meetingNumber, crossBannerItem.deviceId)) {
        navigationViewModel.setStatus(4)
    }
}
