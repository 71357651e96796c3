/*
 * Binds one shared voicemail of a chat-mail thread into a RecyclerView row and keeps its player
 * buttons, duration countdown, transcription panel and spoken summary in step with that message.
 * bindItem is the entry point: it picks either a deleted placeholder or the full message, looks up
 * the sender, guards play and resume behind restriction checks, and restores the expanded state
 * that the adapter's view model keeps per message id. The last bound bean lives in currentItem,
 * and the playback listener, the countdown and the transcription toggles all read it when they
 * run. The media manager pushes later state changes through mediaListener, while applyMediaStatus
 * sets the same states once at bind time.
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
import us.zoom.proguard.AccessibilityDescHelper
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
import us.zoom.videomeetings.databinding.ZmPbxChatmailSharedMsgDetailViewBinding
import us.zoom.zmsg.cmmlib.CmmTime
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton

/**
 * Keeps a direct reference to every child view, so binding and callbacks never look views up; the
 * secondary constructor fills them from the generated binding.
 */
class ChatMailThreadViewHolder2(
    itemView: View,
    val ivStatus: ZMPrismImageView,
    val avatarView: ZMPrismAvatarView,
    val tvName: ZMPrismTextView,
    val badgeStatus: ZMPrismTextBadgeImageView,
    val tvTime: ZMPrismTextView,
    val layoutDeletedMessage: ZMPrismLinearLayout,
    val tvDeletedMessage: ZMPrismTextView,
    val layoutSharedMsgBody: ZMPrismConstraintLayout,
    val tvOriginalGroupName: ZMPrismTextView,
    val tvOriginalName: ZMPrismTextView,
    val tvOriginalTime: ZMPrismTextView,
    val layoutMessageBody: ZMPrismLinearLayout,
    val iconVoicemail: ZMPrismImageView,
    val tvDuration: ZMPrismTextView,
    val tvMessage: ZMPrismTextView,
    val btnToggle: AudioPlayerControllerButton,
    val btnResume: ZMPrismButton,
    val btnViewTranscription: ZMPrismButton,
    val vsTranscriptionView: ViewStub,
) : RecyclerView.ViewHolder(itemView) {

    constructor(binding: ZmPbxChatmailSharedMsgDetailViewBinding) : this(
        itemView = binding.root,
        ivStatus = binding.ivStatus,
        avatarView = binding.avatar,
        tvName = binding.tvName,
        badgeStatus = binding.badgeStatus,
        tvTime = binding.tvTime,
        layoutDeletedMessage = binding.layoutDeletedMessage,
        tvDeletedMessage = binding.tvDeletedMessage,
        layoutSharedMsgBody = binding.layoutSharedMsgBody,
        tvOriginalGroupName = binding.tvOriginalGroupName,
        tvOriginalName = binding.tvOriginalName,
        tvOriginalTime = binding.tvOriginalTime,
        layoutMessageBody = binding.layoutMessageBody,
        iconVoicemail = binding.iconVoicemail,
        tvDuration = binding.tvDuration,
        tvMessage = binding.tvMessage,
        btnToggle = binding.btnToggle,
        btnResume = binding.btnResume,
        btnViewTranscription = binding.btnViewTranscription,
        vsTranscriptionView = binding.vsTranscriptionView
    )

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * currentItem, transcriptionView and mediaListener are initialized; initPlayerControls may
     * only touch constructor properties such as btnToggle.
     */
    init {
        initPlayerControls()
    }

    /**
     * Bean from the last non-deleted bind, or null after a deleted bind; the listener,
     * totalDuration and the transcription methods read it when they run, not when they were set
     * up.
     */
    private var currentItem: CmmChatMailMessageBean? = null
    val sessionId: String? get() = currentItem?.id

    /**
     * Created on the first expand by inflating the stub. A ViewStub can be inflated only once, so
     * every inflate site checks for null first and later binds reuse this instance.
     */
    private var transcriptionView: PBXChatMailMessageTranscriptionView? = null

    /**
     * Each getter rebuilds its label from tvDuration's current text, so the spoken play, pause and
     * loading descriptions follow the remaining time rather than the value at construction.
     */
    class PlayerContentDescriptionProvider(
        private val context: Context,
        private val holder: ChatMailThreadViewHolder2,
    ) : AudioPlayerControllerButton.ContentDescriptionProvider {

        override val playDescription: CharSequence
            get() = context.getString(
                R.string.zm_chat_voicemail_card_play_button_acc,
                AccessibilityDescHelper.describe(holder.tvDuration)
            )

        override val pauseDescription: CharSequence
            get() = context.getString(
                R.string.zm_chat_voicemail_card_pause_button_acc,
                AccessibilityDescHelper.describe(holder.tvDuration)
            )

        override val loadingDescription: CharSequence
            get() = context.getString(
                R.string.zm_chat_voicemail_card_loading_acc,
                AccessibilityDescHelper.describe(holder.tvDuration)
            )
    }

    /**
     * voicemailId reports the bound item's id and is null after a deleted bind. Every state hides
     * the resume button except onPause, and onStop passes 0 to updateDuration so the countdown
     * returns to the full length.
     */
    val mediaListener: PBXChatMailThreadMediaManager.PlaybackListener =
        object : PBXChatMailThreadMediaManager.PlaybackListener {

            override val voicemailId: String? get() = currentItem?.id

            override fun onProgress(currentPosition: Int) {
                updateDuration(currentPosition)
            }

            override fun onLoading() {
                btnToggle.showLoading()
                btnResume.visibility = View.GONE
            }

            override fun onPlaying() {
                btnToggle.showPlaying()
                btnResume.visibility = View.GONE
            }

            override fun onPause() {
                btnToggle.showPaused()
                btnResume.visibility = View.VISIBLE
            }

            override fun onStop() {
                btnToggle.showPaused()
                btnResume.visibility = View.GONE
                updateDuration(0)
            }
        }

    /**
     * The icons don't depend on the item, so they are set once per holder; the provider keeps this
     * holder to read tvDuration later.
     */
    private fun initPlayerControls() {
        val context = btnToggle.context

        btnToggle.setPlayDrawableRes(R.drawable.zm_ic_play_circle_filled)
        btnToggle.setPauseDrawableRes(R.drawable.zm_ic_stop_circle_filled)
        btnToggle.setLoadingDrawableRes(R.drawable.zm_prism_loading_icon_animated)
        btnToggle.contentDescriptionProvider = PlayerContentDescriptionProvider(context, this)
    }

    /**
     * Four states are checked in order: unread with follow-up, unread only, follow-up only,
     * neither. The combined case joins both labels with a comma, and the last case hides the icon
     * so a recycled row shows none.
     */
    private fun bindReadStatus(item: CmmChatMailMessageBean) {
        val context = ivStatus.context

        when {
            !item.isReadFlag && item.isFollowUpFlag -> {
                ivStatus.setImageResource(R.drawable.zm_ic_voicemail_unread_and_follow_up)
                ivStatus.visibility = View.VISIBLE
                ivStatus.contentDescription =
                    context.getString(R.string.zm_sip_voicemail_filter_unread_332852) + ", " +
                        context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
            }

            !item.isReadFlag -> {
                ivStatus.setImageResource(R.drawable.zm_unread_voicemail)
                ivStatus.visibility = View.VISIBLE
                ivStatus.contentDescription =
                    context.getString(R.string.zm_sip_voicemail_filter_unread_332852)
            }

            item.isFollowUpFlag -> {
                ivStatus.setImageResource(R.drawable.zm_follow_up_voicemail)
                ivStatus.visibility = View.VISIBLE
                ivStatus.contentDescription =
                    context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
            }

            else -> {
                ivStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the flag in the view model under the item id, so a later bind of that id restores it
     * through isMessageExpanded. Does nothing when no item is bound or bindingAdapter is not a
     * MessageThreadAdapter.
     */
    private fun updateExpandedState(expanded: Boolean) {
        val id = currentItem?.id ?: return
        val adapter = bindingAdapter as? MessageThreadAdapter
        adapter?.viewModel?.setMessageExpanded(id, expanded)
    }

    /**
     * Clears both the bean's selection and the stored flag, then shows the view-transcription
     * button again so only one of button and panel is visible.
     */
    private fun collapseTranscription() {
        currentItem?.isSelected = false
        updateExpandedState(false)

        transcriptionView?.visibility = View.GONE
        btnViewTranscription.visibility = View.VISIBLE
    }

    /**
     * Under ZDM restriction it shows a toast and returns before changing anything, so the panel
     * and the stored flag stay as they were.
     */
    private fun expandTranscription() {
        if (RestrictionChecker.isZdmRestricted()) {
            ZMPrismToast.make(
                itemView.context,
                itemView.context.getString(R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030)
            ).setSentiment(3).show()
            return
        }
        // The collapse callback is registered only at inflation; later expands reuse the same view
        // and its callback.
        if (transcriptionView == null) {
            transcriptionView = vsTranscriptionView.inflate() as? PBXChatMailMessageTranscriptionView

            transcriptionView?.setTranscriptionVisible(true) {
                collapseTranscription()
            }
        }

        // Runs on every expand, so the panel shows the currently bound item even when it was
        // inflated for an earlier one.
        transcriptionView?.setMessage(currentItem)

        currentItem?.isSelected = true
        updateExpandedState(true)

        transcriptionView?.visibility = View.VISIBLE
        btnViewTranscription.visibility = View.GONE
    }

    /**
     * Holders are recycled between deleted and live items, so this path re-shows every view
     * showDeletedState hides; isNewMessage only decides whether the summary is announced.
     */
    fun bindItem(
        adapter: MessageThreadAdapter,
        item: CmmChatMailMessageBean,
        isNewMessage: Boolean = false
    ) {
        val context = itemView.context

        // Deleted messages clear currentItem and return early, so none of the player, badge or
        // transcription binding below runs for them.
        if (item.isDeletedFlag) {
            currentItem = null
            showDeletedState(context, item)
            return
        }

        layoutSharedMsgBody.visibility = View.VISIBLE
        layoutDeletedMessage.visibility = View.GONE

        // The listener captures this item; showDeletedState removes it so a recycled deleted row
        // ignores long presses.
        itemView.setOnLongClickListener {
            adapter.onItemLongClick(it, item)
            true
        }

        currentItem = item

        tvName.visibility = View.VISIBLE
        // Requests the buddy only on a cache miss, then reads again so a result that is already
        // available is used; when still null the else branch binds an empty name and a
        // service-style avatar.
        if (ZMPhoneSearchHelper.getInstance().getBuddyByJid(item.jid) == null)
            ZMPhoneSearchHelper.getInstance().requestBuddyByJid(item.jid)
        val meta = ZMPhoneSearchHelper.getInstance().getBuddyByJid(item.jid)

        val mainBgDrawable = layoutMessageBody.background

        if (meta != null) {
            // The current user's own message shows the 'you' label, its own tint and a 'sent'
            // description on the voicemail icon; other senders get their screen name, another tint
            // and no icon description.
            if (CmmSIPMessageManager.getInstance().currentUserJid == item.jid) {
                tvName.text = context.getString(R.string.zm_lbl_content_you)
                (mainBgDrawable as? TintableDrawable)?.setTintColor(
                    context.getColor(R.color.fill_fill_subtler_primary)
                )
                iconVoicemail.contentDescription = context.getString(R.string.zm_accessibility_sent_19147)
            } else {
                tvName.text = meta.screenName
                (mainBgDrawable as? TintableDrawable)?.setTintColor(
                    context.getColor(R.color.fill_fill_contrary_subtler_transparent)
                )
                iconVoicemail.contentDescription = null
            }

            AvatarController.controllerFor(avatarView)
                .bind(AvatarParamsFactory.build(meta))
        } else {
            tvName.text = ""
            iconVoicemail.contentDescription = null
            AvatarController.controllerFor(avatarView)
                .bind(AvatarController.Builder(isService = true))
            (mainBgDrawable as? TintableDrawable)?.setTintColor(
                context.getColor(R.color.fill_fill_contrary_subtler_transparent)
            )
        }

        // Badge precedence is owner, then removed member, then a missing member shown with the
        // deleted label; otherwise the badge is hidden.
        if (item.member?.isOwnerFlag == true) {
            badgeStatus.text = context.getString(R.string.zm_pbx_chatmail_msg_owner_976866)
            badgeStatus.visibility = View.VISIBLE
        } else if (item.member?.isRemovedState == true) {
            badgeStatus.text = context.getString(R.string.zm_pbx_chatmail_msg_removed_976866)
            badgeStatus.visibility = View.VISIBLE
        } else if (item.member == null) {
            badgeStatus.text = context.getString(R.string.zm_lbl_icon_deleted_147326)
            badgeStatus.visibility = View.VISIBLE
        } else {
            badgeStatus.visibility = View.GONE
        }

        tvTime.visibility = View.VISIBLE
        tvTime.text = TimeFormatter.formatTime(context, item.createTime)

        // A trashed message swaps the shared body for the retention notice, but binding goes on,
        // so player and transcription state are still set for it.
        if (item.isTrashed) {
            showDeletedMessage(context, item)
        }

        tvMessage.text = context.getString(R.string.zm_sip_voicemail_37980)
        tvDuration.visibility = View.VISIBLE
        // Position and status are read back from the media manager by id, so a row scrolled back
        // into view shows the ongoing playback.
        updateDuration(adapter.viewModel.mediaManager.getCurrentPosition(item.id))
        applyMediaStatus(adapter.viewModel.mediaManager.getMediaStatus(item))

        btnToggle.visibility = View.VISIBLE
        // ZDM is checked before IP restriction; both tint the toggle with the disabled color and
        // replace its click with a toast, and only the unrestricted path calls resetState and
        // wires playback.
        if (RestrictionChecker.isZdmRestricted()) {
            btnToggle.setTint(context.getColorStateList(R.color.state_state_disable))
            btnToggle.setOnClickListener { showZdmRestrictedToast(context, it) }
        } else if (ZPhoneServerProvider.isIpRestricted()) {
            btnToggle.setTint(context.getColorStateList(R.color.state_state_disable))
            btnToggle.setOnClickListener { onIpRestrictedClick(context, it) }
        } else {
            btnToggle.resetState()
            btnToggle.setOnClickListener {
                // Clicks while loading are ignored, and an active My Notes session shows its
                // dialog instead of playing.
                if (!btnToggle.isLoading()) {
                    val service = ServiceLocator.getInstance().getService(IMainService::class.java)
                    if (service != null && service.isMyNotesInProgress()) {
                        service.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                        return@setOnClickListener
                    }
                    adapter.viewModel.mediaManager.play(item, true)
                    if (!item.isReadFlag) {
                        // Checking the panel's visibility first avoids calling expandTranscription
                        // again, which would store the flag and reset the panel's message once
                        // more.
                        val view = transcriptionView
                        // Opening an unread voicemail also reveals its transcription
                        if ((view == null || view.visibility != View.VISIBLE) &&
                            PbxFeatureUtils.isTranscriptionFeatureEnabled() &&
                            item.isEnableTransFlag
                        ) {
                            expandTranscription()
                        }
                    }
                }
            }
        }
        // Resume repeats the ZDM, IP and My Notes checks at click time because the listener is set
        // on every bind regardless of restriction.
        btnResume.setOnClickListener {
            if (RestrictionChecker.isZdmRestricted()) {
                ZMPrismToast.make(
                    context, context.getString(
                        R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030
                    )
                ).setSentiment(3).show()
                return@setOnClickListener
            }
            if (ZPhoneServerProvider.isIpRestricted()) {
                onIpRestrictedClick(context, it)
                return@setOnClickListener
            }
            val service = ServiceLocator.getInstance().getService(IMainService::class.java)
            if (service != null && service.isMyNotesInProgress()) {
                service.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                return@setOnClickListener
            }
            adapter.viewModel.mediaManager.play(item, false)
        }

        // A remembered expanded flag is honored only while the feature and the item's
        // transcription flag are both on; otherwise the panel is hidden.
        val shouldExpandTranscription =
            PbxFeatureUtils.isTranscriptionFeatureEnabled()
            && item.isEnableTransFlag
            && adapter.viewModel.isMessageExpanded(item.id)

        if (shouldExpandTranscription) {
            if (transcriptionView == null) {
                transcriptionView = vsTranscriptionView.inflate() as? PBXChatMailMessageTranscriptionView

                transcriptionView?.setTranscriptionVisible(true) {
                    collapseTranscription()
                }
            }

            transcriptionView?.setMessage(item)
            transcriptionView?.visibility = View.VISIBLE
        } else {
            transcriptionView?.visibility = View.GONE
        }

        // currentItem is the same bean as item here, so its selection matches the restored panel.
        currentItem?.isSelected = shouldExpandTranscription

        // Shown only when a transcription can be opened and the panel is not expanded, so button
        // and panel are never both visible after a bind.
        btnViewTranscription.visibility =
            if (PbxFeatureUtils.isTranscriptionFeatureEnabled()
                && item.isEnableTransFlag
                && !shouldExpandTranscription) View.VISIBLE
            else View.GONE

        btnViewTranscription.setOnClickListener { expandTranscription() }

        tvOriginalGroupName.text = item.originalGroupName
        tvOriginalName.text = item.originalSenderName
        tvOriginalTime.text = TimeFormatter.formatTime(context, item.originalCreateTime)

        // The announcement is posted so it runs after this bind returns and reads the texts just
        // set in the views.
        bindReadStatus(item)
        if (isNewMessage && AccessibilityUtils.isAccessibilityEnabled(context)) {
            itemView.post { announceItemSummary(item, context) }
        }
    }

    /**
     * Retention days in milliseconds, plus deletedTime scaled by 1000, minus CmmTime.now(),
     * divided by a day's milliseconds and rounded. Example: 30 days' retention with 19.6 days
     * remaining shows 20; past retention the count reaches zero or below.
     */
    private fun showDeletedMessage(context: Context, item: CmmChatMailMessageBean) {
        // Whole days left before the trashed message runs out of retention
        val daysLeft = ((ZPhoneServerProvider.getRetentionDays() * 24 * 3600 * 1000L + item.deletedTime * 1000 - CmmTime.now()) / (24.0 * 3600 * 1000)).roundToInt()
        tvDeletedMessage.text = context.resources.getQuantityString(R.plurals.zm_pbx_chatmail_thread_msg_body_deleted_enable_trash_1046048,
            daysLeft,
            daysLeft)
        layoutSharedMsgBody.visibility = View.GONE
        layoutDeletedMessage.visibility = View.VISIBLE
        (layoutDeletedMessage.background as? TintableDrawable)?.setTintColor(
            context.getColor(R.color.fill_fill_contrary_subtler_transparent)
        )
        // The cast needs the deleted layout to sit in a ConstraintLayout. This path uses
        // MATCH_CONSTRAINT and showDeletedState uses WRAP_CONTENT, so each must set the width
        // because a recycled holder keeps the other's value.
        val params = layoutDeletedMessage.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        layoutDeletedMessage.layoutParams = params
        layoutDeletedMessage.requestLayout()
    }
    /**
     * Joins the texts the bind left in the views, in visual order with the read status last.
     * listOfNotNull drops only a hidden badge and a missing status; empty strings such as an
     * unknown sender's name are still joined in.
     */
    private fun announceItemSummary(item: CmmChatMailMessageBean, context: Context) {
        val statusDesc = when {
            !item.isReadFlag && item.isFollowUpFlag ->
                context.getString(R.string.zm_sip_voicemail_filter_unread_332852) +
                    ", " +
                    context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
            !item.isReadFlag -> context.getString(R.string.zm_sip_voicemail_filter_unread_332852)
            item.isFollowUpFlag -> context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
            else -> null
        }

        val name = tvName.text.toString()
        val badge = if (badgeStatus.visibility == View.VISIBLE) badgeStatus.text.toString() else null
        val time = tvTime.text.toString()
        val originalHeader = context.getString(R.string.zm_pbx_chatmail_thread_shared_msg_prefix_title_1064324)
        val originalGroupName = tvOriginalGroupName.text.toString()
        val originalName = tvOriginalName.text.toString()
        val originalTime = tvOriginalTime.text.toString()

        val iconContentDescription = iconVoicemail.contentDescription?.toString()
        val message = tvMessage.text.toString()
        val duration = tvDuration.text.toString()

        AccessibilityUtils.announce(
            itemView,
            listOfNotNull(
                name,
                badge,
                time,
                originalHeader + " - " + originalGroupName,
                originalName,
                originalTime,
                iconContentDescription,
                message,
                duration,
                statusDesc
            ).joinToString(", "),
            false
        )
    }

    /**
     * Shows time left as total minus progress: totalDuration 30000 with progress 12000 passes
     * 18000 to formatDuration, and progress 0 shows the full length.
     */
    private fun updateDuration(progress: Int) {
        tvDuration.text = TimeFormatter.formatDuration(totalDuration - progress)
    }

    /**
     * Sets the same button states the playback listener does, for the moment of binding; only
     * PAUSE shows the resume button.
     */
    private fun applyMediaStatus(mediaStatus: PBXChatMailThreadMediaManager.MediaStatus) {
        when (mediaStatus) {
            PBXChatMailThreadMediaManager.MediaStatus.PLAYING -> {
                btnToggle.showPlaying()
                btnResume.visibility = View.GONE
            }
            PBXChatMailThreadMediaManager.MediaStatus.PAUSE -> {
                btnToggle.showPaused()
                btnResume.visibility = View.VISIBLE
            }
            PBXChatMailThreadMediaManager.MediaStatus.STOP -> {
                btnToggle.showPaused()
                btnResume.visibility = View.GONE
            }
            PBXChatMailThreadMediaManager.MediaStatus.LOADING -> {
                btnToggle.showLoading()
                btnResume.visibility = View.GONE
            }
        }
    }

    private fun showZdmRestrictedToast(context: Context, view: View) {
        ZMPrismToast.make(
            context, context.getString(
                R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030
            )
        ).setSentiment(3).show()
    }

    private fun onIpRestrictedClick(context: Context, view: View) {
        ZMPrismToast.make(
            context, context.getString(
                R.string.zm_pbx_voicemail_restrict_ip_reason_425910
            )
        ).setSentiment(3).show()
    }

    /**
     * Drops the long-press listener, shows the deleted-message icon as a service avatar and hides
     * the header and player views, which the normal bind path shows again.
     */
    private fun showDeletedState(
        context: Context,
        item: CmmChatMailMessageBean
    ) {
        itemView.setOnLongClickListener(null)

        val builder = AvatarController.Builder(isService = true)
        builder.setResource(R.drawable.ic_pbx_chat_mail_thread_deleted_message, null)
        AvatarController.controllerFor(avatarView).bind(builder)
        tvName.visibility = View.GONE
        badgeStatus.visibility = View.GONE
        tvTime.visibility = View.GONE

        tvDuration.visibility = View.GONE
        btnToggle.visibility = View.GONE
        btnResume.visibility = View.GONE
        ivStatus.visibility = View.GONE

        layoutSharedMsgBody.visibility = View.GONE
        layoutDeletedMessage.visibility = View.VISIBLE
        tvDeletedMessage.text = context.getString(R.string.zm_pbx_chatmail_thread_msg_body_deleted_976866)
        val params = layoutDeletedMessage.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutDeletedMessage.layoutParams = params
        layoutDeletedMessage.requestLayout()
    }

    /**
     * Zero when nothing is bound or the bean has no media file.
     */
    private val totalDuration: Long get() = currentItem?.mediaFile?.duration ?: 0L

    /**
     * The panel counts as collapsed when never inflated or not visible, so the first call inflates
     * and expands it.
     */
    fun toggleTranscription() {
        val view = transcriptionView
        if (view == null || view.visibility != View.VISIBLE) {
            expandTranscription()
        } else {
            collapseTranscription()
        }
    }
}
