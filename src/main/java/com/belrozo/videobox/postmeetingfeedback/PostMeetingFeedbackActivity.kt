/*
 * Hosts one feedback dialog fragment and closes itself once that dialog is gone. The fragment's
 * class name, rating flag and feedback data arrive as intent extras built by show. onCreate
 * registers a fragment lifecycle callback and, on a fresh start only, calls showPage to put up the
 * dialog. The callback finishes the activity when a container dialog fragment is destroyed for
 * good. onDestroy unregisters the callback, so it does not outlive the activity.
 */
package com.belrozo.videobox.postmeetingfeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.postmeetingfeedback.PostMeetingFeedbackManager.FeedbackInfo
import kotlin.jvm.JvmStatic
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.DisplayUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZmContainerDialogFragment

/**
 * 承载 feedback 流程的页面。
 * Activity 本身并不包含业务逻辑，只负责创建并持有入口 Fragment。
 */
class PostMeetingFeedbackActivity : ZMActivity() {
    /**
     * The activity has no screen of its own, so once its dialog is destroyed nothing visible
     * remains and the activity must close.
     */
    private val finishWhenDialogGone = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            // A configuration change also destroys fragments. Without this check, rotating the
            // device would finish the activity instead of letting the dialog be restored.
            // isFinishing avoids calling finish twice.
            if (f !is ZmContainerDialogFragment || isFinishing || isChangingConfigurations) {
                return
            }

            finish()
        }
    }

    private fun showPage(): Boolean {
        val simpleName = intent.getStringExtra(ARG_FRAGMENT_CLASS)
        val feedbackInfo = intent.getParcelableExtra<FeedbackInfo>("arg_feedback_info")
        // Returning false makes onCreate finish at once, so a launch without a fragment class or
        // feedback data shows nothing.
        if (simpleName.isNullOrEmpty() || feedbackInfo == null) {
            return false
        }

        // The dialog fragment gets the feedback data under the same key the activity read it from.
        val args = Bundle().apply {
            putParcelable("arg_feedback_info", feedbackInfo)
        }
        // Rating dialogs get a width computed from the 0.7 ratio of this activity's display and a
        // height that wraps their content. Other dialogs use showAsDialog's own sizing.
        if (intent.getBooleanExtra(ARG_IS_RATING, false)) {
            ZmContainerDialogFragment.showAsDialogWithSize(
                supportFragmentManager,
                simpleName,
                args,
                DisplayUtils.getWidthByRatio(this, 0.7f),
                WindowManager.LayoutParams.WRAP_CONTENT,
                false,
                false
            )
        } else {
            ZmContainerDialogFragment.showAsDialog(supportFragmentManager, simpleName, args, false)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before showPage so the destruction of the dialog created here is observed.
        // Passing false limits it to fragments directly in supportFragmentManager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(finishWhenDialogGone, false)
        // On recreation the fragment manager restores the existing dialog, so calling showPage
        // again would stack a second copy.
        if (savedInstanceState == null && !showPage()) {
            finish()
        }
    }

    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(finishWhenDialogGone)
        super.onDestroy()
    }

    companion object {
        private const val ARG_IS_RATING = "arg_is_rating"
        private const val ARG_FRAGMENT_CLASS = "arg_fragment_class"

        @JvmStatic
        fun show(context: Context, fragmentClass: String, isRating: Boolean, feedbackInfo: FeedbackInfo?) {
            val intent = Intent(context, PostMeetingFeedbackActivity::class.java).apply {
                putExtra(ARG_FRAGMENT_CLASS, fragmentClass)
                putExtra(ARG_IS_RATING, isRating)
                // This key must match the literal read in showPage and in the fragment's
                // arguments.
                putExtra("arg_feedback_info", feedbackInfo)
            }
            ActivityLauncher2.startActivity(context, intent)
        }
    }
}
