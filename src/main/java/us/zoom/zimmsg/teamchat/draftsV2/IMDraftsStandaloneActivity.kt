/*
 * A standalone activity that hosts IMDraftsFragment and acts as its back listener by finishing.
 * showAsScheduleTab starts it with a boolean extra and a slide transition. onCreate finishes at
 * once if the main board isn't initialized; otherwise it creates the team chat view model the
 * fragment needs, then adds the fragment on a fresh start.
 */
package us.zoom.zimmsg.teamchat.draftsV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.proguard.ActivityStarter
import us.zoom.proguard.NavigationFactory
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TransitionHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

open class IMDraftsStandaloneActivity: ZMActivity(), IMDraftsFragment.BackButtonListener {

    companion object {
        const val START_SCHEDULE_TAB = "start_schedule_tab"
        /**
         * The one-argument overload always opens on the scheduled tab.
         */
        @JvmStatic
        fun showAsScheduleTab(activity: Activity?) {
            showAsScheduleTab(activity, true)
        }
        @JvmStatic
        fun showAsScheduleTab(activity: Activity?, isScheduleTab: Boolean) {
            if (activity == null) return
            val i = Intent(activity, IMDraftsStandaloneActivity::class.java)
            i.putExtra(START_SCHEDULE_TAB, isScheduleTab)
            ActivityStarter.startActivity(activity, i, 0)
            TransitionHelper.overridePendingTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left
            )
        }
    }

    override fun onBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an initialized main board, the activity closes before any view model or fragment
        // is created.
        if (!ServiceLocator.getInstance().core.isMainBoardInitialized()) {
            finish()
            return
        }
        val navigationViewModel = ViewModelProvider(this)[NavigationViewModel::class.java]
        // Creates the activity-scoped team chat view model that IMDraftsFragment looks up.
        ViewModelProvider(
            viewModelStore,
            NavigationFactory(navigationViewModel),
            defaultViewModelCreationExtras
        )[TeamChatViewModel::class.java]

        // After re-creation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra opens the drafts tab.
            IMDraftsFragment.show(this, this, intent?.getBooleanExtra(START_SCHEDULE_TAB, false) ?: false)
        }
    }
}
