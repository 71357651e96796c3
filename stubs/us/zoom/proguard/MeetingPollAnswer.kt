package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's MeetingPollAnswer (not in this tree): the native API that ZmMeetingPollAnswerNative implements,
 * with the methods it declares.
 */
interface MeetingPollAnswer {
    fun getAnswerId(pPollingAnswer: Long): String
    fun getAnswerText(pPollingAnswer: Long): String
    fun isChecked(pPollingAnswer: Long): Boolean
    fun setChecked(pPollingAnswer: Long, checked: Boolean)
    fun getOptionLabel(pPollingAnswer: Long): String
    fun getSelectedCount(pPollingAnswer: Long): Int
    fun getTextAnswer(pPollingAnswer: Long): String
    fun setTextAnswer(pPollingAnswer: Long, answer: String)
}
