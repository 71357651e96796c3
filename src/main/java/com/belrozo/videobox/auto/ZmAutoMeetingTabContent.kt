/*
 * Builds the car-screen list of today's and recurring meetings and drives joining one of them from
 * the car. buildTemplate returns either a loading template while joinInProgress is set or a
 * sectioned list whose rows call onClickMeet. onClickMeet sets the flag, asks the host to redraw
 * through onInvalidate, and then either starts the phone app and waits for it with launchApp or
 * joins straight from the front activity. loadMeeting then polls until the conference process is
 * running and clears the flag, so the next redraw shows the list again. The two job fields are
 * shared by these coroutines and cleared by cancelJobs.
 */
package com.belrozo.videobox.auto

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.format.DateUtils
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemList
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.AutoScreenPrefs
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingStats
import us.zoom.proguard.StringUtils
import com.belrozo.videobox.view.ScheduledMeetingItem as MeetingItem
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Holds no meeting data itself: every buildTemplate call reads the current list from mainService.
 * onInvalidate is the caller's hook to request a new template after state changes.
 */
class ZmAutoMeetingTabContent(
    private val carContext: CarContext,
    private val lifecycleOwner: LifecycleOwner,
    private val mainService: IMainService?,
    private val signService: IZmSignService?,
    private val onInvalidate: () -> Unit,
) {

    /**
     * Most recent polling jobs, kept only so cancelJobs can stop them. A new assignment replaces
     * the reference without cancelling the earlier job.
     */
    private var loadJob: Job? = null
    private var launchJob: Job? = null

    /**
     * While true, buildTemplate shows only a loading template, onClickMeet ignores further taps,
     * and the polling loops in launchApp and loadMeeting keep running. Clearing it ends those
     * loops at their next check.
     */
    var joinInProgress = false
    /**
     * When true, buildTemplate skips the sign-in message even if signService reports no meeting
     * sign-in.
     */
    var signInOptional = false

    @SuppressLint("StartActivity")
    fun onClickMeet(meeting: MeetingItem) {
        // Without a meeting sign-in nothing is started. The redraw lets buildTemplate show its
        // sign-in message unless signInOptional is set.
        if (signService != null && !signService.isMeetingSignIn) {
            onInvalidate()
            return
        }
        if (joinInProgress) {
            return
        }
        AutoScreenPrefs.setFlag("zm_auto_screen", true)
        PreferenceUtil.saveBooleanValue("zm_auto_screen_preference", true)
        Logger4.e("ZmAutoMeetingTabContent", "click to start or join meeting from auto")
        mainService?.skipBiometric()
        MeetingStats.record(meeting.meetingNo)

        // The flag is set and a redraw requested before the coroutine starts, so the loading
        // template appears at once and a second tap is dropped by the check above.
        joinInProgress = true
        onInvalidate()
        try {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val context: ZMActivity? = ZMActivity.getFrontActivity()
                // No front activity means the app is not in the foreground. The app is therefore
                // started from the launch intent for the package held in packageName, and
                // launchApp waits for it to come up.
                if (context == null && carContext.packageManager != null) {
                    val launchIntent = carContext.packageManager.getLaunchIntentForPackage(packageName)
                    if (launchIntent != null) {
                        try {
                            carContext.startActivity(launchIntent)
                            launchJob = launchApp(meeting)
                        } catch (e: SecurityException) {
                            Logger4.b("ZmAutoMeetingTabContent", "startActivity denied on car display", e)
                            withContext(Dispatchers.Main) {
                                joinInProgress = false
                                onInvalidate()
                            }
                        }
                    }
                } else if (context != null) {
                    loadJob = loadMeeting(meeting)
                    withContext(Dispatchers.Main) {
                        mainService?.checkJoinMeeting(context, meeting)
                        mainService?.setJoinMeetingScenarioLocation(56)
                    }
                }
            }
        } catch (e: SecurityException) {
            Logger4.b("ZmAutoMeetingTabContent", "startActivity denied on car display", e)
        }
    }

    // Waits for the launched app to reach the front, then joins the meeting from there
    private fun launchApp(meeting: MeetingItem): Job {
        return lifecycleOwner.lifecycleScope.launch {
            var checked = false
            var i = 0
            // There are at most 10 checks 500 ms apart, about five seconds. The loop stops early
            // once joinInProgress is cleared, and with no mainService any front activity is
            // accepted.
            while (joinInProgress && i < 10) {
                val context = ZMActivity.getFrontActivity()
                if (context != null && (mainService == null || mainService.isIMActivity(context))) {
                    withContext(Dispatchers.Main) {
                        mainService?.checkJoinMeeting(context, meeting)
                    }
                    checked = true
                    break
                }
                i++
                delay(retryDelayMs)
            }

            if (checked) {
                loadJob = loadMeeting(meeting)
            }

            // After the wait the front activity is checked again. If there is none, the join is
            // dropped. A launcher activity gets the join request once more and its own poll.
            // Otherwise the flag is cleared only when no join was made in the loop.
            val context = ZMActivity.getFrontActivity()
            if (context == null) {
                joinInProgress = false
                onInvalidate()
            } else if (mainService != null && mainService.isLauncherActivity(context)) {
                withContext(Dispatchers.Main) {
                    mainService.checkJoinMeeting(context, meeting)
                }
                loadJob = loadMeeting(meeting)
            } else if (!checked) {
                joinInProgress = false
                onInvalidate()
            }
        }
    }

    /**
     * Stops both polling jobs but leaves joinInProgress as it is, so the loading template stays
     * until something clears the flag.
     */
    fun cancelJobs() {
        loadJob?.cancel()
        launchJob?.cancel()
        loadJob = null
        launchJob = null
    }

    /**
     * Called on each redraw. While a join runs it returns only a loading list with the app icon.
     * Otherwise it lists the meetings that are recurring or start today, in the order mainService
     * returns them.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun buildTemplate(): Template {
        val headerTitle = carContext.getString(R.string.zm_tab_content_meetings_52777)

        val listBuilder = ListTemplate.Builder()
            .setTitle(headerTitle)

        if (joinInProgress) {
            listBuilder.setHeaderAction(Action.APP_ICON)
            return listBuilder.setLoading(true).build()
        } else {
            var itemListBuilder = ItemList.Builder()

            val allUpcomingList = mainService?.meetingList ?: arrayListOf()

            val todayHeader = carContext.getString(R.string.zm_today_85318)
            val recurringHeader = carContext.getString(R.string.zm_lbl_recurring_meeting)

            val upcomingList = allUpcomingList.filter {
                it.isRecurring || DateUtils.isToday(it.realStartTime)
            }

            var recurringCount = 0
            // Rows before the first recurring meeting form the today section; that row and all
            // later rows form the recurring one. Example: A and B today, C recurring, D today. At
            // C the today section with A and B is closed, then C and D are added, and the last row
            // closes the recurring section.
            for ((index, item) in upcomingList.withIndex()) {
                var topic = item.topic
                // Blank topics become a single space so every row gets a non-empty title.
                if (StringUtils.isEmpty(topic)) {
                    topic = " "
                }

                // The end time is realStartTime plus duration, and both ends are formatted by
                // TimeFormatter.
                val displayedTime =
                    "${TimeFormatter.formatTime(carContext, item.realStartTime)} - " +
                            TimeFormatter.formatTime(
                                carContext,
                                item.realStartTime + item.duration
                            )

                if (item.isRecurring) {
                    recurringCount++
                    if (recurringCount == 1) {
                        // For every 1st recurring meeting, end of today section
                        if (index > 0) {
                            // then reset the item list
                            listBuilder.addSectionedList(
                                SectionedItemList.create(
                                    itemListBuilder.build(),
                                    todayHeader
                                )
                            )
                            // A fresh builder keeps the today rows out of the recurring section.
                            itemListBuilder = ItemList.Builder()
                        }
                    }
                }
                val rowBuilder = Row.Builder()
                rowBuilder.setOnClickListener { onClickMeet(item) }
                rowBuilder.setTitle(topic)
                // Recurring rows carry no time line, only the title and the action.
                if (!item.isRecurring) {
                    rowBuilder.addText(SpannableString(displayedTime))
                }

                // The button reads Start when the user can start the meeting themselves, otherwise
                // Join. It is coloured blue only for a non-recurring meeting that mainService
                // reports as happening now.
                val actionText = if (item.ismIsCanStartMeetingForMySelf()) {
                    carContext.getString(R.string.zm_btn_start)
                } else {
                    carContext.getString(R.string.zm_btn_join)
                }
                rowBuilder.addAction(
                    Action.Builder()
                        .setTitle(actionText)
                        .setIcon(
                            CarIcon.Builder(
                                IconCompat.createWithResource(
                                    carContext,
                                    R.drawable.ic_auto_phone
                                )
                            ).build()
                        )
                        .setOnClickListener { onClickMeet(item) }
                        .setBackgroundColor(
                            if (mainService?.isMeetingNow(item) == true && !item.isRecurring) {
                                CarColor.BLUE
                            } else {
                                CarColor.DEFAULT
                            }
                        )
                        .build()
                )

                itemListBuilder.addItem(rowBuilder.build())
                // The last row closes the open section. With no recurring meeting seen, it takes
                // the today header; otherwise it takes the recurring header.
                if (index == upcomingList.size - 1) {
                    listBuilder.addSectionedList(
                        SectionedItemList.create(
                            itemListBuilder.build(),
                            if (recurringCount < 1) todayHeader else recurringHeader
                        )
                    )
                }
            }
            // Without a meeting sign-in, or with no signService, the template ends here with the
            // sign-in text set as the builder's no-items message, unless signInOptional is set.
            if (!signInOptional && (signService == null || !signService.isMeetingSignIn)) {
                itemListBuilder.setNoItemsMessage(carContext.getString(R.string.zm_auto_please_sign_in_549281))
                listBuilder.setSingleList(itemListBuilder.build())
                listBuilder.setHeaderAction(Action.APP_ICON)
                return listBuilder.build()
            }
            // If nothing passed the filter, the loop added no rows, so the single empty list shows
            // the no-upcoming-meetings message.
            if (allUpcomingList.isEmpty() || upcomingList.isEmpty()) {
                itemListBuilder.setNoItemsMessage(carContext.getString(R.string.zm_widget_no_upcoming_meetings_371496))
                listBuilder.setSingleList(itemListBuilder.build())
            }
            listBuilder.setHeaderAction(Action.APP_ICON)
            return listBuilder.build()
        }
    }

    // Polls until the conference process runs; after MAX_ATTEMPTS the join is retried once, then given up
    private fun loadMeeting(meeting: MeetingItem?): Job {
        // Trace with MAX_ATTEMPTS 8 and 500 ms delays: eight failed checks take about four
        // seconds. The ninth check asks the front activity, if any, to join again and restarts the
        // count at 1, and the null lmeeting marks the one retry as used. Seven more failures,
        // about eight seconds in all, then clear the flag and stop.
        return lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            var errorCount = 0
            var lmeeting = meeting
            while (joinInProgress) {
                // Success needs a mainService that reports the conference process running, plus a
                // messenger instance. The flag is then cleared on the main thread, and the redraw
                // shows the list again.
                if (mainService != null && mainService.isConfProcessRunning && MessengerModule.getInstance().hasZoomMessenger()) {
                    withContext(Dispatchers.Main) {
                        joinInProgress = false
                        onInvalidate()
                    }
                    break
                } else {
                    if (errorCount >= MAX_ATTEMPTS) {
                        if (lmeeting != null) {
                            val context = ZMActivity.getFrontActivity()
                            if (context != null) {
                                withContext(Dispatchers.Main) {
                                    mainService?.checkJoinMeeting(context, meeting)
                                }
                            }
                            errorCount = 0
                            lmeeting = null
                        } else {
                            withContext(Dispatchers.Main) {
                                joinInProgress = false
                                onInvalidate()
                            }
                            break
                        }
                    }
                    errorCount++
                    delay(retryDelayMs)
                }
            }
        }
    }

    /**
     * Package whose launch intent onClickMeet requests when no activity of the app is in front.
     */
    private val packageName = "us.zoom.videomeetings"
    /**
     * Wait between checks in both polling loops.
     */
    private val retryDelayMs = 500L

    companion object {
        /**
         * Failed checks allowed in loadMeeting before its single retry, and again before it gives
         * up.
         */
        private const val MAX_ATTEMPTS = 8
    }
}
