package app.observers

import androidx.recyclerview.widget.LinearLayoutManager
import app.category.PlayerBinder
import app.home.WebcastAdapter
import com.bratemex.aol.model.eventMeeting.ZoomMeetingResponse
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment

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
    }
}
