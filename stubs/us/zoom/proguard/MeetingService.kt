package us.zoom.proguard

/** Stand-in for the meeting SDK's meeting service as its manager hands it out (not in this tree): its conference instance. */
class MeetingService {
    private val confInst = MeetingConfInst()

    fun getConfInst(): MeetingConfInst = confInst
}
