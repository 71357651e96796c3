/*
 * Shows the meeting video and effects settings screen through a view binding. onViewCreated wires
 * the click listeners and sets the initial checked states. onResume refreshes the aspect-ratio and
 * virtual background lifecycle texts, together with the visibility of the HD video and virtual
 * background options, each time the screen comes back. The HD and mirror options toggle their
 * checkbox and write the new value through ZMPolicyDataHelper. The aspect-ratio, advanced and
 * lifecycle options open further screens only when the host is a ZMActivity.
 */
package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.ZMPolicyDataHelper
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AspectRatioSettingUtils
import us.zoom.proguard.ErrorReporter as ExceptionReporter
import us.zoom.proguard.VideoEffectUtils
import us.zoom.proguard.VideoSettingUtils
import us.zoom.proguard.VirtualBackgroundUtils
import us.zoom.proguard.Logger4 as ZmLogger
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.databinding.FragmentSettingMeetingVideoAndEffectBinding

public class SettingMeetingVideoAndEffectFragment : ZMDialogFragment() {
    /**
     * Computed on every read: 0 (View.VISIBLE) when the device supports HD video, otherwise 8
     * (View.GONE).
     */
    private val HDSettingVisibility: Int
        get() {
            ZmLogger.e(TAG, "refreshHDVideoSettingVisibility")
            return if (ZmPTApp.getInstance().commonApp.isDeviceSupportHDVideo()) 0 else 8
        }

    public companion object {
        const val TAG = "SettingMeetingVideoAndEffectFragment"

        @JvmStatic
        public fun show(fragment: Fragment?) {
            fragment?.let {
                val args = Bundle()
                SimpleActivity.show(it, SettingMeetingVideoAndEffectFragment::class.java.name, args, 0, 3, false, 0)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here and kept in a lateinit field that every other method reads.
        mBindingView = FragmentSettingMeetingVideoAndEffectBinding.inflate(inflater, container, false)
        return mBindingView.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Checked states are set once per view creation, while selection texts and visibility are
        // refreshed on every onResume instead.
        initCheckedStates()
        mBindingView.panelTitleBar.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                super.onBack()
                // When the fragment is shown as a dialog, only the dialog is dismissed; otherwise
                // the whole host activity is finished.
                if (showsDialog) {
                    dismiss()
                } else {
                    activity?.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the texts match the stored settings after returning from
        // another screen.
        refreshSelectionTexts()
        setVSettingVisibility()
        setDVSettingVisibility()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun bindClickListeners() {
        mBindingView.optionVideoAspectRatio.setOnClickListener {
            onClickVideoAspectRatio()
        }
        mBindingView.optionHDVideo.setOnClickListener {
            onClickHDVideoSetting()
        }
        mBindingView.optionMirrorEffect.setOnClickListener {
            onClickMirrorSetting()
        }
        mBindingView.optionAdvance.setOnClickListener {
            onClickVideoAdvanced()
        }
        mBindingView.optionVirtualBackgroundLifecycle.setOnClickListener {
            onClickVirtualBackgroundLifecycle()
        }
    }
    private fun initCheckedStates() {
        VideoSettingUtils.initHDVideoOption(mBindingView.chkHDVideo, mBindingView.optionHDVideo)
        VideoSettingUtils.initMirrorEffectOption(mBindingView.chkMirrorEffect, mBindingView.optionMirrorEffect)
    }

    private fun onClickHDVideoSetting() {
        // The new state is the inverse of the checkbox. It is applied to the checkbox first, and
        // the same value is then written under key 195.
        val isOn = !mBindingView.chkHDVideo.isChecked()
        mBindingView.chkHDVideo.setChecked(isOn)
        ZMPolicyDataHelper.getInstance().setBooleanValue(195, isOn)
    }

    private fun onClickMirrorSetting() {
        // Toggles the checkbox and reads back the new state. Only when writing that state under
        // 225 returns true is 491 also set to true.
        mBindingView.chkMirrorEffect.setChecked(!mBindingView.chkMirrorEffect.isChecked())
        val mirrorStatus = mBindingView.chkMirrorEffect.isChecked()
        if (ZMPolicyDataHelper.getInstance().setBooleanValue(225, mirrorStatus)) {
            ZMPolicyDataHelper.getInstance().setBooleanValue(491, true)
        }
    }

    private fun onClickVideoAdvanced() {
        val activity = activity
        if (activity != null) {
            // A null activity opens nothing. A host that is not a ZMActivity is reported as a
            // ClassCastException and nothing opens. This option passes the fragment itself, while
            // the other two pass the activity and a number.
            if (activity is ZMActivity)
                MeetingVideoSettingAdvancedV2Fragment.show(this)
            else
                ExceptionReporter.report(ClassCastException("SettingMeetingVideoAndEffectFragment-> onClickVideoAdvanced: " + activity))
        }
    }

    private fun onClickVideoAspectRatio() {
        val activity = activity
        if (activity != null) {
            if (activity is ZMActivity)
                VideoAspectRatioFragment.show(activity, 1022)
            else
                ExceptionReporter.report(ClassCastException("SettingMeetingVideoAndEffectFragment-> onClickVideoAspectRatio: " + activity))
        }
    }


    private fun onClickVirtualBackgroundLifecycle() {
        val activity = activity
        if (activity != null) {
            if (activity is ZMActivity)
                VirtualBackgroundLifecycleFragment.show(activity, 1023)
            else
                ExceptionReporter.report(ClassCastException("SettingMeetingVideoAndEffectFragment-> onClickVirtualBackgroundLifecycle: " + activity))
        }
    }

    private fun setDVSettingVisibility() {
        mBindingView.optionHDVideo.setVisibility(HDSettingVisibility)
    }

    // The virtual background option and the appearance group share one visibility condition
    private fun setVSettingVisibility() {
        ZmLogger.e(TAG, "refreshVBSettingVisibility")
        // A single lookup decides both the lifecycle option and the appearance group.
        val isShow = VideoEffectUtils.isVirtualBackgroundEnabled()
        val visibility = if (isShow) View.VISIBLE else View.GONE
        mBindingView.optionVirtualBackgroundLifecycle.setVisibility(visibility)
        setAppearanceGroupVisible(isShow)
    }

    private fun refreshSelectionTexts() {
        // Each text comes from the target screen's getDisplayText applied to the value currently
        // stored, so the wording matches what those screens display.
        mBindingView.txtVideoAspectRatioSelection.setText(VideoAspectRatioFragment.getDisplayText(context, AspectRatioSettingUtils.getAspectRatio()))
        mBindingView.txtVirtualBackgroundLifecycleSelection.setText(VirtualBackgroundLifecycleFragment.getDisplayText(context, VirtualBackgroundUtils.getLifecycleSetting()))
    }

    private fun setAppearanceGroupVisible(isVisible: Boolean) {
        // Called only from setVSettingVisibility, so the group always follows the virtual
        // background check.
        mBindingView.optionAppearanceGroup.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * lateinit: it is assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var mBindingView: FragmentSettingMeetingVideoAndEffectBinding

}
