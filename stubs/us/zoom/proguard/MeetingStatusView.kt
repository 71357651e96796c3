package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner

/** Stand-in for the meeting SDK's meeting-status view type (not in this tree): a status view with its visibility dispatcher and host activity. */
interface MeetingStatusView : FakeStatusViewOwner {
    val viewDispatcher: MeetingStatusViewDispatcher
    val hostActivity: FragmentActivity?
}
