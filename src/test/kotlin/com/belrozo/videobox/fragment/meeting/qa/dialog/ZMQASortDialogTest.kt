/*
 * Shows the Q&A sort sheet twice on one fragment manager, once for each row, with 0 as the show
 * argument. Its listener records every reported value into one shared list. Tapping the recent row
 * must leave the list empty, tapping the upvote row must add 1, and the sheet must be gone after
 * each tap.
 */
package com.belrozo.videobox.fragment.meeting.qa.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.videomeetings.R

/**
 * The Q&A sort sheet closes on either row, and tells its listener only when the sort changes.
 */
@RunWith(RobolectricTestRunner::class)
class ZMQASortDialogTest {
    @Test fun onlyAChangedSortIsReported() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme has to be in place before setup inflates anything.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val fm = activity.supportFragmentManager
        // The list is shared across both iterations, so the second expected value (listOf(1)) also
        // proves that the first tap reported nothing.
        val reported = ArrayList<Int>()
        for ((row, expected) in listOf(R.id.zm_qa_sort_by_recent to emptyList(), R.id.zm_qa_sort_by_upvote to listOf(1))) {
            ZMQASortDialog.show(fm, 0) { reported.add(it) }
            fm.executePendingTransactions()
            // Idling lets the sheet's view be created before requireView is called, since
            // requireView throws when there is no view.
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = fm.findFragmentByTag("ZMQASortDialog") as ZMQASortDialog
            sheet.requireView().findViewById<android.view.View>(row).performClick()
            fm.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(fm.findFragmentByTag("ZMQASortDialog"))
            assertEquals(expected, reported)
        }
    }
}
