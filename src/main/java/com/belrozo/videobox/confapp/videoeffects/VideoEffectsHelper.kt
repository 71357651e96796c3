/*
 * Opens the video effects screen through the dependency manager, which sets up the module on
 * demand. If the share repository reports that the camera is being shared, it shows an alert
 * dialog instead.
 */
package com.belrozo.videobox.confapp.videoeffects

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.dialog.ShareAlertDialog
import us.zoom.proguard.ConfInjector
import us.zoom.videomeetings.R

object VideoEffectsHelper {

    fun checkInitVEModule() {

        ZmConfVideoEffectsDependencyMgr.initialize()

    }

    fun launchVEPage (
        activity: FragmentActivity?
    ){
        // Video effects cannot be opened while the camera is being shared
        if (ConfInjector.di.shareRepository().isCameraSharing()) {
            // With a null activity the blocked case shows nothing and simply returns.
            activity?.let {
                ShareAlertDialog.showDialog(
                    it,
                    it.supportFragmentManager,
                    R.string.zm_alert_camera_share_block_ve_846755,
                    true
                )
            }
        } else {
            ZmConfVideoEffectsDependencyMgr.showMainUI(activity)
        }
    }
}
