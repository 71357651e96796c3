package com.belrozo.videobox.fragment.settings

import android.content.Intent
import androidx.fragment.app.Fragment
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's settings menu manager (not in this tree). In the restricted mode
 * of a signed-in account the engine decides which menu taps it takes over; no engine or sign-in
 * service is here, so it takes none, and a result handed to it is logged.
 */
class ContentListProvider(private val fragment: Fragment, private val callback: SettingsMenuCallback) {

    fun interceptMenuClick(itemName: ZmSettingEnums.MenuName): Boolean {
        Logger4.info(TAG, "interceptMenuClick $itemName: no restricted-mode menu without the engine")
        return false
    }

    fun handleActivityResult(data: Intent) {
        Logger4.info(TAG, "handleActivityResult for ${callback.getResultTargetId()}: no restricted-mode menu without the engine")
    }

    private companion object {
        const val TAG = "ContentListProvider"
    }
}
