package us.zoom.proguard

/** Stand-in for unite's context change listener (not in this tree): a page enters or leaves its detail mode. */
fun interface ContextChangeListener {
    fun onContextChange(isInDetail: Boolean)
}
