package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share subscription (not in this tree): which share source a viewer subscribes to,
 * as the share viewer's page controller makes it from the picked source's type.
 */
data class ShareSubscriptionInfo(val type: ShareSourceType)
