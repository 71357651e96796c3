/*
 * Runs as a transparent, animation-free activity that carries out one requested action: it either
 * shows a prepare screen in Compose or starts another activity class. Callers go through
 * requestDoingAction, which packs an optional abort callback and a target class as Serializable
 * values into one bundle extra. The starting intent is dispatched once from onResume, and later
 * intents from onNewIntent. Each handler reports whether the activity should close. The prepare
 * screen keeps it open, while launching a class, or receiving a missing or unknown action, closes
 * it.
 */
package us.zoom.component.clientbase.uicore.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import java.io.Serializable
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrepareActivityProvider

class ZmBLLaunchingActivity : ZmBaseActivity() {

    /**
     * Extends Serializable so an instance can travel inside the intent bundle, so implementations
     * need state that can be serialized.
     */
    interface ILaunchingCallback : Serializable {
        fun onAbortLaunching()
    }

    companion object {
        private const val TAG = "ZmBLLaunchingActivity"

        const val ACTION_SHOW_PREPARE = "action_show_prepare"
        const val ACTION_LAUNCH_BL_ACTIVITY = "action_launch_bl_activity"

        private const val EXTRA_ARG = "us.zoom.uicommon.activity.arg_extra"

        /**
         * Keys inside the EXTRA_ARG bundle; the writer here and the readers in onCreate and
         * handleLaunchBLUI must agree on them.
         */
        private const val KEY_CALLBACK = "key_callback"
        private const val KEY_ACTIVITY_CLASS = "key_activity_class"

        /**
         * 请求做Action
         */
        fun requestDoingAction(
            context: Context,
            action: String,
            callback: ILaunchingCallback? = null,
            activityClass: Class<out Activity>? = null
        ) {
            Logger4.log(TAG, "requestDoingAction called, action=$action")

            val intent = Intent(context, ZmBLLaunchingActivity::class.java).apply {
                // NEW_TASK lets a non-activity context start this activity. NO_ANIMATION, together
                // with the zero transition in finish, keeps it visually invisible.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                this.action = action
                val bundle = Bundle()
                // A null callback or class is stored as null, and the readers' safe casts then
                // yield null.
                bundle.putSerializable(KEY_CALLBACK, callback)
                bundle.putSerializable(KEY_ACTIVITY_CLASS, activityClass)
                putExtra(EXTRA_ARG, bundle)
            }

            ActivityLauncher2.startActivity(context, intent)
        }

    }

    /**
     * Makes sure the starting intent is dispatched only once, although onResume runs again every
     * time the activity returns to the foreground.
     */
    private var handled = false
    /**
     * Holds a finish requested from onNewIntent so it can be applied in the next onResume.
     */
    private var finishOnResume = false

    private var callback: ILaunchingCallback? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Logger4.log(TAG, "onBackPressed called")

        // An abort through back is reported to the caller's callback before the activity closes.
        callback?.onAbortLaunching()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        val bundle = intent?.getBundleExtra(EXTRA_ARG)
        // The callback is read only from the starting intent. The safe cast leaves it null when it
        // is absent or of another type.
        callback = bundle?.getSerializable(KEY_CALLBACK) as? ILaunchingCallback
    }

    override fun onNewIntent(intent: Intent) {
        Logger4.log(TAG, "onNewIntent called")
        super.onNewIntent(intent)

        val shouldFinish = dispatchAction(intent)
        if (shouldFinish) {
            // When the activity is already finishing or destroyed, finish is not called again; the
            // request is recorded and carried out by the next onResume.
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
            // Example: ACTION_SHOW_PREPARE returns false, so the prepare UI stays.
            // ACTION_LAUNCH_BL_ACTIVITY returns true, so the activity closes right after starting
            // its target.
            val shouldFinish = dispatchAction(intent)
            handled = true
            if (shouldFinish) {
                finish()
            }
        }
        if (finishOnResume) {
            Logger4.log(TAG, "onResume called, finishOnResume")
            finish()
            // Reset after finishing so a later resume does not finish again.
            finishOnResume = false
        }
    }

    private fun dispatchAction(intent: Intent?): Boolean {
        // Defaults to true, so a null intent or any action not matched below closes the activity.
        var shouldFinish = true
        when (intent?.action) {
            ACTION_SHOW_PREPARE -> {
                shouldFinish = handleShowPrepare()
            }
            ACTION_LAUNCH_BL_ACTIVITY -> {
                shouldFinish = handleLaunchBLUI(intent)
            }
        }
        return shouldFinish
    }

    private fun handleShowPrepare(): Boolean {
        Logger4.log(TAG, "handleShowPrepare called")

        setContent(content = PrepareActivityProvider.provide())

        // False keeps the activity open on this content until back is pressed or a later intent
        // asks it to finish.
        return false
    }

    /**
     * Launch UI with specified ui container
     */
    private fun handleLaunchBLUI(intent: Intent?): Boolean {
        Logger4.log(TAG, "handleLaunchBLUI called")

        val bundle = intent?.getBundleExtra(EXTRA_ARG)
        // A missing or mistyped class yields null and nothing is started. The method still returns
        // true, so the activity closes either way.
        val klass = bundle?.getSerializable(KEY_ACTIVITY_CLASS) as? Class<*>

        if (klass != null) {
            ActivityLauncher2.startActivity(this, Intent(this, klass))
        }

        return true
    }
}
