/*
 * Shows a leaving screen in a transparent, animation-free activity that closes on request or after
 * a timeout. requestDoingAction starts or re-delivers the activity with only an action.
 * ACTION_SHOW_LEAVING installs Compose content and restarts a lifecycle-bound job that finishes
 * after TIMEOUT_MS; any other action asks the activity to close. The starting intent is dispatched
 * once from onResume and later intents from onNewIntent. onDestroy cancels the pending timeout.
 */
package us.zoom.component.clientbase.uicore.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.setContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.LeavingActivityProvider
import us.zoom.proguard.Logger4

class ZmBLLeavingActivity : ZmBaseActivity() {

    companion object {
        private const val TAG = "ZmBLLeavingActivity"

        const val ACTION_SHOW_LEAVING = "action_show_leaving"
        /**
         * Not matched in dispatchAction; it closes the activity through the default true result,
         * the same as any unknown action.
         */
        const val ACTION_FINISH = "action_finish"

        private const val EXTRA_ARG = "us.zoom.uicommon.activity.arg_extra"

        // 防止一直没隐藏..
        private const val TIMEOUT_MS = 10_000L

        /**
         * 请求做Action
         */
        fun requestDoingAction(
            context: Context,
            action: String,
        ) {
            Logger4.log(TAG, "requestDoingAction called, action=$action")

            val intent = Intent(context, ZmBLLeavingActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context. NO_ANIMATION, together
                // with the zero transition in finish, hides the switch.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                this.action = action
            }

            ActivityLauncher2.startActivity(context, intent)
        }
    }

    /**
     * Ensures the starting intent is dispatched only once across repeated onResume calls.
     */
    private var handled = false
    private var finishOnResume = false

    /**
     * At most one timeout job exists at a time; it is replaced on each show action and cancelled
     * in onDestroy.
     */
    private var leavingJob: Job? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Logger4.log(TAG, "onBackPressed called")

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops any pending timeout finish and drops the reference.
        leavingJob?.cancel()
        leavingJob = null
    }

    override fun onNewIntent(intent: Intent) {
        Logger4.log(TAG, "onNewIntent called")
        super.onNewIntent(intent)

        val shouldFinish = dispatchAction(intent)
        if (shouldFinish) {
            // When the activity is already finishing or destroyed, the finish is recorded and
            // carried out by the next onResume instead.
            if (isFinishing || isDestroyed) {
                Logger4.log(TAG, "onNewIntent called, set finishOnResume flag")
                finishOnResume = true
            } else {
                Logger4.log(TAG, "onNewIntent called, finish direactly")
                finish()
            }
        }
    }

    override fun onResume() {
        Logger4.log(TAG, "onResume called")
        super.onResume()

        if (!handled) {
            // A starting intent that asks to finish closes the activity at once.
            if (dispatchAction(intent)) {
                // The finish is routed through the flag so the block below performs it and resets
                // it.
                finishOnResume = true
            }
            handled = true
        }
        if (finishOnResume) {
            Logger4.log(TAG, "onResume called, finishOnResume")
            finish()
            finishOnResume = false
        }
    }

    private fun dispatchAction(intent: Intent?): Boolean {
        when (intent?.action) {
            ACTION_SHOW_LEAVING -> {
                return handleShowLeaving()
            }
        }
        // ACTION_FINISH, a null intent, or any other action lands here and asks the activity to
        // finish.
        return true
    }

    private fun handleShowLeaving(): Boolean {
        Logger4.log(TAG, "handleShowLeaving called")

        setContent(content = LeavingActivityProvider.provide())

        // Cancelling first makes a repeated show restart the timeout. For example, two shows 3 s
        // apart close the activity 10 s after the second show, 13 s after the first.
        leavingJob?.cancel()
        leavingJob = lifecycleScope.launch {
            // delay suspends without blocking the main thread, and the job ends early if the
            // lifecycle scope is cancelled.
            delay(TIMEOUT_MS)
            finish()
        }

        // False keeps the activity open until the timeout, a back press, or a finish intent.
        return false
    }
}
