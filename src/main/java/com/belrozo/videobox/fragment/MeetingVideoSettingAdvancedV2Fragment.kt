/*
 * One toggle for hardware-accelerated decoding of received video, kept under a fixed preference
 * key. The checkbox starts from the stored value, default off. Each tap on the row flips the box
 * and saves the new value at once. show opens the fragment inside SimpleActivity.
 */
package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.databinding.FragmentMeetingVideoSettingAdvancedV2Binding

/**
 * The advanced video settings, opened from the video settings: whether received video is decoded
 * with hardware acceleration, kept in the SDK's preferences; a tap on the row turns it over.
 */
class MeetingVideoSettingAdvancedV2Fragment : ZMDialogFragment() {

    companion object {
        /**
         * The preference key shared by the initial read and every save; both must use the same
         * key.
         */
        private const val KEY_HARDWARE_ACC_RECEIVE = "zm_video_hardware_acc_receive"

        @JvmStatic
        fun show(fragment: Fragment) {
            // The fragment is hosted in SimpleActivity by class name, with null and 0 passed as
            // the remaining arguments.
            SimpleActivity.show(fragment, MeetingVideoSettingAdvancedV2Fragment::class.java.name, null, 0)
        }
    }

    /**
     * Set in onCreateView; onViewCreated and the row's listener run later and rely on it being
     * inflated.
     */
    private lateinit var binding: FragmentMeetingVideoSettingAdvancedV2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingVideoSettingAdvancedV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.panelTitleBar.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                // Back finishes the hosting activity rather than popping this fragment.
                activity?.finish()
            }
        }
        // False when nothing has been saved yet, so the toggle starts off.
        binding.chkUseHardwareAccReceive.isChecked = PreferenceUtil.readBooleanValue(KEY_HARDWARE_ACC_RECEIVE, false)
        binding.optionUseHardwareAccReceive.setOnClickListener {
            // The new value comes from the box's own state, so box and preference stay in step: if
            // the box is unchecked, isOn is true, the box becomes checked, and true is saved.
            val isOn = !binding.chkUseHardwareAccReceive.isChecked
            binding.chkUseHardwareAccReceive.isChecked = isOn
            PreferenceUtil.saveBooleanValue(KEY_HARDWARE_ACC_RECEIVE, isOn)
        }
    }
}
