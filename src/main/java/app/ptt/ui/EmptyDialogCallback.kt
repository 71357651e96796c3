package app.ptt.ui

/**
 * No-op handler for buttons such as cancel that need no action.
 */
class EmptyDialogCallback : us.zoom.prism.dialog.c_2.b_2 {
    override fun a(dialog: us.zoom.prism.dialog.b_2, i: Int) {
    }
}
