/*
 * Publishes the launcher's dynamic shortcuts for the app: a signed-in user gets up to seven action
 * shortcuts, and a signed-out user gets sign-in and join-meeting shortcuts. A single instance must
 * first be given the application context through initialize; every public operation checks that
 * flag and otherwise only logs and returns. setupDynamicShortcuts and the two refresh methods
 * rebuild the whole list through createShortcuts. That method picks a config list by sign-in
 * state, drops each config whose support check is false or throws, and turns the rest into
 * ShortcutInfo objects. Each shortcut launches LauncherActivity with a "feature" extra naming the
 * action.
 */
package com.belrozo.videobox.utils.meeting

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.belrozo.videobox.LauncherActivity
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.DelayedTaskRunner
import us.zoom.proguard.Logger4
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.ZoomFeatureUtil
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager

/**
 * Manages Android Dynamic Shortcuts for app actions
 * Each shortcut has its own feature check, and both
 * sign-in and sign-out scenarios are supported.
 */
class ZmDynamicShortcutManager private constructor() {

    companion object {
        private const val TAG = "ZmDynamicShortcutManager"
        
        // Shortcut IDs (internal identifiers for system)
        private const val ID_SHOW_UPCOMING_MEETING = "show_upcoming_meeting"
        private const val ID_START_MEETING = "start_meeting"
        private const val ID_SCAN_QR_CODE = "scan_qr_code"
        private const val ID_START_VOICE_RECORDER = "start_voice_recorder"
        private const val ID_START_MY_NOTES = "start_my_notes"
        private const val ID_NEW_CALL = "new_call"
        private const val ID_NEW_SMS = "new_sms"
        private const val ID_NEW_MESSAGE = "new_message"
        private const val ID_SIGN_IN = "sign_in"
        private const val ID_JOIN_MEETING = "join_meeting"
        
        // Feature names for different behaviors
        private const val FEATURE_SHOW_UPCOMING_MEETING = "FEATURE_SHOW_UPCOMING_MEETING"
        private const val FEATURE_START_MEETING = "FEATURE_START_MEETING"
        private const val FEATURE_SCAN_QR_CODE = "FEATURE_SCAN_QR_CODE"
        private const val FEATURE_START_VOICE_RECORDER = "FEATURE_START_VOICE_RECORDER"
        private const val FEATURE_START_MY_NOTES = "FEATURE_START_MY_NOTES"
        /**
         * Only the call and SMS feature names are visible outside the companion; the rest are
         * private.
         */
        const val FEATURE_NEW_CALL = "FEATURE_NEW_CALL"
        const val FEATURE_NEW_SMS = "FEATURE_NEW_SMS"
        private const val FEATURE_NEW_MESSAGE = "FEATURE_NEW_MESSAGE"
        private const val FEATURE_SIGN_IN = "FEATURE_SIGN_IN"
        private const val FEATURE_JOIN_MEETING = "FEATURE_JOIN_MEETING"
        
        /**
         * Holds only the manager object; the context it keeps is the application context set by
         * initializeInstance.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ZmDynamicShortcutManager? = null
        
        @JvmStatic
        fun getInstance(): ZmDynamicShortcutManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second null check inside the lock stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: ZmDynamicShortcutManager().also { instance = it }
            }
        }

        /**
         * Initialize the shared instance with the application context
         */
        @JvmStatic
        fun initialize(context: Context) {
            // Creates the singleton if needed; only the first call stores a context, and later
            // calls log a warning and keep it.
            getInstance().initializeInstance(context.applicationContext)
        }
        
        @JvmStatic
        fun isSupportedOnDevice(): Boolean {
            // Always true, so every isSupportedOnDevice guard below passes and initializeInstance
            // always asks for the ShortcutManager service.
            return true
        }

        @JvmStatic
        fun getShortcutKey(context: Context, feature: String): String {
            // Nine features have a key here; any other name, FEATURE_START_MEETING included, logs
            // a warning and yields an empty string.
            return when (feature) {
                FEATURE_SHOW_UPCOMING_MEETING -> context.getString(R.string.zm_shortcut_key_view_today_meeting_1005227)
                FEATURE_START_VOICE_RECORDER -> context.getString(R.string.zm_shortcut_key_start_voice_recorder_1005227)
                FEATURE_SCAN_QR_CODE -> context.getString(R.string.zm_shortcut_key_scan_qr_1005227)
                FEATURE_NEW_MESSAGE -> context.getString(R.string.zm_shortcut_key_new_message_1005227)
                FEATURE_NEW_SMS -> context.getString(R.string.zm_shortcut_key_new_sms_1076983)
                FEATURE_NEW_CALL -> context.getString(R.string.zm_shortcut_key_new_call_1005227)
                FEATURE_START_MY_NOTES -> context.getString(R.string.zm_shortcut_key_start_my_notes_1145652)
                FEATURE_SIGN_IN -> context.getString(R.string.zm_shortcut_key_sign_in_1005227)
                FEATURE_JOIN_MEETING -> context.getString(R.string.zm_shortcut_key_join_meeting_1005227)
                else -> {
                    Logger4.warn(TAG, "Unknown feature: $feature")
                    ""
                }
            }
        }
    }
    
    /**
     * Set once inside initializeInstance's lock; checkInitialized reads it before any shortcut
     * work.
     */
    private var initialized = false
    /**
     * Null until initialize runs; createShortcuts returns an empty list and setShortcutEnabled
     * returns early while it is null.
     */
    private var appContext: Context? = null
    /**
     * Every operation goes through a ?.let on this, so a null service turns each call into a
     * silent no-op.
     */
    private var shortcutManager: ShortcutManager? = null

    /**
     * Data class to hold shortcut configuration with feature-specific support checking
     */
    data class ShortcutConfig(
        val id: String,
        val shortLabel: String,
        val longLabel: String,
        val disabledMessage: String,
        val iconResId: Int,
        val feature: String,
        val isSupported: () -> Boolean
    )
    
    /**
     * Initialize the instance with context
     */
    private fun initializeInstance(context: Context) {
        /**
         * The lock on the instance makes the check-and-set atomic, so two concurrent initialize
         * calls cannot both store a context.
         */
        synchronized(this) {
            if (!initialized) {
                appContext = context.applicationContext
                // getSystemService may return null, which leaves shortcutManager null while
                // initialized is still set to true.
                shortcutManager = if (isSupportedOnDevice()) {
                    context.getSystemService(ShortcutManager::class.java)
                } else {
                    null
                }
                initialized = true
                Logger4.info(TAG, "ZmDynamicShortcutManager initialized")
            } else {
                Logger4.warn(TAG, "ZmDynamicShortcutManager already initialized")
            }
        }
    }

    /**
     * Check if the instance is initialized
     */
    private fun checkInitialized(): Boolean {
        if (!initialized) {
            Logger4.error(TAG, "ZmDynamicShortcutManager not initialized. Call initialize() first.")
            return false
        }
        return true
    }
    
    /**
     * Check if user is signed in
     */
    private fun isSignedIn(): Boolean {
        val signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        // A missing sign service or login app counts as signed out, because a null compared with
        // == true is false.
        return signService?.loginApp?.isWebSignedOn() == true
    }
    
    /**
     * Initialize or update all dynamic shortcuts based on sign-in status and device capabilities
     */
    fun setupDynamicShortcuts() {
        // The initialized check must come first: without it, appContext and shortcutManager would
        // still be null.
        if (!checkInitialized()) {
            return
        }
        if (!isSupportedOnDevice()) {
            Logger4.warn(TAG, "ShortcutManager not available on this device")
            return
        }

        try {
            // A null manager skips the block, so nothing is published, nothing is logged and no
            // retry is scheduled.
            shortcutManager?.let { manager ->
                val shortcuts = createShortcuts()
                // Setting dynamicShortcuts replaces the whole published set, so shortcuts from the
                // other sign-in state are dropped. The platform throws if the list exceeds its
                // per-activity maximum; the catch below then schedules a retry.
                manager.dynamicShortcuts = shortcuts
                Logger4.info(TAG, "Dynamic shortcuts initialized successfully")
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to initialize dynamic shortcuts", e)
            // Retry after a delay
            scheduleRetry()
        }
    }
    
    /**
     * Create shortcut information objects based on current sign-in state and feature support
     * Uses feature-specific check functions to determine if each feature should be available
     */
    private fun createShortcuts(): List<ShortcutInfo> {
        // Without a context no labels can be resolved, so an empty list is returned; publishing it
        // clears all dynamic shortcuts.
        val ctx = appContext ?: return emptyList()
        val isSignedIn = isSignedIn()
        
        // Sign-in state is read once here, so both the list choice and the per-config checks
        // reflect the same moment. The checks call isSignedIn again, so a sign-out in between
        // filters the signed-in entries out.
        val allShortcutConfigs = if (isSignedIn) {
            listOf(
                ShortcutConfig(
                    id = ID_SHOW_UPCOMING_MEETING,
                    shortLabel = ctx.getString(R.string.zm_shortcut_view_today_meeting_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_view_today_meeting_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_shortcut_today_meeting,
                    feature = FEATURE_SHOW_UPCOMING_MEETING,
                    isSupported = ::isShowUpcomingMeetingSupported
                ),
                ShortcutConfig(
                    id = ID_SCAN_QR_CODE,
                    shortLabel = ctx.getString(R.string.zm_shortcut_scan_qr_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_scan_qr_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_ic_scan,
                    feature = FEATURE_SCAN_QR_CODE,
                    isSupported = ::isShowMyQrCodeSupported
                ),
                ShortcutConfig(
                    id = ID_START_VOICE_RECORDER,
                    shortLabel = ctx.getString(R.string.zm_shortcut_start_voice_recorder_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_start_voice_recorder_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_shortcut_start_voice_recorder,
                    feature = FEATURE_START_VOICE_RECORDER,
                    isSupported = ::isVoiceRecorderSupported
                ),
                ShortcutConfig(
                    id = ID_START_MY_NOTES,
                    shortLabel = ctx.getString(R.string.zm_shortcut_start_my_notes_1145652),
                    longLabel = ctx.getString(R.string.zm_shortcut_start_my_notes_1145652),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_shortcut_start_my_notes,
                    feature = FEATURE_START_MY_NOTES,
                    isSupported = ::isMyNotesSupported
                ),
                ShortcutConfig(
                    id = ID_NEW_CALL,
                    shortLabel = ctx.getString(R.string.zm_shortcut_new_call_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_new_call_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_ic_phone,
                    feature = FEATURE_NEW_CALL,
                    isSupported = ::isNewCallSupported
                ),
                ShortcutConfig(
                    id = ID_NEW_MESSAGE,
                    shortLabel = ctx.getString(R.string.zm_shortcut_new_message_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_new_message_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_ic_team_chat,
                    feature = FEATURE_NEW_MESSAGE,
                    isSupported = ::isNewMessageSupported
                ),
                ShortcutConfig(
                    id = ID_NEW_SMS,
                    shortLabel = ctx.getString(R.string.zm_pbx_tab_menu_new_sms_901290),
                    longLabel = ctx.getString(R.string.zm_pbx_tab_menu_new_sms_901290),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_prism_icon_sms_normal,
                    feature = FEATURE_NEW_SMS,
                    isSupported = ::isNewSMSSupported
                )
            )
        } else {
            // These shortcuts don't require sign-in and are always available
            listOf(
                ShortcutConfig(
                    id = ID_SIGN_IN,
                    shortLabel = ctx.getString(R.string.zm_shortcut_sign_in_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_sign_in_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_ic_profile,
                    feature = FEATURE_SIGN_IN,
                    isSupported = { true }
                ),
                ShortcutConfig(
                    id = ID_JOIN_MEETING,
                    shortLabel = ctx.getString(R.string.zm_shortcut_join_meeting_1005227),
                    longLabel = ctx.getString(R.string.zm_shortcut_join_meeting_1005227),
                    disabledMessage = ctx.getString(R.string.zm_shortcut_disabled_message_304115),
                    iconResId = R.drawable.zm_shortcut_join_meeting,
                    feature = FEATURE_JOIN_MEETING,
                    isSupported = { true }
                )
            )
        }

        // Filter shortcuts based on feature-specific support checking
        val supportedConfigs = allShortcutConfigs.filter { config ->
            try {
                // A support check that throws removes only its own shortcut. For example, if the
                // chat check throws and scanning is disabled, 5 of 7 signed-in configs remain.
                config.isSupported()
            } catch (e: Exception) {
                Logger4.warn(TAG, "Failed to check support for ${config.id}: ${e.message}")
                false
            }
        }
        
        // Logs only when something was dropped, e.g. "5/7 supported"; the signed-out list always
        // passes, since both of its checks return true.
        if (supportedConfigs.size != allShortcutConfigs.size) {
            Logger4.debug(TAG, "Filtered shortcuts: ${supportedConfigs.size}/${allShortcutConfigs.size} supported")
        }
        
        // The filtered list keeps the order of the config list, and that order is the order handed
        // to the ShortcutManager.
        return supportedConfigs.map { config ->

            Logger4.debug(TAG, "createShortcuts: config = $config")

            buildShortcutInfo(ctx, config)
        }
    }
    
    /**
     * Build a shortcut info object from configuration
     */
    private fun buildShortcutInfo(ctx: Context, config: ShortcutConfig): ShortcutInfo {
        // Uses appContext rather than the ctx argument. createShortcuts already returned when
        // appContext was null, so this throw only fires if the field is cleared in between.
        val context = appContext ?: throw IllegalStateException("Context not initialized")
        // The intent targets LauncherActivity explicitly, by both class and ComponentName, so it
        // resolves inside this package only.
        val intent = Intent(context, LauncherActivity::class.java).apply {
            // ShortcutInfo rejects an intent without an action, so ACTION_MAIN is required here,
            // not just decorative.
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            setComponent(
                ComponentName(
                    context.packageName,
                    LauncherActivity::class.java.name
                )
            )
            // The feature constant is the only thing that tells shortcuts apart once launched; all
            // of them share the same activity and action.
            putExtra("feature", config.feature)
            // NEW_TASK is needed because the launcher starts the intent outside an activity task.
            // CLEAR_TOP with SINGLE_TOP reuses a running LauncherActivity on top of the stack,
            // instead of stacking a second copy.
            flags = 
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }

        // config.id becomes the shortcut id; shortcuts with equal ids replace one another, so the
        // IDs must stay unique across both lists.
        return ShortcutInfo.Builder(context, config.id)
            .setShortLabel(config.shortLabel)
            .setLongLabel(config.longLabel)
            .setDisabledMessage(config.disabledMessage)
            .setIcon(Icon.createWithResource(context, config.iconResId))
            .setIntent(intent)
            .build()
    }

    /**
     * Not referenced by either config list; the signed-out shortcuts use literal true checks
     * instead.
     */
    private fun isJoinMeetingSupported(): Boolean = !isSignedIn()

    private fun isSignInSupported(): Boolean = !isSignedIn()
    
    /**
     * Each signed-in check repeats isSignedIn, so a config stays hidden if sign-in is lost between
     * list selection and filtering.
     */
    private fun isNewMessageSupported(): Boolean = isSignedIn() && PersonalNoteHelper.isChatEnabled()

    private fun isNewSMSSupported(): Boolean = isSignedIn() && ZoomFeatureUtil.isSmsEnabled()

    private fun isNewCallSupported(): Boolean {
        val isSignedIn = isSignedIn()
        // The && short-circuits, so the SIP call manager is only queried for a signed-in user.
        val result = isSignedIn && CmmSIPCallManager.getInstance().isSipCallEnabled()
        Logger4.debug(TAG, "isNewCallSupported: result = $result")
        return result
    }

    /**
     * Check if voice recorder feature is supported
     */
    private fun isVoiceRecorderSupported(): Boolean {
        val isSignedIn = isSignedIn()
        // The voice recorder shortcut depends on the face-to-face meeting capability of the common
        // app, not on a separate recorder flag.
        val result = isSignedIn && ZmPTApp.getInstance().commonApp.isSupportFace2FaceMeeting()
        Logger4.debug(TAG, "isVoiceRecorderSupported: result = $result")
        return result
    }

    /**
     * Check if my notes feature is supported
     */
    private fun isMyNotesSupported(): Boolean {
        val isSignedIn = isSignedIn()
        val result = isSignedIn && ZmPTApp.getInstance().myNotesApp.isMyNotesEnabled()
        Logger4.debug(TAG, "isMyNotesSupported: result = $result")
        return result
    }

    /**
     * Check if QR code scanning feature is supported
     */
    private fun isShowMyQrCodeSupported(): Boolean {
        // Shown only when signed in and scanning is not disabled on the device.
        return isSignedIn() && !DeviceUtil.isScanDisabled()
    }
    
    /**
     * Check if upcoming meeting feature is supported
     */
    private fun isShowUpcomingMeetingSupported(): Boolean {
        val signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        val loginApp = signService?.loginApp
        // Unlike the other checks, this one does not call isSignedIn: any non-null login app whose
        // upcoming meetings are not hidden passes.
        val result = loginApp != null && !loginApp.isUpcomingMeetingHidden()
        Logger4.debug(TAG, "isShowUpcomingMeetingSupported: result = $result")
        return result
    }
    
    /**
     * Not referenced by createShortcuts, since there is no start-meeting config; it returns the
     * sign-in state alone.
     */
    private fun isStartMeetingSupported(): Boolean {
        val isSignedIn = isSignedIn()
        Logger4.debug(TAG, "isStartMeetingSupported: result = $isSignedIn")
        return isSignedIn
    }
    
    /**
     * Update shortcuts without full re-initialization
     */
    private fun updateShortcuts() {
        // Repeats setupDynamicShortcuts' rebuild, but a failure here is only logged and never
        // scheduled for a retry.
        if (!checkInitialized()) {
            return
        }
        if (!isSupportedOnDevice()) {
            return
        }

        try {
            // Rebuilds from current sign-in and feature state, so feature toggles and login
            // changes take effect through the same full replacement.
            shortcutManager?.let { manager ->
                manager.dynamicShortcuts = createShortcuts()
                Logger4.debug(TAG, "Dynamic shortcuts updated")
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to update dynamic shortcuts", e)
        }
    }
    
    /**
     * Same guards as updateShortcuts; the outer catch only logs, because updateShortcuts handles
     * its own exceptions.
     */
    fun refreshForFeatureChange() {
        if (!checkInitialized()) {
            return
        }
        
        if (!isSupportedOnDevice()) {
            return
        }
        
        try {
            Logger4.debug(TAG, "Refreshing shortcuts due to feature change")
            updateShortcuts()
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to refresh shortcuts on feature change", e)
        }
    }
    
    /**
     * Refresh shortcuts when login state changes
     */
    fun refreshForLoginChange() {
        // Meant to run after sign-in or sign-out. createShortcuts then switches between the
        // seven-entry and two-entry lists.
        if (!checkInitialized()) {
            return
        }
        
        if (!isSupportedOnDevice()) {
            return
        }
        
        try {
            Logger4.debug(TAG, "Refreshing shortcuts due to login state change")
            updateShortcuts()
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to refresh shortcuts on login state change", e)
        }
    }
    
    /**
     * Enable or disable a specific shortcut
     */
    fun setShortcutEnabled(shortcutId: String, enabled: Boolean) {
        // Both guards are combined here; either failing makes the call a no-op with at most an
        // error log.
        if (!checkInitialized() || !isSupportedOnDevice()) {
            return
        }

        try {
            // The context is only needed for the disabled message, but enabling also returns early
            // without it.
            val context = appContext ?: return
            shortcutManager?.let { manager ->
                if (enabled) {
                    // Enables the given id only; it does not re-add a shortcut that has been
                    // removed from the dynamic list.
                    manager.enableShortcuts(listOf(shortcutId))
                } else {
                    // On the platform, disabling a shortcut removes it from the dynamic set and
                    // shows this message if a pinned copy is tapped. It stays out until the next
                    // rebuild.
                    manager.disableShortcuts(
                        listOf(shortcutId),
                        context.getString(R.string.zm_shortcut_disabled_message_304115)
                    )
                }
                Logger4.debug(TAG, "Shortcut $shortcutId ${if (enabled) "enabled" else "disabled"}")
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to ${if (enabled) "enable" else "disable"} shortcut $shortcutId", e)
        }
    }
    
    /**
     * Remove all dynamic shortcuts
     */
    fun removeAllShortcuts() {
        if (!checkInitialized() || !isSupportedOnDevice()) {
            return
        }

        try {
            // Only dynamic shortcuts are removed; pinned ones remain, and the next setup or
            // refresh publishes the list again.
            shortcutManager?.let { manager ->
                manager.removeAllDynamicShortcuts()
                Logger4.debug(TAG, "All dynamic shortcuts removed")
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to remove dynamic shortcuts", e)
        }
    }
    
    /**
     * Schedule a retry for initialization if it failed
     */
    private fun scheduleRetry() {
        // Retry after 2 seconds
        DelayedTaskRunner.runDelayed(2000L) {
            // The retry reruns the full setup, so a new failure there schedules another retry 2000
            // ms later, repeating until publishing succeeds or the manager is null.
            retryInitialize()
        }
    }
    
    /**
     * Retry initialization after failure
     */
    private fun retryInitialize() {
        // setupDynamicShortcuts catches its own publishing errors, so this catch only sees
        // exceptions thrown outside that block.
        try {
            Logger4.debug(TAG, "Retrying dynamic shortcut initialization")
            setupDynamicShortcuts()
        } catch (e: Exception) {
            Logger4.error(TAG, "Retry failed for dynamic shortcuts", e)
        }
    }
}
