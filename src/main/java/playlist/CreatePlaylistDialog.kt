package playlist

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import app.dashboard.coroutines.AudioDetailLookup2
import app.databinding.CreatePlaylistBaseBinding
import app.details.AudioActivityHolder
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

/**
 * The audio screen's new-playlist dialog: creates a playlist under the typed name; the screen adds
 * its content to it once the server answers (onPlayListCreated).
 */
class CreatePlaylistDialog {
    var activityHolder: AudioActivityHolder? = null

    fun createPlaylist(binding: CreatePlaylistBaseBinding, dialog: Dialog) {
        val activity = activityHolder?.activity ?: return
        val name = binding.playListName.text?.trim().toString()
        // The progress dialog stays until the screen gets the answer.
        activity.showProgressDialog()
        val viewModel = activity.viewModel
        val url = AppUtils.getMasterData(activity).result?.addPlaylistContent.toString()
        val token = activity.prefManager.getPrefData("token")
        val userId = AppUtils.getUserData(activity).id.toString()
        viewModel.viewModelScope.launch { AudioDetailLookup2(viewModel, url, token, userId, name).load() }
        dialog.dismiss()
    }

    companion object {
        /** Set while a dialog is open, so a second tap opens no other. */
        @JvmField
        var isShowing = false
    }
}
