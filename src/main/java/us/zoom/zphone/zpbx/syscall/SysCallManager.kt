/*
 * Keeps process-wide state for system Telecom calls and passes each Telecom callback on to
 * registered SysCallListener objects in registration order. The incoming on* methods update a
 * small model before notifying: at most two tracked calls, split into a current and an other call,
 * plus mute state and audio routes held as device codes. Commands such as answer, hang up, swap,
 * mute and route changes act on the stored Call objects or go through
 * SipInCallService.getInstance(), and do nothing when that returns null. Dialing or active states
 * schedule a delayed foreground-notification start on the main looper, and removing the last call
 * stops it. Contact helpers resolve display names and photos from the app's directory search and
 * the Android contacts provider. reset() clears all state and shuts down the endpoint-change
 * executor, which requestEndpointChange recreates on next use.
 */
package us.zoom.zphone.zpbx.syscall

import android.app.Service
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import com.belrozo.videobox.ServiceProxy
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import us.zoom.business.utils.ZmPhoneUtils
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.proguard.CellularModeContactHelper
import us.zoom.proguard.CountryCodeUtils
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.ServiceStarter
import us.zoom.proguard.StringUtils
import us.zoom.zphone.ZMPhoneSearchHelper

object SysCallManager {
    
    /**
     * Shared log tag; EndpointChangeCallback also logs under it.
     */
    const val TAG = "SysCallManager"
    /**
     * Last mute state reported by onMuteChanged or onAudioStateChanged; setMuted only asks the
     * service and does not write it, so isMuted changes only once a callback arrives.
     */
    private var muted: Boolean = false
    /**
     * Call used for answer, hang up, reject and number lookups; onCallAdded sets it to the newest
     * call, onCallRemoved to calls[0], and swapActiveCall exchanges it with otherCall.
     */
    private var currentCall: Call? = null
    /**
     * Previously current call, kept as the partner call; only onCallAdded sets it non-null, and
     * any removal clears it even when one call remains.
     */
    private var otherCall: Call? = null
    /**
     * Position of currentCall in calls after add and swap; since at most two calls are tracked, at
     * most one remains after a removal, so the reset to the last index matches calls[0].
     */
    private var currentCallIndex: Int = 0
    /**
     * Tracked Telecom calls in arrival order, capped at two by onCallAdded; getCalls hands out
     * this list itself.
     */
    private val calls = ArrayList<Call>()
    /**
     * Registered observers, de-duplicated by addListener and notified in registration order.
     */
    private val listeners = ArrayList<SysCallListener>()
    /**
     * Latest endpoints from onAvailableEndpointsChanged; switchToAudioRoute searches it and logs
     * an error while it is null.
     */
    private var availableEndpoints: List<CallEndpoint>? = null
    /**
     * Device code of the current route: 0 speaker, 1 earpiece, 2 wired headset, 3 Bluetooth, -1
     * unknown, as produced by endpointTypeToRoute and routeToAudioDevice; onEndpointChanged and
     * onAudioStateChanged both overwrite it, so the later callback wins.
     */
    private var currentAudioDevice: Int = 1
    /**
     * Available device codes in the same scheme, replaced wholesale by
     * onAvailableEndpointsChanged, onAudioStateChanged or setAvailableAudioDevices.
     */
    private var availableAudioDevices: List<Int>? = null

    // Starts the foreground service only if a call is still dialing or active after the delay
    private var foregroundRunnable: Runnable = Runnable {
        // Runs on the main looper 200 ms after the last scheduling and rechecks currentCall at run
        // time, so a call that went on hold or disconnected during the wait does not start the
        // service.
        if (hasCalls() && arrayOf(Call.STATE_DIALING, Call.STATE_ACTIVE).contains(currentCall?.state)) {
            startSystemCallNotificationService()
        } else {
            Logger4.warn(TAG, "Call ended during delay, not starting foreground service")
        }
    }

    /**
     * Single thread on which requestCallEndpointChange delivers EndpointChangeCallback results;
     * requestEndpointChange reassigns it after shutdownExecutor.
     */
    private var executor = Executors.newSingleThreadExecutor()
    private const val CHARSET_NAME = "UTF-8"
    /**
     * Main-looper handler, so the delayed foreground start runs on the UI thread whichever thread
     * reported the state change.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Converts a device code (0 speaker, 1 earpiece, 2 wired, 3 Bluetooth) into a route value for
     * SipInCallService.setAudioRoute; any other code, including -1, yields 1.
     */
    fun toAudioRoute(audioDeviceType: Int): Int {
        return when (audioDeviceType) {
            0 -> CallAudioState.ROUTE_SPEAKER
            // Codes 2 and 3 return the literal route numbers 4 and 2, so input and output values
            // differ; for example, passing 3 sends route 2 to setAudioRoute.
            2 -> 4
            3 -> 2
            else -> 1
        }
    }

    /**
     * Makes a new call current and moves the previous current call to otherCall. Example: adding A
     * gives calls [A], current A, other null, index 0; adding B then gives [A, B], current B,
     * other A, index 1.
     */
    fun onCallAdded(call: Call?) {
        val maxCallQuantity = 2
        Logger4.info(TAG, "onCallAdded, size:${calls.size}")
        // With two calls already tracked, the new call is not stored and listeners are not told
        // about it.
        if (calls.size == maxCallQuantity) {
        } else {
            // A null call skips the bookkeeping but is still forwarded to listeners as
            // onCallAdded(null).
            if (call != null) {
                // The pair shifts before the duplicate check, so adding an already tracked call
                // again still moves the old current call into otherCall.
                otherCall = currentCall
                currentCall = call
                if (calls.isEmpty() || !calls.contains(call)) {
                    calls.add(call)
                    // Index of the call just appended, which is the last slot.
                    currentCallIndex = max(calls.size - 1, 0)
                }
            }

            listeners.forEach { listener ->
                listener.onCallAdded(call)
            }
        }
    }

    fun onCallRemoved(call: Call?) {
        // Untracked calls, including null and calls refused by onCallAdded, are ignored without
        // notifying listeners.
        if (call !in calls) return
        Logger4.info(TAG, "onCallRemoved, call:${call}")

        // Example: removing B from [A, B] leaves [A], index 0, current A and other null.
        calls.remove(call)
        currentCallIndex = max(calls.size - 1, 0)
        // otherCall is dropped on every removal, whichever call left.
        otherCall = null

        currentCall = if (calls.isNotEmpty()) {
            calls[0] // Always set to first call if any exist
        } else {
            null
        }
        
        // Stop foreground service if no calls remain
        if (!hasCalls()) {
            stopSystemCallNotificationService()
        } else {
            // With a call left, the default-calling notification is refreshed to reflect it.
            updateDefaultCallingNotification()
        }
        
        
        // Listeners hear of the removal only after state and the foreground service have been
        // updated, so they already see the new current call.
        listeners.forEach { listener ->
            listener.onCallRemoved(call)
        }
    }

    /**
     * Overwrites the device list directly; the next onAvailableEndpointsChanged or
     * onAudioStateChanged replaces it again.
     */
    fun setAvailableAudioDevices(devices: List<Int>?) {
        availableAudioDevices = devices
    }

    fun onCallStateChanged(call: Call, state: Int) {
        // Each dialing or active transition shows SystemInCallActivity and restarts the 200 ms
        // foreground timer; other states only refresh the notification and notify listeners.
        if (state == Call.STATE_DIALING || state == Call.STATE_ACTIVE) {
            SystemInCallActivity.show(ZmBaseApplication.getAppContext(), null);
            scheduleForegroundStart()
        }

        updateDefaultCallingNotification()

        listeners.forEach { listener ->
            listener.onCallStateChanged(call, state)
        }
    }

    private fun scheduleForegroundStart() {
        // Removing the pending runnable first means rapid transitions such as dialing then active
        // start the service only once, 200 ms after the last one.
        mainHandler.removeCallbacks(foregroundRunnable)
        mainHandler.postDelayed(foregroundRunnable, 200L)
    }

    private fun updateDefaultCallingNotification() {
        // Only refreshes while SipInCallService is already in the foreground; otherwise nothing is
        // shown here.
        if (SipInCallService.getInstance()?.isForeground() == true) {
            ServiceLocator.getInstance().getService(IMainService::class.java)?.showOrUpdateNotificationForDefaultCallingApp()
        }
    }

    fun onEndpointChanged(endpoint: CallEndpoint) {

        // An endpoint type outside the four mapped ones stores -1.
        currentAudioDevice = endpointTypeToRoute(endpoint)

        listeners.forEach { listener ->
            listener.onEndpointChanged(endpoint)
        }
    }

    fun onCanAddCallChanged(canAddCall: Boolean) {
        // The flag is not stored; canAddCall() asks the service instead.
        listeners.forEach { listener ->
            listener.onCanAddCallChanged(canAddCall)
        }
    }

    fun onMuteChanged(isMuted: Boolean) {
        // Stored before notifying, so listeners that call isMuted see the new value.
        muted = isMuted
        listeners.forEach { listener ->
            listener.onMuteChanged(isMuted)
        }
    }

    fun onAvailableEndpointsChanged(endpoints: List<CallEndpoint>) {
        // Kept for switchToAudioRoute, which needs the CallEndpoint objects rather than codes.
        availableEndpoints = endpoints

        // Codes follow endpoint order and may contain -1 or repeats; two Bluetooth endpoints both
        // give 3.
        val deviceTypes = endpoints.map { endpoint ->
            endpointTypeToRoute(endpoint)
        }

        availableAudioDevices = deviceTypes

        listeners.forEach { listener ->
            listener.onAvailableEndpointsChanged(endpoints)
        }
    }

    fun setAudioRoute(audioSourceType: Int) {
        // Uses the route API via toAudioRoute; switchToAudioRoute is the endpoint-based
        // alternative.
        val route = toAudioRoute(audioSourceType)
        SipInCallService.getInstance()?.setAudioRoute(route)
    }

    fun lookupCellularModeContact(context: Context, number: String): String {
        // Reads the stored contact id, with a fixed fallback when none is saved, and passes it
        // with the number to CellularModeContactHelper.
        val contactId = PreferenceUtil.readLongValue("zm_pbx_cellular_mode_contact_id", -11L)
        val entries = CellularModeContactHelper.queryContactEntries(context, contactId, number)
        // Returns the second value of the first entry, or an empty string when there are no
        // entries.
        if (!entries.isEmpty()) {
            return entries[0].second
        }
        return ""
    }

    fun endpointTypeToRoute(
        endpoint: CallEndpoint,
    ) : Int {
        // Yields a device code; any endpoint type not listed gives -1.
        return when (endpoint.endpointType) {
            CallEndpoint.TYPE_EARPIECE -> 1
            CallEndpoint.TYPE_BLUETOOTH -> 3
            CallEndpoint.TYPE_WIRED_HEADSET -> 2
            CallEndpoint.TYPE_SPEAKER -> 0
            else -> -1
        }
    }

    private fun routeToAudioDevice(audioDeviceType: Int): Int {
        // Map from CallAudioState route constants to audio device types

        return when (audioDeviceType) {
            CallAudioState.ROUTE_EARPIECE -> 1
            CallAudioState.ROUTE_BLUETOOTH -> 3
            // Both wired-headset and wired-or-earpiece routes are reported as device code 2.
            CallAudioState.ROUTE_WIRED_HEADSET, CallAudioState.ROUTE_WIRED_OR_EARPIECE -> 2
            CallAudioState.ROUTE_SPEAKER -> 0
            else -> {
                Logger4.warn(TAG, "Unknown audio route: $audioDeviceType")
                -1
            }
        }
    }

    /**
     * Switch to audio route by finding the call endpoint with the given audio source type
     */
    fun switchToAudioRoute(audioSourceType: Int) {
        // Requires onAvailableEndpointsChanged to have run; codes are compared via
        // endpointTypeToRoute, so audioSourceType 0 selects the first speaker endpoint in the
        // list.
        val endpoints = availableEndpoints
        if (endpoints == null) {
            Logger4.error(TAG, "No available endpoints for audio source type change")
            return
        }
        val targetEndpoint = endpoints.firstOrNull { endpoint ->
            endpointTypeToRoute(endpoint) == audioSourceType
        }
        if (targetEndpoint != null) {
            // A Bluetooth match is routed through setAudioRoute inside requestEndpointChange
            // rather than by endpoint.
            requestEndpointChange(targetEndpoint)
        } else {
            Logger4.error(TAG, "Target endpoint not found for audio source type: $audioSourceType")
        }
    }

    /**
     * Extract call number from call
     * @param call The call to extract number from
     * @return The phone number or empty string if extraction fails
     */
    fun getCallNumber(call: Call): String {
        return try {
            // For a tel handle the scheme-specific part is the number after the scheme; it is
            // formatted to E.164 with the device country code, and an empty or missing handle
            // gives an empty string.
            val schemeSpecificPart = call.details?.handle?.schemeSpecificPart
            val context = ZmBaseApplication.getAppContext()
            if (!StringUtils.isEmptyOrNull(schemeSpecificPart)) {
                ZmPhoneUtils.formatPhoneNumberAsE164(schemeSpecificPart!!, CountryCodeUtils.getCountryCode(context), "")
            } else {
                ""
            }
        } catch (e: Exception) {
            // Formatting or detail-access failures are logged and also yield an empty string, so
            // callers never get null.
            Logger4.error(TAG, "Failed to decode call number", e)
            ""
        }
    }

    fun requestEndpointChange(endpoint: CallEndpoint) {
        // A fresh callback per request; it only logs the outcome.
        val callback = EndpointChangeCallback()
        if (endpoint.endpointType == CallEndpoint.TYPE_BLUETOOTH) {
            // Bluetooth endpoints bypass requestCallEndpointChange and the callback, using
            // setAudioRoute with ROUTE_BLUETOOTH.
            routeToBluetooth()
        } else {
            // Results arrive on the single-thread executor; a shut-down executor is replaced
            // before use, so endpoint changes still work after reset.
            if (executor.isShutdown) {
                executor = Executors.newSingleThreadExecutor()
            }
            // When the service instance is absent nothing is requested and the callback never
            // runs.
            SipInCallService.getInstance()?.requestCallEndpointChange(endpoint, executor, callback)
        }
    }

    fun addListener(listener: SysCallListener) {
        // Adding the same listener twice keeps a single entry, so it is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: SysCallListener) {
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun getActiveCall(): Call? {
        // Reads the service's own call list rather than calls, returning the first ACTIVE call, or
        // null when there is none or no service.
        return SipInCallService.getInstance()?.calls?.find { call ->
            call.details.state == Call.STATE_ACTIVE
        }
    }

    /**
     * Returns the internal list itself, so later adds and removals show through to callers.
     */
    fun getCalls(): List<Call> = calls

    fun getCallCount(): Int = calls.size

    fun getCurrentCall(): Call? = currentCall

    /*
     *   For Zoom Phone：
     *    1. currentCall(for the current ongoing call)
     *    2. otherCall (for the held call).
     */
    fun getOtherCall(): Call? {
        // Null after any removal until the next onCallAdded.
        return otherCall
    }

    fun swapActiveCall() {
        // Holds the current call and unholds the other before swapping references; with no other
        // call this only holds the current one and leaves currentCall null.
        currentCall?.hold()
        otherCall?.unhold()
        val temp = currentCall
        currentCall = otherCall
        otherCall = temp

        val callsList = getCalls()
        // The return leaves swapActiveCall at the first match; if currentCall is null,
        // currentCallIndex keeps its old value. Example: calls [A, B], current B, other A becomes
        // current A, other B, index 0.
        callsList.forEachIndexed { index, call ->
            if (call == currentCall) {
                currentCallIndex = index
                return
            }
        }

    }

    fun getCurrentCallNumber(): String {
        // Empty string when there is no current call.
        return currentCall?.let { getCallNumber(it) } ?: ""
    }

    fun getOtherCallNumber(): String {
        return otherCall?.let { getCallNumber(it) } ?: ""
    }

    fun getCurrentCallIndex(): Int {
        return currentCallIndex
    }


    fun hasMultipleCalls(): Boolean = calls.size > 1

    fun hasCalls(): Boolean = calls.isNotEmpty()


    fun getAvailableAudioDevices(): List<Int>? {
        return availableAudioDevices
    }

    fun getCurrentAudioDevice(): Int {
        return currentAudioDevice
    }

    fun answerActiveCall() {
        // Answers with the video state the call already reports, so an audio call stays audio.
        currentCall?.let { call ->
            call.answer(call.details.videoState)
        }
    }

    fun hangUpCall() {
        // currentCall stays set until onCallRemoved runs, so the log shows its details after the
        // disconnect request.
        currentCall?.disconnect()
        Logger4.info(TAG, "hangUpCall,cur:${currentCall?.details}")
    }

    fun rejectCall() {
        // Rejects without sending a text message, so the empty message body is not used.
        currentCall?.reject(false, "")
    }

    fun endCallAndAnswer() {
        // Disconnects the other call first, then answers the current one; both references stay
        // until removal callbacks clear them.
        otherCall?.disconnect()
        currentCall?.let { call ->
            call.answer(call.details.videoState)
        }

        val cur = currentCall?.details
        val theOther = otherCall?.details

        Logger4.info(TAG,"endAndAcceptCall,currentCall:$cur,theOther:$theOther")
    }

    fun canAddCall(): Boolean {
        // False when no service instance exists.
        return SipInCallService.getInstance()?.canAddCall() ?: false
    }

    fun routeToBluetooth() {
        // Used for Bluetooth because requestEndpointChange does not pass Bluetooth endpoints to
        // requestCallEndpointChange.
        SipInCallService.getInstance()?.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
    }

    fun isMuted() = muted

    fun setMuted(newMuted: Boolean) {
        // Only asks the service; muted and listeners change when onMuteChanged or
        // onAudioStateChanged reports back.
        SipInCallService.getInstance()?.setMuted(newMuted)
    }

    fun getCallDurationMillis(call: Call): Long {
        // Wall-clock difference; if connectTimeMillis is 0 the result equals the current epoch
        // time in milliseconds.
        return System.currentTimeMillis() - call.details.connectTimeMillis
    }

    /**
     * Shuts down the executor used for call endpoint changes.
     */
    fun shutdownExecutor() {
        // Lets queued endpoint callbacks finish for up to 5 seconds, then cancels the rest.
        try {
            executor.shutdown()
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executor.shutdownNow()
            // Restores the interrupt flag, which is cleared when InterruptedException is thrown,
            // so the caller can still see it.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Clears all managed calls.
     */
    fun clearCalls() = calls.clear()


    /**
     * Resets all SysCallManager state and clears listeners.
     */
    fun reset() {
        // Reset all state variables
        currentCall = null
        // Restores defaults without notifying listeners, which are cleared at the end.
        otherCall = null
        currentCallIndex = 0
        muted = false
        availableEndpoints = null
        currentAudioDevice = CallAudioState.ROUTE_EARPIECE
        availableAudioDevices = null

        // Can block up to 5 seconds; requestEndpointChange recreates the executor on next use.
        shutdownExecutor()

        clearCalls()

        // Clear all listeners
        clearListeners()
    }

    fun lookupDisplayName(num: String?): String? {
        // Empty or null input returns an empty string, while a number with no match anywhere
        // returns null from the contacts fallback.
        if (StringUtils.isEmptyOrNull(num)) {
            return ""
        }
        // The app's directory search is tried first; only an empty result falls back to the device
        // contacts provider.
        return ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(num, false).let {
            if (StringUtils.isEmptyOrNull(it)) {
                lookupContactName(num)
            } else {
                it
            }
        }
    }

    /**
     * Looks up the contact name for a given phone number.
     * 
     * @param phoneNumber The phone number to search for
     * @return The contact name if found, null otherwise
     */
    fun lookupContactName(phoneNumber: String?): String? {
        // Null when the application context is unavailable.
        val context = ZmBaseApplication.getAppContext() ?: return null
        return findContactName(context, phoneNumber)
    }

    /**
     * Queries the Android contacts database to find the display name associated with a phone number.
     * Uses the ContactsContract API to perform a lookup operation.
     * 
     * @param context The Android context
     * @param phoneNumber The phone number to search for
     * @return The contact's display name if found, null otherwise
     */
    fun findContactName(context: Context, phoneNumber: String?): String? {
        // Null or empty numbers return null before any query.
        if (phoneNumber.isNullOrEmpty()) {
            Logger4.warn(TAG, "Phone number is null or empty")
            return null
        }

        return try {
            // Build URI for phone number lookup
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )

            // Query for display name
            val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
            
            // use closes the cursor, and the return inside it leaves findContactName directly with
            // the trimmed name; only the first matching row is read.
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                    if (displayNameIndex != -1) {
                        val displayName = cursor.getString(displayNameIndex)
                        if (!displayName.isNullOrEmpty()) {
                            Logger4.info(TAG, "Found contact name: $displayName for number: $phoneNumber")
                            return displayName.trim()
                        }
                    }
                }
            }
            
            // Reached when the cursor is null or empty, lacks the column, or holds a blank name.
            Logger4.info(TAG, "No contact found for number: $phoneNumber")
            null
            
        } catch (e: Exception) {
            // Any failure, such as a missing contacts permission, is logged and yields null.
            Logger4.error(TAG, "Error querying contact by phone number: ${e.message}", *arrayOf<Any>(e))
            null
        }
    }

    /**
     * Retrieves the contact photo for the given phone number.
     * 
     * @param phoneNumber The phone number to look up contact photo for
     * @return The contact's photo Bitmap if found, null otherwise
     */
    fun getContactPhoto(phoneNumber: String?): Bitmap? {
        // Null when the application context is unavailable.
        val context = ZmBaseApplication.getAppContext() ?: return null
        return getContactPhotoBitmap(context, phoneNumber)
    }

    /**
     * Query contact's photo by phone number
     * @param context Context
     * @param phoneNumber Phone number to match
     * @return Returns the contact's high-resolution photo Bitmap, or its thumbnail as fallback, returns null if not found
     */
    fun getContactPhotoBitmap(context: Context?, phoneNumber: String?): Bitmap? {
        // Returns early without querying when context or number is missing.
        if (context == null || phoneNumber.isNullOrEmpty()) {
            Logger4.warn(TAG, "getContactPhotoByPhoneNumber: context or phoneNumber is null")
            return null
        }

        try {
            // Build Uri for querying by phone number
            val phoneUri: Uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber))

            var cursor: Cursor? = null
            // The inner finally closes the cursor on every exit, including the early returns with
            // a bitmap.
            try {
                // Query contact information, including photo_uri
                cursor = context.contentResolver.query(
                    phoneUri,
                    arrayOf(
                        ContactsContract.PhoneLookup._ID,
                        ContactsContract.PhoneLookup.PHOTO_URI,
                        ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI
                    ),
                    null, null, null
                )

                // Only the first matching contact row is used.
                if (cursor != null && cursor.moveToFirst()) {
                    // First try to get original photo URI (high-resolution)
                    val photoUriIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI)
                    val photoUriStr = if (photoUriIndex != -1) cursor.getString(photoUriIndex) else null

                    if (!photoUriStr.isNullOrEmpty()) {
                        // Directly load high-resolution photo from URI
                        val photoUri = Uri.parse(photoUriStr)
                        // A high-res URI that fails to decode falls through to the thumbnail
                        // rather than returning null.
                        val bitmap = loadContactPhoto(context, photoUri)
                        if (bitmap != null) {
                            Logger4.info(TAG, "getContactPhotoByPhoneNumber: found high-res photo for $phoneNumber")
                            return bitmap
                        }
                    }

                    // If no high-res photo or loading failed, try to get thumbnail as backup
                    val thumbUriIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI)
                    val thumbUriStr = if (thumbUriIndex != -1) cursor.getString(thumbUriIndex) else null

                    if (!thumbUriStr.isNullOrEmpty()) {
                        val thumbUri = Uri.parse(thumbUriStr)
                        val bitmap = loadContactPhoto(context, thumbUri)
                        if (bitmap != null) {
                            Logger4.info(TAG, "getContactPhotoByPhoneNumber: found thumbnail for $phoneNumber")
                            return bitmap
                        }
                    }
                }
            } finally {
                cursor?.close()
            }

        } catch (e: SecurityException) {
            // A missing READ_CONTACTS permission surfaces as SecurityException from the query and
            // is logged separately.
            Logger4.error(TAG, "getContactPhotoByPhoneNumber: no READ_CONTACTS permission", e)
        } catch (e: Exception) {
            Logger4.error(TAG, "getContactPhotoByPhoneNumber: error querying contact photo for $phoneNumber", *arrayOf<Any>(e))
        }

        // Every failure path ends here with null.
        Logger4.info(TAG, "getContactPhotoByPhoneNumber: no photo found for $phoneNumber")
        return null
    }

    /**
     * Get contact photo URI by phone number
     * @param context Context
     * @param phoneNumber Phone number to match
     * @return Returns Uri of the contact's high-resolution photo, or of its thumbnail as fallback, returns null if not found
     */
    fun getContactPhotoUri(context: Context?, phoneNumber: String?): Uri? {
        // Same lookup as getContactPhotoBitmap, but returns the URI without opening it, so a
        // non-empty PHOTO_URI wins over the thumbnail even if its image cannot be decoded.
        if (context == null || phoneNumber.isNullOrEmpty()) {
            Logger4.warn(TAG, "getContactPhotoByPhoneNumber: context or phoneNumber is null")
            return null
        }

        try {
            // Build Uri for querying by phone number
            val phoneUri: Uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber))

            var cursor: Cursor? = null
            try {
                // Query contact information, specifically getting photo_uri
                cursor = context.contentResolver.query(
                    phoneUri,
                    arrayOf(
                        ContactsContract.PhoneLookup._ID,
                        ContactsContract.PhoneLookup.PHOTO_URI,
                        ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI
                    ),
                    null, null, null
                )

                if (cursor != null && cursor.moveToFirst()) {
                    // First check if PHOTO_URI exists (high-resolution photo)
                    val photoUriIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI)
                    val photoUriStr = if (photoUriIndex != -1) cursor.getString(photoUriIndex) else null

                    if (!photoUriStr.isNullOrEmpty()) {
                        return Uri.parse(photoUriStr)
                    }

                    // If no high-res photo, check thumbnail URI as fallback
                    val thumbUriIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI)
                    val thumbUriStr = if (thumbUriIndex != -1) cursor.getString(thumbUriIndex) else null

                    if (!thumbUriStr.isNullOrEmpty()) {
                        return Uri.parse(thumbUriStr)
                    }
                }
            } finally {
                cursor?.close()
            }
        } catch (e: SecurityException) {
            Logger4.error(TAG, "getContactPhotoByPhoneNumber: no READ_CONTACTS permission", e)
        } catch (e: Exception) {
            Logger4.error(TAG, "getContactPhotoByPhoneNumber: error querying contact photo for $phoneNumber", *arrayOf<Any>(e))
        }

        Logger4.info(TAG, "getContactPhotoByPhoneNumber: no photo found for $phoneNumber")
        return null
    }

    /**
     * Load bitmap based on Uri
     * @param context Context
     * @param photoUri Photo Uri
     * @return Returns photo Bitmap, returns null if loading fails
     */
    fun loadContactPhoto(context: Context?, photoUri: Uri?): Bitmap? {
        // Decodes the whole image at full size; returns null on a missing argument, an unopenable
        // stream, undecodable data or any exception.
        if (context == null || photoUri == null) {
            Logger4.warn(TAG, "loadContactPhoto: context or photoUri is null")
            return null
        }

        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null

        try {
            // Open InputStream to load photo
            inputStream = context.contentResolver.openInputStream(photoUri)
            if (inputStream != null) {
                bitmap = BitmapFactory.decodeStream(inputStream)
                if (bitmap != null) {
                    Logger4.info(TAG, "loadContactPhoto: successfully loaded photo from URI")
                } else {
                    Logger4.warn(TAG, "loadContactPhoto: failed to decode bitmap from stream")
                }
            } else {
                Logger4.warn(TAG, "loadContactPhoto: failed to open input stream for URI")
            }
        } catch (e: SecurityException) {
            Logger4.error(TAG, "loadContactPhoto: no permission to access photo URI", e)
        } catch (e: Exception) {
            Logger4.error(TAG, "loadContactPhoto: error loading photo from URI", e)
        } finally {
            // Closing is wrapped separately, so a close error is only logged and does not discard
            // the decoded bitmap.
            try {
                inputStream?.close()
            } catch (e: Exception) {
                Logger4.error(TAG, "loadContactPhoto: error closing input stream", e)
            }
        }

        return bitmap
    }

    /**
     * Show phone system call notification in foreground
     */
    fun showForegroundNotification(service: Service) {
        // Fetches IMainService through ServiceProxy to get both the notification and its id.
        val mainService = ServiceProxy.getService("SysCallManager", "showSystemCallNotificationInForeground", arrayOf<Any>(), IMainService::class.java) as IMainService?
        val notification = mainService?.getSystemCallNotification()
        
        if (notification == null) {
            Logger4.error(TAG, "showSystemCallNotificationInForeground: notification is null")
            return
        }

        // Update the notification through SipInCallService
        if (service is SipInCallService) {
            // A non-null notification means mainService was non-null; services other than
            // SipInCallService are left untouched.
            service.safeStartForeground(mainService!!.getSystemCallNotificationId(), notification)
        }
    }

    fun onAudioStateChanged(state: CallAudioState?) {
        // A null state is logged and ignored without touching stored state.
        if (state == null) {
            Logger4.warn(TAG, "onCallAudioStateChanged: state is null")
            return
        }
        
        Logger4.info(TAG, "onCallAudioStateChanged: route=${state.route}, supportedRouteMask=${state.supportedRouteMask}, muted=${state.isMuted}")
        
        // First track the current route change
        currentAudioDevice = routeToAudioDevice(state.route)
        // Route and mute come from the same snapshot, so isMuted is updated here even without an
        // onMuteChanged call.
        muted = state.isMuted

        // Update available audio devices based on state.supportedRouteMask
        val supportedDevices = mutableListOf<Int>()

        // Convert supportedRouteMask to available devices
        if ((state.supportedRouteMask and CallAudioState.ROUTE_EARPIECE) != 0) {
            // Bits are tested in a fixed order, so a mask with earpiece, speaker and Bluetooth
            // gives [1, 0, 3].
            supportedDevices.add(1)
        }
        if ((state.supportedRouteMask and CallAudioState.ROUTE_SPEAKER) != 0) {
            supportedDevices.add(0)
        }
        if ((state.supportedRouteMask and CallAudioState.ROUTE_WIRED_HEADSET) != 0) {
            supportedDevices.add(2)
        }
        if ((state.supportedRouteMask and CallAudioState.ROUTE_BLUETOOTH) != 0) {
            supportedDevices.add(3)
        }

        // Update our stored available devices
        availableAudioDevices = supportedDevices

        Logger4.info(TAG, "onCallAudioStateChanged: currentDevice=$currentAudioDevice, availableDevices=$supportedDevices")
        
        // Notify all listeners
        listeners.forEach { listener ->
            listener.onAudioStateChanged(state)
        }
    }

    /**
     * Stop phone system call notification foreground service
     */
    fun stopSystemCallNotificationService() {
        Logger4.info(TAG, "stopSystemCallNotificationForeGroundService")
        
        // Try to get existing service instance
        val serviceInstance = SipInCallService.getInstance()
        
        // Prefers the live SipInCallService instance; without one, an intent with the remove
        // action is delivered to the service instead.
        if (serviceInstance != null) {
            // Service is running, stop foreground directly
            Logger4.info(TAG, "stopSystemCallNotificationForeGroundService: using existing service instance, isInForeground=${serviceInstance.isForeground()}")
            serviceInstance.removeSystemCallNotificationFromForeground()
        } else {
            // No service instance, send a stop intent instead
            Logger4.warn(TAG, "stopSystemCallNotificationForeGroundService: service instance is null, sending intent")
            // Without an application context nothing is sent.
            val context = ZmBaseApplication.getAppContext() ?: return
            val stopIntent = Intent(context, SipInCallService::class.java)
            stopIntent.action = "us.zoom.zphone.zpbx.syscall.ACTION_REMOVE_SYSTEM_CALL_NOTIFICATION"
            try {
                ServiceStarter.startService(context, stopIntent, false, false)
            } catch (e: Exception) {
                Logger4.error(TAG, "stopSystemCallNotificationForeGroundService: error", e)
            }
        }
    }

    /**
     * Start phone system call notification as foreground service
     */
    fun startSystemCallNotificationService() {
        Logger4.info(TAG, "startSystemCallNotificationService")
        
        // Returns silently without an application context.
        val context = ZmBaseApplication.getAppContext() ?: return

        // Start foreground service with call notification
        val startIntent = Intent(context, SipInCallService::class.java)
        startIntent.action = "us.zoom.zphone.zpbx.syscall.ACTION_SHOW_SYSTEM_CALL_NOTIFICATION"
        
        try {
            // Start errors are logged and swallowed, so the delayed runnable never throws.
            ServiceStarter.startService(context, startIntent, true, false)
        } catch (e: Exception) {
            Logger4.error(TAG, "startSystemCallNotificationService: error starting service", e)
        }
    }

    /**
     * Listener interface for receiving notifications about call state changes.
     * Implement this to handle various call-related events.
     */
    interface SysCallListener : IListener2 {
        // Call lifecycle events
        fun onCallStateChanged(call: Call, state: Int)
        /**
         * Each callback is invoked synchronously from the matching on* method of the manager, on
         * the thread that called it.
         */
        fun onCallAdded(call: Call?)
        fun onCallRemoved(call: Call?)
        
        // Audio and endpoint changes
        fun onAudioStateChanged(audioState: CallAudioState)
        fun onEndpointChanged(callEndpoint: CallEndpoint)
        fun onAvailableEndpointsChanged(availableEndpoints: List<CallEndpoint>)
        
        // Call features and states
        fun onCanAddCallChanged(canAddCall: Boolean)
        fun onMuteChanged(isMuted: Boolean)
    }

    /**
     * Adapter class that provides empty implementations of all Listener methods.
     * Extend this to only override the methods you need.
     */
    open class SysCallListenerAdapter : SysCallListener {
        /**
         * No-op implementations, so subclasses override only the events they need.
         */
        override fun onCallStateChanged(call: Call, state: Int) {}
        override fun onCallAdded(call: Call?) {}
        override fun onCallRemoved(call: Call?) {}
        override fun onAudioStateChanged(audioState: CallAudioState) {}
        override fun onEndpointChanged(callEndpoint: CallEndpoint) {}
        override fun onAvailableEndpointsChanged(availableEndpoints: List<CallEndpoint>) {}
        override fun onCanAddCallChanged(canAddCall: Boolean) {}
        override fun onMuteChanged(isMuted: Boolean) {}
    }

}
