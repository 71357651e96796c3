/*
 * A UnitExtension that hands both its show rule and its subscribed user to
 * ZmOldUnitExtensionHelper. The two label flags and the provider, DefaultProvider when omitted,
 * pass straight to the parent.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo

import us.zoom.proguard.DefaultProvider
import us.zoom.proguard.UnitExtension
import us.zoom.proguard.UnitProvider
import us.zoom.proguard.UserInfo

class ZmOldAIInterpretationUnitExtension @JvmOverloads constructor(
    showExpandedLabel: Boolean,
    showCollapsedLabel: Boolean,
    provider: UnitProvider = DefaultProvider()
) : UnitExtension(showExpandedLabel, showCollapsedLabel, provider) {

    override fun allowShowExtension(): Boolean {
        return ZmOldUnitExtensionHelper.allowShowExtension()
    }

    override fun getSubscribedUser(): UserInfo? {
        return ZmOldUnitExtensionHelper.getSubscribedUser(hostUnit)
    }
}
