package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's webinar attendee raise-hand API (not in this tree): the native API that
 * ZmAttendeeRaiseHandNative implements, with the methods it declares.
 */
interface RaiseHandApi {
    fun raiseHand(confStatusObj: ConfInstInfo2?): Boolean
    fun lowerHand(confStatusObj: ConfInstInfo2?, userId: String?): Boolean
    fun lowerAllHand(confStatusObj: ConfInstInfo2?): Boolean
    fun getRaisedHandStatus(confStatusObj: ConfInstInfo2?, userId: String?): Boolean
    fun getRaisedHandCount(confStatusObj: ConfInstInfo2?): Int
    fun getRaisedHandAttendees(confStatusObj: ConfInstInfo2?): LongArray?
}
