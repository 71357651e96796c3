package us.zoom.proguard

/**
 * Stand-in for the share-out's feed state (not in this tree): whether content is being fed to the share, as the
 * share data source hands it to the share UI. Its states are named by files not yet in this build.
 */
sealed class ShareOutFeedState
