package us.zoom.proguard

/** Stand-in for the meeting SDK's Rooms-page host callback (not in this tree): a Rooms page tells its activity it is finished. */
interface ZRCFragmentListener {
    fun onZRCFragmentFinished()
}
