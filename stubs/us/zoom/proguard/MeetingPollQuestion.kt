/*
 * Declares, for one poll question named by its Long handle, reads of its text, answers and image,
 * answer and check setters, and lookups that may return null.
 */
package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's MeetingPollQuestion (not in this tree): the native API that ZmMeetingPollQuestionNative implements,
 * with the methods it declares.
 */
interface MeetingPollQuestion {
    fun getQuestionText(pPollingQuestion: Long): String
    fun isRequired(pPollingQuestion: Long): Boolean
    fun getRightAnswerCount(pPollingQuestion: Long): Int
    fun getSerialNumber(pPollingQuestion: Long): String
    fun isCaseSensitive(pPollingQuestion: Long): Boolean
    fun checkAnswer(pPollingQuestion: Long, answerId: String, check: Boolean): Boolean
    fun setTextAnswer(pPollingQuestion: Long, answer: String): Boolean
    fun getCharactersLengthRange(pPollingQuestion: Long): IntArray
    fun getSubQuestionCount(pPollingQuestion: Long): Int
    fun getAnsweredCount(pPollingQuestion: Long): Int
    fun getImageDescription(pPollingQuestion: Long): String
    fun getImageSize(pPollingQuestion: Long): IntArray
    fun getImagePath(pPollingQuestion: Long): String
    fun getSubQuestionAt(pPollingQuestion: Long, index: Int): Long?
    fun getTextAnswer(pPollingQuestion: Long): String
    fun getQuestionSubText(pPollingQuestion: Long): String
    fun getAnswerCount(pPollingQuestion: Long): Int
    fun getQuestionId(pPollingQuestion: Long): String
    fun getAnswerById(pPollingQuestion: Long, answerId: String): Long?
    fun getRightAnswerById(pPollingQuestion: Long, answerId: String): Long?
    fun getAnswerAt(pPollingQuestion: Long, index: Int): Long?
    fun getRightAnswerAt(pPollingQuestion: Long, index: Int): Long?
    fun getQuestionType(pPollingQuestion: Long): Int
}
