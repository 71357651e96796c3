/*
 * Wraps one Q&A answer handle. Each public method passes the Long pQAAnswer unchanged to the
 * matching private external function and returns that result as is. There is no guard check, no
 * mapping of 0 to null and no state, so every call reaches native with whatever handle the caller
 * supplies.
 */
package us.zoom.component.sdk.plugin.meetingqa.jni

import us.zoom.proguard.IMeetingQAAnswerNative

/**
 * The externals are instance members, so their JNI symbols are built from this package, class and
 * method name. Renaming any of them breaks the native link unless the native side changes too.
 */
class ZmMeetingQAAnswerNative : IMeetingQAAnswerNative {

    override fun isAnonymous(pQAAnswer: Long): Boolean {
        return isAnonymousImpl(pQAAnswer)
    }

    override fun getSenderInfo(pQAAnswer: Long): ByteArray? {
        return getSenderInfoImpl(pQAAnswer)
    }

    override fun getText(pQAAnswer: Long): String? {
        return getTextImpl(pQAAnswer)
    }

    override fun getTimeStamp(pQAAnswer: Long): Long {
        return getTimeStampImpl(pQAAnswer)
    }

    override fun getQuestionID(pQAAnswer: Long): String? {
        return getQuestionIDImpl(pQAAnswer)
    }

    override fun isPrivate(pQAAnswer: Long): Boolean {
        return isPrivateImpl(pQAAnswer)
    }

    override fun isComment(pQAAnswer: Long): Boolean {
        return isCommentImpl(pQAAnswer)
    }

    override fun getAnswerID(pQAAnswer: Long): String? {
        return getAnswerIDImpl(pQAAnswer)
    }

    //region JNI functions
    private external fun isAnonymousImpl(pQAAnswer: Long): Boolean

    /**
     * Sender info comes back as raw bytes or null, and this class does no decoding.
     */
    private external fun getSenderInfoImpl(pQAAnswer: Long): ByteArray?

    private external fun getTextImpl(pQAAnswer: Long): String?

    private external fun getTimeStampImpl(pQAAnswer: Long): Long

    private external fun getQuestionIDImpl(pQAAnswer: Long): String?

    private external fun isPrivateImpl(pQAAnswer: Long): Boolean

    private external fun isCommentImpl(pQAAnswer: Long): Boolean

    private external fun getAnswerIDImpl(pQAAnswer: Long): String?
    //endregion
}
