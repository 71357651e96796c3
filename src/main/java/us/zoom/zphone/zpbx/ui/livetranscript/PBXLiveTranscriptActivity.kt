/*
 * Hosts the live transcript screen as a full activity holding a single PBXLiveTranscriptFragment.
 * show packs the caller's bundle into the intent and starts the activity with a slide-in from the
 * bottom. onCreate hands that bundle to the fragment as its arguments. finish plays the reverse
 * animation.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

import android.content.Intent
import android.os.Bundle
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.ActivityAnimator as ActivityTransitionUtils
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class PBXLiveTranscriptActivity : ZMActivity() {

    companion object {
        private const val ARG_FRAGMENT_ARGUMENTS = "arg_fragment_arguments"

        @JvmStatic
        fun show(activity: ZMActivity?, bundle: Bundle?) {
            // A null caller makes show a no-op, so no intent is built and no animation is applied.
            activity ?: return

            val intent = Intent(activity, PBXLiveTranscriptActivity::class.java).apply {
                // The whole bundle is nested as one extra and later becomes the fragment's
                // arguments unchanged; a null bundle leaves the fragment without arguments.
                putExtra(ARG_FRAGMENT_ARGUMENTS, bundle)
            }

            ActivityLauncher2.startActivity(activity, intent)
            ActivityTransitionUtils.overridePendingTransition(
                activity,
                R.anim.zm_slide_in_bottom,
                R.anim.zm_fade_out
            )
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses fade-in and slide-out-bottom, mirroring the
        // entry pair in show.
        ActivityTransitionUtils.overridePendingTransition(
            this,
            R.anim.zm_fade_in,
            R.anim.zm_slide_out_bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zm_sip_live_transcription_activity)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return

        val fragment = PBXLiveTranscriptFragment().apply {
            arguments = intent.getBundleExtra(ARG_FRAGMENT_ARGUMENTS)
        }

        startSafeTransaction {
            setReorderingAllowed(true)
            // Tagging with the class name lets the fragment be found again with findFragmentByTag.
            add(R.id.fragment_container_view, fragment, PBXLiveTranscriptFragment::class.java.name)
        }
    }
}
