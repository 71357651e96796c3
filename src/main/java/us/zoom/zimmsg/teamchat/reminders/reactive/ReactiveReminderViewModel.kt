package us.zoom.zimmsg.teamchat.reminders.reactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.proguard.PendingReminder
import us.zoom.proguard.DataUpdateEvent as ValidationEvent
import us.zoom.zimmsg.teamchat.reminders.def.IMReactiveReminderFilterType

/**
 * ViewModel for the reminder list.
 *
 * Pure consumer of ReactiveReminderRepository:
 * - Observes repository flows in viewModelScope
 * - Exposes LiveData for the UI (Activity/Fragment)
 * - Delegates filter switching and display tracking to repository
 * - Manages pending reminder highlight, which is a UI concern, not a data concern
 */
class ReactiveReminderViewModel(
    reactiveReminderRepository: ReactiveReminderRepository,
    filterType: IMReactiveReminderFilterType = IMReactiveReminderFilterType.All
) : ViewModel() {

    companion object {
        private const val TAG = "ReactiveReminderViewModel"
        private const val DEBOUNCE_MS = 100L
    }

    private val repository = reactiveReminderRepository

    private val initialFilterType = filterType

    @Volatile
    private var filterType: IMReactiveReminderFilterType = filterType

    // When true, the next snapshot from repository.updates will bypass distinctUntilChanged.
    // Set by switchFilter(), consumed by the distinctUntilChanged predicate in init.
    @Volatile
    private var forceNextEmit = false

    private val reminders = MutableLiveData<ValidationEvent>()
    private val reminderKeys = MutableLiveData<List<IMProtos.ReminderInfoKey>>()
    private val count = MutableLiveData<Int>()

    // Pending reminder: highlight state (UI concern)
    private val selectedReminder = MutableLiveData<PendingReminder>()
    private var pendingReminder: PendingReminder? = null

    init {
        viewModelScope.launch {
            // Bursts within 100 ms collapse to the last snapshot before comparison.
            repository.updates
                .debounce(DEBOUNCE_MS)
                .distinctUntilChanged { old, new -> shouldSkipEmission(old, new) }
                .collect { event ->
                    Logger4.info(TAG, "[Flow→LiveData] items=${event.items.size}, countAll=${event.countAll}")
                    reminders.value = event
                    // Runs after reminders is set, so a highlight only fires once its item is in
                    // the list being shown.
                    checkPendingReminder(event.items)
                }
        }
        viewModelScope.launch {
            repository.removedKeys
                .debounce(DEBOUNCE_MS)
                .distinctUntilChanged()
                .collect { keys -> reminderKeys.value = keys }
        }
        viewModelScope.launch {
            // No debounce or distinct filter, so every value reaches count.
            repository.errors.collect { value -> count.value = value }
        }
    }

    // MARK: - LiveData for UI

    fun getRemindersLiveData(): LiveData<ValidationEvent> = reminders

    fun getReminderKeysLiveData(): LiveData<List<IMProtos.ReminderInfoKey>> = reminderKeys

    fun getCountLiveData(): LiveData<Int> = count

    fun getSelectedReminderLiveData(): LiveData<PendingReminder> = selectedReminder

    // MARK: - Filter type management

    fun isFilterType(filterType: IMReactiveReminderFilterType): Boolean {
        return this.filterType == filterType
    }

    fun switchFilter(newFilterType: IMReactiveReminderFilterType) {
        filterType = newFilterType
        // Set before the synchronous switch. distinctUntilChanged compares against the last value
        // it passed, not the cached or empty snapshot set below, so the next snapshot must pass
        // even if it matches that old value.
        forceNextEmit = true  // Force next push through distinctUntilChanged

        // Synchronously switch to the cached snapshot, if any.
        val cached = repository.switchFilter(newFilterType)
        Logger4.info(TAG, "[switchFilter] to=$newFilterType, cached=${cached != null}, cachedItems=${cached?.items?.size ?: "null"}, cachedCountAll=${cached?.countAll ?: "null"}")
        if (cached != null) {
            // Shown at once so the tab does not wait for the debounced flow.
            reminders.value = cached
        } else {
            // No cached snapshot: show an empty list.
            reminders.value = ValidationEvent(emptyList(), countAll = -1)
        }
    }

    // MARK: - Reminder server time management (delegates to repository)

    fun setReminderServerTime(sessionId: String?, svrTime: Long) {
        repository.closeReminder(sessionId, svrTime)
    }

    /**
     * Passes the display time and the item counts before and after it to the repository.
     */
    fun trackDisplayedReminders(displayTime: Long, countBefore: Int, countAfter: Int) {
        repository.updateReminderView(displayTime, countBefore, countAfter)
    }

    // MARK: - Pending Reminder (highlight — UI concern)

    /**
     * Check if a reminder should be highlighted and update state
     * Handles two cases:
     * 1. Set pending ReminderId when it doesn't exist yet in list
     * 2. Check if ReminderId already exists in current list
     */
    fun highlightReminder(sessionId: String?, svrTime: Long?) {
        // A null or empty session, or a null or zero svrTime, is ignored.
        if (sessionId.isNullOrEmpty() || svrTime == null || svrTime == 0L) return
        val newReminderId = PendingReminder(sessionId, svrTime)

        // First check if ReminderId already exists in current list
        val currentReminders = reminders.value?.items
        // If the list is not loaded or has no match, the id becomes pendingReminder, replacing any
        // earlier one, and is checked against each later snapshot.
        if (currentReminders != null) {
            val existingReminderInfo = currentReminders.firstOrNull {
                it.session == sessionId && it.svrTime == svrTime
            }

            // Only observers active now see the id. Later observers get null, so they must skip
            // null.
            if (existingReminderInfo != null) {
                // ReminderId already exists in list, directly trigger highlight
                selectedReminder.value = newReminderId
                // Reset to null to allow triggering again next time
                selectedReminder.value = null
                return
            }
        }

        // ReminderId doesn't exist in current list, save as pending, wait for data refresh then check
        pendingReminder = newReminderId
    }

    /**
     * Returning true drops the new snapshot. A forced pass is used once, then comparison resumes.
     */
    private fun shouldSkipEmission(old: ValidationEvent, new: ValidationEvent): Boolean {
        if (forceNextEmit) {
            forceNextEmit = false
            Logger4.debug(TAG, "[Flow] distinctUntilChanged FORCED through (tab switch)")
            return false
        }
        // Only countAll, order and four fields per item are compared. The same items in a
        // different order pass, while a change in any other field is dropped.
        val skip = old.countAll == new.countAll &&
            old.items.size == new.items.size &&
            old.items.indices.all { i ->
                old.items[i].session == new.items[i].session &&
                    old.items[i].svrTime == new.items[i].svrTime &&
                    old.items[i].displayTime == new.items[i].displayTime &&
                    old.items[i].messageStatus == new.items[i].messageStatus
            }
        if (skip) {
            Logger4.debug(TAG, "[Flow] distinctUntilChanged SKIPPED (same data: ${new.items.size} items, countAll=${new.countAll})")
        }
        return skip
    }

    fun loadUpcoming() {
        repository.notifyRemindersReceived()
    }

    fun loadPast() {
        repository.resetUnread()
    }

    /**
     * Check if pending Reminder exists in reminders list, trigger highlight event if found
     */
    private fun checkPendingReminder(reminders: List<IMProtos.ReminderInfo>) {
        val pending = pendingReminder ?: return

        val matchingReminder = reminders.firstOrNull {
            it.session == pending.sessionId && it.svrTime == pending.svrTime
        }

        // The pending id is cleared only on a match, so it waits across snapshots until found or
        // cleared.
        if (matchingReminder != null) {
            selectedReminder.value = pending
            // Reset to null to allow triggering again next time
            selectedReminder.value = null
            pendingReminder = null
        }
    }

    /**
     * Clear pending reminder (if no longer needed)
     */
    fun clearPendingReminder() {
        pendingReminder = null
    }

    override fun onCleared() {
        super.onCleared()
        // The repository is reset whenever this ViewModel is cleared.
        repository.reset()
    }
}
