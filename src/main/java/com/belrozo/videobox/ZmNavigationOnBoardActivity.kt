/*
 * Hosts the navigation onboarding fragment. start builds an intent naming
 * ZmNavigationOnBoardFragment and its arguments, launches it for a result, then applies a
 * slide-in-right, slide-out-left transition.
 */
package com.belrozo.videobox

import android.content.Intent
import android.os.Bundle
import us.zoom.proguard.ActivityAnimator
import us.zoom.proguard.ActivityLauncher2
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZmNavigationOnBoardActivity : SimpleActivity() {
    companion object {
        fun start(activity: ZMActivity, args: Bundle?, requestCode: Int) {
            val intent = Intent(activity, ZmNavigationOnBoardActivity::class.java)
            // The extras "fragmentClass" and "fragmentArguments" carry the fragment's class name
            // and args, which may be null.
            intent.putExtra("fragmentClass", ZmNavigationOnBoardFragment::class.java.name)
            intent.putExtra("fragmentArguments", args)
            ActivityLauncher2.startActivityForResult(activity, intent, requestCode)

            // This is applied after the launch call, to the calling activity.
            ActivityAnimator.overrideTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left
            )
        }
    }

    override fun recreateForDarkMode(uiMode: Int) {
        //do nothing
    }
}
