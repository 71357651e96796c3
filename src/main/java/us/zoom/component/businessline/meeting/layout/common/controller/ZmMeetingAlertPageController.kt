/*
 * Keeps an ordered list of MeetingDialog instances and publishes a copy of it as AlertUiState
 * through uiState, for the compose page to render. Dialog events arrive from the EventBus through
 * four listener methods, each subscribing within the caller's CoroutineScope and returning the Job
 * that cancels it. Each listener builds a dialog for its event and passes it to postDialog, which
 * turns the event's Action into an add, remove, update or move-to-end on the shared list. The same
 * list is also changed by dismissDialog, removeAllDialogs and the transcript reset and cancel
 * branches, and publishDialogState runs after each list change. Some event kinds are handled by
 * more than one listener, and postDialog's per-class lookup stops a repeated SHOW from adding a
 * second entry.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import pbx.chatmail.ChatMailServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass
import us.zoom.component.businessline.meeting.business.dialog.DeepfakeRiskDetectedDialog
import us.zoom.component.businessline.meeting.business.dialog.UserCustomConfirmStartArchiveDialog
import us.zoom.component.businessline.meeting.business.dialog.ZmRequestStartReceivedDialog
import us.zoom.component.businessline.meeting.business.dialog.ZmRequestStopReceivedDialog
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AanPageController
import us.zoom.proguard.AcrArchivingDialog
import us.zoom.proguard.AlertAction
import us.zoom.proguard.AlertUiState
import us.zoom.proguard.ApprovalParamDialog
import us.zoom.proguard.ArchiveDisclaimerDialog
import us.zoom.proguard.ArchiveDisclaimerHelper
import us.zoom.proguard.ArchiveNoticeDialog
import us.zoom.proguard.ArchiveReminderDisclaimerDialog
import us.zoom.proguard.AudioParamDialog
import us.zoom.proguard.AuthParamDialog
import us.zoom.proguard.BreakoutParamDialog
import us.zoom.proguard.CaptionSettingsHelper
import us.zoom.proguard.ChatParamDialog
import us.zoom.proguard.ClosePanelDialog
import us.zoom.proguard.CoHostDialog
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfirmStartArchiveDialog
import us.zoom.proguard.CreateBoFunctionHelper
import us.zoom.proguard.DisclaimerHideDialog
import us.zoom.proguard.DisclaimerInfoDialog
import us.zoom.proguard.DisclaimerPrivacyDialog
import us.zoom.proguard.DisclaimerShowDialog
import us.zoom.proguard.DisclaimerUpdateDialog
import us.zoom.proguard.EndParamDialog
import us.zoom.proguard.EventBus
import us.zoom.proguard.GdprConfirmDialog
import us.zoom.proguard.HideInviteDialog
import us.zoom.proguard.HideLobbyDialog
import us.zoom.proguard.HideRequesterDialog
import us.zoom.proguard.LiParamDialog
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDialog
import us.zoom.proguard.MeetingParamDialog
import us.zoom.proguard.MuteParamDialog
import us.zoom.proguard.NgParamDialog
import us.zoom.proguard.PollParamDialog
import us.zoom.proguard.PresenterHolder
import us.zoom.proguard.QaParamDialog
import us.zoom.proguard.RecordDisclaimerDialog
import us.zoom.proguard.RecordingReminderDialog
import us.zoom.proguard.ReleaseDialog
import us.zoom.proguard.ReminderParamDialog
import us.zoom.proguard.RenameParamDialog
import us.zoom.proguard.SelectRecordDialog
import us.zoom.proguard.SessionParamDialog
import us.zoom.proguard.ShowBannerDialog
import us.zoom.proguard.ShowHostDialog
import us.zoom.proguard.ShowHostNotifyDialog
import us.zoom.proguard.ShowInviteDialog
import us.zoom.proguard.ShowLobbyDialog
import us.zoom.proguard.ShowMuteDialog
import us.zoom.proguard.ShowRequesterDialog
import us.zoom.proguard.StartDialog
import us.zoom.proguard.StopDialog
import us.zoom.proguard.TypeDialog
import us.zoom.proguard.WebinarParamDialog

class ZmMeetingAlertPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {
    companion object {
        private const val TAG = "ZmMeetingAlertPageController"
    }

    /**
     * Holds the last published snapshot of the dialog list; it is replaced only by
     * publishDialogState, never changed in place.
     */
    private val _uiState = MutableStateFlow(AlertUiState())
    val uiState: StateFlow<AlertUiState> = _uiState

    private val _actions = MutableSharedFlow<AlertAction>()
    val actions: SharedFlow<AlertAction> = _actions

    /**
     * Shared by every listener and by dismissDialog; list order is the order dialogs were added,
     * and SHOW_LATEST moves a dialog to the end. Through postDialog it holds at most one dialog of
     * each concrete class.
     */
    private val dialogs = mutableListOf<MeetingDialog>()

    /**
     * Returns the context passed to the constructor; ApprovalParamDialog receives it through this
     * method.
     */
    override fun getContext(): Context = appCtx

    /**
     * Handles only the OiParam, LiParam, Stop and Start events; listenToDialogEvents has the same
     * four branches, so when both run, an event reaches postDialog twice. A repeated SHOW is
     * dropped by the per-class check, but a repeated SHOW_LATEST replaces the entry.
     */
    fun listenToDeepfakeDialogEvents(scope: CoroutineScope): Job = eventBus.subscribeDialogEvents(scope) {
        when (it) {
            is ZmMeetingDialogEvent.OiParamEvent -> {
                // The event param goes both to the new dialog and to postDialog as updateParam, so
                // UPDATE and SHOW_OR_UPDATE hand it to the existing dialog's update().
                postDialog(DeepfakeRiskDetectedDialog(this, it.param), it.action, it.param)
            }

            is ZmMeetingDialogEvent.LiParamEvent -> {
                postDialog(LiParamDialog(this, it.param), it.action, it.param)
            }

            is ZmMeetingDialogEvent.StopEvent -> {
                postDialog(StopDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.StartEvent -> {
                postDialog(StartDialog(this), it.action)
            }

            else -> Unit
        }
    }

    /**
     * Main subscription: maps nearly every dialog event kind to its dialog class. Most branches
     * pass no updateParam, so UPDATE on them calls update(null) on the existing dialog.
     */
    fun listenToDialogEvents(scope: CoroutineScope): Job = eventBus.subscribeDialogEvents(scope) {
        when (it) {
            is ZmMeetingDialogEvent.DismissAllEvent -> {
                // Clears every dialog, including those added by the other listeners, and publishes
                // the empty list.
                removeAllDialogs()
            }

            is ZmMeetingDialogEvent.LeaveParamEvent -> {
                postDialog(CreateBoFunctionHelper(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.FtParamEvent -> {
                postDialog(AanPageController(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.PollParamEvent -> {
                postDialog(PollParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.WebinarParamEvent -> {
                postDialog(WebinarParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.AuthParamEvent -> {
                postDialog(AuthParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.OiParamEvent -> {
                postDialog(DeepfakeRiskDetectedDialog(this, it.param), it.action, it.param)
            }

            is ZmMeetingDialogEvent.LiParamEvent -> {
                postDialog(LiParamDialog(this, it.param), it.action, it.param)
            }

            is ZmMeetingDialogEvent.StopEvent -> {
                postDialog(StopDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.StartEvent -> {
                postDialog(StartDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.QaParamEvent -> {
                postDialog(QaParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.DisclaimerShowEvent -> {
                postDialog(DisclaimerShowDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.DisclaimerPrivacyEvent -> {
                postDialog(DisclaimerPrivacyDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.RecordingReminderEvent -> {
                postDialog(RecordingReminderDialog(this, it.info), it.action)
            }

            is ZmMeetingDialogEvent.ArchiveDisclaimerEvent -> {
                postDialog(ArchiveDisclaimerDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.ShowBannerEvent -> {
                postDialog(ShowBannerDialog(this, it.message), it.action)
            }

            is ZmMeetingDialogEvent.ConfirmStartArchiveEvent -> {
                // When the archive disclaimer check blocks, the labeled return exits only this
                // event's handling, so no dialog is built or posted.
                if (checkArchiveDisclaimer("EventConfirmStartArchive")) {
                    return@subscribeDialogEvents
                }
                postDialog(ConfirmStartArchiveDialog(this, it.title, it.message), it.action)
            }

            is ZmMeetingDialogEvent.UserCustomConfirmStartArchiveEvent -> {
                postDialog(UserCustomConfirmStartArchiveDialog(this, it.privacy), it.action)
            }

            is ZmMeetingDialogEvent.ArchiveNoticeEvent -> {
                postDialog(ArchiveNoticeDialog(this, it.title, it.message), it.action)
            }

            is ZmMeetingDialogEvent.ArchiveReminderDisclaimerEvent -> {
                // Same blocking check as for ConfirmStartArchiveEvent, under its own log tag.
                if (checkArchiveDisclaimer("EventArchiveReminderDisclaimer")) {
                    return@subscribeDialogEvents
                }
                postDialog(ArchiveReminderDisclaimerDialog(this, it.message, it.checked), it.action)
            }

            is ZmMeetingDialogEvent.DisclaimerUpdateEvent -> {
                postDialog(DisclaimerUpdateDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.DisclaimerHideEvent -> {
                postDialog(DisclaimerHideDialog(this, it.checked), it.action)
            }

            is ZmMeetingDialogEvent.DisclaimerInfoEvent -> {
                postDialog(DisclaimerInfoDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.ReminderParamEvent -> {
                postDialog(ReminderParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.MuteParamEvent -> {
                postDialog(MuteParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.GdprConfirmEvent -> {
                postDialog(GdprConfirmDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.NgParamEvent -> {
                postDialog(NgParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.RecordDisclaimerEvent -> {
                postDialog(RecordDisclaimerDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.HideLobbyEvent -> {
                postDialog(HideLobbyDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.ShowLobbyEvent -> {
                postDialog(ShowLobbyDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.ReleaseEvent -> {
                postDialog(ReleaseDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.CoHostEvent -> {
                postDialog(CoHostDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.SessionParamEvent -> {
                postDialog(SessionParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.ShowHostEvent -> {
                postDialog(ShowHostDialog(this, it.checked), it.action)
            }

            is ZmMeetingDialogEvent.RenameParamEvent -> {
                postDialog(RenameParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.EndParamEvent -> {
                postDialog(EndParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.ClosePanelEvent -> {
                postDialog(ClosePanelDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.ChatParamEvent -> {
                // This constructor takes the param first and the controller second, unlike the
                // other dialog constructors here.
                postDialog(ChatParamDialog(it.param, this), it.action)
            }

            is ZmMeetingDialogEvent.AudioParamEvent -> {
                postDialog(AudioParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.MeetingParamEvent -> {
                postDialog(MeetingParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.BreakoutParamEvent -> {
                postDialog(BreakoutParamDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.ShowInviteEvent -> {
                postDialog(ShowInviteDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.PresenterEvent -> {
                // Receives the event bus and the page scope from getPageScope(), while
                // ApprovalParamDialog and SelectRecordDialog below receive getControllerScope().
                postDialog(PresenterHolder(this, eventBus, getPageScope()), it.action)
            }

            is ZmMeetingDialogEvent.HideInviteEvent -> {
                postDialog(HideInviteDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.ShowMuteEvent -> {
                postDialog(ShowMuteDialog(this), it.action)
            }

            is ZmMeetingDialogEvent.ApprovalParamEvent -> {
                // Needs the event bus, the controller scope and the context in addition to the
                // param.
                postDialog(
                    ApprovalParamDialog(this, it.param, eventBus, getControllerScope(), getContext()),
                    it.action,
                )
            }

            is ZmMeetingDialogEvent.HostNotifyParamEvent -> {
                postDialog(ShowHostNotifyDialog(this, it.param), it.action)
            }

            // Transcript dialogs are handled by listenTranscriptDialogEvents
            is ZmMeetingDialogEvent.HideMuteEvent,
            is ZmMeetingDialogEvent.ShowRequesterEvent,
            is ZmMeetingDialogEvent.HideRequesterEvent,
            is ZmMeetingDialogEvent.TypeEvent,
            is ZmMeetingDialogEvent.UserFromEvent,
            is ZmMeetingDialogEvent.UserTransferEvent,
            ZmMeetingDialogEvent.ResetAllEvent,
            ZmMeetingDialogEvent.CancelAllEvent -> Unit

            is ZmMeetingDialogEvent.SelectRecordEvent -> {
                postDialog(SelectRecordDialog(this, it.param, eventBus, getControllerScope()), it.action)
            }

            is ZmMeetingDialogEvent.HostNotifyEvent -> {
                postDialog(ShowHostNotifyDialog(this, it.param), it.action)
            }

            is ZmMeetingDialogEvent.AcrArchivingEvent -> {
                postDialog(AcrArchivingDialog(this, it.param), it.action)
            }
        }
    }

    /**
     * Handles the transcript and received-request events that listenToDialogEvents passes over,
     * plus two bulk removals that each clear one group of dialogs.
     */
    fun listenTranscriptDialogEvents(scope: CoroutineScope): Job = eventBus.subscribeDialogEvents(scope) {
        when (it) {
            is ZmMeetingDialogEvent.HideMuteEvent -> {
                postDialog(CaptionSettingsHelper(this), it.action)
            }

            is ZmMeetingDialogEvent.ShowRequesterEvent -> {
                postDialog(ShowRequesterDialog(this, it.requesterName), it.action)
            }

            is ZmMeetingDialogEvent.HideRequesterEvent -> {
                postDialog(HideRequesterDialog(this, it.requesterName), it.action)
            }

            is ZmMeetingDialogEvent.TypeEvent -> {
                // Only SHOW is filtered: for example, a DISMISS or UPDATE for any type always
                // reaches postDialog, while a SHOW is posted only when TypeDialog.shouldShow(type)
                // is true.
                if (it.action != ZmMeetingDialogEvent.Action.SHOW
                    || TypeDialog.shouldShow(it.type)
                ) {
                    postDialog(TypeDialog(this, it.type), it.action)
                }
            }

            is ZmMeetingDialogEvent.UserFromEvent -> {
                postDialog(ZmRequestStartReceivedDialog(this, it.userFrom), it.action)
            }

            is ZmMeetingDialogEvent.UserTransferEvent -> {
                postDialog(ZmRequestStopReceivedDialog(this, it.userFrom), it.action)
            }

            // Removes only the dialogs matched by isTranscriptDialog and leaves every other dialog
            // in place; the state is published even when nothing was removed.
            ZmMeetingDialogEvent.ResetAllEvent -> {
                dialogs.removeAll { dialog -> dialog.isTranscriptDialog }
                publishDialogState()
            }

            // Removes only the two received-request dialog classes, again publishing without
            // checking whether anything changed.
            ZmMeetingDialogEvent.CancelAllEvent -> {
                dialogs.removeAll { dialog -> dialog.isReceivedRequestDialog }
                publishDialogState()
            }

            else -> Unit
        }
    }

    /**
     * Separate subscription for AuthParamEvent alone; listenToDialogEvents also handles it.
     */
    fun listenToConfUserActionDialogEvents(scope: CoroutineScope): Job = eventBus.subscribeDialogEvents(scope) {
        when (it) {
            is ZmMeetingDialogEvent.AuthParamEvent -> {
                postDialog(AuthParamDialog(this, it.param), it.action)
            }

            else -> Unit
        }
    }

    /**
     * Removes the first entry equal to the given dialog, so a dialog can close itself. It
     * publishes even when the dialog is not in the list.
     */
    fun dismissDialog(dialog: MeetingDialog) {
        dialogs.remove(dialog)
        publishDialogState()
    }

    /**
     * Returns true when ArchiveDisclaimerHelper.shouldIntercept says the archive dialog must not
     * be shown, logging the source tag in that case so the dropped event can be traced.
     */
    private fun checkArchiveDisclaimer(source: String): Boolean {
        val chatMailService = ChatMailServiceProvider.getChatMailService(sdk)
        val blocked = ArchiveDisclaimerHelper.shouldIntercept(chatMailService, 2)
        if (blocked) {
            Logger4.e(TAG, "[$source] intercepted by consolidated archive disclaimer")
        }
        return blocked
    }

    /**
     * Matches the dialog classes created by the first four branches of
     * listenTranscriptDialogEvents, which ResetAllEvent clears.
     */
    private val MeetingDialog.isTranscriptDialog: Boolean
        get() = this is ShowRequesterDialog ||
                this is HideRequesterDialog ||
                this is TypeDialog ||
                this is CaptionSettingsHelper

    /**
     * Matches the dialogs created for UserFromEvent and UserTransferEvent, which CancelAllEvent
     * clears.
     */
    private val MeetingDialog.isReceivedRequestDialog: Boolean
        get() = this is ZmRequestStartReceivedDialog ||
                this is ZmRequestStopReceivedDialog

    /**
     * Matches on the exact runtime class, not on subclasses, and returns the first match in list
     * order, or null when none is present.
     */
    private fun <T : Any> findDialogOfClass(clazz: KClass<T>): MeetingDialog? {
        dialogs.forEach {
            if (it::class == clazz) {
                return it
            }
        }
        return null
    }

    /**
     * The new dialog acts both as the candidate to add and as the key for finding an existing
     * dialog of the same class. For DISMISS and UPDATE the new instance is never added; only its
     * class is used.
     */
    private fun postDialog(
        dialog: MeetingDialog,
        action: ZmMeetingDialogEvent.Action,
        updateParam: Any? = null,
    ) {
        // Looked up once before the action is applied, so every branch works on the entry that
        // existed before this call.
        val fn = findDialogOfClass(dialog::class)

        when (action) {
            ZmMeetingDialogEvent.Action.SHOW -> {
                // A second SHOW for a class already in the list is ignored; the existing instance
                // and its position stay unchanged.
                if (fn == null) {
                    dialogs.add(dialog)
                    publishDialogState()
                }
            }

            ZmMeetingDialogEvent.Action.DISMISS -> {
                // Removes the existing instance found by class, not the new dialog, because the
                // two are different objects.
                if (fn != null) {
                    dialogs.remove(fn)
                    publishDialogState()
                }
            }

            // UPDATE never adds a dialog and does not republish the list; the existing dialog gets
            // updateParam through its own update(). With no dialog of that class in the list,
            // nothing happens.
            ZmMeetingDialogEvent.Action.UPDATE -> {
                if (fn != null) {
                    fn.update(updateParam)
                }
            }

            // Replaces and moves to the end: with list [A, B] and a new A2 of A's class, A is
            // removed and A2 appended, giving [B, A2]. With no match, A2 is simply appended.
            ZmMeetingDialogEvent.Action.SHOW_LATEST -> {
                if (fn != null) {
                    dialogs.remove(fn)
                }
                dialogs.add(dialog)
                publishDialogState()
            }

            // Adds the dialog if its class is absent, otherwise updates the existing dialog with
            // updateParam. As with UPDATE, the update path does not publish.
            ZmMeetingDialogEvent.Action.SHOW_OR_UPDATE -> {
                if (fn == null) {
                    dialogs.add(dialog)
                    publishDialogState()
                } else {
                    fn.update(updateParam)
                }
            }
        }
    }

    /**
     * Used only for DismissAllEvent.
     */
    private fun removeAllDialogs() {
        dialogs.clear()
        publishDialogState()
    }

    private fun publishDialogState() {
        // toList copies the list, so later changes to dialogs do not alter a snapshot that
        // collectors already hold.
        _uiState.value = AlertUiState(dialogs.toList())
    }

}
