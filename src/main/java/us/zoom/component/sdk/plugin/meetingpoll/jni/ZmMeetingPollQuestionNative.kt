package us.zoom.component.sdk.plugin.meetingpoll.jni

import us.zoom.proguard.MeetingPollQuestion

/**
 * Stateless wrapper over a native question handle. Like the doc and answer wrappers, it never
 * checks the handle, so whatever value is given reaches native code unchanged.
 */
class ZmMeetingPollQuestionNative : MeetingPollQuestion {

    /**
     * Get the text of the question
     */
    override fun getQuestionText(pPollingQuestion: Long): String =
        getQuestionTextImpl(pPollingQuestion)
    private external fun getQuestionTextImpl(pPollingQuestion: Long): String

    /**
     * Whether this question must be answered
     */
    override fun isRequired(pPollingQuestion: Long): Boolean = isRequiredImpl(pPollingQuestion)
    private external fun isRequiredImpl(pPollingQuestion: Long): Boolean

    /**
     * Get the total number of correct answers for this question
     */
    override fun getRightAnswerCount(pPollingQuestion: Long): Int =
        getRightAnswerCountImpl(pPollingQuestion)
    private external fun getRightAnswerCountImpl(pPollingQuestion: Long): Int

    /**
     * Get the serial number of the question
     */
    override fun getSerialNumber(pPollingQuestion: Long): String =
        getSerialNumberImpl(pPollingQuestion)
    private external fun getSerialNumberImpl(pPollingQuestion: Long): String

    /**
     * Whether answers to this question are case sensitive
     */
    override fun isCaseSensitive(pPollingQuestion: Long): Boolean =
        isCaseSensitiveImpl(pPollingQuestion)
    private external fun isCaseSensitiveImpl(pPollingQuestion: Long): Boolean

    /**
     * Check or uncheck the answer with the given ID
     *
     * @param answerId the ID of the answer to check
     * @param check whether to check or uncheck the answer
     */
    override fun checkAnswer(pPollingQuestion: Long, answerId: String, check: Boolean): Boolean =
        checkAnswerImpl(pPollingQuestion, answerId, check)
    /**
     * The Boolean result comes straight from native code. The wrapper does not check that answerId
     * belongs to this question.
     */
    private external fun checkAnswerImpl(
        pPollingQuestion: Long,
        answerId: String,
        check: Boolean
    ): Boolean

    /**
     * Set the text answer content of this question
     *
     * @param answer the text answer content
     */
    override fun setTextAnswer(pPollingQuestion: Long, answer: String): Boolean =
        setTextAnswerImpl(pPollingQuestion, answer)
    /**
     * Returns the native Boolean unchanged, whereas the answer-level setTextAnswer reports
     * nothing.
     */
    private external fun setTextAnswerImpl(pPollingQuestion: Long, answer: String): Boolean

    /**
     * Get the allowed character length range of the answer
     */
    override fun getCharactersLengthRange(pPollingQuestion: Long): IntArray =
        getCharactersLengthRangeImpl(pPollingQuestion)
    /**
     * The IntArray is returned exactly as native code built it. Its length and element order are
     * not checked here, so callers should check the size before indexing.
     */
    private external fun getCharactersLengthRangeImpl(pPollingQuestion: Long): IntArray

    /**
     * Get the number of sub-questions under this question
     */
    override fun getSubQuestionCount(pPollingQuestion: Long): Int =
        getSubQuestionCountImpl(pPollingQuestion)
    private external fun getSubQuestionCountImpl(pPollingQuestion: Long): Int

    /**
     * Get the number of users who have answered this question
     */
    override fun getAnsweredCount(pPollingQuestion: Long): Int =
        getAnsweredCountImpl(pPollingQuestion)
    private external fun getAnsweredCountImpl(pPollingQuestion: Long): Int

    /**
     * Get the image description
     */
    override fun getImageDescription(pPollingQuestion: Long): String =
        getImageDescriptionImpl(pPollingQuestion)
    private external fun getImageDescriptionImpl(pPollingQuestion: Long): String

    /**
     * Get the size of the question image
     */
    override fun getImageSize(pPollingQuestion: Long): IntArray =
        getImageSizeImpl(pPollingQuestion)
    /**
     * As with getCharactersLengthRange, the array is not validated on this side.
     */
    private external fun getImageSizeImpl(pPollingQuestion: Long): IntArray

    /**
     * Get the path of the question image
     */
    override fun getImagePath(pPollingQuestion: Long): String =
        getImagePathImpl(pPollingQuestion)
    private external fun getImagePathImpl(pPollingQuestion: Long): String

    /**
     * Get the sub-question object by index, or null if not found
     */
    override fun getSubQuestionAt(pPollingQuestion: Long, index: Int): Long? =
        getSubQuestionAtImpl(pPollingQuestion, index)
            .takeIf { it != 0L }
    /**
     * Zero from native means no sub-question and is mapped to null. The index is passed through
     * unchecked, so any range rule is enforced only in native code, if at all.
     */
    private external fun getSubQuestionAtImpl(pPollingQuestion: Long, index: Int): Long

    /**
     * Get the text answer content
     */
    override fun getTextAnswer(pPollingQuestion: Long): String =
        getTextAnswerImpl(pPollingQuestion)
    private external fun getTextAnswerImpl(pPollingQuestion: Long): String

    /**
     * Get secondary question text
     */
    override fun getQuestionSubText(pPollingQuestion: Long): String =
        getQuestionSubTextImpl(pPollingQuestion)
    private external fun getQuestionSubTextImpl(pPollingQuestion: Long): String

    /**
     * Get the total number of answer options for this question
     */
    override fun getAnswerCount(pPollingQuestion: Long): Int =
        getAnswerCountImpl(pPollingQuestion)
    private external fun getAnswerCountImpl(pPollingQuestion: Long): Int

    /**
     * Get the ID of the question
     */
    override fun getQuestionId(pPollingQuestion: Long): String =
        getQuestionIdImpl(pPollingQuestion)
    private external fun getQuestionIdImpl(pPollingQuestion: Long): String

    /**
     * Get the answer object by ID, or null if not found
     */
    override fun getAnswerById(pPollingQuestion: Long, answerId: String): Long? =
        getAnswerByIdImpl(pPollingQuestion, answerId)
            .takeIf { it != 0L }
    /**
     * This and the three lookups below follow the same rule: 0 from native becomes null, and any
     * other value is returned as the handle.
     */
    private external fun getAnswerByIdImpl(pPollingQuestion: Long, answerId: String): Long

    /**
     * Get the correct answer object by ID, or null if not found
     */
    override fun getRightAnswerById(pPollingQuestion: Long, answerId: String): Long? =
        getRightAnswerByIdImpl(pPollingQuestion, answerId)
            .takeIf { it != 0L }
    private external fun getRightAnswerByIdImpl(pPollingQuestion: Long, answerId: String): Long

    /**
     * Get the answer object by index, or null if not found
     */
    override fun getAnswerAt(pPollingQuestion: Long, index: Int): Long? =
        getAnswerAtImpl(pPollingQuestion, index)
            .takeIf { it != 0L }
    private external fun getAnswerAtImpl(pPollingQuestion: Long, index: Int): Long

    /**
     * Get the correct answer object by index, or null if not found
     */
    override fun getRightAnswerAt(pPollingQuestion: Long, index: Int): Long? =
        getRightAnswerAtImpl(pPollingQuestion, index)
            .takeIf { it != 0L }
    /**
     * The index is not compared with getRightAnswerCount or getAnswerCount before the call.
     */
    private external fun getRightAnswerAtImpl(pPollingQuestion: Long, index: Int): Long

    /**
     * Get the question type
     */
    override fun getQuestionType(pPollingQuestion: Long): Int =
        getQuestionTypeImpl(pPollingQuestion)
    /**
     * Raw Int type code, not mapped here.
     */
    private external fun getQuestionTypeImpl(pPollingQuestion: Long): Int
}
