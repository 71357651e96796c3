package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.AspectRatioSettingUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentVideoAspectRatioBinding

/**
 * The video aspect-ratio choice, opened from the video settings: the original ratio (0) or scaled
 * to fit (1). A tap stores the choice, moves the check to it and sets RESULT_OK.
 */
class VideoAspectRatioFragment : ZMDialogFragment() {

    companion object {
        @JvmStatic
        fun show(activity: ZMActivity, requestCode: Int) {
            SimpleActivity.show(activity, VideoAspectRatioFragment::class.java.name, null, requestCode)
        }

        /** The label of [ratio], empty without a context or for a ratio that is no choice. */
        @JvmStatic
        fun getDisplayText(context: Context?, ratio: Int): String =
            context?.resources?.getStringArray(R.array.zm_setting_video_aspect_ratio_choices)?.getOrNull(ratio) ?: ""
    }

    private lateinit var binding: ZmFragmentVideoAspectRatioBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZmFragmentVideoAspectRatioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { activity?.finish() }
        binding.btnClose.setOnClickListener { activity?.finish() }
        binding.panelOriginal.setOnClickListener { select(0) }
        binding.panelScaleToFit.setOnClickListener { select(1) }
        showChecked(AspectRatioSettingUtils.getAspectRatio())
    }

    private fun select(ratio: Int) {
        AspectRatioSettingUtils.setAspectRatio(ratio)
        showChecked(ratio)
        activity?.setResult(Activity.RESULT_OK)
    }

    private fun showChecked(ratio: Int) {
        binding.imgOriginal.visibility = if (ratio == 0) View.VISIBLE else View.INVISIBLE
        binding.imgScaleToFit.visibility = if (ratio == 1) View.VISIBLE else View.INVISIBLE
    }
}
