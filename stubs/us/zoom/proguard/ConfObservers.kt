package us.zoom.proguard

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher

/** Stand-in for the meeting SDK's observer registry (not in this tree): the meeting status and the raise-hand and Q&A observers the engine calls. */
object ConfObservers {
    private val meeting = ZmSinkDispatcher<MeetingStatusCallback>("MeetingStatus")
    private val qa = ZmSinkDispatcher<RaiseHandQaCallback>("RaiseHandQa")

    fun meeting(): ZmSinkDispatcher<MeetingStatusCallback> = meeting

    fun qa(): ZmSinkDispatcher<RaiseHandQaCallback> = qa
}
