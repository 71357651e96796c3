/*
 * Declares the Q&A calls, each taking the conference instance: question and answer lookups give a
 * nullable Long, counts and the id list cover the question lists, and actions on a question,
 * answer or comment answer a Boolean.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's IMeetingQANative (not in this tree): the native Q&A API that
 * ZmMeetingQANative implements, with the methods it declares.
 */
interface IMeetingQANative {
    fun createQuestion(info: ConfInstInfo2, text: String?, anonymous: Boolean): Boolean
    fun dismissQuestion(info: ConfInstInfo2, questionID: String?): Boolean
    fun getQuestionCount(info: ConfInstInfo2): Int
    fun getMyQuestionCount(info: ConfInstInfo2): Int
    fun getOpenQuestionAt(info: ConfInstInfo2, index: Int): Long?
    fun getAnsweredQuestionCount(info: ConfInstInfo2): Int
    fun getOpenQuestionCount(info: ConfInstInfo2): Int
    fun getDismissedQuestionCount(info: ConfInstInfo2): Int
    fun isAnonymousCommentEnabled(info: ConfInstInfo2): Boolean
    fun deleteAnswer(info: ConfInstInfo2, answerID: String?): Boolean
    fun getAnswerByID(info: ConfInstInfo2, answerID: String?): Long?
    fun createComment(info: ConfInstInfo2, text: String?, questionID: String?, anonymous: Boolean): Boolean
    fun getMyQuestionAt(info: ConfInstInfo2, index: Int): Long?
    fun getDismissedQuestionAt(info: ConfInstInfo2, index: Int): Long?
    fun getAnsweredQuestionAt(info: ConfInstInfo2, index: Int): Long?
    fun startComposing(info: ConfInstInfo2, questionID: String?): Boolean
    fun getUnReadAnsweredQuestionCount(info: ConfInstInfo2): Int
    fun markAnsweredQuestionsAsRead(info: ConfInstInfo2): Boolean
    fun getQuestionByID(info: ConfInstInfo2, questionID: String?): Long?
    fun getQuestionAt(info: ConfInstInfo2, index: Int): Long?
    fun isMySelfWithInfo(info: ConfInstInfo2, qaUserInfo: ConfAppProtos.QAUserInfo): Boolean
    fun amILiveAnswering(info: ConfInstInfo2, questionID: String?): Boolean
    fun isMySelfUpvoted(info: ConfInstInfo2, questionID: String?): Boolean
    fun deleteQuestion(info: ConfInstInfo2, questionID: String?): Boolean
    fun upvoteQuestion(info: ConfInstInfo2, questionID: String?): Boolean
    fun endLiving(info: ConfInstInfo2, questionID: String?): Boolean
    fun reopenQuestion(info: ConfInstInfo2, questionID: String?): Boolean
    fun revokeUpvoteQuestion(info: ConfInstInfo2, questionID: String?): Boolean
    fun startLiving(info: ConfInstInfo2, questionID: String?): Boolean
    fun createAnswer(info: ConfInstInfo2, text: String?, questionID: String?, isPrivate: Boolean): Boolean
    fun endComposing(info: ConfInstInfo2, questionID: String?): Boolean
    fun getAllQuestionIDs(info: ConfInstInfo2): List<String>?
}
