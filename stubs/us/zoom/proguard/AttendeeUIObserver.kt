/*
 * Declares attendee event callbacks for connection start and result, Q&A questions, answers,
 * upvotes, composing and deletions, and webinar attendees' hands, guest, companion-mode and
 * audio-encryption status; each callback takes the conference instance the event concerns.
 */
package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's AttendeeUIObserver (not in this tree): the observer that ZmAttendeeUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface AttendeeUIObserver {
    fun onConnectResult(confInst: ConfInstInfo2, bConnectSuccess: Boolean) {}
    fun onConnectStart(confInst: ConfInstInfo2) {}
    fun onAddAnswer(confInst: ConfInstInfo2, answerID: String, bSuccess: Boolean) {}
    fun onAddQuestion(confInst: ConfInstInfo2, questionID: String, bSuccess: Boolean) {}
    fun onAnswerSenderNameChanged(confInst: ConfInstInfo2, senderJID: String, questionID: String) {}
    fun onAttendeeAudioUnencryptedStatusChanged(confInst: ConfInstInfo2, nodeID: Long, audioUnencrypted: Boolean) {}
    fun onAttendeeUserListUpdated(confInst: ConfInstInfo2, qaBuddyListAction: Int) {}
    fun onChattedAttendeeUpdated(confInst: ConfInstInfo2, nodeID: Long) {}
    fun onQuestionMarkedAsAnswered(confInst: ConfInstInfo2, questionID: String) {}
    fun onQuestionMarkedAsDismissed(confInst: ConfInstInfo2, questionID: String) {}
    fun onReceiveAnswer(confInst: ConfInstInfo2, answerID: String) {}
    fun onReceiveQuestion(confInst: ConfInstInfo2, questionID: String) {}
    fun onRefreshQAUI(confInst: ConfInstInfo2) {}
    fun onReopenQuestion(confInst: ConfInstInfo2, questionID: String) {}
    fun onRevokeUpvoteQuestion(confInst: ConfInstInfo2, questionID: String, orderChanged: Boolean) {}
    fun onUpvoteQuestion(confInst: ConfInstInfo2, questionID: String, orderChanged: Boolean) {}
    fun onUserComposing(confInst: ConfInstInfo2, questionID: String) {}
    fun onUserDeleteAnswers(confInst: ConfInstInfo2, operatorJID: String, answerIDs: List<String>) {}
    fun onUserDeleteQuestions(confInst: ConfInstInfo2, operatorJID: String, questionIDs: List<String>) {}
    fun onUserEndComposing(confInst: ConfInstInfo2, questionID: String) {}
    fun onUserEndLiving(confInst: ConfInstInfo2, questionID: String) {}
    fun onUserListUpdated(confInst: ConfInstInfo2) {}
    fun onUserLivingReply(confInst: ConfInstInfo2, questionID: String) {}
    fun onWebinarAttendeeCompanionModeChanged(confInst: ConfInstInfo2, nodeID: Long, bInCompanionMode: Boolean) {}
    fun onWebinarAttendeeGuestStatusChanged(confInst: ConfInstInfo2, nodeID: Long, isGuest: Boolean) {}
    fun onWebinarAttendeeLowerHand(confInst: ConfInstInfo2, nodeID: Long) {}
    fun onWebinarAttendeeRaisedHand(confInst: ConfInstInfo2, nodeID: Long) {}
}
