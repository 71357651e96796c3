package com.zoho.desk.asap.utils

import com.zoho.desk.asap.ZDPHomeConfiguration
import com.zoho.desk.asap.ZDPortalHome

/**
 * Stand-in for the portal home's helper (missing from the tree): the home configuration that the
 * host set through ZDPortalHome, which the home's widget repository reads for each module card.
 */
class HomeUtilProvider private constructor() {
    val currentConfig: ZDPHomeConfiguration?
        get() = ZDPortalHome.getConfiguration()

    companion object {
        private val instance = HomeUtilProvider()

        @JvmStatic
        fun getInstance(): HomeUtilProvider = instance
    }
}
