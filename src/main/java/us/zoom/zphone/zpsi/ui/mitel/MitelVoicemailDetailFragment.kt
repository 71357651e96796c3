/*
 * Shows one Mitel voicemail message in a full-screen fragment, with playback, audio routing,
 * transcription, call-back, read-state and delete controls. The message is resolved in onCreate
 * from the service cache or, for push launches, loaded by id through the view model. The view
 * model then drives the screen through LiveData observers registered in initViewModel: message
 * data fills the header and transcription, play state swaps the toggle button's icon and click
 * handler, and position updates the progress labels and seek bar. User actions on the views go
 * back into the view model, and the call action may first take a detour through the runtime
 * permission flow.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.view.ZMSeekBar
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.emptystate.ZMPrismEmptyStateView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityDescHelper
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EventTask
import us.zoom.proguard.EventTarget
import us.zoom.proguard.LoadingAnimator
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxMitelVoicemailDetailBinding
import us.zoom.zphone.zpsi.server.mitel.MitelTranscription
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailService
import util.DimensionUtils

/**
 * The view fields are lateinit and assigned only in onCreateView, so any method that touches them
 * must run after that. Observers are registered in onViewCreated, which keeps the UI callbacks
 * below from firing earlier.
 */
class MitelVoicemailDetailFragment : ZMDialogFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "MitelVoicemailDetailFragment"
        private const val ARG_MESSAGE_ID = "arg_message_id"
        private const val ARG_MESSAGE_POS = "arg_message_pos"
        private const val ARG_IS_DEFAULT = "arg_is_default"
        private const val ARG_FROM_PUSH = "arg_from_push"

        /**
         * Request code used for the call permissions; handlePermissionResult places the call back
         * only for results carrying this code.
         */
        private const val REQUEST_CODE_PERMISSION = 100

        /**
         * Returns without opening anything when the activity is null or the id is null or empty. A
         * null pos is stored as -1, and onCreate turns any negative value back into null, so pos 3
         * round-trips as 3 and null round-trips as null.
         */
        @JvmStatic
        fun show(activity: Activity?, id: String?, isDefault: Boolean, pos: Int? = null, fromPush: Boolean = false) {
            if (activity == null || id.isNullOrEmpty()) {
                Logger.error(TAG, "Message is empty.")
                return
            }
            val args = Bundle().apply {
                putString(ARG_MESSAGE_ID, id)
                putBoolean(ARG_IS_DEFAULT, isDefault)
            }
            args.putInt(ARG_MESSAGE_POS, pos ?: -1)
            args.putBoolean(ARG_FROM_PUSH, fromPush)
            SimpleActivity.show(activity, -1, MitelVoicemailDetailFragment::class.java.name, args, 0, 0, false, 1)
        }
    }

    /**
     * Scoped to this fragment, so its state lasts across view recreation but not beyond the
     * fragment itself.
     */
    private val viewModel: MitelVoicemailDetailViewModel by viewModels()
    private lateinit var tvUserName: ZMPrismTextView
    private lateinit var tvTime: ZMPrismTextView
    private lateinit var tvErrorMessage: ZMPrismTextView
    private lateinit var seekBar: ZMSeekBar
    private lateinit var tvProgressCurrent: ZMPrismTextView
    private lateinit var tvProgressTotal: ZMPrismTextView
    private lateinit var btnToggle: ZMPrismButton
    private lateinit var btnSpeaker: ZMPrismButton
    private lateinit var btnCall: ZMPrismButton
    private lateinit var btnReadStatus: ZMPrismButton
    private lateinit var btnDelete: ZMPrismButton
    private lateinit var ivLoading: ZMPrismImageView
    private lateinit var emptyView: ZMPrismEmptyStateView
    private lateinit var panelTranscription: ZMPrismConstraintLayout
    private lateinit var tvTranscription: ZMPrismTextView
    private lateinit var scrollView: ZMPrismScrollView
    private lateinit var bottomMask: View
    private lateinit var topBar: ZMPrismDefaultTopBar

    /**
     * Kept so the open menu can be dismissed from elsewhere (headset events, audio source changes,
     * view destruction). It is null whenever no menu is showing.
     */
    private var speakerMenu: PrismMenu? = null

    /**
     * Remaining time is duration minus progress, shown with a leading minus sign. For example,
     * durationSeconds 90 and progress 30 give a current label for 30 seconds and a total label of
     * "-" plus the format of 60 seconds. Does nothing until the view model holds a current
     * message.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePlayProgress(progress: Int) {
        val message = viewModel.currentMessage ?: return
        tvProgressCurrent.text = TimeFormatter.formatDurationWithHourMode(progress.toLong())
        tvProgressTotal.text = "-" + TimeFormatter.formatDurationWithHourMode((message.durationSeconds - progress).toLong())
        tvProgressCurrent.contentDescription = AccessibilityDescHelper.getDescription(tvProgressCurrent)
        tvProgressTotal.contentDescription = AccessibilityDescHelper.getDescription(tvProgressTotal)

        updateSeekBar(progress)
    }

    /**
     * The max is reset only when it differs from the message duration, compared as floats. With
     * max 100 and a 90-second message, setmMax(90f) runs once and later calls only move the
     * progress.
     */
    private fun updateSeekBar(progress: Int) {
        val message = viewModel.currentMessage ?: return
        val total = message.durationSeconds
        if (seekBar.max.toFloat() != total.toFloat()) {
            seekBar.setmMax(total.toFloat())
        }
        seekBar.setProgress(progress)
    }

    /**
     * Each status shows exactly one of the empty view or the transcription panel. Status 4 uses
     * the failed-to-load copy, 1 uses the no-transcription copy, 0 and 2 use the processing copy,
     * and 3 shows the panel. Any other value leaves both views as they were.
     */
    private fun updateTranscriptionState(status: Int) {
        when (status) {
            4 -> {
                emptyView.apply {
                    setCopy(getString(R.string.zm_pbx_mitel_voicemail_failed_to_load_transcription_957189))
                    setImageResource(R.drawable.zm_pbx_voicemail_empty_failed_to_load_transcription)
                    setVisibility(View.VISIBLE)
                }
                panelTranscription.setVisibility(View.GONE)
            }
            1 -> {
                emptyView.apply {
                    setCopy(getString(R.string.zm_pbx_mitel_voicemail_no_transcription_957189))
                    setImageResource(R.drawable.zm_pbx_voicemail_empty_no_transcription)
                    setVisibility(View.VISIBLE)
                }
                panelTranscription.setVisibility(View.GONE)
            }
            3 -> {
                emptyView.setVisibility(View.GONE)
                panelTranscription.setVisibility(View.VISIBLE)
                bindTranscriptionData()
            }
            0, 2 -> {
                emptyView.apply {
                    setCopy(getString(R.string.zm_pbx_mitel_voicemail_processing_transcription_957189))
                    setImageResource(R.drawable.zm_pbx_voicemail_empty_processing_transcription)
                    setVisibility(View.VISIBLE)
                }
                panelTranscription.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Status 3 with no transcription object or empty text falls back to state 1. Because state 1
     * never calls back here, this cannot loop.
     */
    private fun bindTranscriptionData() {
        val transcription = viewModel.currentMessage?.transcription
        if (transcription == null || transcription.text.isNullOrEmpty()) {
            Logger.info(TAG, "[bindTranscriptionData] There is no transcription.")
            updateTranscriptionState(1)
            return
        }
        // Posted so the text view has been laid out and getWidth returns a real width for the
        // measurement in showTranscription.
        tvTranscription.post { showTranscription(transcription) }
    }

    /**
     * Dismisses the menu and clears the reference, so calling this a second time does nothing.
     */
    private fun dismissSpeakerMenu() {
        speakerMenu?.dismiss()
        speakerMenu = null
    }

    /**
     * Fills the menu from the view model's audio options and sets its width to 300dp, nudged up by
     * 5dp.
     */
    private fun onSpeakerMenuInit(menu: PrismMenu) {
        menu.setMenuItems(viewModel.buildAudioOptions())
        menu.setOnMenuItemClickListener(this::onMenuItemClick)
        // The dismiss listener only drops the reference rather than calling dismissSpeakerMenu, so
        // dismissal is not triggered again from inside its own callback.
        menu.setOnDismissListener { clearSpeakerMenu() }
        menu.apply {
            setMenuWidth(DimensionUtils.dpToPx(300, requireContext()))
            setYOffset(DimensionUtils.dpToPx(-5, requireContext()))
        }
    }

    private fun clearSpeakerMenu() {
        speakerMenu = null
    }

    /**
     * Items that are already checked are ignored, and so are items whose action tag is not an Int.
     * Only a newly chosen source is passed to switchAudioSource.
     */
    private fun onMenuItemClick(menuItem: MenuItem2) {
        val extra = menuItem.actionTag
        if (!menuItem.getOptions().isChecked && extra is Int) {
            viewModel.switchAudioSource(extra)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the fragment and view model stay alive.
     */
    private fun initViewModel() {
        viewModel.getAudioSourceLiveData().observe(viewLifecycleOwner, this::handleAudioSpeakerStatus)
        viewModel.playState.observe(viewLifecycleOwner, this::handleToggleState)
        viewModel.messageLiveData.observe(viewLifecycleOwner, this::bindVoicemailInfo)
        viewModel.positionLiveData.observe(viewLifecycleOwner, this::updatePlayProgress)
        // The seek bar accepts input only while the view model reports that playback is running.
        viewModel.isPlaying.observe(viewLifecycleOwner) { seekBar.setEnabled(it) }
        viewModel.isMessageUpdatedLiveData.observe(viewLifecycleOwner, this::updateReadButton)
        // The headset event collection runs in the view's lifecycle scope and is cancelled with
        // the view. Every event closes any open speaker menu.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getHeadsetEventFlow().collect {
                dismissSpeakerMenu()
            }
        }
    }

    /**
     * Once the first UiState arrives, btnToggle's listener is replaced by one of the state
     * handlers below, so this branch applies only before then.
     */
    override fun onClick(v: View) {
        when (v) {
            btnToggle -> viewModel.togglePlaybackState()
            btnSpeaker -> onSpeakerButtonClick()
            btnCall -> callVoicemail()
            btnDelete -> showDeleteDialog()
            btnReadStatus -> toggleReadStatus()
        }
    }

    /**
     * When toggleSpeaker returns true, no menu is shown; otherwise the user picks a route from the
     * audio options menu.
     */
    private fun onSpeakerButtonClick() {
        if (viewModel.toggleSpeaker()) {
            return
        }
        showSpeakerMenu()
    }

    /**
     * Any previous menu is dismissed first, so at most one speaker menu stays referenced.
     */
    private fun showSpeakerMenu() {
        val context = context ?: return
        dismissSpeakerMenu()
        speakerMenu = PrismMenu.show(context, btnSpeaker, ::onSpeakerMenuInit)
    }

    /**
     * On confirmation, the message is deleted through the view model and the fragment finishes.
     * Cancel only closes the dialog.
     */
    private fun showDeleteDialog() {
        val context = context ?: return
        PrismDialog(context)
            .setTitle(R.string.zm_pbx_trash_title_delete_voice_mail_232709)
            .setMessage(R.string.zm_pbx_mitel_voicemail_dialog_delete_msg_957189)
            .setPositiveButton(
                R.string.zm_btn_delete,
                resources.getColorStateList(us.zoom.videomeetings.R.color.text_text_alternative_error, null),
            ) { dialog, _ ->
                viewModel.deleteMessage()
                dialog.dismiss()
                finishFragment(true)
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .show()
    }

    private fun toggleReadStatus() {
        viewModel.toggleReadState()
    }

    private fun updateReadButton(needUpdate: Boolean) {
        val message = viewModel.currentMessage ?: return
        btnReadStatus.setIconResource(if (!message.isHeard) R.drawable.zm_prism_icon_unread else R.drawable.zm_prism_icon_unread_read)
        btnReadStatus.setContentDescription(
            getString(if (!message.isHeard) R.string.zm_sip_mark_session_as_unread_117773 else R.string.zm_sip_mark_session_as_read_117773)
        )
    }

    /**
     * Without arguments the fragment finishes at once. A message found in the service cache is
     * handed to the view model with its list position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args == null) {
            finishFragment(false)
            return
        }
        val id = args.getString(ARG_MESSAGE_ID) ?: return
        val pos = args.getInt(ARG_MESSAGE_POS, -1)
        val isDefault = args.getBoolean(ARG_IS_DEFAULT, true)

        val message = MitelVoicemailService.getInstance().getMessage(isDefault, id)
        // The position is set only on a cached message; a negative stored value clears it to null.
        message?.position = if (pos >= 0) pos else null

        // A message missing from the cache is loaded by id only for push launches; otherwise the
        // screen closes because there is nothing to show.
        if (message == null) {
            if (args.getBoolean(ARG_FROM_PUSH)) {
                viewModel.loadMessage(id)
            } else {
                finishFragment(false)
                return
            }
        }
        if (message != null) {
            viewModel.setMessage(message, isDefault)
        }
    }

    /**
     * Inflates the layout binding and copies each view into its field; the binding itself is not
     * kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmFragmentPbxMitelVoicemailDetailBinding.inflate(inflater, container, false)
        topBar = binding.topBar
        tvUserName = binding.tvUserName
        tvTime = binding.tvTime
        tvErrorMessage = binding.tvErrorMessage
        seekBar = binding.seekBar
        tvProgressCurrent = binding.tvProgressCurrent
        tvProgressTotal = binding.tvProgressTotal
        btnToggle = binding.btnToggle
        btnSpeaker = binding.btnSpeaker
        btnCall = binding.btnCall
        btnReadStatus = binding.btnReadStatus
        btnDelete = binding.btnDelete
        ivLoading = binding.ivLoading
        emptyView = binding.emptyView
        panelTranscription = binding.panelTranscription
        tvTranscription = binding.tvTranscription
        scrollView = binding.scrollView
        bottomMask = binding.bottomMask
        return binding.root
    }

    /**
     * btnToggle starts with the fragment's onClick handler, which toggles playback until a play
     * state replaces that listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnToggle.setOnClickListener(this)
        btnSpeaker.setOnClickListener(this)
        btnCall.setOnClickListener(this)
        btnReadStatus.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
        // The call-back button is hidden entirely when RestrictionChecker reports a restriction.
        btnCall.setVisibility(if (RestrictionChecker.isRestricted()) View.GONE else View.VISIBLE)
        topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                finishFragment(true)
            }
        })
        // Every progress change reported by the seek bar is forwarded to seekTo; the start and
        // stop tracking callbacks do nothing.
        seekBar.setOnProgressChangedListener(object : ZMSeekBar.SeekBarProgressListener {
            override fun onProgressChanged(mySeekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
                viewModel.seekTo(progress)
            }

            override fun onStartTrackingTouch(mySeekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
            }

            override fun onStopTrackingTouch(mySeekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
            }
        })
        setupScrollListener()
        initViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissSpeakerMenu()
    }

    private fun setupScrollListener() {
        scrollView.setOnScrollChangeListener { _, _, _, _, _ -> onScrollChanged() }
    }

    /**
     * The bottom mask stays visible while the scroll view can still scroll down, and is hidden
     * once the bottom is reached.
     */
    private fun onScrollChanged() {
        bottomMask.setVisibility(if (scrollView.canScrollVertically(1)) View.VISIBLE else View.GONE)
    }

    /**
     * The scroll position is reset first so the mask decision below matches a view scrolled to the
     * top.
     */
    private fun showTranscription(transcription: MitelTranscription) {
        scrollView.scrollTo(0, 0)
        tvTranscription.text = transcription.text
        // The text is measured at its exact laid-out width with an unspecified height, which
        // yields its full height. The mask is shown when that height exceeds the scroll view's
        // height.
        tvTranscription.measure(View.MeasureSpec.makeMeasureSpec(tvTranscription.getWidth(), View.MeasureSpec.EXACTLY), 0)
        bottomMask.setVisibility(if (scrollView.height >= tvTranscription.measuredHeight) View.GONE else View.VISIBLE)
    }

    /**
     * Handling is pushed as an event task instead of running inline. The task re-checks that its
     * target is this fragment type and is still added before touching views or the view model.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getEventTaskManager()?.push("PhoneCallFragmentPermissionResult", object : EventTask("PhoneCallFragmentPermissionResult") {
            override fun run(ui: EventTarget) {
                if (ui is MitelVoicemailDetailFragment && ui.isAdded()) {
                    ui.handlePermissionResult(requestCode, permissions, grantResults)
                }
            }
        })
    }

    /**
     * The first denied permission stops the flow without calling back, but a denied
     * BLUETOOTH_CONNECT is skipped. For example, RECORD_AUDIO granted with BLUETOOTH_CONNECT
     * denied still reaches the call back.
     */
    private fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                val activity = activity ?: return
                if ("android.permission.BLUETOOTH_CONNECT" == permissions[i]) {
                    continue
                }
                // The access dialog appears only when the system would not show a rationale, for
                // example after the user chose not to be asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    PermissionUnableAccessDialog.show(activity.supportFragmentManager, permissions[i])
                }
                return
            }
        }
        // The call back happens only when every non-Bluetooth permission was granted and the
        // result belongs to this fragment's request code.
        if (context != null && requestCode == REQUEST_CODE_PERMISSION) {
            viewModel.callBack(requireContext())
        }
    }

    /**
     * When no call permissions are missing, the call back happens at once; otherwise it waits for
     * the permission result.
     */
    private fun callVoicemail() {
        val context = context ?: return
        if (!requestCallPermission(REQUEST_CODE_PERMISSION)) {
            viewModel.callBack(context)
        }
    }

    /**
     * Returns true only when a request was actually sent, meaning the caller must not call back
     * yet.
     */
    private fun requestCallPermission(requestCode: Int): Boolean {
        val permissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this)
        if (permissions.isEmpty()) {
            return false
        }
        zm_requestPermissions(permissions, requestCode)
        return true
    }

    /**
     * Resets the progress to 0 and rebuilds the transcription and read-button state from the new
     * message.
     */
    private fun bindVoicemailInfo(bean: MitelVoicemailItem?) {
        val context = context ?: return
        bean ?: return
        tvUserName.text = bean.senderName
        tvTime.text = TimeFormatter.formatDateTime(context, bean.date)
        updatePlayProgress(0)
        updateTranscriptionState(bean.status)
        updateReadButton(!bean.isHeard)
        // Calls requestDeleteMessage when the transcription id is present but empty, or when the
        // status is 3 but the transcription text is missing or empty.
        val transcriptionId = bean.transcriptionId
        if ((transcriptionId != null && transcriptionId.isEmpty()) ||
            (bean.status == 3 && bean.transcription?.text.isNullOrEmpty())
        ) {
            viewModel.requestDeleteMessage()
        }
    }

    /**
     * Turns the toggle into a retry button that starts the download again, and shows the error
     * code inside the message string.
     */
    private fun showDownloadError(errorCode: Int) {
        btnToggle.apply {
            visibility = View.VISIBLE
            contentDescription = getString(R.string.zm_pbx_mitel_voicemail_retry_button_acc_957189)
            LoadingAnimator.hide(ivLoading)
            tvErrorMessage.visibility = View.VISIBLE
            setIconResource(R.drawable.zm_prism_icon_sync_fill)
            setOnClickListener(this@MitelVoicemailDetailFragment::onRetryPressed)
        }
        tvErrorMessage.text = getString(R.string.zm_pbx_mitel_voicemail_download_failed_957189, errorCode)
    }

    /**
     * Hides the toggle behind the loading animation and clears any previous error text.
     */
    private fun showLoadingState(current: Double, total: Double) {
        btnToggle.apply {
            visibility = View.INVISIBLE
            contentDescription = getString(R.string.zm_pbx_mitel_voicemail_loading_button_acc_957189)
            LoadingAnimator.show(ivLoading)
        }

        tvErrorMessage.visibility = View.GONE
    }

    /**
     * This state's icon is play, and tapping it starts playback through onPauseClicked.
     */
    private fun showPlayState() {
        btnToggle.apply {
            visibility = View.VISIBLE
            contentDescription = getString(R.string.zm_pbx_mitel_voicemail_play_button_acc_957189)
            LoadingAnimator.hide(ivLoading)
        }

        tvErrorMessage.visibility = View.GONE
        btnToggle.setIconResource(R.drawable.zm_prism_icon_play_fill)
        // Replaces any earlier listener on the toggle, including the fragment's own onClick.
        btnToggle.setOnClickListener(this::onPauseClicked)
    }

    /**
     * This state's icon is pause, and tapping it pauses playback through onCallClicked.
     */
    private fun showPauseState() {
        btnToggle.apply {
            visibility = View.VISIBLE
            contentDescription = getString(R.string.zm_pbx_mitel_voicemail_pause_button_acc_957189)
            LoadingAnimator.hide(ivLoading)
        }
        tvErrorMessage.visibility = View.GONE

        btnToggle.setIconResource(R.drawable.zm_prism_icon_pause_small_fill)
        btnToggle.setOnClickListener(this::onCallClicked)
    }

    /**
     * The UiState variants map one to one onto the toggle's four presentations: error, pause, play
     * and loading.
     */
    private fun handleToggleState(toggleState: MitelVoicemailDetailViewModel.UiState) {
        when (toggleState) {
            is MitelVoicemailDetailViewModel.UiState.Error -> showDownloadError(toggleState.errorCode)
            is MitelVoicemailDetailViewModel.UiState.Pause -> showPauseState()
            is MitelVoicemailDetailViewModel.UiState.Play -> showPlayState()
            is MitelVoicemailDetailViewModel.UiState.Progress -> showLoadingState(toggleState.current, toggleState.total)
        }
    }

    private fun onPauseClicked(view: View) {
        viewModel.startPlayback()
    }

    private fun onCallClicked(view: View) {
        viewModel.pausePlayback()
    }

    private fun onRetryPressed(view: View) {
        viewModel.downloadVoicemail()
    }

    /**
     * Updates the speaker button's icon, description and checked state for the new source, then
     * closes the menu because the choice is settled. Type 1 is the only type shown unchecked.
     */
    private fun handleAudioSpeakerStatus(type: Int) {
        Logger.info(TAG, "[handleAudioSpeakerStatus] new audio source type: %d", type)
        btnSpeaker.apply {
            // The icon size is reset to 24dp on each call, so a size of 0 set for type 2 does not
            // carry over to a later type.
            setIconSize(DisplayUtils.dip2px(24.0f))
            when (type) {
                2 -> {
                    setIconSize(0)
                    setIconResource(R.drawable.zm_psi_icon_headset_small)
                    contentDescription = this@MitelVoicemailDetailFragment.resources.getString(us.zoom.videomeetings.R.string.zm_btn_headphones_61381)
                    setChecked(true)
                }
                3 -> {
                    setIconResource(R.drawable.zm_psi_icon_bluetooth_small)
                    contentDescription = this@MitelVoicemailDetailFragment.resources.getString(us.zoom.videomeetings.R.string.zm_btn_bluetooth_61381)
                    setChecked(true)
                }
                0 -> {
                    setIconResource(R.drawable.zm_prism_icon_volume_up_small_fill)
                    contentDescription = this@MitelVoicemailDetailFragment.resources.getString(us.zoom.videomeetings.R.string.zm_mi_speaker_phone)
                    setChecked(true)
                }
                1 -> {
                    setIconResource(R.drawable.zm_prism_icon_volume_up_small_fill)
                    contentDescription = this@MitelVoicemailDetailFragment.resources.getString(us.zoom.videomeetings.R.string.zm_mi_ear_phone)
                    setChecked(false)
                }
            }
        }
        dismissSpeakerMenu()
    }
}
