/*
 * Runs the cellular companion calling flow on top of the PBX module's companion service, which it
 * wraps for number verification, binding, mode updates and relay-number requests, and reacts to
 * that service's completion callbacks. An outbound cellular call asks for a relay number, first
 * waiting for SIP line registration if needed under a handler timeout and a waiting dialog with
 * its own countdown. When the relay number arrives, that number is dialed from the front activity.
 * Incoming push notifications are acknowledged over HTTP on an IO coroutine scope, with the
 * service's replyToPush as fallback; replies that cannot be sent yet stay in pending fields that
 * the line-registration listener retries. Relay numbers are also written as labels on one device
 * contact whose id is cached in preferences. registerListeners hooks the listeners and builds the
 * network manager, and cleanup undoes both and clears the pending state.
 */
package us.zoom.zphone.zpbx.ui.cellular

import android.content.Context
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.belrozo.cmmlib.MemLogEx
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit
import us.zoom.android.network.core.NetworkManager
import us.zoom.business.utils.ZmPhoneUtils
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.proguard.AvayaModuleHolder
import us.zoom.proguard.CellularCompanionPushBean
import us.zoom.proguard.CountryCodeUtils
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkConfig
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.CellularModeContactHelper as PbxContactHelper
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RandomUtils
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SIPCallInfo
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.SIPLineStatus
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UrlOpener
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.NosSIPCallItem
import us.zoom.zphone.zpbx.ptt.PbxAsyncTaskHelper
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXModule
import us.zoom.zphone.zpbx.server.ISIPLineMgrEventSinkUI

/**
 * A singleton, so every field below is process-wide state shared by all callers, listeners and the
 * posted runnables.
 */
object PbxCellularCompanionMgr {
    const val TAG = "PbxCellularCompanionMgr"
    const val PRIVATE_LABEL = "Private"
    const val VIA_ZOOM_LABEL = "Via Zoom"
    /**
     * Only relay numbers of this type are cached through the service and written as a named label
     * on the contact; other types skip both steps.
     */
    private const val RELAY_NUMBER_TYPE = 1  //stable relay number

    /**
     * Incoming call whose push reply still has to be sent; set in
     * replyServerAndSaveContactForIncomingCall and read by the line listener when
     * incomingReplyPending is true. Only resetState clears it.
     */
    private var pendingIncomingCall: NosSIPCallItem? = null

    /**
     * Push payload stored at the start of replyServerAndSaveContactForNewAction so the line
     * listener can resend it when httpReplyPending is true; cleared on HTTP success and by
     * resetState.
     */
    private var pendingPushBean: CellularCompanionPushBean? = null

    /**
     * Outbound call parked while the line registers; it is set and cleared together with
     * hasPendingCall, and the line listener retries only when both are set.
     */
    private var pendingCellularCall: PendingCellularCall? = null
    private var hasPendingCall = false

    private const val REGISTRATION_TIMEOUT_MS = 10000L
    /**
     * Delay before onRegistrationTimeout runs when makeCellularCall waits for registration: 5000
     * ms, so it normally fires before the 8000 ms waiting timer runs out.
     */
    private const val CALL_TIMEOUT_MS = 5000L
    /**
     * False while the waiting dialog is up; CallTimeoutTimer.onFinish reads it so that no timeout
     * alert is shown after the dialog has already been dismissed.
     */
    private var waitingDialogDismissed = false
    /**
     * Tick interval of CallTimeoutTimer; onTick does nothing, so only the total length matters.
     */
    const val TICK_INTERVAL_MS = 1000L

    /**
     * Set when a reply for pendingPushBean still has to be sent. The line listener checks this
     * flag before incomingReplyPending, so if both are set one registration event retries only the
     * push bean.
     */
    private var httpReplyPending = false
    private var incomingReplyPending = false
    /**
     * Runs the unstable relay-number contact write as a task; cleanup clears its listener and
     * cancels it.
     */
    private val asyncTaskHelper = PbxAsyncTaskHelper()

    /**
     * Set by onCompanionInfoRequestDone whether the request succeeded or not, and reset only by
     * cleanup.
     */
    private var companionInfoDone = false  //companion info request done

    // Network related fields
    private const val NETWORK_NAME = "cellular_companion_network"
    /**
     * Kept so the registration timeout can be removed from the main handler on success, retry,
     * failure or cleanup.
     */
    private var pendingTimeoutRunnable: Runnable? = null

    /**
     * Created lazily on the main looper by getMainHandler.
     */
    private var mainHandler: Handler? = null
    /**
     * Read only when the waiting timer is first created, so a later change does not alter a timer
     * that already exists.
     */
    private var waitingTimeoutMs = 8000L

    /**
     * SupervisorJob keeps one failed HTTP reply from cancelling the others; cleanup cancels the
     * replies still running in the scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    const val RESULT_SUCCESS = 1
    const val RESULT_FAILURE = 2
    /**
     * One timer instance is reused; each start() begins the full countdown again and cancel()
     * stops it.
     */
    private var waitingTimer: CountDownTimer? = null

    /**
     * Reset before each relay request and set by onRequestDoneForRelayNumber, so makeCellularCall
     * can tell if the result came back before requestRelayNumber returned and skip the waiting
     * dialog.
     */
    private var relayNumberReceived = false

    // HTTP API interface for cellular companion
    interface CellularCompanionApi {
        /**
         * Send ACK to server for cellular companion push notification
         */
        @POST("/api/v2/pbx/client-fs/pb/cellular/ack-server")
        suspend fun sendAckServer(@Body requestBody: RequestBody): Response<Unit>
    }

    /**
     * Only logs finished task ids; registerListeners installs it and cleanup removes it.
     */
    private val taskFinishedListener = object : PbxAsyncTaskHelper.TaskCallback {
        override fun onTaskFinished(taskId: Int) {
            Logger4.info(TAG, "onTaskFinished taskId:$taskId")
        }

    }

    /**
     * Forwards account-deletion status changes to onBuddyAccountDeleted, which unbinds the mobile
     * number only when the jid is the current user's.
     */
    private val messengerListener =
        object : SimpleZoomMessengerUIListener() {
            override fun Indicate_BuddyAccountStatusChange(jid: String?, status: Int) {
                super.Indicate_BuddyAccountStatusChange(jid, status)
                if (RestrictionChecker.isAccountDeleted(status)) {
                    onBuddyAccountDeleted(jid)
                }
            }
        }

    // In OnPBXFeatureOptionsChanged callback, if action is 0, reset state
    private val dataServiceListener =
        object : IDataServiceListenerUI.DataServiceListener {
            // An empty or null change list is ignored. Only the action of the checked option bit
            // is looked at, and other actions do nothing. Only the push-reply state is reset; a
            // parked outbound call is left alone.
            override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
                if (changedBits.isNullOrEmpty()) {
                    return
                }
                // The bit is looked up only after isOptionBitChanged confirms it changed, and a
                // null entry is skipped.
                if (PbxFeatureUtils.isOptionBitChanged(changedBits, 229)) {
                    val featureOption = PbxFeatureUtils.getFeatureOptionBit(changedBits, 229)
                    if (featureOption != null) {
                        when (featureOption.getAction()) {
                            0 -> {
                                resetState()
                            }
                        }
                    }
                }
            }
        }

    private val sipLineEventSink = object : ISIPLineMgrEventSinkUI.SimpleEventSink {
        // Acts only on a successful registration of the user's own line. The parked outbound call
        // is retried before any pending push reply is sent.
        override fun OnRegisterResult(line_id: String, reg_result: SIPLineStatus?) {
            Logger4.info(
                TAG,
                "OnRegisterResult, line_id:${line_id}, isRegistered:${reg_result?.isRegistered}"
            )

            if (SIPLineManager.getInstance().isMyLine(line_id) && reg_result != null && reg_result.isRegistered) {
                // Retry pending cellular call if any
                if (hasPendingCall && pendingCellularCall != null) {
                    Logger4.info(TAG, "Line registered, retrying pending cellular call")
                    retryPendingCellularCall()
                }

                // Pending HTTP/incoming reply
                if (httpReplyPending) {
                    val pendingBean = pendingPushBean
                    if (pendingBean != null) {
                        doReplyServerForNewAction(pendingBean)
                    }
                } else if (incomingReplyPending) {
                    val pendingIncomingCall = pendingIncomingCall
                    if (pendingIncomingCall != null) {
                        doReplyServerForPushIncomingCall(pendingIncomingCall)
                    }
                }
            }
        }
    }

    /**
     * Public entry point that runs the same unstable relay-number write used after companion info
     * loads.
     */
    fun syncRelayNumbersToContacts() {
        writeUnstableRelayNumbersToContact()
    }

    /**
     * Sets whether the waiting dialog is dismissed
     */
    fun setWaitingDialogDismissed(dismissed: Boolean) {
        waitingDialogDismissed = dismissed
    }

    /**
     * Retry the pending cellular call after registration
     */
    private fun retryPendingCellularCall() {
        // The timeout runnable is removed before the retry so onRegistrationTimeout cannot fire
        // after the request has gone out. If the request fails, onCallFailed dismisses the dialog
        // and shows the alert.
        val pendingCall = pendingCellularCall ?: return
        Logger4.info(TAG, "Retrying cellular call after registration: did=${pendingCall.did}, destination=${pendingCall.destinationNumber}")

        // Remove timeout
        pendingTimeoutRunnable?.let {
            getMainHandler().removeCallbacks(it)
        }
        pendingTimeoutRunnable = null

        // Pending fields are cleared only on success; onCallFailed clears them on failure.
        val result = requestRelayNumber(pendingCall.did, pendingCall.destinationNumber)
        if (result) {
            // Clear pending flags only after successful requestRelayNumber
            hasPendingCall = false
            pendingCellularCall = null
        } else {
            Logger4.error(TAG, "requestRelayNumber failed even after registration")
            onCallFailed()
        }
    }


    /**
     * Puts the relay number on the shared contact, labelled with the destination's display name,
     * or with the number itself when no name is found. For destination "+15550100" with no name,
     * the pair added is ("+15550100", relayNumber). It does nothing without a context, with either
     * number empty, or without contact permissions.
     */
    fun writeStableRelayNumberToContact(destinationNumber: String?, relayNumber: String?) {
        val application = ZmBaseApplication.getAppContext() ?: return
        if (StringUtils.isEmptyOrNull(destinationNumber) || StringUtils.isEmptyOrNull(relayNumber)) {
            return
        }
        if (!hasContactPermissions(application)) {
            Logger4.info(TAG, "checkAndWriteStableRelayNumberToContact, no contact permission")
            return
        }
        // The name lookup runs only when the main service reports its board initialized; otherwise
        // name stays empty and the number becomes the label.
        var name: String? = ""
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (mainService != null && mainService.isMainBoardInitialized) {
            name = ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(destinationNumber, false)
        }
        Logger4.info(TAG, "checkAndWriteStableRelayNumberToContact, destinationNumber:${destinationNumber},destinationName:${name},relayNumber:${relayNumber}")

        // -11L marks that no contact id is saved. In that case the contact is looked up by its
        // display name, and only a positive id found that way is saved and used.
        var savedContactID: Long =
            PreferenceUtil.readLongValue("zm_pbx_cellular_mode_contact_id", -11L)
        if (savedContactID == -11L) {
            val number = PbxContactHelper.findContactIdByName(application, VIA_ZOOM_LABEL)
            if (number != null) {
                val idLong = number.toLong()
                if (idLong > 0) {
                    PreferenceUtil.saveLongValue("zm_pbx_cellular_mode_contact_id", idLong)
                    savedContactID = idLong
                }
            }
        }
        val labels: MutableList<Pair<String, String>> = mutableListOf()
        // Both values are non-null here because of the empty checks at the top.
        val labelName = if (StringUtils.isEmptyOrNull(name)) destinationNumber!! else name!!
        labels.add(Pair(labelName, relayNumber!!))
        // A new contact with this single label is created when the saved id does not point at a
        // contact with that name, which includes the -11L case when the lookup found nothing. The
        // new id then replaces the saved one.
        if (!PbxContactHelper.isContactExist(application, savedContactID, VIA_ZOOM_LABEL)) {
            val number = PbxContactHelper.createContact(application, VIA_ZOOM_LABEL, labels)
            if (number != null) {
                val contactID = number.toLong()
                PreferenceUtil.saveLongValue("zm_pbx_cellular_mode_contact_id", contactID)
                Logger4.info(TAG, "checkAndWriteStableRelayNumberToContact, save contactID:${contactID}")
            }
        } else {
            // Labels are updated only when this exact label and number pair is missing, so
            // repeated calls with the same pair write nothing.
            if (!PbxContactHelper.hasLabel(application, savedContactID, labelName, relayNumber)) {
                PbxContactHelper.updateLabelsForNumber(application, savedContactID, relayNumber, labels)
                Logger4.info(TAG, "checkAndWriteStableRelayNumberToContact, addLabels contactID:${savedContactID}" + ",labels:" + labels)
                MemLogEx.memlog(
                    "2Ne2B4yciET", 1010, 2,
                    "PbxCellularCompanionMgr checkAndWriteStableRelayNumberToContact, addLabels contactID:",
                    savedContactID.toString(), ",labels:", labels.size
                )
            }
        }
    }

    /**
     * The done flag is set even on failure. Only a successful result refreshes the unstable
     * contact labels and may start the adapter network check.
     */
    fun onCompanionInfoRequestDone(result: Boolean) {
        Logger4.info(TAG, "onRequestDoneForCellularCompanionInfo ,res:${result}")
        companionInfoDone = true
        if (result) {
            writeUnstableRelayNumbersToContact()
            tryToStartNetworkCheck()
        }
    }

    /**
     * Error code 0 is the only value treated as success; any other code is ignored.
     */
    fun onCompanionInfoUpdated(errorCode: Int) {
        if (errorCode == 0) {
            writeUnstableRelayNumbersToContact()
            tryToStartNetworkCheck()
        }
    }

    /**
     * The memlog records both verified modes after the update, and error code 0 may start the
     * network check.
     */
    fun onRequestDoneForUpdateCellularCompanionMode(errorCode: Int) {
        Logger4.info(TAG, "onRequestDoneForUpdateCellularCompanionMode,errorCode:$errorCode")
        MemLogEx.memlog(
            "2Ne2B4yL76O", 1010, 2,
            "PbxCellularCompanionMgr onRequestDoneForUpdateCellularCompanionMode,errorCode:",
            errorCode.toString(), ",getVerifiedCellularMode:", getVerifiedCellularMode().toString(),
            ",getVerifiedWIFIMode:", getVerifiedWifiMode().toString()
        )
        if (errorCode == 0) {
            tryToStartNetworkCheck()
        }
    }

    /**
     * Completion of requestRelayNumber. It clears the parked call and its timeout first so that
     * neither a retry nor the timeout runs afterwards. It dials only when cellular mode is usable
     * and a front activity exists.
     */
    fun onRequestDoneForRelayNumber(
        outboundDid: String,
        destinationNumber: String,
        relayNumber: String,
        numberType: Int
    ) {
        Logger4.info(TAG, "onRequestDoneForRelayNumber: outboundDid=${outboundDid}, destinationNumber=${destinationNumber}, relayNumber=${relayNumber}, numberType:${numberType}")
        MemLogEx.memlog(
            "2Ne2B4yciES", 1010, 2,
            "PbxCellularCompanionMgr onRequestDoneForRelayNumber: outboundDid=", RestrictionChecker.maskForLog(outboundDid),
            ", destinationNumber=", RestrictionChecker.maskForLog(destinationNumber),
            ", relayNumber=", RestrictionChecker.maskForLog(relayNumber),
            ", numberType:", numberType.toString()
        )
        hasPendingCall = false
        pendingCellularCall = null
        pendingTimeoutRunnable?.let {
            getMainHandler().removeCallbacks(it)
        }
        pendingTimeoutRunnable = null
        // makeCellularCall reads this right after requestRelayNumber returns to decide whether to
        // show the waiting dialog.
        relayNumberReceived = true
        val context = ZmBaseApplication.getAppContext()
        if (context != null && canUseCellularMode()) {
            val activity = ZMActivity.getFrontActivity()
            if (activity != null) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    // requestPermissions does not block, and the dial below is posted whatever the
                    // user answers.
                    activity.requestPermissions(arrayOf("android.permission.CALL_PHONE"), 0)
                }
                if (numberType == RELAY_NUMBER_TYPE) {
                    writeStableRelayNumberToContact(destinationNumber, relayNumber)
                }
                // Dialing is posted 150 ms later on the main handler; dialNumberInFront also
                // dismisses the waiting dialog.
                getMainHandler().postDelayed({ dialNumberInFront(relayNumber) }, 150L)
            }
        }
    }

    // request API to unbind verified mobile number
    fun unbindVerifiedMobileNumber(): Boolean {
        // Returns false when no verified number is known, which includes the case where the
        // service is missing; otherwise it returns the unbind request's result.
        val verifiedMobileNumber = getVerifiedMobileNumber()
        if (verifiedMobileNumber != null) {
            return requestUnbindMobileNumber(verifiedMobileNumber)
        }
        return false
    }

    // request API to send verification code
    fun requestSendVerifyCode(isoCode: String?,verificationNumber: String?, radioButtonType: Int): Boolean {
        Logger4.info(TAG, "requestSendVerifyCode:isoCode${isoCode},verificationNumber:${verificationNumber},radioButtonType:${radioButtonType}")
        MemLogEx.memlog(
            "2Ne2G5wviPA", 1010, 2,
            "PbxCellularCompanionMgr requestSendVerifyCode:isoCode", isoCode ?: "", ",verificationNumber:", RestrictionChecker.maskForLog(verificationNumber ?: ""), ",radioButtonType:", radioButtonType.toString()
        )
        var companionService = getCompanionService()
        return companionService?.sendVerifyCode(isoCode, verificationNumber, radioButtonType) ?: false
    }

    /**
     * Returns false when the companion service is unavailable; only the ISO code is logged.
     */
    fun requestVerifyCellularCountryCode(isoCode: String, mobilePhoneNumber: String): Boolean {
        Logger4.info(TAG, "requestVerifyCellularCountryCode:isoCode=$isoCode")
        val companionService = getCompanionService()
        return companionService?.verifyCellularCountryCode(isoCode, mobilePhoneNumber) ?: false
    }

    /**
     * Shows the non-dismissable waiting dialog under a fixed tag and starts the countdown. The
     * `fragmentManager ?: return` is evaluated as an argument, so with no front activity the
     * method returns before show, before the timer starts and before the flag is reset.
     */
    private fun showWaitingDialog(isCancelable: Boolean) {
        val activity: FragmentActivity? = ZMActivity.getFrontActivity()
        val fragmentManager = activity?.supportFragmentManager

        val waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        waitingDialog.isCancelable = isCancelable
        waitingDialog.show(fragmentManager ?: return, "CellularCallWaitingDialog")

        // The timer is started on each show; if it finishes while waitingDialogDismissed is still
        // false, CallTimeoutTimer alerts.
        getWaitingTimer().start()
        waitingDialogDismissed = false
        Logger4.info(TAG, "showWaitingDialog")
    }

    /**
     * Pending cellular call data class
     */
    data class PendingCellularCall(
        val did: String,
        val destinationNumber: String
    )

    /**
     * Finds the dialog by the tag used in showWaitingDialog. The timer is cancelled and the flag
     * set even when no dialog is found. dismissAllowingStateLoss allows dismissal after the
     * activity has saved its state.
     */
    private fun dismissWaitingDialog() {
        val activity: FragmentActivity? = ZMActivity.getFrontActivity()
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag("CellularCallWaitingDialog")
        if (fragment is ZMDialogFragment) {
            fragment.dismissAllowingStateLoss()
            Logger4.info(TAG, "dismissWaitingDialog")
        }
        getWaitingTimer().cancel()
        waitingDialogDismissed = true
    }

    /**
     * With no front activity nothing happens, and the dialog and timer are left as they were.
     */
    private fun dialNumberInFront(number: String) {
        val activity = ZMActivity.getFrontActivity()
        if (activity != null) {
            dismissWaitingDialog()
            UrlOpener.dial(activity, number)
        }
    }

    /**
     * Lazily creates one Handler on the main looper; every timeout and delayed dial goes through
     * it, so removeCallbacks works on the same queue.
     */
    private fun getMainHandler(): Handler {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        return mainHandler!!
    }


    /**
     * Lazily creates the single CallTimeoutTimer with the current waitingTimeoutMs (8000 ms by
     * default).
     */
    private fun getWaitingTimer(): CountDownTimer {
        if (waitingTimer == null) {
            waitingTimer = CallTimeoutTimer(waitingTimeoutMs)
        }
        return waitingTimer!!
    }

    /**
     * Runs the reply at once; the asynchronous step is the main-handler post in
     * replyServerAndSaveContactForIncomingCall.
     */
    private fun replyIncomingCallAsync(nosSIPCallItem: NosSIPCallItem) {
        doReplyServerForPushIncomingCall(nosSIPCallItem)
    }

    /**
     * A value of 0 is PackageManager.PERMISSION_GRANTED; both the read and the write contact
     * permissions must be granted.
     */
    private fun hasContactPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            "android.permission.READ_CONTACTS"
        ) == 0 &&
                ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.WRITE_CONTACTS"
                ) == 0
    }

    /**
     * Start adapter network detection when both cellular and WIFI modes are verified
     */
    fun tryToStartNetworkCheck() {
        if (getVerifiedCellularMode() && getVerifiedWifiMode()) {
            Logger4.info(TAG, "tryToStartNetworkCheck")
            getCompanionService()?.detectAdapterNetwork(true)
        }
    }

    /**
     * Both connection flags are only logged; any network change simply tries the check again.
     */
    fun onNetworkState(curConnection: Boolean, lastConnection: Boolean) {
        Logger4.info(TAG, "onNetworkState，curConnection:${curConnection},lastConnection:${lastConnection}")
        tryToStartNetworkCheck()
    }

    /**
     * Unbinds only when the deleted jid equals the current user's own jid; other buddies'
     * deletions are ignored.
     */
    private fun onBuddyAccountDeleted(jid: String?) {
        val zoomMessenger = CmmSIPCallManager.getZoomMessenger()
        val mySelfId: String? = zoomMessenger?.getMyself()?.jid
        Logger4.info(TAG, "onBuddyAccountDeleted, jid:${jid},mySelfId:${mySelfId}")
        if (!StringUtils.isSameString(mySelfId, jid)) {
            return
        }
        unbindVerifiedMobileNumber()
    }

    /**
     * Check and add the relay number to unstable relay number group
     */
    fun writeUnstableRelayNumbersToContact() {
        val application = ZmBaseApplication.getAppContext()?.applicationContext ?: return
        if (!hasContactPermissions(application)) {
            Logger4.info(TAG, "checkAndWriteUnStableRelayNumberToContact, no contact permission")
            return
        }

        val tempRelayNumberList: ArrayList<CmmCellularRelayNumberBean>? = getTempRelayNumberList()
        val primaryDidList: MutableList<String>? =
            SIPLineManager.getInstance().getPrimaryDidList()
        Logger4.info(TAG, "primaryDidList:${primaryDidList}, tempRelayNumberList:${tempRelayNumberList}")
        if (tempRelayNumberList.isNullOrEmpty() && primaryDidList.isNullOrEmpty()) {
            Logger4.info(TAG, "checkAndWriteUnStableRelayNumberToContact, tempRelayNumberList size is 0")
            return
        }
        // The lists are read before the task starts, so the task writes that snapshot even if the
        // service changes afterwards.
        asyncTaskHelper.execute(false, 1) {
            writeUnstableRelayNumberToContact(application, tempRelayNumberList, primaryDidList)
        }

    }

    /**
     * Every number gets PRIVATE_LABEL. Saved-id lookup and fallback work as in
     * writeStableRelayNumberToContact. A new contact receives all numbers, while an existing one
     * receives only the pairs it lacks.
     */
    private fun writeUnstableRelayNumberToContact(context: Context, tempRelayNumberList: ArrayList<CmmCellularRelayNumberBean>?, primaryDidList: MutableList<String>?) {
        var contactId: Long =
            PreferenceUtil.readLongValue("zm_pbx_cellular_mode_contact_id", -11L)
        if (contactId == -11L) {
            val number = PbxContactHelper.findContactIdByName(context, VIA_ZOOM_LABEL)
            if (number != null) {
                val idLong = number.toLong()
                if (idLong > 0) {
                    contactId = idLong
                    PreferenceUtil.saveLongValue("zm_pbx_cellular_mode_contact_id", idLong)
                }
            }
        }
        Logger4.info(TAG, "checkAndWriteUnStableRelayNumberToContact contact_id : $contactId")
        if (!PbxContactHelper.isContactExist(context, contactId, VIA_ZOOM_LABEL)) {
            val labels: MutableList<Pair<String, String>> = mutableListOf()
            // Temporary relay numbers come first, followed by primary DIDs, in the order the lists
            // give them.
            tempRelayNumberList?.forEach {
                labels.add(Pair(PRIVATE_LABEL, it.number))
            }
            primaryDidList?.forEach {
                labels.add(Pair(PRIVATE_LABEL, it))
            }
            val number = PbxContactHelper.createContact(context, VIA_ZOOM_LABEL, labels)
            if (number != null) {
                val contactID = number.toLong()
                PreferenceUtil.saveLongValue("zm_pbx_cellular_mode_contact_id", contactID)
                Logger4.info(TAG, "checkAndWriteUnStableRelayNumberToContact, save contactID:${contactID}")
            }
        } else {
            val labels: MutableList<Pair<String, String>> = mutableListOf()
            // Each hasLabel check runs per number, so a contact with two relay numbers and one DID
            // makes three lookups before addLabels.
            tempRelayNumberList?.forEach {
                // Only add if not already present
                if (!PbxContactHelper.hasLabel(context, contactId, PRIVATE_LABEL, it.number)) {
                    labels.add(Pair(PRIVATE_LABEL, it.number))
                }
            }
            primaryDidList?.forEach {
                if (!PbxContactHelper.hasLabel(context, contactId, PRIVATE_LABEL, it)) {
                    labels.add(Pair(PRIVATE_LABEL, it))
                }
            }
            // addLabels is called even when every pair was already present and the list is empty.
            PbxContactHelper.addLabels(context, contactId, labels)
            Logger4.info(TAG, "checkAndWriteUnStableRelayNumberToContact, addLabels contactID:${contactId}" + ",labels:" + labels)
            MemLogEx.memlog(
                "2Ne2B4yciEU", 1010, 2,
                "PbxCellularCompanionMgr checkAndWriteUnStableRelayNumberToContact, addLabels contactID:",
                contactId.toString(), ",labels:", labels.size
            )
        }
    }

    /**
     * Get NetworkManager instance
     */
    private fun getNetworkManager(): NetworkManager? {
        // An exception is turned into null, and replyToPushViaHttp then reports failure to its
        // callback.
        return try {
            NetworkManager.get(NETWORK_NAME)
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to get NetworkManager: ${e.message}", *arrayOf<Any>(e))
            null
        }
    }

    /**
     * Initialize network manager
     */
    private fun initNetworkManager() {
        // Returns without creating anything when there is no context or the server URL is empty.
        // Later HTTP replies then find no manager and take the fallback path.
        try {
            val application = ZmBaseApplication.getAppContext()?.applicationContext ?: return

            val serverUrl = CmmSIPCallManager.getInstance().getWebServerUrl()
            if (StringUtils.isEmptyOrNull(serverUrl)) {
                return
            }

            // Build network config
            val networkConfig = NetworkConfig(baseUrl = serverUrl!!, connectTimeout = 10_000, readTimeout = 10_000,
                writeTimeout = 10_000, retryOnFailure = true, debugLogging = true)
            // getOrCreate keeps an existing instance under the same name, so calling
            // registerListeners again reuses it.
            NetworkManager.getOrCreate(NETWORK_NAME, application, networkConfig)
            Logger4.info(TAG, "NetworkManager initialized successfully")
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to initialize NetworkManager: ${e.message}", e)
        }
    }

    fun isWaitingDialogDismissed(): Boolean {
        return waitingDialogDismissed
    }

    fun isCompanionInfoRequestDone(): Boolean {
        return companionInfoDone
    }

    /**
     * Returns null when the PBX module is absent. The wrappers below turn that into false, null or
     * a skipped call.
     */
    fun getCompanionService(): IPBXCellularCompanionService? {
        val iModule = AvayaModuleHolder.getInstance().getPbxModule()
        if (iModule == null) {
            Logger4.info(TAG, "getIPTTService, api null")
            return null
        }
        return iModule.getCellularCompanionService()
    }

    /**
     * Only removes the service's event sink; listeners and other state stay as they are.
     */
    fun releaseCompanionService() {
        var companionService = getCompanionService()
        companionService?.removeEventSink()
    }

    /**
     * In lazy mode the service gets a value from RandomUtils.nextInt(30000) as its second
     * argument, and otherwise 0.
     */
    fun requestCellularCompanionInfo(
        isLazyMode: Boolean,
        invokeReason: Int
    ): Boolean {
        Logger4.info(TAG, "requestCellularCompanionInfo:lazyMode${isLazyMode},invokeReason:${invokeReason}")
        var companionService = getCompanionService()
        return companionService?.requestCellularCompanionInfo(isLazyMode, if (isLazyMode) RandomUtils.nextInt(30000) else 0, invokeReason) ?: false
    }

    /**
     * The boolean only tells whether the request was accepted. The relay number itself comes back
     * through onRequestDoneForRelayNumber.
     */
    fun requestRelayNumber(outboundDid: String, destinationNumber: String): Boolean {
        Logger4.info(TAG, "requestRelayNumber:outboundDid=${outboundDid},destinationNumber=${destinationNumber}")
        MemLogEx.memlog(
            "2Ne2QPos4XZ", 1010, 2,
            "PbxCellularCompanionMgr requestRelayNumber:outboundDid=", RestrictionChecker.maskForLog(outboundDid), ",destinationNumber=", RestrictionChecker.maskForLog(destinationNumber)
        )
        val companionService = getCompanionService()
        return companionService?.requestRelayNumber(outboundDid, destinationNumber) ?: false
    }

    /**
     * Does nothing when the companion service is missing.
     */
    fun cacheIncomingRelayNumber(
        callerNumber: String,
        outboundDid: String,
        relayNumber: String,
        category: Int
    ) {
        Logger4.info(TAG, "cacheIncomingRelayNumber:callerNumber=${callerNumber}" + ",outboundDid=${outboundDid},relayNumber=${relayNumber},category=${category}")

        var companionService = getCompanionService()
        companionService?.cacheIncomingRelayNumber(callerNumber, outboundDid,  relayNumber, category)
    }

    /**
     * Native reply path; returns false when the service is missing, and the doReply methods store
     * that result in their pending flags.
     */
    fun replyToPush(
        sid: String,
        set: String,
        sipLb: String,
        serverId: String,
        traceId: String
    ): Boolean {
        Logger4.info(TAG, "replyToPush:sid=${sid},set=${set},sipLb=${sipLb},serverId=${serverId},traceId=${traceId}")
        MemLogEx.memlog(
            "2Ne2G5wviPE", 1010, 2,
            "PbxCellularCompanionMgr replyToPush:sid=", sid, ",set=", set, ",sipLb=", sipLb, ",serverId=", serverId, ",traceId=", traceId
        )
        var companionService = getCompanionService()
        return companionService?.replyToPush(sid, set, sipLb, serverId, traceId) ?: false
    }

    /**
     * Returns false when the service is missing; success is reported later through
     * onRequestDoneForUpdateCellularCompanionMode.
     */
    fun updateCellularCompanionMode(
        enableWifi: Boolean,
        enableCellular: Boolean
    ): Boolean {
        Logger4.info(TAG, "requestUpdateCellularCompanionMode:enableWifi${enableWifi},enableCellular:${enableCellular}")
        MemLogEx.memlog(
            "2Ne2G5wviPD", 1010, 2,
            "PbxCellularCompanionMgr requestUpdateCellularCompanionMode:enableWifi", enableWifi.toString(), ",enableCellular:", enableCellular.toString()
        )
        var companionService = getCompanionService()
        return companionService?.updateCellularCompanionMode(enableWifi, enableCellular) ?: false
    }

    /**
     * The verification code is replaced by "***" in both log lines, and the number is masked in
     * the memlog.
     */
    fun requestBindMobileNumber(
        number: String,
        countryCode: String,
        verifyCode: String,
        verifyType: Int
    ): Boolean {
        Logger4.info(TAG, "requestBindMobileNumber:number${number},countryCode:${countryCode},verifyCode:***,verifyType:${verifyType}")
        MemLogEx.memlog(
            "2Ne2G5wviPB",
            1010,
            2,
            "PbxCellularCompanionMgr requestBindMobileNumber:number",
            RestrictionChecker.maskForLog(number),
            ",countryCode:",
            countryCode,
            ",verifyCode:",
            "***",
            ",verifyType:",
            verifyType.toString()
        )
        var companionService = getCompanionService()
        return companionService?.bindMobileNumber(number, countryCode, verifyCode, verifyType) ?: false
    }

    /**
     * Called by unbindVerifiedMobileNumber, which also serves the own-account deletion path.
     */
    fun requestUnbindMobileNumber(number: String): Boolean {
        Logger4.info(TAG, "requestUnbindMobileNumber:number${number}")
        MemLogEx.memlog(
            "2Ne2G5wviPC", 1010, 2,
            "PbxCellularCompanionMgr requestUnbindMobileNumber:number", RestrictionChecker.maskForLog(number)
        )
        var companionService = getCompanionService()
        return companionService?.unbindMobileNumber(number) ?: false
    }


    /**
     * Get temporary relay number list using CmmCellularRelayNumberBean
     */
    fun getTempRelayNumberList(): ArrayList<CmmCellularRelayNumberBean>? {
        var companionService = getCompanionService()
        val ret = companionService?.getTempRelayNumberList()
        Logger4.info(TAG, "tempRelayNumberList:${ret}")
        return ret
    }

    fun getCurrentResourceId(): String? {
        var companionService = getCompanionService()
        val ret = companionService?.getCurrentResourceID()
        Logger4.info(TAG, "getCurrentResourceID:${ret}")
        return ret
    }

    fun getVerifiedMobileNumber(): String? {
        var companionService = getCompanionService()
        val ret = companionService?.getVerifiedMobileNumber()
        Logger4.info(TAG, "getVerifiedMobileNumber,verifiedMobileNumber:${ret}")
        return ret
    }

    /** Whether a verified mobile number is there and it was verified on this device. */
    fun isNumberVerified(): Boolean =
        !StringUtils.isEmptyOrNull(getVerifiedMobileNumber()) &&
            StringUtils.isSameString(getCurrentResourceId(), getVerifiedResourceId())

    fun getVerifiedResourceId(): String? {
        var companionService = getCompanionService()
        val ret = companionService?.getVerifiedResourceID()
        Logger4.info(TAG, "getVerifiedResourceID:${ret}")
        return ret
    }

    /**
     * Get verified cellular mode status
     *
     * @return cellular mode status (true if enabled)
     */
    fun getVerifiedCellularMode(): Boolean {
        var companionService = getCompanionService()
        val ret = companionService?.getVerifiedCellularMode()
        Logger4.info(TAG, "getVerifiedCellularMode:${ret}")
        return ret ?: false
    }


    /**
     * Get verified WIFI mode status
     *
     * @return WIFI mode status (true if enabled)
     */
    fun getVerifiedWifiMode(): Boolean {
        var companionService = getCompanionService()
        val ret = companionService?.getVerifiedWIFIMode()
        Logger4.info(TAG, "getVerifiedWIFIMode:${ret}")
        return ret ?: false
    }

    /**
     * A missing service counts as not OK, which makes needsNetworkRecheck return true when both
     * modes are verified.
     */
    fun isAdapterNetworkOk(): Boolean {
        val companionService = getCompanionService()
        val ret = companionService?.isAdapterNetworkOK() ?: false
        Logger4.info(TAG, "isAdapterNetworkOK:${ret}")
        MemLogEx.memlog(
            "2Ne2QPos4XY", 1010, 2,
            "PbxCellularCompanionMgr isAdapterNetworkOK:", ret.toString()
            )
        return ret
    }

    /**
     * Dialing after a relay number arrives is gated on this. It needs the feature on, a validated
     * caller DID and PBX enabled.
     */
    fun canUseCellularMode(): Boolean {
        val context = ZmBaseApplication.getAppContext()
        val featureOptionsOn = PbxFeatureUtils.isCellularCompanionFeatureOn()
        val hasValidatedCallerDid = SIPLineManager.getInstance().hasValidatedCallerDid()
        val pbxEnable = CmmSIPCallManager.getInstance().isPbxEnabled()
        val hasSimCard = if (context != null) LocaleHelper.hasSimCard(context) else false

        Logger4.info(TAG, "checkCanUseCellularMode: featureOptionsOn:${featureOptionsOn},hasValidatedCallerDid:${hasValidatedCallerDid},pbxEnable:${pbxEnable},hasSimCard:${hasSimCard}")
        return featureOptionsOn && hasValidatedCallerDid && pbxEnable
    }

    /**
     * Check condition
     */
    fun checkCanUseCellularMode(): Boolean {
        val featureOptionsOn = PbxFeatureUtils.isCellularCompanionFeatureOn()
        val context = ZmBaseApplication.getAppContext()
        val hasContactPermissions = if (context != null) hasContactPermissions(context) else false
        val verifiedMobileNumber = getVerifiedMobileNumber()
        val numberNotEmpty = !StringUtils.isEmptyOrNull(verifiedMobileNumber)
        val resourceId = getCurrentResourceId()
        val verifiedResourceId = getVerifiedResourceId()
        val resourceIdEqual =
            StringUtils.isSameString(resourceId, verifiedResourceId)
        val hasValidatedCallerDid = SIPLineManager.getInstance().hasValidatedCallerDid()

        Logger4.info(TAG, "checkCanUseCellularMode: featureOptionsOn:${featureOptionsOn},numberNotEmpty:${numberNotEmpty},permissions:${hasContactPermissions},resourceIdEqual:${resourceIdEqual},hasValidatedCallerDid:${hasValidatedCallerDid}")
        return featureOptionsOn  && numberNotEmpty && resourceIdEqual && hasValidatedCallerDid
    }

    fun onFeatureStateChanged() {
        tryToStartNetworkCheck()
    }

    /**
     * Check if network re-detection is needed
     */
    fun needsNetworkRecheck(): Boolean {
        val verifiedCellularMode = getVerifiedCellularMode()
        val verifiedWifiMode = getVerifiedWifiMode()
        return if (verifiedWifiMode && verifiedCellularMode) {
            !isAdapterNetworkOk() || !NetworkUtil.isNetworkAvailable(ZmBaseApplication.getAppContext())
        } else if (verifiedWifiMode && !verifiedCellularMode) {
            false
        } else {
            verifiedCellularMode && !verifiedWifiMode
        }
    }

    /**
     * initNetworkManager must run here before any replyToPushViaHttp, or those replies find no
     * manager and fail. The final call may start the network check right away.
     */
    fun registerListeners() {
        SIPLineManager.getInstance().addListener(sipLineEventSink)
        asyncTaskHelper.listener = taskFinishedListener
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        MessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerListener)
        initNetworkManager()
        tryToStartNetworkCheck()
    }

    /**
     * Returns true when the relay request was sent or the call was parked until registration, and
     * false when context, contact permission, a valid caller id or a destination is missing, or
     * when the request fails. For a blocked caller id the DID is "anonymous"; otherwise the
     * display number is formatted with the device's ISO country code.
     */
    fun makeCellularCall(bean: SIPCallInfo): Boolean {
        val context = ZmBaseApplication.getAppContext() ?: return false
        if (!hasContactPermissions(context)) {
            CmmSIPCallManager.getInstance().showAlert(context
                .getString(R.string.zm_title_unable_access_contact_477324), context.getString(R.string.zm_msg_unable_access_contact_477324))
            return false
        }
        val defaultLine = SIPLineManager.getInstance().getDefaultCallerId()
        // isCallerIdValid receives the line before the null check; a null line still ends in the
        // error alert.
        if (!SIPLineManager.getInstance().isCallerIdValid(defaultLine) || defaultLine == null) {
            CmmSIPCallManager.getInstance().showAlert(context.getString(R.string.zm_title_error), context.getString(R.string.zm_pbx_cellular_caller_id_error_1034082))
            return false
        }
        val did = if (defaultLine.getIsTypeBlock()) "anonymous" else ZmPhoneUtils.formatPhoneNumber(defaultLine.getDisplayNumber(), CountryCodeUtils.getIsoCountryCode(ZmBaseApplication.getAppContext()), "")!!
        val originalDestinationNumber = bean.destinationNumber
        val destinationNumber = RestrictionChecker.formatPhoneNumberAsE164(bean.destinationNumber)
        Logger4.info(TAG, "makeCellularCall, did:${did}, destinationNumber:${originalDestinationNumber},afterFormat:${destinationNumber}")
        bean.destinationNumber?.let {
            val isRegistered = SIPLineManager.getInstance().isLineRegistered()
            Logger4.info(TAG, "makeCellularCall, isRegistered:${isRegistered}")
            if (isRegistered) {
                // Reset before the request so that a result delivered during requestRelayNumber
                // can be seen on the next line.
                relayNumberReceived = false // reset for new attempt
                val result = requestRelayNumber(did, RestrictionChecker.formatPhoneNumberAsE164(it))
                if (result) {
                    // If the relay number already arrived, the dial is already posted, so no
                    // dialog or timer is started.
                    if (!relayNumberReceived) {
                        showWaitingDialog(false)
                    }
                    return result
                } else {
                    onCallFailed()
                    return result
                }
            } else {
                Logger4.info(TAG, "makeCellularCall, line not registered, waiting for registration")
                // The parked call keeps the E.164-formatted destination, the same form sent on the
                // direct path.
                pendingCellularCall = PendingCellularCall(did, RestrictionChecker.formatPhoneNumberAsE164(it))
                hasPendingCall = true
                showWaitingDialog(false)
                // The runnable is kept so retry, success, failure and cleanup can remove it; if
                // none do, onRegistrationTimeout runs after 5000 ms.
                pendingTimeoutRunnable = Runnable { onRegistrationTimeout() }
                getMainHandler().postDelayed(pendingTimeoutRunnable!!, CALL_TIMEOUT_MS)
                return true
            }
        }
        return false
    }

    /**
     * Clears the parked call and timeout like onRegistrationTimeout, but also removes the posted
     * runnable. It shows the same failed-call alert when a context exists.
     */
    private fun onCallFailed() {
        dismissWaitingDialog()
        hasPendingCall = false
        pendingCellularCall = null
        pendingTimeoutRunnable?.let {
            getMainHandler().removeCallbacks(it)
        }
        pendingTimeoutRunnable = null
        val context = ZmBaseApplication.getAppContext() ?: return
        CmmSIPCallManager.getInstance().showAlert(context
            .getString(R.string.zm_mm_msg_sip_call_failed_14480),
            context.getString(R.string.zm_lbl_not_registered)
        )
    }

    /**
     * Runs from the posted runnable, so it only drops the reference instead of removing it from
     * the handler. The dialog and timer stop before the alert.
     */
    fun onRegistrationTimeout() {
        Logger4.warn(TAG, "Registration timeout, canceling cellular call")
        dismissWaitingDialog()
        hasPendingCall = false
        pendingCellularCall = null
        pendingTimeoutRunnable = null
        val context = ZmBaseApplication.getAppContext() ?: return
        CmmSIPCallManager.getInstance().showAlert(context
            .getString(R.string.zm_mm_msg_sip_call_failed_14480),
            context.getString(R.string.zm_lbl_not_registered)
        )
    }

    /**
     * Clears only the push-reply state; the parked outbound call and its timeout stay.
     */
    private fun resetState() {
        pendingPushBean = null
        pendingIncomingCall = null
        httpReplyPending = false
        incomingReplyPending = false
    }

    /**
     * Removes the event sink and all three listeners and cancels tasks and timers. It clears the
     * call state, cancels running HTTP replies and removes the network manager. registerListeners
     * must run again before HTTP replies can work.
     */
    fun cleanup() {
        AvayaModuleHolder.getInstance().getPbxModule()?.let { iModule ->
            iModule.getCellularCompanionService()?.removeEventSink()
        }
        SIPLineManager.getInstance().removeListener(sipLineEventSink)

        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        MessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerListener)

        asyncTaskHelper.listener = null
        asyncTaskHelper.cancel()
        // getWaitingTimer creates the timer if none exists yet, only so it can be cancelled.
        getWaitingTimer().cancel()
        pendingCellularCall = null
        hasPendingCall = false
        companionInfoDone = false
        pendingTimeoutRunnable?.let {
            getMainHandler().removeCallbacks(it)
        }
        pendingTimeoutRunnable = null
        relayNumberReceived = false

        try {
            // Only the running replies are cancelled; the scope stays usable for later
            // replyToPushViaHttp launches.
            coroutineScope.coroutineContext.cancelChildren()
            Logger4.info(TAG, "Coroutine scope cancelled successfully")
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to cancel coroutine scope: ${e.message}", *arrayOf<Any>(e))
        }
        try {
            NetworkManager.remove(NETWORK_NAME)
            Logger4.info(TAG, "NetworkManager instance cleaned up successfully")
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to clean up NetworkManager instance: ${e.message}", *arrayOf<Any>(e))
        }
    }

    /**
     * Initializes the cellular companion service of the PBX module, if present.
     */
    fun initCompanionModule() {
        AvayaModuleHolder.getInstance().getPbxModule()?.let { iModule ->
            initCompanionService(iModule)
        }
    }


    /**
     * Initializes the cellular companion service of the given PBX module.
     */
    fun initCompanionService(
        moduleApi: IPBXModule
    ) {
        moduleApi.getCellularCompanionService()?.setEventSink()
    }




    /**
     * Replies to a server push notification asynchronously via HTTP.
     *
     * @param bean the payload containing push notification information
     * @param callback optional callback to receive the result (true for success, false for failure)
     */
    private fun replyToPushViaHttp(
        bean: CellularCompanionPushBean,
        callback: ((Boolean) -> Unit)? = null
    ) {
        Logger4.info(TAG, "[replyToPushViaHttp] Starting HTTP request, bean: $bean")

        coroutineScope.launch {
            try {
                // Get NetworkManager instance
                val networkManager = getNetworkManager()
                if (networkManager == null) {
                    Logger4.error(TAG, "[replyToPushViaHttp] NetworkManager not initialized")
                    invokeCallbackOnMainThread(callback, false)
                    return@launch
                }

                // Check if client token is valid
                if (StringUtils.isEmptyOrNull(bean.clientToken)) {
                    Logger4.error(TAG, "[replyToPushViaHttp] Client token is empty, cannot send HTTP request")
                    invokeCallbackOnMainThread(callback, false)
                    return@launch
                }

                // Construct JSON request body
                val requestBodyJson = JSONObject().apply {
                    put("method", "reply_to_push")
                    put("sid", bean.sid)
                    put("serverId", bean.serverId)
                    put("siplb", bean.siplb)
                    put("set", bean.set)
                    put("trace_id", bean.traceId)
                }

                Logger4.info(TAG, "[replyToPushViaHttp] Request body: $requestBodyJson")
                MemLogEx.memlog(
                    "2Ne2B4yciEV", 1010, 2,
                    "PbxCellularCompanionMgr [replyToPushViaHttp] Request body: ",
                    requestBodyJson.toString()
                )

                val requestBody = requestBodyJson.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaType()
                )

                // Create API instance with appropriate OkHttpClient
                val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                    .build()

                val api = networkManager.createServiceWithToken(
                    CellularCompanionApi::class.java,
                    okHttpClient
                ) { bean.clientToken }

                // Make HTTP request
                val startTime = System.currentTimeMillis()
                Logger4.info(TAG, "[replyToPushViaHttp] Starting network request")
                Logger4.info(TAG, "[replyToPushViaHttp] Request details: sid=${bean.sid}, trace_id=${bean.traceId}")

                // Retrofit runs the suspend call without blocking this coroutine; a non-2xx status
                // reaches the isSuccessful check, and transport errors go to the catch.
                val response = api.sendAckServer(requestBody)

                // Handle response on main thread
                if (response.isSuccessful) {
                    invokeCallbackOnMainThread(callback, true)
                } else {
                    invokeCallbackOnMainThread(callback, false)
                }

                Logger4.info(TAG, "[replyToPushViaHttp] Network request completed in ${System.currentTimeMillis() - startTime}ms")

            } catch (e: Exception) {
                Logger4.error(TAG, "[replyToPushViaHttp] Exception occurred: ${e.message}", e)
                invokeCallbackOnMainThread(callback, false)
            }
        }
    }

    /**
     * Utility method to invoke callback on main thread
     */
    private suspend fun invokeCallbackOnMainThread(
        callback: ((Boolean) -> Unit)?,
        result: Boolean
    ) {
        withContext(Dispatchers.Main) {
            try {
                Logger4.info(TAG, "[invokeCallbackOnMainThread] Invoking callback on main thread with result: $result")
                callback?.invoke(result)
            } catch (e: Exception) {
                Logger4.error(TAG, "[invokeCallbackOnMainThread] Exception when invoking callback: ${e.message}", e)
            }
        }
    }

    /**
     * Entry point for a new-action push. It stores the bean and writes a stable relay number to
     * the contact before any reply. It then tries HTTP, and the callback chooses success, native
     * fallback or the pending state.
     */
    fun replyServerAndSaveContactForNewAction(
        context: Context?,
        bean: CellularCompanionPushBean, isMainboardInitialized: Boolean
    ) {
        Logger4.info(TAG, "replyServerAndSaveContactForNewAction, beanInfo: $bean, mainboard init: $isMainboardInitialized")
        context ?: return
        pendingPushBean = bean

        // Check destination type before deciding handling method
        if (bean.relayNumberType == RELAY_NUMBER_TYPE
            && !StringUtils.isEmptyOrNull(bean.relayNumber)
            && !StringUtils.isEmptyOrNull(bean.callerNumber)) {

            // The contact write happens whether or not the reply later succeeds.
            writeStableRelayNumberToContact(bean.callerNumber, bean.relayNumber)
        }

        // Try HTTP method first
        replyToPushViaHttp(bean) { success ->
            // This callback is already running on main thread
            Logger4.info(TAG, "replyServerAndSaveContactForNewAction, HTTP reply result: $success (on main thread)")
            // isMainboardInitialized is the value passed at call time, while line registration is
            // checked when the HTTP result comes back.
            if (success) {
                // HTTP request succeeded, cache relay number
                httpReplyPending = false
                // On HTTP success the relay number is cached for any type, whereas
                // doReplyServerForNewAction caches only the stable type.
                cacheIncomingRelayNumber(
                    bean.callerNumber,
                    bean.outboundDid,
                    bean.relayNumber,
                    bean.relayNumberType
                )
                pendingPushBean = null
            } else if (isMainboardInitialized && SIPLineManager.getInstance().isLineRegistered()) {
                // HTTP request failed, fallback to original method
                Logger4.info(TAG, "HTTP reply failed, fallback to original replyToPush method")
                doReplyServerForNewAction(bean)
            } else {
                // HTTP request failed but environment not ready, set as pending
                httpReplyPending = true
            }
        }
    }

    /**
     * Native reply for a push bean, used as the HTTP fallback and by the line listener. A false
     * result sets httpReplyPending so the next registration tries again.
     */
    fun doReplyServerForNewAction(bean: CellularCompanionPushBean) {
        Logger4.info(TAG, "doReplyServerForNewAction, beanInfo: $bean")
        MemLogEx.memlog(
            "2Ne2QPos4Xa", 1010, 2,
            "PbxCellularCompanionMgr doReplyServerForNewAction, beanInfo: ", bean.toString()
        )
        if (bean.relayNumberType == RELAY_NUMBER_TYPE
            && !StringUtils.isEmptyOrNull(bean.relayNumber)
            && !StringUtils.isEmptyOrNull(bean.callerNumber)) {

            cacheIncomingRelayNumber(
                bean.callerNumber,
                bean.outboundDid,
                bean.relayNumber,
                bean.relayNumberType
            )
        }

        val res = replyToPush(
            bean.sid,
            bean.set,
            bean.siplb,
            bean.serverId,
            bean.traceId
        )

        httpReplyPending = !res
    }


    /**
     * Returns early without a context or when the item needs no reply. When ready, the reply is
     * posted to the main handler; otherwise it waits for the line listener.
     */
    fun replyServerAndSaveContactForIncomingCall(
        context: Context?,
        item: NosSIPCallItem, isMainboardInitialized: Boolean
    ) {
        val crCallerNumber = item.getCrCallerNumber()
        val crOutBoundDID = item.getCrOutBoundDID()
        val crRelayNumber = item.getCrRelayNumber()
        val crRelayNumberType = item.getCrRelayNumberType()
        val isNeedCrReply = item.isNeedCrReply()
        Logger4.info(TAG, "replyServerAndSaveContactForIncomingCall ,NosSIPCallItem info: crCallerNumber:${crCallerNumber}, crOutBoundDID:${crOutBoundDID}, crRelayNumber:${crRelayNumber}, crRelayNumberType:${crRelayNumberType}, isNeedCrReply:${isNeedCrReply}, mainboard init:$isMainboardInitialized")
        context ?: return
        if (!item.isNeedCrReply()) {
            return
        }

        pendingIncomingCall = item

        if (isMainboardInitialized && SIPLineManager.getInstance().isLineRegistered()) {
            getMainHandler().post {
                replyIncomingCallAsync(item)
            }
        } else {
            incomingReplyPending = true
        }
    }

    /**
     * Reply for an incoming call's push data. A stable relay number is cached and written to the
     * contact first, and a false reply sets incomingReplyPending for a retry on the next
     * registration.
     */
    fun doReplyServerForPushIncomingCall(item: NosSIPCallItem) {
        val crCallerNumber = item.getCrCallerNumber()
        val crOutBoundDID = item.getCrOutBoundDID()
        val crRelayNumber = item.getCrRelayNumber()
        val crRelayNumberType = item.getCrRelayNumberType()
        val isNeedCrReply = item.isNeedCrReply()
        Logger4.info(TAG, "doReplyServerForPushIncomingCall ,NosSIPCallItem info: crCallerNumber:${crCallerNumber}, crOutBoundDID:${crOutBoundDID}, crRelayNumber:${crRelayNumber}, crRelayNumberType:${crRelayNumberType}, isNeedCrReply:${isNeedCrReply}")
        MemLogEx.memlog(
            "2Ne2QPos4Xb", 1010, 2,
            "PbxCellularCompanionMgr doReplyServerForPushIncomingCall ,NosSIPCallItem info: crCallerNumber:", RestrictionChecker.maskForLog(item.getCrCallerNumber() ?: ""), ", crOutBoundDID:", RestrictionChecker.maskForLog(item.getCrOutBoundDID() ?: ""), ", crRelayNumber:", RestrictionChecker.maskForLog(item.getCrRelayNumber() ?: ""), ", crRelayNumberType:", item.getCrRelayNumberType()
                .toString(), ", isNeedCrReply:", item.isNeedCrReply().toString()
        )
        // Check destination type before deciding handling method
        if (item.getCrRelayNumberType() == RELAY_NUMBER_TYPE
            && !StringUtils.isEmptyOrNull(item.getCrRelayNumber())
            && !StringUtils.isEmptyOrNull(item.getCrCallerNumber())) {

            cacheIncomingRelayNumber(
                item.getCrCallerNumber(),
                item.getCrOutBoundDID(),
                item.getCrRelayNumber(),
                item.getCrRelayNumberType()
            )
            writeStableRelayNumberToContact(item.getCrCallerNumber(), item.getCrRelayNumber())
        }

        val res = replyToPush(
            item.getSid(),
            item.getSet(),
            item.getSiplb(),
            item.getServerId(),
            item.getTraceId()
        )

        incomingReplyPending = !res
    }

    /**
     * Countdown behind the waiting dialog. When it finishes while the dialog is still marked
     * shown, it dismisses the dialog and shows the not-registered alert.
     */
    private class CallTimeoutTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, TICK_INTERVAL_MS) {

        override fun onTick(l: Long) {
        }

        override fun onFinish() {
            if (!isWaitingDialogDismissed()) {
                Logger4.info(TAG, "timer onFinish: make cellular call time out ")
                dismissWaitingDialog()
                val context = ZmBaseApplication.getAppContext()
                if (context != null) {
                    CmmSIPCallManager.getInstance().showAlert(context
                        .getString(R.string.zm_mm_msg_sip_call_failed_14480),
                        context.getString(R.string.zm_lbl_not_registered)
                    )
                }
            }
        }
    }
}
