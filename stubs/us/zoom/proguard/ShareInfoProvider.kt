package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-info provider (not in this tree): `ShareInfo` is one share
 * of the meeting as the engine reports it: the conference instance it is in and its source.
 */
class ShareInfoProvider {
    class ShareInfo(val confInstanceInfo: ConfInstInfo2, val shareSourceId: Long)
}
