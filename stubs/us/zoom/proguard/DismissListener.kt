package us.zoom.proguard

/** Stand-in for the sign-in pages' alert dismissal callback (not in this tree): told when the alert closes. */
fun interface DismissListener {
    fun onDismiss()
}
