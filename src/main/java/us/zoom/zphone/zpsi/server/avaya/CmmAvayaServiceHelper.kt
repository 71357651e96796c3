/*
 * Keeps the Avaya feature buttons and at most one group-pickup call item, and decides when the
 * incoming-call screen is shown. Buttons come in through onCreateButtons, are sorted by type
 * position and then by label, and are stored both in a list and in a map keyed by listener tag.
 * Enhanced notifications, from push or from a button, go through processEnhancedNotify, which
 * replaces or clears currentCallItem, starts or stops ringing and broadcasts the change on the
 * main dispatcher. checkAndShowGroupIncomingCall runs again when buttons arrive or a register
 * result comes in while a push item exists. init attaches the listeners; unInit removes them and
 * drops buttons and item.
 */
package us.zoom.zphone.zpsi.server.avaya

import com.belrozo.videobox.ServiceProxy
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.module.api.IMainService
import us.zoom.proguard.AvayaModuleHolder
import us.zoom.proguard.GroupCallItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.SIPLineStatus
import us.zoom.zphone.server.CallItem
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ICallServiceListenerUI
import us.zoom.zphone.zpbx.ui.SipIncomeActivity
import us.zoom.zphone.zpsi.CmmPSIServiceHelper
import us.zoom.zphone.zpsi.server.IPSICallServiceListenerUI

class CmmAvayaServiceHelper {
    companion object {
        private const val TAG = "CmmAvayaServiceHelper"

        // Highest value in the button type order map
        const val MAX_BUTTON_ORDER = 8

        /**
         * SYNCHRONIZED lazy builds exactly one helper even if several threads touch instance first
         * at the same time.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmAvayaServiceHelper() }
        @JvmStatic
        val instance: CmmAvayaServiceHelper
            get() = instanceLazy.value

        // Maps a button type to its sort position
        private val buttonTypeOrder = mapOf(
            3 to 1,
            4 to 2,
            5 to 3,
            9 to 4,
            2 to 5,
            7 to 6,
            6 to 7,
            8 to 8
        )
    }

    private val rebootListener = RebootListener()

    /**
     * At most one group call is tracked at a time. processEnhancedNotify only ever stores items
     * with status 2 or 3 here, and null means no pending group call.
     */
    private var currentCallItem: GroupCallItem? = null

    /**
     * Reacts to every register result, whatever its value. A push item can come in before SIP
     * registers, and checkAndShowGroupIncomingCall refuses to show while unregistered, so this
     * gives it another chance.
     */
    private val registerListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnRegisterResult(result: SIPLineStatus) {
            if (currentCallItem?.isFromPush == true) {
                notifyGroupPickupItemUpdated(currentCallItem?.getCallId())
                checkAndShowGroupIncomingCall()
            }
        }
    }

    private val psiListener = PsiCallListener()

    /**
     * Each call launches in a new main-dispatcher scope, so broadcaster observers run on the main
     * thread whatever thread the caller is on. A null callId is sent after the item is cleared.
     */
    private fun notifyGroupPickupItemUpdated(callId: String? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            ButtonListenerBroadcaster.instance.notifyGroupPickupUpdated(callId)
        }
    }

    @JvmName("getLocalCallItem")
    fun getLocalCallItem(callId: String): CallItem? {
        Logger4.d(TAG, "getLocalCallItem: callId=%s", callId)
        // Only the single current item can match. Any other id, including an item's id after it
        // was cleared, gives null.
        return if (currentCallItem?.getCallId() == callId) {
            currentCallItem
        } else {
            Logger4.w(TAG, "getLocalCallItem: no matching call item")
            null
        }
    }

    @JvmName("isInConference")
    fun isInConference(callId: String?): Boolean = CmmAvayaConferenceHelper.instance.hasActiveConference(callId)

    /**
     * Key under which submitButton puts free text. Only types 2, 4 and 5 take text, so any other
     * type makes a text submit fail.
     */
    private fun getInputKey(type: Int): Int? = when (type) {
        2 -> 0
        4 -> 2
        5 -> 3
        else -> null
    }

    /**
     * Key for the on/off value. Type 2 has both a text key (0) and a toggle key (1), so one submit
     * can carry both.
     */
    private fun getToggleKey(type: Int): Int? = when (type) {
        2 -> 1
        6 -> 4
        8 -> 18
        9 -> 19
        else -> null
    }

    @JvmName("onCreateButtons")
    fun onCreateButtons(buttons: List<IFNUButton>) {
        Logger4.i(TAG, "onCreateButtons: creating %d buttons", buttons.size)
        // Both collections are emptied first, so a repeated call replaces the button set instead
        // of appending to it.
        buttonList.clear()
        buttonMap.clear()
        val comparator = ButtonTypeComparator()
        // Example: buttons (type 2, "B"), (type 3, "Z") and (type 2, "A") end up as 3/Z, 2/A, 2/B.
        // Type position decides first, and the label only breaks ties.
        val sortedButtons = buttons.sortedWith(ChainedComparator(comparator))

        // If two buttons share a listener tag, the map keeps the later one, but both stay in the
        // list and both register listeners.
        sortedButtons.forEach { button ->
            buttonMap[button.getListenerTag()] = button
            buttonList.add(button)
            button.registerListener()
        }

        Logger4.d(TAG, "onCreateButtons: filtered button count=%d", buttonList.size)
        // Buttons can arrive after a push notification has already created the item. Without this
        // re-check, the incoming screen would not open until another event.
        if (currentCallItem?.isFromPush == true) {
            // Notify observers and check if should show incoming call UI
            notifyGroupPickupItemUpdated(currentCallItem?.getCallId())
            checkAndShowGroupIncomingCall()
        }
    }

    @JvmName("onPushEnhancedNotify")
    fun onPushEnhancedNotify(callingName: String?, callingNumber: String?, calledName: String?, calledNumber: String?, notiStatus: Int) {
        Logger4.i(TAG, "onPushEnhancedNotify: notiStatus=%d, callingNumber=%s, calledNumber=%s",
            notiStatus, callingNumber, calledNumber)
        // Passing true marks the item as push-originated. That skips startRing and skips the
        // pickup-button status check in checkAndShowGroupIncomingCall.
        processEnhancedNotify(notiStatus, true, callingName, callingNumber, calledName, calledNumber)
    }

    @JvmName("onEnhancedNotify")
    fun onEnhancedNotify(buttonId: String, noti: PhoneProtos.EnhancedNotificationProto) {
        Logger4.d(TAG, "onEnhancedNotify: buttonId=%s, curStatus=%d", buttonId, noti.curStatus)
        // Statuses outside 0..3 are dropped with no state change and no broadcast. Statuses 0 and
        // 1 reach processEnhancedNotify and clear the item.
        if (noti.curStatus < 0 || noti.curStatus > 3) {
            Logger4.w(TAG, "onEnhancedNotify: invalid status=%d", noti.curStatus)
        } else {
            processEnhancedNotify(noti.curStatus, false, noti.callingName, noti.callingNumber, noti.calledName, noti.calledNumber)
        }
    }

    private fun processEnhancedNotify(status: Int, isFromPush: Boolean, callingName: String? = null, callingNumber: String? = null, calledName: String? = null, calledNumber: String? = null) {
        Logger4.d(TAG, "processEnhancedNotify: status=%d, fromPush=%b", status, isFromPush)
        // Any status other than 2 or 3 clears the item. For example, onPushEnhancedNotifyOff
        // passes 1.
        when (status) {
            !in 2..3 -> {
                Logger4.d(TAG, "processEnhancedNotify: clearing group pickup item")
                clearGroupPickupItem()
            }

            2, 3 -> {
                // Status 2: if the item is already status 2, it is replaced only when the new
                // calling number is non-empty. A repeat with an empty number keeps the earlier
                // caller. A status 3 item or no item is always replaced.
                if (status == 2) {
                    // Create new group call item or update existing one
                    if (currentCallItem?.status == 2) {
                        // Only update if we have valid calling number
                        if (callingNumber?.isNotEmpty() == true) {
                            Logger4.d(TAG, "processEnhancedNotify: updating existing display item")
                            currentCallItem = GroupCallItem(
                                callingName, callingNumber, calledName, calledNumber, status, isFromPush
                            )
                        }
                    } else {
                        Logger4.d(TAG, "processEnhancedNotify: creating new display item")
                        currentCallItem = GroupCallItem(
                            callingName, callingNumber, calledName, calledNumber, status, isFromPush
                        )
                    }
                    checkAndShowGroupIncomingCall()
                } else {
                    // Create a ringer item unless the current item already has status 2
                    if (currentCallItem?.status != 2) {
                        Logger4.d(TAG, "processEnhancedNotify: creating ringer item")
                        currentCallItem = GroupCallItem(
                            callingName, callingNumber, calledName, calledNumber, status, isFromPush
                        )
                    }

                    // Only start ring for notifications that did not come from push
                    if (!isFromPush) {
                        startRing()
                    }
                }
            }
        }

        // Runs after every branch. In the clearing branch, clearGroupPickupItem has already
        // broadcast a null id, so observers get two null notifications.
        notifyGroupPickupItemUpdated(currentCallItem?.getCallId())
    }

    @JvmName("onButtonStatusChanged")
    fun onButtonStatusChanged(buttonId: String, prevStatus: Int, curStatus: Int) {
        // Only process if this is a pickup button and the new status is not alerting
        val pickupButton = buttonList.find { it.getListenerTag() == buttonId }
        // An unknown buttonId finds no button, and nothing happens.
        if (pickupButton?.getFNUType() == 3 && curStatus != 2) {
            clearGroupPickupItem()
        }
    }

    @JvmName("getButtonById")
    fun getButtonById(id: String?): IFNUButton? {
        // Null or empty ids return null without a map lookup.
        return if (id.isNullOrEmpty()) null else buttonMap[id]
    }

    @JvmName("getButtonByType")
    fun getButtonByType(type: Int): IFNUButton? = buttonMap.values.find { it.getFNUType() == type }

    @JvmName("submitButton")
    fun submitButton(buttonId: String, text: String? = null, enable: Boolean? = null): Boolean {
        Logger4.i(TAG, "buttonSubmit: buttonId=%s, text=%s, enable=%s",
            buttonId,
            text,
            enable)
        val button = getButtonById(buttonId)
        if (button == null) {
            Logger4.w(TAG, "buttonSubmit: button not found")
            return false
        }

        // Example: a type 2 button with text "x" and enable true submits {0:"x", 1:"on"}. A type 4
        // button given enable fails before submitting, even if its text was valid.
        val valueMap = HashMap<Int, String>()
        text?.let {
            val inputKey = getInputKey(button.getFNUType())
            if (inputKey != null) {
                valueMap[inputKey] = it
            } else {
                Logger4.w(TAG, "buttonSubmit: no input value key for type=%d", button.getFNUType())
                return false
            }
        }

        enable?.let {
            val toggleKey = getToggleKey(button.getFNUType())
            if (toggleKey != null) {
                valueMap[toggleKey] = if (enable) "on" else "off"
            } else {
                Logger4.w(TAG, "buttonSubmit: no toggle value key for type=%d", button.getFNUType())
                return false
            }
        }

        // Reached when text and enable are both null. Nothing is submitted and the call reports
        // failure.
        if (valueMap.isEmpty()) {
            Logger4.w(TAG, "buttonSubmit: submit map is empty")
            return false
        }

        val result = button.submit(valueMap)
        Logger4.d(TAG, "buttonSubmit: result=%b", result)
        return result
    }

    private fun clearGroupPickupItem() {
        // The early return avoids a broadcast and a ring stop when nothing is pending.
        if (currentCallItem == null) {
            return
        }
        Logger4.i(TAG, "clearGroupPickupItem: clearing call item")
        currentCallItem = null
        notifyGroupPickupItemUpdated()
        // stopRing leaves ringing alone while a SIP call is active.
        stopRing()
    }

    private fun stopPsiService() {
        // If the module has no PSI call service, there is nothing to stop.
        val psiService = AvayaModuleHolder.getInstance().getPsiCallService() ?: return
        psiService.stop()
    }

    private val buttonList: MutableList<IFNUButton> by lazy {
        ArrayList<IFNUButton>()
    }

    private val buttonMap: MutableMap<String, IFNUButton> by lazy {
        HashMap<String, IFNUButton>()
    }

    /**
     * If the main service cannot be resolved or there is no app context, no ring starts and no
     * error is raised.
     */
    private fun startRing() {
        (ServiceProxy.getService("CmmAvayaServiceHelper", "startRing", arrayOf(), IMainService::class.java) as? IMainService)?.let {
            ZmBaseApplication.getAppContext()?.let { context ->
                it.checkStartRing(context)
            }
        }
    }

    private fun stopRing() {
        // Only stop ring if not in call
        if (!CmmSIPCallManager.getInstance().isInCall()) {
            (ServiceProxy.getService("CmmAvayaServiceHelper", "stopRing", arrayOf(), IMainService::class.java) as? IMainService)?.stopZoomPhoneRing()
        }
    }

    /**
     * Check conditions and show incoming call UI if appropriate
     */
    @JvmName("checkAndShowGroupIncomingCall")
    fun checkAndShowGroupIncomingCall() {
        Logger4.d(
            TAG,
            "checkAndShowGroupIncomingCall: notiStatus=%d, calledName=%s, isSipRegistered=%b, buttonListSize=%d",
            currentCallItem?.status,
            currentCallItem?.calledName,
            CmmSIPCallManager.getInstance().isSipRegistered(),
            buttonList.size
        )
        // Branches are tested in order, and the first match returns. A null item fails the status
        // test. A null calledName passes, and only an empty one blocks. Push items skip the final
        // button check entirely.
        when {
            // Check if we have valid call item
            currentCallItem?.status != 2 -> {
                Logger4.w(TAG, "checkAndShowGroupIncomingCall: conditions not met, returning")
                return
            }
            // If we have calledName but it's empty string
            currentCallItem?.calledName?.isNotEmpty() == false -> {
                Logger4.w(TAG, "checkAndShowGroupIncomingCall: conditions not met, returning")
                return
            }
            // Check SIP registration and button list
            !CmmSIPCallManager.getInstance().isSipRegistered() || buttonList.isEmpty() -> {
                Logger4.w(TAG, "checkAndShowGroupIncomingCall: conditions not met, returning")
                return
            }
            // If not initiated from push, verify pickup button status
            currentCallItem?.isFromPush != true -> {
                // Any type 3 button found in the map decides the result. A missing button counts
                // as not alerting.
                val pickupButton = getButtonByType(3)
                if (pickupButton?.getStatus() != 2) {
                    Logger4.w(TAG, "checkAndShowGroupIncomingCall: not from push and button not alerting")
                    return
                }
            }
        }

        // Don't show if there is onGoing call
        if (shouldSuppressIncomingCall()) {
            Logger4.d(TAG, "checkAndShowGroupIncomingCall: incoming call suppressed")
            return
        }

        Logger4.i(TAG, "checkAndShowGroupIncomingCall: showing incoming call UI")
        // Without an app context, the screen is not shown.
        ZmBaseApplication.getAppContext()?.let { context ->
            SipIncomeActivity.show(context, currentCallItem?.getCallId())
        }
    }

    /**
     * Returns the backing list itself, so callers see later clears and rebuilds.
     */
    @JvmName("getButtons")
    fun getButtons(): List<IFNUButton> = buttonList

    /**
     * Looks up type 9, which differs from the type 3 button that pickupGroupCall and
     * checkAndShowGroupIncomingCall use.
     */
    @JvmName("getGroupPickupButton")
    fun getGroupPickupButton(): IFNUButton? = getButtonByType(9)

    @JvmName("hasPickupGroupCall")
    fun hasPickupGroupCall(): Boolean {
        // True only when an item exists, buttons are loaded and no meeting, call or other incoming
        // call is active.
        val hasPkup = currentCallItem != null && buttonList.isNotEmpty() && !shouldSuppressIncomingCall()
        Logger4.d(TAG, "hasPickupGroupCall: %b", hasPkup)
        return hasPkup
    }

    @JvmName("init")
    fun init() {
        Logger4.i(TAG, "init: initializing CmmAvayaServiceHelper")
        ICallServiceListenerUI.instance.addListener(registerListener)
        IPSICallServiceListenerUI.instance.addListener(psiListener)
        IAvayaModuleListenerUI.instance.addListener(rebootListener)
        CmmAvayaConferenceHelper.instance.init()
    }

    @JvmName("isCallForwardEnabled")
    fun isCallForwardEnabled(): Boolean {
        for (button in buttonList) {
            val type = button.getFNUType()
            // A type 2, 6 or 7 button with status 3 is enough. Buttons are checked in sorted
            // order, and the first hit returns.
            if ((type == 2 || type == 6 || type == 7) && button.getStatus() == 3) {
                Logger4.d(TAG, "isCallForwardEnabled: true, type=%d", button.getFNUType())
                return true
            }
        }
        Logger4.d(TAG, "isCallForwardEnabled: false")
        return false
    }

    @JvmName("logout")
    fun logout() {
        Logger4.i(TAG, "logout -> Waiting for push deactivation ")
        // The PSI service is stopped before the wait for push deactivation begins.
        stopPsiService()
        CmmSIPCallManager.getInstance().waitForPushDeactivation(2000)
    }

    @JvmName("onDestroyButtons")
    fun onDestroyButtons() {
        Logger4.d(TAG, "onDestroyButtons: clearing %d buttons", buttonList.size)
        buttonList.clear()
        buttonMap.clear()
        // Clearing the item also broadcasts the null id and may stop ringing.
        clearGroupPickupItem()
    }

    @JvmName("onPushEnhancedNotifyOff")
    fun onPushEnhancedNotifyOff() {
        Logger4.i(TAG, "onPushEnhancedNotifyOff")
        // Status 1 falls into processEnhancedNotify's clearing branch.
        processEnhancedNotify(1, true)
    }

    @JvmName("pickupGroupCall")
    fun pickupGroupCall(): Boolean {
        Logger4.i(TAG, "pickupGroupCall")
        if (currentCallItem == null) {
            Logger4.w(TAG, "pickupGroupCall: no group call item")
            return false
        }

        // Takes the first type 3 button in sorted order. With none, the result is false and the
        // item is kept.
        val pickupButton = buttonList.find { it.getFNUType() == 3 }
        val result = pickupButton?.pickup(PhoneProtos.FNUPickupInfoProto.newBuilder()
            .setCallingName(currentCallItem?.callingName.orEmpty())
            .setCallingNumber(currentCallItem?.callingNumber.orEmpty())
            .setCalledName(currentCallItem?.calledName.orEmpty())
            .setCalledNumber(currentCallItem?.calledNumber.orEmpty())
            .build()) == true

        Logger4.d(TAG, "pickupGroupCall: result=%b", result)
        // The item is only cleared after a successful pickup, so a failed attempt leaves it in
        // place for a retry.
        if (result) {
            clearGroupPickupItem()
        }
        return result
    }

    /**
     * Check if incoming call should be suppressed based on current call state
     */
    fun shouldSuppressIncomingCall(): Boolean {
        // Any one of the three conditions suppresses the incoming screen.
        val shouldSuppress = CmmSIPCallManager.getInstance().isInMeeting() ||
                CmmSIPCallManager.getInstance().hasIncomingCall() ||
                CmmSIPCallManager.getInstance().isInCall()
        Logger4.d(TAG, "shouldSuppressIncomingCall: %b", shouldSuppress)
        return shouldSuppress
    }

    @JvmName("unInit")
    fun unInit() {
        Logger4.i(TAG, "unInit: uninitializing CmmAvayaServiceHelper")
        ICallServiceListenerUI.instance.removeListener(registerListener)
        IPSICallServiceListenerUI.instance.removeListener(psiListener)
        IAvayaModuleListenerUI.instance.removeListener(rebootListener)
        CmmAvayaConferenceHelper.instance.unInit()
        // Listeners are removed before clearing, so no further callbacks rebuild buttons or the
        // item afterwards.
        buttonList.clear()
        buttonMap.clear()
        clearGroupPickupItem()
    }

    private class PsiCallListener : IPSICallServiceListenerUI.IPSICallServiceListener {
        override fun onCallError(sipRespCode: Int) {
            // Every call error, whatever the code, resets the PSI state and marks PSI as
            // unregistered.
            with(CmmSIPCallManager.getInstance()) {
                resetPsiState()
                setPsiRegistered(false)
            }
        }
    }

    private class RebootListener : IAvayaModuleListenerUI.IAvayaModuleListener {
        override fun onReboot() {
            Logger4.i(TAG, "OnReboot")
            // Reboot handling is passed straight to CmmPSIServiceHelper.
            CmmPSIServiceHelper.instance.onReboot()
        }
    }

    private class ButtonTypeComparator : Comparator<IFNUButton> {
        override fun compare(o1: IFNUButton, o2: IFNUButton): Int {
            // Types missing from buttonTypeOrder get Int.MAX_VALUE and sort after all listed
            // types. Two unlisted types compare equal, so their labels decide.
            val (order1, order2) = (buttonTypeOrder[o1.getFNUType()] ?: Int.MAX_VALUE) to
                    (buttonTypeOrder[o2.getFNUType()] ?: Int.MAX_VALUE)
            return order1.compareTo(order2)
        }
    }

    private class ChainedComparator(
        private val comparator: Comparator<IFNUButton>
    ) : Comparator<IFNUButton> {
        override fun compare(o1: IFNUButton, o2: IFNUButton): Int {
            val result = comparator.compare(o1, o2)
            // The label comparison only runs when the wrapped comparator reports a tie, and it
            // uses compareValues' natural ordering.
            return if (result != 0) result else compareValues(o1.getLabel(), o2.getLabel())
        }
    }
}
