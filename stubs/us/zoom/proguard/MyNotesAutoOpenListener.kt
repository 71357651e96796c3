package us.zoom.proguard

/** Stand-in for the meeting SDK's my-notes auto-open listener (not in this tree): told when my notes is to open by itself. */
interface MyNotesAutoOpenListener {
    fun onAutoOpenMyNotes()
}
