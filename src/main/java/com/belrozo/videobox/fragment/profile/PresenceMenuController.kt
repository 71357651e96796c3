/*
 * Drives two popup menus anchored to a caller-supplied view: a presence menu listing status
 * choices, a Do Not Disturb entry and a reset entry, and a second DND menu listing snooze lengths
 * plus a daily schedule entry. User clicks go to a PresenceViewModel obtained from the hosting
 * fragment. LiveData observers registered in the constructor bring changes back into whichever
 * menu items are still held. The menu fields are filled when a menu is built and cleared by its
 * dismiss listener, so later updates reach only open menus. setPresenceLayout must be called
 * before showPresenceMenu, or the menus never appear.
 */
package com.belrozo.videobox.fragment.profile

import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.fragment.PresenceFragment
import java.util.Calendar
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MenuItemHelper
import us.zoom.proguard.PresenceViewModel
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeUtil
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule

/**
 * Controller for managing the presence status menu and DND (Do Not Disturb) menu.
 * Handles menu display, item selection, and state synchronization.
 */
class PresenceMenuController(private val fragment: ZMDialogFragment) {
    
    /**
     * Callback for the host, fired on every emission of the view model's presence LiveData; the
     * new status code is not passed on.
     */
    interface PresenceChangedListener {
        fun onPresenceChanged()
    }
    
    companion object {
        /**
         * Item id for the DND header row in the snooze menu, and the fallback when the current
         * snooze duration matches no entry in snoozeDurations.
         */
        private const val NO_SELECTION = -1
    }

    /**
     * Maps snooze menu item ids to durations in minutes. Item id 6 has no entry because that id
     * belongs to the schedule row, and id 0 (turn off) is handled separately.
     */
    private val snoozeDurations: Map<Int, Long> = mapOf(
        1 to 20L,    // 20 minutes
        2 to 60L,    // 1 hour
        3 to 120L,   // 2 hours
        4 to 240L,   // 4 hours
        5 to 480L,   // 8 hours
        7 to 1440L   // 24 hours
    )

    /**
     * Scoped to the fragment's ViewModelStore, so it is shared with anything else in that fragment
     * that requests PresenceViewModel.
     */
    private var viewModel: PresenceViewModel? = null
    
    /**
     * Anchor view for both popups; while it is null the show methods return without building a
     * menu.
     */
    private var presenceLayout: View? = null
    /**
     * Menu and item references are kept so LiveData callbacks can change item text or check marks
     * and push them to an open popup through updateItem. The dismiss listeners null them again.
     */
    private var presenceMenu: PrismMenu? = null
    private var dndStatusItem: MenuItem2? = null
    private var dndMenu: PrismMenu? = null
    private var snoozeItems: List<MenuItem2>? = null
    private var scheduledItem: MenuItem2? = null
    private var dndTimeItem: MenuItem2? = null
    
    /**
     * Only one listener is held; a later call to setOnPresenceChangedListener replaces the earlier
     * one.
     */
    private var presenceListener: PresenceChangedListener? = null

    /**
     * The fragment is passed as LifecycleOwner, so each LiveData observer stops at the fragment's
     * destruction and gets no events while the fragment is not started.
     */
    init {
        viewModel = ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        )[PresenceViewModel::class.java]

        // Each observer sends a non-null value to a helper that edits the matching menu items, and
        // skips nulls.
        viewModel?.let { vm ->
            vm.getPresenceLiveData()?.observe(fragment) { statusCode -> notifyPresenceChanged(statusCode) }
            vm.getSnoozeEndTimeLiveData()?.observe(fragment) { snoozeEndTime -> onSnoozeDurationChanged(snoozeEndTime) }
            vm.getScheduledDndLiveData()?.observe(fragment) { isEnabled -> onScheduledDndChanged(isEnabled) }
            vm.getScheduledIntervalLiveData()?.observe(fragment) { interval -> applyScheduleInterval(interval) }
        }

        // On every resume, asks the view model to reload presence, snooze state, the schedule flag
        // and the schedule times.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewModel?.refreshMyPresence()
                    viewModel?.refreshDndSnooze()
                    viewModel?.refreshScheduledDnd()
                    viewModel?.refreshScheduledDndTime()
                    // When the schedule is off, the schedule row shows the "off" text at once,
                    // without waiting for the scheduled-DND LiveData to emit.
                    viewModel?.let {
                        if (it.isScheduledDndEnabled()) {
                            // do nothing
                        } else {
                            scheduledItem?.setDescription(fragment.getString(R.string.zm_switch_off_186458))
                            dndMenu?.let { menu ->
                                scheduledItem?.let { item ->
                                    menu.updateItem(item)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        // Also refreshes right away when the controller is created while the fragment is already
        // resumed.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel?.refreshMyPresence()
            viewModel?.refreshDndSnooze()
            viewModel?.refreshScheduledDnd()
            viewModel?.refreshScheduledDndTime()
        }
    }
    
    /**
     * Must run before showPresenceMenu; both menus use this view as their anchor.
     */
    fun setPresenceLayout(presenceLayout: View) {
        this.presenceLayout = presenceLayout
    }

    /**
     * Builds three item groups: status choices, the DND entry and reset. The PrismMenu shows them
     * with dividers, aligned to the end of the anchor and shifted 4 dp in each direction.
     */
    fun showPresenceMenu() {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        // With no messenger or presence handler the status is 0, which matches none of the ids 3,
        // 1, 5 and 6, so no status row gets a check.
        val myStatus = zoomMessenger?.zoomPresenceHandler?.myPresence ?: 0

        val presentList: MutableList<MenuItem2> = mutableListOf()

        // The item id is the presence code handed to setMyPresence on click; the checked row also
        // gets the selected end icon.
        val availableItem = MenuItem2(fragment.getFragment().getString(R.string.zm_lbl_presence_status_available_40739)).apply {
            setItemId(3)
            getOptions().setCheckable(true)
            getOptions().setChecked(myStatus == getItemId())
            val icon = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(icon)
            setStartIcon(CheckIcon(R.drawable.zm_status_available))
        }
        val awayItem = MenuItem2(fragment.getString(R.string.zm_lbl_presence_status_away_40739)).apply {
            setItemId(1)
            val icon = if (myStatus == getItemId()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(icon)
            setStartIcon(CheckIcon(R.drawable.zm_status_away))
            getOptions().setCheckable(true)
            getOptions().setChecked(myStatus == getItemId())
        }

        presentList.addAll(listOf(availableItem, awayItem))

        // Busy and Out of Office rows are added only when the view model's static feature checks
        // allow them.
        if (PresenceViewModel.isBusyStatusEnabled()) {
            val busyItem = MenuItem2(fragment.getString(R.string.zm_lbl_presence_status_busy_256131)).apply {
                    setItemId(5)
                    getOptions().setCheckable(true)
                    getOptions().setChecked(myStatus == getItemId())
                    val icon = if (getOptions().isChecked()) {
                        CheckIcon(R.drawable.ic_im_my_profile_location_selected)
                    } else {
                        null
                    }
                    setEndIcon(icon)
                    setStartIcon(CheckIcon(R.drawable.zm_status_busy))
            }
            presentList.add(busyItem)
        }
        if (PresenceViewModel.isOutOfOfficeEnabled()) {
            val outOfOfficeItem = MenuItem2(fragment.getString(R.string.zm_lbl_presence_status_out_of_office_351919)).apply {
                    setItemId(6)
                    getOptions().setCheckable(true)
                    getOptions().setChecked(myStatus == getItemId())
                    val icon = if (getOptions().isChecked()) {
                        CheckIcon(R.drawable.ic_im_my_profile_location_selected)
                    } else {
                        null
                    }
                    setEndIcon(icon)
                    setStartIcon(CheckIcon(R.drawable.zm_status_out_of_offices))
            }
            presentList.add(outOfOfficeItem)
        }

        // Also stores the DND item in dndStatusItem so snooze changes can rewrite its description.
        val dndMenuItems = buildPresenceDndItem()

        val resetItem = MenuItem2(fragment.getString(R.string.zm_lbl_presence_status_reset_905810)).apply {
                // Int.MAX_VALUE lets onPresenceMenuItemClick tell the reset row apart from every
                // presence code before treating ids as statuses.
                setItemId(Int.MAX_VALUE)
                setStartIcon(CheckIcon(R.drawable.zm_status_reset))
                getOptions().setCheckable(false)
        }
        val resetMenuItems = listOf(resetItem)

        // Items are built even when the fragment is detached or no anchor is set; in that case
        // nothing is shown and presenceMenu keeps its old value.
        val context = fragment.context ?: return
        val layout = presenceLayout ?: return
        presenceMenu = PrismMenu.show(context, layout) {
            setItemGroups(listOf(presentList, dndMenuItems, resetMenuItems))
            setGravity(Gravity.END)
            setHorizontalOffset(AppContextHolder.dpToPx(4))
            setVerticalOffset(AppContextHolder.dpToPx(4))
            setMaxHeight(fragment.resources.getDimensionPixelSize(R.dimen.zm_presence_menu_height))
            setShowGroupDivider(true)
            setOutsideTouchable(true)
            setOnMenuItemClickListener { menuItem -> onPresenceMenuItemClick(menuItem) }
            // The listener clears presenceMenu and dndStatusItem, so later snooze updates have no
            // stale presence popup to update.
            setOnDismissListener(PresenceMenuDismissListener(this@PresenceMenuController))
        }
    }

    /**
     * Builds the single-item DND group for the presence menu. While snooze is on, the row's
     * description is the formatted snooze end time.
     */
    private fun buildPresenceDndItem(): List<MenuItem2> {
        val dndItem = MenuItem2(fragment.getString(R.string.zm_lbl_presence_status_dnd_40739)).apply {
            setItemId(4)
            setStartIcon(CheckIcon(R.drawable.zm_status_dnd))
        }

        val context = fragment.requireContext()
        // requireContext throws if the fragment is not attached, and this runs before
        // showPresenceMenu checks the context.
        MenuItemHelper.setupPresenceDndItem(dndItem, context)

        if (viewModel?.isSnoozeOn() == true) {
            val dndSnoozeEndTime = viewModel?.getSnoozeEndTimeLiveData()?.value ?: 0L
            val snoozeTimeText = PresenceFragment.getFormattedHourMinString(fragment.context, dndSnoozeEndTime)
            // An empty or null formatted time becomes a null description, so no empty line shows.
            val descText = if (StringUtils.isEmptyOrNull(snoozeTimeText)) null else snoozeTimeText
            dndItem.setDescription(descText)
        }
        dndStatusItem = dndItem

        return listOf(dndItem)
    }

    /**
     * The first list becomes the first item group (header plus snooze lengths) and the second list
     * becomes the schedule group. Clicks go to handleSnoozeSelection.
     */
    private fun buildSnoozeMenu(presentList: List<MenuItem2>, dndSnoozeList: List<MenuItem2>, snoozeMenu: PrismMenu) {
        snoozeMenu.setItemGroups(listOf(presentList, dndSnoozeList))
        snoozeMenu.setOnMenuItemClickListener { menuItem -> handleSnoozeSelection(menuItem) }
        snoozeMenu.setOnDismissListener(MainMenuDismissListener(this))
    }

    /**
     * Puts the snooze menu back to the "off" state: only id 0 (turn off) is checked, the header
     * row is skipped, and both snooze-time descriptions are cleared on whichever menus are still
     * open.
     */
    private fun resetSnoozeSelection() {
        snoozeItems?.forEach { item ->
            if (item.getItemId() == NO_SELECTION) {
                return@forEach
            }
            item.getOptions().setChecked(item.getItemId() == 0)
            val icon = if (item.getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            item.setEndIcon(icon)
            dndMenu?.updateItem(item)
        }
        dndStatusItem?.let { item ->
            item.setDescription(null as CharSequence?)
            presenceMenu?.updateItem(item)
        }
        dndTimeItem?.let { item ->
            item.setDescription(null as CharSequence?)
            dndMenu?.updateItem(item)
        }
    }

    /**
     * Opens the DND menu from the presence menu's DND row. The current snooze duration picks the
     * checked row; for example, 120 matches key 3, so the "2 hours" item (id 3) is checked. A
     * value found in no entry leaves every row unchecked.
     */
    private fun showSnoozeMenu() {
        val viewModel = viewModel

        val snoozeEndTime = viewModel?.getSnoozeDuration() ?: NO_SELECTION.toLong()
        // find returns the first entry with that duration. The values are distinct, so at most one
        // key can match.
        val selectedSnoozeOption = snoozeDurations.entries.find { it.value == snoozeEndTime }?.key ?: NO_SELECTION

        // The header row uses NO_SELECTION as its id so click handling and check-mark loops ignore
        // it; its description shows the snooze end time while snooze is on.
        val dndOffOption = MenuItem2(fragment.getString(R.string.zm_lbl_presence_status_dnd_40739)).apply {
            setItemId(NO_SELECTION)
            setStartIcon(CheckIcon(R.drawable.zm_status_dnd))
            
            val context = fragment.requireContext()
            MenuItemHelper.setupSnoozeHeaderItem(this, context)
            
            // Show the snooze time as the description
            if (viewModel?.isSnoozeOn() == true) {
                val dndSnoozeEndTime = viewModel?.getSnoozeEndTimeLiveData()?.value ?: 0L
                val snoozeTimeText = PresenceFragment.getFormattedHourMinString(fragment.context, dndSnoozeEndTime)
                val descText = if (StringUtils.isEmptyOrNull(snoozeTimeText)) null else snoozeTimeText
                setDescription(descText)
            }
        }
        // Kept so applySnooze and resetSnoozeSelection can rewrite the header's description while
        // this menu is open.
        dndTimeItem = dndOffOption

        val dndItem1 = MenuItem2(fragment.resources.getString(R.string.zm_turn_off_647125)).apply {
            // Id 0 is the "turn off" row. It is single-choice and keeps the menu open on click, so
            // the check mark moves in place instead of closing the popup.
            setItemId(0)
            val state = getOptions()
            state.setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        // The plural count and the format argument are both 20, which selects the right plural
        // form and fills in the number shown; the later hour rows follow the same pattern.
        val qty20min = fragment.resources.getQuantityString(R.plurals.zm_lbl_notification_snoozed_min_439129, 20, 20)
        val dndItem2 = MenuItem2(qty20min).apply {
            setItemId(1)
            getOptions().setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        val qty1hour = fragment.resources.getQuantityString(R.plurals.zm_lbl_notification_snoozed_hour_439129, 1, 1)
        val dndItem3 = MenuItem2(qty1hour).apply {
            setItemId(2)
            getOptions().setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        val qty2hours = fragment.resources.getQuantityString(R.plurals.zm_lbl_notification_snoozed_hour_439129, 2, 2)
        val dndItem4 = MenuItem2(qty2hours).apply {
            setItemId(3)
            getOptions().setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        val qty4hours = fragment.resources.getQuantityString(R.plurals.zm_lbl_notification_snoozed_hour_439129, 4, 4)
        val dndItem5 = MenuItem2(qty4hours).apply {
            setItemId(4)
            getOptions().setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        val qty8hours = fragment.resources.getQuantityString(R.plurals.zm_lbl_notification_snoozed_hour_439129, 8, 8)
        val dndItem6 = MenuItem2(qty8hours).apply {
            setItemId(5)
            getOptions().setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        val qty24hours = fragment.resources.getQuantityString(R.plurals.zm_lbl_notification_snoozed_hour_439129, 24, 24)
        val dndItem7 = MenuItem2(qty24hours).apply {
            setItemId(7)
            getOptions().setSingleChoice(true)
            getOptions().setDismissOnClick(false)
            getOptions().setCheckable(true)
            getOptions().setChecked(getItemId() == selectedSnoozeOption)
            val descKey = if (getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            setEndIcon(descKey)
        }

        val dndSnoozeList = listOf(
            dndOffOption,
            dndItem1,
            dndItem2,
            dndItem3,
            dndItem4,
            dndItem5,
            dndItem6,
            dndItem7
        )
        // Stored so applySnooze can move the check mark when the snooze LiveData emits while the
        // menu is open.
        snoozeItems = dndSnoozeList

        // Id 6 opens the custom schedule screen. The description is "start - end" from the
        // schedule LiveData when the schedule is on, the "off" text when it is off, and nothing if
        // it is on but no interval is loaded yet.
        val scheduledItem = MenuItem2(fragment.getString(R.string.zm_profile_daily_recurring_label_948840)).apply {
            setItemId(6)
            setStartIcon(CheckIcon(R.drawable.zm_main_profile_arrow_more_icon))
            getOptions().setDismissOnClick(false)

            if (viewModel?.isScheduledDndEnabled() == true) {
                viewModel?.getScheduledIntervalLiveData()?.value?.let { timeSpan ->
                    val description = TimeUtil.formatTime(fragment.context, timeSpan.first).toString() +
                            " - " +
                            TimeUtil.formatTime(fragment.context, timeSpan.second)
                    setDescription(description)
                }
            } else {
                setDescription(fragment.getString(R.string.zm_switch_off_186458))
            }
        }
        this.scheduledItem = scheduledItem

        val dndScheduleList = listOf(scheduledItem)

        // If the fragment is detached or no anchor is set, the items are built and stored but no
        // popup appears and dndMenu stays null.
        val context2 = fragment.context
        val layout = presenceLayout
        if (context2 != null && layout != null) {
            dndMenu = PrismMenu.show(context2, layout) {
                buildSnoozeMenu(dndSnoozeList, dndScheduleList, this)
            }
        }

    }

    /**
     * Handles each snooze end-time emission. When snooze is off it falls back to
     * resetSnoozeSelection; otherwise it moves the check mark to the row whose duration matches
     * and writes the formatted end time into both DND descriptions.
     */
    private fun applySnooze(snoozeEndTime: Long) {
        val viewModel = viewModel
        // A null view model also counts as "not on" here, because of the != true comparison.
        if (viewModel?.isSnoozeOn() != true) {
            resetSnoozeSelection()
            return
        }
        val dndSnoozeEndTime = viewModel?.getSnoozeDuration() ?: NO_SELECTION.toLong()
        // The check mark follows getSnoozeDuration, while the description text comes from the end
        // time passed in.
        val selectedSnoozeOption = snoozeDurations.entries.find { it.value == dndSnoozeEndTime }?.key ?: NO_SELECTION

        // Update snooze menu items selection
        snoozeItems?.forEach { dndOption ->
            if (dndOption.getItemId() == NO_SELECTION) {
                return@forEach
            }

            dndOption.getOptions().setChecked(dndOption.getItemId() == selectedSnoozeOption)
            val descKey = if (dndOption.getOptions().isChecked()) {
                CheckIcon(R.drawable.ic_im_my_profile_location_selected)
            } else {
                null
            }
            dndOption.setEndIcon(descKey)
            dndMenu?.updateItem(dndOption)
        }

        // Calculate the snooze time text
        val snoozeTimeText = PresenceFragment.getFormattedHourMinString(fragment.context, snoozeEndTime)
        // Empty or null formatted text clears the descriptions instead of showing an empty string.
        val descText = if (StringUtils.isEmptyOrNull(snoozeTimeText)) null else snoozeTimeText

        // Update the main menu DND item description with the snooze time text
        dndStatusItem?.let { item ->
            item.setDescription(descText)
            presenceMenu?.updateItem(item)
        }

        // Update the DND menu header item with the snooze time text
        dndTimeItem?.let { item ->
            item.setDescription(descText)
            dndMenu?.updateItem(item)
        }
    }

    /**
     * Called by the scheduled-DND LiveData. When enabled, it shows the currently loaded interval
     * (if any) on the schedule row; when disabled, it shows the "off" text.
     */
    private fun updateScheduledDnd(enabled: Boolean) {
        if (enabled) {
            viewModel?.getScheduledIntervalLiveData()?.value?.let { timeSpan -> showScheduleInterval(timeSpan) }
        } else {
            scheduledItem?.setDescription(fragment.getString(R.string.zm_switch_off_186458))
            dndMenu?.let { menu ->
                scheduledItem?.let { item ->
                    menu.updateItem(item)
                }
            }
        }
    }

    /**
     * Formats both calendar ends with TimeUtil and joins them with " - ". The item is changed even
     * when the menu is closed, but it is pushed to the UI only while dndMenu is set.
     */
    private fun showScheduleInterval(timeSpan: Pair<Calendar, Calendar>) {
        val description = TimeUtil.formatTime(fragment.context, timeSpan.first).toString() +
                " - " +
                TimeUtil.formatTime(fragment.context, timeSpan.second)
        scheduledItem?.setDescription(description)
        dndMenu?.let { menu ->
            scheduledItem?.let { item ->
                menu.updateItem(item)
            }
        }
    }

    /**
     * Checks happen in a fixed order: schedule row, turn off, header, then snooze lengths. Ids not
     * in snoozeDurations are ignored. Check marks are not moved here; applySnooze moves them once
     * the snooze LiveData emits.
     */
    private fun handleSnoozeSelection(menuItem: MenuItem2) {
        // Opens CustomDNDTimeFragment filled in with the view model's current schedule start and
        // end, and leaves snooze unchanged.
        if (menuItem.getItemId() == 6) {
            val selectedTime = viewModel?.getScheduleStart()
            CustomDNDTimeFragment.Companion.showFragment(fragment, 0, selectedTime, viewModel?.getScheduleEnd())
            return
        }

        // Clears snooze, stores a duration of 0 and resets the rows at once, so "turn off" shows
        // checked without waiting for a LiveData emission.
        if (menuItem.getItemId() == 0) {
            viewModel?.clearSnooze()
            viewModel?.setSnoozeDuration(0)
            resetSnoozeSelection()
            return
        }

        if (menuItem.getItemId() == NO_SELECTION) {
            return
        }

        // For example, id 2 gives 60 and id 7 gives 1440; an id with no entry returns without
        // calling the view model.
        val snoozeDuration = snoozeDurations[menuItem.getItemId()] ?: return
        viewModel?.setSnoozeDuration(snoozeDuration)
    }

    /**
     * Reset is checked first, then the DND row (id 4), which opens the snooze menu instead of
     * setting a status. Every other id is sent as a presence code.
     */
    private fun onPresenceMenuItemClick(menuItem: MenuItem2) {
        if (menuItem.getItemId() == Int.MAX_VALUE) {
            viewModel?.resetPresence()
            return
        }

        if (menuItem.getItemId() == 4) {
            showSnoozeMenu()
            return
        }

        viewModel?.setMyPresence(menuItem.getItemId())
    }

    /**
     * statusCode is ignored; the listener only learns that presence changed.
     */
    private fun notifyPresenceChanged(statusCode: Int?) {
        presenceListener?.onPresenceChanged()
    }

    /**
     * Null emissions are dropped, so the schedule row keeps its last description.
     */
    private fun onScheduledDndChanged(isEnabled: Boolean?) {
        isEnabled?.let { updateScheduledDnd(it) }
    }

    /**
     * A null end time leaves both menus unchanged; a non-null one, including 0, goes through
     * applySnooze.
     */
    private fun onSnoozeDurationChanged(snoozeEndTime: Long?) {
        snoozeEndTime?.let { applySnooze(it) }
    }

    /**
     * Null intervals are ignored; each non-null interval rewrites the schedule row's description.
     */
    private fun applyScheduleInterval(timeSpan: Pair<Calendar, Calendar>?) {
        timeSpan?.let { showScheduleInterval(it) }
    }
    
    /**
     * Replaces any earlier listener; the new one hears only later presence emissions.
     */
    fun setOnPresenceChangedListener(onPresenceChangedListener: PresenceChangedListener) {
        presenceListener = onPresenceChangedListener
    }

    /**
     * Held by the presence popup; on dismiss it drops the menu and DND item references so snooze
     * updates stop touching that popup.
     */
    private class PresenceMenuDismissListener(private val controller: PresenceMenuController) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            controller.presenceMenu = null
            controller.dndStatusItem = null
        }
    }

    /**
     * Held by the DND snooze popup; on dismiss it drops every reference from showSnoozeMenu, so
     * schedule and snooze updates become no-ops until the menu is opened again.
     */
    private class MainMenuDismissListener(private val controller: PresenceMenuController) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            controller.dndMenu = null
            controller.scheduledItem = null
            controller.snoozeItems = null
            controller.dndTimeItem = null
        }
    }
}
