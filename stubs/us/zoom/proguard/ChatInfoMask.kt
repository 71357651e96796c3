package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the chat info state's changed-sections mask; each bit names one section.
object ChatInfoMask {
    @JvmStatic
    fun has(mask: Int, flag: Int): Boolean = mask and flag != 0
}
