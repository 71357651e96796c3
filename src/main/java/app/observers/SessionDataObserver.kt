package app.observers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.viewModelScope
import app.category.PlayerBinder
import app.dashboard.coroutines.ZoomTokenJob
import app.home.WebcastAdapter
import com.bratemex.aol.model.eventMeeting.ZoomMeetingResponse
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import kotlinx.coroutines.launch

/**
 * Shows a category's live sessions (webcasts or meetings) in the fragment's webcast list. Only the
 * fragment's kind is here; kind is kept as the caller passes it.
 */
class SessionDataObserver(private val fragment: CategoryFragment, private val kind: Int) :
    (ZoomMeetingResponse) -> Unit {

    override fun invoke(response: ZoomMeetingResponse) {
        val adapter = WebcastAdapter(
            fragment.requireContext(), response.content, fragment.categoryType, PlayerBinder(fragment)
        )
        fragment.webcastAdapter = adapter
        fragment.getBinding().webCastList.layoutManager = LinearLayoutManager(fragment.requireContext())
        fragment.getBinding().webCastList.adapter = adapter
        // Zoom rows ("event") wait for the SDK: the first session's meeting token sets it up.
        val meetingId = response.content?.firstOrNull()?.eventValue?.meetingId
        if (fragment.categoryType == "event" && meetingId != null) {
            fragment.getViewModel().viewModelScope.launch { ZoomTokenJob(fragment.getViewModel(), meetingId).execute() }
        }
    }
}
