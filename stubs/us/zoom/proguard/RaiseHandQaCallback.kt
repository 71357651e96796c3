package us.zoom.proguard

/**
 * Stand-in for the meeting engine's raise-hand and Q&A callbacks (not in this tree). The engine is not here, so none is called.
 */
interface RaiseHandQaCallback {
    fun onHandRaised(confInstInfo: ConfInstInfo2, nodeID: Long) {}
    fun onAnswerSent(confInstInfo: ConfInstInfo2, answerID: String, bSuccess: Boolean) {}
    fun onHandLowered(confInstInfo: ConfInstInfo2, nodeID: Long) {}
    fun onAnswerDeleted(confInstInfo: ConfInstInfo2, answerID: String) {}
    fun onQuestionReceived(confInstInfo: ConfInstInfo2, questionID: String) {}
}
