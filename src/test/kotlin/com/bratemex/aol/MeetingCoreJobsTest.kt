package com.bratemex.aol

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.AiInterpreterMgrImpl
import us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase.AiInterpreterStatusUseCaseImpl
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.reaction.floating.director.ZmFloatingReactionDirector
import us.zoom.component.businessline.meeting.feature.reaction.floating.view.ZmFloatingReactionView
import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.ImageShareControlView
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.component.sdk.meetingsdk.sink.aiinterpreter.ZmAIInterpreterSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmBOUniversalUiSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmProcessEmojiUniversalUISink
import us.zoom.component.sdk.messagesdk.jni.message.ZmMsgAppNative
import us.zoom.component.sdk.plugin.meetingqa.sink.CmmQAApiUISink
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.proguard.AiInterpreterStatus
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.QAApiUIObserver
import us.zoom.proguard.TouchViewControl
import us.zoom.proguard.ZmBoSdk
import us.zoom.videomeetings.R

/** The meeting core: the engine's events reach the app's observers through the SDK's sinks; its JNI fronts stay off the engine until it is up. */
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

    /** A reaction the engine reports through the process-emoji sink floats up in the reaction view, named "You" when it is the user's own; other reaction types float nothing. */
    @Test fun reactionFromTheSinkFloatsInTheReactionView() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = object : ZmFloatingReactionView(activity) {
            override fun createCustomReactionHandler() = object : ZmFloatingReactionDirector.EmojiProvider {
                override fun getEmojiOutputByUnicode(unicode: String?): CharSequence? = unicode
                override fun getEmojiNameByUnicode(unicode: String) = unicode
                override fun isEmojiInstalled() = true
                override fun onDisplayCustomReaction(imageView: ImageView?, fileID: String?) {}
            }
        }
        activity.setContentView(view)
        view.startRunning()
        val conf = ConfInstInfoCodec.encode(ConfInstInfo2(1))
        ZmProcessEmojiUniversalUISink.OnProcessEmojiReactionReceived(conf, false, 2, 7L, "Ann", "\uD83D\uDC4D", 1)
        assertEquals(0, view.childCount)
        ZmProcessEmojiUniversalUISink.OnProcessEmojiReactionReceived(conf, true, 0, 7L, "Ann", "\uD83D\uDC4D", 1)
        view.stopRunning()
        assertEquals(1, view.childCount)
        assertEquals("You", view.getChildAt(0).findViewById<TextView>(R.id.item_name).text.toString())
    }

    /** The caption component sets up the caption API with its live-transcript callback: a line the engine's caption sink reports reaches the caption detail page's list within a poll, and its removal takes it off. */
    @Test fun engineCaptionLineReachesTheCaptionDetailPage() {
        val api = CaptionControllerProvider.captionApi()!!
        val detail = CaptionControllerProvider.controllers().detailController()
        detail.onPrepare()
        val conf = ConfInstInfoCodec.encode(ConfInstInfo2(1))
        val line = ConfAppProtos.CCMessage.newBuilder().setId("m1").setSpeakerId(5L).setTime(10L).setContent("Hello all").build().toByteArray()
        ZmLTTTextSink.OnLTTTextMessageReceived(conf, line, 1)
        ZmLTTTextSink.OnLTTTextMessageReceived(ConfInstInfoCodec.encode(ConfInstInfo2(2)), line, 1)
        assertEquals(listOf("Hello all"), api.getCaptionPresenter()!!.getMessages().map { it.originalText })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("m1" to 10_000L), detail.pageStateFlow.value.messages.map { it.id to it.timestamp })
        ZmLTTTextSink.OnLTTTextMessageReceived(conf, line, 4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(detail.pageStateFlow.value.messages.isEmpty())
        detail.onClear()
    }

    /** A user the engine adds to a breakout room reloads that room's user list on the create-rooms page once the burst settles. */
    @Test fun userAddedToABreakoutRoomReloadsItsUsers() {
        val controller = ZmCreateBOPageController(ZmBoSdk(), ZmMeetingEventBus(), RuntimeEnvironment.getApplication())
        controller.onPrepare()
        val scope = MainScope()
        val pages = mutableListOf<Any>()
        scope.launch { controller.getRoomUsersPagingData(3).collect { pages += it } }
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = pages.size
        ZmBOUniversalUiSink.OnBORoomUserAdded(3L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val reloaded = pages.size
        scope.cancel()
        controller.onClear()
        assertTrue(reloaded > loaded)
    }

    /** The leaving screen closes at once when its first intent asks it to finish, so no invisible screen stays on top. */
    @Test fun leavingScreenStartedToFinishClosesAtOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZmBLLeavingActivity::class.java).setAction(ZmBLLeavingActivity.ACTION_FINISH)
        val activity = Robolectric.buildActivity(ZmBLLeavingActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
