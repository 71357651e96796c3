/*
 * Full-screen activity that hosts the call feedback fragment. show() puts the fragment's argument
 * bundle into an intent extra and starts the activity with a fade. onCreate unpacks that extra
 * into the new fragment. finish also fades, so opening and closing look the same.
 */
package us.zoom.zphone.zpbx.ui.feedback

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.JvmStatic
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.TransitionHelper as ActivityAnimations
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class PBXCallFeedbackActivity : ZMActivity() {
    override fun finish() {
        // The transition override runs after super.finish so that the fade applies to this exit.
        super.finish()
        ActivityAnimations.overridePendingTransition(
            this,
            R.anim.zm_fade_in,
            R.anim.zm_fade_out,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.zm_sip_call_feedback_activity)
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState != null) return

        val fragment = PBXCallFeedbackFragment().apply {
            // Whatever bundle show() stored, including null, becomes the fragment's arguments.
            arguments = intent.getBundleExtra(ARG_FRAGMENT_ARGUMENTS)
        }
        startSafeTransaction {
            setReorderingAllowed(true)
            add(
                R.id.fragment_container_view,
                fragment,
                PBXCallFeedbackFragment::class.java.getName(),
            )
        }
    }

    companion object {
        private const val ARG_FRAGMENT_ARGUMENTS = "arg_fragment_arguments"

        @JvmStatic
        fun show(activity: ZMActivity?, args: Bundle?) {
            // A null activity means there is no context to launch from, so the call does nothing.
            if (activity == null) return

            val intent = Intent(activity, PBXCallFeedbackActivity::class.java)
            intent.putExtra(ARG_FRAGMENT_ARGUMENTS, args)
            ActivityLauncher2.startActivity(activity, intent)
            ActivityAnimations.overridePendingTransition(
                activity,
                R.anim.zm_fade_in,
                R.anim.zm_fade_out,
            )
        }
    }
}
