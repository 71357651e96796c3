/*
 * Shows a banner for an SMS conversation about pending scheduled messages, and routes its one
 * button either to editing a single scheduled message or to viewing the session's schedule.
 * Callers use bind, which prefers a schedule id: bindScheduleMessage looks up that one message,
 * and otherwise showSessionBanner counts the session's scheduled messages. Both paths format the
 * send time through buildBannerText, fill in the text, accessibility description and button label,
 * then show the view. Any missing id or data hides it instead. Every visibility change is passed
 * on to an optional VisibilityListener, and the stored ids decide which BannerListener callback
 * the button fires.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.TimeZone

import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.ScheduleTimeUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.ZmTimeUtil
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.CmmSIPMessageManager

class SmsScheduledMessageBannerView : ConstraintLayout {
    companion object {
        private const val TAG = "SmsScheduledMessageBannerView"
    }

    private val contentView: TextView?
    private val closeView: ImageView?
    private val viewScheduleButton: Button?

    private var sessionId: String? = null
    /**
     * A non-empty value makes the button call onEditScheduled instead of onViewSession. bind
     * overwrites it on every call, so binding with a null or empty id switches back to session
     * mode.
     */
    private var scheduleId: String? = null
    private var isClosed: Boolean = false
    private var listener: BannerListener? = null
    private var visibilityListener: VisibilityListener? = null
    private var isNavigatingForEdit: Boolean = false
    private var editDraftId: String? = ""

    /**
     * The choice is made at click time from the stored fields, so it reflects the most recent
     * bind. With no listener set, the click does nothing.
     */
    private fun onViewButtonClick(view: View) {
        if (!StringUtils.isEmptyOrNull(this.scheduleId)) {
            listener?.onEditScheduled(scheduleId)
        } else {
            listener?.onViewSession(sessionId)
        }
    }

    /**
     * Each constructor repeats the same inflation and lookups because the view fields are vals
     * that every constructor must assign; a change to the layout wiring has to be made in all
     * three.
     */
    constructor(context: Context) : super(context) {
        inflate(this.context, R.layout.sms_scheduled_message_banner_view, this)
        contentView = findViewById<TextView>(R.id.content_textview)
        closeView = findViewById(R.id.close_imageview)
        viewScheduleButton = findViewById(R.id.btn_view_schedule_msg)
        viewScheduleButton?.setOnClickListener { onViewButtonClick(it) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, R.layout.sms_scheduled_message_banner_view, this)
        contentView = findViewById<TextView>(R.id.content_textview)
        closeView = findViewById(R.id.close_imageview)
        viewScheduleButton = findViewById<Button>(R.id.btn_view_schedule_msg)
        viewScheduleButton?.setOnClickListener { onViewButtonClick(it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(this.context, R.layout.sms_scheduled_message_banner_view, this)
        contentView = findViewById<TextView>(R.id.content_textview)
        closeView = findViewById(R.id.close_imageview)
        viewScheduleButton = findViewById<Button>(R.id.btn_view_schedule_msg)
        viewScheduleButton?.setOnClickListener { onViewButtonClick(it) }
    }

    /**
     * Hides the banner when the session id is empty or the session has no scheduled messages.
     * Otherwise it shows a count message for two or more messages, or the detailed time text for
     * exactly one.
     */
    private fun showSessionBanner(sessionId: String?) {
        if (sessionId.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        this.sessionId = sessionId
        // session may contain scheduled messages
        val messages =
            CmmSIPMessageManager.getInstance().getSessionScheduleMessages(sessionId, "", -1)?.messagesList
        if (messages.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        context ?: return

        val returnString: String?
        val size = messages.size
        // A session counts as a team session only when the buddy's forward level is 2 or 3. A
        // missing buddy or forward gives null, which is not in the list, so the result is false.
        val isTeamSession =
            CmmSIPMessageManager.getInstance().getBuddyBySessionId(sessionId)?.forward?.level in
                    listOf(2, 3)
        // For example, 3 scheduled messages produce the view-more string formatted with 3, with no
        // time details; the team variant is picked by isTeamSession.
        if (size >= 2) {
            returnString = if (isTeamSession) {
                context.getString(
                    R.string.zm_sip_sms_team_schedule_msg_view_more_885542,
                    size
                )
            } else {
                context.getString(
                    R.string.zm_sip_sms_schedule_msg_view_more_647297,
                    size
                )
            }

        } else if (size == 1) {
            // contactTime is the first message's UTC time converted into that message's own time
            // zone, while userMyselfTime formats the raw UTC time. buildBannerText decides which
            // of the two appears.
            val contactTime = ScheduleTimeUtils.getScheduleMsgFormatDateTime(
                context,
                ScheduleTimeUtils.convertToZoneTime(messages[0].scheduleTimezone, messages[0].scheduleUTCTime),
                true, false, true, true
            )
            val userMyselfTime = ScheduleTimeUtils.getScheduleMsgFormatDateTime(
                context, messages[0].scheduleUTCTime, false, false, true, true
            )
            Logger.d(
                TAG,
                "contactTime: %s, userMyselfTime: %s", contactTime, userMyselfTime
            )
            val scheduleUTCTime = messages[0].scheduleUTCTime
            val scheduleTimeZone = messages[0].scheduleTimezone
            returnString = buildBannerText(
                scheduleUTCTime, scheduleTimeZone, contactTime, userMyselfTime, isTeamSession
            )

        } else {
            visibility = View.GONE
            return
        }
        contentView?.text = returnString
        contentView?.contentDescription = returnString
        viewScheduleButton?.text = context.getString(
            R.string.zm_sip_sms_schedule_msg_view_scheduled_msg_647297
        )
        visibility = View.VISIBLE
    }

    /**
     * Entry point for callers; it stores both ids before branching, so the button's target is
     * correct even if the chosen path then hides the banner.
     */
    fun bind(
        sessionId: String?,
        scheduleId: String?
    ) {
        this.sessionId = sessionId
        this.scheduleId = scheduleId
        // bind by scheduleId firstly, if not exist, show session banner
        if (scheduleId.isNullOrEmpty()) {
            showSessionBanner(sessionId)
        } else {
            bindScheduleMessage(scheduleId)
        }
    }

    /**
     * Shows the banner for one scheduled message, and hides it if the message cannot be found or
     * carries no schedule id. Unlike the session path, it always passes false for team session and
     * labels the button with the edit-scheduled-time string.
     */
    private fun bindScheduleMessage(scheduleId: String?) {
        if (scheduleId.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        this.scheduleId = scheduleId
        val message = CmmSIPMessageManager.getInstance().getMessageById(scheduleId)
        if (message == null || message.scheduleId.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        val contactTime = ScheduleTimeUtils.getScheduleMsgFormatDateTime(
            context,
            ScheduleTimeUtils.convertToZoneTime(message.scheduleTimezone, message.scheduleUTCTime),
            true, false, true, true
        )
        val userMyselfTime = ScheduleTimeUtils.getScheduleMsgFormatDateTime(
            context, message.scheduleUTCTime, false, false, true, true
        )
        Logger.d(
            TAG,
            "contactTime: %s, userMyselfTime: %s", contactTime, userMyselfTime
        )
        val scheduleUTCTime = message.scheduleUTCTime
        val scheduleTimeZone = message.scheduleTimezone
        val returnString =
            buildBannerText(scheduleUTCTime, scheduleTimeZone, contactTime, userMyselfTime, false)
        contentView?.text = returnString
        contentView?.contentDescription = returnString
        viewScheduleButton?.text = context.getString(
            R.string.zm_scheduled_message_menu_edit_scheduled_time_479453
        )
        visibility = View.VISIBLE
    }

    /**
     * When the device zone matches the schedule zone, it returns one sentence: "today" or
     * "tomorrow" plus the formatted time, or else the dated userMyselfTime. When the zones differ,
     * it joins two sentences with a space. The first gives the contact's time with the zone name
     * in parentheses, and the second gives the user's own time.
     */
    private fun buildBannerText(
        scheduleUTCTime: Long,
        scheduleTimeZone: String,
        contactTime: String?,
        userMyselfTime: String?,
        isTeamSession: Boolean
    ): String {
        // The match is by zone id string, so two ids for equivalent zones still take the two-part
        // branch.
        if (StringUtils.isSameString(TimeZone.getDefault().id, scheduleTimeZone)) {
            if (TimeFormatter.isToday(scheduleUTCTime)) {
                return context.getString(
                    if (isTeamSession) R.string.zm_sip_sms_team_schedule_msg_view_one_958046
                    else R.string.zm_sip_sms_schedule_msg_view_one_958046,
                    context.getString(R.string.zm_sip_sms_schedule_msg_today_958046),
                    TimeFormatter.formatTime(context, scheduleUTCTime)
                )
            } else if (TimeFormatter.isTomorrow(scheduleUTCTime)) {
                return context.getString(
                    if (isTeamSession) R.string.zm_sip_sms_team_schedule_msg_view_one_958046
                    else R.string.zm_sip_sms_schedule_msg_view_one_958046,
                    context.getString(R.string.zm_sip_sms_schedule_msg_tomorrow_958046),
                    TimeFormatter.formatTime(context, scheduleUTCTime)
                )
            } else {
                return context.getString(
                    if (isTeamSession) R.string.zm_sip_sms_team_schedule_msg_view_one_on_958046
                    else R.string.zm_sip_sms_schedule_msg_view_one_on_958046,
                    userMyselfTime
                )
            }
        } else {
            // The contact part always uses the dated "on" form, even when the message is due today
            // or tomorrow; for example, it reads as contactTime followed by the zone name in
            // parentheses.
            return context.getString(
                if (isTeamSession) R.string.zm_sip_sms_team_schedule_msg_view_one_on_958046
                else R.string.zm_sip_sms_schedule_msg_view_one_on_958046,
                "$contactTime (${ZmTimeUtil.getTimeZoneName(scheduleTimeZone)})"
            ) + " " + if (TimeFormatter.isToday(scheduleUTCTime)) {
                context.getString(
                    R.string.zm_sip_sms_schedule_msg_view_one_your_time_958046,
                    context.getString(R.string.zm_sip_sms_schedule_msg_today_958046),
                    TimeFormatter.formatTime(context, scheduleUTCTime)
                )
            } else if (TimeFormatter.isTomorrow(scheduleUTCTime)) {
                context.getString(
                    R.string.zm_sip_sms_schedule_msg_view_one_your_time_958046,
                    context.getString(R.string.zm_sip_sms_schedule_msg_tomorrow_958046),
                    TimeFormatter.formatTime(context, scheduleUTCTime)
                )
            } else {
                context.getString(
                    R.string.zm_sip_sms_schedule_msg_view_one_your_time_on_958046,
                    userMyselfTime
                )
            }
        }
    }

    private fun setEditNavigation(isNavigatingForEdit: Boolean, draftId: String?) {
        this.isNavigatingForEdit = isNavigatingForEdit
        this.editDraftId = if (isNavigatingForEdit) draftId else ""
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setListener(listener: BannerListener) {
        this.listener = listener
    }


    fun setOnVisibilityListener(visibilityChangedListner: VisibilityListener) {
        this.visibilityListener = visibilityChangedListner
    }

    /**
     * Notifies the listener on every call, including repeated calls with the same value, so
     * listeners should tolerate duplicate notifications.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibilityListener != null) {
            visibilityListener?.onVisibilityChanged(visibility, this)
        }
    }

    /**
     * Receives the banner's new visibility and the banner itself after every setVisibility call.
     */
    interface VisibilityListener {
        fun onVisibilityChanged(visibility: Int, view: View)
    }

    /**
     * onEditScheduled fires when a schedule id is bound; otherwise onViewSession fires with the
     * stored session id, which may be null.
     */
    interface BannerListener {
        fun onEditScheduled(scheduleId: String?)
        fun onViewSession(sessionId: String?)
    }
}
