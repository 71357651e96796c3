/*
 * Shows one push-to-talk channel and a horizontal switcher of the other joined channels, reading
 * all channel facts fresh from CmmPttManager. Updates arrive through ViewModel LiveData observers
 * and through PTT-service, data-service, audio-route, headset and channel-update listeners. Nearly
 * all of these end in updateChannelState, which recomputes every visibility from the current
 * numeric status. The switcher, argument updates and selection events change the shown channel
 * through selectChannel. UI writes all go through the nullable binding, so events that arrive
 * before onCreateView or after onDestroyView change nothing on screen; the listeners stay
 * registered from onCreate to onDestroy.
 */
package app.ptt.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.fragment.FragmentRouter
import com.belrozo.videobox.ptapp.PhoneProtos
import headset.HeadsetManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog2
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PttChannelAdapter
import us.zoom.proguard.PttChannelInfo
import us.zoom.proguard.PttChannelViewModel
import us.zoom.proguard.PttUiCallback
import us.zoom.proguard.StringUtils
import us.zoom.proguard.WiredHeadsetDialog
import us.zoom.proguard.Logger4 as ZMLog
import us.zoom.proguard.ZmWindowHelper
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.avatar.avatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPttChannelDetailFragmentBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.server.ZPhoneServer
import us.zoom.zphone.zpbx.ptt.CmmPttManager
import us.zoom.zphone.zpbx.ptt.IPTTServiceEventSinkUI
import us.zoom.zphone.zpbx.ptt.PttAudioMgr
import us.zoom.zphone.zpbx.ptt.PttSwitchOutputAudioDialog
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.p2t.PTTMemberListFragment
import us.zoom.zphone.zpbx.ui.p2t.PttMicroPhoneView

/**
 * Detail screen of a push-to-talk channel: top channel-card switcher, prism top bar
 * with a disconnect icon, status bar, live captions pane, PttMicroPhoneView for
 * talking, and PttOtherTalkingView for the "other speaking" state.
 */
class PttChannelDetailFragment : ZMDialogFragment(), View.OnClickListener,
    PttMicroPhoneView.FingerListener, PttUiCallback {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access is null-safe, so listener
     * and observer callbacks that run outside that window are silently skipped.
     */
    private var binding: ZmPttChannelDetailFragmentBinding? = null
    /**
     * Created in onCreateView. Its item callback routes taps on a card into selectChannel.
     */
    private var channelAdapter: PttChannelAdapter? = null
    /**
     * Top-bar icon added in onCreateView. updateChannelState enables it only while the channel
     * status is 2 or 4.
     */
    private var disconnectButton: ZMPrismButton? = null

    /**
     * The shown channel. It is first set in onCreate from the arguments and later replaced by
     * selectChannel. While it is null or empty, most render methods return early.
     */
    var channelId: String? = null
    /**
     * Snapshot taken in onCreate and selectChannel only. It supplies the title and the
     * self-speaking label and is not refreshed by other updates.
     */
    private var channelInfo: PttChannelInfo? = null
    /**
     * Created lazily on the first qualifying wired-headset event and reused afterwards. onDestroy
     * dismisses it.
     */
    private var wiredHeadsetDialog: WiredHeadsetDialog? = null
    /**
     * Holds the most recent disconnect confirmation so onDestroy can dismiss it.
     */
    private var prismDialog: PrismDialog2? = null

    /**
     * Used only to delay permission results. onDestroy removes all of its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Scoped to this fragment. selectChannel pushes the channel id into it, and connect and
     * disconnect requests go through it.
     */
    private val viewModel by viewModels<PttChannelViewModel> { defaultViewModelProviderFactory }

    // --- Detail state/status helpers ---

    private fun canSelfSpeak(): Boolean {
        // Returns true only when an id is set, the manager knows the channel, and that channel is
        // both broadcastable and mic-enabled. Any missing piece yields false.
        val id = channelId ?: return false
        val channel = CmmPttManager.getChannelById(id) ?: return false
        return channel.isBroadcastable() && channel.isMicEnabled()
    }

    // --- Transcript button / live captions ---

    /** Updates the transcript button and returns (captions visible, captions entrance visible). */
    private fun updateLiveTranscriptButton(): Pair<Boolean, Boolean> {
        // Requires a non-null channelId, because the !! on the next line throws otherwise.
        // updateChannelState checks emptiness before calling this, and onClick reads
        // hasActiveSpeech itself before calling it.
        val isCaptionsVisible = CmmPttManager.hasActiveSpeech(channelId)
        val channel = CmmPttManager.getChannelById(channelId!!)
        // The button itself shows only if the channel exists and has captions enabled. An unknown
        // channel hides the button.
        val isCaptionsEntranceVisible = channel?.captionsEnabled() ?: false
        ZMLog.e(
            TAG,
            "updateLiveTranscriptButton isCaptionsVisible:" + isCaptionsVisible
                + ", isCaptionsEntranceVisible:" + isCaptionsEntranceVisible
        )
        // The tint and content description flip together, so a screen reader announces the action
        // a tap would take: hide when captions are active, show otherwise.
        if (isCaptionsVisible) {
            binding?.transcriptButton?.setIconTint(
                resources.getColorStateList(R.color.zm_v2_txt_action)
            )
            binding?.transcriptButton?.contentDescription =
                getString(R.string.zm_btn_hide_captions_283773)
        } else {
            binding?.transcriptButton?.setIconTint(
                resources.getColorStateList(R.color.zm_v2_txt_primary_color)
            )
            binding?.transcriptButton?.contentDescription =
                getString(R.string.zm_btn_show_captions_283773)
        }
        binding?.transcriptButton?.visibility =
            if (isCaptionsEntranceVisible) View.VISIBLE else View.GONE
        // Returned as a pair so updateChannelState can destructure it. The captions pane is shown
        // only when both flags are true.
        return Pair(isCaptionsVisible, isCaptionsEntranceVisible)
    }

    /**
     * The subtitle needs four conditions: the caller's flag, canSelfSpeak, a VISIBLE state text
     * and captions not VISIBLE. Because it reads the current visibilities, callers must set those
     * first. Example: flag true, can speak, state text VISIBLE, captions GONE gives VISIBLE; with
     * captions VISIBLE it gives GONE.
     */
    private fun updateSubtitleVisibility(showBroadcastChannelSubtitle: Boolean) {
        val visible = showBroadcastChannelSubtitle && canSelfSpeak()
            && binding?.channelStateText?.visibility == View.VISIBLE
            && binding?.liveCaptionsView?.visibility != View.VISIBLE
        binding?.broadcastNoSpeakingSubtitle?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The title text and the subtitle flag both come from canSelfSpeak, so the broadcast title and
     * its subtitle appear together.
     */
    private fun updateSpeakingStatus() {
        if (canSelfSpeak()) {
            binding?.channelStateText?.text =
                getString(R.string.zm_ptt_broadcast_channel_title_1189427)
        } else {
            binding?.channelStateText?.text =
                getString(R.string.zm_ptt_detail_no_one_speaking_570522)
        }
        updateSubtitleVisibility(canSelfSpeak())
    }

    // --- Channel-card switcher ---

    /** Refresh the top switcher from the joined-channel list. */
    private fun refreshChannelCards() {
        // Called on every full render and whenever the channel-list LiveData fires.
        val channels = CmmPttManager.getJoinedChannels()
        // With no joined channels, the switcher and divider are hidden and the adapter is not
        // touched, so it keeps whatever data it last had.
        if (channels.isEmpty()) {
            binding?.zmPttChannelCardsList?.visibility = View.GONE
            binding?.zmPttChannelCardsDivider?.visibility = View.GONE
            return
        }
        binding?.zmPttChannelCardsList?.visibility = View.VISIBLE
        binding?.zmPttChannelCardsDivider?.visibility = View.VISIBLE

        // Passing the full list and the selected id on each refresh keeps the highlight in step
        // with channelId.
        channelAdapter?.setChannels(channels)
        channelAdapter?.setSelectedId(channelId)

        // Speaker names of the other channels that currently have a speaker.
        val speakerNames = LinkedHashMap<String, String>()
        // The loop skips the shown channel. It maps channel id to speaker name in
        // getJoinedChannels order and leaves out channels whose speaker has no user or user name.
        for (channel in channels) {
            if (StringUtils.isSameString(channel.channelId(), channelId)) continue
            if (channel.hasSpeaker()) {
                val user = channel.currentSession()?.user()
                user?.userName()?.let { name -> speakerNames[channel.channelId()] = name }
            }
        }
        // The adapter receives the names, and then the same key set as member ids, which is the
        // ids of the other channels that have a named speaker.
        channelAdapter?.setSpeakerAvatars(speakerNames)

        channelAdapter?.setMemberIds(speakerNames.keys)
    }

    /** Scroll the top switcher to the selected channel. */
    private fun scrollToSelectedChannel() {
        // The index is taken from getJoinedChannels(). An id that is not found, or an empty list,
        // causes no scroll.
        val channels = CmmPttManager.getJoinedChannels()
        if (channels.isEmpty()) return
        val id = channelId ?: return
        // Linear search; -1 means not found. Example: joined [a, b, c] with channelId b gives
        // position 1.
        var position = -1
        for (i in channels.indices) {
            if (channels[i].channelId() == id) {
                position = i
                break
            }
        }
        if (position < 0) return
        // Posting queues the scroll on the list's message loop instead of running it at once, so
        // it comes after work already queued on the main thread.
        binding?.zmPttChannelCardsList?.post(ScrollToPositionRunnable(this, position))
    }

    // --- Buttons ---

    private fun checkPermissionsAndConnect() {
        // Denied permissions are requested first. Connect is requested only when none are denied
        // and a channel id is present.
        val permissions = ZmPermissionUIUtils.getDeniedPermissions(this)
        if (permissions.isEmpty()) {
            if (StringUtils.isEmptyOrNull(channelId)) return
            viewModel.requestConnect()
        } else {
            // The result comes back through onRequestPermissionsResult, which hands it on after a
            // 500 ms delay.
            zm_requestPermissions(permissions, 77)
        }
    }

    /**
     * Maps the audio route type to an icon and a description: 3 gives bluetooth, 2 wired, 1
     * earpiece, and 0 or any other value gives speaker. Example: -1 falls into the speaker branch.
     */
    private fun updateAudioSourceIcon(audioType: Int) {
        val imageId: Int
        val contentDescription: String
        when (audioType) {
            3 -> {
                imageId = R.drawable.zm_ptt_detail_bluetooth
                contentDescription =
                    getString(R.string.zm_description_btn_audio_source_bluetooth)
            }
            2 -> {
                imageId = R.drawable.zm_ptt_detail_wired
                contentDescription =
                    getString(R.string.zm_description_btn_audio_source_wired)
            }
            1 -> {
                imageId = R.drawable.zm_ptt_detail_earpiece
                contentDescription =
                    getString(R.string.zm_description_btn_audio_source_ear_phone)
            }
            0 -> {
                imageId = R.drawable.zm_ptt_detail_speaker
                contentDescription =
                    getString(R.string.zm_description_btn_audio_source_speaker_phone)
            }
            else -> {
                imageId = R.drawable.zm_ptt_detail_speaker
                contentDescription =
                    getString(R.string.zm_description_btn_audio_source_speaker_phone)
            }
        }
        binding?.audioSourceImage?.setIconResource(imageId)
        binding?.audioSourceImage?.contentDescription = contentDescription
    }

    /**
     * The log reads the field this.channelId while the body uses the parameter. updateChannelState
     * passes the same field value, so the two agree.
     */
    private fun updateMemberListButton(channelStatus: Int, channelId: String) {
        ZMLog.e(
            TAG,
            "changeMemberListImage,channelStatus:" + channelStatus + ",activeNum:"
                + CmmPttManager.getActiveMemberCount(this.channelId)
        )
        // Only status 4 shows the enabled icon and a count. Example: 3 active of 10 members shows
        // "3/10". With 0 active the text is empty, but the description still formats 0 and the
        // total. An unknown channel gives a total of 0.
        if (channelStatus == 4) {
            binding?.memberList?.setIconResource(R.drawable.zm_ptt_channel_detail_member_list_enable)
            val activeNum = CmmPttManager.getActiveMemberCount(channelId)
            val channel = CmmPttManager.getChannelById(channelId)
            val totalMemberNum = channel?.memberCount() ?: 0
            if (activeNum <= 0) {
                binding?.memberList?.text = ""
            } else {
                binding?.memberList?.text = "$activeNum/$totalMemberNum"
            }
            binding?.memberList?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding?.memberList?.contentDescription = resources.getString(
                R.string.zm_ptt_channel_members_1110734, activeNum, totalMemberNum
            )
        } else {
            // Any other status shows the disabled icon, clears the count and hides the button from
            // accessibility.
            binding?.memberList?.setIconResource(R.drawable.zm_ptt_channel_detail_member_list_disable)
            binding?.memberList?.text = ""
            binding?.memberList?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Uses the buddy meta info of the current speaker when the messenger is available. If there is
     * no messenger, or no meta info is produced, a name-only avatar is bound instead from the
     * current session's user name.
     */
    private fun updateOtherSpeakerAvatar() {
        if (StringUtils.isEmptyOrNull(channelId)) return
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger()
        var metaInfo: ZmBuddyMetaInfo? = null
        if (zoomMessenger != null) {
            val channel = CmmPttManager.getChannelById(channelId!!)
            val channelUser = channel?.currentSession()?.user()
            val buddy = zoomMessenger.getBuddyWithJID(channelUser?.userId())
            metaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        }
        if (metaInfo != null) {
            binding?.otherSpeakingLayout?.avatarView?.avatarController()?.bind(
                AvatarParamsFactory.getAvatarControllerParamsBuilder(metaInfo)
            )
        } else {
            binding?.otherSpeakingLayout?.avatarView?.avatarController()?.let { controller ->
                val builder = AvatarController.Builder(true)
                val channelUser =
                    CmmPttManager.getChannelById(channelId!!)?.currentSession()?.user()
                controller.bind(
                    builder.setName(
                        channelUser?.userName(),
                        CmmPttManager.getChannelById(channelId!!)?.currentSession()
                            ?.user()?.userName()
                    )
                )
            }
        }
    }

    /**
     * Central render, run after nearly every event. It refreshes the cards, enables the disconnect
     * icon, updates the captions button, resets the mic, updates the member button and tints the
     * audio icon, then applies the branch for the current status code.
     */
    private fun updateChannelState() {
        if (StringUtils.isEmptyOrNull(channelId)) return
        refreshChannelCards()

        val channelStatus = CmmPttManager.getChannelStatus(channelId!!)
        // Re-read from the manager on every call, never cached.
        disconnectButton?.isEnabled = channelStatus == 4 || channelStatus == 2

        if (StringUtils.isEmptyOrNull(channelId)) {
            showDisconnectedState()
            return
        }

        val (isCaptionsVisible, isCaptionsEntranceVisible) = updateLiveTranscriptButton()

        // The mic layout is reset on every pass, before the status branch decides its visibility.
        binding?.micLayout?.resetState()
        ZMLog.e(TAG, "updateSelectedChannel,status:$channelStatus")
        updateMemberListButton(channelStatus, channelId!!)

        // The audio icon takes the default prism color for status 4, or for status 2 while the
        // manager is in the talking state; otherwise it takes the primary color.
        if ((channelStatus == 2 && CmmPttManager.isChannelTalkingState())
            || channelStatus == 4
        ) {
            binding?.audioSourceImage?.setIconTint(
                resources.getColorStateList(R.color.zm_prism_default_text_color)
            )
        } else {
            binding?.audioSourceImage?.setIconTint(
                resources.getColorStateList(R.color.zm_v2_txt_primary_color)
            )
        }

        // Status codes not listed below leave the views exactly as the shared steps above set
        // them.
        when (channelStatus) {
            0, 6, 7 -> {
                showDisconnectedState()
            }

            2 -> {
                binding?.detailStatusBar?.visibility = View.VISIBLE
                binding?.connectBtn?.visibility = View.GONE
                // In status 2 the other-speaking view needs both the talking state and a current
                // session on this same channel. Anything else falls back to the disconnected view.
                if (CmmPttManager.isChannelTalkingState()
                    && StringUtils.isSameString(
                        CmmPttManager.getChannelById(channelId!!)?.currentSession()?.channelId(),
                        channelId
                    )
                ) {
                    binding?.micLayout?.visibility = View.GONE
                    binding?.topViewLayout?.visibility = View.GONE
                    binding?.otherSpeakingLayout?.visibility = View.VISIBLE
                    // The captions pane and the state text share the space: the state text is
                    // VISIBLE exactly when the captions pane is GONE.
                    binding?.liveCaptionsView?.visibility =
                        if (isCaptionsEntranceVisible && isCaptionsVisible) View.VISIBLE
                        else View.GONE
                    binding?.channelStateText?.visibility =
                        if (binding?.liveCaptionsView?.visibility == View.GONE) View.VISIBLE
                        else View.GONE
                    binding?.transcriptButton?.isEnabled = true
                    binding?.memberList?.isEnabled = true
                    binding?.audioSourceImage?.isEnabled = true
                    updateOtherSpeakerAvatar()
                    // The subtitle is forced off after the state-text visibility is set, because
                    // the other-speaking view never shows it.
                    updateSubtitleVisibility(false)
                    binding?.channelStateText?.text = getString(
                        R.string.zm_ptt_detail_other_speaking_570522,
                        CmmPttManager.getChannelById(channelId!!)?.currentSession()
                            ?.user()?.userName()
                    )
                } else {
                    showDisconnectedState()
                }
            }

            // These transitional branches do not touch micLayout visibility, topViewLayout or the
            // enabled flags, so those keep their previous values.
            1, 3 -> {
                updateSubtitleVisibility(false)
                binding?.channelStateText?.visibility = View.VISIBLE
                binding?.channelStateText?.text =
                    getString(R.string.zm_ptt_channel_connecting_570522)
                binding?.liveCaptionsView?.visibility = View.GONE
                binding?.connectBtn?.visibility = View.GONE
                binding?.otherSpeakingLayout?.visibility = View.GONE
            }

            5 -> {
                updateSubtitleVisibility(false)
                binding?.channelStateText?.visibility = View.VISIBLE
                binding?.channelStateText?.text =
                    getString(R.string.zm_ptt_channel_dis_connecting_570522)
                binding?.liveCaptionsView?.visibility = View.GONE
                binding?.connectBtn?.visibility = View.GONE
                binding?.otherSpeakingLayout?.visibility = View.GONE
            }

            // Status 4 enables the controls, then picks one of three views. If someone is talking
            // on this channel, it shows the other-speaking view. If the manager is not waiting for
            // the mic, it shows the mic and the speaking status. If it is waiting for the mic
            // without talking, it leaves the previous layout in place.
            4 -> {
                binding?.memberList?.visibility = View.VISIBLE
                binding?.detailStatusBar?.visibility = View.VISIBLE
                binding?.connectBtn?.visibility = View.GONE
                binding?.liveCaptionsView?.visibility =
                    if (isCaptionsEntranceVisible && isCaptionsVisible) View.VISIBLE
                    else View.GONE
                binding?.channelStateText?.visibility =
                    if (binding?.liveCaptionsView?.visibility == View.GONE) View.VISIBLE
                    else View.GONE
                binding?.transcriptButton?.isEnabled = true
                binding?.memberList?.isEnabled = true
                binding?.audioSourceImage?.isEnabled = true

                if (CmmPttManager.isChannelTalkingState()
                    && StringUtils.isSameString(
                        CmmPttManager.getChannelById(channelId!!)?.currentSession()?.channelId(),
                        channelId
                    )
                ) {
                    binding?.micLayout?.visibility = View.GONE
                    binding?.topViewLayout?.visibility = View.GONE
                    binding?.otherSpeakingLayout?.visibility = View.VISIBLE
                    updateSubtitleVisibility(false)
                    updateOtherSpeakerAvatar()
                    binding?.channelStateText?.text = getString(
                        R.string.zm_ptt_detail_other_speaking_570522,
                        CmmPttManager.getChannelById(channelId!!)?.currentSession()
                            ?.user()?.userName()
                    )
                } else if (!CmmPttManager.isWaitingMicState()) {
                    binding?.topViewLayout?.visibility = View.GONE
                    binding?.otherSpeakingLayout?.visibility = View.GONE
                    binding?.micLayout?.visibility = View.VISIBLE
                    updateSpeakingStatus()
                }

                // This check runs separately from the branch above. When the manager is waiting
                // for the mic and the mic is held, it switches to the self-talking layout. The
                // state text set by onSelfTalkingStarted is then overwritten with the talking
                // string, so this order matters.
                if (CmmPttManager.isWaitingMicState()
                    && CmmPttManager.isMicHeldState()
                ) {
                    onSelfTalkingStarted()
                    binding?.selfSpeakingStatus?.text =
                        channelInfo?.channelName()
                    binding?.channelStateText?.text =
                        getString(R.string.zm_ptt_detail_self_speaking_status_talking_570522)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the connect action and disables the captions, members and audio buttons. It does not
     * change micLayout visibility or detailStatusBar, and leaves those to the caller's previous
     * state.
     */
    private fun showDisconnectedState() {
        // The banner shows the "Connect" action while the channel is not connected.
        updateSubtitleVisibility(false)
        binding?.connectBtn?.visibility = View.VISIBLE
        binding?.connectBtn?.text = getString(R.string.calendar_auth_connect_981625)
        binding?.channelStateText?.visibility = View.GONE
        binding?.liveCaptionsView?.visibility = View.GONE
        binding?.topViewLayout?.visibility = View.GONE
        binding?.transcriptButton?.isEnabled = false
        binding?.memberList?.isEnabled = false
        binding?.audioSourceImage?.isEnabled = false
        binding?.otherSpeakingLayout?.visibility = View.GONE
        binding?.micLayout?.resetState()
    }

    // --- Listeners ---

    private val channelUpdateListener = object : CmmPttManager.ChannelUpdateListenerAdapter() {
        // Clears the captions on any channel's speech stop, because the handler does not compare
        // the id with the shown channel.
        override fun onChannelSpeechStopped(channelId: String) {
            super.onChannelSpeechStopped(channelId)
            binding?.liveCaptionsView?.clear()
        }
    }

    /**
     * Only the wired flag is forwarded. Bluetooth SCO status changes are ignored.
     */
    private val headsetListener = object : HeadsetManager.HeadsetEventListener() {
        override fun onHeadsetStatusChanged(
            wiredHeadsetConnected: Boolean, headsetConnected: Boolean
        ) {
            this@PttChannelDetailFragment.onHeadsetStatusChanged(wiredHeadsetConnected)
        }

        override fun onBluetoothScoAudioStatus(connected: Boolean) {}
    }

    /**
     * Ignored unless the fragment is resumed. The dialog appears only when a wired headset
     * connects and the manager allows the testing flow. A dialog that is already showing is not
     * shown again, and its dragging is turned off before show.
     */
    private fun onHeadsetStatusChanged(wiredHeadsetConnected: Boolean) {
        if (!isResumed) return
        ZMLog.e(TAG, "onHeadsetStatusChanged, wiredHeadsetConnected:$wiredHeadsetConnected")
        if (wiredHeadsetConnected && CmmPttManager.canShowHeadsetTestingFlow()
        ) {
            if (wiredHeadsetDialog == null) {
                wiredHeadsetDialog = WiredHeadsetDialog(requireContext())
            }
            if (wiredHeadsetDialog?.isShowing != true) {
                wiredHeadsetDialog?.setState(8)
                wiredHeadsetDialog?.behavior?.isDraggable = false
                wiredHeadsetDialog?.show()
            }
        }
    }

    /**
     * Reacts only when feature option bit 124 changed and that bit's action is 0. In that case the
     * captions are hidden; other changes are ignored.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(
            featureOptionBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?
        ) {
            if (PbxFeatureUtils.isOptionBitChanged(featureOptionBits, 124)) {
                ZMLog.e(TAG, "OnPBXFeatureOptionsChanged")
                val bit = PbxFeatureUtils.getFeatureOptionBit(featureOptionBits, 124)
                if (bit != null && bit.action == 0) {
                    hideLiveCaptions()
                }
            }
        }
    }

    private val pttEventListener = object : IPTTServiceEventSinkUI.IP2TServiceEventSinkAdapter() {
        override fun onSelectedChannelUpdate2(selectedChannelId: String?, status: String?) {
            super.onSelectedChannelUpdate2(selectedChannelId, status)
            ZMLog.e(TAG, "onSelectedChannelUpdate ,selectedId:" + selectedChannelId + ",mChannelId:" + channelId)
            // Ignores the already shown id and empty or null ids. The explicit null test also lets
            // Kotlin treat selectedChannelId as non-null below.
            if (StringUtils.isSameString(selectedChannelId, channelId)
                || StringUtils.isEmptyOrNull(selectedChannelId)
                || selectedChannelId == null
            ) {
                return
            }

            // Switches the view, scrolls the switcher to the new card, then announces the
            // selection for accessibility.
            selectChannel(selectedChannelId)
            scrollToSelectedChannel()

            AccessibilityUtils.announce(
                binding?.zmPttChannelCardsList,
                getString(R.string.zm_accessibility_icon_item_selected_19247)
            )
        }

        // After a join result the switcher is only re-scrolled; the render comes through the
        // observers.
        override fun onJoinChannelResult2(status: Int, errorMsg: String?) {
            super.onJoinChannelResult2(status, errorMsg)
            scrollToSelectedChannel()
        }

        // Stop and leave results hide the captions only when they concern the shown channel.
        override fun onStopChannelResult2(status: Int, channelId: String?) {
            if (channelId == this@PttChannelDetailFragment.channelId) {
                hideLiveCaptions()
            }
        }

        override fun onLeaveChannelResult2(status: Int, channelId: String?) {
            if (channelId == this@PttChannelDetailFragment.channelId) {
                hideLiveCaptions()
            }
        }

        override fun onChannelLiveCaptions2(
            sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?, channelId: String?
        ) {
            ZMLog.e(TAG, "onChannelLiveCaptions sentence:$sentence")
            // Sentences are appended only for the shown channel while it has active speech. All
            // other sentences are dropped.
            if (channelId == this@PttChannelDetailFragment.channelId
                && CmmPttManager.hasActiveSpeech(channelId)
            ) {
                binding?.liveCaptionsView?.appendSentence(sentence)
            }
        }
    }

    /**
     * Clears and hides the captions and unchecks the button. The state-text visibility is left as
     * it is.
     */
    private fun hideLiveCaptions() {
        binding?.liveCaptionsView?.clear()
        binding?.liveCaptionsView?.visibility = View.GONE
        binding?.transcriptButton?.setChecked(false)
    }

    private val audioRouteListener: PttAudioMgr.PttAudioSourceTypeChangeListener =
        object : PttAudioMgr.PttAudioSourceTypeChangeListener {
            // Called whenever the audio route changes.
            override fun onAudioSourceTypeChanged(audioType: Int) {
                updateAudioSourceIcon(audioType)
            }
        }

    // --- ViewModel wiring ---

    override fun onArgumentsUpdated(bundle: Bundle?) {
        // Expects the channel id inside the nested "arg_fragment_arguments" bundle. If either the
        // bundle or the id is missing, nothing happens.
        val arguments = bundle?.getBundle("arg_fragment_arguments") ?: return
        val channelId = arguments.getString(ARGUMENT_CHANNEL_ID) ?: return

        // While the mic is held, the manager's selected channel is left unchanged, but this
        // fragment still switches to the new channel.
        if (!CmmPttManager.isMicHeldState()) {
            CmmPttManager.setSelectedChannelId(channelId)
        }
        selectChannel(channelId)
    }

    /**
     * Order matters: the id, view model and channelInfo snapshot must be set before
     * updateChannelState, which reads channelId and channelInfo. The adapter highlight is updated
     * last.
     */
    private fun selectChannel(channelId: String) {
        this.channelId = channelId
        viewModel.setChannelId(channelId)
        this.channelInfo = this.channelId?.let { CmmPttManager.getChannelById(it) }
        binding?.liveCaptionsView?.bindChannel(channelId)
        binding?.micLayout?.bindChannel(this.channelId)
        binding?.panelTitleBar?.setTitle(channelInfo?.channelName())
        updateChannelState()
        channelAdapter?.setSelectedId(this.channelId)
    }

    /**
     * On tablets a close result is routed through the type-1 fragment manager, and the method
     * returns without finishFragment. If that manager is null, nothing happens.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                FragmentRouter.setRouteResult(
                    fragmentManager, "route_action", "fragment_route_close",
                    "tablet_phone_fragment_route"
                )
            }
            return
        }
        finishFragment(true)
    }

    // --- Click handling ---

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.panelTitleLeft -> dismiss()
            R.id.connectBtn -> checkPermissionsAndConnect()
            // The new state is the inverse of hasActiveSpeech. Example: false gives visible true,
            // so the pane shows, the state text hides and an announcement is made. True hides the
            // pane, shows a toast and clears the sentences.
            R.id.transcript_button -> {
                val channelId = this.channelId ?: return
                val isVisible = CmmPttManager.hasActiveSpeech(channelId)
                val visible = !isVisible
                CmmPttManager.setChannelVisible(channelId, visible)
                CmmPttManager.updateLiveCaptionOption(this.channelId!!, visible)
                binding?.liveCaptionsView?.visibility =
                    if (visible) View.VISIBLE else View.GONE
                // Toggle state text as well
                binding?.channelStateText?.visibility =
                    if (!visible) View.VISIBLE else View.GONE
                // Passes the old flag, so the subtitle can come back only when captions were just
                // turned off.
                updateSubtitleVisibility(isVisible)
                binding?.transcriptButton?.setChecked(visible)
                if (isVisible) {
                    context?.let {
                        ZMPrismToast.make(
                            it,
                            getString(R.string.zm_ptt_live_captions_disable_1035039),
                            -1
                        )
                            .setSentiment(1)
                            .setTopMargin(DisplayUtils.dip2px(getActivity(), 100f))
                            .show32()
                    }
                    binding?.liveCaptionsView?.clear()
                } else {
                    AccessibilityUtils.announceRes(
                        binding?.liveCaptionsView,
                        R.string.zm_ptt_live_captions_enabled_1035039
                    )
                }
                // Re-reads the manager so the tint and description match the new option.
                updateLiveTranscriptButton()
                ZMLog.e(TAG, "onClickTranscriptButton, isVisible: $visible")
            }
            // With the server available and headset testing on, a wired headset opens the output
            // dialog and no wired headset toggles the device. With testing off, the dialog always
            // opens. With the server unavailable, the device is toggled.
            R.id.audioSourceImage -> {
                if (ZPhoneServer.getInstance().isAvailable()) {
                    if (CmmPttManager.isHeadsetTestingEnabled()) {
                        val isWiredHeadsetConnected =
                            HeadsetManager.getInstance().isWiredHeadsetConnected
                        if (isWiredHeadsetConnected) {
                            PttSwitchOutputAudioDialog.showDialog(
                                getFragmentManagerByType(1)
                            )
                            return
                        }
                        PttAudioMgr.toggleAudioDevice()
                    } else {
                        PttSwitchOutputAudioDialog.showDialog(
                            getFragmentManagerByType(1)
                        )
                    }
                } else {
                    PttAudioMgr.toggleAudioDevice()
                }
            }
            // Needs a channel id; without one the tap does nothing.
            R.id.memberList -> {
                val id = channelId ?: return
                PTTMemberListFragment.show(this, id)
            }
        }
    }

    // --- Lifecycle ---

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Tablets nest the arguments under "arg_fragment_arguments", the same key
        // onArgumentsUpdated reads. Phones read them directly.
        val argumentBundle = if (ZmDeviceUtils.isTabletNew(activity)) {
            arguments?.getBundle("arg_fragment_arguments")
        } else {
            arguments
        }
        val id = argumentBundle?.getString(ARGUMENT_CHANNEL_ID)
        channelId = id
        if (id != null) {
            channelInfo = CmmPttManager.getChannelById(id)
            // The same rule as onArgumentsUpdated: the manager selection changes only while the
            // mic is not held.
            if (!CmmPttManager.isMicHeldState()) {
                CmmPttManager.setSelectedChannelId(id)
            }
        }
        ZMLog.e(TAG, "onCreate, channelId:$channelId")

        // The observers are bound to the fragment lifecycle, not the view's. Their handlers write
        // through the nullable binding, so they do nothing while no view exists. Most of them
        // trigger a full render.
        viewModel.channelListData().observe(this) { refreshChannelCards() }
        viewModel.channelUpdatesData().observe(this) { updateChannelState() }
        viewModel.membersData().observe(this) { updateChannelState() }
        viewModel.captionsData().observe(this) { updateChannelState() }
        viewModel.speakingData().observe(this) { updateChannelState() }
        viewModel.errorData().observe(this) { updateChannelState() }
        viewModel.selectedChannelData().observe(this) { selectedId ->
            selectedId?.let { selectChannel(it) }
        }
        viewModel.audioData().observe(this) {
            updateAudioSourceIcon(PttAudioMgr.getCurrentAudioType())
        }
        viewModel.muteData().observe(this) { updateChannelState() }
        // Always passes true, so the other three conditions in updateSubtitleVisibility decide the
        // result.
        viewModel.subtitleData().observe(this) { updateSubtitleVisibility(true) }
        viewModel.channelStatusData().observe(this) { updateChannelState() }

        // Each of these five registrations has a matching removal in onDestroy.
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        IPTTServiceEventSinkUI.getInstance().addListener(pttEventListener)
        PttAudioMgr.addListener(audioRouteListener)
        HeadsetManager.getInstance().addListener(headsetListener)
        CmmPttManager.addChannelUpdateListener(channelUpdateListener)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        binding = ZmPttChannelDetailFragmentBinding.inflate(layoutInflater, viewGroup, false)
        // Wire the top channel-card switcher.
        channelAdapter = PttChannelAdapter { selectedId: String ->
            this@PttChannelDetailFragment.selectChannel(selectedId)
        }
        // A horizontal strip. A null item animator means card updates show no change animations.
        binding?.zmPttChannelCardsList?.run {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = channelAdapter
            itemAnimator = null
            addItemDecoration(ChannelCardItemDecoration(this))
        }
        // The initial fill and scroll happen once the adapter is attached, using the channelId
        // read in onCreate.
        refreshChannelCards()
        scrollToSelectedChannel()

        // Prism top bar: title + back + disconnect action
        binding?.panelTitleBar?.setTitle(channelInfo?.channelName())
        // Back in the top bar goes through dismiss, which covers both the tablet and the phone
        // path.
        binding?.panelTitleBar?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                super.onBack()
                dismiss()
            }
        })
        // The icon only opens a confirmation; the disconnect request is sent only from the
        // dialog's OK button.
        disconnectButton = binding?.panelTitleBar?.addIcon(
            R.drawable.zm_ptt_detail_disconnect_icon,
            getString(R.string.zm_btn_disconnect_voip)
        )
        disconnectButton?.setOnClickListener {
            showDisconnectConfirmDialog()
        }
        // Tint the disconnect button with the destructive color
        disconnectButton?.setIconTint(
            disconnectButton?.resources?.getColorStateList(
                R.color.zm_prism_destructive_text_color
            )
        )

        // Wire talking-state mic.
        binding?.micLayout?.setFingerListener(this)

        // Key listeners
        binding?.audioSourceImage?.setOnClickListener(this)
        // Clicks on these views go to onClick, which dispatches on the view id.
        binding?.transcriptButton?.setOnClickListener(this)
        binding?.connectBtn?.setOnClickListener(this)
        binding?.memberList?.setOnClickListener(this)

        // Bind the mic and captions to the current channel
        channelId?.let { boundId ->
            binding?.micLayout?.bindChannel(boundId, this)
        }
        // Bound even when channelId is null, unlike the mic above.
        binding?.liveCaptionsView?.bindChannel(channelId)

        // First render, after all listeners and bindings are in place.
        updateChannelState()

        return binding?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The window style is applied once the view exists.
        ZmWindowHelper.applyWindowStyle(activity?.window, false, true)
    }

    override fun onResume() {
        super.onResume()
        // The current audio type is re-read on each resume.
        updateAudioSourceIcon(PttAudioMgr.getCurrentAudioType())
    }

    /**
     * Releases the mic and captions views and clears the title before dropping the binding.
     * Registered callbacks keep arriving until onDestroy but write nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.micLayout?.release()
        binding?.liveCaptionsView?.release()
        binding?.panelTitleBar?.setTitle(null)
        binding = null
    }

    /**
     * Mirrors onCreate. Removing the handler callbacks stops a pending delayed permission result
     * from running after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        prismDialog?.dismiss()
        prismDialog = null
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        IPTTServiceEventSinkUI.getInstance().removeListener(pttEventListener)
        PttAudioMgr.removeListener(audioRouteListener)
        channelInfo = null
        handler.removeCallbacksAndMessages(null)
        HeadsetManager.getInstance().removeListener(headsetListener)
        wiredHeadsetDialog?.dismiss()
        wiredHeadsetDialog = null
        CmmPttManager.removeChannelUpdateListener(channelUpdateListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is handed on after a 500 ms delay, together with this fragment and
        // the original arguments.
        handler.postDelayed(
            PermissionResultRunnable(this, requestCode, permissions, grantResults), 500
        )
    }

    // --- Talking state callbacks ---

    override fun onSelfTalkingStarted() {
        // Hides the title bar and status bar. onSelfTalkingStopped restores the title bar, and
        // updateChannelState restores the status bar for status 2 and 4.
        binding?.otherSpeakingLayout?.visibility = View.GONE
        // Hide status bar and panel title bar while talking
        binding?.detailStatusBar?.visibility = View.GONE
        binding?.panelTitleBar?.visibility = View.GONE
        binding?.topViewLayout?.visibility = View.VISIBLE
        binding?.channelStateText?.text =
            getString(R.string.zm_ptt_detail_self_speaking_status_live_570522)
        updateSubtitleVisibility(false)
    }

    /**
     * Shows the title bar, re-renders from the current status, then moves accessibility focus to
     * the state text.
     */
    override fun onSelfTalkingStopped() {
        // Show the panel title bar again when talking stops
        binding?.panelTitleBar?.visibility = View.VISIBLE
        updateChannelState()
        AccessibilityUtils.requestAccessibilityFocus(binding?.channelStateText)
    }

    // --- Disconnect confirmation (prism dialog) ---

    private fun showDisconnectConfirmDialog() {
        // Builds a new dialog on every tap and overwrites the stored reference. Only the OK button
        // calls requestDisconnect.
        prismDialog = PrismDialog2.create(requireContext()).apply {
            title(resources.getString(R.string.zm_title_disconnect_voip))
            message(resources.getString(R.string.zm_msg_disconnect_voip))
            showCloseIcon(false)
            okButton(resources.getString(R.string.zm_btn_disconnect_voip)) {
                viewModel.requestDisconnect()
            }
            cancelButton(resources.getString(R.string.zm_btn_cancel))
        }
        prismDialog?.show()
    }

    /**
     * ARGUMENT_CHANNEL_ID is the key read in onCreate and onArgumentsUpdated. TAG prefixes every
     * log line.
     */
    companion object {
        private const val TAG = "PTTChannelDetailFragment"
        const val ARGUMENT_CHANNEL_ID = "channel_id"
    }
}
