/*
 * Click handler whose type selects the action: type 0 reads a playlist name from an add-playlist
 * dialog and passes an AddPlaylistCoroutine for AudioDetailsActivity's view model to f10.i_2.c,
 * and any other type forwards the click to ZMPrismActionSheetFragment.a_2.b. The untyped fields
 * are cast only at click time, so they must match the chosen type.
 */
package app.ui.callbacks

import android.app.AlertDialog
import android.app.Dialog
import android.text.Editable
import android.view.View
import androidx.lifecycle.p1_2
import c10.t_2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.master.Result
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.AppUtils
import databinding.DialogAddPlaylistBinding
import playlist.AddPlaylistCoroutine
import us.zoom.prism.bottomsheet.ZMPrismActionSheetFragment
import us.zoom.proguard.oj6

class PlaylistDialogClickListener(
    val target: Any?,
    val dialogRef: Any?,
    val other: Any?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (type != 0) {
            ZMPrismActionSheetFragment.a_2.b(
                target as ZMPrismActionSheetFragment.a_2,
                dialogRef as oj6,
                other as ZMPrismActionSheetFragment,
                v
            )
            return
        }

        val state = target as AddPlaylistDialog
        val dialog: Dialog = dialogRef as AlertDialog
        val binding = other as DialogAddPlaylistBinding

        val cb = state.userPlayListCallback

        val text: Editable? = binding.nameInput.text
        // When the field's text is null, toString on the null result makes the name the literal
        // string "null".
        val input = (text?.let { t_2.g0(it) }).toString()
        // The callback owner must be an AudioDetailsActivity, or the cast throws.
        val activity = cb.owner as AudioDetailsActivity

        activity.showProgressDialog()

        val vm: AudioDetailPageViewModel = activity.viewModel
        val res: Result? = AppUtils.getMaster(activity).result
        // Same rule: a missing master result or addPlaylistContent becomes the string "null".
        val addPlaylist = (res?.addPlaylistContent).toString()
        val cf: PrefManager = activity.prefManager
        val tok = cf.getPrefData("token")
        val userId = AppUtils.getUser(activity).id.toString()

        // The progress dialog shown above is not hidden anywhere in this method.
        f10.i_2.c(
            p1_2.a(vm),
            null,
            null,
            AddPlaylistCoroutine(vm, addPlaylist, tok, userId, input, null),
            3
        )

        dialog.dismiss()
        dialog.dismiss()
    }
}
