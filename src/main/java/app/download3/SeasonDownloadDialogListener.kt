/*
 * Whatever button is pressed, the season screen's selected videos and its activity are forwarded
 * to the view model's processing of selected items.
 */
package app.download3

import android.content.DialogInterface
import com.bratemex.aol.ui.dashboard.download.DownloadSeasonFragment

class SeasonDownloadDialogListener(
    val fragment: DownloadSeasonFragment
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        fragment.viewModel.processSelectedItems(
            fragment.requireActivity(),
            fragment.selectedVideos
        )
    }
}
