/*
 * Runs on the disconnect dialog's confirm button and asks the owner fragment's view model to
 * disconnect.
 */
package app.ptt.ui

class DisconnectConfirmCallback(val owner: PttChannelDetailFragment) : us.zoom.prism.dialog.c_2.b_2 {
    override fun a(dialog: us.zoom.prism.dialog.b_2, i: Int) {
        owner.viewModel.disconnectChannel()
    }
}
