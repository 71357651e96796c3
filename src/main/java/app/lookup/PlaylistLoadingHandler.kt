package app.lookup

import android.widget.Toast
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment
import com.bratemex.aol.utils.ToastUtils

/**
 * A playlist change was accepted: its message is shown and the playlists are loaded again.
 */
class PlaylistLoadingHandler(private val fragment: PlaylistFragment) {
    fun invoke(response: LookUpResponses) {
        fragment.dismissProgressDialog()
        ToastUtils.showCustomToast(fragment.requireActivity(), response.result ?: response.message, Toast.LENGTH_SHORT)
        fragment.setUpPlaylists()
    }
}
