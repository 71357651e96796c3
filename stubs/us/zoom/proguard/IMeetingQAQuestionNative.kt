package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's IMeetingQAQuestionNative (not in this tree): the native API that ZmMeetingQAQuestionNative implements,
 * with the methods it declares.
 */
interface IMeetingQAQuestionNative {
    fun getAnswerAt(pQAQuestion: Long, index: Int): Long?
    fun getSenderInfo(pQAQuestion: Long): ByteArray?
    fun getAnswerCount(pQAQuestion: Long): Int
    fun getText(pQAQuestion: Long): String?
    fun getTimeStamp(pQAQuestion: Long): Long
    fun getQuestionID(pQAQuestion: Long): String?
    fun getLivingAnswerCount(pQAQuestion: Long): Int
    fun getLivingAnswerUserInfoAt(pQAQuestion: Long, index: Int): ByteArray?
    fun getLivedAnswerCount(pQAQuestion: Long): Int
    fun getLivedAnswerUserInfoAt(pQAQuestion: Long, index: Int): ByteArray?
    fun isMarkedAsRead(pQAQuestion: Long): Boolean
    fun getTypingAnswerCount(pQAQuestion: Long): Int
    fun getTypingAnswerUserInfoAt(pQAQuestion: Long, index: Int): ByteArray?
    fun isMarkedAsDismissed(pQAQuestion: Long): Boolean
    fun hasTextAnswers(pQAQuestion: Long): Boolean
    fun getUpvoteNum(pQAQuestion: Long): Int
    fun getAnswerByID(pQAQuestion: Long, answerID: String?): Long?
    fun isMarkedAsAnswered(pQAQuestion: Long): Boolean
    fun isAnonymous(pQAQuestion: Long): Boolean
}
