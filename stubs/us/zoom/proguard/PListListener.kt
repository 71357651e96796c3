package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's participant-list listener (not in this tree): what the list's
 * callback tells the list it serves (refresh now, these users' status changed, the displayed list changed).
 */
interface PListListener {
    fun refreshList()
    fun onUserStatusChanged(userKeys: List<String>)
    fun onDisplayedListChanged()
}
