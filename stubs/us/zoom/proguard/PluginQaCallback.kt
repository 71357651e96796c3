package us.zoom.proguard

/**
 * Stand-in for the meeting Q&A plug-in's callbacks (not in this tree). The engine is not here, so none is called.
 */
interface PluginQaCallback {
    fun onAnswersReceived(confInstInfo: ConfInstInfo2, answerIDs: List<String>) {}
    fun onQuestionsReceived(confInstInfo: ConfInstInfo2, questionIDs: List<String>) {}
}
