/*
 * Holds the meeting page's tip and disclaimer state and publishes it as StateFlows for a Compose
 * page. Tip events from the event bus become MeetingTipItem values kept in a top list and a bottom
 * list. refreshTips copies the first three of a list into its StateFlow, fires onHide for tips
 * that drop out, and starts auto-hide timers for tips that newly appear. Custom conference events
 * drive a consolidated and a standalone disclaimer, whose content is read from DisclaimerApi
 * snapshots, and the click handlers report user choices back to that API. onPrepare starts the
 * custom-event subscription, listenToTipEvents must be called separately with a caller's scope,
 * and onClear resets tips and the consolidated disclaimer.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProtos
import confinfo.ConfInstInfoResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsPosition
import us.zoom.component.businessline.meeting.lifecycle.IMeetingLifecycleMgr
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.Logger4
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConsolidatedDisclaimerItem
import us.zoom.proguard.ConsolidatedDisclaimerState
import us.zoom.proguard.DisclaimerApi
import us.zoom.proguard.DisclaimerTip
import us.zoom.proguard.DisclaimerTipData
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingBaseTipData
import us.zoom.proguard.MeetingTipItem
import us.zoom.proguard.TipEvent

/**
 * Page controller that maps event-bus traffic and session disclaimer snapshots into observable UI
 * state; it holds no UI itself.
 */
class ZmMeetingTipPageController(
    private val lifecycleMgr: IMeetingLifecycleMgr,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingTipPageController"
    }

    override fun getContext(): Context = appCtx

    // Separate tip lists and StateFlows for top and bottom tips
    private val _topTipsState = MutableStateFlow<List<MeetingTipItem>>(emptyList())
    /**
     * Read-only view of the visible top tips; refreshTips writes it with at most three items taken
     * from topTips.
     */
    val topTipsState: StateFlow<List<MeetingTipItem>> = _topTipsState

    private val _bottomTipsState = MutableStateFlow<List<MeetingTipItem>>(emptyList())
    val bottomTipsState: StateFlow<List<MeetingTipItem>> = _bottomTipsState

    /**
     * At most one disclaimer tip is held; a newly shown one replaces the current one, with no
     * queue.
     */
    private val _disclaimerTipState = MutableStateFlow<DisclaimerTip?>(null)
    val disclaimerTipState: StateFlow<DisclaimerTip?> = _disclaimerTipState
    private val consolidatedDisclaimerStateFlow =
        MutableStateFlow<ConsolidatedDisclaimerState?>(null)
    /**
     * Beside the snapshot content, the state carries bringToFrontVersion, a counter bumped only
     * when the disclaimer is asked to come to the front.
     */
    val consolidatedDisclaimerState: StateFlow<ConsolidatedDisclaimerState?> =
        consolidatedDisclaimerStateFlow
    /**
     * Set by refreshStandaloneCustomDisclaimer and cleared by dismissStandaloneCustomDisclaimer;
     * holds the type and snapshot of the one standalone disclaimer on screen.
     */
    private val standaloneDisclaimerStateFlow =
        MutableStateFlow<StandaloneCustomDisclaimerState?>(null)
    val standaloneDisclaimerState: StateFlow<StandaloneCustomDisclaimerState?> =
        standaloneDisclaimerStateFlow

    /**
     * Backing lists hold every live tip in insertion order, including those past the third that
     * are not yet shown; the StateFlows only mirror their first three entries.
     */
    private val topTips = mutableListOf<MeetingTipItem>()
    private val bottomTips = mutableListOf<MeetingTipItem>()

    /**
     * Auto-hide jobs keyed by tip id; an entry is added only when a tip first enters a visible
     * window, and it is cancelled and removed when the tip is removed or all tips are cleared.
     */
    private val autoHideJobs = mutableMapOf<String, Job>()

    /**
     * The factory builds the display model from the raw event data, and assigning it replaces any
     * disclaimer already shown.
     */
    private fun addDisclaimerTip(disclaimerTip: DisclaimerTipData) {
        val disclaimer = DisclaimerTip.Factory.createFromData(disclaimerTip)
        _disclaimerTipState.value = disclaimer
        Logger4.i(TAG, "[addDisclaimerTip] showing disclaimer: $disclaimer")
    }

    /**
     * Clears only when the id matches the one shown, so a late remove for an older disclaimer
     * cannot hide a newer one.
     */
    fun removeDisclaimerTip(disclaimerId: String) {
        val current = _disclaimerTipState.value
        if (current?.id == disclaimerId) {
            _disclaimerTipState.value = null
            Logger4.i(TAG, "[removeDisclaimerTip] removed disclaimer with id: $disclaimerId")
        }
    }

    /**
     * Checks both lists and refreshes only the side that changed, so the other side's timers and
     * onHide callbacks are untouched; an unknown id changes nothing.
     */
    fun removeTip(tipId: String) {
        val removedFromTop = topTips.removeAll { it.id == tipId }
        val removedFromBottom = bottomTips.removeAll { it.id == tipId }
        if (removedFromTop) {
            refreshTips(MeetingTipsPosition.TOP)
        }
        if (removedFromBottom) {
            refreshTips(MeetingTipsPosition.BOTTOM)
        }
        if (removedFromTop || removedFromBottom) {
            // This also runs when the auto-hide job itself calls removeTip; the refresh above has
            // already published the list without this id, so no new job can exist for it here.
            autoHideJobs[tipId]?.cancel()
            autoHideJobs.remove(tipId)
        }
    }

    /**
     * Returns the subscription Job so the caller can stop listening; tip ids are turned into
     * strings to match MeetingTipItem ids, which addTip builds with toString.
     */
    fun listenToTipEvents(scope: CoroutineScope): Job {
        return eventBus.subscribeTipEvents(scope) { event ->
            when (event) {
                is TipEvent.RemoveAllTipsAction -> {
                    Logger4.i(TAG,"[listenToTipEvents] processing EventDismissAll")
                    clearTips()
                }
                is TipEvent.ShowTipAction -> {
                    Logger4.i(TAG,"[listenToTipEvents] processing EventAddMeetingTip, tip=${event.tip}")
                    addTip(event.tip)
                }
                is TipEvent.RemoveTipAction -> {
                    Logger4.i(TAG,"[listenToTipEvents] processing EventRemoveMeetingTip, tipId=${event.tipId}")
                    removeTip(event.tipId.toString())
                }
                is TipEvent.ShowDisclaimerAction -> {
                    Logger4.i(TAG,"[listenToTipEvents] processing EventAddDisclaimerTip, disclaimer=${event.disclaimer}")
                    addDisclaimerTip(event.disclaimer)
                }
                is TipEvent.RemoveDisclaimerAction -> {
                    Logger4.i(TAG,"[listenToTipEvents] processing EventRemoveDisclaimerTip, disclaimerId=${event.disclaimerId}")
                    removeDisclaimerTip(event.disclaimerId)
                }
                is TipEvent.RemoveAllDisclaimersAction -> {
                    Logger4.i(TAG,"[listenToTipEvents] processing EventDismissAllDisclaimers")
                    dismissAllDisclaimers()
                }
            }
        }
    }

    /**
     * Turns raw tip data into a MeetingTipItem and places it in its list; a missing position
     * defaults to BOTTOM.
     */
    private fun addTip(tip: MeetingBaseTipData) {
        //
        // set default values
        //
        val position = tip.position ?: MeetingTipsPosition.BOTTOM
        var tipItem = MeetingTipItem(
            id = tip.id.toString(),
            message = tip.message,
            position = position,
            title = tip.title,
            autoHideDelay = tip.autoHideDelay,
            isAutoHide = tip.isAutoHide,
        )
        //
        // Type related data
        //
        tipItem = when (tip) {
            is MeetingBaseTipData.PlainTip -> tipItem.copy(isPlain = true)
            is MeetingBaseTipData.ButtonTip -> tipItem.copy(
                isPlain = true,
                buttonText = tip.buttonText,
                onClick = tip.onClick,
            )
            is MeetingBaseTipData.ImageTip -> tipItem.copy(
                isPlain = true,
                imageUrl = tip.imageUrl,
                imageContentDescription = tip.imageAlt,
            )
            is MeetingBaseTipData.ProgressTip -> tipItem.copy(
                progress = tip.progress,
                total = tip.total,
                progressText = tip.label,
            )
            is MeetingBaseTipData.LinkTip -> tipItem.copy(
                isPlain = false,
                buttonText = tip.iconRes,
                onClick = tip.iconUrl,
                isLink = true,
                progress = tip.actionLabel,
                total = tip.actionUrl,
                progressText = tip.actionIcon,
                linkActionId = tip.actionId,
            )
            is MeetingBaseTipData.ActionTip -> tipItem.copy(
                position = MeetingTipsPosition.TOP,
                isPlain = false,
                isTip = true,
                actionTitle = tip.actionTitle,
                subtitle = tip.subtitle,
                primaryAction = tip.primaryAction,
                secondaryAction = tip.secondaryAction,
                primaryLabel = tip.primaryLabel,
                secondaryLabel = tip.secondaryLabel,
            )
        }
        // Removing the id before adding makes a repeated id a replacement that moves to the end.
        // Example: top list [a,b,c,d] with a,b,c visible; re-adding a first publishes [b,c,d] (a's
        // onHide fires, d may get a timer), then the list becomes [b,c,d,a] with a hidden.
        when (tipItem.position) {
            MeetingTipsPosition.TOP -> {
                removeTip(tipId = tipItem.id)
                topTips.add(tipItem)
                refreshTips(MeetingTipsPosition.TOP)
            }
            MeetingTipsPosition.BOTTOM -> {
                removeTip(tipId = tipItem.id)
                bottomTips.add(tipItem)
                refreshTips(MeetingTipsPosition.BOTTOM)
            }
        }
    }

    /**
     * Publishes the first three tips of the chosen side and reconciles side effects by comparing
     * ids against the previously published list.
     */
    private fun refreshTips(to:MeetingTipsPosition) {
        when(to) {
            MeetingTipsPosition.TOP -> {
                val old = _topTipsState.value
                // take(3) caps the visible count. A fourth tip waits in the backing list and gets
                // its auto-hide timer only when an earlier tip leaves and it enters the window.
                val newList = topTips.take(3)
                _topTipsState.value = newList
                // Notify tips that left the visible list; schedule auto-hide only for tips that were not shown before
                old.forEach { tip ->
                    if (tip.id !in newList.map { it.id }) {
                        tip.onHide?.invoke()
                    }
                }
                // A timer starts only for ids absent from the previous window, so a tip that stays
                // visible across refreshes keeps its original timer and is not rescheduled.
                newList.forEach { tip ->
                    if (tip.isAutoHide && tip.id !in old.map { it.id }) {
                        val job = scheduleAutoHide(tip)
                        autoHideJobs[tip.id] = job
                    }
                }
            }
            MeetingTipsPosition.BOTTOM -> {
                val old = _bottomTipsState.value
                // Same rule as the top side: three visible at most, the rest wait in bottomTips.
                val newList = bottomTips.take(3)
                _bottomTipsState.value = newList
                // Notify tips that left the visible list; schedule auto-hide only for tips that were not shown before
                old.forEach { tip ->
                    if (tip.id !in newList.map { it.id }) {
                        tip.onHide?.invoke()
                    }
                }
                newList.forEach { tip ->
                    if (tip.isAutoHide && tip.id !in old.map { it.id }) {
                        val job = scheduleAutoHide(tip)
                        autoHideJobs[tip.id] = job
                    }
                }
            }
        }
    }

    /**
     * The job runs in the controller's clear scope and removes the tip by id after its delay; a
     * non-positive delay lets kotlinx delay return at once, so the tip is removed on the first
     * resumption.
     */
    private fun scheduleAutoHide(tip: MeetingTipItem): Job {
        return getClearScope().launch {
            delay(tip.autoHideDelay)
            removeTip(tip.id)
        }
    }

    /**
     * Publishes empty lists and cancels every pending timer; unlike removeTip it does not call
     * onHide for the tips that were visible.
     */
    private fun clearTips() {
        topTips.clear()
        _topTipsState.value = topTips.take(3)
        bottomTips.clear()
        _bottomTipsState.value = bottomTips.take(3)
        autoHideJobs.values.forEach { it.cancel() }
        autoHideJobs.clear()
    }

    /**
     * Resets only the single disclaimer tip; the consolidated and standalone disclaimer states are
     * left as they are.
     */
    private fun dismissAllDisclaimers() {
        _disclaimerTipState.value = null
        Logger4.i(TAG, "[dismissAllDisclaimers] dismissed all disclaimers")
    }

    private fun disclaimerApi(): DisclaimerApi {
        return sdk.session().disclaimers().api()
    }

    /**
     * Rebuilds consolidated state from a fresh API snapshot; bringToFront comes from the
     * center-top event and is the only thing that raises the version.
     */
    private fun refreshConsolidatedCustomDisclaimer(
        bringToFront: Boolean = false,
    ) {
        val currentState = consolidatedDisclaimerStateFlow.value
        val snapshot = disclaimerApi().consolidatedSnapshot()
        // Example: current version 2 becomes 3 on bringToFront and stays 2 otherwise; with no
        // current state it becomes 1 or 0. A changed version makes the state differ by equality,
        // so StateFlow emits even when the snapshot content is the same.
        val nextBringToFrontVersion = if (bringToFront) {
            (currentState?.bringToFrontVersion ?: 0L) + 1L
        } else {
            currentState?.bringToFrontVersion ?: 0L
        }

        Logger4.i(
            TAG,
            "[refreshConsolidatedCustomDisclaimer] bringToFront=$bringToFront, " +
                "currentBringToFrontVersion=${currentState?.bringToFrontVersion}, " +
                "nextBringToFrontVersion=$nextBringToFrontVersion, " +
                "snapshotNull=${snapshot == null}, itemCount=${snapshot?.itemsCount ?: 0}"
        )

        // An empty or null snapshot removes the disclaimer, except that a bring-to-front request
        // with a disclaimer already shown keeps the old content and only bumps the version.
        if (snapshot == null || snapshot.itemsCount == 0) {
            Logger4.i(
                TAG,
                "[refreshConsolidatedCustomDisclaimer] snapshot empty, dismiss=${!bringToFront || currentState == null}"
            )
            consolidatedDisclaimerStateFlow.value = if (bringToFront && currentState != null) {
                currentState.copy(
                    bringToFrontVersion = nextBringToFrontVersion,
                )
            } else {
                null
            }
            return
        }

        Logger4.i(
            TAG,
            "[refreshConsolidatedCustomDisclaimer] title=${snapshot.title}, " +
                "showAgreeButton=${snapshot.showAgreeButton}, " +
                "showGotItButton=${snapshot.showGotItButton}, " +
                "showLeaveButton=${snapshot.showLeaveButton}"
        )
        snapshot.itemsList.forEachIndexed { index, item ->
            Logger4.i(
                TAG,
                "[refreshConsolidatedCustomDisclaimer] item[$index] disclaimerType=${item.disclaimerType}, " +
                    "featureTitle=${item.featureTitle}, actionState=${item.actionState}, " +
                    "actionText=${item.actionText}, actionEnabled=${item.actionEnabled}"
            )
        }
        // Only non-empty snapshots reach here; the proto is converted together with the computed
        // version.
        consolidatedDisclaimerStateFlow.value =
            ConsolidatedDisclaimerState.createFromProto(snapshot, nextBringToFrontVersion)
    }

    private fun dismissConsolidatedCustomDisclaimer() {
        Logger4.i(TAG, "[dismissConsolidatedCustomDisclaimer]")
        consolidatedDisclaimerStateFlow.value = null
    }

    /**
     * Reads the standalone snapshot for one disclaimer type; a null snapshot is logged and the
     * current state is kept, and any other result replaces the state even if another type was
     * shown.
     */
    private fun refreshStandaloneCustomDisclaimer(
        confInstInfo: ConfInstInfo2,
        disclaimerType: Int,
    ) {
        val snapshot = disclaimerApi().standaloneSnapshot(
            confInstInfo,
            disclaimerType,
        ) ?: run {
            Logger4.w(
                TAG,
                "[refreshStandaloneCustomDisclaimer] show/update received but proto is null, keep current dialog, disclaimerType=$disclaimerType"
            )
            return
        }
        standaloneDisclaimerStateFlow.value = StandaloneCustomDisclaimerState(
            disclaimerType = disclaimerType,
            proto = snapshot,
        )
    }

    /**
     * A null type closes whatever is shown, which the click handlers use; a typed close is ignored
     * when a different type is on screen, so a close for an earlier disclaimer cannot hide its
     * successor.
     */
    private fun dismissStandaloneCustomDisclaimer(disclaimerType: Int? = null) {
        val current = standaloneDisclaimerStateFlow.value
        if (current == null) {
            return
        }
        if (disclaimerType != null && current.disclaimerType != disclaimerType) {
            Logger4.i(
                TAG,
                "[dismissStandaloneCustomDisclaimer] ignore stale close, incomingType=$disclaimerType, currentType=${current.disclaimerType}"
            )
            return
        }
        standaloneDisclaimerStateFlow.value = null
    }

    /**
     * Subscribes in the controller's clear scope; show and update events both re-read the full
     * snapshot rather than applying deltas, and event types not listed are ignored.
     */
    private fun listenToCustomEvents() {
        eventBus.subscribeCustomEvents(getClearScope()) { event ->
            when (event) {
                is ConfEvent.ShowConsolidated -> {
                    Logger4.i(TAG, "[listenToCustomEvents] show consolidated disclaimer")
                    refreshConsolidatedCustomDisclaimer()
                }
                is ConfEvent.UpdateConsolidated -> {
                    Logger4.i(TAG, "[listenToCustomEvents] update consolidated disclaimer, updateTypes=${event.updateTypes}, disclaimerType=${event.disclaimerType}")
                    refreshConsolidatedCustomDisclaimer()
                }
                is ConfEvent.CloseConsolidated -> {
                    Logger4.i(TAG, "[listenToCustomEvents] close consolidated disclaimer")
                    dismissConsolidatedCustomDisclaimer()
                }
                is ConfEvent.CenterTopConsolidated -> {
                    Logger4.i(TAG, "[listenToCustomEvents] center-top consolidated disclaimer")
                    refreshConsolidatedCustomDisclaimer(bringToFront = true)
                }
                is ConfEvent.ShowStandalone -> {
                    Logger4.i(TAG, "[listenToCustomEvents] show standalone disclaimer, disclaimerType=${event.disclaimerType}")
                    refreshStandaloneCustomDisclaimer(
                        confInstInfo = event.confInstInfo,
                        disclaimerType = event.disclaimerType,
                    )
                }
                is ConfEvent.UpdateStandalone -> {
                    Logger4.i(TAG, "[listenToCustomEvents] update standalone disclaimer, disclaimerType=${event.disclaimerType}")
                    refreshStandaloneCustomDisclaimer(
                        confInstInfo = event.confInstInfo,
                        disclaimerType = event.disclaimerType,
                    )
                }
                is ConfEvent.CloseStandalone -> {
                    Logger4.i(TAG, "[listenToCustomEvents] close standalone disclaimer, disclaimerType=${event.disclaimerType}")
                    dismissStandaloneCustomDisclaimer(event.disclaimerType)
                }
                else -> Unit
            }
        }
    }

    /**
     * Disabled actions return before any API call. Otherwise action state 1 calls
     * previewItemAction and 3 calls confirmItemAction for that item's type, and any other state
     * does nothing.
     */
    fun onConsolidatedCustomDisclaimerItemActionClick(item: ConsolidatedDisclaimerItem) {
        if (!item.actionEnabled) {
            Logger4.i(
                TAG,
                "[onConsolidatedCustomDisclaimerItemActionClick] ignored disabled action, disclaimerType=${item.disclaimerType}, state=${item.actionState}"
            )
            return
        }
        val confInstInfo = ConfInstInfoResolver.resolve(sdk)
        Logger4.i(
            TAG,
            "[onConsolidatedCustomDisclaimerItemActionClick] disclaimerType=${item.disclaimerType}, state=${item.actionState}, confInstInfo=$confInstInfo"
        )
        when (item.actionState) {
            1 -> {
                disclaimerApi().previewItemAction(
                    confInstInfo,
                    item.disclaimerType,
                )
            }
            3 -> {
                disclaimerApi().confirmItemAction(
                    confInstInfo,
                    item.disclaimerType,
                )
            }
            else -> Unit
        }
    }

    /**
     * With no consolidated state the click is dropped. Agree wins when both agree and got-it flags
     * are set; the local state is left unchanged here and changes only through the handled events
     * or onClear.
     */
    fun onConsolidatedCustomDisclaimerPrimaryClick() {
        val state = consolidatedDisclaimerStateFlow.value ?: return
        Logger4.i(
            TAG,
            "[onConsolidatedCustomDisclaimerPrimaryClick] showAgreeButton=${state.showAgreeButton}, showGotItButton=${state.showGotItButton}, items=${state.items.size}"
        )
        when {
            state.showAgreeButton -> disclaimerApi().agreeConsolidated()
            state.showGotItButton -> disclaimerApi().gotItConsolidated()
            else -> Unit
        }
    }

    fun onConsolidatedCustomDisclaimerLeaveClick() {
        Logger4.i(TAG, "[onConsolidatedCustomDisclaimerLeaveClick]")
        disclaimerApi().leaveConsolidated()
    }

    /**
     * Confirms the type currently shown, then clears the standalone state without a type check,
     * since the confirmation was for that same state.
     */
    fun onStandaloneDisclaimerAgreeClick() {
        val current = standaloneDisclaimerStateFlow.value ?: return
        disclaimerApi().confirmStandalone(
            current.disclaimerType,
        )
        dismissStandaloneCustomDisclaimer()
    }

    /**
     * Same order as the agree path, sending got-it for the current type instead of confirming it.
     */
    fun onStandaloneDisclaimerGotItClick() {
        val current = standaloneDisclaimerStateFlow.value ?: return
        disclaimerApi().gotItStandalone(
            current.disclaimerType,
        )
        dismissStandaloneCustomDisclaimer()
    }

    /**
     * A data class, so equality covers both fields and the StateFlow emits whenever either the
     * type or the snapshot changes.
     */
    data class StandaloneCustomDisclaimerState(
        val disclaimerType: Int,
        val proto: ConfAppProtos.DisclaimerPrivacyResultProto,
    )

    // -------------------------------------------
    // Refresh support
    // -------------------------------------------

    override fun onPrepare() {
        /**
         * Subscribes before the first read so that events arriving afterwards are handled, and the
         * read shows a consolidated disclaimer that is already pending without waiting for an
         * event.
         */
        super.onPrepare()
        listenToCustomEvents()
        refreshConsolidatedCustomDisclaimer()
    }

    /**
     * Called when the controller is cleared.
     */
    override fun onClear() {
        // Resets tips, the disclaimer tip and the consolidated disclaimer; the standalone
        // disclaimer state is not reset here.
        super.onClear()
        clearTips()
        dismissAllDisclaimers()
        dismissConsolidatedCustomDisclaimer()
    }
}
