package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-info provider (not in this tree): `ShareInfo` is one share
 * of the meeting as the engine reports it; no caller reads a field of it.
 */
class ShareInfoProvider {
    class ShareInfo
}
