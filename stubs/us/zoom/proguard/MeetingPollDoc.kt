package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's MeetingPollDoc (not in this tree): the native API that ZmMeetingPollDocNative implements,
 * with the methods it declares.
 */
interface MeetingPollDoc {
    fun getPollingName(pPollingDoc: Long): String
    fun getMyPollingState(pPollingDoc: Long): Int
    fun getQuestionCount(pPollingDoc: Long): Int
    fun getQuestionAt(pPollingDoc: Long, index: Int): Long?
    fun isAnonymous(pPollingDoc: Long): Boolean
    fun getPollingId(pPollingDoc: Long): String
    fun getPollingType(pPollingDoc: Long): Int
    fun getTotalVotedUserCount(pPollingDoc: Long): Int
    fun getQuestionById(pPollingDoc: Long, questionId: String): Long?
    fun getPollingState(pPollingDoc: Long): Int
    fun isFromLibrary(pPollingDoc: Long): Boolean
    fun getAutoLaunchTime(pPollingDoc: Long): Long
    fun getAutoShareTime(pPollingDoc: Long): Long
    fun getAutoStopShareTime(pPollingDoc: Long): Long
    fun isShowScheduleTime(pPollingDoc: Long): Boolean
    fun getAutoEndTime(pPollingDoc: Long): Long
}
