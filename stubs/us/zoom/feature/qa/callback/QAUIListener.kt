package us.zoom.feature.qa.callback

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's Q&A event listener (not in this tree): told when a user deletes or dismisses a
 * question, by the question's id.
 */
interface QAUIListener {
    fun onUserDeleteQuestion(userInfo: ConfAppProtos.QAUserInfo?, questionId: String?)

    fun onUserDismissQuestion(userInfo: ConfAppProtos.QAUserInfo?, questionId: String?)
}
