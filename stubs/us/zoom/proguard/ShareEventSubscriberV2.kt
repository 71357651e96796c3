package us.zoom.proguard

/** Stand-in for the meeting SDK's share event observer type (not in this tree): a conference's share source changed. */
interface ShareEventSubscriberV2 {
    fun onShareSourceChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long)
}
