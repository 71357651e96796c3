/*
 * Renders one voicemail as a card inside a chat, with controls for play/pause, opening a detail
 * view, calling back and a more menu. A caller hands in a shared player and a CallHistoryItem
 * through bindPlayer or setVoicemailItem, and bindItem then decides, from restriction and
 * encryption checks, whether playback is allowed or a warning is shown. Playback events come back
 * through mediaPlayerListener, which is registered with the player under the item's id on attach
 * and removed on detach. The item and player must therefore be set before the view is attached, or
 * the listener is not registered until the next attach. Clicks are routed in onClick to the
 * player, the cover view, the SIP call manager or the more menu.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import us.zoom.bridge.core.RouteManager
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AccessibilityDescHelper
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoadingAnimationHelper
import us.zoom.proguard.LoadingAnimator
import us.zoom.proguard.PBXChatVoicemailMoreMenu
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.PostQuantumEncryptionHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ZmContextUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatVoicemailCardViewBinding
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.service.IPbxVMBusinessService
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton

class PBXChatVoicemailCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    companion object {
        private const val TAG = "PBXVoicemailChatCardView"
    }

    private val rootView: View
    private val btnViewMore: ZMPrismButton
    private val btnCall: ZMPrismButton
    private val btnMore: ZMPrismButton
    private val toggleButton: AudioPlayerControllerButton

    private val tvTitle: ZMPrismTextView
    private val tvDuration: ZMPrismTextView
    private val panelWarning: ZMPrismLinearLayout
    private val tvWarningMessage: ZMPrismTextView
    private val ivLoading: ZMPrismImageView

    /**
     * Set only through setVoicemailItem or bindPlayer, so every change of item also re-runs
     * bindItem.
     */
    var item: CallHistoryItem? = null
        private set

    /**
     * Shared across cards; the card talks to it only by the item's id, so a single player can
     * serve many cards.
     */
    private var mediaPlayer: PBXChatVoicemailCardMediaPlayer? = null
    /**
     * Receives callbacks only while attached, because onAttachedToWindow and onDetachedFromWindow
     * add and remove it.
     */
    private val mediaPlayerListener: PBXChatVoicemailCardMediaPlayer.PlaybackListener

    /**
     * Runs before the property initializers declared below it (loadingAnimator, moreMenuHelper),
     * so nothing here may touch those two fields.
     */
    init {
        val binding = ZmPbxChatVoicemailCardViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        rootView = binding.root
        btnViewMore = binding.btnViewMore.apply { setOnClickListener(this@PBXChatVoicemailCardView) }
        btnCall = binding.btnCall.apply { setOnClickListener(this@PBXChatVoicemailCardView) }
        btnMore = binding.btnMore.apply { setOnClickListener(this@PBXChatVoicemailCardView) }
        toggleButton = binding.btnToggle.apply { setOnClickListener(this@PBXChatVoicemailCardView) }
        tvTitle = binding.tvTitle
        tvDuration = binding.tvDuration
        panelWarning = binding.panelWarning
        tvWarningMessage = binding.tvWarningMessage
        ivLoading = binding.ivLoading.apply {
            contentDescription = resources.getString(R.string.zm_chat_voicemail_card_loading_acc, "")
        }
        setupToggleButton()

        mediaPlayerListener = object : PBXChatVoicemailCardMediaPlayer.PlaybackListener {
            override fun onLoading() {
                toggleButton.setLoadingState()
            }

            override fun onProgress(currentPosition: Int) {
                updateRemainingTime(currentPosition)
            }

            // Playback starting is the only point where the card marks an unread voicemail as
            // read.
            override fun onPlay() {
                val voicemailItem = item
                if (voicemailItem != null && voicemailItem.isUnread) {
                    markAsRead()
                }
                toggleButton.setPlayingState()
            }

            override fun onPause() {
                toggleButton.setIdleState()
            }

            // Passing 0 resets the label to the full duration after playback ends.
            override fun onStop() {
                toggleButton.setIdleState()
                updateRemainingTime(0)
            }
        }
    }

    private val loadingAnimator = LoadingAnimationHelper()

    /**
     * Re-registers under the current item's id and then pulls the player's current status, so a
     * card re-attached mid-playback shows the right icon; does nothing without both an item and a
     * player.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val voicemail = item ?: return
        mediaPlayer?.let {
            it.addListener(voicemail.id, mediaPlayerListener)
            syncToggleState()
        }
    }

    /**
     * Stops the spinner and unregisters, so a detached card no longer receives player callbacks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingAnimator.stop()
        val voicemail = item ?: return
        mediaPlayer?.let {
            it.removeListener(voicemail.id)
        }
    }

    private fun setupToggleButton() {
        toggleButton.apply {
            setPlayDrawableRes(R.drawable.ic_voicemail_chat_card_play)
            setPauseDrawableRes(R.drawable.ic_voicemail_chat_card_pause)
            setLoadingDrawableRes(R.drawable.ic_voicemail_chat_card_loading_rotate)
            setTint(resources.getColorStateList(R.color.zm_chat_voicemail_toggle_button_color, null))
            // Rounded 10dp background whose fill comes from a color state list, so it can follow
            // pressed or enabled states.
            setClickBackground(
                ZMPrismRoundedDrawable().also { drawable ->
                    drawable.setFillColor(resources.getColorStateList(R.color.zm_chat_voicemail_icon_background_color, null))
                    drawable.setCornerRadius(DisplayUtils.dpToPx(context, 10f).toFloat())
                }
            )
            // Each description embeds the remaining-time text read from tvDuration at the moment
            // it is asked for, so it matches what is on screen.
            setContentDescriptionProvider(object : AudioPlayerControllerButton.ContentDescriptionProvider {
                override fun getPauseDescription(): CharSequence {
                    return this@PBXChatVoicemailCardView.resources.getString(
                        R.string.zm_chat_voicemail_card_pause_button_acc,
                        AccessibilityDescHelper.getDescription(tvDuration)
                    )
                }

                override fun getLoadingDescription(): CharSequence {
                    return this@PBXChatVoicemailCardView.resources.getString(
                        R.string.zm_chat_voicemail_card_loading_acc,
                        AccessibilityDescHelper.getDescription(tvDuration)
                    )
                }

                override fun getPlayDescription(): CharSequence {
                    return this@PBXChatVoicemailCardView.resources.getString(
                        R.string.zm_chat_voicemail_card_play_button_acc,
                        AccessibilityDescHelper.getDescription(tvDuration)
                    )
                }

            })
        }
    }

    /**
     * Stores the player before binding, so bindItem can read this player's saved position for the
     * item.
     */
    fun bindPlayer(player: PBXChatVoicemailCardMediaPlayer?, voicemail: CallHistoryItem?) {
        this.mediaPlayer = player
        setVoicemailItem(voicemail)
    }

    fun setVoicemailItem(voicemail: CallHistoryItem?) {
        this.item = voicemail
        bindItem(voicemail)
    }

    /**
     * Disables playback and the detail view and shows the given message; callers return right
     * after it, so later checks are skipped.
     */
    private fun showWarning(warningRes: Int) {
        toggleButton.isEnabled = false
        btnViewMore.isEnabled = false
        panelWarning.visibility = View.VISIBLE
        tvWarningMessage.text = resources.getString(warningRes)
    }

    /**
     * A null item leaves the previous UI untouched. Otherwise controls are first re-enabled and
     * the warning hidden, then checks run in order (videomail restriction, IP restriction,
     * encryption), and the first one that fails disables controls and returns. The order matters,
     * because later warnings would otherwise overwrite earlier ones.
     */
    private fun bindItem(voicemail: CallHistoryItem?) {
        if (voicemail == null) return

        toggleButton.isEnabled = true
        btnViewMore.isEnabled = true
        panelWarning.visibility = View.GONE

        btnCall.visibility = if (RestrictionChecker.isCallRestricted()) GONE else VISIBLE

        // Without a player, or for an item the player has not started, the label starts at the
        // full duration.
        val lastProgress = mediaPlayer?.getPlaybackPositionSeconds(voicemail.id) ?: 0
        updateRemainingTime(lastProgress)

        if (RestrictionChecker.isVideomailRestricted()) {
            showWarning(R.string.zm_pbx_voicemail_videomail_restrict_zdm_reason_1195030)
            return
        }


        if (ZPhoneServerProvider.isRestrictedByIp()) {
            showWarning(R.string.zm_pbx_voicemail_restrict_ip_reason_425910)
            return
        }

        // Encrypted items stay playable only when the device supports encryption, persistent auth
        // is complete and the decrypt state is known to be positive.
        if (voicemail.isEncrypted) {
            // Check device support
            if (!PbxFeatureUtils.hasEncryptionDevice()) {
                toggleButton.isEnabled = false
                btnViewMore.isEnabled = false
                panelWarning.visibility = View.VISIBLE
                tvWarningMessage.text = resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
                return
            }

            // Check decryption capability
            if (PostQuantumEncryptionHelper.isPersistentAuthComplete()) {
                // State still unknown: controls stay disabled with no warning while the request is
                // pending, and a later rebindItem re-evaluates.
                if (!PostQuantumEncryptionHelper.isDecryptStateKnown(voicemail.id)) {
                    Logger4.e(TAG, "[bindVoicemailInfo] requestCanDecrypt")
                    toggleButton.isEnabled = false
                    btnViewMore.isEnabled = false
                    requestDecrypt()
                    return
                }
                if (!PostQuantumEncryptionHelper.canDecrypt(voicemail.id)) {
                    Logger4.e(TAG, "[bindVoicemailInfo] cannot decrypt voicemail, show prompt.")
                    toggleButton.isEnabled = false
                    btnViewMore.isEnabled = false
                    panelWarning.visibility = View.VISIBLE
                    // The message depends on whether a device key exists for this voicemail.
                    tvWarningMessage.text = if (PostQuantumEncryptionHelper.hasDeviceKey(voicemail.id))
                        resources.getString(R.string.zm_pbx_voicemail_cannot_decrypt_prompt_386885)
                    else
                        resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
                    return
                }
            } else {
                // Unlike the other failure paths, no warning panel is shown; controls are only
                // disabled until the item is bound again.
                Logger4.e(TAG, "[bindVoicemailInfo] wait initUserPersistentAuthComplete")
                toggleButton.isEnabled = false
                btnViewMore.isEnabled = false
            }
        }
    }

    /**
     * Shows the time left rather than the time elapsed; for example a fileDuration of 90 with
     * progress 30 formats 60. A missing media file gives a duration of 0.
     */
    private fun updateRemainingTime(progress: Int) {
        tvDuration.text = TimeFormatter.formatDurationWithHourMode(getDuration() - progress)
    }

    private fun syncToggleState() {
        // With no player the status counts as STOP, so the button is idle; PAUSE and STOP both map
        // to idle.
        when (mediaPlayer?.getMediaStatus(item) ?: PBXChatVoicemailCardMediaPlayer.MediaStatus.STOP) {
            PBXChatVoicemailCardMediaPlayer.MediaStatus.PLAYING -> toggleButton.setPlayingState()
            PBXChatVoicemailCardMediaPlayer.MediaStatus.PAUSE, PBXChatVoicemailCardMediaPlayer.MediaStatus.STOP -> toggleButton.setIdleState()
            PBXChatVoicemailCardMediaPlayer.MediaStatus.LOADING -> toggleButton.setLoadingState()
        }
    }

    /**
     * Dispatches by comparing the clicked view with each of the four registered buttons.
     */
    override fun onClick(v: View?) {
        if (v == toggleButton) {
            // Taps while loading are ignored, so a second toggle cannot be sent.
            if (toggleButton.isLoading()) return
            val mainService =
                ServiceLocator3.getInstance().getService(IMainService::class.java)
            // While the main service reports notes in progress, a dialog is shown instead of
            // playback.
            if (mainService != null && mainService.isMyNotesInProgress()) {
                mainService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                return
            }
            // Telemetry is emitted only if the session's voicemail manager resolves; see
            // getChatVMManager.
            mediaPlayer?.toggle(item)
            getChatVMManager()?.emitTelemetryEvent(1)
            return
        }

        if (v == btnViewMore) {
            val voicemail = item ?: return

            // Save player state
            voicemail.playPosition = mediaPlayer?.getPlaybackPositionSeconds(voicemail.id) ?: 0
            // Writes the live position and playing flag onto the item before it goes to the cover
            // view, since the pause on the next line would otherwise change isPlaying.
            voicemail.isPlaying = mediaPlayer?.isPlaying(voicemail.id) ?: false
            mediaPlayer?.pauseAll()

            // Show cover view
            PBXVoicemailChatCoverView.show(context, voicemail, DialogInterface.OnDismissListener {
                // Closing the cover view stops all playback, not just this item.
                mediaPlayer?.stopAll()
            })
            getChatVMManager()?.emitTelemetryEvent(0)
            return
        }

        if (v == btnCall) {
            // The call goes ahead only when the context resolves to a ZMActivity and an item is
            // bound.
            val activity = ZmContextUtils.getActivity(context) as? ZMActivity
            val voicemailItem = item
            if (activity == null || voicemailItem == null) return
            // Inline playback is paused before dialing the voicemail's number.
            mediaPlayer?.pauseAll()
            CmmSIPCallManager.getInstance().callPeer(voicemailItem.number, voicemailItem.displayName)
            return
        }

        if (v == btnMore) {
            val data = item ?: return
            moreMenuHelper.show(data)
            return
        }
    }

    /**
     * Returns 0 when there is no item, no media file or no file duration.
     */
    private fun getDuration(): Long {
        return item?.mediaFile?.fileDuration ?: 0
    }

    /**
     * Built once per card from the view's context and reused for every more-menu tap.
     */
    private val moreMenuHelper = PBXChatVoicemailMoreMenu(context)

    /**
     * Returns null when there is no item, the item has no sessionId, the service is not found or
     * the result is not a PBXChatVoicemailManager.
     */
    private fun getChatVMManager(): PBXChatVoicemailManager? {
        val voicemail = item ?: return null
        val groupId = voicemail.sessionId ?: return null

        val service = RouteManager
            .getService(IPbxVMBusinessService::class.java)

        val vmManager = service?.getChatVMManagerBySessionId(groupId)

        return vmManager as? PBXChatVoicemailManager
    }

    /**
     * Switches all six controls together with the spinner. Turning loading off enables every
     * control without re-running the restriction and encryption checks in bindItem.
     */
    internal fun setLoading(loading: Boolean) {
        if (loading) {
            toggleButton.isEnabled = false
            tvTitle.isEnabled = false
            tvDuration.isEnabled = false
            btnViewMore.isEnabled = false
            btnCall.isEnabled = false
            btnMore.isEnabled = false

            LoadingAnimator.show(ivLoading)
            loadingAnimator.start(ivLoading, this)
        } else {
            toggleButton.isEnabled = true
            tvTitle.isEnabled = true
            tvDuration.isEnabled = true
            btnViewMore.isEnabled = true
            btnCall.isEnabled = true
            btnMore.isEnabled = true

            LoadingAnimator.hide(ivLoading)
            loadingAnimator.stop()
        }
    }

    /**
     * Marks the voicemail read in the shared media store by its id.
     */
    private fun markAsRead() {
        val voicemail = item ?: return
        MediaFileStore.getInstance().markVoiceMailAsRead(voicemail.id, false)
    }

    /**
     * Re-applies restriction and decryption checks to the current item, for example after a
     * decrypt state becomes known.
     */
    fun rebindItem() {
        bindItem(item)
    }

    /**
     * Asks for the decrypt capability of this single voicemail; the card stays disabled until it
     * is bound again.
     */
    private fun requestDecrypt() {
        val voicemail = item ?: return
        PostQuantumEncryptionHelper.requestCanDecrypt(
            listOf(voicemail)
        )
    }

}
