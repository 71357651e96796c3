package us.zoom.component.sdk.plugin.meetingpoll.jni

import us.zoom.proguard.MeetingPollAnswer

/**
 * Holds no state. Each method forwards the native answer handle unchanged, so the handle must
 * still point at a live native answer when called.
 */
class ZmMeetingPollAnswerNative : MeetingPollAnswer {

    /**
     * Get the unique ID of the answer option
     */
    override fun getAnswerId(pPollingAnswer: Long): String = getAnswerIdImpl(pPollingAnswer)
    /**
     * The native side binds these private externals by class, method name and signature, so
     * renaming or moving any of them breaks the call at runtime.
     */
    private external fun getAnswerIdImpl(pPollingAnswer: Long): String

    /**
     * Get the text content of the answer option
     */
    override fun getAnswerText(pPollingAnswer: Long): String = getAnswerTextImpl(pPollingAnswer)
    private external fun getAnswerTextImpl(pPollingAnswer: Long): String

    /**
     * Check if this answer is selected
     */
    override fun isChecked(pPollingAnswer: Long): Boolean = isCheckedImpl(pPollingAnswer)
    private external fun isCheckedImpl(pPollingAnswer: Long): Boolean

    /**
     * Set the selection state of this answer
     *
     * @param checked true to select, false to deselect
     */
    override fun setChecked(pPollingAnswer: Long, checked: Boolean) = setCheckedImpl(pPollingAnswer, checked)
    /**
     * No result comes back from native code, unlike checkAnswer and setTextAnswer on the question,
     * which return a Boolean.
     */
    private external fun setCheckedImpl(pPollingAnswer: Long, checked: Boolean)

    /**
     * Get the option label of this answer
     */
    override fun getOptionLabel(pPollingAnswer: Long): String = getOptionLabelImpl(pPollingAnswer)
    private external fun getOptionLabelImpl(pPollingAnswer: Long): String

    /**
     * Get the number of users who selected this answer option
     */
    override fun getSelectedCount(pPollingAnswer: Long): Int = getSelectedCountImpl(pPollingAnswer)
    private external fun getSelectedCountImpl(pPollingAnswer: Long): Int

    /**
     * Get the text answer content
     */
    override fun getTextAnswer(pPollingAnswer: Long): String = getTextAnswerImpl(pPollingAnswer)
    private external fun getTextAnswerImpl(pPollingAnswer: Long): String

    /**
     * Set the text answer content
     *
     * @param answer the text to set as the answer
     */
    override fun setTextAnswer(pPollingAnswer: Long, answer: String) = setTextAnswerImpl(pPollingAnswer, answer)
    private external fun setTextAnswerImpl(pPollingAnswer: Long, answer: String)
}
