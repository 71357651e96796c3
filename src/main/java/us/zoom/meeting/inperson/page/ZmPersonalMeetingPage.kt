/*
 * The page starts its controller from MainPage once the host has an attached activity, draws from
 * three controller flows read with the lifecycle, and maps transcript items to the list's message
 * types. The collect functions each suspend on one flow for as long as it runs and react to each
 * value, mostly by closing the page or opening a dialog. Actions that need the host's attached
 * activity silently do nothing while there is none.
 */
package us.zoom.meeting.inperson.page

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.data.TranscriptItem
import us.zoom.meeting.inperson.ui.CloseOtherMeetingDialog
import us.zoom.meeting.inperson.ui.ContentList
import us.zoom.meeting.inperson.ui.TopBarContent
import us.zoom.meeting.inperson.ui.ZmLanguageSelectionBottomSheet
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ContentMessage
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmPsMenuStatusBarItem
import us.zoom.proguard.ZmPsMenuTitleItem
import us.zoom.videomeetings.R

/**
 * The personal (in-person) meeting's page, written from its callers in this package: the title
 * bar with the meeting's status items, the live transcript, and the collectors the page starts
 * once it is on screen (conference failure and leave, the archive consents, the AI companion's
 * state, another meeting to close). What each tap does is the controller's.
 */
class ZmPersonalMeetingPage(
    private val controller: ZmPersonalMeetingPageController,
    private val host: ZmPageHost,
) : ZmAbsComposePage(controller, host, null) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        val activity = host.getAttachedActivity()
        // Keyed on the activity: the block runs once per attached activity and is cancelled and
        // restarted when it changes; a null activity starts nothing until a recomposition sees
        // one.
        LaunchedEffect(activity) {
            if (activity != null) {
                startControllerOnMainPage(controller, activity)
                // Called in the effect's coroutine, so whatever it suspends on is cancelled with
                // the effect.
                activity.collectOnAddToScreen(this@ZmPersonalMeetingPage)
            }
        }
        // Each flow is collected only while the lifecycle is at least STARTED, and a new value
        // recomposes the page.
        val title by controller.title.collectAsStateWithLifecycle()
        val statusItems by controller.statusItems.collectAsStateWithLifecycle()
        val items by controller.messageItems.collectAsStateWithLifecycle()
        Column(Modifier.fillMaxSize()) {
            // Status items are rebuilt on every composition; a null text becomes an empty string.
            TopBarContent(
                titleItem = ZmPsMenuTitleItem(title, BackClickAction(this@ZmPersonalMeetingPage)) {},
                statusBarItems = statusItems.map { item ->
                    ZmPsMenuStatusBarItem(itemResId = item.iconRes, titleResId = item.descriptionRes, text = item.text ?: "",
                        textSize = item.textSize, isEnabled = item.isOn, onClick = item.onClick)
                },
                onIconItemClick = AicClickAction(this@ZmPersonalMeetingPage),
                onTextItemClick = SpeakingLanguageSettingAction(this@ZmPersonalMeetingPage),
            )
            // The list state is remembered so the scroll position survives recomposition.
            ContentList(
                modifier = Modifier.fillMaxWidth(),
                messages = items.map { it.toContentMessage() },
                listState = rememberLazyListState(),
                coroutineScope = rememberCoroutineScope(),
                onClick = ContentClickAction(this@ZmPersonalMeetingPage),
                controller = controller,
            )
        }
    }

    override fun onAddToScreen() {
        super.onAddToScreen()
        // The controller hears of it only when an activity is attached.
        host.getAttachedActivity()?.let { controller.onAddToScreen(it) }
    }

    /**
     * Only textDirection 2 aligns text to the end; any other value, 0 included, aligns to the
     * start.
     */
    private fun TranscriptItem.toContentMessage(): ContentMessage = when (this) {
        is TranscriptItem.DefaultSpeaker -> ContentMessage.SpeakerMessage(id = msgId, avatarController = avatarParams, name = name,
            time = timeText, toggleClickAction = onRename)
        is TranscriptItem.UnknownSpeaker -> ContentMessage.UnknownMessage(id = msgId, avatarController = avatarParams, name = name, time = timeText)
        is TranscriptItem.Content -> ContentMessage.TextMessage(id = msgId, text = content, time = timeText,
            textAlign = if (textDirection == 2) TextAlign.End else TextAlign.Start, horizontalAlignment = alignment)
    }

    /** Runs the page's collectors (see [startAddToScreenJobs]) in this scope. */
    suspend fun CoroutineScope.collectOnAddToScreenBlock() {
        startAddToScreenJobs(this@ZmPersonalMeetingPage)
    }

    fun onBack() {
        host.getAttachedActivity()?.let { controller.onHomePress(it, false) }
    }

    fun onMore() {
        controller.showEndDialog()
    }

    fun onAICClick() {
        host.getAttachedActivity()?.let { controller.onAICClick(it) }
    }

    fun onContentClicked() {
        controller.setHasUserScroll(false)
    }

    fun onDefaultBottomBarDrag() {
        controller.showMiniBar()
    }

    fun showSettingSpeakingLanguageUI() {
        host.getAttachedActivity()?.let { ZmLanguageSelectionBottomSheet.show(it.supportFragmentManager) }
    }

    suspend fun collectConfFail() {
        // Suspends while the flow runs: each true value asks the host to close the page, false
        // values are ignored.
        controller.isConfFailed.collect { failed -> if (failed) host.requestClosePage(null) }
    }

    suspend fun collectConfLeaveComplete() {
        controller.isLeaveComplete.collect { left -> if (left) host.requestClosePage(null) }
    }

    suspend fun collectUserConfirmStartArchive() {
        controller.archiveConfirmInfo.collect { info ->
            val activity = host.getAttachedActivity()
            // An info whose title and description are both empty is skipped, as is any value that
            // arrives while no activity is attached.
            if (activity != null && (info.title.isNotEmpty() || info.description.isNotEmpty())) {
                controller.onUserConfirmStartArchive(activity, info.title, info.description)
            }
        }
    }

    suspend fun collectUserCustomConfirmStartArchive() {
        controller.disclaimer.collect { disclaimer ->
            val activity = host.getAttachedActivity()
            // A null disclaimer asks for nothing.
            if (activity != null && disclaimer != null) controller.onUserCustomConfirmStartArchive(activity, disclaimer)
        }
    }

    suspend fun collectAICompanionIsOnTips() {
        controller.aiCompanionChanged.collect { changed ->
            if (!changed) return@collect
            // Status items are refreshed on every true value, even with no activity attached; the
            // toast also needs the meeting API to say AIC is on, and a null API shows none.
            controller.updateStatusItems()
            val activity: FragmentActivity = host.getAttachedActivity() ?: return@collect
            if (ZmPersonalMeetingMgr.getMeetingApi()?.isAICON() == true) {
                Toast.makeText(activity, R.string.zm_meeting_voice_recording_aic_on_ax_930838, Toast.LENGTH_SHORT).show()
            }
        }
    }

    suspend fun collectCloseOtherMeeting() {
        // Reads the manager's flow rather than the controller's, and opens the close dialog only
        // for true values with an activity attached.
        ZmPersonalMeetingMgr.otherMeetingToClose.collect { other ->
            val activity = host.getAttachedActivity()
            if (other && activity != null) CloseOtherMeetingDialog.show(activity.supportFragmentManager)
        }
    }
}
