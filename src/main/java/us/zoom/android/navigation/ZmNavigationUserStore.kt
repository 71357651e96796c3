/*
 * Tracks login state and persists per-user navigation bar settings in shared preferences. An
 * anonymous store keeps the last jid and a foldable-device flag. Login saves the jid and opens the
 * per-jid store "navigation_bar_<jid>" as both jidPrefs and userPrefs, and logout drops both. Most
 * readers use jidPrefs, which the saved jid reopens at construction, while most writers use
 * userPrefs, which only a login in this process sets. Login also moves the internal view model's
 * lifecycle holder to CREATED and runs the listeners queued by observeLogin, and logout reverses
 * the lifecycle step.
 */
package us.zoom.android.navigation

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationDelegates
import us.zoom.proguard.NavigationLifecycleHolder
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.PrefsStore
import us.zoom.proguard.SharedPreferenceProvider
import us.zoom.proguard.UserData2
import us.zoom.proguard.UserSessionListener
import us.zoom.proguard.info
import us.zoom.proguard.warn

class ZmNavigationUserStore(private val sharedPreferenceProvider: SharedPreferenceProvider, private val navigationContext: NavigationContext) : UserSessionListener {
    private val anonymousPrefs = PrefsStore(sharedPreferenceProvider.getPreferences(ANONYMOUS_PREFS_NAME))
    private val viewModelProvider = NavigationDelegates.internalViewModelDelegate()
    private val internalViewModel by viewModelProvider
    /**
     * Read at construction, so after a restart the last logged-in jid is known before
     * onUserLoggedIn runs.
     */
    private var defaultJid = anonymousPrefs.getString(JID_KEY, null)
    /**
     * Null when no jid was saved, so the jidPrefs-based getters return their defaults.
     */
    private var jidPrefs: PrefsStore? = defaultJid?.let {
        PrefsStore(sharedPreferenceProvider.getPreferences(NAVIGATION_BAR_PREFS + "_" + it))
    }
    /**
     * restoreState and setLoggedIn can make this true without onUserLoggedIn, leaving currentJid
     * and userPrefs null.
     */
    private var loggedIn = false
    private var currentJid: String? = null
    /**
     * Listeners waiting for login. Being a set, adding the same listener twice keeps one entry.
     */
    private val loginObservers: MutableSet<LoginListener> = mutableSetOf()
    private var userPrefs: PrefsStore? = null
    /**
     * Ignored while already logged in within this process, so a repeated callback neither
     * resends ON_CREATE nor re-dispatches the listeners.
     */
    override fun onUserLoggedIn(userData: UserData2) {
        NavigationLogTag.info("onUserLoggedIn: ${userData.userName}(${userData.jid})")
        // Both conditions are needed. A loggedIn flag restored from a Bundle with currentJid still
        // null lets login proceed and set up state.
        if (loggedIn && currentJid != null) {
            NavigationLogTag.warn("user has logged in")
            return
        }
        loggedIn = true

        anonymousPrefs.edit {
            putString(JID_KEY, userData.jid)
        }
        defaultJid = userData.jid
        jidPrefs = PrefsStore(sharedPreferenceProvider.getPreferences(NAVIGATION_BAR_PREFS + "_" + userData.jid))

        // Uses the same preferences name as jidPrefs, so both wrappers read and write the same
        // preferences.
        val userPrefs =
            PrefsStore(sharedPreferenceProvider.getPreferences("$NAVIGATION_BAR_PREFS" + "_" + userData.jid))

        // Moves the holder to CREATED and registers the factory. onUserLoggedOut sends ON_DESTROY
        // and removes it.
        viewModelLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        viewModelLifecycleOwner.lifecycle.addObserver(ZmNavigationInternalViewModel.factory)

        this.userPrefs = userPrefs
        currentJid = userData.jid
        userPrefs.edit {
            putString(USER_NAME_KEY, userData.userName)
            putString(USER_AVATAR_KEY, userData.avatar)
        }

        // With loggedIn now true, observeLogin posts each queued onLoginSuccess on the navigation
        // context's lifecycle owner, not the owner the listener registered with.
        for (loginObserver in loginObservers) {
            observeLogin(
                navigationContext.getLifecycleOwner(),
                loginObserver
            )
        }
        loginObservers.clear()
    }

    override fun onUserLoggedOut() {
        NavigationLogTag.info("onUserLoggedOut")
        if (!loggedIn) {
            NavigationLogTag.warn("user has logged out")
            return
        }
        loggedIn = false

        defaultJid = null
        jidPrefs = null
        // Putting null removes the key, so the next construction starts with no defaultJid.
        anonymousPrefs.edit {
            putString(JID_KEY, null)
        }

        // ON_DESTROY is sent only while the holder is exactly CREATED; any other state is left as
        // it is.
        if (viewModelLifecycleOwner.lifecycle.currentState == Lifecycle.State.CREATED) {
            viewModelLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        viewModelLifecycleOwner.lifecycle.removeObserver(ZmNavigationInternalViewModel.factory)

        currentJid = null
        userPrefs = null
    }

    fun restoreState(savedInstanceState: Bundle) {
        // Keeps the current flag when the Bundle lacks the key. If the result is true, queued
        // listeners are re-dispatched but not cleared, and currentJid and userPrefs are not
        // restored.
        loggedIn = savedInstanceState.getBoolean(HAS_LOGGED_KEY, loggedIn)
        if (loggedIn) {
            for (loginObserver in loginObservers) {
                observeLogin(
                    navigationContext.getLifecycleOwner(),
                    loginObserver
                )
            }
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(HAS_LOGGED_KEY, loggedIn)
    }

    /**
     * Prefers the jid from a login in this process, else the persisted one.
     */
    fun getJid(): String? = currentJid ?: defaultJid

    fun getCurrentJid(): String? = currentJid

    fun getCurrentUserId(): String? {
        return navigationContext.getServices().getUserInfo().getUserId()
    }

    fun getCurrentUserName(): String? {
        return navigationContext.getServices().getUserInfo().getUserName()
    }

    fun getCustomSegment(uniqueId: String): Int = jidPrefs?.getInt(buildCustomSegmentKey(uniqueId), 0) ?: 0

    fun getCheckedUniqueId(): String? = jidPrefs?.getString(CHECKED_UNIQUE_ID_KEY, null)

    fun isLoggedIn(): Boolean = loggedIn

    /**
     * -1 means no count is stored or no jid is known.
     */
    fun getHomeTabCount(): Int = jidPrefs?.getInt(HOME_TAB_COUNT_KEY, -1) ?: -1

    fun isItemEnabled(uniqueId: String): Boolean =
        jidPrefs?.getBoolean(buildItemEnabledKey(uniqueId), false) ?: false

    /**
     * Unlike isItemEnabled, this reads userPrefs, so it is false until a login in this process.
     */
    fun isItemEnabledForUser(uniqueId: String): Boolean =
        userPrefs?.getBoolean(buildItemEnabledKey(uniqueId), false) ?: false

    fun isSortGroupEnabled(uniqueId: String): Boolean =
        jidPrefs?.getBoolean(buildSortGroupKey(uniqueId), false) ?: false

    private fun getStoredUserAvatar(): String? = jidPrefs?.getString(USER_AVATAR_KEY, null)

    private fun getStoredUserName(): String? = jidPrefs?.getString(USER_NAME_KEY, null)

    fun getUserAvatar(): String? = userPrefs?.getString(USER_AVATAR_KEY, null)

    fun getUserName(): String? = userPrefs?.getString(USER_NAME_KEY, null)

    /**
     * Stored anonymously, so the flag is shared by all users and survives logout. Nothing here
     * sets it back to false.
     */
    fun isFoldableDevice() = anonymousPrefs.getBoolean(FOLDABLE_DEVICE_FLAG_KEY, false)

    fun setFoldableDevice() {
        anonymousPrefs.edit { putBoolean(FOLDABLE_DEVICE_FLAG_KEY, true) }
    }

    fun setLoggedIn(value: Boolean) {
        loggedIn = value
    }

    /**
     * Writes to userPrefs, else to jidPrefs, and stores nothing when both are null. savePriority
     * and setCustomSegment use the same fallback.
     */
    fun setHomeTabCount(homeTabCount: Int) {
        (userPrefs ?: jidPrefs)?.edit {
            putInt(HOME_TAB_COUNT_KEY, homeTabCount)
        }
    }

    fun setCheckedUniqueId(uniqueId: String) {
        // Only userPrefs is used here, so before a login in this process the write is dropped,
        // even though getCheckedUniqueId reads jidPrefs.
        userPrefs?.edit {
            putString(CHECKED_UNIQUE_ID_KEY, uniqueId)
        }
    }

    fun setItemEnabled(uniqueId: String, isEnabled: Boolean) {
        userPrefs?.edit {
            putBoolean(buildItemEnabledKey(uniqueId), isEnabled)
        }
    }

    fun setSortGroupEnabled(uniqueId: String, isEnabled: Boolean) {
        userPrefs?.edit {
            putBoolean(buildSortGroupKey(uniqueId), isEnabled)
        }
    }

    fun savedPriority(uniqueId: String): Int = jidPrefs?.getInt(buildItemPriorityKey(uniqueId), 0) ?: 0

    fun savePriority(uniqueId: String, priority: Int) {
        (userPrefs ?: jidPrefs)?.edit {
            putInt(buildItemPriorityKey(uniqueId), priority)
        }
    }

    fun setCustomSegment(uniqueId: String, customSegment: Int) {
        (userPrefs ?: jidPrefs)?.edit {
            putInt(buildCustomSegmentKey(uniqueId), customSegment)
        }
    }

    /**
     * Lets callers tell a stored false apart from no value, which isItemEnabledForUser cannot.
     */
    fun hasItemEnabled(uniqueId: String): Boolean =
        userPrefs?.contains(buildItemEnabledKey(uniqueId)) ?: false

    fun observeLogin(lifecycleOwner: LifecycleOwner, observer: LoginListener) {
        // Already logged in, so the callback is posted through navigationContext for this owner
        // instead of being queued.
        if (loggedIn) {
            navigationContext.post(lifecycleOwner) { observer.onLoginSuccess() }
            return
        }

        // Drop the pending listener once its owner is destroyed before login
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loginObservers.remove(observer)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        loginObservers.add(observer)
    }

    /**
     * Resolved through the internal view model delegate on each access.
     */
    private val viewModelLifecycleOwner: NavigationLifecycleHolder
        get() = internalViewModel.options

    /**
     * Keys are the prefix joined to uniqueId by an underscore. For example, "chat" gives
     * "item_enabled_chat".
     */
    private fun buildItemEnabledKey(uniqueId: String) = "${ITEM_ENABLED_KEY}_${uniqueId}"

    private fun buildCustomSegmentKey(uniqueId: String) = "${ITEM_CUSTOM_SEGMENT_PRIORITY_KEY}_${uniqueId}"

    private fun buildItemPriorityKey(uniqueId: String) = "${ITEM_PRIORITY_KEY}_${uniqueId}"

    private fun buildSortGroupKey(uniqueId: String) = "${SORT_GROUP_ENABLED_KEY}_${uniqueId}"

    interface LoginListener {
        fun onLoginSuccess()
    }

    companion object {
        private const val NAVIGATION_BAR_PREFS = "navigation_bar"
        private const val ITEM_ENABLED_KEY = "item_enabled"
        private const val ITEM_PRIORITY_KEY = "item_priority"

        private const val SORT_GROUP_ENABLED_KEY = "sort_group_enabled"
        private const val ITEM_CUSTOM_SEGMENT_PRIORITY_KEY = "item_custom_segment_priority"
        private const val USER_NAME_KEY = "user.name"
        private const val USER_AVATAR_KEY = "user.avatar"
        private const val ANONYMOUS_PREFS_NAME = NAVIGATION_BAR_PREFS + "_anonymous"
        private const val JID_KEY = "jid"
        private const val CHECKED_UNIQUE_ID_KEY = "checked_unique_id"
        private const val FOLDABLE_DEVICE_FLAG_KEY = "foldable_device_flag"
        private const val HOME_TAB_COUNT_KEY = "home_tab_count"
        private const val HAS_LOGGED_KEY = "has_logged"
    }
}
