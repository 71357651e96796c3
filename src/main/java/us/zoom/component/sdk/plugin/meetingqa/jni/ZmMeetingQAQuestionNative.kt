/*
 * Reads fields of one Q&A question through its native handle pQAQuestion. Each method forwards the
 * handle unchanged to a private external function. Unlike ZmMeetingQANative, there is no
 * NativeCallGuard check, so every call reaches native regardless of the guard's state. Methods
 * that return an answer handle map a native 0 to null. Counts such as getAnswerCount and
 * getLivingAnswerCount sit beside the At methods that take an index.
 */
package us.zoom.component.sdk.plugin.meetingqa.jni

import us.zoom.proguard.IMeetingQAQuestionNative

class ZmMeetingQAQuestionNative : IMeetingQAQuestionNative {

    /**
     * The index is not checked here. A native result of 0 becomes null, and any other value, such
     * as 5, is returned as is.
     */
    override fun getAnswerAt(pQAQuestion: Long, index: Int): Long? {
        val res = getAnswerAtImpl(pQAQuestion, index)
        return if (res != 0L) res else null
    }

    override fun getSenderInfo(pQAQuestion: Long): ByteArray? {
        return getSenderInfoImpl(pQAQuestion)
    }

    override fun getAnswerCount(pQAQuestion: Long): Int {
        return getAnswerCountImpl(pQAQuestion)
    }

    override fun getText(pQAQuestion: Long): String? {
        return getTextImpl(pQAQuestion)
    }

    override fun getTimeStamp(pQAQuestion: Long): Long {
        return getTimeStampImpl(pQAQuestion)
    }

    override fun getQuestionID(pQAQuestion: Long): String? {
        return getQuestionIDImpl(pQAQuestion)
    }

    override fun getLivingAnswerCount(pQAQuestion: Long): Int {
        return getLivingAnswerCountImpl(pQAQuestion)
    }

    /**
     * Each living, lived or typing entry comes back as raw bytes, or null, for one index, with no
     * decoding here. Callers iterate from 0 until the matching count.
     */
    override fun getLivingAnswerUserInfoAt(pQAQuestion: Long, index: Int): ByteArray? {
        return getLivingAnswerUserInfoAtImpl(pQAQuestion, index)
    }

    override fun getLivedAnswerCount(pQAQuestion: Long): Int {
        return getLivedAnswerCountImpl(pQAQuestion)
    }

    override fun getLivedAnswerUserInfoAt(pQAQuestion: Long, index: Int): ByteArray? {
        return getLivedAnswerUserInfoAtImpl(pQAQuestion, index)
    }

    override fun isMarkedAsRead(pQAQuestion: Long): Boolean {
        return isMarkedAsReadImpl(pQAQuestion)
    }

    override fun getTypingAnswerCount(pQAQuestion: Long): Int {
        return getTypingAnswerCountImpl(pQAQuestion)
    }

    override fun getTypingAnswerUserInfoAt(pQAQuestion: Long, index: Int): ByteArray? {
        return getTypingAnswerUserInfoAtImpl(pQAQuestion, index)
    }

    override fun isMarkedAsDismissed(pQAQuestion: Long): Boolean {
        return isMarkedAsDismissedImpl(pQAQuestion)
    }

    override fun hasTextAnswers(pQAQuestion: Long): Boolean {
        return hasTextAnswersImpl(pQAQuestion)
    }

    override fun getUpvoteNum(pQAQuestion: Long): Int {
        return getUpvoteNumImpl(pQAQuestion)
    }

    /**
     * Looks up an answer within this one question, whereas ZmMeetingQANative.getAnswerByID takes
     * conference info instead. Both map 0 to null.
     */
    override fun getAnswerByID(pQAQuestion: Long, answerID: String?): Long? {
        val res = getAnswerByIDImpl(pQAQuestion, answerID)
        return if (res != 0L) res else null
    }

    override fun isMarkedAsAnswered(pQAQuestion: Long): Boolean {
        return isMarkedAsAnsweredImpl(pQAQuestion)
    }

    override fun isAnonymous(pQAQuestion: Long): Boolean {
        return isAnonymousImpl(pQAQuestion)
    }

    //region JNI functions
    private external fun getAnswerAtImpl(pQAQuestion: Long, index: Int): Long

    /**
     * External return types declared nullable let native hand back null, and the wrappers pass
     * that null on unchanged.
     */
    private external fun getSenderInfoImpl(pQAQuestion: Long): ByteArray?

    private external fun getAnswerCountImpl(pQAQuestion: Long): Int

    private external fun getTextImpl(pQAQuestion: Long): String?

    private external fun getTimeStampImpl(pQAQuestion: Long): Long

    private external fun getQuestionIDImpl(pQAQuestion: Long): String?

    private external fun getLivingAnswerCountImpl(pQAQuestion: Long): Int

    private external fun getLivingAnswerUserInfoAtImpl(pQAQuestion: Long, index: Int): ByteArray?

    private external fun getLivedAnswerCountImpl(pQAQuestion: Long): Int

    private external fun getLivedAnswerUserInfoAtImpl(pQAQuestion: Long, index: Int): ByteArray?

    private external fun isMarkedAsReadImpl(pQAQuestion: Long): Boolean

    /**
     * Unlike the answer-handle lookups, counts and booleans have no sentinel mapping, so their
     * values reach callers exactly as native returns them.
     */
    private external fun getTypingAnswerCountImpl(pQAQuestion: Long): Int

    private external fun getTypingAnswerUserInfoAtImpl(pQAQuestion: Long, index: Int): ByteArray?

    private external fun isMarkedAsDismissedImpl(pQAQuestion: Long): Boolean

    private external fun hasTextAnswersImpl(pQAQuestion: Long): Boolean

    private external fun getUpvoteNumImpl(pQAQuestion: Long): Int

    private external fun getAnswerByIDImpl(pQAQuestion: Long, answerID: String?): Long

    private external fun isMarkedAsAnsweredImpl(pQAQuestion: Long): Boolean

    private external fun isAnonymousImpl(pQAQuestion: Long): Boolean

    //endregion
}
