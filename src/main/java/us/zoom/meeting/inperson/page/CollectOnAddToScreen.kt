/*
 * Runs the page's add-to-screen collection block each time the activity reaches CREATED,
 * suspending until the activity is destroyed.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FragmentActivity.collectOnAddToScreen(page: ZmPersonalMeetingPage) = repeatOnLifecycle(Lifecycle.State.CREATED) {
  page.apply {
    collectOnAddToScreenBlock()
  }
}
