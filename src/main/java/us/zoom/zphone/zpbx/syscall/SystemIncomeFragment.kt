/*
 * Drives the incoming-call screen for a ringing system call. On creation it wakes the screen and
 * shows the window over the lock screen. It then starts a ringtone and/or vibration according to
 * the ringer mode, posts a notification through IMainService and registers a CallListener with
 * SysCallManager. Accepting shows a waiting dialog the user cannot cancel, stops the alerts and
 * asks SysCallManager to answer. Then either the listener's STATE_ACTIVE callback or a 5-second
 * timer calls finishActivity, which dismisses the dialog and closes the activity. Declining,
 * removal of the call or onDestroy also stops the alerts.
 */
package us.zoom.zphone.zpbx.syscall

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.telecom.Call
import android.telecom.CallEndpoint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.belrozo.videobox.ServiceProxy
import us.zoom.module.api.IMainService
import us.zoom.proguard.ColorUtil
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.Logger4 as Logger2
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmSipSysIncomeCallBinding

class SystemIncomeFragment : ZMDialogFragment(), View.OnClickListener {

    /**
     * Inflated in onCreateView; updateCallInfo writes to it, so that method can only run once the
     * view exists.
     */
    lateinit var binding: ZmSipSysIncomeCallBinding

    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null
    private var audioManager: AudioManager? = null
    private var callNumber: String? = null
    private var callerName: String? = null

    /**
     * A single instance, so that removeCallbacks cancels exactly the runnable that postDelayed
     * queued.
     */
    private val finishRunnable = Runnable {
        onFinishTimeout(this)
    }
    /**
     * One listener instance, so removeListener in onDestroy matches what addListener registered in
     * onCreate.
     */
    private val callListener = CallListener(this)

    /**
     * True while the ringtone plays, or while a vibrator reference is held on hardware that has
     * one; both stop methods clear these references.
     */
    fun isRinging(): Boolean {
        return ringtone?.isPlaying == true || vibrator?.hasVibrator() == true
    }

    /**
     * Called by the activity on back press.
     */
    fun endCallAndFinish() {
        SysCallManager.hangUpCall()
        requireActivity().finish()
    }

    /**
     * Repeat calls are harmless because both stop methods null their references. It also removes
     * the notification posted in setupRingerAlert. It needs an attached fragment because of
     * requireContext.
     */
    fun stopIncomeAlerts() {
        stopRingtone()
        stopVibration()
        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        service?.removeSystemIncomeNotification(requireContext())
    }

    /**
     * A true result tells the activity that the key was consumed.
     */
    fun onVolumeKeyPressed(keyCode: Int): Boolean {
        Logger2.info(TAG, "onVolumeKeyPressed, keyCode: $keyCode")

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            stopIncomeAlerts()
            Logger2.info(TAG, "Volume key pressed - stopping ringtone and vibration")
            return true
        }
        return false
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        StatusBarUtil.setStatusBarColor(activity, !DisplayUtils.isDarkMode(), R.color.zm_white, ColorUtil.getThemeColor(requireActivity()))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Wakes the screen and keeps it on, shows the window over the lock screen and dismisses
        // the keyguard, so the call can be answered from a locked phone; cheek presses are
        // ignored.
        activity?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES or
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        // Alerts start before any view exists. The listener is registered afterwards and stays
        // registered until onDestroy.
        setupRingerAlert()
        SysCallManager.addListener(callListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmSipSysIncomeCallBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        // finishRunnable was posted to this view, so it must be removed before the view goes away,
        // or the timeout could still fire.
        view?.removeCallbacks(finishRunnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clean up waiting dialog if it's still showing
        val dialog = parentFragmentManager.findFragmentByTag(WAITING_DIALOG_TAG)
        if (dialog is WaitingDialog) {
            dialog.dismissAllowingStateLoss()
        }

        // Unregistering stops further callbacks to this fragment; stopIncomeAlerts then silences
        // any alert that is still running.
        SysCallManager.removeListener(callListener)
        stopIncomeAlerts()
    }

    private fun acceptCall() {

        // Notes in progress are stopped before answering; the single-call label in updateCallInfo
        // warns about this.
        val service = ServiceProxy.getService(TAG, "Accepting call with waiting dialog", arrayOf<Any>(), IMainService::class.java) as IMainService?
        service?.stopMyNotes()

        // Order: show the dialog, silence the alerts, answer, then arm a 5000 ms fallback. If the
        // call never reports STATE_ACTIVE, the timeout still calls finishActivity.
        showWaitingDialog()
        stopIncomeAlerts()
        SysCallManager.answerActiveCall()
        view?.postDelayed(finishRunnable,5000)
    }

    private fun endAndAcceptCall() {

        val service = ServiceProxy.getService(TAG, "Ending current call and accepting new call with waiting dialog", arrayOf<Any>(), IMainService::class.java) as IMainService?
        service?.stopMyNotes()

        showWaitingDialog()
        stopIncomeAlerts()
        // Ends the current call and answers the ringing one, as the log text above describes; it
        // uses the same dialog and fallback timer as acceptCall.
        SysCallManager.endCallAndAnswer()
        view?.postDelayed(finishRunnable,5000)
    }

    private fun startRingtone() {
        try {
            val context = requireContext()
            // The user's default ringtone. When none is set this is null, so nothing plays and
            // only a warning is logged.
            val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)

            if (ringtoneUri != null) {
                ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
                ringtone?.apply {
                    // Tags playback as a notification ringtone, so it uses the ringtone audio
                    // stream.
                    audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                }

                ringtone?.play()
                Logger2.info(TAG, "Ringtone started")
            } else {
                Logger2.warn(TAG, "No default ringtone found")
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "Error starting ringtone: ${e.message}", e)
        }
    }

    private fun startVibration() {
        try {
            val context = requireContext()

            // A missing setting counts as 0, so vibration stays off. Vibrate-only ringer mode
            // always vibrates.
            val vibrateOn = audioManager?.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
                Settings.System.getInt(context.contentResolver, "vibrate_when_ringing", 0) == 1

            if (!vibrateOn) {
                Logger2.info(TAG, "Vibration disabled in system settings")
                return
            }

            // VibratorManager exists from API 31 (S); older releases get the Vibrator directly
            // from VIBRATOR_SERVICE.
            vibrator = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            if (vibrator?.hasVibrator() == true) {
                // 0 ms delay, then 1000 ms on, 500 ms off and 1000 ms on, which makes a 2500 ms
                // cycle.
                val pattern = longArrayOf(0, 1000, 500, 1000)

                // A repeat index of 0 loops the whole pattern from its start, so vibration
                // continues until stopVibration calls cancel().
                val vibrationEffect = VibrationEffect.createWaveform(pattern, 0)

                vibrator?.vibrate(vibrationEffect)
                Logger2.info(TAG, "Vibration started")
            } else {
                Logger2.warn(TAG, "Device does not support vibration")
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "Error starting vibration: ${e.message}", e)
        }
    }

    private fun stopRingtone() {
        try {
            ringtone?.stop()
            // Clearing the reference makes isRinging false and turns later stop calls into no-ops.
            ringtone = null
            Logger2.info(TAG, "Ringtone stopped")
        } catch (e: Exception) {
            Logger2.error(TAG, "Error stopping ringtone: ${e.message}", e)
        }
    }

    private fun stopVibration() {
        try {
            vibrator?.cancel()
            vibrator = null
            Logger2.info(TAG, "Vibration stopped")
        } catch (e: Exception) {
            Logger2.error(TAG, "Error stopping vibration: ${e.message}", e)
        }
    }

    private fun updateCallInfo() {
        // Runs again on every call state change, so the labels and buttons follow the current
        // call. It replaces the values that setupViews set.
        callNumber = SysCallManager.getCurrentCallNumber()
        callerName = SysCallManager.lookupDisplayName(callNumber)

        binding.avatar.let {
            AvatarController.fromView(it)
                .bind(AvatarController.Builder(true)
                     .setName(callerName, callerName)
                     .setIconUrl(SysCallManager.getContactPhotoUri(requireContext(),callNumber)?.toString()))
        }

        binding.tvBuddyName.text = callerName

        // When the display name equals this literal, the number line shows the contact name, a
        // space and the number. For a number "5551234" with contact "A", the result is "A
        // 5551234". A null number leaves the text unchanged.
        if (StringUtils.isSameString("Via Zoom", callerName))
        {
            callNumber?.let {
                binding.peerNumber.text = SysCallManager.findContactName(requireContext(), it) + " " + callNumber
            }
        }
        else
        {
            binding.peerNumber.text = callNumber
        }

        // With more than one call, accept becomes hold-and-accept and the end-and-accept panel
        // appears. With one call, that panel is hidden and the accept label depends on whether
        // notes are in progress.
        if (SysCallManager.hasMultipleCalls()) {
            binding.panelAcceptCall.visibility = View.VISIBLE
            binding.btnAcceptCall.setImageResource(R.drawable.zm_sip_hold_accept)
            binding.btnAcceptCall.contentDescription = getString(R.string.zm_sip_hold_accept_61381)
            binding.txtAccpetCall.setText(R.string.zm_sip_hold_accept_61381)
            binding.panelEndAcceptCall.visibility = View.VISIBLE

        } else {
            binding.panelAcceptCall.visibility = View.VISIBLE
            binding.btnAcceptCall.setImageResource(R.drawable.zm_sip_start_call1)

            val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
            val resId = if (mainService?.isMyNotesInProgress() != true)
                R.string.zm_btn_accept_sip_61381
            else
                R.string.zm_phone_accept_end_my_notes_content_1185579

            binding.btnAcceptCall.contentDescription = getString(resId)
            binding.txtAccpetCall.setText(resId)

            binding.panelEndAcceptCall.visibility = View.GONE
        }
        // The ignore button is hidden in both cases.
        binding.btnIgnore.visibility = View.GONE
    }

    private fun showWaitingDialog() {
        val fragmentManager = parentFragmentManager
        val waitingDialog = WaitingDialog.newInstance(getString(R.string.zm_msg_waiting))
        // The user cannot dismiss the dialog while the answer is pending; only finishActivity or
        // onDestroy removes it.
        waitingDialog.setCancelable(false)
        waitingDialog.show(fragmentManager, WAITING_DIALOG_TAG)

        Logger2.info(TAG, "Waiting dialog shown")
    }

    /**
     * Reached 150 ms after STATE_ACTIVE or from the 5-second timeout. It first cancels the pending
     * timeout.
     */
    private fun finishActivity() {

        // Remove any pending callbacks
        view?.removeCallbacks(finishRunnable)

        // Dismiss waiting dialog
        val dialog = parentFragmentManager.findFragmentByTag(WAITING_DIALOG_TAG)
        if (dialog is WaitingDialog) {
            dialog.dismissAllowingStateLoss();
            Logger2.info(TAG, "Waiting dialog dismissed");
        }

        // Both paths can reach this method. Returning when the fragment is detached or the
        // activity is already finishing prevents a second finish. The isAdded check comes first
        // because requireActivity throws when the fragment is not attached.
        if (!isAdded || requireActivity().isFinishing) {
            return
        }

        requireActivity().finish()
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        Logger2.info(TAG, "Activity finished with animation");
    }

    private fun setupRingerAlert()
    {
        val context = requireContext();

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringerMode = audioManager?.ringerMode
        Logger2.info(TAG, "System ringer mode: $ringerMode")

        // Silent gives no alert. Vibrate gives vibration only. Normal gives ringtone plus
        // vibration, and startVibration still checks the vibrate-when-ringing setting. Any other
        // value gives no alert, but the notification below is shown in every case.
        when (ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                Logger2.info(TAG, "Silent mode - no ringtone or vibration")
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                startVibration()
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                startRingtone()
                startVibration()
            }
        }
        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        service?.showSystemIncomeNotification(requireContext())
    }

    private fun setupViews() {
        callNumber = SysCallManager.getCurrentCallNumber()
        callerName = SysCallManager.lookupContactName(callNumber)

        // All three panels share onClick, which dispatches by comparing the clicked view with the
        // binding fields.
        binding.panelEndCall.setOnClickListener(this)
        binding.panelAcceptCall.setOnClickListener(this)
        binding.panelEndAcceptCall.setOnClickListener(this)

        binding.btnIgnore.setText(R.string.zm_sip_sla_btn_ignore_82852)
        binding.btnIgnore.contentDescription = resources.getString(R.string.zm_sip_accessibility_btn_ignore_82852)

        updateCallInfo()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.panelEndCall -> {
                // Decline: hang up and close without the waiting dialog.
                SysCallManager.hangUpCall()
                requireActivity().finish();
            }
            binding.panelAcceptCall -> {
                acceptCall()
            }
            binding.panelEndAcceptCall -> {
                endAndAcceptCall()
            }
        }
    }

    @Suppress("unused")
    class CallListener(private val fragment: SystemIncomeFragment) : SysCallManager.SysCallListenerAdapter() {

        override fun onCallAdded(call: Call?) {}

        override fun onEndpointChanged(callEndpoint: CallEndpoint) {}

        override fun onCallStateChanged(call: Call, newState: Int) {
            super.onCallStateChanged(call, newState)

            Logger2.info(TAG, "onStateChanged: state=$newState")

            when (newState) {
                Call.STATE_ACTIVE -> {
                    Logger2.info(TAG, "Call state changed to active, finishing income activity")
                    // Posting to the fragment's view skips the finish when there is no view. The
                    // 150 ms delay runs before finishActivity, and updateCallInfo below still runs
                    // for this state as for every other.
                    fragment.view?.postDelayed({ fragment.finishActivity() },150)
                }
            }
            fragment.updateCallInfo()
        }

        override fun onCanAddCallChanged(canAddCall: Boolean) {}

        override fun onCallRemoved(call: Call?) {
            Logger2.info("SystemInCallFragment", "onCallRemoved")

            // The activity is finished first, then the alerts are stopped. Both calls need the
            // fragment to still be attached.
            fragment.requireActivity().finish()
            fragment.stopIncomeAlerts()
        }

        override fun onAvailableEndpointsChanged(availableEndpoints: List<CallEndpoint>) {}

        override fun onMuteChanged(isMuted: Boolean) {}

    }
    companion object {
        const val TAG = "SystemIncomeFragment"
        private const val WAITING_DIALOG_TAG = "SystemIncomeWaitingDialog"

        /**
         * The bundle becomes the fragment's arguments (the activity passes its full intent
         * extras). The fragment is added through the helper's transaction and then returned.
         */
        fun create(activity: SystemIncomeActivity, data: Bundle?): SystemIncomeFragment {
            val fragment = SystemIncomeFragment()
            fragment.arguments = data

            val fragmentHelper = FragmentTransactionHelper(activity.supportFragmentManager)
            fragmentHelper.execute { transaction -> commitFragment(fragment, transaction) }

            return fragment
        }

        private fun commitFragment(fragment: SystemIncomeFragment, transaction: SafeTransaction) {
            transaction.setReorderingAllowed(true)
            // android.R.id.content is the activity's root content view, so no activity layout is
            // needed. The tag string matches TAG, which the activity uses to find the fragment
            // again after recreation.
            transaction.add(android.R.id.content, fragment, "SystemIncomeFragment")
        }

        /**
         * Takes the fragment as a parameter, so finishRunnable only captures the instance that
         * created it.
         */
        private fun onFinishTimeout(fragment: SystemIncomeFragment) {
            Logger2.warn(TAG, "Finish timeout - forcing activity finish")
            fragment.finishActivity();
        }
    }
}
