package us.zoom.proguard

/**
 * Stand-in for the personal (in-person) meeting's meeting API (not in this tree): what the
 * personal-meeting page and its dialogs ask of the running meeting, which the client part's
 * `ZmPersonalMeetingDependencyImpl` implements. Only the members that built callers name.
 */
interface InPersonMeetingController {
    /** Ends the other meeting this user is in, so that this one may go on. */
    fun closeOtherMeeting()

    /** Leaves this meeting because the user stays in the other one. */
    fun leaveMeetingCausedByOtherMeeting()
}
