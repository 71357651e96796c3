package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's video-stripe item (not in this tree): one video shown in the
 * stripe or the gallery, the user of a conference instance whose video it is.
 */
data class StripeItem(val confStatusObj: ConfInstInfo2, val userId: Long)
