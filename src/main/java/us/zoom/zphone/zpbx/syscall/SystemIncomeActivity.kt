/*
 * Shows the incoming system call screen for a ringing call. show() builds an intent that carries
 * the caller's bundle and launches this activity. onCreate closes the activity at once unless
 * SysCallManager reports a current call in the ringing state. Otherwise it reuses or creates the
 * SystemIncomeFragment, which handles the screen, the alerts and the buttons. Back presses and key
 * events are forwarded to that fragment, so it can end the call or silence the alerts.
 */
package us.zoom.zphone.zpbx.syscall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.telecom.Call
import android.view.KeyEvent
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.Logger4 as Logger2
import us.zoom.uicommon.activity.ZMActivity

class SystemIncomeActivity : ZMActivity() {

    /**
     * Kept so back and key events can be forwarded to the fragment; it stays null when onCreate
     * finishes early, and the forwards are then skipped.
     */
    private var mFragment: SystemIncomeFragment? = null

    @Suppress("unused")
    companion object {
        const val TAG = "SystemIncomeActivity"
        const val ARG_FRAGMENT_ARGUMENTS = "arg_fragment_arguments"

        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            if (context == null) {
                return
            }

            val intent = Intent(context, SystemIncomeActivity::class.java)
            // A non-Activity context has no task to start into, so NEW_TASK is needed there.
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second
            // one.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            intent.putExtra(ARG_FRAGMENT_ARGUMENTS, bundle)

            ActivityLauncher2.startActivity(context, intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Logger2.info(TAG, "onBackPressed")

        mFragment?.endCallAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Covers launches that arrive after the call was already answered, ended or never existed,
        // so no incoming screen appears for a call that is not ringing.
        if (!SysCallManager.hasCalls() ||
            SysCallManager.getCurrentCall()?.state != Call.STATE_RINGING) {
            Logger2.warn(TAG, "No valid incoming call, finishing activity")
            finish()
            return
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val intent = intent
        // After recreation the fragment manager restores the fragment under its tag, so it is
        // reused instead of being added twice. create() adds it with the same
        // "SystemIncomeFragment" string.
        mFragment = supportFragmentManager.findFragmentByTag(SystemIncomeFragment.TAG) as? SystemIncomeFragment
            ?: SystemIncomeFragment.create(this@SystemIncomeActivity, intent.extras)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Logger2.info(TAG, "onKeyDown, keyCode: $keyCode")
        // Volume up and down are consumed to silence the alerts, so they do not change the volume.
        // Other keys fall through to default handling, on both key down and key up.
        if (mFragment?.onVolumeKeyPressed(keyCode) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Logger2.info(TAG, "onKeyUp, keyCode: $keyCode")
        if (mFragment?.onVolumeKeyPressed(keyCode) == true) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
