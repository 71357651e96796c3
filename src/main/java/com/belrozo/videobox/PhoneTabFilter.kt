/*
 * Decides which tabs the phone navigation may show: five fixed tab string resource ids, rebuilt as
 * a new list on every read. The filter is active for a logged-in user or when RestrictionChecker
 * allows it.
 */
package com.belrozo.videobox

import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.NavigationFilter
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.videomeetings.R

class PhoneTabFilter : NavigationFilter {
    override fun allowedNames(): List<Int> {
            return listOf(
                R.string.zm_tab_sip_14480,
                R.string.zm_pbx_tab_title_sms_125214,
                R.string.zm_pbx_tab_title_fax_644913,
                R.string.zm_ptt_title_name_new_570522,
                R.string.zm_tab_content_contact_52777,
            )
        }

    override fun isActive(): Boolean {
            val signService =
                ServiceLocator3.getInstance().getService(IZmSignService::class.java)
            val loginApp = signService?.loginApp
            // If the sign service is missing, the check falls through to
            // RestrictionChecker.isAllowed(). If the user is logged in, that check is never
            // called.
            return (loginApp != null && loginApp.isLoggedIn()) || RestrictionChecker.isAllowed()
        }
}
