/*
 * Adds the in-person meeting page as a fragment into a given container, with custom enter and exit
 * animations. The page is drawn in a ComposeView by passing the fragment itself to
 * ZmPersonalMeetingMgr. The fragment also serves as its own page host: it exposes its activity,
 * and its requestClosePage has no body.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.startSafeTransaction
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.ZmPageHost
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmPersonalMeetingFragment : ZMDialogFragment(), ZmPageHost {

    companion object {
        private const val LOG_TAG = "ZmPersonalMeetingFragment"

        fun create() : ZmPersonalMeetingFragment {
          return ZmPersonalMeetingFragment()
        }

        @JvmStatic
        fun show(activity: FragmentActivity, contianerId : Int) : Unit {
            // The fragment is added only when ZMDialogFragment.shouldShow approves the LOG_TAG tag
            // for this fragment manager.
            val shouldShow = ZMDialogFragment.shouldShow(activity.supportFragmentManager,
                LOG_TAG, null)

            if (shouldShow) {
                activity.startSafeTransaction {
                    // Inside the lambda, this is the SafeTransaction being built.
                    addFragmentWithAnim(contianerId, this)
                }
            }
        }

        private fun addFragmentWithAnim(i: Int, transaction: SafeTransaction) {
            val zm_bottom_in = R.anim.zm_bottom_in
            val zm_bottom_out = R.anim.zm_bottom_out

            // The same in and out pair is used both for the add and for popping it back.
            transaction.setCustomAnimations(
                zm_bottom_in,
                zm_bottom_out,
                zm_bottom_in,
                zm_bottom_out
            )
            // A new instance is added under LOG_TAG, the same tag checked by shouldShow.
            transaction.add(i, create(), LOG_TAG)
        }
    }

    override fun getAttachedActivity(): FragmentActivity? {
        return activity;
    }

    override fun requestClosePage(data: Any?) {
    }

    @Composable
    private fun renderContent(fragment: ZmPersonalMeetingFragment) {
        ZmPersonalMeetingMgr.createPage(fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns null when the fragment has no context, so no view is created.
        return context?.let { c ->
            ComposeView(c).apply {
                setContent {
                    renderContent(this@ZmPersonalMeetingFragment)
                }
            }
        }
    }
}
