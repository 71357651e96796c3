/*
 * Runs a one-minute voice recording screen: a button starts recording, a countdown runs while it
 * records, and a dialog reports the outcome. Taps go through `startRecording`, which checks the
 * notes service, the microphone permission and the view model's block flag before asking the view
 * model to record. The view model drives the UI through two observed values. The start-time value
 * is read by `updateCountdown`, and the self-rescheduling `timerHandler` reads it again once a
 * second. The result value goes to `onRecordResult`, which may set `RESULT_OK` on the host
 * activity and close the page.
 */
package com.belrozo.videobox.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.Event
import us.zoom.proguard.EventTask
import us.zoom.proguard.EventTarget
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.PermissionHelper
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SettingPAIViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentSettingPaiRecordBinding

class SettingPAIRecordFragment : ZMDialogFragment(), View.OnClickListener, ExportablePage {

    private lateinit var mBindingView: ZmFragmentSettingPaiRecordBinding
    /**
     * Defaults to `SOURCE_TWO` when the fragment has no arguments; `readArguments` overwrites it,
     * and `onRecordResult` checks it to decide whether to show a success dialog.
     */
    private var sourceType = SOURCE_TWO
    private val viewModelLazy: Lazy<SettingPAIViewModel> = viewModels()
    /**
     * Runs on the main looper, so ticks touch views on the UI thread. Each tick reads the view
     * model's latest start time instead of a captured copy, so a state change between ticks is
     * seen on the next tick.
     */
    private val timerHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_TICK) {
                val timeEvent = viewModel.getRecordStartTime().value
                @Suppress("UNCHECKED_CAST")
                val startTime = (timeEvent as? Event<Long>)?.getContent()
                updateCountdown(startTime)
            }
        }
    }

    private val viewModel: SettingPAIViewModel get() = viewModelLazy.value

    /**
     * Named companion that holds the launch entry point and the constants shared by the fragment.
     */
    companion object Launcher {
        private const val TAG = "SettingPAIRecordFragment"

        const val SOURCE_ONE = 1
        const val SOURCE_TWO = 2
        const val ARG_SOURCE = "source"

        private const val MSG_TICK = 1
        /**
         * Window flags added in `onActivityCreated` so the screen stays on and can show over the
         * lock screen while recording.
         */
        private const val FLAG_BITS =
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

        private const val REQUEST_RECORD_AUDIO = 12

        @JvmStatic
        fun show(parent: Fragment?, requestCode: Int, source: Int) {
            parent ?: return
            val bundle = Bundle()
            bundle.putInt(ARG_SOURCE, source)
            com.belrozo.videobox.SimpleActivity.show(parent,
                SettingPAIRecordFragment::class.java.name,
                bundle, requestCode, 3, false, 0)
        }

    }

    /**
     * Kept as properties so each observer registration wraps the same function reference.
     */
    private val mOnRecordResult = ::onRecordResult
    private val mOnTimeValueChanged = ::onTimeValueChanged

    /**
     * The event content must be a `Number`, or the cast throws. Only -1 (failure) and 1 (success)
     * are handled, and any other value is ignored.
     */
    private fun onRecordResult(nr: Event<*>) {
        val value = (nr.getContent() as Number).toInt()
        when (value) {
            -1 -> {
                if (AudioSettingHelper.getInstance().isSrtEnabled) {
                    PrismDialog(requireContext())
                        .setTitle(R.string.zm_dialog_title_sth_wrong_1000036)
                        .setMessage(R.string.zm_settings_srt_voice_recording_fail_msg_1000036)
                        .setPositiveButton(R.string.zm_btn_try_again_1000036) { _, _ ->
                            resetRecordingUi()
                        }
                        .setOnCancelListener {
                            resetRecordingUi()
                        }
                        .show()
                } else {
                    PrismDialog(requireContext())
                        .setTitle(R.string.zm_title_pai_fail_804107)
                        .setMessage(R.string.zm_msg_pai_fail_804107)
                        .setPositiveButton(R.string.zm_btn_close) { _, _ ->
                            resetRecordingUi()
                        }
                        .setOnCancelListener {
                            resetRecordingUi()
                        }
                        .show()
                }
            }
            // On success, only `SOURCE_TWO` shows a dialog. The dialog can't be cancelled, so the
            // user must pick a button that ends the page. Other sources finish with `RESULT_OK` at
            // once.
            1 -> {
                if (AudioSettingHelper.getInstance().isSrtEnabled) {
                    if (sourceType == SOURCE_TWO) {
                        PrismDialog(requireContext())
                            .setTitle(R.string.zm_settings_srt_voice_recording_succ_dialog_title_1000036)
                            .setMessage(R.string.zm_settings_srt_voice_recording_succ_dialog_msg_1000036)
                            .setPositiveButton(R.string.zm_btn_close) { _, _ ->
                                finishWithResult()
                            }
                            .setNegativeButton(R.string.zm_settings_srt_goto_1000036) { _, _ ->
                                finishWithResult()
                                // Runs after `finishWithResult` has already asked the page to
                                // close, and opens the next screen from this fragment.
                                SettingSRTFragment.openFromFragment(this)
                            }
                            .setCancelable(false)
                            .show()
                    } else {
                        finishWithResult()
                    }
                } else {
                    if (sourceType == SOURCE_TWO) {
                        if (AudioSettingHelper.getInstance().isSrtEnabled) {
                            PrismDialog(requireContext())
                                .setTitle(R.string.zm_settings_srt_voice_recording_succ_dialog_title_1000036)
                                .setMessage(R.string.zm_settings_srt_voice_recording_succ_dialog_msg_1000036)
                                .setPositiveButton(R.string.zm_btn_close) { _, _ ->
                                    finishWithResult()
                                }
                                .setNegativeButton(R.string.zm_settings_srt_goto_1000036) { _, _ ->
                                    finishWithResult()
                                    SettingSRTFragment.openFromFragment(this)
                                }
                                .setCancelable(false)
                                .show()
                        } else {
                            PrismDialog(requireContext())
                                .setTitle(R.string.zm_title_pai_success_804107)
                                .setMessage(R.string.zm_msg_pai_success_804107)
                                .setPositiveButton(R.string.zm_btn_close) { _, _ ->
                                    finishWithResult()
                                }
                                .setCancelable(false)
                                .show()
                        }
                    } else {
                        finishWithResult()
                    }
                }
            }
        }
    }

    private fun onTimeValueChanged(nr: Event<Long>) {
        updateCountdown(nr.getContent())
    }

    /**
     * Returning true while the top bar is disabled blocks back during the countdown and the
     * in-progress state, since `showRecordingInProgress` and `showCountdown` disable it.
     */
    override fun onbackpressed(): Boolean {
        return !mBindingView.topBar.isEnabled
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = activity?.window
        window?.addFlags(FLAG_BITS)
        val act = activity
        // Tablets keep their current orientation, and other devices are locked to portrait.
        if (act != null && !ZmDeviceUtils.isTabletNew(act)) {
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        args ?: return
        FragmentResultHelper.setTabletFragmentResult(this, args)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBindingView = ZmFragmentSettingPaiRecordBinding.inflate(inflater, container, false)
        return mBindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no host activity, no listener or observers are set up and the view stays inert.
        activity ?: return
        mBindingView.btnRecording.setOnClickListener(this)
        // The source type is read before the observers are attached, so any result event already
        // sees the right `sourceType`.
        readArguments()
        observeViewModel()
        initViews(savedInstanceState)
    }

    private fun initViews(savedInstanceState: Bundle?) {
        val srtEnabled = AudioSettingHelper.getInstance().isSrtEnabled
        if (srtEnabled) {
            mBindingView.topBar.setTitle(getString(R.string.zm_settings_srt_voice_create_title_1000036))
            mBindingView.txtRecordMessage.text = getString(R.string.zm_srt_voice_record_message_1000036)
        }
        // Back and cancel on the top bar both go through the same confirmation path.
        mBindingView.topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                showCancelDialog()
            }

            override fun onCancel() {
                showCancelDialog()
            }
        })
        resetButtonState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so the handler never touches the binding of a destroyed view.
        timerHandler.removeMessages(MSG_TICK)
    }

    override fun onClick(v: View?) {
        when (v) {
            mBindingView.btnRecording -> startRecording()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The result is queued as an event task rather than handled inline, so the UI work in
        // `handlePermissionResult` runs through the event task manager. If that manager is null,
        // the result is dropped.
        getEventTaskManager()?.push("SettingPAIRecordFragment.requestMic", object : EventTask() {
            override fun run(ui: EventTarget) {
                handlePermissionResult(requestCode, permissions, grantResults)
            }
        })
    }

    private fun closeFragment() {
        finishFragment(true)
    }

    private fun handlePermissionResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
        if (permissions == null || grantResults == null) {
            return
        }
        // The loop stops at the first permission that was not granted. If Android reports that no
        // rationale should be shown for it, the request code matches, and the activity exists, a
        // dialog explains that access is unavailable. Either way, recording does not start.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                val activity = activity ?: return
                val showRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])
                if (!showRational && requestCode == REQUEST_RECORD_AUDIO) {
                    PermissionUnableAccessDialog.showDialog(activity.supportFragmentManager, permissions[i])
                }
                return
            }
        }
        // When every entry was granted, the tap is retried, and `startRecording` now passes its
        // permission check.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            startRecording()
        }
    }

    private fun startRecording() {
        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        // While the main service reports notes in progress, it shows its own dialog on the front
        // activity and recording is not started.
        if (service != null && service.isMyNotesInProgress) {
            service.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
            return
        }
        val permissionsGranted =
            PermissionHelper.hasRecordAudioPermission(VideoBoxApplication.getNonNullInstance())
        if (!permissionsGranted) {
            // Asks for the microphone and returns. The retry comes through
            // `onRequestPermissionsResult`.
            zm_requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_RECORD_AUDIO,
            )
            return
        }
        // When the view model reports recording as blocked, an error dialog is shown whose close
        // button only dismisses it.
        if (viewModel.isRecordingBlocked()) {
            PrismDialog(requireContext())
                .setTitle(R.string.zm_title_error)
                .setMessage(R.string.zm_pbx_voicemail_drop_dialog_message_fail_598171)
                .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                .show()
            return
        }
        viewModel.startRecording()
    }

    private fun showCancelDialog() {
        if (AudioSettingHelper.getInstance().isSrtEnabled) {
            PrismDialog(requireContext())
                .setTitle(R.string.zm_settings_srt_voice_record_cancel_title_1000036)
                .setMessage(R.string.zm_settings_srt_voice_record_cancel_msg_1000036)
                .setPositiveButton(R.string.zm_settings_srt_voice_enroll_cancel_btn_1000036, null)
                .setNegativeButton(R.string.zm_btn_cancel) { _, _ ->
                    closeFragment()
                }
                .show()
        } else {
            closeFragment()
        }
    }

    private fun resetRecordingUi() {
        resetButtonState()
    }

    private fun finishWithResult() {
        // The host activity gets `RESULT_OK` before the page closes, so the launcher started
        // through `show` can see the success.
        activity?.setResult(Activity.RESULT_OK)
        closeFragment()
    }

    private fun showRecordingInProgress() {
        mBindingView.btnRecording.isEnabled = false
        // Clears the label while the progress bar shows, and disables the top bar so back is
        // blocked.
        mBindingView.btnRecording.text = ""
        mBindingView.topBar.isEnabled = false
        mBindingView.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shows the remaining seconds on the button with the danger background. The progress bar is
     * hidden because recording is now counting.
     */
    private fun showCountdown(left: Long) {
        mBindingView.btnRecording.text = getString(R.string.zm_stop_recording_count_804107, left)
        @SuppressLint("UseCompatLoadingForColorStateLists")
        val color = resources.getColorStateList(R.color.zm_prism_basic_button_primary_danger_bg_color,
            null)
        mBindingView.btnRecording.setBackgroundColor(color)
        mBindingView.topBar.isEnabled = false

        mBindingView.progressBar.visibility = View.GONE
    }

    /**
     * A positive value is an epoch-millisecond start time that drives a countdown. A null or
     * non-positive value stops the ticks and may pick a state in the `when` below.
     */
    private fun updateCountdown(startTime: Long?) {
        if (startTime != null && startTime > 0) {
            // The division truncates, so 59.9 s elapsed counts as 59 and the button shows 1. For
            // example, a start 25 s ago gives elapsed 25 and left 35, and another tick is
            // scheduled in 1000 ms.
            val elapsed = (System.currentTimeMillis() - startTime) / 1000
            val left = 60 - elapsed
            // Once 60 s have passed, the view model is told to stop and no tick is scheduled. The
            // view model's next values then drive the UI.
            if (left <= 0) {
                viewModel.stopRecording()
                return
            }
            showCountdown(left)
            timerHandler.sendEmptyMessageDelayed(MSG_TICK, 1000)
        } else {
            timerHandler.removeMessages(MSG_TICK)
        }
        // Non-positive values carry a recording state instead of a start time
        when {
            // Codes -4, -5 and -6 restore the idle button, -7 closes the page and -3 shows the
            // spinner. Any other value, including a positive start time, changes nothing here.
            startTime == -6L || startTime == -4L || startTime == -5L -> {
                resetButtonState()
            }
            startTime == -7L -> {
                closeFragment()
            }
            startTime == -3L -> {
                showRecordingInProgress()
            }
        }

    }

    /**
     * Restores the idle state: the start label, the primary background, an enabled top bar so back
     * works again, and a hidden spinner.
     */
    private fun resetButtonState() {
        mBindingView.btnRecording.isEnabled = true
        mBindingView.btnRecording.text = getString(R.string.zm_msg_start_recording_378194)
        val color = resources.getColorStateList(
            R.color.zm_prism_basic_button_primary_bg_color,
            null,
        )
        mBindingView.btnRecording.setBackgroundColor(color)
        mBindingView.topBar.isEnabled = true
        mBindingView.progressBar.visibility = View.GONE
    }

    private fun readArguments() {
        // Without arguments the default is kept. A bundle without the key makes `getInt` return 0,
        // which is not `SOURCE_TWO`, so success then closes the page without a dialog.
        val argStart = arguments?.getInt(ARG_SOURCE) ?: return
        sourceType = argStart
    }

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed.
        viewModel.getRecordStartTime().observe(viewLifecycleOwner, Observer(mOnTimeValueChanged))
        viewModel.getRecordResult().observe(viewLifecycleOwner, Observer(mOnRecordResult))
        // The view model follows the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
    }

}
