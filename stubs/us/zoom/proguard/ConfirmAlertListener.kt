package us.zoom.proguard

/** Stand-in for the confirm dialog's listener (in no file of the tree): the user confirmed. */
interface ConfirmAlertListener {
    fun onPositiveClick()
}
