package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's Q&A observer (not in this tree): the observer that CmmQAApiUISink
 * hands the engine's Q&A events to (each ignored unless an observer overrides it).
 */
interface QAApiUIObserver {
    fun onRecvAnswers(confInstInfo: ConfInstInfo2, answerIDs: List<String>) {}
    fun onRecvQuestions(confInstInfo: ConfInstInfo2, questionIDs: List<String>) {}
    fun onUserDeleteAnswer(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, answerID: String) {}
    fun onUserDeleteQuestion(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserDismissQuestion(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserReopenQuestion(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserRevokeUpvoteQuestion(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserStartComposing(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserStartLiving(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserStopComposing(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserStopLiving(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
    fun onUserUpvoteQuestion(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {}
}
