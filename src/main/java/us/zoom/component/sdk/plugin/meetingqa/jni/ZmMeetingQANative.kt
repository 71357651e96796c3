/*
 * Exposes the meeting Q&A operations as Kotlin methods that each forward to one private external
 * function. Every public method runs the same steps in order. It first asks NativeCallGuard
 * whether native calls are allowed and, if not, returns a fixed fallback of false, 0 or null. Only
 * then does it encode the ConfInstInfo2 with ConfInstInfoCodec and pass those bytes, plus its
 * other arguments, to native. Methods that return a question or answer handle turn a native result
 * of 0 into null, so callers test for null instead of comparing with 0.
 */
package us.zoom.component.sdk.plugin.meetingqa.jni

import com.belrozo.videobox.confapp.ConfAppProtos

import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.IMeetingQANative
import us.zoom.proguard.NativeCallGuard

/**
 * Holds no fields, so ConfInstInfo2 is re-encoded on every call and nothing is cached between
 * calls. JNI symbols are built from this package, class and each Impl method name, so renaming any
 * of them needs matching native changes.
 */
class ZmMeetingQANative : IMeetingQANative {

    // Every native call is skipped while the guard reports native calls as unavailable.
    private fun isFeatureEnabled() = NativeCallGuard.canCallNative()

    /**
     * Called only after the guard check has passed, so a blocked call never reaches the encoder.
     * It runs once per public call.
     */
    private fun ConfInstInfo2.toConfInstInfoBytes(): ByteArray {
        return ConfInstInfoCodec.encode(this)
    }

    /**
     * A false result covers both a blocked guard and a native false, so false alone does not show
     * whether native ran.
     */
    override fun createQuestion(info: ConfInstInfo2, text: String?, anonymous: Boolean): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return createQuestionImpl(info.toConfInstInfoBytes(), text, anonymous)
    }

    override fun dismissQuestion(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return dismissQuestionImpl(info.toConfInstInfoBytes(), questionID)
    }

    /**
     * Count methods fall back to 0 when blocked, which makes a loop from 0 until the count run no
     * times.
     */
    override fun getQuestionCount(info: ConfInstInfo2): Int {
        if (!isFeatureEnabled()) {
            return 0
        }
        return getQuestionCountImpl(info.toConfInstInfoBytes())
    }

    override fun getMyQuestionCount(info: ConfInstInfo2): Int {
        if (!isFeatureEnabled()) {
            return 0
        }
        return getMyQuestionCountImpl(info.toConfInstInfoBytes())
    }

    /**
     * The index goes to native with no range check here. A native result of 0 becomes null, and
     * any other value, such as 17, is returned unchanged.
     */
    override fun getOpenQuestionAt(info: ConfInstInfo2, index: Int): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        // The raw result is kept in res because 0 must be turned into null before it is returned.
        val res = getOpenQuestionAtImpl(info.toConfInstInfoBytes(), index)
        return if (res != 0L) res else null
    }

    override fun getAnsweredQuestionCount(info: ConfInstInfo2): Int {
        if (!isFeatureEnabled()) {
            return 0
        }
        return getAnsweredQuestionCountImpl(info.toConfInstInfoBytes())
    }

    override fun getOpenQuestionCount(info: ConfInstInfo2): Int {
        if (!isFeatureEnabled()) {
            return 0
        }
        return getOpenQuestionCountImpl(info.toConfInstInfoBytes())
    }

    override fun getDismissedQuestionCount(info: ConfInstInfo2): Int {
        if (!isFeatureEnabled()) {
            return 0
        }
        return getDismissedQuestionCountImpl(info.toConfInstInfoBytes())
    }

    override fun isAnonymousCommentEnabled(info: ConfInstInfo2): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return isAnonymousCommentEnabledImpl(info.toConfInstInfoBytes())
    }

    override fun deleteAnswer(info: ConfInstInfo2, answerID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return deleteAnswerImpl(info.toConfInstInfoBytes(), answerID)
    }

    /**
     * Looks up an answer by answerID using only the conference info, with no question handle. A
     * null answerID is still passed to native, and a result of 0 maps to null.
     */
    override fun getAnswerByID(info: ConfInstInfo2, answerID: String?): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        val res = getAnswerByIDImpl(info.toConfInstInfoBytes(), answerID)
        return if (res != 0L) res else null
    }

    /**
     * Has the same shape as createAnswer but takes an anonymous flag instead of isPrivate. The
     * order text, questionID, flag must match createCommentImpl, because two Strings and a Boolean
     * swapped by position would still compile.
     */
    override fun createComment(info: ConfInstInfo2, text: String?, questionID: String?, anonymous: Boolean): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return createCommentImpl(info.toConfInstInfoBytes(), text, questionID, anonymous)
    }

    override fun getMyQuestionAt(info: ConfInstInfo2, index: Int): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        val res = getMyQuestionAtImpl(info.toConfInstInfoBytes(), index)
        return if (res != 0L) res else null
    }

    override fun getDismissedQuestionAt(info: ConfInstInfo2, index: Int): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        val res = getDismissedQuestionAtImpl(info.toConfInstInfoBytes(), index)
        return if (res != 0L) res else null
    }

    override fun getAnsweredQuestionAt(info: ConfInstInfo2, index: Int): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        val res = getAnsweredQuestionAtImpl(info.toConfInstInfoBytes(), index)
        return if (res != 0L) res else null
    }

    /**
     * This class keeps no record of which questions are being composed, so pairing this call with
     * endComposing for the same questionID is up to the caller.
     */
    override fun startComposing(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return startComposingImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun getUnReadAnsweredQuestionCount(info: ConfInstInfo2): Int {
        if (!isFeatureEnabled()) {
            return 0
        }
        return getUnReadAnsweredQuestionCountImpl(info.toConfInstInfoBytes())
    }

    /**
     * Takes no question ID, so the only input besides the guard is the encoded conference info.
     */
    override fun markAnsweredQuestionsAsRead(info: ConfInstInfo2): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return markAnsweredQuestionsAsReadImpl(info.toConfInstInfoBytes())
    }

    override fun getQuestionByID(info: ConfInstInfo2, questionID: String?): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        val res = getQuestionByIDImpl(info.toConfInstInfoBytes(), questionID)
        return if (res != 0L) res else null
    }

    /**
     * Same pattern as the other At methods: guard first, then native, then 0 maps to null. The
     * index is not checked against getQuestionCount here.
     */
    override fun getQuestionAt(info: ConfInstInfo2, index: Int): Long? {
        if (!isFeatureEnabled()) {
            return null
        }
        val res = getQuestionAtImpl(info.toConfInstInfoBytes(), index)
        return if (res != 0L) res else null
    }

    /**
     * qaUserInfo is serialized with toByteArray only after the guard check passes. Native
     * therefore receives two byte arrays: the encoded conference info and the user info.
     */
    override fun isMySelfWithInfo(info: ConfInstInfo2, qaUserInfo: ConfAppProtos.QAUserInfo): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return isMySelfWithInfoImpl(info.toConfInstInfoBytes(), qaUserInfo.toByteArray())
    }

    override fun amILiveAnswering(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return amILiveAnsweringImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun isMySelfUpvoted(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return isMySelfUpvotedImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun deleteQuestion(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return deleteQuestionImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun upvoteQuestion(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return upvoteQuestionImpl(info.toConfInstInfoBytes(), questionID)
    }

    /**
     * Like startLiving and amILiveAnswering, this passes questionID straight through. No live
     * state is tracked on the Kotlin side.
     */
    override fun endLiving(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return endLivingImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun reopenQuestion(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return reopenQuestionImpl(info.toConfInstInfoBytes(), questionID)
    }

    /**
     * The undo counterpart of upvoteQuestion. Both pass only the questionID, and neither checks
     * isMySelfUpvoted first.
     */
    override fun revokeUpvoteQuestion(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return revokeUpvoteQuestionImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun startLiving(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return startLivingImpl(info.toConfInstInfoBytes(), questionID)
    }

    override fun createAnswer(info: ConfInstInfo2, text: String?, questionID: String?, isPrivate: Boolean): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return createAnswerImpl(info.toConfInstInfoBytes(), text, questionID, isPrivate)
    }

    override fun endComposing(info: ConfInstInfo2, questionID: String?): Boolean {
        if (!isFeatureEnabled()) {
            return false
        }
        return endComposingImpl(info.toConfInstInfoBytes(), questionID)
    }

    /**
     * Returns null both when the guard blocks and when native returns null, so callers cannot tell
     * those cases apart. An empty list can come only from native.
     */
    override fun getAllQuestionIDs(info: ConfInstInfo2): List<String>? {
        if (!isFeatureEnabled()) {
            return null
        }
        return getAllQuestionIDsImpl(info.toConfInstInfoBytes())
    }

    //region JNI functions

    //question
    private external fun createQuestionImpl(confInstInfo: ByteArray, text: String?, anonymous: Boolean): Boolean

    /**
     * Parameter names vary between confInstInfo and pConfInstInfo across these declarations. JNI
     * binding uses only the method name and signature, so those names can change freely.
     */
    private external fun dismissQuestionImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun deleteQuestionImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun isMySelfUpvotedImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun amILiveAnsweringImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun startLivingImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun reopenQuestionImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun upvoteQuestionImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun revokeUpvoteQuestionImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    private external fun endLivingImpl(confInstInfo: ByteArray, questionID: String?): Boolean

    /**
     * Declared to return a Kotlin List, which the JVM sees as java.util.List. The native side must
     * therefore build and return a list object of strings, or null.
     */
    private external fun getAllQuestionIDsImpl(confInstInfo: ByteArray): List<String>?

    private external fun getQuestionCountImpl(confInstInfo: ByteArray): Int

    /**
     * Handle-returning externals give a raw Long. 0 is the value the public wrappers treat as "no
     * result".
     */
    private external fun getQuestionAtImpl(pConfInstInfo: ByteArray, index: Int): Long

    private external fun getQuestionByIDImpl(pConfInstInfo: ByteArray, questionID: String?): Long

    private external fun getMyQuestionCountImpl(pConfInstInfo: ByteArray): Int

    private external fun getMyQuestionAtImpl(pConfInstInfo: ByteArray, index: Int): Long

    private external fun getOpenQuestionCountImpl(pConfInstInfo: ByteArray): Int

    private external fun getAnsweredQuestionCountImpl(pConfInstInfo: ByteArray): Int

    private external fun getOpenQuestionAtImpl(pConfInstInfo: ByteArray, index: Int): Long

    private external fun markAnsweredQuestionsAsReadImpl(pConfInstInfo: ByteArray): Boolean

    private external fun getAnsweredQuestionAtImpl(pConfInstInfo: ByteArray, index: Int): Long

    private external fun getUnReadAnsweredQuestionCountImpl(pConfInstInfo: ByteArray): Int

    private external fun startComposingImpl(pConfInstInfo: ByteArray, questionID: String?): Boolean

    private external fun endComposingImpl(pConfInstInfo: ByteArray, questionID: String?): Boolean

    //answer
    private external fun createAnswerImpl(
        pConfInstInfo: ByteArray,
        text: String?,
        questionID: String?,
        isPrivate: Boolean,
    ): Boolean

    /**
     * Takes only conference info and an answerID, with no question handle, matching deleteAnswer.
     */
    private external fun deleteAnswerImpl(
        confInstInfo: ByteArray,
        answerID: String?,
    ): Boolean

    private external fun getAnswerByIDImpl(
        pConfInstInfo: ByteArray,
        answerID: String?,
    ): Long

    //comment
    private external fun createCommentImpl(
        pConfInstInfo: ByteArray,
        text: String?,
        questionID: String?,
        anonymous: Boolean
    ): Boolean

    private external fun isAnonymousCommentEnabledImpl(
        pConfInstInfo: ByteArray,
    ): Boolean

    /**
     * Paired with getDismissedQuestionAtImpl for the dismissed set, in the same way the open,
     * answered and my-question lists pair a count with an At function.
     */
    private external fun getDismissedQuestionCountImpl(
        confInstInfo: ByteArray,
    ): Int

    private external fun getDismissedQuestionAtImpl(
        pConfInstInfo: ByteArray,
        index: Int
    ): Long

    /**
     * The only external here that takes a second byte array, which holds the serialized
     * QAUserInfo.
     */
    private external fun isMySelfWithInfoImpl(
        pConfInstInfo: ByteArray,
        qaUserInfo: ByteArray
    ): Boolean
    //endregion
}
