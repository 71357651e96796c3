package us.zoom.proguard

/** Stand-in for the archive-consent request (not in this tree): its title and description, empty while none is asked. */
data class ArchiveConfirmInfo(val title: String = "", val description: String = "")
