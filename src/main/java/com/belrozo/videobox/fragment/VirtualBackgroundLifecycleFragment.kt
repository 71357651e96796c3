package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.VirtualBackgroundUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentVirtualBackgroundLifecycleBinding

/**
 * How long a chosen virtual background stays, opened from the video settings: for all meetings (0)
 * or the current meeting only (1). A tap stores the choice, moves the check to it and sets RESULT_OK.
 */
class VirtualBackgroundLifecycleFragment : ZMDialogFragment() {

    companion object {
        @JvmStatic
        fun show(activity: ZMActivity, requestCode: Int) {
            SimpleActivity.show(activity, VirtualBackgroundLifecycleFragment::class.java.name, null, requestCode)
        }

        /** The label of [setting], empty without a context or for a setting that is no choice. */
        @JvmStatic
        fun getDisplayText(context: Context?, setting: Int): String =
            context?.resources?.getStringArray(R.array.zm_setting_virtual_background_lifecycle_choices)
                ?.getOrNull(setting) ?: ""
    }

    private lateinit var binding: ZmFragmentVirtualBackgroundLifecycleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZmFragmentVirtualBackgroundLifecycleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { activity?.finish() }
        binding.btnClose.setOnClickListener { activity?.finish() }
        binding.panelAllMeetings.setOnClickListener { select(0) }
        binding.panelCurrentMeeting.setOnClickListener { select(1) }
        showChecked(VirtualBackgroundUtils.getLifecycleSetting())
    }

    private fun select(setting: Int) {
        VirtualBackgroundUtils.setLifecycleSetting(setting)
        showChecked(setting)
        activity?.setResult(Activity.RESULT_OK)
    }

    private fun showChecked(setting: Int) {
        binding.imgAllMeetings.visibility = if (setting == 0) View.VISIBLE else View.INVISIBLE
        binding.imgCurrentMeeting.visibility = if (setting == 1) View.VISIBLE else View.INVISIBLE
    }
}
