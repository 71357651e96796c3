/*
 * Shows the drafts screen in its own activity. `showAsScheduleTab` starts the activity with a flag
 * for opening on the scheduled tab. `onCreate` first checks that the main board is initialized,
 * then creates the navigation and team-chat view models. It then adds either the V2 or the
 * original drafts fragment, passing itself as the back listener so that back from the fragment
 * finishes the activity.
 */
package us.zoom.zimmsg.teamchat.drafts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TeamChatViewModelFactory
import us.zoom.proguard.TransitionHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.draftsV2.IMDraftsFragment as IMDraftsFragmentV2

class IMDraftsStandaloneActivity :
    ZMActivity(),
    IMDraftsFragment.BackListener,
    IMDraftsFragmentV2.BackButtonListener {

    companion object {
        /**
         * Same key string that `IMDraftsFragment.openDrafts` stores in its arguments.
         */
        const val START_SCHEDULE_TAB = "start_schedule_tab"

        /**
         * start a new activity showing drafts.
         */
        @JvmStatic
        @JvmOverloads
        fun showAsScheduleTab(
            activity: Activity?,
            startScheduleTab: Boolean = true,
        ) {
            // A null activity starts nothing.
            activity ?: return
            val intent = Intent(activity, IMDraftsStandaloneActivity::class.java)
            intent.putExtra(START_SCHEDULE_TAB, startScheduleTab)
            ActivityLauncher2.start(activity, intent, 0)
            // The slide transition is applied on the calling activity right after the start
            // request.
            TransitionHelper.setTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left,
            )
        }
    }

    override fun onBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes before any view model or fragment is created.
        if (!ServiceLocator.getContext().mainBoard.isMainBoardInitialized) {
            finish()
            return
        }

        val navigationViewModel = ViewModelProvider(this)[NavigationViewModel::class.java]
        // Created in the activity's scope with a factory that receives the navigation view model,
        // before any fragment is added.
        val viewModel = ViewModelProvider(
            this,
            TeamChatViewModelFactory(navigationViewModel),
        )[TeamChatViewModel::class.java]

        // A missing extra or null intent means the drafts tab is shown first.
        val startScheduleTab = intent?.getBooleanExtra(START_SCHEDULE_TAB, false) ?: false

        // Only on first creation; after recreation the fragment manager restores the added
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            if (PersonalNoteHelper.isDraftsV2Enabled) {
                IMDraftsFragmentV2.openDrafts(
                    this,
                    this,
                    startScheduleTab,
                )
            } else {
                IMDraftsFragment.openDrafts(
                    this,
                    this,
                    startScheduleTab,
                )
            }
        }
    }
}
