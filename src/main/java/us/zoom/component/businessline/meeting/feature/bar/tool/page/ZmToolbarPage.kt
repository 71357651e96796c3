/*
 * Renders the meeting toolbar page, choosing its row layout from the controller's UI state, and
 * turns one-shot events from the controller's action flow into host actions: closing the page,
 * showing dialogs, alerts or notifications, and driving the live-transcript UI. The controller
 * owns both flows; this page reads state and reports visible-count changes and granted camera or
 * microphone permissions back to it. A transcript fragment is shown only after the shared
 * transcription manager's state reaches active.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.ZmMeetingUIMode
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.ToolbarExpandedRow
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.ToolbarMainRow
import us.zoom.component.clientbase.uicore.activity.ZmBaseActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.component.features.transcription.ui.fragment.ZmLiveTranscriptBottomSheetFragment
import us.zoom.component.features.transcription.ui.fragment.ZmLiveTranscriptFullScreenFragment
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.PageCloseRequest
import us.zoom.proguard.TranscriptEvent
import us.zoom.proguard.TranscriptState
import us.zoom.proguard.ZmAlertHelper
import us.zoom.proguard.ZmDialogHelper
import us.zoom.proguard.ZmNotificationHelper
import us.zoom.proguard.ZmPageHost

class ZmToolbarPage(
   controller: ZmToolbarPageController,
   private val host: ZmPageHost,
   private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {
   /**
    * Keeps the controller under its concrete type so its flows and callbacks can be reached; the
    * base class receives the same instance.
    */
   private val toolbarController: ZmToolbarPageController = controller

   @Composable
   override fun MainPage() {
      super.MainPage()
      // Collected with lifecycle awareness, so updates arrive only while the owner is at least
      // started; each new state recomposes the chosen row.
      val state by toolbarController.uiStateFlow.collectAsStateWithLifecycle()
      // Both rows receive the same items and the same visible-count callback; only the layout and
      // padding differ.
      if (state.isExpanded) {
         // Only the collapsed row gets bottom padding.
         ToolbarExpandedRow(
            Modifier,
            state.primaryItems,
            state.secondaryItems,
            state.highlightedItem,
            state.showMore,
            toolbarController::onVisibleCountChanged
         )
      } else {
         ToolbarMainRow(
            Modifier.padding(bottom = 10.dp),
            state.primaryItems,
            state.secondaryItems,
            state.highlightedItem,
            state.showMore,
            toolbarController::onVisibleCountChanged
         )
      }

      // The constant key starts this collector once when the page enters composition and keeps it
      // running across recompositions until the page leaves composition.
      LaunchedEffect(true) {
         toolbarController.actionFlow.collect { event ->
            when (event) {
               is TranscriptEvent.ClosePage -> {
                  host.requestClosePage(PageCloseRequest(true))
               }
               is TranscriptEvent.ShowDialog -> {
                  // Dialog, alert and notification events have no effect when the host's attached
                  // activity is not a ZmBaseActivity.
                  val activity = findBaseActivity()
                  if (activity != null) {
                     ZmDialogHelper.show(event.data, activity, true)
                  }
               }
               is TranscriptEvent.ShowAlert -> {
                  val activity = findBaseActivity()
                  if (activity != null) {
                     ZmAlertHelper.show(event.data, activity, true)
                  }
               }
               is TranscriptEvent.ShowNotification -> {
                  val activity = findBaseActivity()
                  if (activity != null) {
                     ZmNotificationHelper.show(AiInterpreterServiceLocator.modules.core.session, activity)
                  }
               }
               is TranscriptEvent.LiveTranscript -> {
                  // A toggle event may dismiss an open transcript, while a non-toggle event only
                  // tries to show it.
                  if (event.toggle) {
                     toggleLiveTranscript()
                  } else {
                     showLiveTranscript()
                  }
               }
               is TranscriptEvent.ResumeTranscript -> {
                  val activity = findBaseActivity()
                  // Resume and retry events take the same path: transcription is resumed only when
                  // a base activity with a fragment manager is attached.
                  if (activity != null && activity.supportFragmentManager != null) {
                     TranscriptionMgr.resumeTranscription()
                  }
               }
               is TranscriptEvent.RetryTranscript -> {
                  val activity = findBaseActivity()
                  if (activity != null && activity.supportFragmentManager != null) {
                     TranscriptionMgr.resumeTranscription()
                  }
               }
            }
         }
      }
   }

   /**
    * Walks permissions and results by index; getOrNull skips an entry whose result is missing, and
    * 0 is PackageManager.PERMISSION_GRANTED. Both checks run for each entry, so granting camera
    * and microphone in one request notifies the controller twice with the same request code.
    */
   override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
      for (i in permissions.indices) {
         if (permissions[i] == "android.permission.CAMERA" && grantResults.getOrNull(i) == 0) {
            toolbarController.onCamPermGranted(requestCode)
         }
         if (permissions[i] == "android.permission.RECORD_AUDIO" && grantResults.getOrNull(i) == 0) {
            toolbarController.onMicPermGranted(requestCode)
         }
      }
   }

   private fun findBaseActivity(): ZmBaseActivity? {
      return host.attachedActivity as? ZmBaseActivity
   }

   // Moves the transcript to the pending state first; only once it is active is the transcript UI shown.
   private fun showLiveTranscript() {
      val locator = AiInterpreterServiceLocator
      val manager = locator.modules.transcription.manager
      if (manager.state.value != TranscriptState.active()) {
         manager.setState(TranscriptState.pending())
         return
      }
      val activity = findBaseActivity() ?: return
      val fm = activity.supportFragmentManager ?: return
      // Tablet layouts get the full-screen fragment and phone layouts the bottom sheet.
      when (locator.uiMode) {
         ZmMeetingUIMode.TABLET -> ZmLiveTranscriptFullScreenFragment.show(fm)
         ZmMeetingUIMode.PHONE -> ZmLiveTranscriptBottomSheetFragment.show(fm)
      }
   }

   /**
    * Example, starting with no transcript fragment open and the state neither pending nor active:
    * the first toggle reaches showLiveTranscript, which sets pending; the second finds pending and
    * sets active without showing anything; the third finds active and shows the fragment for the
    * UI mode; a fourth dismisses it, checking the bottom sheet before the full-screen fragment.
    */
   private fun toggleLiveTranscript() {
      val activity = findBaseActivity() ?: return
      val fm = activity.supportFragmentManager ?: return
      if (ZmLiveTranscriptBottomSheetFragment.isShowing(fm)) {
         ZmLiveTranscriptBottomSheetFragment.dismiss(fm)
         return
      }
      if (ZmLiveTranscriptFullScreenFragment.isShowing(fm)) {
         ZmLiveTranscriptFullScreenFragment.dismiss(fm)
         return
      }
      val locator = AiInterpreterServiceLocator
      if (locator.modules.transcription.manager.state.value == TranscriptState.pending()) {
         locator.modules.transcription.manager.setState(TranscriptState.active())
         return
      }
      showLiveTranscript()
   }

   companion object {
      private const val TAG = "ZmToolbarPage"
   }
}
