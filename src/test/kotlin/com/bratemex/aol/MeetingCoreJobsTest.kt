package com.bratemex.aol

import android.os.Looper
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.AiInterpreterMgrImpl
import us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase.AiInterpreterStatusUseCaseImpl
import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.ImageShareControlView
import us.zoom.component.sdk.meetingsdk.sink.aiinterpreter.ZmAIInterpreterSink
import us.zoom.component.sdk.messagesdk.jni.message.ZmMsgAppNative
import us.zoom.component.sdk.plugin.meetingqa.sink.CmmQAApiUISink
import us.zoom.proguard.AiInterpreterStatus
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.QAApiUIObserver
import us.zoom.proguard.TouchViewControl
import us.zoom.videomeetings.R

/** Issue 21, the meeting core: the engine's events reach the app's observers through the SDK's sinks; its JNI fronts stay off the engine until it is up. */
@RunWith(RobolectricTestRunner::class)
class MeetingCoreJobsTest {
    /** The Q&A sink decodes the conference and the operator, hands both to each observer, and drops what does not decode. */
    @Test fun qaSinkHandsDecodedEventsToObservers() {
        val heard = mutableListOf<Pair<ConfInstInfo2, String>>()
        val observer = object : QAApiUIObserver {
            override fun onUserDeleteQuestion(confInstInfo: ConfInstInfo2, operatorInfo: ConfAppProtos.QAUserInfo, questionID: String) {
                heard += confInstInfo to questionID
            }
        }
        CmmQAApiUISink.observe(observer)
        try {
            val operator = ConfAppProtos.QAUserInfo.getDefaultInstance().toByteArray()
            CmmQAApiUISink.OnUserDeleteQuestion(ConfInstInfoCodec.encode(ConfInstInfo2(2)), operator, "q1")
            CmmQAApiUISink.OnUserDeleteQuestion(byteArrayOf(1), operator, "q2")
            CmmQAApiUISink.OnUserDeleteQuestion(ConfInstInfoCodec.encode(ConfInstInfo2(2)), byteArrayOf(0x0A), "q3")
        } finally {
            CmmQAApiUISink.unobserve(observer)
        }
        assertEquals(listOf(ConfInstInfo2(2) to "q1"), heard)
    }

    /** Before the engine is up, a messaging JNI front answers its fallback instead of calling native code. */
    @Test fun messagingFrontAnswersFallbackWhileEngineIsDown() {
        val front = ZmMsgAppNative()
        assertFalse(front.isMessengerEnabled(1))
        assertEquals(0L, front.getSearchMgr(1))
    }

    /** The shared image's pan/zoom buttons move it only as far as its touch control allows; none moves it before one is set. */
    @Test fun shareControlButtonsMoveOnlyWhereAllowed() {
        val moves = mutableListOf<String>()
        val view = ImageShareControlView(RuntimeEnvironment.getApplication())
        view.findViewById<android.view.View>(R.id.btnUp).performClick()
        view.setTouchViewControl(object : TouchViewControl {
            override fun canLeft() = false
            override fun canRight() = true
            override fun canUp() = true
            override fun canDown() = true
            override fun canZoomIn() = true
            override fun canZoomOut() = false
            override fun left() { moves += "left" }
            override fun right() { moves += "right" }
            override fun up() { moves += "up" }
            override fun down() { moves += "down" }
            override fun zoomIn() { moves += "zoomIn" }
            override fun zoomOut() { moves += "zoomOut" }
        })
        for (id in listOf(R.id.btnLeft, R.id.btnRight, R.id.btnZoomIn, R.id.btnZoomOut)) view.findViewById<android.view.View>(id).performClick()
        assertEquals(listOf("right", "zoomIn"), moves)
    }

    /** The engine's AI-interpretation events reach the status use case through the SDK's sink: a start never pulls the status back, a stop lowers it only from past it; released, the use case hears none. */
    @Test fun aiInterpreterEventsMoveTheStatusByItsOrder() {
        val scope = MainScope()
        val mgr = AiInterpreterMgrImpl(scope)
        val useCase = AiInterpreterStatusUseCaseImpl(mgr)
        val statuses = mutableListOf<AiInterpreterStatus>()
        useCase.initialize()
        val events = listOf(ZmAIInterpreterSink::onAIInterpretationFirstFrame, ZmAIInterpreterSink::onAIInterpretationStart,
            ZmAIInterpreterSink::onAIInterpretationStop, ZmAIInterpreterSink::onMeetingAIInterpretationStart)
        for (event in events) {
            event()
            shadowOf(Looper.getMainLooper()).idle()
            statuses += mgr.uiState.findStatusFlow { true }!!.value
        }
        useCase.release()
        ZmAIInterpreterSink.onMeetingAIInterpretationStop()
        shadowOf(Looper.getMainLooper()).idle()
        statuses += mgr.uiState.findStatusFlow { true }!!.value
        scope.cancel()
        assertEquals(listOf(AiInterpreterStatus.FirstFrame, AiInterpreterStatus.FirstFrame, AiInterpreterStatus.AiStopped,
            AiInterpreterStatus.AiStopped, AiInterpreterStatus.AiStopped), statuses)
    }
}
