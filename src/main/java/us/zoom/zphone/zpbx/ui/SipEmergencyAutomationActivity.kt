/*
 * Opens the emergency-automation screen for a number. On tablets it shows
 * SipEmergencyAutomationFragment inside a container dialog, and elsewhere it launches this
 * activity, which hosts the same fragment as its content. In both cases the number travels in a
 * bundle under the fragment's ARG_EMERGENCY_NUMBER key.
 */
package us.zoom.zphone.zpbx.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.TransitionHelper
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R

class SipEmergencyAutomationActivity : ZMActivity() {

    companion object {
        private const val DEFAULT_NUMBER = "933"

        /**
         * A null activity returns without doing anything. Callers that omit number get
         * DEFAULT_NUMBER, but an explicit null is passed through as null.
         */
        fun start(activity: ZMActivity?, number: String? = DEFAULT_NUMBER) {
            if(activity == null) {
                return
            }
            val bundle = bundleOf(SipEmergencyAutomationFragment.ARG_EMERGENCY_NUMBER to number)
            if (ZmDeviceUtils.isTabletNew(activity)) {
                ZmContainerDialogFragment.show(activity.supportFragmentManager, SipEmergencyAutomationFragment::class.java.name, bundle)
            } else {
                Intent(activity, SipEmergencyAutomationActivity::class.java).apply {
                    // If an instance is already in the task, CLEAR_TOP closes the activities above
                    // it instead of starting a second copy on top of them.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtras(bundle)
                    ActivityLauncher2.startActivity(activity, this)
                    TransitionHelper.overridePendingTransition(activity,
                        R.anim.zm_slide_in_bottom,
                        R.anim.zm_fade_out)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores the existing one, and replacing it again would reset its state.
        if (savedInstanceState == null) {
            startSafeTransaction {
                setReorderingAllowed(true)
                replace(
                    android.R.id.content, SipEmergencyAutomationFragment.newInstance(
                        intent.getStringExtra(SipEmergencyAutomationFragment.ARG_EMERGENCY_NUMBER)
                    ), SipEmergencyAutomationFragment::class.java.name
                )
            }
        }
    }
}
