/*
 * Hosts the system in-call screen. A companion launcher starts this activity or brings it forward;
 * the activity then wakes the display, shows over the lock screen and adds a SystemInCallFragment
 * whose arguments come through the intent. The fragment is added only on a fresh create, so a
 * recreated activity keeps the fragment the platform restored.
 */
package us.zoom.zphone.zpbx.syscall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.Logger4 as LogUtil
import us.zoom.proguard.ColorUtil
import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.DisplayUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class SystemInCallActivity : ZMActivity() {

    companion object {
        const val TAG = "SystemInCallActivity"
        /**
         * Intent extra key for the optional Bundle that becomes the fragment's arguments.
         */
        const val ARG_FRAGMENT_ARGUMENTS = "arg_fragment_arguments"

        /**
         * Shows or returns to the in-call activity.
         *
         * @param context The context to use for starting the activity
         * @param bundle Optional arguments to pass to the fragment
         */
        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            // A null context is ignored.
            context ?: return
            
            val intent = Intent(context, SystemInCallActivity::class.java).apply {
                // Callers that are not activities, such as the in-call service, need NEW_TASK to
                // start an activity; REORDER_TO_FRONT brings an existing instance forward instead
                // of stacking another.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(ARG_FRAGMENT_ARGUMENTS, bundle)

            }

            ActivityLauncher2.startActivitySafely(context, intent)
        }

        /**
         * Returns to the existing in-call activity if it is already running.
         *
         * @param activity The current activity
         */
        @JvmStatic
        fun returnToInCall(activity: ZMActivity) {
            // Brings a running instance forward without fragment arguments; when none is running,
            // a new one starts with no arguments.
            val intent = Intent(activity, SystemInCallActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

            ActivityLauncher2.startActivitySafely(activity, intent)
        }
    }

    private fun resetStatusBarColor() {
        StatusBarUtil.setStatusBarColor(
            this,
            !DisplayUtils.isDarkMode(),
            R.color.zm_white,
            ColorUtil.getThemeColor(this)
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // These flags let the call screen turn the display on and appear over the keyguard while
        // it is showing.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )
        resetStatusBarColor()
        setContentView(R.layout.zm_ptt_channel_detail_activity)

        // On recreation the restored fragment is reused; adding another here would duplicate it.
        if (savedInstanceState != null) return
        val fragment = SystemInCallFragment()
        // Null when show was called without a bundle.
        fragment.arguments = intent.getBundleExtra(ARG_FRAGMENT_ARGUMENTS)

        // Adds the system in-call fragment to the container
        FragmentTransactionUtils.startSafeTransaction(this) {
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, fragment, SystemInCallFragment::class.java.name)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "onDestroy")
    }
}
