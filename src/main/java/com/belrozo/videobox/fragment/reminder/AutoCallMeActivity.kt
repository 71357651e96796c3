/*
 * Shows a full-screen, call-style prompt for an auto-call meeting reminder that can appear over
 * the lock screen. show starts it with a parcelable reminder model. onCreate reads that model,
 * schedules a 12-second timer that only stops ringing, starts the ring and sets up the audio/video
 * preview. onResume restarts the preview and refreshes the caller and host text. Accepting builds
 * a ReminderOption from the preview's audio and video state and joins the meeting. Declining,
 * pressing back or picking a later time stops the ring, removes the notification and finishes.
 * Each path reads the shared binding and model fields, which are null before onCreate fills them
 * and after onDestroy clears them.
 */
package com.belrozo.videobox.fragment.reminder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.meeting.premeeting.ReminderOption
import com.belrozo.videobox.dialog.ReceivingCallInZClipsDialog
import com.belrozo.videobox.fragment.reminder.model.AutoCallReminderModel
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.PTRingMgr
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.NotificationMgr
import java.util.Timer
import java.util.TimerTask
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.DialogButtonListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingFeatureUtils
import us.zoom.proguard.MeetingReminderHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.SystemBarUtil
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAutoCallMeBinding
import us.zoom.videomeetings.databinding.ZmNewCallinUiBottomBarBinding

class AutoCallMeActivity : ZMActivity(), View.OnClickListener, ReminderLaterActionSheet.LaterTimeCallback {
    /**
     * Null outside the onCreate–onDestroy span, so every use goes through ?. and late callbacks
     * leave the views alone.
     */
    private var binding: ZmAutoCallMeBinding? = null
    /**
     * Kept separately so the accessibility announcements can target the accept and decline buttons
     * directly.
     */
    private var panelBottomBarBinding: ZmNewCallinUiBottomBarBinding? = null
    /**
     * Read from the intent extra, and replaced on onNewIntent. When it is missing, the screen
     * finishes.
     */
    private var autoCallReminderModel: AutoCallReminderModel? = null

    /**
     * Created only after a model has been read, and cancelled in onDestroy only when the activity
     * is finishing.
     */
    private var mTimer: Timer? = null

    companion object {
        private const val TAG = "AutoCallMeActivity"
        const val ARG_REMINDER_MODEL = "ARG_REMINDER_MODEL"
        /**
         * 12 * 1000 = 12000 ms after onCreate, ringing stops, but the screen stays up.
         */
        private const val TIMEOUT_VALUE = 12 * 1000L

        @JvmStatic
        @SuppressLint("StartActivity")
        fun show(context: Context?, reminderModel: AutoCallReminderModel) {
            if (context == null) {
                Logger4.error(TAG, "show, context is null")
                return
            }
            Logger4.info(TAG, "show auto call ui: reminderModel=$reminderModel")
            try {
                val intent = Intent(context, AutoCallMeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(ARG_REMINDER_MODEL, reminderModel)
                ActivityLauncher2.startActivity(context, intent)
            } catch (e: Exception) {
                Logger4.error(TAG, "show: $e")
            }
        }
    }

    /**
     * Back acts as decline. super is not called, so the default back handling never runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        onClickBtnDecline()
    }

    /**
     * Dispatches by view id. SystemBarUtil.onViewClicked runs for every click, including ids that
     * match no branch.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnAccept) {
            onClickBtnAccept()
        } else if (id == R.id.btnDecline) {
            onClickBtnDecline()
        } else if (id == R.id.txRemindLater) {
            onClickRemindLater()
        }
        SystemBarUtil.onViewClicked(v)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val panelSurfaceHolder = binding?.panelSurfaceHolder
        if (panelSurfaceHolder != null) {
            panelSurfaceHolder.stopPreview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableFinishActivityByGesture(true)
        // Tablets stay in their current landscape or portrait family and may flip by sensor within
        // it. Phones are locked to portrait.
        if (ZmDeviceUtils.isTabletNew()) {
            val orientation = SystemBarUtil.getOrientation(this)
            val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
            requestedOrientation =
                if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Lets the prompt show over the keyguard, wake the display and keep it on while ringing.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
            WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        val binding = ZmAutoCallMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txRemindLater.setOnClickListener(this)

        val panelBottomBar = binding.panelBottomBar
        panelBottomBar.btnAccept.setOnClickListener(this)
        panelBottomBar.btnAccept.setText(R.string.zm_btn_join)
        panelBottomBar.btnDecline.setOnClickListener(this)
        panelBottomBarBinding = panelBottomBar

        // Assigned before the intent checks, so onDestroy can still stop the preview and clear it
        // when onCreate returns early.
        this.binding = binding
        val intent = intent
        // The bitwise and isolates the single history flag bit, and any nonzero result means that
        // bit is set.
        if (intent == null || intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            // Missing intent or relaunched from recent tasks, should finish.
            cancelAndFinish()
            return
        }
        // Yields null when the extra is absent, which the next check turns into finishing.
        autoCallReminderModel = intent.getParcelableExtra(ARG_REMINDER_MODEL)
        Logger4.info(TAG, "onCreate_mReminderModel:$autoCallReminderModel")
        if (autoCallReminderModel == null) {
            cancelAndFinish()
            return
        }

        // TimerTask runs on the timer's own background thread, which is why onTimeOut hops to the
        // UI thread.
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                onTimeOut()
            }
        }, TIMEOUT_VALUE)
        startRing()

        this.binding?.apply { 
            // The hide flags are negated, so hideAudio true passes false for audio.
            panelSurfaceHolder.initAudioVideo(
                !autoCallReminderModel!!.autoCallExtraModel.hideAudio,
                !autoCallReminderModel!!.autoCallExtraModel.hideoVideo
            )
            // INVISIBLE keeps the link's layout space, so the surrounding views do not shift.
            this.txRemindLater.visibility = if (autoCallReminderModel!!.shouldShowReminderLater()) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val panelSurfaceHolder = binding?.panelSurfaceHolder
        if (panelSurfaceHolder != null) {
            panelSurfaceHolder.stopPreview()
        }

        binding = null
        panelBottomBarBinding = null

        stopRing()
        // If the activity is destroyed without finishing, the timer stays scheduled.
        if (isFinishing && mTimer != null) {
            mTimer?.cancel()
        }
    }

    /**
     * setIntent makes later getIntent calls return this intent. A model found here only refreshes
     * the caller text, and the ring and timer are not restarted.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        autoCallReminderModel = intent.getParcelableExtra(ARG_REMINDER_MODEL)
        Logger4.info(TAG, "onNewIntent mReminderModel:$autoCallReminderModel")
        if (autoCallReminderModel == null) {
            cancelAndFinish()
            return
        }
        updateCallerInfo()
    }

    override fun onResume() {
        super.onResume()
        Logger4.info(TAG, "onResume")
        binding?.apply {
            panelSurfaceHolder?.let{
                panelSurfaceHolder.startPreview()
            }
        }
        updateCallerInfo()
        binding?.apply {
            // The unlock message is shown only while the screen is locked.
            unlockMsg?.visibility = if (SystemBarUtil.isScreenLocked(this@AutoCallMeActivity)) View.VISIBLE else View.GONE
        }

        // The dialog is shown on every resume. Its negative button declines the call, and its
        // positive button does nothing.
        ReceivingCallInZClipsDialog.show(object : DialogButtonListener {
            override fun onPositiveClick() {
            }

            override fun onNegativeClick() {
                this@AutoCallMeActivity.onClickBtnDecline()
            }
        })
    }

    /**
     * Picking a later time in the sheet closes this screen the same way a decline does.
     */
    override fun onSelectLaterTime() {
        onClickBtnDecline()
    }

    override fun onStop() {
        super.onStop()
        Logger4.info(TAG, "onStop")
    }

    /**
     * Ringing is not stopped here. onDestroy stops it once the finish completes.
     */
    private fun cancelAndFinish() {
        Logger4.info(TAG, "cancelAndFinish:$autoCallReminderModel")
        removeNotification()
        finish()
    }

    /**
     * Falls back to the device user name when the user app name is empty. On Quest devices, a
     * case-sensitive replace turns "Oculus Quest 2" into "Meta Quest 2".
     */
    private val myScreenName: String
        private get() {
            var myName = ZmPTApp.getInstance().getUserApp().getMyName()
            if (StringUtils.isEmptyOrNull(myName)) {
                myName = ZmPTApp.getInstance().getConfApp().getDeviceUserName()
                myName = StringUtils.safeString(myName)
                myName = if (DeviceUtil.isQuestDevice()) {
                    myName.replace(
                        "Oculus Quest",
                        "Meta Quest",
                        false
                    )
                } else {
                    myName
                }
            }
            return myName
        }

   private fun onClickBtnAccept() {
        Logger4.info(TAG, "onClickBtnAccept")
        if (AccessibilityUtils.isAccessibilityEnabled(this)) {
            AccessibilityUtils.announce(
                panelBottomBarBinding?.btnAccept,
                R.string.zm_accessibility_call_accepted_22876
            )
        }
        binding?.also{
            it.panelSurfaceHolder?.stopPreview()
        }

        stopRing()
        // need remove notification when click ui
        removeNotification()

        // Read after stopPreview. A missing holder counts as off for both audio and video.
        val audioOn: Boolean = binding?.panelSurfaceHolder?.audioState ?: false
        val videoOn: Boolean = binding?.panelSurfaceHolder?.videoState ?: false
        // Without a model, the screen closes without joining.
        if (autoCallReminderModel == null) {
            finish()
            return
        }
        autoCallReminderModel?.apply {
            val autoCallExtraModel = this.autoCallExtraModel
            // A null password becomes an empty string.
            val remindeOptionExtra = ReminderOption.RemindeOptionExtra(
                autoCallExtraModel.meetingNumber,
                autoCallExtraModel.originMeetingNumber,
                autoCallExtraModel.pwd ?: "",
                autoCallExtraModel.joinUrl
            )
            val reminderOption = ReminderOption(
                this.reallyMeetingNumber, !audioOn, !videoOn, remindeOptionExtra
            )
            MeetingReminderHelper.getInstance().joinMeeting(
                this@AutoCallMeActivity, reminderOption
            )
        }
        finish()
    }

    private fun onClickBtnDecline() {
        Logger4.info(TAG, "onClickBtnDecline")
        if (AccessibilityUtils.isAccessibilityEnabled(this)) {
            AccessibilityUtils.announce(
                panelBottomBarBinding?.btnDecline,
                R.string.zm_accessibility_call_declined_22876
            )
        }
        binding?.also{
            it.panelSurfaceHolder?.stopPreview()
        }
        stopRing()
        // need remove notification when click ui
        removeNotification()
        // finish current activity
        if (ZmOsUtils.isAtLeastQ()) {
            finishAndRemoveTask()
            return
        }
        finish()
    }

    /**
     * The sheet reports a chosen time through onSelectLaterTime, which closes the screen.
     */
    private fun onClickRemindLater() {
        Logger4.info(TAG, "onClickRemindLater mReminderModel=%s", autoCallReminderModel)
        if (autoCallReminderModel == null) return
        ReminderLaterActionSheet.show(
            supportFragmentManager,
            autoCallReminderModel!!,
            this@AutoCallMeActivity
        )
    }

    private fun onTimeOut() {
        // Only the ring is stopped. The prompt stays until the user acts.
        runOnUiThread {
            Logger4.info(TAG, "onTimeOut")
            stopRing()
        }
    }

    private fun removeNotification() {
        // Uses the application context, so the cancel works no matter what state this activity is
        // in.
        NotificationMgr.cancelNotification(
            VideoBoxApplication.getNonNullInstance(), 20
        )
    }

    private fun startRing() {
        if (autoCallReminderModel == null) return
        // Keyed by the sender JID from the extra model. Nothing happens without a model.
        PTRingMgr.getInstance().checkStartMeetingRing(
                VideoBoxApplication.getNonNullInstance(), autoCallReminderModel!!.autoCallExtraModel.senderJID
            )
    }

    private fun stopRing() {
        PTRingMgr.getInstance().stopRing()
    }

    /**
     * Does nothing until both the binding and the model exist. It runs from both onResume and
     * onNewIntent.
     */
    private fun updateCallerInfo() {
        binding?.also { binding ->
            autoCallReminderModel?.apply {
                Logger4.debug(TAG, ",updateCallerInfo mReminderModel==$this")
                binding.txtMeetingName.text = this.meetingTopic
    
                val hostName = this.autoCallExtraModel.hostName
                // The caller line is set only when a sender JID exists. resolveCallerInfo returns
                // the screen name at index 0 and the JID at index 1.
                if (!StringUtils.isEmptyOrNull(this.autoCallExtraModel.senderJID)) {
                    val info = MeetingFeatureUtils.resolveCallerInfo(
                        this.autoCallExtraModel.hostName, 
                        this.autoCallExtraModel.senderJID
                    )
                    val jid = info[1]
                    val screenName = info[0]
                    binding.panelSurfaceHolder.setCallerInfo(
                        StringUtils.safeString(screenName), 
                        StringUtils.safeString(jid)
                    )
                }

                val host = if (StringUtils.isEmptyOrNull(hostName)) {
                    ""
                } else {
                    "" + hostName
                }
                val hostEmail = this.autoCallExtraModel.hostEmail

                // A name N with email E shows as N(E). An empty name with email E shows as (E).
                // With no email, only the name shows, or nothing when both are empty.
                val hostInfo = if (StringUtils.isEmptyOrNull(hostEmail)) {
                    host
                } else {
                    "$host($hostEmail)"
                }
    
                binding.txtHostInfo.text = hostInfo
            }
        }
    }

    private val mIReminderListener: PTUI.IReminderListener = object : PTUI.IReminderListener {
        // Only action value 1 goes further. The screen finishes only when the proto id equals the
        // reminderId in the model's push extra data.
        override fun onSinkAutoCallReminder(data: ByteArray) {
            val upcomingMeetingReminderProto = PTAppProtos.UpcomingMeetingReminderProto.parseFrom(data)
            if (upcomingMeetingReminderProto == null) {
                Logger4.error(TAG, "sinkAutoCallReminder data is null")
                return
            }
            if (upcomingMeetingReminderProto.action != 1) {
                Logger4.error(
                    TAG,
                    "sinkAutoCallReminder, but action is not Reminder_Action_Delete"
                )
                return
            }
            // Without a current model there is no reminder id to compare, so the event is ignored.
            if (autoCallReminderModel == null) return
          
            val autoCallServerOnlinePushExtraData =
                autoCallReminderModel!!.autoCallExtraModel.onlinePushExtraData
            if (StringUtils.isSameString(
                    autoCallServerOnlinePushExtraData?.reminderId,
                    upcomingMeetingReminderProto.id
                )
            ) {
                Logger4.info(TAG, "sinkAutoCallReminder, finish activity")
                finish()
            }
            return
        }
    }
}
