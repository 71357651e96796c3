package us.zoom.zphone

import android.app.Application
import android.net.Uri
import android.graphics.Typeface
import android.os.Looper
import android.os.Parcel
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bratemex.aol.base.AppClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.ZmBaseApplication
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.MediaFile
import us.zoom.proguard.PhoneTabBannerBean
import us.zoom.proguard.PhoneTabBannerImageAction
import us.zoom.proguard.PhoneTabBannerTextAction
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallOutLabelFragment
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallOutSelectLabelFragment
import us.zoom.zphone.zpbx.ptt.PbxAsyncTaskHelper
import us.zoom.zphone.zpbx.syscall.SystemInCallActivity
import us.zoom.zphone.zpbx.syscall.SystemInCallFragment
import us.zoom.zphone.utils.AudioPlayerProxy
import us.zoom.zphone.zpbx.chatmail.CmmChatMailResponseSinkUI
import us.zoom.zphone.zpbx.ui.chatmail.GroupChatMailViewModel
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailVoiceRecordView
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptActivity
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptFragment
import us.zoom.zphone.zpbx.ui.phonetab.PhoneTabBannerView
import us.zoom.zphone.zpbx.ui.sms.SmsCommandEditText
import us.zoom.zphone.zpbx.voicemail.external.chat.PBXChatVoicemailCardMediaPlayer
import us.zoom.zphone.zpbx.voicemail.external.chat.PBXChatVoicemailManager
import us.zoom.zphone.zpsi.server.avaya.CmmAvayaConferenceHelper
import us.zoom.zphone.zpsi.server.avaya.CmmAvayaServiceHelper
import us.zoom.zphone.zpsi.server.avaya.IFNUButton
import us.zoom.zphone.zpsi.server.mitel.IMitelVoicemailListControllerUniversalListenerUI
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem
import us.zoom.zphone.zpsi.ui.mitel.MitelVoicemailDetailViewModel
import us.zoom.zphone.zpsi.ui.mitel.MitelVoicemailListViewModel

/**
 * The phone tab's banner rebuilds its action row on each bind (no stacked buttons), and a tick from the
 * previous banner neither carries over nor counts while the checkbox is hidden. A failed background task
 * leaves later ones running, the call-out label screens open and come back from the back stack, and the
 * in-call and live transcript screens keep one fragment when their activity is recreated. The chat-mail
 * recorder survives a tap on play for a draft that is no playable audio, and so does the desk-phone
 * voicemail player for a saved file that is none; the desk-phone voicemail list survives a new message at
 * a place past its end. In the SMS box, typing beside a span group keeps it, and typing inside it drops
 * it. The chat voicemail card's player stops on a downloaded file that is no playable audio, and no
 * progress step reads it after it is released mid-play. The desk phone's feature buttons are gone after
 * the helper is shut down, and a recording toggle with no recording button leaves no request pending.
 * The settings' audio player plays on after a URI it could not open, and a chat-mail group screen keeps
 * its group when another group's members arrive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneViewsTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test fun bannerRebindReplacesActionsAndResetsTheCheckbox() {
        val banner = PhoneTabBannerView(context)
        val actions = banner.findViewById<LinearLayout>(R.id.actions)
        val checkbox = banner.findViewById<ZMPrismCheckBox>(R.id.checkbox)
        val first = PhoneTabBannerBean(
            content = "Your number changes soon",
            checkboxText = "Don't show again",
            actions = listOf(
                PhoneTabBannerTextAction("Learn more", null),
                PhoneTabBannerImageAction(android.R.drawable.ic_menu_close_clear_cancel, "Close", null),
            ),
        )
        banner.bindBean(first)
        assertEquals(2, actions.childCount)
        checkbox.isChecked = true

        banner.bindBean(PhoneTabBannerBean(content = "Calls go to voicemail", actions = listOf(PhoneTabBannerTextAction("Settings", null))))
        assertEquals(1, actions.childCount)
        assertEquals(View.GONE, checkbox.visibility)
        assertFalse(banner.isCheckboxChecked())
        assertEquals(View.GONE, banner.findViewById<View>(R.id.title).visibility)
    }

    @Test fun aFailedTaskLeavesLaterTasksRunning() {
        val helper = PbxAsyncTaskHelper()
        val finished = ArrayList<Int>()
        helper.listener = object : PbxAsyncTaskHelper.TaskCallback {
            override fun onTaskFinished(taskId: Int) { finished.add(taskId) }
        }
        helper.execute(true, 1) { throw IllegalStateException("contacts provider unavailable") }
        shadowOf(Looper.getMainLooper()).idle()
        helper.execute(true, 2) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), finished)
    }

    @Test fun callOutLabelScreensOpenAndComeBackFromTheBackStack() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val fm = controller.setup().get().supportFragmentManager
        val picker = PhoneSettingCallOutSelectLabelFragment().apply {
            arguments = bundleOf(PhoneSettingCallOutSelectLabelFragment.RESULT_LABEL to "Desk")
        }
        fm.beginTransaction().add(android.R.id.content, picker).commitNow()
        val editor = PhoneSettingCallOutLabelFragment().apply {
            arguments = bundleOf(PhoneSettingCallOutLabelFragment.RESULT_LABEL_TEXT_KEY to "Desk")
        }
        fm.beginTransaction().replace(android.R.id.content, editor).commitNow()
        fm.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Desk", editor.requireView().findViewById<EditText>(R.id.editNumber).text.toString())
    }

    @Test fun theInCallScreenKeepsOneFragmentWhenRecreated() {
        val controller = Robolectric.buildActivity(SystemInCallActivity::class.java).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is SystemInCallFragment })
    }

    @Config(application = AppClass::class)
    @Test fun theLiveTranscriptKeepsOneTranscriptWhenRecreated() {
        val controller = Robolectric.buildActivity(PBXLiveTranscriptActivity::class.java).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is PBXLiveTranscriptFragment })
    }

    @Test fun playingAnUnreadableDraftKeepsTheRecorder() {
        val recorder = PBXChatMailVoiceRecordView(context)
        val draft = File.createTempFile("draft", ".m4a").apply { writeText("not audio") }
        recorder.loadDraft(draft.path, 3, false)

        recorder.findViewById<View>(R.id.btnPlayControl).performClick()
        assertEquals(View.VISIBLE, recorder.findViewById<View>(R.id.btnSend).visibility)
    }

    @Test fun typingBesideASpanGroupKeepsItAndTypingInsideDropsIt() {
        val edit = SmsCommandEditText(context)
        edit.setText("@Ann hi")
        val mention = StyleSpan(Typeface.BOLD)
        SmsCommandEditText.setSpanGroup(edit.text, 0, 4, mention)
        edit.addSpanRemovalWatcher()

        edit.text.insert(4, "!")
        assertEquals(0, edit.text.getSpanStart(mention))
        edit.text.insert(2, "x")
        assertEquals(-1, edit.text.getSpanStart(mention))
    }

    private fun downloadedVoicemail(content: String): CallHistoryItem {
        val file = File.createTempFile("voicemail", ".mp3").apply { writeText(content) }
        // The engine gives a voicemail its id; here it comes the way the call summary screen gets one, by parcel.
        val parcel = Parcel.obtain().apply {
            writeString("vm-1"); repeat(5) { writeString(null) }; writeLong(0L); writeString(null); setDataPosition(0)
        }
        return CallHistoryItem.createFromParcel(parcel).apply {
            mediaFile = MediaFile.Builder().build().apply { localFileName = file.path }
        }
    }

    @Test fun aDownloadedVoicemailThatIsNoAudioStopsThePlayer() {
        val item = downloadedVoicemail("not audio")
        // As on a device, a file that is no audio fails to prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(item.mediaFile!!.localFileName), IOException("Prepare failed"))
        val player = PBXChatVoicemailCardMediaPlayer(context, PBXChatVoicemailManager(context, "chat"))

        player.play(item)
        assertEquals(PBXChatVoicemailCardMediaPlayer.MediaStatus.STOP, player.getMediaStatus(item))
    }

    @Test fun releasingThePlayerMidPlayEndsItsProgress() {
        val item = downloadedVoicemail("audio")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.mediaFile!!.localFileName), ShadowMediaPlayer.MediaInfo(9000, 0))
        // As on a device, a released player refuses every later call.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val player = PBXChatVoicemailCardMediaPlayer(context, PBXChatVoicemailManager(context, "chat"))

        player.play(item)
        assertEquals(PBXChatVoicemailCardMediaPlayer.MediaStatus.PLAYING, player.getMediaStatus(item))
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun deskPhoneButtonsAreGoneAfterShutdownAndNoRecordingWaitsWithoutItsButton() {
        val helper = CmmAvayaServiceHelper.instance
        val button = IFNUButton(0)
        helper.onCreateButtons(listOf(button))
        helper.unInit()
        assertNull(helper.getButtonById(button.getListenerTag()))

        assertFalse(CmmAvayaConferenceHelper.instance.toggleRecording("call-1"))
        assertFalse(CmmAvayaConferenceHelper.instance.isRecordingPending())
    }

    // The player's view model takes the audio service from the meeting SDK's application.
    @Config(application = ZmBaseApplication::class)
    @Test fun playingAnUnreadableVoicemailKeepsThePlayButton() {
        val saved = File.createTempFile("voicemail", ".wav").apply { writeText("not audio") }
        val model = MitelVoicemailDetailViewModel(ApplicationProvider.getApplicationContext())
        model.setMessage(MitelVoicemailItem("vm-1", false, localPath = saved.path), true)

        model.startPlayback()
        assertEquals(MitelVoicemailDetailViewModel.UiState.Play, model.playState.value)
    }

    @Test fun aNewVoicemailPastTheListsEndReloadsTheList() {
        val model = MitelVoicemailListViewModel()
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        model.onCreate(owner)
        val created = PhoneProtos.MitelVMMessageProto.newBuilder().setMessageId("vm-1").build()

        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnMessageCreated(created.toByteArray(), 3, true)
        } finally {
            model.onDestroy(owner)
        }
        assertEquals(0, model.messagesLiveData.value!!.size)
    }

    @Test fun aUriThatCannotBeOpenedLeavesThePlayerUsable() {
        val greeting = File.createTempFile("greeting", ".mp3").apply { writeText("audio") }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(greeting.path), ShadowMediaPlayer.MediaInfo(9000, 0))
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val player = AudioPlayerProxy.getInstance()

        player.playFile(greeting.path)
        // No media is known for this URI, so the player cannot take it as its source.
        player.playUri(Uri.parse("content://media/greeting"), context)
        player.playFile(greeting.path)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AudioPlayerProxy.PlayState.PLAYING, player.getPlayState())
    }

    @Test fun anotherGroupsMembersLeaveTheGroupShown() {
        val model = GroupChatMailViewModel("group-1")
        val other = PhoneProtos.CmmChatMailGroupProto.newBuilder().setGroupId("group-2").setGroupName("Other").build()

        CmmChatMailResponseSinkUI.getInstance().onQueryGroupMemberDone(
            PhoneProtos.CmmChatMailQueryGroupMemberResponseProto.newBuilder().setErrorCode(1).setGroup(other).build().toByteArray()
        )
        assertNull(model.getGroup().value)
    }
}
