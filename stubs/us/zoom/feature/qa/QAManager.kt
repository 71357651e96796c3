package us.zoom.feature.qa

import us.zoom.proguard.Logger4
import us.zoom.proguard.QAQuestion

/**
 * Stand-in for the meeting engine's Q&A module (not in this tree): the meeting's questions, the answers written to
 * them, and whether one may answer anonymously. **Engine stand-in**: no meeting runs, so no question is found,
 * anonymous answers are not enabled and a comment is not sent (logged); the user's anonymous choice is kept per
 * question for the process.
 */
class QAManager private constructor() {
    private val anonymousByQuestion = HashMap<String, Boolean>()

    fun getQuestion(questionId: String?): QAQuestion? = null

    fun isAnonymousEnabled(): Boolean = false

    fun isAnonymous(questionId: String): Boolean = anonymousByQuestion[questionId] ?: false

    fun setAnonymous(questionId: String, anonymous: Boolean) {
        anonymousByQuestion[questionId] = anonymous
    }

    fun createComment(content: String, questionId: String?, anonymous: Boolean): Boolean {
        Logger4.i(TAG, "createComment on %s: no engine", questionId)
        return false
    }

    fun refreshAnswer(answerId: String) {
        Logger4.i(TAG, "refreshAnswer %s: no engine", answerId)
    }

    companion object {
        private const val TAG = "QAManager"
        private val instance = QAManager()

        @JvmStatic
        fun getInstance(): QAManager = instance
    }
}
