package us.zoom.component.sdk.plugin.meetingpoll.jni

import us.zoom.proguard.MeetingPollDoc

/**
 * Stateless wrapper. Every method passes pPollingDoc straight to native code, so the caller owns
 * the handle and must keep it valid for each call.
 */
class ZmMeetingPollDocNative : MeetingPollDoc {

    /**
     * Get the name of the poll
     */
    override fun getPollingName(pPollingDoc: Long): String = getPollingNameImpl(pPollingDoc)
    private external fun getPollingNameImpl(pPollingDoc: Long): String

    /**
     * Get the current user's state of this poll
     */
    override fun getMyPollingState(pPollingDoc: Long): Int = getMyPollingStateImpl(pPollingDoc)
    /**
     * This state, getPollingType and getPollingState are raw Int codes from native code, with no
     * mapping on this side.
     */
    private external fun getMyPollingStateImpl(pPollingDoc: Long): Int

    /**
     * Get the total number of questions in this poll
     */
    override fun getQuestionCount(pPollingDoc: Long): Int = getQuestionCountImpl(pPollingDoc)
    private external fun getQuestionCountImpl(pPollingDoc: Long): Int

    /**
     * Get the question object by index, or null if not found
     */
    override fun getQuestionAt(pPollingDoc: Long, index: Int): Long? =
        getQuestionAtImpl(pPollingDoc, index)
            .takeIf { it != 0L }
    /**
     * Native code reports "no question" as 0. The takeIf above turns that into null, so callers
     * never receive a zero handle. Any other value is returned as is.
     */
    private external fun getQuestionAtImpl(pPollingDoc: Long, index: Int): Long

    /**
     * Whether this poll is anonymous
     */
    override fun isAnonymous(pPollingDoc: Long): Boolean = isAnonymousImpl(pPollingDoc)
    private external fun isAnonymousImpl(pPollingDoc: Long): Boolean

    /**
     * Get the unique ID of the poll
     */
    override fun getPollingId(pPollingDoc: Long): String = getPollingIdImpl(pPollingDoc)
    private external fun getPollingIdImpl(pPollingDoc: Long): String

    /**
     * Get the type of this poll
     */
    override fun getPollingType(pPollingDoc: Long): Int = getPollingTypeImpl(pPollingDoc)
    private external fun getPollingTypeImpl(pPollingDoc: Long): Int

    /**
     * Get the total number of users who have voted
     */
    override fun getTotalVotedUserCount(pPollingDoc: Long): Int =
        getTotalVotedUserCountImpl(pPollingDoc)
    private external fun getTotalVotedUserCountImpl(pPollingDoc: Long): Int

    /**
     * Get the question object by ID, or null if not found
     */
    override fun getQuestionById(pPollingDoc: Long, questionId: String): Long? =
        getQuestionByIdImpl(pPollingDoc, questionId)
            .takeIf { it != 0L }
    /**
     * Same rule as getQuestionAt: a 0 from native becomes null. No exception is thrown here for an
     * unmatched questionId.
     */
    private external fun getQuestionByIdImpl(pPollingDoc: Long, questionId: String): Long

    /**
     * Get the state of this poll
     */
    override fun getPollingState(pPollingDoc: Long): Int = getPollingStateImpl(pPollingDoc)
    private external fun getPollingStateImpl(pPollingDoc: Long): Int

    /**
     * Whether this poll was created from the library
     */
    override fun isFromLibrary(pPollingDoc: Long): Boolean = isFromLibraryImpl(pPollingDoc)
    private external fun isFromLibraryImpl(pPollingDoc: Long): Boolean

    /**
     * Get the launch time for the scheduled poll
     */
    override fun getAutoLaunchTime(pPollingDoc: Long): Long = getAutoLaunchTimeImpl(pPollingDoc)
    /**
     * All scheduled-time getters return the raw Long from native code. No unit conversion or
     * validation happens here.
     */
    private external fun getAutoLaunchTimeImpl(pPollingDoc: Long): Long

    /**
     * Get the sharing time for the scheduled poll
     */
    override fun getAutoShareTime(pPollingDoc: Long): Long = getAutoShareTimeImpl(pPollingDoc)
    private external fun getAutoShareTimeImpl(pPollingDoc: Long): Long

    /**
     * Get the stop sharing time for the scheduled poll
     */
    override fun getAutoStopShareTime(pPollingDoc: Long): Long = getAutoStopShareTimeImpl(pPollingDoc)
    private external fun getAutoStopShareTimeImpl(pPollingDoc: Long): Long

    /**
     * Whether the scheduled poll should display the time
     */
    override fun isShowScheduleTime(pPollingDoc: Long): Boolean =
        isShowScheduleTimeImpl(pPollingDoc)
    private external fun isShowScheduleTimeImpl(pPollingDoc: Long): Boolean

    /**
     * Get the end time for the scheduled poll
     */
    override fun getAutoEndTime(pPollingDoc: Long): Long = getAutoEndTimeImpl(pPollingDoc)
    private external fun getAutoEndTimeImpl(pPollingDoc: Long): Long
}
