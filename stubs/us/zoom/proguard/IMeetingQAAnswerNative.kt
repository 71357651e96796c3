package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's IMeetingQAAnswerNative (not in this tree): the native API that ZmMeetingQAAnswerNative implements,
 * with the methods it declares.
 */
interface IMeetingQAAnswerNative {
    fun isAnonymous(pQAAnswer: Long): Boolean
    fun getSenderInfo(pQAAnswer: Long): ByteArray?
    fun getText(pQAAnswer: Long): String?
    fun getTimeStamp(pQAAnswer: Long): Long
    fun getQuestionID(pQAAnswer: Long): String?
    fun isPrivate(pQAAnswer: Long): Boolean
    fun isComment(pQAAnswer: Long): Boolean
    fun getAnswerID(pQAAnswer: Long): String?
}
