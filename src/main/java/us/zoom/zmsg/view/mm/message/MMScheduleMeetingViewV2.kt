/*
 * Renders one scheduled-meeting message card and turns its taps into message actions for a
 * listener. The flow is: bind3 stores the message, session and card, then reset copies the status
 * bit mask and active flag and calls refreshUi. refreshUi redraws text colours, status, info
 * texts, visibility and background, in that order. The status pass can start a shared countdown
 * timer, which writes countdown and duration text back into the card. The attendee list is filled
 * from the meeting manager or the meeting info and is drawn as avatars. The number of avatars
 * comes from a width measured once, at the first layout.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.belrozo.videobox.ptapp.IMProtos
import androidx.core.content.ContextCompat
import util.CollectionUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingCardInfo
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ScheduleMeetingActionData
import us.zoom.proguard.ScheduleMeetingCardHelper
import us.zoom.proguard.ScheduleMeetingTimer
import us.zoom.proguard.ScheduleMeetingTimerListener
import us.zoom.proguard.SectionExtraParams
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMeetingScheduleV2Binding
import us.zoom.zmsg.cmmlib.CmmTime
import us.zoom.proguard.ScheduleMeetingBean
import us.zoom.component.features.chat.UI.message.action.MessageItemAction

class MMScheduleMeetingViewV2 : ConstraintLayout, View.OnClickListener {

    companion object {
        private const val TAG = "MMScheduleMeetingViewV2"

        /**
         * Lives in the companion object, so all card instances share one limit. Whichever card
         * finishes its first layout last sets the value the others use; 6 applies until any card
         * has been laid out.
         */
        private var avatarLimit = 6
    }

    private lateinit var binding: ZmMeetingScheduleV2Binding

    private var callback: AbsMessageView.MessageActionListener? = null

    private var messageItem: MessageItem? = null

    private var session: MessengerInstance? = null

    private var sessionId: String? = null

    private var sectionExtraParams: SectionExtraParams? = null

    private var meetingInfo: IMProtos.ScheduleMeetingInfo? = null
    private var meetingCard: MeetingCardInfo? = null

    private var attendees: List<String>? = null

    /**
     * Bit mask copied from the meeting info status in reset; every status, visibility and action
     * decision below tests single bits of it.
     */
    private var statusFlags = 0
    private var isActive = false

    /**
     * One timer per card; its listener is replaced on each startCountdown call, and it is stopped
     * on detach and when the ended bit wins in updateStatus.
     */
    private val countdownTimer = ScheduleMeetingTimer()

    /**
     * Maps each file-flag bit to its icon view, an uppercase label resource and a plain label
     * resource; ScheduleMeetingCardHelper.updateAttachmentIcons reads this map.
     */
    private val statusImageMap = mutableMapOf<Int, Triple<View, Int, Int>>()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Must run first, because the map entries below read views from the binding that bindViews
        // creates.
        bindViews()
        statusImageMap.put(
            8,
            Triple(binding.summaryImage, R.string.zm_im_meeting_card_summary_with_uppercase_823878, R.string.zm_im_meeting_card_summary_823878)
        )
        statusImageMap.put(
            4,
            Triple(binding.recordingImage, R.string.zm_im_meeting_card_recording_with_uppercase_823878, R.string.zm_im_meeting_card_recording_823878)
        )
        statusImageMap.put(
            2,
            Triple(binding.transcriptImage, R.string.zm_im_meeting_card_transcript_with_uppercase_823878, R.string.zm_im_meeting_card_transcript_823878)
        )
        statusImageMap.put(
            1,
            Triple(binding.attachmentImage, R.string.zm_im_meeting_card_attachments_with_uppercase_823878, R.string.zm_im_meeting_card_attachments_823878)
        )
    }

    private fun bindViews() {
        binding = ZmMeetingScheduleV2Binding.bind(
            inflate(
                context,
                R.layout.zm_meeting_schedule_v2,
                this
            )
        )
        // Only these four views route through onClick; the card root and the AI image get their
        // own lambda listeners.
        binding.recurring.setOnClickListener(this)
        binding.panelMembers.setOnClickListener(this)
        binding.btnAction.setOnClickListener(this)
        binding.btnChat.setOnClickListener(this)

        // 设置内边距
        val padding = resources.getDimensionPixelSize(R.dimen.zm_padding_medium_size)
        // The same padding on all sides; the layout listener below subtracts paddingStart and
        // paddingEnd to get the usable width.
        setPadding(padding, padding, padding, padding)

        // 设置头像刷新监听
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the avatar limit is computed only from the first
                // layout pass; later width changes do not recompute it.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val availableWidth = width - paddingStart - paddingEnd
                // Measures the widest overflow label so its space is reserved, then clears the
                // text so nothing stale shows before the avatars are drawn.
                binding.txtMoreCount.text = "99+"
                binding.txtMoreCount.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                val moreWidth = binding.txtMoreCount.measuredWidth
                binding.txtMoreCount.text = ""

                binding.txtJoinedCount.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                val joinedCountWidth = binding.txtJoinedCount.measuredWidth

                val margin = binding.txtJoinedCount.layoutParams.let {
                    if (it is ViewGroup.MarginLayoutParams) it.leftMargin else 0
                }
                // Width left for avatars after the overflow label, the joined-count label and that
                // label's left margin.
                val memberAvatarWidth = availableWidth - moreWidth - joinedCountWidth - margin

                val maxAvatarCount = ScheduleMeetingCardHelper.getAvatarSize() - ScheduleMeetingCardHelper.getAvatarOverlap()
                // Each extra avatar costs its size minus the overlap, and the overlap is taken
                // once from the width first. Example: width 192, size 32, overlap 8 gives (192 -
                // 8) / 24 = 7 in integer division. A non-positive step yields 0.
                val newLimit = if (maxAvatarCount > 0) (memberAvatarWidth - ScheduleMeetingCardHelper.getAvatarOverlap()) / maxAvatarCount else 0
                // Clamps negative results, which occur when the labels are wider than the card.
                avatarLimit = if (newLimit < 0) 0 else newLimit
                // Redraws the avatars at once with the new limit, since bind3 may already have run
                // before layout.
                updateMembersPanel()
            }
        })

        // A tap anywhere on the card outside the child views that handle their own clicks opens
        // the meeting details.
        setOnClickListener { v -> onDetailsClick(v) }
    }

    /**
     * Does nothing when the session has no schedule-channel manager or the meeting info is null,
     * so no countdown starts in that case.
     */
    private fun startCountdown() {
        session?.getScheduleChannelMeetingMgr()?.also { mgr ->
            meetingInfo?.also {
                // When the started bit is set, attendees are fetched from the manager by meeting
                // number; updateMembersPanel then draws them.
                if (statusFlags and 1 == 1) {
                    attendees = mgr.searchMeetingAttendees("", it.number)
                }
                countdownTimer.setListener(object : ScheduleMeetingTimerListener {
                    override fun onCountdownChanged(timeLeft: Int) {
                        // A remaining time of zero or less shows the "now" label; otherwise the
                        // plural resource receives the count both as quantity and as format
                        // argument.
                        binding.txtMeetingStatus.text = if (timeLeft <= 0) {
                            resources.getString(R.string.zm_schedule_meeting_status_now_404978)
                        } else {
                            resources.getQuantityString(
                                R.plurals.zm_schedule_meeting_count_donw_404978,
                                timeLeft,
                                timeLeft
                            )
                        }
                    }

                    override fun onDurationChanged(time: String?) {
                        binding.txtDuration.run {
                            text = time
                            contentDescription =
                                resources.getString(R.string.zm_sip_name_duration_90945, time)
                        }
                    }
                })
                // Chooses the timer origin: the actual start time when started, else the scheduled
                // start time when the upcoming bit or the active flag is set. If neither applies,
                // no start time is set, but the timer is still started.
                if (statusFlags and 1 == 1) {
                    countdownTimer.setStartTime(it.startedTime)
                } else if (statusFlags and 16 == 16 || isActive) {
                    countdownTimer.setStartTime(it.startTime)
                }
                countdownTimer.setStatus(statusFlags)
                countdownTimer.setActive(isActive)
                countdownTimer.start()
            }
        }
    }

    /**
     * The action button is hidden when there is no meeting info, when the cancelled bit (8) is
     * set, or when the meeting recurs (recurringType not 0) and is not active.
     */
    private fun shouldHideAction(): Boolean {
        val meetingInfo = meetingInfo ?: return true
        if (statusFlags and 8 == 8) return true
        if (meetingInfo.recurringType.toInt() != 0 && !isActive) return true
        return false
    }

    fun setScheduleMeetingCallback(callback: AbsMessageView.MessageActionListener?) {
        this.callback = callback
    }

    /**
     * Views can be reused for other messages, so every per-message field is overwritten here
     * before redrawing.
     */
    fun bind3(
        messageItem: MessageItem,
        card: MeetingCardInfo,
        sectionExtraParams: SectionExtraParams
    ) {
        this.messageItem = messageItem
        this.session = messageItem.getMessenger()
        this.sectionExtraParams = sectionExtraParams
        this.meetingCard = card
        meetingInfo = messageItem.getScheduleMeetingInfo()
        // Cleared so attendees from an earlier message never show; updateStatus or startCountdown
        // fill it again.
        attendees = null
        sessionId = messageItem.sessionId

        reset()
    }

    /**
     * With null meeting info nothing is redrawn, and the views keep what they last showed.
     */
    private fun reset() {
        meetingInfo?.also { info ->
            statusFlags = info.status.toInt()
            isActive = info.isActive
            refreshUi()
        }
    }

    /**
     * With the upcoming bit set, visibility depends on meetingType being 3; otherwise any
     * recurringType except -1 shows the recurring view.
     */
    private fun isRecurringVisible(meetingInfo: IMProtos.ScheduleMeetingInfo): Boolean {
        return if (statusFlags and 16 == 16) {
            meetingInfo.meetingType.toInt() == 3
        } else {
            meetingInfo.recurringType.toInt() != -1
        }
    }

    /**
     * Needs a manager, meeting info and session; if any is missing, the tap does nothing beyond
     * what already ran.
     */
    private fun onJoinClick() {
        session?.getScheduleChannelMeetingMgr()?.also { mgr ->
            meetingInfo?.also {
                session?.also { sess ->
                    ScheduleMeetingCardHelper.trackClickEvent(
                        sess,
                        sessionId,
                        messageItem?.messageId,
                        9
                    )
                    // Host and attendee both call joinMeeting with the same arguments. Only the
                    // reported action differs: start for the host, join otherwise. The listener
                    // hears of it only when joinMeeting returns true.
                    if (session?.isMyself(it.hostId) == true) {
                        // 主持人入会
                        if (mgr.joinMeeting(sessionId, it.number, it.password)) {
                            callback?.onMessageAction(
                                MessageItemAction.ScheduleMeetingStartMeeting, ScheduleMeetingActionData(
                                    it,
                                    sessionId
                                )
                            )
                        }
                    } else {
                        // 参会人入会
                        if (mgr.joinMeeting(sessionId, it.number, it.password)) {
                            callback?.onMessageAction(
                                MessageItemAction.ScheduleMeetingJoinMeeting, ScheduleMeetingActionData(
                                    it,
                                    sessionId
                                )
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Sends the details action to the listener even without a session; the click tracking needs a
     * session.
     */
    private fun onDetailsClick(v: View) {
        callback?.onMessageAction(
            MessageItemAction.ScheduleMeetingShowMeetingDetailsForScheduleMeeting, ScheduleMeetingActionData(
                meetingInfo
            )
        )
        session?.also {
            ScheduleMeetingCardHelper.trackClickEvent(
                it,
                sessionId,
                messageItem?.messageId,
                4
            )
        }
    }

    private fun onAiImageClick(session: MessengerInstance, v: View) {
        // Passes 1 to the helper when the ended bit (2) is clear and 2 when it is set, then
        // records a click event.
        val click = statusFlags and 2 != 2
        ScheduleMeetingCardHelper.onAiCompanionClick(
            messageItem,
            DisplayUtils.getFragment(this),
            callback,
            if (click) 1 else 2
        )
        ScheduleMeetingCardHelper.trackClickEvent(
            session,
            sessionId,
            messageItem?.messageId,
            7
        )
    }

    private fun onChatClick() {
        callback?.onMessageAction(
            MessageItemAction.ScheduleMeetingChatWithEveryOne,
            ScheduleMeetingActionData(meetingInfo, sessionId)
        )
    }

    private fun onMemberListClick() {
        callback?.onMessageAction(
            MessageItemAction.ScheduleMeetingShowMemberList, ScheduleMeetingActionData(
                meetingInfo,
                sessionId
            )
        )
    }

    /**
     * The recurring tip is sent only when the bean built from the meeting info gives a non-empty
     * string.
     */
    private fun onRecurringTipClick() {
        if (!StringUtils.isEmptyOrNull(ScheduleMeetingBean(meetingInfo).toString())) {
            callback?.onMessageAction(
                MessageItemAction.ScheduleMeetingShowRecurringTip, ScheduleMeetingActionData(
                    meetingInfo
                )
            )
        }
    }

    private fun refreshUi() {
        Logger4.info(TAG, "mScheduleMeetingInfo _type:${meetingInfo?.type}")
        // Resets the normal colours first, because updateStatus may switch to disabled colours for
        // a cancelled meeting. In the reverse order, the cancelled styling would be lost.
        setAllTextColor(false)
        // Runs before updateVisibility because the ended branch fills attendees, which the member
        // panel logic reads.
        updateStatus()
        updateInfoTexts()
        // 设置布局
        updateVisibility()
        updateBackground()
    }

    /**
     * Active cards use the pre-meeting background; inactive ones pick a bordered or borderless
     * variant from the section parameters.
     */
    private fun updateBackground() {
        setBackground(
            context.getDrawable(
                if (isActive) {
                    R.drawable.zm_msg_preview_bg_for_pre_meeting_card
                } else {
                    if (sectionExtraParams?.withoutBottomBorder == true) {
                        R.drawable.zm_meeting_card_deactive_bg_without_bottom_border
                    } else {
                        R.drawable.zm_meeting_card_deactive_bg
                    }
                }
            )
        )
    }

    /**
     * When both start and end time are 0, the recurring label replaces the formatted date range.
     */
    private fun updateInfoTexts() {
        val meetingInfo = this.meetingInfo ?: return
        binding.txtHost.text =
            context.getString(R.string.zm_schedule_meeting_host_786048, meetingInfo.hostName)
        binding.txtInviteesCount.text = context.resources.getQuantityString(
            R.plurals.zm_schedule_meeting_invitees_count_786048,
            meetingInfo.inviteeCount,
            meetingInfo.inviteeCount
        )
        binding.txtMeetingTitle.text = meetingInfo.topic
        if (meetingInfo.startTime.toInt() == 0 && meetingInfo.endTime.toInt() == 0) {
            binding.txtDate.text = context.getString(R.string.zm_schedule_meeting_recurring_397534)
        } else {
            val time = ScheduleMeetingCardHelper.formatMeetingTime(meetingInfo, context)
            binding.txtDate.setDateTime(time.first, time.second)
        }
    }

    /**
     * Returns before touching any view when the session is null, so visibilities from the previous
     * bind stay as they were.
     */
    private fun updateVisibility() {
        val meetingInfo = this.meetingInfo ?: return
        val session = this.session ?: return
        val isCancel = statusFlags and 8 == 8
        binding.recurring.visibility =
            if (isRecurringVisible(meetingInfo)) View.VISIBLE else View.GONE
        // 会议摘要
        binding.aiImage.run {
            visibility = if (ScheduleMeetingCardHelper.isAiCompanionEnabled(session)) View.VISIBLE else View.GONE
            // Rebound on each refresh so the lambda captures the current session.
            setOnClickListener { v -> onAiImageClick(session, v) }
            isEnabled = !isCancel
        }
        binding.recurring.isEnabled = !isCancel
        // 与会人
        binding.panelMembers.visibility =
            if (CollectionUtils.isEmpty(attendees)) View.GONE else View.VISIBLE
        binding.btnChat.visibility =
            if (meetingInfo.showChatButton) View.VISIBLE else View.GONE
        binding.txtInviteesCount.visibility = if (meetingInfo.inviteeCount > 0) {
            View.VISIBLE
        } else View.GONE
        // The host divider follows the invitee count: no invitees means no divider.
        binding.hostDivider.visibility = if (binding.txtInviteesCount.visibility == View.VISIBLE) {
            View.VISIBLE
        } else View.GONE
        // 会议附件
        meetingCard?.run {
            // Attachment icons depend on the card's file flags; without a card they are left as
            // they were.
            ScheduleMeetingCardHelper.updateAttachmentIcons(binding.attachmentGroupView, binding.attachmentsText, statusImageMap, getFileFlags())
        }
        // ACTION BUTTONS
        binding.actionDivider.visibility =
            if (binding.aiImage.isVisible || binding.btnChat.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The whole action row hides only when both the divider and the action button are hidden;
        // btnAction visibility was already set in updateStatus.
        binding.actionLayout.visibility =
            if (binding.actionDivider.isVisible || binding.btnAction.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Overrides the attendee-based panelMembers visibility set above. The panel ends up
        // visible when the started bit is set, or the ended bit is set with attendees.
        updateMembersPanel()
    }

    /**
     * Returns early without a session or meeting info. The status views are hidden and the
     * strike-through is cleared first, so a reused view starts from a neutral state.
     */
    private fun updateStatus() {
        val session = session ?: return
        val meetingInfo = meetingInfo ?: return
        var isStatusVisible = false
        binding.txtStatus.visibility = View.GONE
        binding.txtMeetingStatus.visibility = View.GONE
        binding.txtDuration.visibility = View.GONE
        binding.txtMeetingTitle.run {
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        val actionButton = binding.btnAction
        // 主持人显示开始会议，参会人显示加入会议.
        if (shouldHideAction()) {
            actionButton.visibility = View.GONE
        } else {
            actionButton.visibility = View.VISIBLE
            session.getScheduleChannelMeetingMgr()?.also { mgr ->
                session.zoomMessenger?.myself?.also { me ->
                    val isUserInMeeting = mgr.isUserInMeeting(me.jid, meetingInfo.number)
                    actionButton.isEnabled = !isUserInMeeting
                    actionButton.text = if (session.isMyself(meetingInfo.hostId)) {
                        // 主持人
                        if (isUserInMeeting) {
                            actionButton.context.getString(R.string.zm_lbl_start_a_meeting_403153)
                        } else {
                            actionButton.context.getString(R.string.zm_btn_start)
                        }
                    } else {
                        // 参会人
                        if (isUserInMeeting) {
                            actionButton.context.getString(R.string.zm_lbl_join_a_meeting_403153)
                        } else {
                            actionButton.context.getString(R.string.zm_lbl_join_a_meeting_21854)
                        }
                    }
                }
            }
        }
        // The when branch runs only for the first matching bit, in the order 1, 16, 2, 4, 8.
        // Example: status 0x18 (upcoming and cancelled) takes the upcoming branch, so the
        // cancelled label and strike-through are not applied.
        if (statusFlags != 0) {
            when {
                statusFlags and 0x1 == 0x1 -> {
                    // 会议已开始
                    isStatusVisible = true
                    binding.txtStatus.visibility = View.GONE
                    binding.txtMeetingStatus.visibility = View.GONE
                    binding.txtDuration.visibility = View.VISIBLE
                    startCountdown()
                }
                // 即将开始
                statusFlags and 0x10 == 0x10 -> {
                    binding.txtMeetingStatus.visibility = View.VISIBLE
                    // A start time already in the past shows "now" directly; otherwise the
                    // countdown timer takes over the label.
                    if (CmmTime.now() - meetingInfo.startTime > 0) {
                        binding.txtMeetingStatus.setText(R.string.zm_schedule_meeting_status_now_404978)
                    } else {
                        startCountdown()
                    }
                }
                // 已经结束
                statusFlags and 0x2 == 0x2 -> {
                    binding.txtStatus.visibility = View.GONE
                    binding.txtMeetingStatus.visibility = View.GONE
                    countdownTimer.stop()
                    // In the ended state attendees come from the meeting info instead of the
                    // manager search.
                    attendees = meetingInfo.attendeeListList
                }
                statusFlags and 0x4 == 0x4 -> {
                    // 展示: 该会议已被更改
                    binding.txtStatus.run {
                        visibility = View.VISIBLE
                        setText(R.string.zm_schedule_meeting_status_changed_311995)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.zm_schedule_meeting_changed
                            )
                        )
                    }
                }
                // 已取消
                statusFlags and 0x8 == 0x8 -> {
                    binding.txtStatus.run {
                        visibility = View.VISIBLE
                        setText(R.string.zm_schedule_meeting_status_cancelled_311995)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_text_strong_error
                            )
                        )
                    }
                    binding.txtMeetingTitle.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    setAllTextColor(true)
                }
            }
        }
        // 会议处于活跃状态但未展示进行中状态
        if (isActive && !isStatusVisible) {
            // Only the started branch sets isStatusVisible, so an active meeting in any other
            // state also gets the now-or-countdown label.
            binding.txtMeetingStatus.visibility = View.VISIBLE
            if (CmmTime.now() - meetingInfo.startTime > 0) {
                binding.txtMeetingStatus.setText(R.string.zm_schedule_meeting_status_now_404978)
            } else {
                startCountdown()
            }
        }
    }

    /**
     * Avatars are drawn only when attendees is non-null. The helper gets the full size and the
     * shared avatarLimit and decides the overflow count.
     */
    private fun updateMembersPanel() {
        val session = session ?: return
        val attendees = attendees
        attendees?.run {
            ScheduleMeetingCardHelper.showAttendeeAvatars(
                session,
                binding.panelAvatars,
                binding.txtMoreCount,
                this,
                size,
                avatarLimit
            )
        }

        // Started always shows the panel; ended shows it only with a non-empty list. Every other
        // state hides it, even if attendees exist.
        binding.panelMembers.visibility =
            if (statusFlags and 1 == 1 || (statusFlags and 2 == 2 && !CollectionUtils.isEmpty(attendees))) View.VISIBLE else View.GONE
    }

    /**
     * For cancelled meetings both tiers get the same disabled colour; otherwise title, date, host
     * and invitees use the stronger colour and the attachment text the weaker one.
     */
    private fun setAllTextColor(isCancel: Boolean) {
        val primary: Int
        val secondary: Int
        if (isCancel) {
            primary = context.getColor(R.color.state_state_disable)
            secondary = context.getColor(R.color.state_state_disable)
        } else {
            primary = context.getColor(R.color.text_text_stronger_neutral)
            secondary = context.getColor(R.color.text_text_strong_neutral)
        }
        binding.txtMeetingTitle.setTextColor(primary)
        binding.txtDate.setTextColor(primary)
        binding.txtHost.setTextColor(primary)
        binding.txtInviteesCount.setTextColor(primary)

        binding.attachmentsText.setTextColor(secondary)
    }

    /**
     * Dispatches only the four views registered in bindViews; other views that reach this listener
     * are ignored.
     */
    override fun onClick(v: View) {
        if (v == binding.btnAction) {
            onJoinClick()
        } else if (v == binding.panelMembers) {
            onMemberListClick()
        } else if (v == binding.recurring) {
            onRecurringTipClick()
        } else if (v == binding.btnChat) {
            onChatClick()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so its listener no longer writes countdown or duration text into a
        // detached card.
        countdownTimer.stop()
    }
}
