/*
 * Binds one voicemail message of a chat-mail thread into a RecyclerView row. bind() picks a
 * deleted, trashed or playable layout, then fills in the name, avatar, member badge, time and read
 * or follow-up icon. It also wires click handlers that reach playback through the adapter's
 * viewModel.mediaManager. The media manager reports progress back through mediaListener, which
 * switches the toggle button between play, pause and loading, shows the resume button only while
 * paused, and rewrites the remaining-time text. Transcription expansion is stored per message id
 * in the viewModel, so a recycled holder restores it on bind. The transcription view is inflated
 * from the ViewStub at most once and then reused.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.content.Context
import android.view.View
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import us.zoom.module.api.IMainService
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.badge.ZMPrismTextBadgeImageView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.TintableDrawable
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailSessionThreadMsgItemBinding
import us.zoom.zmsg.cmmlib.CmmTime
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton

class ChatMailThreadViewHolder(
    itemView: View,
    ivStatus: ZMPrismImageView,
    avatarView: ZMPrismAvatarView,
    tvName: ZMPrismTextView,
    badgeStatus: ZMPrismTextBadgeImageView,
    tvTime: ZMPrismTextView,
    layoutMessageBody: ZMPrismLinearLayout,
    iconVoicemail: ZMPrismImageView,
    tvDuration: ZMPrismTextView,
    tvMessage: ZMPrismTextView,
    btnToggle: AudioPlayerControllerButton,
    btnResume: ZMPrismButton,
    btnToggleTranscription: ZMPrismButton,
    layoutDetail: ZMPrismConstraintLayout,
    vsTranscriptionView: ViewStub,
) : RecyclerView.ViewHolder(itemView) {

    val ivStatus: ZMPrismImageView = ivStatus
    val avatarView: ZMPrismAvatarView = avatarView
    val tvName: ZMPrismTextView = tvName
    val badgeStatus: ZMPrismTextBadgeImageView = badgeStatus
    val tvTime: ZMPrismTextView = tvTime
    val layoutMessageBody: ZMPrismLinearLayout = layoutMessageBody
    val iconVoicemail: ZMPrismImageView = iconVoicemail
    val tvDuration: ZMPrismTextView = tvDuration
    val tvMessage: ZMPrismTextView = tvMessage
    val btnToggle: AudioPlayerControllerButton = btnToggle
    val btnResume: ZMPrismButton = btnResume
    val btnToggleTranscription: ZMPrismButton = btnToggleTranscription
    val layoutDetail: ZMPrismConstraintLayout = layoutDetail
    val vsTranscriptionView: ViewStub = vsTranscriptionView
    /**
     * The item from the latest non-deleted bind, or null before the first one.
     * mediaListener.getVoicemailId returns its id so playback callbacks can be matched to this
     * row. The duration and transcription helpers also read it.
     */
    private var message: CmmChatMailMessageBean? = null

    // 缓存 transcription view，避免重复 inflate
    private var transcriptionView: PBXChatMailMessageTranscriptionView? = null
    /**
     * Tracks whether the transcription is open for the bound message. bind() reloads it from the
     * viewModel, and the deleted and trashed states reset it to false.
     */
    private var isTranscriptionExpanded: Boolean = false

    companion object {

        /**
         * Set as the toggle button's click action in bind() while videomail is restricted, in
         * place of starting playback.
         */
        private fun showVideomailRestrictToast(context: Context, view: View) {
            ZMPrismToast.make(
                context,
                context.getString(R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030)
            )
                .setSentiment(3)
                .show()
        }

        /**
         * Click action for the toggle button when the IP restriction applies and the videomail
         * restriction does not.
         */
        private fun showIpRestrictToast(context: Context, view: View) {
            ZMPrismToast.make(
                context,
                context.getString(R.string.zm_pbx_voicemail_restrict_ip_reason_425910)
            )
                .setSentiment(3)
                .show()
        }

        /**
         * Runs only when bind() found no restriction. Taps are ignored while the button is
         * loading. If a my-notes session is in progress, the service's dialog is shown instead of
         * playing. Otherwise the media manager toggles this item with true, whereas onResumeClick
         * passes false.
         */
        private fun onPlayClick(
            holder: ChatMailThreadViewHolder,
            adapter: MessageThreadAdapter,
            item: CmmChatMailMessageBean,
            view: View
        ) {
            if (holder.btnToggle.isLoading()) return

            val mIMainService = ServiceLocator.getInstance().getService(IMainService::class.java)
            if (mIMainService != null && mIMainService.isMyNotesInProgress) {
                mIMainService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                return
            }

            adapter.viewModel.mediaManager.toggle(item, true)

            // 如果之前没有查看过，自动展开显示语音转文字
            if (!item.isReadFlag && PbxFeatureUtils.isTranscriptionEnabled()) {
                holder.showTranscription()
            }
        }

        private fun handleTranscriptionClick(holder: ChatMailThreadViewHolder, view:  View) {
            holder.toggleTranscription()
        }

        /**
         * btnResume's listener is set in bind() whatever the restrictions are, so this method
         * checks the videomail restriction itself before doing anything. It does not check the IP
         * restriction. It applies the same my-notes guard as onPlayClick.
         */
        private fun onResumeClick(
            context: Context,
            adapter: MessageThreadAdapter,
            item: CmmChatMailMessageBean,
            view: View
        ) {
            if (RestrictionChecker.isVideomailRestricted()) {
                ZMPrismToast.make(
                    context,
                    context.getString(R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030)
                )
                    .setSentiment(3)
                    .show()
                return
            }

            val mIMainService = ServiceLocator.getInstance().getService(IMainService::class.java)
            if (mIMainService != null && mIMainService.isMyNotesInProgress) {
                mIMainService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                return
            }

            adapter.viewModel.mediaManager.toggle(item, false)
        }

        private fun updateDuration(holder: ChatMailThreadViewHolder, duration: Int) {
            holder.setDurationText(duration)
        }

        /**
         * Returning true consumes the long press, so no ordinary click follows it. The adapter
         * receives both the view and the item.
         */
        private fun handleLongClick(
            adapter: MessageThreadAdapter,
            item: CmmChatMailMessageBean,
            view: View
        ): Boolean {
            adapter.dispatchLongClick(view, item)
            return true
        }

        private fun announceAfterBind(holder: ChatMailThreadViewHolder, item: CmmChatMailMessageBean, context: Context) {
            holder.announceItem(item, context)
        }
    }


    /**
     * Exposed for the media manager. Every state except PAUSE hides btnResume, and the same
     * mapping is repeated in applyMediaStatus for the state read at bind time.
     */
    val mediaListener: PBXChatMailThreadMediaManager.PlaybackListener = object : PBXChatMailThreadMediaManager.PlaybackListener{
        override fun getVoicemailId(): String? {
            return message?.id
        }

        override fun onLoading() {
            btnToggle.showLoadingState()
            btnResume.visibility = View.GONE
        }

        override fun onPause() {
            btnToggle.showPlayState()
            btnResume.visibility = View.VISIBLE
        }

        override fun onPlaying() {
            btnToggle.showPauseState()
            btnResume.visibility = View.GONE
        }

        // A position of 0 makes setDurationText show the full duration again.
        override fun onStop() {
            btnToggle.showPlayState()
            btnResume.visibility = View.GONE
            updateDuration(this@ChatMailThreadViewHolder, 0)
        }

        // The position is subtracted from the media duration, so the text counts down. For
        // example, a duration of 30 and a position of 12 display the formatted value 18.
        override fun onProgress(currentPosition: Int) {
            updateDuration(this@ChatMailThreadViewHolder, currentPosition)
        }
    }

    /**
     * Runs after mediaListener's initializer because of declaration order. Drawables, the
     * description provider and the transcription listener are set once per holder rather than on
     * every bind.
     */
    init {
        setupPlayButton()
        setupListeners()
    }

    /**
     * Convenience constructor that pulls each view out of the generated item binding in the
     * primary constructor's order.
     */
    constructor(binding: ZmPbxChatmailSessionThreadMsgItemBinding) : this(
        binding.root,
        binding.ivStatus,
        binding.avatar,
        binding.tvName,
        binding.badgeStatus,
        binding.tvTime,
        binding.layoutMessageBody,
        binding.iconVoicemail,
        binding.tvDuration,
        binding.tvMessage,
        binding.btnToggle,
        binding.btnResume,
        binding.btnToggleTranscription,
        binding.layoutDetail,
        binding.vsTranscriptionView,
    )

    fun getMessageId(): String? {
        return message?.id
    }


    /**
     * Returns 0 when no message is bound or the message has no media file.
     */
    private fun getDuration(): Long {
        return message?.mediaFile?.getDuration() ?: 0L
    }


    /**
     * 更新消息的展开状态到 ViewModel
     */
    private fun updateExpanded(isNeedUpdate: Boolean) {
        val itemId = message?.id ?: return
        (bindingAdapter as? MessageThreadAdapter)?.viewModel?.setMessageExpanded(itemId, isNeedUpdate)
    }

    /**
     * 显示语音转文字视图
     */
    private fun showTranscription() {

        // The videomail restriction also blocks opening the transcription, whether it is reached
        // from the transcription button or from the auto-expand in onPlayClick.
        if(RestrictionChecker.isVideomailRestricted()){
            ZMPrismToast.make(
                itemView.context,
                itemView.context.getString(R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030)
            )
                .setSentiment(3)
                .show()
            return
        }

        // 第一次显示时才 inflate view
        if (transcriptionView == null) {
            // A ViewStub can be inflated only once, because it removes itself from its parent. The
            // resulting view is therefore cached in transcriptionView and reused on later calls
            // and binds.
            val inflatedView = vsTranscriptionView.inflate()
            transcriptionView = inflatedView as? PBXChatMailMessageTranscriptionView
            // This runs only on first creation. A reused view keeps whatever visibility state it
            // had inside.
            transcriptionView?.setTranscriptionVisible(false, null)
        }

        // 设置 message 数据（无论是第一次创建还是复用，都需要更新数据）
        transcriptionView?.setMessage(message)

        layoutDetail.visibility = View.VISIBLE
        transcriptionView?.visibility = View.VISIBLE
        isTranscriptionExpanded = true
        // Keeps the bean's selected flag equal to the expanded state. hideTranscription clears it.
        message?.setSelected(true)
        updateExpanded(true)
        // The button stays visible while the transcription is expanded so the user can collapse
        // it, and its label switches to the hide text.
        btnToggleTranscription.visibility = View.VISIBLE
        btnToggleTranscription.text = itemView.context.getString(R.string.zm_pbx_chatmail_thread_msg_hide_transcription_976866)
    }

    /**
     * 隐藏语音转文字视图
     */
    private fun hideTranscription() {

        layoutDetail.visibility = View.GONE
        transcriptionView?.visibility = View.GONE
        isTranscriptionExpanded = false
        message?.setSelected(false)
        updateExpanded(false)
        // This rule only checks the unread flag, so collapsing a read message removes the button.
        // The next bind applies the fuller condition from bind().
        btnToggleTranscription.visibility = if(message?.isReadFlag == false) View.VISIBLE else View.GONE
        btnToggleTranscription.text = itemView.context.getString(R.string.zm_pbx_chatmail_thread_msg_view_transcription_976866)
    }

    private fun setupPlayButton() {
        btnToggle.apply {
            setPlayDrawableRes(R.drawable.zm_ic_play_circle_filled)
            setPauseDrawableRes(R.drawable.zm_ic_stop_circle_filled)
            setLoadingDrawableRes(R.drawable.zm_prism_loading_icon_animated)
            // The provider holds this holder so it can read tvDuration each time a description is
            // needed.
            setContentDescriptionProvider(ButtonDescriptionProvider(context, this@ChatMailThreadViewHolder))
        }
    }

    private fun setupListeners() {
        // The holder here is `this` from the enclosing class, because the lambda has no receiver
        // of its own.
        btnToggleTranscription.setOnClickListener { view: View -> handleTranscriptionClick(this, view) }

    }

    /**
     * 切换转文字视图的显示/隐藏状态
     */
    fun toggleTranscription() {
        if (isTranscriptionExpanded) {
            hideTranscription()
        } else {
            showTranscription()
        }
    }

    /**
     * Steps run in order and return early. A deleted item returns before message is set or the
     * long-click handler is attached. A trashed item returns after the name, badge and time are
     * filled but before any playback controls are set. isNewMessage affects only the screen-reader
     * announcement.
     */
    fun bind(
        adapter: MessageThreadAdapter,
        item: CmmChatMailMessageBean,
        isNewMessage: Boolean = false
    ) {
        val context = itemView.context
        if (item.isDeletedFlag) {
            showDeletedState(context)
            return
        }
        message = item
        itemView.setOnLongClickListener { handleLongClick(adapter, item, it) }

        tvName.visibility = View.VISIBLE
        // If the buddy is not cached, a fetch is requested and then the cache is read again. If
        // the result is still null, the row falls back to a default avatar builder and the
        // transparent fill.
        if (ZMPhoneSearchHelper.getInstance().getBuddyByJid(item.jid) == null) {
            ZMPhoneSearchHelper.getInstance().requestBuddyByJid(item.jid)
        }
        val buddyMetaInfo = ZMPhoneSearchHelper.getInstance().getBuddyByJid(item.jid)
        // Set to 1 only when the buddy is known and its jid equals my jid. Later it hides the
        // transcription button for my own unread messages.
        var isSelf = 0
        val background = layoutMessageBody.background
        if (buddyMetaInfo != null) {
            if(CmmSIPMessageManager.getInstance().getMyJid() == item.jid) {
                tvName.text = context.getString(R.string.zm_lbl_content_you)
                if (background is TintableDrawable) {
                    background.setFillColor(
                        context.getColor(R.color.fill_fill_subtler_primary)
                    )
                }
                iconVoicemail.contentDescription = context.getString(R.string.zm_accessibility_sent_19147)
                isSelf = 1
            }else {
                tvName.text = buddyMetaInfo.screenName
                if (background is TintableDrawable) {
                    background.setFillColor(
                        context.getColor(R.color.fill_fill_contrary_subtler_transparent)
                    )
                }
                // The content description is cleared so a recycled row does not keep the "sent"
                // description from a message of my own.
                iconVoicemail.contentDescription = null
            }
            val builder = AvatarController.Companion.from(avatarView)
            val params = AvatarParamsFactory.getAvatarControllerParamsBuilder(buddyMetaInfo)
            builder.bind(params)
        } else {
            val builder = AvatarController.Companion.from(avatarView)
            val params = AvatarController.Builder(true)
            builder.bind(params)
            if (background is TintableDrawable) {
                background.setFillColor(
                    context.getColor(R.color.fill_fill_contrary_subtler_transparent)
                )
            }
        }

        // Badge priority is owner first, then removed, then a missing member2, which gets the
        // deleted label. For example, a member2 flagged both owner and removed shows only the
        // owner label.
        if (item.member2?.isOwnerFlag == true) {
            badgeStatus.text = context.getString(R.string.zm_pbx_chatmail_msg_owner_976866)
            badgeStatus.visibility = View.VISIBLE
        } else if (item.member2?.isRemovedState == true) {
            badgeStatus.text = context.getString(R.string.zm_pbx_chatmail_msg_removed_976866)
            badgeStatus.visibility = View.VISIBLE
        } else if (item.member2 == null) {
            badgeStatus.text = context.getString(R.string.zm_lbl_icon_deleted_147326)
            badgeStatus.visibility = View.VISIBLE
        } else {
            badgeStatus.visibility = View.GONE
        }
        tvTime.visibility = View.VISIBLE
        tvTime.text = TimeFormatter.formatTime(context, item.createTime)
        // A trashed item keeps the name, badge and time set above, but its body is replaced by a
        // countdown text.
        if (item.isTrashed) {
            showTrashedState(context, item)
            return
        }
        // Width is reset to WRAP_CONTENT because showTrashedState sets it to 0 on this same view,
        // and a recycled row may have shown a trashed item.
        val params = layoutMessageBody.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutMessageBody.layoutParams = params
        layoutMessageBody.requestLayout()
        tvMessage.text = context.getString(R.string.zm_sip_voicemail_37980)
        tvDuration.visibility = View.VISIBLE
        // Starts the remaining-time text from the media manager's current position for this id, so
        // a row rebound during playback continues its countdown.
        setDurationText(adapter.viewModel.mediaManager.getCurrentPosition(item.id))
        // Applies this item's current media status so a recycled row does not show the previous
        // item's button state.
        val mediaStatus = adapter.viewModel.mediaManager.getMediaStatus(item)
        applyMediaStatus(mediaStatus)
        btnToggle.visibility = View.VISIBLE
        // The videomail restriction is checked before the IP restriction. Each one tints the
        // button with the disabled color and replaces its click action with the matching toast.
        if (RestrictionChecker.isVideomailRestricted()) {
            btnToggle.setTint(context.getColorStateList(R.color.state_state_disable))
            btnToggle.setOnClickListener { view: View -> showVideomailRestrictToast(context, view) }
        } else if (ZPhoneServerProvider.isIpRestricted()) {
            btnToggle.setTint(context.getColorStateList(R.color.state_state_disable))
            btnToggle.setOnClickListener { view: View -> showIpRestrictToast(context, view) }
        } else {
            // Normal playback behavior when restrictions are not active
            btnToggle.resetTint()
            btnToggle.setOnClickListener { view: View -> onPlayClick(this, adapter, item, view) }
        }
        // Attached unconditionally. onResumeClick performs the videomail check itself.
        btnResume.setOnClickListener { view: View -> onResumeClick(context, adapter, item, view) }
        // The expanded state comes from the viewModel by item id rather than from this holder's
        // previous value, since the holder may have shown another message.
        isTranscriptionExpanded = adapter.viewModel.isMessageExpanded(item.id)
        if (isTranscriptionExpanded) {
            // Uses the same one-time inflation as showTranscription, because expansion can be
            // restored here before the user ever taps the button.
            if (transcriptionView == null) {
                val inflatedView = vsTranscriptionView.inflate()
                transcriptionView = inflatedView as? PBXChatMailMessageTranscriptionView
                transcriptionView?.setTranscriptionVisible(false, null)
            }
            transcriptionView?.setMessage(item)
            layoutDetail.visibility = View.VISIBLE
            transcriptionView?.visibility = View.VISIBLE
        } else {
            layoutDetail.visibility = View.GONE
            transcriptionView?.visibility = View.GONE
        }

        btnToggleTranscription.text = itemView.context.getString(
            if (isTranscriptionExpanded) R.string.zm_pbx_chatmail_thread_msg_hide_transcription_976866
            else R.string.zm_pbx_chatmail_thread_msg_view_transcription_976866)
        // The button shows only when transcription is enabled, and in addition either the message
        // is open or it is someone else's unread message with isEnableTransFlag set. For example,
        // after such a message is read and collapsed, the next bind hides the button.
        btnToggleTranscription.visibility =
            if (PbxFeatureUtils.isTranscriptionEnabled() && ((isSelf == 0 && !item.isReadFlag && item.isEnableTransFlag) || isTranscriptionExpanded))
                View.VISIBLE else View.GONE
        updateUnreadIcon(item)
        if (isNewMessage) {
            if (AccessibilityUtils.isScreenReaderEnabled(context)) {
                // Posted so the announcement runs after this bind returns, when the name, time,
                // message and duration texts all hold the new item's values.
                itemView.post { announceAfterBind(this, item, context) }
            }
        }
    }

    /**
     * Hides every control and the detail area and shows a fixed deleted-message avatar. It removes
     * the long-press handler so a deleted row opens no menu.
     */
    private fun showDeletedState(context: Context) {
       itemView.setOnLongClickListener(null)

        val builder = AvatarController.Builder(true)
        builder.setResource(R.drawable.ic_pbx_chat_mail_thread_deleted_message, null)
        val avatarController = AvatarController.Companion.from(avatarView)
        avatarController.bind(builder)
        tvMessage.text = context.getString(R.string.zm_pbx_chatmail_thread_msg_body_deleted_976866)
        tvName.visibility = View.GONE
        badgeStatus.visibility = View.GONE
        tvTime.visibility = View.GONE
        tvDuration.visibility = View.GONE
        btnToggle.visibility = View.GONE
        btnResume.visibility = View.GONE
        ivStatus.visibility = View.GONE
        btnToggleTranscription.visibility = View.GONE
        layoutDetail.visibility = View.GONE
        isTranscriptionExpanded = false
        val background = layoutMessageBody.background
        if (background is TintableDrawable) {
            background.setFillColor(
                context.getColor(R.color.fill_fill_contrary_subtler_transparent)
            )
        }
    }

    /**
     * Joins the parts with ", " in this order: status, name, badge if visible, time, message,
     * duration. For example, an unread follow-up item starts with the unread label, then the
     * follow-up label, then the name. listOfNotNull drops only null parts, so an empty text is
     * still included.
     */
    private fun announceItem(item: CmmChatMailMessageBean, context: Context) {
        val statusPart: String? = when {
            !item.isReadFlag && item.isFollowUpFlag ->
                "${context.getString(R.string.zm_sip_voicemail_filter_unread_332852)}, ${
                    context.getString(
                        R.string.zm_sip_voicemail_filter_follow_up_332852
                    )
                }"

            !item.isReadFlag ->
                context.getString(R.string.zm_sip_voicemail_filter_unread_332852)

            item.isFollowUpFlag ->
                context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)

            else -> null
        }

        val parts = listOfNotNull(
            statusPart,
            tvName.text.toString(),
            if (badgeStatus.visibility == View.VISIBLE) badgeStatus.text.toString() else null,
            tvTime.text.toString(),
            tvMessage.text.toString(),
            tvDuration.text.toString()
        )

        val accessibilityText = parts.joinToString(", ")
        AccessibilityUtils.announceForAccessibility(itemView, accessibilityText, false)
    }

    /**
     * Uses the same precedence as announceItem: unread with follow-up shows the combined icon,
     * then unread alone, then follow-up alone. Otherwise the icon is hidden.
     */
    private fun updateUnreadIcon(item: CmmChatMailMessageBean) {
        val context = ivStatus.context

        when {
            !item.isReadFlag && item.isFollowUpFlag -> {
                ivStatus.setImageResource(R.drawable.zm_ic_voicemail_unread_and_follow_up)
                ivStatus.visibility = View.VISIBLE
                ivStatus.contentDescription = context.getString(
                    R.string.zm_sip_voicemail_filter_unread_332852
                ) + ", " + context.getString(
                    R.string.zm_sip_voicemail_filter_follow_up_332852
                )
            }

            !item.isReadFlag -> {
                ivStatus.setImageResource(R.drawable.zm_unread_voicemail)
                ivStatus.visibility = View.VISIBLE
                ivStatus.contentDescription = context.getString(
                    R.string.zm_sip_voicemail_filter_unread_332852
                )
            }

            item.isFollowUpFlag -> {
                ivStatus.setImageResource(R.drawable.zm_follow_up_voicemail)
                ivStatus.visibility = View.VISIBLE
                ivStatus.contentDescription = context.getString(
                    R.string.zm_sip_voicemail_filter_follow_up_332852
                )
            }

            else -> {
                ivStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the time remaining rather than the time played, computed as the media duration minus
     * the given position.
     */
    private fun setDurationText(time: Int) {
        val duration = getDuration()
        tvDuration.text = TimeFormatter.formatDuration(duration - time)
    }

    /**
     * Used at bind time with the status reported by the media manager. It maps states to buttons
     * exactly as mediaListener's callbacks do.
     */
    private fun applyMediaStatus(status: PBXChatMailThreadMediaManager.MediaStatus) {
        when (status) {
            PBXChatMailThreadMediaManager.MediaStatus.PLAYING -> {
                btnToggle.showPauseState()
                btnResume.visibility = View.GONE
            }

            PBXChatMailThreadMediaManager.MediaStatus.PAUSE -> {
                btnToggle.showPlayState()
                btnResume.visibility = View.VISIBLE
            }

            PBXChatMailThreadMediaManager.MediaStatus.STOP -> {
                btnToggle.showPlayState()
                btnResume.visibility = View.GONE
            }

            PBXChatMailThreadMediaManager.MediaStatus.LOADING -> {
                btnToggle.showLoadingState()
                btnResume.visibility = View.GONE
            }
        }
    }

    private fun showTrashedState(context: Context, item: CmmChatMailMessageBean) {
        // deletedTimeMillis is multiplied by 1000, so it is treated as seconds. The result is the
        // time left until deletion plus the retention period, in days, rounded. For example, with
        // 30 retention days and 10.4 days passed since deletion, 19.6 rounds to 20.
        val remainingDays =
            ((item.deletedTimeMillis * 1000 + ZPhoneServerProvider.getTrashRetentionDays() * 24 * 3600 * 1000L - CmmTime.currentTimeMillis()) / (24 * 3600 * 1000.0)).roundToInt()
        tvMessage.text = context.resources.getQuantityString(
            R.plurals.zm_pbx_chatmail_thread_msg_body_deleted_enable_trash_1046048,
            remainingDays,
            remainingDays
        )
        tvDuration.visibility = View.GONE
        btnToggle.visibility = View.GONE
        btnResume.visibility = View.GONE
        ivStatus.visibility = View.GONE
        btnToggleTranscription.visibility = View.GONE
        layoutDetail.visibility = View.GONE
        isTranscriptionExpanded = false
        val background = layoutMessageBody.background
        if (background is TintableDrawable) {
            background.setFillColor(
                context.getColor(R.color.fill_fill_contrary_subtler_transparent)
            )
        }
        val params = layoutMessageBody.layoutParams as ConstraintLayout.LayoutParams
        // A width of 0 means match constraints in ConstraintLayout, so the trashed body stretches
        // across its constraints. bind() sets WRAP_CONTENT again for playable items.
        params.width = 0
        layoutMessageBody.layoutParams = params
        layoutMessageBody.requestLayout()
    }
}
