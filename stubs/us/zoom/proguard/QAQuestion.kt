package us.zoom.proguard

/** Stand-in for the meeting engine's Q&A question (not in this tree): its text. */
class QAQuestion(private val text: String?) {
    fun getText(): String? = text
}
